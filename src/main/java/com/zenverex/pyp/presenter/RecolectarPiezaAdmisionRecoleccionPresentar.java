/*
 * Admits a scanned piece into a collection. processBarra rejects blank input and lost
 * connectivity, then sends the barcode, the collection id and the user id. A success bumps a
 * running count and shows the piece, guide, shipper and destination, and a failure shows the
 * server message or a toast with an error sound. The barcode field is cleared after every
 * response.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.AdmisionRecoleccionInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.RecolectarPiezaAdmisionRecoleccionView;

import org.json.JSONException;
import org.json.JSONObject;

public class RecolectarPiezaAdmisionRecoleccionPresentar {

    private RecolectarPiezaAdmisionRecoleccionView view;
    private String idRecoleccion;

    /**
     * Counts only successful admissions for this presenter instance and starts at zero each time a
     * new one is built.
     */
    private int totalPiezasEscaneadas = 0;

    public RecolectarPiezaAdmisionRecoleccionPresentar(RecolectarPiezaAdmisionRecoleccionView view, String idRecoleccion) {
        this.view = view;
        this.idRecoleccion = idRecoleccion;
    }

    public void processBarra(String barra) {
        if (!validarDatosBarra(barra)) {
            return;
        }

        // When offline, only the error sound plays; no message is shown and no request is sent.
        if (!CommonUtils.validateConnectivity(view.getViewContext())) {
            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            return;
        }

        requestReadBarra(barra);
    }

    private void requestReadBarra(String barra) {
        view.showProgressDialog("");

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    JSONObject jsonResponse = response;

                    // The field is cleared before the success check, so it is empty for the next
                    // scan whether or not the piece was admitted.
                    view.clearBarra();

                    if (jsonResponse.getBoolean("success")) {
                        JSONObject jsonData = jsonResponse.getJSONObject("data");

                        // Pre-increment makes the first success show 1, then 2, and so on.
                        view.setTextTotalEscaneados(String.valueOf(++totalPiezasEscaneadas));
                        view.setTextPieza(jsonData.getString("barra_pza"));
                        view.setTextGuia(jsonData.getString("barra_guia"));
                        view.setTextShipper(jsonData.getString("shipper"));
                        view.setTextDestino(jsonData.getString("destino"));

                        CommonUtils.playSoundOnScanBarcode(view.getViewContext(), R.raw.scan_barcode_add_pck);
                    } else {
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        view.showMsgError(jsonResponse.getString("msg_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response still leaves the count unchanged, because the increment
                    // comes after the reads that can throw only when data is missing entirely.
                    handleRequestError(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                handleRequestError(R.string.volley_error_message);
            }
        };

        AdmisionRecoleccionInteractor.admitirPiezaAR(
                new String[]{
                        barra,
                        idRecoleccion,
                        Preferences.getInstance().getString("idUsuario", "")
                },
                requestCallback);
    }

    private boolean validarDatosBarra(String barra) {
        // Whitespace-only input is rejected, but accepted input is sent untrimmed, and a null
        // barra would throw here.
        if (barra.trim().length() == 0) {
            view.setErrorBarra(view.getViewContext().getString(R.string.msg_ingrese_barra_correctamente));
            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            return false;
        }
        return true;
    }

    /**
     * msgError is a string resource id. This dismisses the dialog and clears the field before the
     * toast and error sound, so the screen is ready for the next scan.
     */
    private void handleRequestError(int msgError) {
        view.dismissProgressDialog();
        view.clearBarra();

        view.showToast(msgError);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

}
