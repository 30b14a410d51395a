package com.zenverex.pyp.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.BottomSheetDetailsListBinding;
import com.zenverex.pyp.databinding.ItemDetailsBinding;
import com.zenverex.pyp.ui.model.DetailsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet que muestra el detalle de una guía (de recolección o de un envío): un título, un
 * subtítulo (la guía o un mensaje) y la lista de filas título / descripción.
 */
public class DetalleRecoleccionGuiaBottomSheet extends BottomSheetDialogFragment {

    // Etiqueta de la clase
    public static final String TAG = "DetalleRecoleccionGuiaBottomSheet";

    private BottomSheetDetailsListBinding binding;

    private BottomSheetBehavior bottomSheetBehavior;

    private String title;
    private String subTitle;
    private ArrayList<DetailsItem> items;

    /**
     * Metodo que crea una instancia del modal
     * @param title -- Titulo del modal
     * @param subTitle -- Subtitulo, por ejemplo la barra de la guia
     * @param items -- Filas del detalle
     * @return -- Referencia a la instancia creada del modal
     */
    public static DetalleRecoleccionGuiaBottomSheet newInstance(String title, String subTitle, ArrayList<DetailsItem> items) {
        DetalleRecoleccionGuiaBottomSheet bottomSheet = new DetalleRecoleccionGuiaBottomSheet();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("subTitle", subTitle);
        args.putParcelableArrayList("items", items);
        bottomSheet.setArguments(args);

        return bottomSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString("title");
            subTitle = getArguments().getString("subTitle");
            items = getArguments().getParcelableArrayList("items");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams")
        final View view = View.inflate(getContext(), R.layout.bottom_sheet_details_list, null);
        dialog.setContentView(view);

        binding = BottomSheetDetailsListBinding.bind(view);
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Deslizarlo hasta abajo lo cierra.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        setupViews();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Metodo encargado de inicializar los valores de las vistas de la interfaz
     */
    private void setupViews() {
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_vertical_recyclerview_1dp));

        binding.titleText.setText(title);
        binding.subTitleText.setText(subTitle);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setAdapter(new DetailsAdapter(items != null ? items : new ArrayList<>()));

        binding.button.setOnClickListener(view -> dismiss());
    }

    /**
     * Filas del detalle: título y descripción.
     */
    private static class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ViewHolder> {

        private final List<DetailsItem> data;

        DetailsAdapter(List<DetailsItem> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.titleText.setText(data.get(position).getTitle());
            holder.binding.descriptionText.setText(data.get(position).getDescription());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            private final ItemDetailsBinding binding;

            ViewHolder(ItemDetailsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
