package com.zenverex.pyp.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.ModalManagerImpl;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.ModalsUtils;
import com.zenverex.pyp.util.network.Connection;
import com.zenverex.pyp.view.BaseV2View;

/**
 * Base de los fragments: los mensajes de BaseV2View (toasts, snackbars y el diálogo de progreso
 * de ModalManager), teclado, aviso sin conexión y cierre de la activity que los contiene.
 */
public abstract class BaseFragment extends Fragment implements BaseV2View {

    /**
     * Diálogo de progreso y toasts; se crea al primer uso, con el fragment ya adjunto.
     */
    private ModalManagerImpl modalManager;

    private ModalManagerImpl modalManager() {
        if (modalManager == null) {
            modalManager = new ModalManagerImpl(requireContext());
        }
        return modalManager;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showToast(@StringRes int resourceId) {
        showToast(getString(resourceId));
    }

    @Override
    public void showToast(String message) {
        modalManager().showToast(message);
    }

    @Override
    public void showSnackBar(@StringRes int resourceId) {
        showSnackBar(getString(resourceId));
    }

    @Override
    public void showSnackBar(String message) {
        ModalsUtils.showSnackBar(requireView(), message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showProgressDialog(@StringRes int resourceId) {
        showProgressDialog(getString(resourceId));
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
        modalManager().showProgressDialog(message);
    }

    @Override
    public void showProgressDialog(String title, String message) {
        modalManager().showProgressDialog(title, message);
    }

    @Override
    public void dismissProgressDialog() {
        modalManager().dismissProgressDialog();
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
