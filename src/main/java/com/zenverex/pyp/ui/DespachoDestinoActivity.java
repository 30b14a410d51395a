/*
 * Screen for dispatching scanned pieces to a destination. It inflates a view binding and passes
 * the operation-type choice, Enter in the barcode field and taps on the dispatch picker to a
 * DespachoDestinoPresenter. The presenter calls back through the DespachoDestinoView methods to
 * fill labels, toggle the progress overlay, colour the destination box and open dialogs.
 * setupViews installs the listeners before the presenter is built, and onDestroy notifies the
 * presenter. A chosen dispatch comes back from SelectDespachoActivity through a registered result
 * launcher.
 */
package com.zenverex.pyp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityDespachoDestinoBinding;
import com.zenverex.pyp.presenter.DespachoDestinoPresenter;
import com.zenverex.pyp.ui.dialogs.AlertaGuiaDevolucionShipperDialog;
import com.zenverex.pyp.view.DespachoDestinoView;

public class DespachoDestinoActivity extends BaseActivity implements DespachoDestinoView{

    private ActivityDespachoDestinoBinding binding;
    /**
     * Built once per activity instance in onCreate and used by every listener. The listeners read
     * it only when the user acts, so it is already set by then.
     */
    private DespachoDestinoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDespachoDestinoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // A new activity instance starts with this field null, so the presenter is created and
        // initialised exactly once per instance, after the views and listeners exist.
        if (presenter == null){
            presenter = new DespachoDestinoPresenter(this);
            presenter.init();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_despacho_destino, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen with the same slide-down exit animation that
        // onBackPressed uses.
        if (item.getItemId() == android.R.id.home){
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        }else if(item.getItemId() == R.id.view_despachos) {
            Intent intent = new Intent(this, DespachosActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super runs first, then the presenter is told that the view is gone.
        presenter.onDestroyActivity();
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgressDialog(int resId) {
        // The message or resource argument is not displayed; only the overlay's visibility
        // changes.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String message) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkTipoOperacionEstandar() {
        // check() fires the radio group listener from setupViews, so selecting the option here
        // also reports the type back to presenter.onSelectTipoOperacion.
        binding.rgTipoOperacion.check(R.id.chkBtnEstandar);
    }

    @Override
    public void checkTipoOperacionEspecial() {
        binding.rgTipoOperacion.check(R.id.chkBtnEspecial);
    }


    @Override
    public void setVisibilityInputDespachoContainer(boolean visible) {
        binding.despachoContainerLayout.setVisibility(visible ? View.VISIBLE:View.GONE);
    }

    @Override
    public void setTextLblDestino(String text) {
        binding.lblDestino.setText(text);
    }

    @Override
    public void setTextLblTotalEscaneados(String text) {
        binding.lblTotalEscaneados.setText(text);
    }

    @Override
    public void setTextLblBarraPieza(String text) {
        binding.lblPieza.setText(text);
    }

    @Override
    public void setTextLblBarraGuia(String text) {
        binding.lblNroGuia.setText(text);
    }

    @Override
    public void setTextLblTotalPiezas(String text) {
        binding.lblPiezas.setText(text);
    }

    @Override
    public void setTextLblTotalDespachados(String text) {
        binding.lblDespachados.setText(text);
    }

    @Override
    public void setTextLblShipper(String text) {
        binding.lblShipper.setText(text);
    }

    @Override
    public void setTextLblCiudad(String text) {
        binding.lblCiudad.setText(text);
    }

    @Override
    public void setTextLblDespacho(String text) {
        binding.lblDespacho.setText(text);
    }

    @Override
    public void clearTextInputBarra() {
        binding.txtBarra.setText("");
        binding.txtBarra.requestFocus();

    }

    @Override
    public void setErrorTxtBarra(String error) {
        // Focus returns to the barcode field so the next scan or typed code lands there.
        binding.txtBarra.setError(error);
        binding.txtBarra.requestFocus();
    }
    
    @Override
    public void setBgColorLblDestinoContainer(@ColorInt int color) {
        binding.destinoContainerLayout.setBackgroundColor(color);
    }

    @Override
    public void showGuiaDevolucionShipperDialog(String nroGuia) {
        AlertaGuiaDevolucionShipperDialog.
                newInstance(nroGuia)
                .show(getSupportFragmentManager(), "AlertaGuiaDevolucionShipperDialog");
    }

    @Override
    public void navigateToSelectDespachoActivity() {
        // Uses the launcher registered below rather than startActivity, so the picked dispatch is
        // delivered to its callback.
        startPickDespachoForResult.launch(new Intent(this, SelectDespachoActivity.class));
        overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    private void setupViews(){
        setupToolbar(binding.toolbar);
        // Expects the launching Intent to carry a "module_name" extra, which becomes the screen
        // title.
        setScreenTitle(getIntent().getExtras().getString("module_name"));

        binding.rgTipoOperacion.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton radioButton = radioGroup.findViewById(i);
            // Each radio button's tag must hold an integer string. For example, a tag of "1" sends
            // 1 to the presenter, and a non-numeric tag makes parseInt throw.
            int typeTransaccion = Integer.parseInt(radioButton.getTag().toString());
            presenter.onSelectTipoOperacion(typeTransaccion);
        });

        binding.txtBarra.setOnKeyListener((view, keyCode, event) -> {
            // A key listener sees both key-down and key-up. Filtering on ACTION_UP makes one Enter
            // press submit the code only once.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                String code = binding.txtBarra.getText().toString();
                presenter.readBarra(code);
            }

            // Returning false leaves the event unconsumed, so the text field still handles the key
            // normally.
            return false;
        });

        binding.btnScanBarCode.setOnClickListener(view -> {
            Intent intent = new Intent(this, QRScannerActivity.class);

            Bundle extras = new Bundle();
            // The scanner is started with startActivity, not for a result, so this activity
            // receives no scan result through a callback here.
            extras.putInt("typeImpl", 2);
            intent.putExtra("args", extras);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });
        
        binding.seleccionarDespachoLayout.setOnClickListener(view -> presenter.onSelectDespachoClick());
    }

    /**
     * AndroidX requires registerForActivityResult to run before the activity is started. A field
     * initializer runs during construction, which meets that rule.
     */
    private final ActivityResultLauncher<Intent> startPickDespachoForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Cancelled or other non-OK results are ignored and the presenter is not called.
                if (result.getResultCode() == Activity.RESULT_OK){
                    Intent data = result.getData();
                    // Both values are read as String extras and passed straight to the presenter.
                    String idDespacho = data.getStringExtra("idDespacho");
                    String codDespacho = data.getStringExtra("codDespacho");
                    presenter.onDespachoSelected(idDespacho, codDespacho);
                }
            }
    );

}
