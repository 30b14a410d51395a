/*
 * Provides the OnModalListener feedback operations on top of a context and an optional view.
 * Progress uses one lazily built dialog that is reused, snackbars are anchored to the view, and
 * toasts go through the application context from Configuration. Subclasses only choose the
 * constructor arguments.
 */
package com.zenverex.pyp.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.zenverex.pyp.application.Configuration;
import com.zenverex.pyp.util.ModalsUtils;

public abstract class ModalManager implements OnModalListener {

    private final Context context;
    private final View view;

    /**
     * Created on the first showProgressDialog call and kept for reuse; null before that.
     */
    private ProgressDialog progressDialog;

    public ModalManager(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing if no dialog has been built yet or if it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgressDialog(String message) {
        buildProgressDialog();

        // The title is cleared so a title from an earlier two-argument call does not linger on the
        // reused dialog.
        progressDialog.setTitle(null);
        progressDialog.setMessage(message);

        // If the dialog is already up, only its text changes.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void showProgressDialog(String title, String message) {
        buildProgressDialog();

        progressDialog.setTitle(title);
        progressDialog.setMessage(message);

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void showSnackBar(String message) {
        // Without a view, snackbar requests do nothing.
        if (view != null) {
            ModalsUtils.showSnackBar(view, message, Snackbar.LENGTH_LONG);
        }
    }

    @Override
    public void showSnackBar(String message, String action, View.OnClickListener listener) {
        if (view != null) {
            ModalsUtils.showSnackBar(view, message, Snackbar.LENGTH_LONG, action, listener);
        }
    }

    @Override
    public void showToast(String message) {
        ModalsUtils.showToast(Configuration.getAppContext(), message, Toast.LENGTH_LONG);
    }

    private void buildProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            // The dialog cannot be cancelled by the user, so it stays until dismissProgressDialog
            // is called.
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
        }
    }
}
