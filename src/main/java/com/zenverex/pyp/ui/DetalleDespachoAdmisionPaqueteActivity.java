/*
 * Screen for scanning and measuring the pieces of a dispatch. It is a passive view: barcode entry,
 * the weight and dimension fields and the confirm buttons all forward to DetalleDespachoPresenter,
 * which answers through the DetalleDespachoView setters here to fill labels, flag field errors,
 * toggle sections and list measures. The views and listeners are set up before the presenter
 * exists. That order is fine because each listener reads the presenter field only when an event
 * fires. The presenter is told when the activity is destroyed.
 */
package com.zenverex.pyp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityDetalleDespachoBinding;
import com.zenverex.pyp.presenter.DetalleDespachoPresenter;
import com.zenverex.pyp.ui.adapter.MedidasDespachoAdapter;
import com.zenverex.pyp.ui.dialogs.AlertaGuiaDevolucionShipperDialog;
import com.zenverex.pyp.ui.model.MedidaPaqueteItem;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.DetalleDespachoView;

import java.util.List;

public class DetalleDespachoAdmisionPaqueteActivity extends BaseActivity
        implements DetalleDespachoView, MedidasDespachoAdapter.OnMedidaListener {
    private ActivityDetalleDespachoBinding binding;

    /**
     * Created in onCreate right after initUI, and used by every listener and by onDestroy, so any
     * code path that runs before onCreate finishes must not touch it.
     */
    private DetalleDespachoPresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetalleDespachoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initUI();

        // Only on recreation from saved state is the Preferences singleton initialised again with
        // the "UserProfile" name, and this happens before the presenter is built and initialised.
        if (savedInstanceState != null)
            Preferences.getInstance().init(this, "UserProfile");

        // The presenter is built and init is called only after initUI, so the RecyclerView layout
        // manager and all input listeners are in place before the presenter starts pushing state
        // into the view.
        if (presenter == null) {
            presenter = new DetalleDespachoPresenter(this);
            presenter.init();
        }
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar Up arrow closes the screen with the same slide-out-right animation that
        // onBackPressed uses, so both exits look alike.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The framework teardown runs first, then the presenter is notified; this relies on the
        // presenter having been created in onCreate.
        presenter.onDestroyActivity();
    }

    @Override public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    /**
     * Both progress overloads ignore their argument and only show the shared overlay;
     * dismissProgressDialog hides it again.
     */
    @Override public void showProgressDialog(int resource) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override public void showProgressDialog(String message) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override public void showMedidas(List<MedidaPaqueteItem> medidas) {
        // A fresh adapter replaces any previous one on every call, with this activity as its
        // listener, so row confirm taps arrive in onBtnConfirmarClick.
        MedidasDespachoAdapter adapter = new MedidasDespachoAdapter(medidas, this);
        binding.rvMedidas.setAdapter(adapter);
    }

    @Override public void setBgColorLblDestinoContainer(int colorResource) {
        binding.destinoContainerLayout.setBackgroundColor(colorResource);
    }

    @Override public void setVisibilityBoxDatosSKU(boolean visibility) {
        // The shipper, SKU and packaging-size boxes are always shown or hidden together.
        if (visibility) {
            binding.boxShipper.setVisibility(View.VISIBLE);
            binding.boxSKU.setVisibility(View.VISIBLE);
            binding.boxTamanoEmpaque.setVisibility(View.VISIBLE);
        } else {
            binding.boxShipper.setVisibility(View.GONE);
            binding.boxSKU.setVisibility(View.GONE);
            binding.boxTamanoEmpaque.setVisibility(View.GONE);
        }
    }

    @Override public void setVisibilityBoxControlDePeso(boolean visibility) {
        binding.boxControlDePeso.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override public void setVisibilityBoxSubDetalleDatoEnvio(boolean visibility) {
        binding.boxSubDetalleDatosEnvio.setVisibility(visibility ? View.VISIBLE : View.GONE);
        // The chevron follows the box state: up when the sub-detail is expanded and down when it
        // is collapsed.
        if (visibility)
            Glide.with(this).load(R.drawable.ic_chevron_up_blue).into(binding.btnShowSubDetalleDatosEnvio);
        else
            Glide.with(this).load(R.drawable.ic_chevron_down_blue).into(binding.btnShowSubDetalleDatosEnvio);
    }

    @Override public void setVisibilityBtnShowSubDetalleDatoEnvio(boolean visibility) {
        binding.btnShowSubDetalleDatosEnvio.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override public void setVisibilityLblDestinoContainer(boolean visibility) {
        binding.destinoContainerLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override public void setVisibilityInputsMedidaEstandarContainer(boolean visibility) {
        binding.medidaEstandarContainerLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override public void setVisibilityInputsMedidaNoEstandarContainer(boolean visibility) {
        binding.medidaNoEstandarContainerLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override public void setVisibilityBtnConfirmarPieza(boolean visibility) {
        binding.btnConfirmarPieza.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override public void setVisibilityBtnBorrarBarra(boolean visibility) {
        binding.btnBorrarBarra.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override public void setVisibilityBtnScanBarCode(boolean visibility) {
        binding.btnScanBarCode.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override public void setErrorInputBarra(String error) {
        // Each setErrorInput method both marks the field and moves focus to it, so the last one
        // called ends up holding the focus.
        binding.txtBarra.setError(error);
        binding.txtBarra.requestFocus();
    }

    @Override public void setErrorInputPesoBalanza(String error) {
        binding.txtPesoBalanza.setError(error);
        binding.txtPesoBalanza.requestFocus();
    }

    @Override public void setErrorInputAlto(String error) {
        binding.txtAlto.setError(error);
        binding.txtAlto.requestFocus();
    }

    @Override public void setErrorInputLargo(String error) {
        binding.txtLargo.setError(error);
        binding.txtLargo.requestFocus();
    }

    @Override public void setErrorInputAncho(String error) {
        binding.txtAncho.setError(error);
        binding.txtAncho.requestFocus();
    }

    @Override public void setTextLblDespacho(String despacho) {  }

    @Override public void setTextLblDestino(String destino) {
        binding.lblDestino.setText(destino);
    }

    @Override public void setTextLblTotalEscaneados(String texto) {
        binding.lblTotalEscaneados.setText(texto);
    }

    @Override public void setTextLblBarraPieza(String tipoPieza) {
        binding.lblPieza.setText(tipoPieza);
    }

    @Override public void setTextLblBarraGuia(String tipoGuia) {
        binding.lblNroGuia.setText(tipoGuia);
    }

    @Override public void setTextLblTotalPiezas(String totalPiezas) {
        binding.lblPiezas.setText(totalPiezas);
    }

    @Override public void setTextLblTotalDespachados(String totalDespachados) {
        binding.lblDespachados.setText(totalDespachados);
    }

    @Override public void setTextLblShipper(String nombreShipper) {
        binding.lblShipper.setText(nombreShipper);
    }

    @Override public void setTextLblCiudad(String nombreCiudad) {
        binding.lblCiudad.setText(nombreCiudad);
    }

    @Override public void setTextInputPesoBalanza(String texto) {
        binding.txtPesoBalanza.setText(texto);
    }

    @Override public void setTextInputAlto(String texto) {
        binding.txtAlto.setText(texto);
    }

    @Override public void setTextInputLargo(String texto) {
        binding.txtLargo.setText(texto);
    }

    @Override public void setTextInputAncho(String texto) {
        binding.txtAncho.setText(texto);
    }

    @Override public void setTextInputPesoVolumetrico(String texto) {
        binding.lblPesoVolumetrico.setText(texto);
    }

    @Override public void clearTextInputBarra() {
        // Clearing also refocuses the barcode field, ready for the next scan or typed code.
        binding.txtBarra.setText("");
        binding.txtBarra.requestFocus();
    }

    @Override public void showGuiaDevolucionShipperDialog(String mensaje) {
        // The fragment manager tag is fixed, so the dialog can be found under the same name every
        // time it is shown.
        AlertaGuiaDevolucionShipperDialog dialog = AlertaGuiaDevolucionShipperDialog.newInstance(mensaje);
        dialog.show(getSupportFragmentManager(), "AlertaGuiaDevolucionShipperDialog");
    }

    @Override public String getTextPesoBalanza() {
        // The getters return trimmed text, so a field holding only spaces reaches the presenter as
        // an empty string.
        return binding.txtPesoBalanza.getText().toString().trim();
    }

    @Override public String getTextAlto() {
        return binding.txtAlto.getText().toString().trim();
    }

    @Override public String getTextLargo() {
        return binding.txtLargo.getText().toString().trim();
    }

    @Override public String getTextAncho() {
        return binding.txtAncho.getText().toString().trim();
    }

    @Override public void setEnabledInputPesoBalanza(boolean value) {
        binding.txtPesoBalanza.setEnabled(value);
    }

    @Override public void setEnabledInputBarra(boolean value) {
        binding.txtBarra.setEnabled(value);
    }

    /**
     * The selection must be set before confirming: the presenter first records which measure row
     * was tapped, then confirms the piece with it. Reversing the calls would confirm using
     * whatever selection was already stored.
     */
    @Override public void onBtnConfirmarClick(int indexMedida) {
        presenter.onMedidaItemSelected(indexMedida);
        presenter.onClickConfirmarPieza();
    }

    private void initUI() {
        setupToolbar(binding.toolbar);
        // The launching intent is expected to carry extras with a "module_name" string, which
        // becomes the screen title.
        setScreenTitle(getIntent().getExtras().getString("module_name"));

        binding.rvMedidas.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMedidas.setHasFixedSize(true);

        binding.txtBarra.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of Enter submits, so one press does not submit twice through its
            // down and up events. The raw, untrimmed text is sent, and returning false lets the
            // event continue to default handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)
                presenter.readBarra(binding.txtBarra.getText().toString());
            return false;
        });

        binding.txtPesoBalanza.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    // When parsing fails, setText with the last character removed makes this
                    // watcher run again with the shorter text. For example, "1.5x" becomes "1.5"
                    // and 1.5 is forwarded, while a lone "." becomes "" and 0.0 is forwarded.
                    try {
                        presenter.onTextChangePesoBalanza(Double.parseDouble(s.toString()));
                    } catch (NumberFormatException nfe) {
                        // Drop the last typed character when the text is not a valid number
                        binding.txtPesoBalanza.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.txtPesoBalanza.setSelection(s.toString().length() - 1);
                    }
                } else {
                    // An emptied field is reported as zero rather than skipped, so the presenter's
                    // weight resets when the user clears it.
                    presenter.onTextChangePesoBalanza(0.0);
                }
            }

            @Override public void afterTextChanged(Editable s) { }
        });

        binding.txtAlto.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    // Dimensions are parsed as whole numbers, and an empty field is sent as 0. The
                    // same pattern repeats for the length and width fields below.
                    presenter.onTextChangeAlto(Integer.parseInt(s.toString()));
                } else {
                    presenter.onTextChangeAlto(0);
                }
            }

            @Override public void afterTextChanged(Editable s) { }
        });

        binding.txtLargo.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    presenter.onTextChangeLargo(Integer.parseInt(s.toString()));
                } else {
                    presenter.onTextChangeLargo(0);
                }
            }

            @Override public void afterTextChanged(Editable s) { }
        });

        binding.txtAncho.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    presenter.onTextChangeAncho(Integer.parseInt(s.toString()));
                } else {
                    presenter.onTextChangeAncho(0);
                }
            }

            @Override public void afterTextChanged(Editable s) { }
        });

        binding.btnBorrarBarra.setOnClickListener(v -> presenter.onBtnBorrarBarraClick());

        // Opens the scanner with an "args" bundle whose typeImpl is 2. It is started with
        // startActivity, so no result callback comes back to this activity.
        binding.btnScanBarCode.setOnClickListener(v -> {
            Intent intent = new Intent(this, QRScannerActivity.class);
            Bundle args = new Bundle();
            args.putInt("typeImpl", 2);
            intent.putExtra("args", args);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });

        // This button confirms without changing the selection, using whatever measure the
        // presenter already holds; row buttons go through onBtnConfirmarClick instead.
        binding.btnConfirmarPieza.setOnClickListener(v -> presenter.onClickConfirmarPieza());

        binding.btnShowSubDetalleDatosEnvio.setOnClickListener(v -> {
            // Toggles the sub-detail box: the argument is true exactly when the box is currently
            // GONE, so one tap expands and the next collapses, with the chevron updated each time.
            setVisibilityBoxSubDetalleDatoEnvio(binding.boxSubDetalleDatosEnvio.getVisibility() == View.GONE);
            // Tells the parent the box is its focused child, letting a scrolling parent bring the
            // newly toggled box into view.
            binding.boxSubDetalleDatosEnvio.getParent().requestChildFocus(binding.boxSubDetalleDatosEnvio, binding.boxSubDetalleDatosEnvio);
        });
    }

}
