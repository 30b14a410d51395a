package com.zenverex.pyp.ui;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.zenverex.pyp.databinding.ProgressDialogBinding;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.network.Connection;
import com.zenverex.pyp.view.BaseV2View;

/**
 * Base de las pantallas: toolbar con flecha de regreso y título, y los mensajes de BaseV2View
 * (toasts, snackbars, diálogo de progreso), teclado y aviso sin conexión.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseV2View {

    /**
     * Diálogo de progreso visible; uno a la vez.
     */
    private AlertDialog progressDialog;

    /**
     * Usa la toolbar como action bar y muestra la flecha de regreso.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setScreenTitle(@StringRes int resId) {
        setScreenTitle(getString(resId));
    }

    /**
     * Título de la action bar. Requiere setupToolbar antes.
     */
    public void setScreenTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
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
        Toast.makeText(this, resourceId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSnackBar(@StringRes int resourceId) {
        showSnackBar(getString(resourceId));
    }

    @Override
    public void showSnackBar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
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
        ProgressDialogBinding progressBinding = ProgressDialogBinding.inflate(getLayoutInflater());
        progressBinding.text.setText(message);
        progressDialog = ModalHelper.getBuilderAlertDialog(this)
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
