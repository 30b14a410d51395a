package com.zenverex.pyp.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ProgressDialogBinding;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.network.Connection;
import com.zenverex.pyp.view.BaseV2View;

/**
 * Base de los fragments: los mensajes de BaseV2View (toasts, snackbars, diálogo de progreso),
 * teclado, aviso sin conexión y cierre de la activity que los contiene.
 */
public abstract class BaseFragment extends Fragment implements BaseV2View {

    /**
     * Diálogo de progreso visible; uno a la vez.
     */
    private AlertDialog progressDialog;

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showToast(@StringRes int resourceId) {
        Toast.makeText(requireContext(), resourceId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSnackBar(@StringRes int resourceId) {
        showSnackBar(getString(resourceId));
    }

    @Override
    public void showSnackBar(String message) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showProgressDialog(@StringRes int resourceId) {
        showProgressDialog(null, getString(resourceId));
    }

    /**
     * El primer id es el título y el segundo el mensaje, como lo llama ConfigPaisPresenter.
     */
    @Override
    public void showProgressDialog(@StringRes int idTitle, @StringRes int idMessage) {
        showProgressDialog(getString(idTitle), getString(idMessage));
    }

    @Override
    public void showProgressDialog(String message) {
        showProgressDialog(null, message);
    }

    /**
     * Muestra un diálogo de progreso no cancelable con el layout progress_dialog. Cierra antes el
     * que estuviera visible.
     */
    @Override
    public void showProgressDialog(String title, String message) {
        dismissProgressDialog();
        ProgressDialogBinding progressBinding = ProgressDialogBinding.inflate(LayoutInflater.from(requireContext()));
        progressBinding.text.setText(message);
        progressDialog = ModalHelper.getBuilderAlertDialog(requireContext())
                .setTitle(title)
                .setView(progressBinding.getRoot())
                .setCancelable(false)
                .create();
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Oculta el teclado de la vista con foco en la activity.
     */
    public void hideKeyboard() {
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            CommonUtils.showOrHideKeyboard(requireActivity(), false, view);
        }
    }

    public void showMessageNotConnectedToNetwork() {
        Connection.showMessageNotConnectedToNetwork(requireView());
    }

    /**
     * Cierra la activity que contiene al fragment con la salida hacia la derecha.
     */
    public void finishActivity() {
        requireActivity().finish();
        requireActivity().overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }
}
