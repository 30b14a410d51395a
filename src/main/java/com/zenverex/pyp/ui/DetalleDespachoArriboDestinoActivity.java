/*
 * Screen for dispatches arriving at their destination. Barcodes typed or scanned are handed to
 * DetalleDespachoArriboDestinoPresenter, which fills the client and shipment labels, clears the
 * input and can raise a shipper-return alert through the view methods here. A toolbar action
 * admits the whole dispatch after the user confirms, and the presenter can hide that action once
 * the menu exists. The presenter is built from the "args" bundle in the launching intent and is
 * notified on destroy.
 */
package com.zenverex.pyp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityDetalleDespachoArriboDestinoBinding;
import com.zenverex.pyp.presenter.DetalleDespachoArriboDestinoPresenter;
import com.zenverex.pyp.ui.dialogs.AlertaGuiaDevolucionShipperDialog;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.DetalleDespachoArriboDestinoView;

public class DetalleDespachoArriboDestinoActivity extends BaseActivity implements DetalleDespachoArriboDestinoView {
    private ActivityDetalleDespachoArriboDestinoBinding binding;

    private DetalleDespachoArriboDestinoPresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetalleDespachoArriboDestinoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // On recreation from saved state only, the Preferences singleton is initialised again
        // before the presenter is constructed.
        if (savedInstanceState != null)
            Preferences.getInstance().init(this, "UserProfile");

        if (presenter == null) {
            // The launching intent must contain extras with an "args" bundle; that bundle is the
            // presenter's only input at construction.
            presenter = new DetalleDespachoArriboDestinoPresenter(this, getIntent().getExtras().getBundle("args"));
            presenter.init();
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detalle_despacho_arribo_destino, menu);
        // The menu is inflated before the presenter is told, so the admit item exists if the
        // presenter calls hideMenuAdmitirDespacho during this callback.
        presenter.onCreateOptionsMenu();
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
            return true;
        } else if (item.getItemId() == R.id.action_admitir_despacho) {
            // Admitting the dispatch needs an explicit confirmation. The positive button dismisses
            // the dialog and then hands off to the presenter, and the cancel button has no
            // listener, so it only closes the dialog.
            ModalHelper.getBuilderAlertDialog(this)
                    .setTitle(R.string.activity_detalle_despacho_arribo_des_title_admitir_despacho)
                    .setMessage(R.string.activity_detalle_despacho_arribo_des_msg_admitir_despacho)
                    .setPositiveButton(R.string.text_admitir_todo, (dialog, which) -> {
                        dialog.dismiss();
                        presenter.onAdmitirDespachoClick();
                    })
                    .setNegativeButton(R.string.text_cancelar, null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroyActivity();
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    @Override public void clearBarra() {
        binding.txtBarra.setText("");
        binding.txtBarra.requestFocus();
    }

    @Override public void hideMenuAdmitirDespacho() {
        // The item is looked up on the toolbar's own menu, so this assumes onCreateOptionsMenu has
        // already inflated it there; before that, findItem has nothing to return.
        binding.toolbar.getMenu().findItem(R.id.action_admitir_despacho).setVisible(false);
    }

    /**
     * One call fills every client label at once, including the scanned-count text, so the
     * presenter refreshes the whole block together.
     */
    @Override public void setDatosDelCliente(String numeroGuia, String fechaSolicitud,
                                             String shipper, String servicio, String estado,
                                             String localidad, String grupoDistribucion,
                                             String textEscaneados) {
        binding.lblNroGuia.setText(numeroGuia);
        binding.lblFecha.setText(fechaSolicitud);
        binding.lblShipper.setText(shipper);
        binding.lblServicio.setText(servicio);
        binding.lblEstado.setText(estado);
        binding.lblLocalidad.setText(localidad);
        binding.lblGrupoDistribucion.setText(grupoDistribucion);
        binding.lblTotalEscaneados.setText(textEscaneados);
    }

    @Override public void showModalAlertaGuiaDevolucionShipper(String mensaje) {
        AlertaGuiaDevolucionShipperDialog dialog = AlertaGuiaDevolucionShipperDialog.newInstance(mensaje);
        dialog.show(getSupportFragmentManager(), "AlertaGuiaDevolucionShipperDialog");
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);

        binding.txtBarra.setOnKeyListener((v, keyCode, event) -> {
            // Enter submits on key-up only, avoiding a double submit per press. Returning false
            // lets the key event continue to default handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)
                presenter.processBarra(binding.txtBarra.getText().toString());
            return false;
        });

        // Launches the scanner with typeImpl 2 in its "args" bundle, sliding up from the bottom,
        // without expecting a result here.
        binding.btnScanBarCode.setOnClickListener(v -> {
            Intent intent = new Intent(this, QRScannerActivity.class);
            Bundle args = new Bundle();
            args.putInt("typeImpl", 2);
            intent.putExtra("args", args);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });
    }

}
