package com.zenverex.pyp.ui.dialogs;

import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zenverex.pyp.databinding.ProgressDialogBinding;
import com.zenverex.pyp.ui.helpers.ModalHelper;

/**
 * Base de los diálogos: toasts y un diálogo de progreso encima del diálogo.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Diálogo de progreso visible; uno a la vez.
     */
    private AlertDialog progressDialog;

    public void showToast(@StringRes int resourceId) {
        Toast.makeText(requireContext(), resourceId, Toast.LENGTH_LONG).show();
    }

    public void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Muestra un diálogo de progreso no cancelable con el layout progress_dialog. Cierra antes el
     * que estuviera visible.
     */
    public void showProgressDialog(@StringRes int resourceId) {
        dismissProgressDialog();
        ProgressDialogBinding progressBinding = ProgressDialogBinding.inflate(LayoutInflater.from(requireContext()));
        progressBinding.text.setText(resourceId);
        progressDialog = ModalHelper.getBuilderAlertDialog(requireContext())
                .setView(progressBinding.getRoot())
                .setCancelable(false)
                .create();
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
