/*
 * Contract for user feedback: showing and dismissing a progress dialog, snackbars with an optional
 * action, and toasts.
 */
package com.zenverex.pyp.ui;

import android.view.View;

public interface OnModalListener {
    void dismissProgressDialog();

    void showProgressDialog(String message);

    void showProgressDialog(String title, String message);

    void showSnackBar(String message);

    void showSnackBar(String message, String action, View.OnClickListener listener);

    void showToast(String message);
}
