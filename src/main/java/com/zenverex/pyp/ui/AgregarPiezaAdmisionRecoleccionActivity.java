/*
 * Scan screen for the idRecoleccion passed in: the user types or scans a barcode into
 * barraEditText, and releasing Enter hands the text to
 * RecolectarPiezaAdmisionRecoleccionPresentar.processBarra. The presenter answers through the view
 * methods. It fills in piece, guide, shipper, destination and the scan total, or reports an error,
 * and clears the field for the next code. Any edit of the field hides the error line again.
 */
package com.zenverex.pyp.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityAgregarPiezaAdmisionRecoleccionBinding;
import com.zenverex.pyp.presenter.RecolectarPiezaAdmisionRecoleccionPresentar;
import com.zenverex.pyp.view.RecolectarPiezaAdmisionRecoleccionView;

public class AgregarPiezaAdmisionRecoleccionActivity extends BaseActivity implements RecolectarPiezaAdmisionRecoleccionView {

    private ActivityAgregarPiezaAdmisionRecoleccionBinding binding;
    private RecolectarPiezaAdmisionRecoleccionPresentar presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgregarPiezaAdmisionRecoleccionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();

        if (presenter ==  null) {
            // Needs extras with an "args" bundle holding "idRecoleccion"; missing extras or a
            // missing bundle throws a NullPointerException here.
            presenter = new RecolectarPiezaAdmisionRecoleccionPresentar(this, getIntent().getExtras().getBundle("args").getString("idRecoleccion"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    @Override
    public void showProgressDialog(int resId) {
        // Both overloads only show the progress overlay; the resource id or message passed in is
        // not displayed anywhere.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String msg) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void clearBarra() {
        // Setting the text fires the watcher below, which hides msgErrorText. If both are needed,
        // call showMsgError after clearBarra, or the message disappears at once.
        binding.barraEditText.setText("");
        binding.barraEditText.requestFocus();
    }

    @Override
    public void setErrorBarra(String msg) {
        // Puts the EditText's own error marker on the field, unlike showMsgError, which uses the
        // separate message line.
        binding.barraEditText.setError(msg);
        binding.barraEditText.requestFocus();
    }

    @Override
    public void setTextTotalEscaneados(String text) {
        binding.totalEscaneadosText.setText(text);
    }

    @Override
    public void setTextPieza(String text) {
        binding.piezaText.setText(text);
    }

    @Override
    public void setTextGuia(String text) {
        binding.guiaText.setText(text);
    }

    @Override
    public void setTextShipper(String text) {
        binding.shipperText.setText(text);
    }

    @Override
    public void setTextDestino(String text) {
        binding.destinoText.setText(text);
    }

    @Override
    public void showMsgError(String msg) {
        binding.msgErrorText.setText(msg);
        binding.msgErrorText.setVisibility(View.VISIBLE);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle("Agregar Pieza");

        binding.barraEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the field, typed or set from code, hides the last error message
                // shown by showMsgError.
                binding.msgErrorText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.barraEditText.setOnKeyListener((v, keyCode, event) -> {
            boolean handled = false;
            // onKey fires for both key down and key up; filtering on ACTION_UP sends each Enter
            // press to the presenter once.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                this.presenter.processBarra(binding.barraEditText.getText().toString());
            }

            // Returning false lets the key event continue to the EditText's default handling.
            return handled;
        });
    }
}
