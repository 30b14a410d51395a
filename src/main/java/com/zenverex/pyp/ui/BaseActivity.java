package com.zenverex.pyp.ui;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.ModalsUtils;
import com.zenverex.pyp.util.network.Connection;
import com.zenverex.pyp.view.BaseV2View;

/**
 * Base de las pantallas: la toolbar de BActivity y los mensajes de BaseV2View (toasts,
 * snackbars y el diálogo de progreso de ModalManager), teclado y aviso sin conexión.
 */
public abstract class BaseActivity extends BActivity implements BaseV2View {

    /**
     * Diálogo de progreso y toasts; se crea al primer uso.
     */
    private ModalManagerImpl modalManager;

    private ModalManagerImpl modalManager() {
        if (modalManager == null) {
            modalManager = new ModalManagerImpl(this);
        }
        return modalManager;
    }

    /**
     * La flecha de regreso hace lo mismo que el botón atrás, salvo que la pantalla la maneje.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context getViewContext() {
        return this;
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
        ModalsUtils.showSnackBar(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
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
     * Oculta el teclado de la vista con foco.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            CommonUtils.showOrHideKeyboard(this, false, view);
        }
    }

    public void showMessageNotConnectedToNetwork() {
        Connection.showMessageNotConnectedToNetwork(findViewById(android.R.id.content));
    }
}
