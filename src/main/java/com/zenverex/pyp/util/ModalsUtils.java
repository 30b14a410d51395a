/*
 * Thin wrappers that build a Snackbar or Toast and show it immediately. The duration is passed
 * through unchanged, so it takes the platform's own length constants.
 */
package com.zenverex.pyp.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbars y toasts con texto.
 */
public class ModalsUtils {

    public static void showSnackBar(View view, String message, int duration) {
        Snackbar.make(view, message, duration).show();
    }

    /**
     * Snackbar con una acción de texto action.
     */
    public static void showSnackBar(View view, String message, int duration, String action,
                                    View.OnClickListener listener) {
        // Tapping the action text runs listener. Snackbar.make searches up from view for a
        // suitable parent to attach to.
        Snackbar.make(view, message, duration).setAction(action, listener).show();
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
