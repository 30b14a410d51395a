package com.zenverex.pyp.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.BottomSheetDetailsListBinding;
import com.zenverex.pyp.ui.adapter.DetailsAdapter;
import com.zenverex.pyp.ui.model.DetailsItem;

import java.util.ArrayList;

/**
 * Clase que despliega un bottom sheet con el detalle de una guia: un titulo, la guia como
 * subtitulo y una fila por cada dato
 */
public class DetalleRecoleccionGuiaBottomSheet extends BottomSheetDialogFragment {

    // Objeto ViewBinding que se usa para acceder a las vistas (View) de la interfaz
    private BottomSheetDetailsListBinding binding;

    private BottomSheetBehavior bottomSheetBehavior;

    // Informacion del modal
    private String title;
    private String guia;
    private ArrayList<DetailsItem> rows;

    /**
     * Metodo que crea una instancia del modal indicando su informacion
     * @param title -- Titulo del modal
     * @param guia -- Guia que se muestra como subtitulo
     * @param rows -- Filas del detalle
     * @return -- Referencia a la instancia creada del modal
     */
    public static DetalleRecoleccionGuiaBottomSheet newInstance(String title, String guia, ArrayList<DetailsItem> rows) {
        DetalleRecoleccionGuiaBottomSheet bottomSheet = new DetalleRecoleccionGuiaBottomSheet();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("guia", guia);
        args.putParcelableArrayList("rows", rows);
        bottomSheet.setArguments(args);

        return bottomSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recibo la informacion utilizada en el modal
        if (getArguments() != null) {
            title = getArguments().getString("title");
            guia = getArguments().getString("guia");
            rows = getArguments().getParcelableArrayList("rows");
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
        binding.subTitleText.setText(guia);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setAdapter(new DetailsAdapter(rows != null ? rows : new ArrayList<>()));

        binding.button.setOnClickListener(view -> dismiss());
    }
}
