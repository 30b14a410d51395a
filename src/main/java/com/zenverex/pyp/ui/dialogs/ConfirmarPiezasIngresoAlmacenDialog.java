package com.zenverex.pyp.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.IngresoSalidaAlmacenActivity;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.util.MetricsUtils;

/**
 * Modal que pide confirmar cuántas piezas de la guía leída ingresan al almacén. Se abre cuando el
 * servidor responde que la guía tiene varias piezas; lo confirmado vuelve a la pantalla con
 * IngresoSalidaAlmacenActivity.onClickConfirmarPiezas(barra, piezas).
 */
public class ConfirmarPiezasIngresoAlmacenDialog extends DialogFragment {

    /**
     * @param barra  -- Barra leída
     * @param piezas -- Total de piezas de la guía según el servidor; es el valor inicial del campo
     */
    public static ConfirmarPiezasIngresoAlmacenDialog newInstance(String barra, int piezas) {
        ConfirmarPiezasIngresoAlmacenDialog dialog = new ConfirmarPiezasIngresoAlmacenDialog();
        Bundle args = new Bundle();
        args.putString("barra", barra);
        args.putInt("piezas", piezas);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final String barra = requireArguments().getString("barra");
        final int piezas = requireArguments().getInt("piezas");

        // Campo numérico con el total de piezas de la guía; el usuario lo corrige si llegaron menos
        final EditText txtPiezas = new EditText(requireContext());
        txtPiezas.setInputType(InputType.TYPE_CLASS_NUMBER);
        txtPiezas.setHint(R.string.dialog_confirmar_piezas_hint);
        txtPiezas.setText(String.valueOf(piezas));
        int padding = MetricsUtils.dpToPx(requireContext(), 20);
        txtPiezas.setPadding(padding, padding / 2, padding, padding / 2);

        AlertDialog dialog = ModalHelper.getBuilderAlertDialog(requireContext())
                .setTitle(R.string.dialog_confirmar_piezas_title)
                .setMessage(getString(R.string.dialog_confirmar_piezas_msg, barra, piezas))
                .setView(txtPiezas)
                .setPositiveButton(R.string.text_confirmar, null)
                .setNegativeButton(R.string.text_cancelar, (d, which) -> dismiss())
                .create();

        // El botón se configura al mostrarse para no cerrar el modal cuando falta la cantidad
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String cantidad = txtPiezas.getText().toString().trim();
            if (cantidad.isEmpty()) {
                txtPiezas.setError(getString(R.string.dialog_confirmar_piezas_hint));
                return;
            }
            ((IngresoSalidaAlmacenActivity) requireActivity()).onClickConfirmarPiezas(barra, cantidad);
            dismiss();
        }));
        return dialog;
    }
}
