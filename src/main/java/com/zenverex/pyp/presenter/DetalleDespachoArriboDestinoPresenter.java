/*
 * Drives the screen that admits scanned barcodes into a dispatch on arrival, using the dispatch
 * code, destination and id passed in the Bundle. init sets the title and registers a local
 * broadcast receiver. After that, barcodes arrive either from a scan broadcast or from direct
 * calls to processBarra or readBarra, and onDestroyActivity must later unregister the receiver.
 * Each non-empty barcode is sent with the dispatch id and the stored user id to
 * GestionDespachoInteractor.admitirBarra, and the callback fills the view and counts admissions in
 * totalEscaneados. A separate action admits the whole dispatch through
 * GestionDespachoInteractor.admitirDespacho.
 */
package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.GestionDespachoInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.DetalleDespachoArriboDestinoView;

import org.json.JSONException;
import org.json.JSONObject;

public class DetalleDespachoArriboDestinoPresenter {

    private DetalleDespachoArriboDestinoView view;
    /**
     * Read keys are codDespacho, destino and idDespacho. codDespacho must be present because init
     * and onCreateOptionsMenu call length() on it, and an empty value selects the no-dispatch
     * mode.
     */
    private Bundle args;
    /**
     * Counts responses whose error_sql is 0 or 12. It is never reset, so it covers every barcode
     * read since this presenter was created.
     */
    private int totalEscaneados = 0;

    public DetalleDespachoArriboDestinoPresenter(DetalleDespachoArriboDestinoView view, Bundle args) {
        this.view = view;
        this.args = args;
    }

    public void init(){
        // For example, a code "D1" with destino "X" gives the title "D1 • X", while an empty code
        // gives the fixed no-dispatch title.
        if(args.getString("codDespacho").length() > 0){
            view.setScreenTitle(args.getString("codDespacho") + " • " + args.getString("destino"));
        }else{
            view.setScreenTitle("Admitir sin Despacho");
        }
        // This registration is balanced only by onDestroyActivity, and scan results must be
        // broadcast under this exact action string.
        LocalBroadcastManager.getInstance(view.getViewContext()).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
    }

    public void onCreateOptionsMenu(){

        // With no dispatch code, the menu action that leads to admitirDespacho is hidden.
        if(args.getString("codDespacho").length() == 0) {
            view.hideMenuAdmitirDespacho();
        }
    }

    public void onDestroyActivity(){
        LocalBroadcastManager.getInstance(view.getViewContext()).unregisterReceiver(resultScannReceiver);
    }

    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String value = intent.getStringExtra("value");
            processBarra(value);
        }
    };

    public void processBarra(String barra){
        readBarra(barra);
    }

    //=== ACTIONS ================================================
    public void readBarra(String barra){

        //Validar barra
        if( barra.trim().length() > 0) {

            // When offline, only the error sound plays; no toast is shown and no request is made.
            if (CommonUtils.validateConnectivity(view.getViewContext())) {

                view.showProgressDialog(R.string.text_cargando);
                // The trimmed value is what gets sent, so surrounding spaces never reach the
                // request.
                requestAdmitirBarra(barra.trim());

            }else{
                CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            }
        }else{
            view.showToast(R.string.activity_admision_paquete_msg_ingrese_barra_correctamente);
            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
        }
    }

    public void onAdmitirDespachoClick() {
        admitirDespacho();
    }

    //=== HTTP REQUESTS ==========================================
    private void requestAdmitirBarra(String barra){
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();

                try {

                    // The input is cleared for every parsed response, success or not, so the next
                    // scan starts from an empty field.
                    view.clearBarra();

                    if(response.getBoolean("success")) {

                        if (response.getJSONArray("data").length() > 0) {//Response contiene data

                            JSONObject jsonObject = response.getJSONArray("data").getJSONObject(0);

                            // Codes 0 and 12 both count as admitted: the client data is shown and
                            // the counter is pre-incremented, so the first admission displays "1".
                            // Any other code falls through with no message or sound.
                            if(Integer.parseInt(jsonObject.getString("error_sql")) == 0 || Integer.parseInt(jsonObject.getString("error_sql")) == 12){
                                view.setDatosDelCliente(
                                        jsonObject.getString("guia"),
                                        jsonObject.getString("fecha_chk"),
                                        jsonObject.getString("shipper"),
                                        jsonObject.getString("servicio"),
                                        jsonObject.getString("chk_descri"),
                                        jsonObject.getString("localidad"),
                                        jsonObject.getString("gru_nombre"),
                                        (++totalEscaneados) + ""
                                );
                            }

                            // Code 12 is admitted but flagged: after the data is shown, the error
                            // sound plays and the server's error_info text appears in a modal.
                            if(Integer.parseInt(jsonObject.getString("error_sql")) == 12){
                                CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                                view.showModalAlertaGuiaDevolucionShipper(jsonObject.getString("error_info"));
                            }

                        } else {//Response sin datos
                            view.showToast("Lo sentimos, la solicitud no devolvió ningun dato.");
                            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        }
                    } else {//Response de error
                        view.showToast(response.getString("msg_error"));
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                    }

                }catch (JSONException e){
                    // Missing or mistyped JSON fields land here and get the same cleanup as
                    // onError, but with the parsing message.
                    e.printStackTrace();
                    view.clearBarra();
                    CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                    view.dismissProgressDialog();
                    view.showToast(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.clearBarra();
                CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                view.dismissProgressDialog();
                view.showToast(R.string.volley_error_message);
            }

        };

        // The parameters are positional: barcode, then the dispatch id from args, then the stored
        // user id, which defaults to an empty string.
        GestionDespachoInteractor.admitirBarra(
                new String[] {
                        barra,
                        args.getString("idDespacho"),
                        Preferences.getInstance().getString("idUsuario", "")
                },
                callback
        );
    }

    private void admitirDespacho(){
        // When offline this method does nothing at all, with no sound or message, unlike
        // readBarra.
        if (CommonUtils.validateConnectivity(view.getViewContext())) {

            view.showProgressDialog(R.string.text_cargando);

            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    view.dismissProgressDialog();
                    try {
                        // Only the success flag is checked here; no data array is read, unlike
                        // barcode admission.
                        if(response.getBoolean("success")) {
                            view.showToast(R.string.activity_detalle_despacho_arribo_des_msg_admitido_despacho_correctamente);
                        } else {//Response de error
                            view.showToast(response.getString("msg_error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showToast(R.string.json_object_exception);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.dismissProgressDialog();
                    view.showToast(R.string.volley_error_message);
                }

            };

            GestionDespachoInteractor.admitirDespacho(new String[] {
                    args.getString("idDespacho"),//idDespacho
                    Preferences.getInstance().getString("idUsuario", "")//idUsuario
            }, callback);
        }
    }
}
