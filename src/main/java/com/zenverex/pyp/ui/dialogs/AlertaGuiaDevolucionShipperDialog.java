package com.zenverex.pyp.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.helpers.ModalHelper;

/**
 * Aviso de que la guía leída debe devolverse al shipper. Muestra el mensaje que envía el servidor
 * (error_info) o el texto que pase la pantalla que lo abre.
 */
public class AlertaGuiaDevolucionShipperDialog extends DialogFragment {

    /**
     * @param mensaje -- Texto que se muestra en el cuerpo del aviso
     */
    public static AlertaGuiaDevolucionShipperDialog newInstance(String mensaje) {
        AlertaGuiaDevolucionShipperDialog dialog = new AlertaGuiaDevolucionShipperDialog();
        Bundle args = new Bundle();
        args.putString("mensaje", mensaje);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return ModalHelper.getBuilderAlertDialog(requireContext())
                .setTitle(R.string.dialog_alerta_guia_devolucion_shipper_title)
                .setMessage(requireArguments().getString("mensaje"))
                .setPositiveButton(R.string.text_aceptar, (dialog, which) -> dismiss())
                .create();
    }
}
