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
import com.zenverex.pyp.ui.adapter.PiezasAdapter;
import com.zenverex.pyp.ui.model.PiezaItem;

import java.util.ArrayList;

/**
 * Clase que despliega un bottom sheet con las piezas de una guia en una ruta
 */
public class PiezasGuiaBottomSheet extends BottomSheetDialogFragment {

    // Etiqueta de la clase
    public static final String TAG = "PiezasGuiaBottomSheet";

    // Objeto ViewBinding que se usa para acceder a las vistas (View) de la interfaz
    private BottomSheetDetailsListBinding binding;

    /**
     * Assigned in onCreateDialog and used in onStart, so it depends on the dialog being created
     * first.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    // Listas que almacena la informacion del modal
    private ArrayList<PiezaItem> piezaItems;

    /**
     * Metodo que crea una instancia del modal indicando la lista de informacion
     * @param piezaItems -- Lista de las piezas
     * @return -- Referencia a la instancia creada del modal
     */
    public static PiezasGuiaBottomSheet newInstance(ArrayList<PiezaItem> piezaItems) {
        PiezasGuiaBottomSheet piezasGuiaBottomSheet = new PiezasGuiaBottomSheet();

        Bundle args = new Bundle();
        // PiezaItem must be Parcelable for the list to travel in the arguments.
        args.putParcelableArrayList("piezas", piezaItems);
        piezasGuiaBottomSheet.setArguments(args);

        return piezasGuiaBottomSheet;
    }

    // Funcion para crear inicializar la vista
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recibo la lista informacion utilizada en para el modal
        if (getArguments() != null) {
            // Without arguments piezaItems stays null. setupViews then sets no adapter, no
            // subtitle and no close listener.
            piezaItems = getArguments().getParcelableArrayList("piezas");
        }
    }

    /**
     * Crea el dialogo y se encarga de hacer la instancia de vinculacion de vistas (XML) o ViewBinding
     *
     * @param savedInstanceState -- Si este fragmento se está recreando a partir de un estado guardado anterior, este es el grupo principal
     * @return -- El Objeto Dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams")
        final View view = View.inflate(getContext(), R.layout.bottom_sheet_details_list, null);
        dialog.setContentView(view);

        // Binds to the view already placed in the dialog instead of inflating a second copy.
        binding = BottomSheetDetailsListBinding.bind(view);
        // view.getParent() is the bottom sheet container only after setContentView, so this must
        // follow it.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Swiping the sheet fully down hides it, and this also removes the fragment.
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

    /**
     * Metodo que inicializa el estado de la vista
     */
    @Override
    public void onStart() {
        super.onStart();
        // The sheet opens collapsed on every start, whatever state it was left in.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Metodo encargado de inicializar los valores de las vistas de la interfaz
     */
    private void setupViews(){
        // Inicializo el objeto DividerItemDecoration para agregar un borde entre las cartas de la vista
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_vertical_recyclerview_1dp));

        // Le agrego un valor a la etiqueta del titulo
        binding.titleText.setText("Detalle de piezas");

        // Cargo la informacion a la grilla
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(divider);

        if (piezaItems != null) {
            // Exactly one piece uses the singular label. Zero and any larger count use the plural.
            if (piezaItems.size() == 1) {
                binding.subTitleText.setText(piezaItems.size() + " pieza");
            } else {
                binding.subTitleText.setText(piezaItems.size() + " piezas");
            }

            binding.recyclerView.setAdapter(new PiezasAdapter(piezaItems));

            // The close button is wired only when a list was received.
            binding.button.setOnClickListener(view -> dismiss());
        }
    }
}
