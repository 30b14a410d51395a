/*
 * Special dispatch mode. It reads a scanned bar through
 * GestionDespachoInteractor.readBarraEspecial without needing a dispatch selection, and feeds the
 * reply through the shared callback of AbstractDespachoImpl.
 */
package com.zenverex.pyp.base.manage.despacho;

import com.zenverex.pyp.R;
import com.zenverex.pyp.base.manage.despacho.model.RequestBarcodeParams;
import com.zenverex.pyp.model.interactor.GestionDespachoInteractor;

import org.json.JSONException;
import org.json.JSONObject;

public class DespachoEspecialImpl extends AbstractDespachoImpl {

    public DespachoEspecialImpl(DespachoInterface _despachoInterface) {
        super( _despachoInterface);
    }

    @Override
    public void readBarra(RequestBarcodeParams requestBarcodeParams) {
        // An empty bar stops here with an input error, before any request or progress dialog.
        if (requestBarcodeParams.getBarra().isEmpty()) {
            despachoInterface.setErrorInputBarra(despachoInterface.getContext().getString(R.string.activity_admision_paquete_msg_ingrese_barra_correctamente));
            return;
        }

        despachoInterface.showProgressDialog(0);
        // On success the input is cleared and data.error_sql decides the outcome. For example,
        // "12" calls showGuiaDevolucionShipperDialog with error_info and plays the error sound
        // instead of showing the barcode. Any other value shows the detail and advances the scan
        // counter.
        GestionDespachoInteractor.readBarraEspecial(requestBarcodeParams, getRequestCallback(jsonObject -> {
            despachoInterface.clearTextInputBarra();
            try {
                JSONObject dataJSONObject = jsonObject.getJSONObject("data");
                int errorSql = Integer.parseInt(dataJSONObject.getString("error_sql"));
                if (errorSql == 12) {
                    despachoInterface.showGuiaDevolucionShipperDialog(dataJSONObject.getString("error_info"));
                    despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error);
                } else {
                    showBarcodeDetail(jsonObject);
                }
            } catch (JSONException jsonEx) {
                jsonEx.printStackTrace();
                despachoInterface.dismissProgressDialog();
                despachoInterface.showToast(R.string.json_object_exception);
                despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error);
            }
        }));
    }
}
