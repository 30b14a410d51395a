/*
 * Handles barcode scans for a plain dispatch. It rejects blank input and offline devices, sounding
 * an error tone in both cases. Otherwise it shows a progress dialog and builds a response
 * callback. That callback checks the "success" flag and "code_error" in the JSON reply and picks a
 * toast, an alert dialog or a display of the scanned data, each with its own sound. The callback
 * also handles malformed JSON and network errors. It also collects the request parameters: the
 * trimmed code, the dispatch id from the launching intent and the stored user id.
 */
package com.zenverex.pyp.presenter.helpers;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.DetalleDespachoView;

import org.json.JSONException;
import org.json.JSONObject;

public class DespachoSimpleHelper extends DespachoHelper {
    public DespachoSimpleHelper(DetalleDespachoView view) {
        super(view);
    }

    @Override
    public void readBarra(String codigoBarra) {
        // Only the trimmed length is checked, so a code made only of spaces takes the "enter the
        // barcode correctly" toast branch.
        if (codigoBarra.trim().length() > 0) {
            if (CommonUtils.validateConnectivity(activity)) {
                // The progress dialog is posted to the UI thread so it is shown safely wherever
                // readBarra is called from. Every path in the callback hides it again.
                activity.runOnUiThread(() -> BaseModalsView.showProgressDialog(activity, R.string.text_cargando));
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        BaseModalsView.hideProgressDialog();
                        try {
                            // clearBarra runs before any branch, so the input resets whether the
                            // scan succeeded or failed.
                            clearBarra();
                            if (response.getBoolean("success")) {
                                JSONObject msData = response.getJSONObject("data");
                            } else {
                                // Code "-2" is a soft failure: the message stays up for 8000 ms,
                                // plays a different error sound and still shows the returned
                                // "data" object. That object must therefore be present, or a
                                // JSONException is raised.
                                if (response.getString("code_error").equals("-2")) {
                                    BaseModalsView.showToastCustomDuration(activity, response.getString("msg_error"), 8000);
                                    CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error_2);
                                    showDatosBarraEscaneada(response.getJSONObject("data"));
                                } else {
                                    clearBarra();
                                    // Code "-1" is a rejection and any other code is an internal
                                    // error. The internal-error dialog shows both msg_error and
                                    // code_error, for example "(… | -5)".
                                    if (response.getString("code_error").equals("-1")) {
                                        BaseModalsView.showAlertDialog(activity, "Solicitud rechazada por el sistema.",
                                                "Lo sentimos, la acción solicitada fue rechazada debido a: " + response.getString("msg_error") + "\n\nPor favor, inténtalo de nuevo.",
                                                "Aceptar", (dialog, which) -> {
                                                    dialog.dismiss();
                                                });
                                    } else {
                                        BaseModalsView.showAlertDialog(activity, "Algo salió mal. Error interno del sistema.",
                                                "El sistema no pudo completar tu solicitud debido a que encontró un error interno (" + response.getString("msg_error") + " | " + response.getString("code_error") + ").",
                                                "Aceptar", (dialog, which) -> {
                                                    dialog.dismiss();
                                                });
                                    }
                                    // The same generic error sound ends both dialog branches,
                                    // after the dialog has been requested.
                                    CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
                                }
                            }
                        } catch (JSONException e) {
                            // A missing key or a wrong type anywhere in the reply ends here. The
                            // user gets the generic JSON error toast instead of a dialog.
                            e.printStackTrace();
                            clearBarra();
                            CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
                            BaseModalsView.hideProgressDialog();
                            BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // A network or HTTP failure from Volley clears the input, plays the error
                        // sound and shows a toast. No dialog is shown.
                        error.printStackTrace();
                        clearBarra();
                        CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
                        BaseModalsView.hideProgressDialog();
                        BaseModalsView.showToast(activity, R.string.volley_error_message, Toast.LENGTH_LONG);
                    }
                };


                // The launching intent must carry an "args" bundle with "idDespacho". The user id
                // falls back to an empty string when it is not stored in Preferences.
                String[] params = new String[]{
                        codigoBarra.trim(),
                        activity.getIntent().getExtras().getBundle("args").getString("idDespacho"),
                        Preferences.getInstance().getString("idUsuario", "")};
            } else {
                CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
            }

        } else {
            BaseModalsView.showToast(activity, R.string.activity_admision_paquete_msg_ingrese_barra_correctamente, Toast.LENGTH_LONG);
            CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
        }

    }

    @Override
    public void onMedidaItemSelected(int selectedIndex) {

    }

    @Override
    public void addPieza() {

    }

    @Override
    public void onDestroyActivity() {

    }

    @Override
    public void saveControlPeso() {

    }

    @Override
    public void showPiezas() {

    }
}
