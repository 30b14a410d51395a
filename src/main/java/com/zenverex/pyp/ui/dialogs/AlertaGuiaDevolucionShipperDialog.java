package com.zenverex.pyp.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.helpers.ModalHelper;

/**
 * Alerta de guía para devolución al shipper: muestra el mensaje del servidor (error_info) hasta que
 * el usuario lo acepta.
 */
public class AlertaGuiaDevolucionShipperDialog extends DialogFragment {

    public static final String TAG = "AlertaGuiaDevolucionShipperDialog";

    private String mensaje = "";

    /**
     * El mensaje viaja en los argumentos para sobrevivir a la recreación del fragmento.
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
        if (getArguments() != null) {
            mensaje = getArguments().getString("mensaje", "");
        }
        // Solo se cierra con el botón, para que el aviso no pase desapercibido.
        setCancelable(false);
        return ModalHelper.getBuilderAlertDialog(requireContext())
                .setTitle(R.string.dialog_alerta_guia_devolucion_shipper_title)
                .setMessage(mensaje)
                .setPositiveButton(R.string.text_aceptar, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
