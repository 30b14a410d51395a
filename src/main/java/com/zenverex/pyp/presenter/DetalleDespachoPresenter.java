/*
 * Presents the weighing screen: scanned barcodes and weight and size entries are handed to a
 * DespachoManager set to the PESAJE operation. The manager receives this presenter as its
 * DespachoInterface and reports back through it, and the presenter forwards each UI update to the
 * view and adds error sounds. init must run first, because it creates the manager and the two
 * request parameter objects that every event method mutates. Barcode reads use a fixed dispatch id
 * of "0" and the stored user id. Field text changes keep the weight-control parameters current and
 * refresh the displayed volumetric weight, while confirming a piece re-reads every field before
 * saving.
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
import com.zenverex.pyp.base.manage.despacho.model.RequestControlPesoParams;
import com.zenverex.pyp.ui.model.MedidaPaqueteItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.network.Connection;
import com.zenverex.pyp.view.DetalleDespachoView;

import java.util.List;

public class DetalleDespachoPresenter implements DespachoInterface {

    private DetalleDespachoView view;

    /**
     * Created in init with this presenter passed in, so results come back through the UI methods
     * below.
     */
    private DespachoManager despachoManager;

    /**
     * One instance is reused for every scan, and only the barcode changes between reads.
     */
    private RequestBarcodeParams requestBarcodeParams;

    /**
     * Holds the latest weight and sizes. It is updated both by the text-change events and by
     * onClickConfirmarPieza just before saving.
     */
    private RequestControlPesoParams requestControlPesoParams;

    public DetalleDespachoPresenter(DetalleDespachoView view) {
        this.view = view;
    }

    public void init() {
        // Must be undone by onDestroyActivity. Scans arrive as the "value" extra of this action.
        LocalBroadcastManager.getInstance(view.getViewContext()).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));

        despachoManager = new DespachoManager(this);
        despachoManager.setTipoOperacion(DespachoManager.TipoOperacion.PESAJE);

        String idUsuario = Preferences.getInstance().getString("idUsuario", "");

        requestBarcodeParams = new RequestBarcodeParams();
        // The dispatch id is fixed at "0" here, whereas the arrival screen takes its id from its
        // arguments.
        requestBarcodeParams.setIdDespacho("0");
        requestBarcodeParams.setIdUsuario(idUsuario);

        requestControlPesoParams = new RequestControlPesoParams();
        requestControlPesoParams.setIdUsuario(idUsuario);

        // Both boxes start hidden; the control-weight box can be shown again through
        // setVisibilityControlPesajeContainer.
        view.setVisibilityBoxDatosSKU(false);
        view.setVisibilityBoxControlDePeso(false);

    }

    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String value = intent.getStringExtra("value");
            readBarra(value);
        }
    };

    public void onDestroyActivity() {
        LocalBroadcastManager.getInstance(view.getViewContext()).unregisterReceiver(resultScannReceiver);
    }

    /* ==============================================================
    ============================= EVENTS ===========================
    ============================================================== */
    public void readBarra(String barra) {
        // Being offline only shows a message; the barcode is still handed to the manager.
        if ( !Connection.hasNetworkConnectivity(view.getViewContext()) ) {
            view.showMessageNotConnectedToNetwork();
        }

        view.hideKeyboard();
        requestBarcodeParams.setBarra(barra);
        despachoManager.readBarra(requestBarcodeParams);
    }

    public void onClickConfirmarPieza() {
        if ( !Connection.hasNetworkConnectivity(view.getViewContext()) ) {
            view.showMessageNotConnectedToNetwork();
        }

        view.hideKeyboard();

        // Empty fields become zero, and any other text must parse as a number or a
        // NumberFormatException propagates out of this handler. For example, alto "30" sets 30 and
        // alto "" sets 0.
        requestControlPesoParams.setPesoBalanza( view.getTextPesoBalanza().isEmpty() ? 0.0 : Float.parseFloat(view.getTextPesoBalanza()) );
        requestControlPesoParams.setAlto( view.getTextAlto().isEmpty() ? 0 : Integer.parseInt(view.getTextAlto()) );
        requestControlPesoParams.setLargo( view.getTextLargo().isEmpty() ? 0 : Integer.parseInt(view.getTextLargo()) );
        requestControlPesoParams.setAncho( !view.getTextAncho().isEmpty() ? Integer.parseInt(view.getTextAncho()) : 0 );

        // The manager receives the refreshed parameters; this presenter does no validation of its
        // own.
        despachoManager.saveControlPesaje(requestControlPesoParams);
    }

    public void onBtnBorrarBarraClick() {
        despachoManager.clearFormControlPeso();
    }

    public void onTextChangePesoBalanza(Double pesoBalanza) {
        // Weight is not part of the volumetric formula, so unlike the size handlers this one does
        // not refresh the display.
        requestControlPesoParams.setPesoBalanza(pesoBalanza);
    }

    public void onTextChangeAlto(Integer alto) {
        requestControlPesoParams.setAlto(alto);
        this.showPesoVolumetrico();
    }

    public void onTextChangeLargo(Integer largo) {
        requestControlPesoParams.setLargo(largo);
        this.showPesoVolumetrico();
    }

    public void onTextChangeAncho(Integer ancho) {
        requestControlPesoParams.setAncho(ancho);
        this.showPesoVolumetrico();
    }

    public void onMedidaItemSelected(int position) {
        // Only the list position is stored, not the selected item itself.
        requestControlPesoParams.setSelectedPositionMedida(position);
    }

    /* ==============================================================
    ============================= UI ===============================
    ============================================================== */

    public Context getContext() {
        return view.getViewContext();
    }

    public void dismissProgressDialog() { view.dismissProgressDialog(); }

    public void clearTextInputBarra() {
        view.clearTextInputBarra();
    }

    public void showGuiaDevolucionShipperDialog(String message) { view.showGuiaDevolucionShipperDialog(message); }

    public void playAlertErrorScanBarcode(int rawBarcodeSound) {
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), rawBarcodeSound);
    }

    public void setBgColorLblDestinoContainer(int color) { view.setBgColorLblDestinoContainer(color); }

    public void setEnabledInputBarra(boolean value) { view.setEnabledInputBarra(value); }

    public void setEnabledInputPesoBalanza(boolean value) { view.setEnabledInputPesoBalanza(value); }

    public void setErrorInputBarra(String message) {
        // Each setErrorInput method pairs its message with the scan error sound. The dispatch and
        // measure variants show a toast instead of a field error.
        view.setErrorInputBarra(message);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    public void setErrorInputDespacho(String message) {
        view.showToast(message);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    public void setErrorInputMedida(String message) {
        view.showToast(message);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    public void setErrorInputPesoBalanza(String message) {
        view.setErrorInputPesoBalanza(message);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    public void setErrorInputAlto(String message) {
        view.setErrorInputAlto(message);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    public void setErrorInputLargo(String message) {
        view.setErrorInputLargo(message);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    public void setErrorInputAncho(String message) {
        view.setErrorInputAncho(message);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    public void setTextLblDestino(String text) { view.setTextLblDestino(text); }

    public void setTextLblTotalEscaneados(String text) { view.setTextLblTotalEscaneados(text); }

    public void setTextLblBarraPieza(String text) { view.setTextLblBarraPieza(text); }

    public void setTextLblBarraGuia(String text) { view.setTextLblBarraGuia(text); }

    public void setTextLblTotalPiezas(String text) { view.setTextLblTotalPiezas(text); }

    public void setTextLblTotalDespachados(String text) { view.setTextLblTotalDespachados(text); }

    public void setTextLblShipper(String text) { view.setTextLblShipper(text); }

    public void setTextLblCiudad(String text) { view.setTextLblCiudad(text); }

    public void setTextInputPesoBalanza(String text) { view.setTextInputPesoBalanza(text); }

    public void setTextInputAlto(String text) { view.setTextInputAlto(text); }

    public void setTextInputLargo(String text) { view.setTextInputLargo(text); }

    public void setTextInputAncho(String text) { view.setTextInputAncho(text); }

    public void setTextInputPesoVolumetrico(String text) { view.setTextInputPesoVolumetrico(text); }

    public void setVisibilityBtnBorrarBarra(boolean value) { view.setVisibilityBtnBorrarBarra(value); }

    public void setVisibilityBtnScanBarCode(boolean value) { view.setVisibilityBtnScanBarCode(value); }

    /**
     * Maps to the view's sub-detail shipment box, whose name differs from this method's.
     */
    public void setVisibilityDetalleBarraContainer(boolean value) { view.setVisibilityBoxSubDetalleDatoEnvio(value); }

    public void setVisibilityControlPesajeContainer(boolean value) { view.setVisibilityBoxControlDePeso(value); }

    public void setVisibilityBtnConfirmarPieza(boolean value) { view.setVisibilityBtnConfirmarPieza(value); }

    public void setVisibilityInputsMedidaEstandarContainer(boolean value) { view.setVisibilityInputsMedidaEstandarContainer(value); }

    public void setVisibilityInputsMedidaNoEstandarContainer(boolean value) { view.setVisibilityInputsMedidaNoEstandarContainer(value); }

    public void showMedidas(List<MedidaPaqueteItem> items) { view.showMedidas(items); }

    /**
     * These three message methods go through ManageHelper with the view context instead of through
     * the view.
     */
    public void showMessageWarning(String message) { ManageHelper.showMessageWarning(view.getViewContext(), message); }

    public void showMessageValidationError(String message) { ManageHelper.showMessageValidationError(view.getViewContext(), message); }

    public void showMessageSystemError(String title, String message) { ManageHelper.showMessageSystemError(view.getViewContext(), title, message); }

    public void showProgressDialog(int message) { view.showProgressDialog(message); }

    public void showToast(int message) { view.showToast(message); }

    public void showToast(String message) { view.showToast(message); }

    /* ============================================================================================
    //=============================== CALCULAR PESO VOLUMETRICO ===================================
    //===========================================================================================*/
    public void showPesoVolumetrico() {
        // Uses the stored sizes. For example, 30, 40 and 50 give 60000 / 5000.0 = 12.0, which is
        // shown as "12.0".
        Double pesoVolumetrico = this.calculatePesoVolumetrico(
                requestControlPesoParams.getAlto(),
                requestControlPesoParams.getLargo(),
                requestControlPesoParams.getAncho()
        );

        view.setTextInputPesoVolumetrico(pesoVolumetrico.toString());
    }

    public Double calculatePesoVolumetrico(int alto, int largo, int ancho) {
        // The product is computed in int arithmetic before the division, so it wraps once it
        // exceeds Integer.MAX_VALUE. The 5000.0 literal makes the division floating-point, so 10,
        // 10 and 10 give 0.2 rather than 0.
        return (alto * largo * ancho) / 5000.0;
    }

}
