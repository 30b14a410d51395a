/*
 * Lets the user edit a piece's scale weight and its three measures, recomputes the volumetric
 * weight on every measure edit, and on save validates, writes the values into the
 * ControlPesoPiezaItem and notifies the host activity. The piece is read from a Serializable
 * argument in onCreate, before onCreateDialog builds the views that show its values. Validation
 * stops at the first failing field, so one error is shown at a time. A host that is not a
 * PiezaAdmisionPaqueteView gets no notice, but the sheet still closes.
 */
package com.zenverex.pyp.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.BottomSheetEditarPiezaBinding;
import com.zenverex.pyp.ui.model.ControlPesoPiezaItem;
import com.zenverex.pyp.view.PiezaAdmisionPaqueteView;

/**
 * Bottom sheet para corregir el peso y las medidas de una pieza. Los cambios se guardan en la misma
 * pieza que recibe y se avisan a la actividad con onResultEditPieza.
 */
public class EditarPiezaBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "EditarPiezaBottomSheet";

    private BottomSheetEditarPiezaBinding binding;

    /**
     * setupViews reads it without a null check, so the sheet must be created through newInstance
     * to have it.
     */
    private ControlPesoPiezaItem pieza;

    public static EditarPiezaBottomSheet newInstance(ControlPesoPiezaItem pieza) {
        EditarPiezaBottomSheet bottomSheet = new EditarPiezaBottomSheet();
        Bundle args = new Bundle();
        args.putSerializable("pieza", pieza);
        bottomSheet.setArguments(args);
        return bottomSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pieza = (ControlPesoPiezaItem) getArguments().getSerializable("pieza");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams")
        final View view = View.inflate(getContext(), R.layout.bottom_sheet_editar_pieza, null);
        dialog.setContentView(view);
        binding = BottomSheetEditarPiezaBinding.bind(view);
        setupViews();
        return dialog;
    }

    private void setupViews() {
        binding.txtPesoBalanza.setText(pieza.getPesoBalanza());
        binding.txtAlto.setText(pieza.getAlto());
        binding.txtLargo.setText(pieza.getLargo());
        binding.txtAncho.setText(pieza.getAncho());
        // The label first shows the stored volumetric value; it is only recomputed once a measure
        // is edited.
        binding.lblPesoVolumetrico.setText(pieza.getPesoVolumetrico());

        // One watcher serves the three measure fields and recomputes from all three each time; the
        // weight field is not watched because it is not part of the formula.
        TextWatcher medidaWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.lblPesoVolumetrico.setText(String.valueOf(calcularPesoVolumetrico()));
            }

            @Override public void afterTextChanged(Editable s) { }
        };
        // The watchers are added after the fields are filled, so the initial setText calls do not
        // overwrite the stored volumetric value.
        binding.txtAlto.addTextChangedListener(medidaWatcher);
        binding.txtLargo.addTextChangedListener(medidaWatcher);
        binding.txtAncho.addTextChangedListener(medidaWatcher);

        binding.fabGuardar.setOnClickListener(v -> onClickGuardar());
    }

    private void onClickGuardar() {
        // The weight is only checked for being blank; it is stored as typed, without parsing.
        if (binding.txtPesoBalanza.getText().toString().trim().isEmpty()) {
            binding.txtPesoBalanza.setError(getString(R.string.bottom_sheet_editar_pieza_msg_ingrese_peso));
            return;
        }
        // entero returns 0 for blank, non-numeric or decimal text, so "", "abc", "10.5" and "0"
        // all fail here.
        if (entero(binding.txtAlto.getText().toString()) == 0) {
            binding.txtAlto.setError("Ingrese el alto del paquete correctamente.");
            return;
        }
        if (entero(binding.txtLargo.getText().toString()) == 0) {
            binding.txtLargo.setError("Ingrese el largo del paquete correctamente.");
            return;
        }
        if (entero(binding.txtAncho.getText().toString()) == 0) {
            binding.txtAncho.setError("Ingrese el ancho del paquete correctamente.");
            return;
        }

        pieza.setPesoBalanza(binding.txtPesoBalanza.getText().toString().trim());
        pieza.setAlto(binding.txtAlto.getText().toString().trim());
        pieza.setLargo(binding.txtLargo.getText().toString().trim());
        pieza.setAncho(binding.txtAncho.getText().toString().trim());
        // Recomputed from the fields at save time instead of copying the label's text.
        pieza.setPesoVolumetrico(String.valueOf(calcularPesoVolumetrico()));

        if (getActivity() instanceof PiezaAdmisionPaqueteView) {
            ((PiezaAdmisionPaqueteView) getActivity()).onResultEditPieza();
        }
        dismiss();
    }

    /**
     * Peso volumétrico = alto x largo x ancho / 5000, como en el control de peso del despacho.
     */
    private double calcularPesoVolumetrico() {
        // The product is taken in int and then divided by 5000.0; for 30, 40 and 50 that is 60000
        // / 5000.0 = 12.0.
        return (entero(binding.txtAlto.getText().toString())
                * entero(binding.txtLargo.getText().toString())
                * entero(binding.txtAncho.getText().toString())) / 5000.0;
    }

    /**
     * Trims the text and returns 0 whenever Integer.parseInt fails, which callers treat as an
     * invalid measure.
     */
    private int entero(String texto) {
        try {
            return Integer.parseInt(texto.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
