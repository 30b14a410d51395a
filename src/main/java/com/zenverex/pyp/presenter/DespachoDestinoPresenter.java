/*
 * Connects a barcode-scanning dispatch screen to DespachoManager: it turns view events into
 * manager calls and, as the manager's DespachoInterface, passes the manager's results back to the
 * view. A RequestBarcodeParams object is kept across scans, holding the user id set in init, the
 * dispatch the user chose and the latest barcode, and each read sends that whole object to the
 * manager. Scans arrive either through a direct readBarra call or through a local broadcast
 * registered in init and unregistered in onDestroyActivity. init must run before the other event
 * methods, since it creates the manager and the params they use.
 */
package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.base.manage.despacho.DespachoInterface;
import com.zenverex.pyp.base.manage.despacho.DespachoManager;
import com.zenverex.pyp.base.manage.despacho.ManageHelper;
import com.zenverex.pyp.base.manage.despacho.model.RequestBarcodeParams;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.network.Connection;
import com.zenverex.pyp.view.DespachoDestinoView;

public class DespachoDestinoPresenter implements DespachoInterface {
    private DespachoDestinoView view;
    private DespachoManager despachoManager;
    private RequestBarcodeParams requestBarcodeParams;

    /**
     * Resultado del escaneo de código de barras
     */
    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String barra = intent.getStringExtra("value");
            readBarra(barra);
        }
    };

    public DespachoDestinoPresenter(DespachoDestinoView view) {
        this.view = view;
    }

    public void init() {
        //Registrar BroadcastReceiver para recibir notificación del resultado del escaneo del código de barras
        LocalBroadcastManager.getInstance(view.getViewContext()).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
        // The manager and params must exist before onSelectTipoOperacion and readBarra, which
        // dereference them; the default operation is standard (1).
        despachoManager = new DespachoManager(this);
        requestBarcodeParams = new RequestBarcodeParams();
        //Establecer usuario actual
        requestBarcodeParams.setIdUsuario(Preferences.getInstance().getString("idUsuario", ""));
        //Configuración inicial
        view.checkTipoOperacionEstandar();
        onSelectTipoOperacion(1);
    }

    /**
     * Evento(Acción cuando se selecciona tipo de operación).
     * Tipo operación: 1 estándar, cualquier otro valor especial.
     *
     * @param tipoOperacion
     */
    public void onSelectTipoOperacion(int tipoOperacion) {
        //Establecer tipo de operación y mostrar u ocultar contenedor de despacho
        despachoManager.setTipoOperacion(
                tipoOperacion == 1 ?
                        DespachoManager.TipoOperacion.ESTANDAR :
                        DespachoManager.TipoOperacion.ESPECIAL
        );
        // Dispatch selection is shown only for standard operations; switching to special hides it
        // but keeps any dispatch id already stored in the params.
        view.setVisibilityInputDespachoContainer(tipoOperacion == 1);
    }

    /**
     * Evento(Acción cuando se da clic el combo de despachos).
     */
    public void onSelectDespachoClick() {
        view.navigateToSelectDespachoActivity();
    }

    /**
     * Evento(Acción cuando se selecciona un despacho).
     */
    public void onDespachoSelected(String idDespacho, String desDespacho) {
        requestBarcodeParams.setIdDespacho(idDespacho);
        // Falls back to the id when the description is empty; for example, ("15", "") shows "15".
        String despacho = !desDespacho.isEmpty() ? desDespacho : idDespacho;
        view.setTextLblDespacho(despacho);
    }

    /**
     * Evento(Acción cuando se lee el código de barra).
     *
     * @param barra
     */
    public void readBarra(String barra) {
        //Verificar si existe conexión a Internet
        if (!Connection.hasNetworkConnectivity(view.getViewContext()))
            view.showMessageNotConnectedToNetwork();

        // The read goes ahead even without connectivity; the message is only a warning.
        view.hideKeyboard();
        requestBarcodeParams.setBarra(barra);
        // The same params object is reused, so the dispatch id and user id set earlier go with
        // each barcode.
        despachoManager.readBarra(requestBarcodeParams);
    }

    /**
     * Acción que se realiza cuando se destruye la actividad
     */
    public void onDestroyActivity() {
        // Must be paired with the registration done in init.
        LocalBroadcastManager.getInstance(view.getViewContext()).unregisterReceiver(resultScannReceiver);
    }

    @Override
    public void dismissProgressDialog() {
        view.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return view.getViewContext();
    }

    /**
     * Lets the manager choose which error sound to play, unlike the two input-error methods below,
     * which always use scan_barcode_error.
     */
    @Override
    public void playAlertErrorScanBarcode(int soundResourceId) {
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), soundResourceId);
    }

    @Override
    public void setBgColorLblDestinoContainer(int colorResourceId) {
        view.setBgColorLblDestinoContainer(colorResourceId);
    }

    @Override
    public void setTextLblDestino(String value) {
        view.setTextLblDestino(value);
    }

    @Override
    public void setTextLblTotalEscaneados(String value) {
        view.setTextLblTotalEscaneados(value);
    }

    @Override
    public void setTextLblBarraPieza(String value) {
        view.setTextLblBarraPieza(value);
    }

    @Override
    public void setTextLblBarraGuia(String value) {
        view.setTextLblBarraGuia(value);
    }

    @Override
    public void setTextLblTotalPiezas(String value) {
        view.setTextLblTotalPiezas(value);
    }

    @Override
    public void setTextLblTotalDespachados(String value) {
        view.setTextLblTotalDespachados(value);
    }

    @Override
    public void setTextLblShipper(String value) {
        view.setTextLblShipper(value);
    }

    @Override
    public void setTextLblCiudad(String value) {
        view.setTextLblCiudad(value);
    }

    @Override
    public void showProgressDialog(int stringResourceId) {
        view.showProgressDialog(stringResourceId);
    }

    @Override
    public void showToast(int stringResourceId) {
        view.showToast(stringResourceId);
    }

    /**
     * Barcode errors go to the input field, while dispatch errors below go to a snackbar; both
     * play the scan error sound.
     */
    @Override
    public void setErrorInputBarra(String msg) {
        view.setErrorTxtBarra(msg);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    @Override
    public void setErrorInputDespacho(String msg) {
        view.showSnackBar(msg);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    @Override
    public void clearTextInputBarra() {
        view.clearTextInputBarra();
    }

    @Override
    public void showGuiaDevolucionShipperDialog(String title) {
        view.showGuiaDevolucionShipperDialog(title);
    }

    /**
     * These three message kinds are shown through ManageHelper with the view's context rather than
     * through the view itself.
     */
    @Override
    public void showMessageWarning(String msg) {
        ManageHelper.showMessageWarning(view.getViewContext(), msg);
    }

    @Override
    public void showMessageValidationError(String msg) {
        ManageHelper.showMessageValidationError(view.getViewContext(), msg);
    }

    @Override
    public void showMessageSystemError(String title, String msg) {
        ManageHelper.showMessageSystemError(view.getViewContext(), title, msg);
    }
}
