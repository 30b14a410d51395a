/*
 * Static helpers for the dispatch screens. Three alert dialogs skip showing when
 * CommonUtils.isActivityFinishing reports the context as finishing. Two mappers turn a destination
 * string into a background colour, with 0 standing for no colour.
 */
package com.zenverex.pyp.base.manage.despacho;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.util.CommonUtils;

public class ManageHelper {

    /**
     * The message becomes the body after a fixed prefix. The accept button has no listener, so it
     * only closes the dialog.
     */
    public static void showMessageWarning(Context context, String message) {
        if (!CommonUtils.isActivityFinishing(context))
            ModalHelper.getBuilderAlertDialog(context)
                    .setTitle(R.string.text_advertencia)
                    .setMessage(String.format("Descripción: %s", message))
                    .setPositiveButton(R.string.text_aceptar, null)
                    .show();
    }

    /**
     * The reason is placed inside a fixed rejection sentence that asks the user to try again.
     */
    public static void showMessageValidationError(Context context, String messageValidationError) {
        if (!CommonUtils.isActivityFinishing(context))
            ModalHelper.getBuilderAlertDialog(context)
                    .setTitle("Solicitud rechazada por el sistema.")
                    .setMessage(String.format("Lo sentimos, la acción solicitada fue rechazada debido a: %s \n\nPor favor, inténtalo de nuevo.", messageValidationError))
                    .setPositiveButton(R.string.text_aceptar, null)
                    .show();
    }

    /**
     * Both the code and the description go into the body, so code "500" with "timeout" reads "(500
     * | timeout)".
     */
    public static void showMessageSystemError(Context context, String codeSystemError, String descriptionSystemError) {
        if (!CommonUtils.isActivityFinishing(context))
            ModalHelper.getBuilderAlertDialog(context)
                    .setTitle("Algo salió mal. Error interno del sistema.")
                    .setMessage(String.format("El sistema no pudo completar tu solicitud debido a que encontró un error interno (%s | %s).", codeSystemError, descriptionSystemError))
                    .setPositiveButton(R.string.text_aceptar, null)
                    .show();
    }

    /**
     * Maps a numeric destination to one of four colours, where 1–2 share one, 3–5 share another,
     * and 7 and 8 each get their own. For example, "4" gives bg_destino_ao_2. Six, any other
     * number and non-numeric text all return 0.
     */
    public static int getBgColorDestinoAO(@NonNull Context context, @NonNull String destino) {
        int bgColorDestino;
        try {
            switch (Integer.parseInt(destino)) {
                case 1:
                case 2:
                    bgColorDestino = ContextCompat.getColor(context, R.color.bg_destino_ao_1);
                    break;
                case 3:
                case 4:
                case 5:
                    bgColorDestino = ContextCompat.getColor(context, R.color.bg_destino_ao_2);
                    break;
                case 7:
                    bgColorDestino = ContextCompat.getColor(context, R.color.bg_destino_ao_3);
                    break;
                case 8:
                    bgColorDestino = ContextCompat.getColor(context, R.color.bg_destino_ao_4);
                    break;
                default:
                    bgColorDestino = 0;
                    break;
            }
        } catch (NumberFormatException e) {
            bgColorDestino = 0;
        }
        return bgColorDestino;
    }

    /**
     * Any text that parses as an int gets the planeta colour. Otherwise a single character gets
     * gestor, text containing CASILLA in any case gets casilla, and other text gets provincia. For
     * example, "12" gives planeta, "B" gestor, "Casilla 5" casilla and "NORTE" provincia.
     */
    public static int getBgColorDestinoDD(@NonNull Context context, @NonNull String destino) {
        int bgColorDestino;
        try {
            Integer.parseInt(destino);
            bgColorDestino = ContextCompat.getColor(context, R.color.bg_destino_planeta);
        } catch (NumberFormatException e) {
            if (!destino.isEmpty()) {
                if (destino.length() == 1) {
                    bgColorDestino = ContextCompat.getColor(context, R.color.bg_destino_gestor);
                } else if (destino.toUpperCase().contains("CASILLA")) {
                    bgColorDestino = ContextCompat.getColor(context, R.color.bg_destino_casilla);
                } else {
                    bgColorDestino = ContextCompat.getColor(context, R.color.bg_destino_provincia);
                }
            } else {
                // Empty text fails the int parse, so it lands here and returns 0.
                bgColorDestino = 0;
            }
        }
        return bgColorDestino;
    }

}
