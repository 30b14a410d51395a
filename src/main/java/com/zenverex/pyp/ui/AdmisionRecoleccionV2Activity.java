/*
 * Drives the collection admission screen, where the operator picks a mode (collection or courier)
 * and enters a barcode by typing it and pressing Enter or through a local broadcast carrying a
 * "value" extra. Both input paths end in presenter.processBarra, and the presenter answers through
 * the view setters to fill the details, the counters and the button states. onCreate must inflate
 * the binding and wire the listeners in setupViews before it creates the presenter and registers
 * the broadcast receiver, and onDestroy unregisters that receiver. The two buttons hand off to the
 * presenter, which can open the form screen or the piece admission screen with arguments packed in
 * an "args" bundle.
 */
package com.zenverex.pyp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityAdmisionRecoleccionV2Binding;
import com.zenverex.pyp.presenter.AdmisionRecoleccionV2Presenter;
import com.zenverex.pyp.view.AdmisionRecoleccionV2View;

public class AdmisionRecoleccionV2Activity extends BaseActivity implements AdmisionRecoleccionV2View {

    private AdmisionRecoleccionV2Presenter presenter;

    // Views
    private ActivityAdmisionRecoleccionV2Binding binding;

    /**
     * Handles a barcode delivered by local broadcast the same way as a typed one: it hides the
     * keyboard, then sends the "value" extra to the presenter.
     */
    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            hideKeyboard();
            String result = intent.getStringExtra("value");
            presenter.processBarra(result);
        }
    };

    /* EVENTOS DE CICLO DE VIDA */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAdmisionRecoleccionV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Listeners are wired before the presenter exists, which works because they only read the
        // presenter field when they fire, after onCreate has assigned it.
        setupViews();

        if (presenter == null) {
            presenter = new AdmisionRecoleccionV2Presenter(this);
        }

        // Only broadcasts sent through LocalBroadcastManager with this exact action string reach
        // the receiver.
        LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the manager would keep the receiver,
        // and through it this activity, after the screen closes.
        LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(resultScannReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same exit animation as the toolbar home button, so both ways back slide the
        // screen out to the right.
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    /* FIN EVENTOS DE CICLO DE VIDA */

    /* METODOS DE LA VISTA */

    @Override
    public void showProgressDialog(int idResourceString) {
        // Both overloads ignore their argument and only show the progress overlay; the message or
        // resource id is never displayed.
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
        binding.barraEditText.setText("");
        binding.barraEditText.requestFocus();
    }

    @Override
    public void setEnabledBtnCuadrar(boolean status) {
        // Unlike the admit button, the form button is hidden entirely when disabled, not just
        // greyed out.
        binding.formularioButton.setVisibility(status ? View.VISIBLE : View.GONE);
        binding.formularioButton.setEnabled(status);
        binding.formularioButton.setBackgroundResource(status ? R.drawable.ripple_button_default : R.drawable.bg_button_default_inactive);
    }

    @Override
    public void setEnabledBtnAdmitir(boolean status) {
        binding.admitirButton.setEnabled(status);
        binding.admitirButton.setBackgroundResource(status ? R.drawable.ripple_button_default : R.drawable.bg_button_default_inactive);
    }

    @Override
    public void setErrorBarra(String error) {
        binding.barraEditText.setError(error);
        binding.barraEditText.requestFocus();
    }

    @Override
    public void setTextNombreCourier(String nombre) {
        binding.nombreCourierText.setText(nombre);
    }

    @Override
    public void setTextRutaCourier(String ruta) {
        binding.rutaCourierText.setText(ruta);
    }

    @Override
    public void setTextEstado(String estado) {
        binding.estadoText.setText(estado);
    }

    @Override
    public void setTextGuia(String guia) {
        binding.guiaText.setText(guia);
    }

    @Override
    public void setTextShipper(String shipper) {
        binding.shipperText.setText(shipper);
    }

    @Override
    public void setTextCentroActividad(String centroActividad) {
        binding.centroActividadText.setText(centroActividad);
    }

    @Override
    public void setTextSobresRecolectados(String sobresRecolectados) {
        binding.sobresRecolectadosText.setText(sobresRecolectados);
    }

    @Override
    public void setTextSobresAdmitidos(String sobresAdmitidos) {
        binding.sobresAdmitidosText.setText(sobresAdmitidos);
    }

    @Override
    public void setTextPaquetesRecolectados(String paquetesRecolectados) {
        binding.paquetesRecolectadosText.setText(paquetesRecolectados);
    }

    @Override
    public void setTextPaquetesAdmitidos(String paquetesAdmitidos) {
        binding.paquetesAdmitidosText.setText(paquetesAdmitidos);
    }

    @Override
    public void setTextValijasRecolectados(String valijasRecolectados) {
        binding.valijasRecolectadosText.setText(valijasRecolectados);
    }

    @Override
    public void setTextValijasAdmitidos(String valijasAdmitidos) {
        binding.valijasAdmitidosText.setText(valijasAdmitidos);
    }

    @Override
    public void setTextOtrosRecolectados(String otrosRecolectados) {
        binding.otrosRecolectadosText.setText(otrosRecolectados);
    }

    @Override
    public void setTextOtrosAdmitidos(String otrosAdmitidos) {
        binding.otrosAdmitidosText.setText(otrosAdmitidos);
    }

    @Override
    public void setVisibilityContainerSecondaryDetails(boolean visibility) {
        // The show-details button reads this container's visibility to decide the next state, so
        // the chevron icon loaded here must stay in step with it: up when expanded, down when
        // collapsed.
        binding.recSubDetailsContainer.setVisibility(visibility ? View.VISIBLE : View.GONE);
        Glide.with(this)
                .load(visibility ? R.drawable.ic_chevron_up_blue : R.drawable.ic_chevron_down_blue)
                .into(binding.showSecondaryDetailsButton);
    }

    @Override
    public void showMsgError(String msgError) {
        binding.msgErrorText.setText(msgError);
        binding.msgErrorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToFormularioRecoleccionActivity(String idGuiaRecoleccion, int sobresRecolectados, int paquetesRecolectados, int valijasRecolectados, int otrosRecolectados) {
        Intent intent = new Intent(AdmisionRecoleccionV2Activity.this, FormularioRecoleccionActivity.class);
        Bundle bundle = new Bundle();
        // The receiving screen must read these values from the nested "args" bundle under the same
        // keys.
        bundle.putString("idGuiaRecoleccion", idGuiaRecoleccion);
        bundle.putInt("sobresRecolectados", sobresRecolectados);
        bundle.putInt("paquetesRecolectados", paquetesRecolectados);
        bundle.putInt("valijasRecolectados", valijasRecolectados);
        bundle.putInt("otrosRecolectados", otrosRecolectados);
        intent.putExtra("args", bundle);
        startActivity(intent);

        overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    @Override
    public void navigateToPiezasRecolectadasActivity(int modoAdmision, String idRecurso, int totalRecolectadosFormulario) {
        // The mode travels as an int; the next screen reads it back with getInt from the "args"
        // bundle, where a missing key would give 0.
        Intent intent = new Intent(AdmisionRecoleccionV2Activity.this, AdmitirPiezasRecolectadasARActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("modoAdmision", modoAdmision);
        bundle.putString("idRecurso", idRecurso);
        bundle.putInt("totalRecolectadosFormulario", totalRecolectadosFormulario);
        intent.putExtra("args", bundle);
        startActivity(intent);

        overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    /* FIN METODOS DE LA VISTA */


    /* METODOS PRIVADOS */

    private void setupViews() {
        setupToolbar(binding.toolbar);
        // Reads "module_name" from the top-level extras rather than an "args" bundle, and it
        // assumes the launching intent carried extras.
        Bundle bundle = getIntent().getExtras();
        String moduleName = bundle.getString("module_name");
        setScreenTitle(moduleName);

        binding.modoAdmisionRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Collection mode allows barcodes of up to 30 characters and shows the collection
            // detail panels expanded. Courier mode allows up to 100 characters, shows the courier
            // panel, and hides the sub-details along with their toggle button.
            if (checkedId == R.id.modo_rec_radio_button) {
                // modo recoleccion
                binding.barraEditText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(30)});
                binding.detailsTitleText.setText("Datos de la Recolección");
                binding.showSecondaryDetailsButton.setVisibility(View.VISIBLE);
                binding.courierDetailsContainer.setVisibility(View.GONE);
                binding.recDetailsContainer.setVisibility(View.VISIBLE);
                // Expands the sub-details and also sets the chevron to up, so the toggle button
                // starts in the expanded state.
                setVisibilityContainerSecondaryDetails(true);
            } else {
                // modo courier
                binding.barraEditText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(100)});
                binding.detailsTitleText.setText("Datos del Courier");
                binding.showSecondaryDetailsButton.setVisibility(View.GONE);
                binding.courierDetailsContainer.setVisibility(View.VISIBLE);
                binding.recDetailsContainer.setVisibility(View.GONE);
                // Sets the visibility directly instead of calling
                // setVisibilityContainerSecondaryDetails, since the toggle button is hidden in
                // courier mode and its icon does not matter.
                binding.recSubDetailsContainer.setVisibility(View.GONE);
            }

            // limpiamos los datos al cambiar el modo seleccionado
            binding.barraEditText.setError(null);
            // Results from the previous mode are wiped: text fields become empty and every counter
            // becomes "0", so no stale data carries over.
            binding.nombreCourierText.setText("");
            binding.rutaCourierText.setText("");
            binding.estadoText.setText("");
            binding.guiaText.setText("");
            binding.shipperText.setText("");
            binding.centroActividadText.setText("");
            binding.sobresRecolectadosText.setText("0");
            binding.paquetesRecolectadosText.setText("0");
            binding.valijasRecolectadosText.setText("0");
            binding.otrosRecolectadosText.setText("0");
            binding.sobresAdmitidosText.setText("0");
            binding.paquetesAdmitidosText.setText("0");
            binding.valijasAdmitidosText.setText("0");
            binding.otrosAdmitidosText.setText("0");
            // Both actions start disabled after a mode change, until the presenter enables them
            // for a new barcode.
            setEnabledBtnCuadrar(false);
            setEnabledBtnAdmitir(false);

            // actualizamos presenter
            AdmisionRecoleccionV2Presenter.MODO_ADMISION modo = checkedId == R.id.modo_rec_radio_button
                    ? AdmisionRecoleccionV2Presenter.MODO_ADMISION.RECOLECCION
                    : AdmisionRecoleccionV2Presenter.MODO_ADMISION.COURIER;
            // The presenter is told last, after the view reset, so any updates it makes are not
            // overwritten. Any checked id other than the collection button maps to COURIER.
            presenter.modoAdmisionSelectedChanged(modo);
        });

        // override text watcher for bar editText
        binding.barraEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the barcode hides the previous error message, so it never stays next
                // to new input.
                binding.msgErrorText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // override onKey listener for bar editText
        binding.barraEditText.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Acts only on ACTION_UP, so one Enter press is processed once, not on both key down
            // and key up. Returning false below leaves the key for the EditText's own handling.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {

                // hide keyboard
                hideKeyboard();

                // call to presenter to process barra
                presenter.processBarra(binding.barraEditText.getText().toString());
            }
            return false;
        });

        // show secondary details button
        binding.showSecondaryDetailsButton.setOnClickListener((view) -> setVisibilityContainerSecondaryDetails(binding.recSubDetailsContainer.getVisibility() == View.GONE));

        // scan barcode button
        binding.scanBarcodeButton.setOnClickListener((view) -> {
            // Clears the error before the scanner opens. typeImpl 2 goes to the scanner inside an
            // "args" bundle.
            binding.msgErrorText.setVisibility(View.GONE);

            Intent intent = new Intent(getViewContext(), QRScannerActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putInt("typeImpl", 2);
            intent.putExtra("args", bundle1);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });

        // formulario button
        binding.formularioButton.setOnClickListener((view) -> {
            // Both buttons only forward to the presenter, which decides whether to navigate.
            presenter.onFormularioButtonClick();
        });

        // admitir button
        binding.admitirButton.setOnClickListener((view) -> {
            presenter.onAdmitirButtonClick();
        });
    }

    /* FIN METODOS PRIVADOS */

}
