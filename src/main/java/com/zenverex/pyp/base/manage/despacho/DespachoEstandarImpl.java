/*
 * Standard dispatch mode. It checks the bar the same way the special mode does, but it also needs
 * a selected dispatch and reads through GestionDespachoInteractor.readBarraSinPesaje.
 */
package com.zenverex.pyp.base.manage.despacho;

import com.zenverex.pyp.R;
import com.zenverex.pyp.base.manage.despacho.model.RequestBarcodeParams;
import com.zenverex.pyp.model.interactor.GestionDespachoInteractor;

import org.json.JSONException;
import org.json.JSONObject;

public class DespachoEstandarImpl extends AbstractDespachoImpl {

    public DespachoEstandarImpl(DespachoInterface _despachoInterface) {
        super( _despachoInterface );
    }

    @Override
    public void readBarra(RequestBarcodeParams requestBarcodeParams) {
        if (requestBarcodeParams.getBarra().isEmpty()) {
            despachoInterface.setErrorInputBarra(despachoInterface.getContext().getString(R.string.activity_admision_paquete_msg_ingrese_barra_correctamente));
            return;
        }

        // Checked after the bar, so when both are empty only the bar error is shown.
        if (requestBarcodeParams.getIdDespacho().isEmpty()) {
            despachoInterface.setErrorInputDespacho("Seleccione el despacho correctamente.");
            return;
        }

        despachoInterface.showProgressDialog(0);
        // The success handler reads data.error_sql. A value of 12 calls
        // showGuiaDevolucionShipperDialog with error_info and plays the error sound; anything else
        // shows the barcode detail and bumps the scan counter.
        GestionDespachoInteractor.readBarraSinPesaje(requestBarcodeParams, getRequestCallback(jsonObject -> {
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
                // A JSONException here, such as a missing data or error_sql key, dismisses the
                // dialog again and shows a toast. The input was already cleared at the top of the
                // handler.
                jsonEx.printStackTrace();
                despachoInterface.dismissProgressDialog();
                despachoInterface.showToast(R.string.json_object_exception);
                despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error);
            }
        }));
    }
}
