package com.zenverex.pyp.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.helpers.ModalHelper;

/**
 * Diálogo para buscar un despacho por su código. La pantalla que lo muestra implementa
 * {@link OnBuscarDespachoListener} y recibe el código escrito.
 */
public class BuscarDespachoAdmisionPaqueteDialog extends BaseDialogFragment {

    public interface OnBuscarDespachoListener {
        void onBuscarDespacho(String codDespacho);
    }

    public static BuscarDespachoAdmisionPaqueteDialog newInstance() {
        return new BuscarDespachoAdmisionPaqueteDialog();
    }

    /**
     * Abre el diálogo con el código leído por el escáner ya escrito en el campo.
     */
    public static BuscarDespachoAdmisionPaqueteDialog newInstance(String firstScanCode, String secondScanCode) {
        BuscarDespachoAdmisionPaqueteDialog dialog = new BuscarDespachoAdmisionPaqueteDialog();
        Bundle args = new Bundle();
        args.putString("firstScanCode", firstScanCode);
        args.putString("secondScanCode", secondScanCode);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        EditText txtCodDespacho = new EditText(requireContext());
        txtCodDespacho.setHint(R.string.dialog_buscar_despacho_hint);
        txtCodDespacho.setInputType(InputType.TYPE_CLASS_TEXT);
        if (getArguments() != null) {
            txtCodDespacho.setText(getArguments().getString("firstScanCode"));
        }

        return ModalHelper.getBuilderAlertDialog(requireContext())
                .setTitle(R.string.dialog_buscar_despacho_title)
                .setView(txtCodDespacho)
                .setPositiveButton(R.string.dialog_buscar_despacho_buscar, (dialogInterface, i) -> {
                    if (getActivity() instanceof OnBuscarDespachoListener) {
                        ((OnBuscarDespachoListener) getActivity()).onBuscarDespacho(txtCodDespacho.getText().toString().trim());
                    }
                })
                .setNegativeButton(R.string.text_cancelar, null)
                .create();
    }
}
