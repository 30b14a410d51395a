/*
 * Drives the screen that returns one shipment at the counter in a single step. processBarra
 * rejects a blank barcode, then stops if there is no connection. It then sends the barcode,
 * wrapped in a one-element JSON array, with the stored user id to returnShipments. On success it
 * fills the detail rows, shows the returned message and broadcasts that the return list should
 * refresh. Each request shows a progress dialog that both callbacks close first.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.DevolucionCounterInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.DetailsItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.AddShipmentDevolucionCounterView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddShipmentDevolucionCounterPresenter {

    private AddShipmentDevolucionCounterView view;

    public AddShipmentDevolucionCounterPresenter(AddShipmentDevolucionCounterView view) {
        this.view = view;
    }

    public void processBarra(String barra) {
        if (!validarDatosBarra(barra)) return;
        if (!CommonUtils.validateConnectivity(view.getViewContext())) return;
        requestReadBarra(barra);
    }

    private void requestReadBarra(String barra) {

        view.showProgressDialog("");

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                view.dismissProgressDialog();

                try {

                    // The input is cleared on any reply that reaches onSuccess, even when success
                    // is false, but not on a network error.
                    view.clearBarra();

                    if (response.getBoolean("success")) {

                        JSONObject data = response.getJSONObject("data");

                        List<DetailsItem> details = new ArrayList<>();
                        // This reply uses its own keys, barra_ge and tot_pza, unlike the despacho
                        // read reply.
                        details.add(new DetailsItem("Guía electrónica", data.getString("barra_ge")));
                        details.add(new DetailsItem("Código de seguimiento", data.getString("cod_seguimiento")));
                        details.add(new DetailsItem("Shipper", WordUtils.capitalize(data.getString("shipper").toLowerCase())));
                        details.add(new DetailsItem("Destinatario", WordUtils.capitalize(data.getString("destinatario").toLowerCase())));
                        details.add(new DetailsItem("Destino", WordUtils.capitalize(data.getString("destino").toLowerCase())));
                        details.add(new DetailsItem("Piezas", data.getString("tot_pza")));
                        // The day count is shown with its unit appended, e.g. "5" -> "5 días".
                        details.add(new DetailsItem("Días en tienda", data.getString("dias") + " días"));

                        // This runs only after all seven keys were read, so a missing key skips
                        // both the message and the broadcast.
                        view.showMsgSuccess("El envío fue devuelto exitosamente.");

                        view.setDetails(details);

                        // The broadcast goes out only on success, after the details are set, so
                        // the list refreshes only when a shipment was really returned.
                        view.sendBroadcastUpdateListShipmentsDevolucionCounter();

                    } else {
                        // When success is false, the server's msg_error text is shown. A missing
                        // key raises a JSONException, which shows the generic message instead.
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

        // The barcode goes as a JSON array text, e.g. "ABC" -> ["ABC"], followed by the user id
        // from Preferences, or "" if none is stored.
        String[] params = {
                new JSONArray().put(barra).toString(),
                Preferences.getInstance().getString("idUsuario", "")
        };

        DevolucionCounterInteractor.returnShipments(params, requestCallback);

    }

    private boolean validarDatosBarra(String barra) {
        // Whitespace-only input is rejected; a null barra would throw here, so callers must pass a
        // string.
        if (barra.trim().length() == 0) {
            view.setErrorBarra(view.getViewContext().getString(R.string.msg_ingrese_barra_correctamente));
            return false;
        }
        return true;
    }

}
