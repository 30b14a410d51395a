package com.zenverex.pyp.ui.helpers;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.zenverex.pyp.util.ModalsUtils;

/**
 * Builders de diálogos y toasts compartidos por las pantallas.
 */
public class ModalHelper {

    /**
     * Builder de AlertDialog de AppCompat para el context; el llamador pone el contenido y lo
     * muestra.
     */
    public static AlertDialog.Builder getBuilderAlertDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static void showToast(Context context, String message, int duration) {
        ModalsUtils.showToast(context, message, duration);
    }
}
