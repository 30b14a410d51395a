/*
 * Drives the screen that reads a shipment barcode at the counter and admits it. processBarra
 * rejects a blank barcode, then stops if there is no connection, then sends the barcode with flag
 * "0" and the stored user id. A successful reply fills the detail rows. If error_sql is 10, the
 * reply's error text is shown and the confirm button appears. onConfirmButtonClick sends the
 * remembered barcode again with flag "1", so a read must come before a confirm. Every request
 * shows a progress dialog that each callback closes first.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.DespachoCounterInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.DetailsItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.AddShipmentDespachoCounterView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AddShipmentDespachoCounterPresenter {

    /**
     * Last barcode sent for reading, kept for the confirm step; null until the first read.
     */
    private String barra;
    private AddShipmentDespachoCounterView view;

    public AddShipmentDespachoCounterPresenter(AddShipmentDespachoCounterView view) {
        this.view = view;
    }

    public void processBarra(String barra) {
        // The blank check comes first, so empty input is flagged even while offline.
        if (!validarDatosBarra(barra)) return;
        if (!CommonUtils.validateConnectivity(view.getViewContext())) return;
        requestReadBarra(barra);

    }

    public void onConfirmButtonClick() {
        // Confirms the barcode stored by the last read, not whatever the input field now holds.
        requestConfirm(barra);
    }

    private void requestReadBarra(String barra) {

        // Stored before the request goes out, so a later confirm uses it even if this read fails.
        this.barra = barra;

        view.showProgressDialog("");

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                view.dismissProgressDialog();

                try {

                    // The input is cleared on any reply that reaches onSuccess, even when success
                    // is false, but not on a network error.
                    view.clearBarra();

                    // When success is false, the server's msg_error text is shown. A missing key
                    // anywhere raises a JSONException, which shows the generic message instead.
                    if (response.getBoolean("success")) {

                        JSONObject data = response.getJSONObject("data");

                        List<DetailsItem> details = new ArrayList<>();
                        details.add(new DetailsItem("Guía electrónica", data.getString("barra")));
                        details.add(new DetailsItem("Código de seguimiento", data.getString("cod_seguimiento")));
                        // Lowercasing first makes capitalize give e.g. "JUAN PEREZ" -> "Juan
                        // Perez" rather than keeping the caps.
                        details.add(new DetailsItem("Shipper", WordUtils.capitalize(data.getString("shipper").toLowerCase())));
                        details.add(new DetailsItem("Destinatario", WordUtils.capitalize(data.getString("destinatario").toLowerCase())));
                        details.add(new DetailsItem("Destino", WordUtils.capitalize(data.getString("destino").toLowerCase())));
                        details.add(new DetailsItem("Piezas", data.getString("num_piezas")));

                        // A value that isn't an integer, such as "", leaves error_sql at 0 and so
                        // takes the success branch. A missing key still throws a JSONException to
                        // the outer catch.
                        int error_sql = 0;
                        try {
                            error_sql = Integer.parseInt(data.getString("error_sql"));
                        } catch (NumberFormatException nfe) {
                            nfe.printStackTrace();
                        }

                        // Only the value 10 shows the confirm button. Every other value, including
                        // the parse-failure default, reports admission and the location.
                        if (error_sql == 10) {
                            view.showMsgError(data.getString("error_info"));
                            view.setVisibilityConfirmButton(true);
                        } else {
                            view.showMsgSuccess("El envío fue admitido exitosamente.\n\nRecuerde guardar el envío en la ubicación:\n" + data.getString("ubicacion"));
                        }

                        // The details are shown in both branches, so the user sees the shipment
                        // even when a confirm is needed.
                        view.setDetails(details);

                    } else {
                        view.showMsgError(response.getString("msg_error"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showMsgError(view.getViewContext().getString(R.string.json_object_exception));
                }

            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.dismissProgressDialog();
                view.showMsgError(view.getViewContext().getString(R.string.volley_error_message));
            }
        };

        // Read request: barcode, flag "0", and the user id from Preferences, with "" if none is
        // stored.
        String[] params = {
                barra,
                "0",
                Preferences.getInstance().getString("idUsuario", "")
        };

        DespachoCounterInteractor.addShipment(params, requestCallback);

    }

    private void requestConfirm(String barra) {

        view.showProgressDialog("");

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                view.dismissProgressDialog();

                try {

                    view.clearBarra();

                    if (response.getBoolean("success")) {

                        JSONObject data = response.getJSONObject("data");
                        // The confirm reply must carry data.ubicacion; without it the generic JSON
                        // error is shown instead of success.
                        view.showMsgSuccess("El envío fue admitido exitosamente.\n\nRecuerde guardar el envío en la ubicación:\n" + data.getString("ubicacion"));

                    } else {
                        view.showMsgError(response.getString("msg_error"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showMsgError(view.getViewContext().getString(R.string.json_object_exception));
                }

            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.dismissProgressDialog();
                view.showMsgError(view.getViewContext().getString(R.string.volley_error_message));
            }
        };

        // Same layout as the read request, but with flag "1" to confirm.
        String[] params = {
                barra,
                "1",
                Preferences.getInstance().getString("idUsuario", "")
        };

        DespachoCounterInteractor.addShipment(params, requestCallback);

    }

    /**
     * Validamos los campos de texto ingresados por el usuario
     */
    private boolean validarDatosBarra(String barra) {
        // Whitespace-only input such as "  " is rejected; a null barra would throw here, so
        // callers must pass a string.
        if (barra.trim().length() == 0) {
            view.setErrorBarra(view.getViewContext().getString(R.string.msg_ingrese_barra_correctamente));
            return false;
        }
        return true;
    }

}
