/*
 * Shows a route validation screen whose logic lives in ValidadorRutaPresenter. A code confirmed
 * with Enter goes to readBarra, and the presenter fills the route labels and totals through the
 * view setters. The user then types the physical piece count, and Registrar hands it to
 * saveValidacionRuta. Progress is an inline overlay toggled by the progress methods, and the
 * presenter is told when the activity is destroyed.
 */
package com.zenverex.pyp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityValidadorRutaBinding;
import com.zenverex.pyp.presenter.ValidadorRutaPresenter;
import com.zenverex.pyp.view.ValidadorRutaView;

public class ValidadorRutaActivity extends BaseActivity implements ValidadorRutaView {
    private ActivityValidadorRutaBinding binding;
    private ValidadorRutaPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityValidadorRutaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
        // Built after setupViews; the listeners read the field when they fire, so it only needs to
        // exist by then.
        if (this.presenter == null) {
            this.presenter = new ValidadorRutaPresenter(this);
            this.presenter.init();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is notified after the activity's own teardown.
        presenter.onDestroyActivity();
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgressDialog(int resId) {
        // Both overloads ignore the message and only show the overlay.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String message) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void setTextLblRuta(String text) {
        binding.lblRuta.setText(text);
    }

    @Override
    public void setTextLblZona(String text) {
        binding.lblZona.setText(text);
    }

    @Override
    public void setTextLblCourier(String text) {
        binding.lblCourier.setText(text);
    }

    @Override
    public void setTextLblPlaca(String text) {
        binding.lblPlaca.setText(text);
    }

    @Override
    public void setTextLblChofer(String text) {
        binding.lblChofer.setText(text);
    }

    @Override
    public void setTextLblHoraInicio(String text) {
        binding.lblHoraInicio.setText(text);
    }

    @Override
    public void setTextLblTiempoRuta(String text) {
        binding.lblTiempoRuta.setText(text);
    }

    @Override
    public void setTextTotalGuias(String text) {
        binding.lblTotalGuias.setText(text);
    }

    @Override
    public void setTextTotalPiezas(String text) {
        binding.lblTotalPiezas.setText(text);
    }

    @Override
    public void setTextTotalVolumen(String text) {
        binding.lblTotalVolumen.setText(text);
    }

    @Override
    public void setTextPesoSeco(String text) {
        binding.lblPesoSeco.setText(text);
    }

    @Override
    public void setErrorTxtBarra(String message) {
        // Puts the error on the code field and focuses it so the user can enter the code again.
        binding.txtBarra.setError(message);
        binding.txtBarra.requestFocus();
    }

    /**
     * Clears both inputs, enables the piece field and moves focus to it for the next entry.
     */
    @Override
    public void clearTextInputBarra() {
        binding.txtBarra.setText("");
        binding.txtPiezasFisico.setText("");
        binding.txtPiezasFisico.setEnabled(true);
        binding.txtPiezasFisico.requestFocus();

    }

    @Override
    public void setErrorTxtPiezasFisico(String message) {
        binding.txtPiezasFisico.setError(message);
        binding.txtPiezasFisico.requestFocus();
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        // Requires a module_name extra; getExtras() is null when the intent carries no extras.
        setScreenTitle(getIntent().getExtras().getString("module_name"));
        // Piece count stays disabled until a code is submitted with Enter or its route is shown.
        binding.txtPiezasFisico.setEnabled(false);
        binding.txtBarra.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP reads the code once per Enter press; returning false leaves
            // the key to normal handling.
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                presenter.readBarra(binding.txtBarra.getText().toString());
                binding.txtPiezasFisico.setEnabled(true);
            }
            return false;
        });
        // Starts the scanner without waiting for a result, in mode typeImpl 2 passed inside the
        // "args" bundle. The piece field is disabled again until the scanned code's route is shown.
        binding.btnScanBarCode.setOnClickListener(view -> {
            Intent intent = new Intent(this, QRScannerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("typeImpl", 2);
            intent.putExtra("args", bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
            binding.txtPiezasFisico.setEnabled(false);
        });
        // The piece count is passed as raw text, so any check on it is up to the presenter.
        binding.btnRegistrar.setOnClickListener(v -> presenter.saveValidacionRuta(binding.txtPiezasFisico.getText().toString()));
    }
}
