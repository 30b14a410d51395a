/*
 * Shared base for the barcode-reading dispatch services. It turns a server JSON reply into a
 * DespachoBarcode and pushes each field into the DespachoInterface view. getRequestCallback wraps
 * a subclass's success handler in a RequestCallback: it first closes the progress dialog, then
 * routes failed replies by their code_error value. Parse or network failures are reported with a
 * toast and an error sound. The instance also keeps a running count of scanned bars, which goes up
 * by one each time a barcode is built.
 */
package com.zenverex.pyp.base.manage.despacho;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.base.manage.despacho.model.DespachoBarcode;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractDespachoImpl implements DespachoService {
    /**
     * Starts at zero and is never reset here, so the shown count grows across scans for as long as
     * the instance lives.
     */
    protected int totalBarrasEscaneadas = 0;
    protected DespachoInterface despachoInterface;

    public AbstractDespachoImpl(DespachoInterface _despachoInterface) {
        despachoInterface = _despachoInterface;
    }

    /**
     * Reads the data object out of the full reply, colours the destination container from its
     * destino through ManageHelper, then fills the labels. A missing data key throws JSONException
     * to the caller.
     */
    protected void showBarcodeDetail(JSONObject jsonObject) throws JSONException {
        JSONObject dataJSONObject = jsonObject.getJSONObject("data");
        DespachoBarcode barcodeData = buildDataBarcode(dataJSONObject);
        despachoInterface.setBgColorLblDestinoContainer(
                ManageHelper.getBgColorDestinoDD(despachoInterface.getContext(), barcodeData.getDestino())
        );
        showBarcodeDetail(barcodeData);
    }

    /**
     * Every key except planeta is required, and a missing one throws JSONException; planeta falls
     * back to an empty string. The counter is pre-incremented, so the first built barcode shows
     * "1" and the second "2". A reply that lacks despachados or piezas still bumps it before
     * throwing.
     */
    protected DespachoBarcode buildDataBarcode(JSONObject jsonObject) throws JSONException {
        DespachoBarcode barcodeData = new DespachoBarcode();
        barcodeData.setDestino(jsonObject.has("planeta") ? jsonObject.getString("planeta") : "");
        barcodeData.setBarraGuia(jsonObject.getString("guia"));
        barcodeData.setBarraPieza(jsonObject.getString("barra_pieza"));
        barcodeData.setShipper(jsonObject.getString("nom_shipper"));
        barcodeData.setCiudad(jsonObject.getString("ciudad"));
        barcodeData.setTotalEscaneados(String.valueOf(++totalBarrasEscaneadas));
        barcodeData.setTotalDespachados(jsonObject.getString("despachados"));
        barcodeData.setTotalPiezas(jsonObject.getString("piezas"));
        return barcodeData;
    }

    /**
     * The returned callback handles each reply. When success is true it hands the reply to the
     * listener; otherwise it clears the input and lets code_error choose the path.
     */
    protected RequestCallback getRequestCallback(ResponseSuccessListener responseSuccessListener) {
        return new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                despachoInterface.dismissProgressDialog();
                try {
                    if (response.getBoolean("success")) {
                        responseSuccessListener.onSuccess(response);
                    } else {
                        despachoInterface.clearTextInputBarra();
                        // Code "-2" is a warning that still carries barcode data. It plays the
                        // second error sound and shows the detail, which also advances the scan
                        // counter.
                        if (response.getString("code_error").equals("-2")) {
                            despachoInterface.showMessageWarning(response.getString("msg_error"));
                            despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error_2);
                            showBarcodeDetail(response);
                        } else {
                            // "-1" is shown as a validation error, and any other code as a system
                            // error with the code attached. Both are followed by the standard
                            // error sound.
                            if (response.getString("code_error").equals("-1")) {
                                despachoInterface.showMessageValidationError(response.getString("msg_error"));
                            } else {
                                despachoInterface.showMessageSystemError(response.getString("msg_error"), response.getString("code_error"));
                            }
                            despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error);
                        }
                    }
                } catch (JSONException jsonEx) {
                    // Reached when success, code_error or msg_error is missing, or when building
                    // the "-2" detail fails. The dialog dismissal here repeats the call made at
                    // the top.
                    jsonEx.printStackTrace();
                    despachoInterface.clearTextInputBarra();
                    despachoInterface.dismissProgressDialog();
                    despachoInterface.showToast(R.string.json_object_exception);
                    despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                despachoInterface.clearTextInputBarra();
                despachoInterface.dismissProgressDialog();
                despachoInterface.showToast(R.string.volley_error_message);
                despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error);
            }
        };
    }

    /**
     * Sets labels only; the destination background colour is applied by the JSON overload, so a
     * direct call keeps the previous colour.
     */
    protected void showBarcodeDetail(DespachoBarcode barcodeData) {
        despachoInterface.setTextLblDestino(barcodeData.getDestino());
        despachoInterface.setTextLblTotalEscaneados(barcodeData.getTotalEscaneados());
        despachoInterface.setTextLblBarraPieza(barcodeData.getBarraPieza());
        despachoInterface.setTextLblBarraGuia(barcodeData.getBarraGuia());
        despachoInterface.setTextLblTotalPiezas(barcodeData.getTotalPiezas());
        despachoInterface.setTextLblTotalDespachados(barcodeData.getTotalDespachados());
        despachoInterface.setTextLblShipper(barcodeData.getShipper());
        despachoInterface.setTextLblCiudad(barcodeData.getCiudad());
    }

    /**
     * Receives the reply only when success is true, after the progress dialog has been dismissed.
     */
    protected interface ResponseSuccessListener {
        void onSuccess(JSONObject response);
    }
}
