/*
 * Turns a scanned or typed code into a server lookup and shows the reply on an admission screen.
 * The mode set through modoAdmisionSelectedChanged decides how processBarra checks and parses the
 * input, which type code the request sends, and which reply fields reach the view. processBarra
 * hands a value to requestReadBarra, whose callback fills the view and stores ids and piece counts
 * in fields. The two button handlers pass those stored values on, so they carry data from the last
 * successful read, or the initial empty ids and zero counts before any.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.AdmisionRecoleccionInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.UrbanoQRFormatter;
import com.zenverex.pyp.view.AdmisionRecoleccionV2View;

import org.json.JSONException;
import org.json.JSONObject;

public class AdmisionRecoleccionV2Presenter {

    // region Atributos
    public enum MODO_ADMISION { RECOLECCION, COURIER }

    /**
     * Receives every UI update and supplies the context used for strings, connectivity checks and
     * alert sounds.
     */
    private AdmisionRecoleccionV2View view;

    /**
     * Starts in RECOLECCION, so reads use that mode's validation until the view reports a change.
     */
    private MODO_ADMISION modoAdmision = MODO_ADMISION.RECOLECCION;

    /**
     * Set from the reply's "flag_scaneo" field, true only when it equals "1".
     */
    private boolean hasGuiasRecolectadas = false;

    /**
     * Piece counts parsed from the last successful reply; they feed both navigation handlers.
     */
    private int sobresRecolectados;
    private int paquetesRecolectados;
    private int valijasRecolectados;
    private int otrosRecolectados;

    /**
     * Ids kept from the last successful reply; idCourier changes only in COURIER mode.
     */
    private String idRecoleccion = "";
    private String idCourier = "";
    private String idGuiaRecoleccion = "";
    // endregion

    // region Constructor
    public AdmisionRecoleccionV2Presenter(AdmisionRecoleccionV2View view) {
        this.view = view;
    }
    // endregion

    // region Métodos públicos
    public void modoAdmisionSelectedChanged(MODO_ADMISION modoAdmision) {
        // Changing mode does not clear stored ids or counts.
        this.modoAdmision = modoAdmision;
    }

    public void processBarra(String barra) {
        if(this.modoAdmision == MODO_ADMISION.RECOLECCION) {
            // Only the RECOLECCION branch rejects blank input and checks connectivity first; the
            // COURIER branch sends without either check.
            if (!validarDatosBarra(barra)) return;
            if (!CommonUtils.validateConnectivity(view.getViewContext())) {
                CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                return;
            }

            requestReadBarra(barra);
        } else {
            // The trimmed code is tested against three formats in order, and the input field is
            // cleared before any request.
            String codigo = barra.trim();
            view.clearBarra();
            if(UrbanoQRFormatter.validate(codigo, "CQR_T1000")) {
                // idCourier is stored only when the server accepts the read, so a rejected
                // credential keeps the previous value.
                String courierId = UrbanoQRFormatter.getContent(codigo, "CQR_T1000");
                requestReadBarra(courierId);
            } else if(codigo.matches("^\\d{1,10}$")){ // Caso en que se ingrese el código del courier directamente
                requestReadBarra(codigo);
            } else if(codigo.matches("^(http[s]?:\\/\\/)[a-zA-Z0-9.:]+\\/[a-zA-Z]+\\/\\d{1,10}$")){
                // Keeps the text after the last slash, so a value ending in /abc/4521 sends 4521.
                String courierId = codigo.substring(codigo.lastIndexOf("/") + 1);
                requestReadBarra(courierId);
            } else {
                // Input matching no accepted format sends no request.
                view.setErrorBarra("Formato incorrecto de la credencial del courier.");
                CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            }
        }
    }

    public void onFormularioButtonClick() {
        view.navigateToFormularioRecoleccionActivity(idGuiaRecoleccion, sobresRecolectados, paquetesRecolectados, valijasRecolectados, otrosRecolectados);
    }

    public void onAdmitirButtonClick() {
        // Sums the four stored counts, e.g. 3 + 2 + 0 + 1 = 6.
        int totalPiezasRecolectadas = sobresRecolectados + paquetesRecolectados + valijasRecolectados + otrosRecolectados;
        // Mode maps to 1 for RECOLECCION and 2 for COURIER, the same codes sent by readBarraGRE.
        view.navigateToPiezasRecolectadasActivity(
                this.modoAdmision == MODO_ADMISION.RECOLECCION ? 1 : 2,
                this.modoAdmision == MODO_ADMISION.RECOLECCION ? idRecoleccion : idCourier,
                totalPiezasRecolectadas
        );
    }
    // endregion

    // region Métodos privados
    private void requestReadBarra(final String valorBarra){
        // The dialog is dismissed in the success callback or in handleRequestError.
        view.showProgressDialog("");

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                view.dismissProgressDialog();
                try {
                    view.clearBarra();
                    // A false "success" shows the server's "msg_error" text and leaves every
                    // stored field unchanged.
                    if(jsonObject.getBoolean("success")) {
                        JSONObject data = jsonObject.getJSONObject("data");

                        // A missing key throws JSONException, so fields assigned before that key
                        // keep their new values while the rest stay as before.
                        idRecoleccion = data.getString("srec_id");
                        idGuiaRecoleccion = data.getString("gui_rec_id");
                        if(modoAdmision == MODO_ADMISION.COURIER) idCourier = valorBarra;

                        if(modoAdmision == MODO_ADMISION.RECOLECCION) {
                            view.setTextEstado(data.getString("estado_reco"));
                            view.setTextGuia(data.getString("barra_reco"));
                            view.setTextShipper(data.getString("shipper"));
                            view.setTextCentroActividad(data.getString("centro_actividad"));
                        } else {
                            view.setTextNombreCourier(data.getString("courier"));
                            view.setTextRutaCourier(data.getString("rou_id"));
                        }

                        // Count fields are shown in both modes.
                        view.setTextSobresRecolectados(data.getString("sb_recolectados"));
                        view.setTextSobresAdmitidos(data.getString("sb_admitidos"));
                        view.setTextPaquetesRecolectados(data.getString("pq_recolectados"));
                        view.setTextPaquetesAdmitidos(data.getString("pq_admitidos"));
                        view.setTextValijasRecolectados(data.getString("vl_recolectados"));
                        view.setTextValijasAdmitidos(data.getString("vl_admitidos"));
                        view.setTextOtrosRecolectados(data.getString("ot_recolectados"));
                        view.setTextOtrosAdmitidos(data.getString("ot_admitidos"));

                        hasGuiasRecolectadas = data.getString("flag_scaneo").equals("1");

                        // The cuadrar button is touched only in RECOLECCION mode and is disabled
                        // when the reply marks guides as scanned.
                        if(modoAdmision == MODO_ADMISION.RECOLECCION) view.setEnabledBtnCuadrar(!hasGuiasRecolectadas);
                        view.setEnabledBtnAdmitir(true);

                        view.setVisibilityContainerSecondaryDetails(false);

                        // If any count is not a valid integer, all four reset to zero, including
                        // those already parsed.
                        try {
                            sobresRecolectados = Integer.parseInt(data.getString("sb_recolectados"));
                            paquetesRecolectados = Integer.parseInt(data.getString("pq_recolectados"));
                            valijasRecolectados = Integer.parseInt(data.getString("vl_recolectados"));
                            otrosRecolectados = Integer.parseInt(data.getString("ot_recolectados"));
                        } catch (NumberFormatException numberFormatException) {
                            sobresRecolectados = 0;
                            paquetesRecolectados = 0;
                            valijasRecolectados = 0;
                            otrosRecolectados = 0;
                        }
                    } else {
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        view.showMsgError(jsonObject.getString("msg_error"));
                    }
                } catch (JSONException jsonException) {
                    // A malformed reply takes the same error path as a network failure, with a
                    // different message.
                    jsonException.printStackTrace();
                    handleRequestError(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                handleRequestError(R.string.volley_error_message);
            }
        };

        // Sends mode code, scanned value and the user id stored under "idUsuario" as a positional
        // array.
        AdmisionRecoleccionInteractor.readBarraGRE(
                new String[]{
                        this.modoAdmision == MODO_ADMISION.RECOLECCION ? "1" : "2",
                        valorBarra,
                        Preferences.getInstance().getString("idUsuario", "")
                },
                requestCallback
        );
    }

    /**
     * Blank or whitespace-only input sets an error on the field and plays the alert sound.
     */
    private boolean validarDatosBarra(String valorBarra) {
        if(valorBarra.trim().length() == 0) {
            view.setErrorBarra(view.getViewContext().getString(R.string.msg_ingrese_barra_correctamente));
            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            return false;
        }

        return true;
    }

    /**
     * Dismisses the progress dialog and clears the field, leaving stored ids and counts untouched.
     */
    private void handleRequestError(int resourceTextId) {
        view.dismissProgressDialog();
        view.clearBarra();
        view.showToast(resourceTextId);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }
    // endregion
}
