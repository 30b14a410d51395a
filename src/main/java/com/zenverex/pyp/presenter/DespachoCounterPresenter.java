/*
 * Drives a dispatch screen: it loads the user's pending shipments for the current dispatch
 * operation from the server, lets the user mark them by scanning barcodes, and submits the marked
 * ones. The shipments list is shared by every handler and is the same list handed to the view
 * through setShipments. Requests replace or clear it only when a successful response arrives,
 * except for an operation swap, which clears it at once. Scanner results only flag the list as
 * changed, and the view is redrawn later in onResume. Operation 1 dispatches, any other value
 * admits, and 2 also shows the add-shipment button.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.ShipmentDespachoCounterModel;
import com.zenverex.pyp.model.interactor.DespachoCounterInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.DespachoCounterView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DespachoCounterPresenter {
    private DespachoCounterView view;
    /**
     * The same list object is passed to view.setShipments; selection flags and clearing change it
     * in place, and the view is then told through notifyShipmentsAllItemChanged.
     */
    private List<ShipmentDespachoCounterModel> shipments = new ArrayList<>();
    /**
     * Sent as the first request parameter; it starts at 1, and the value 2 is the one that reveals
     * the add-shipment button.
     */
    private int operacionDespacho = 1;
    /**
     * Set when a scan selects a shipment and consumed by onResume, which is where the list and the
     * selected count are redrawn.
     */
    private boolean updateShipmentList = false;

    public DespachoCounterPresenter(DespachoCounterView view) {
        this.view = view;
    }

    public void init() {
        requestGetHistoryGuias();
    }

    /**
     * Clears the list and notifies the view before reloading, so items of the previous operation
     * disappear even if the new request fails.
     */
    public void onOperacionDespachoSwap(int operacionDespacho) {
        this.operacionDespacho = operacionDespacho;
        shipments.clear();
        view.notifyShipmentsAllItemChanged();
        view.setVisibilityScanBarcodeButton(false);
        view.setVisibilityAddShipmentButton(false);
        view.setEnabledSaveButton(false);
        view.setTextTotalShipments("0 envíos");
        view.setTextTotalShipmentsSelected("0 seleccionados");
        requestGetHistoryGuias();
    }

    /**
     * Counts selected shipments directly from the list; for example, two selected enables the save
     * button and shows "2 seleccionados", and zero disables saving.
     */
    public void onSelectionShipmentChanged(int totalShipmentSelected) {
        long total = shipments.stream().filter(ShipmentDespachoCounterModel::isSelected).count();
        view.setEnabledSaveButton(total > 0);
        view.setTextTotalShipmentsSelected(total + " seleccionados");
    }

    /**
     * Selects the first shipment whose guide barcode or tracking number equals the scanned value;
     * a repeat scan keeps it selected rather than toggling it. Either way the view is then asked
     * to scan the next barcode.
     */
    public void onScannerResult(String value) {
        boolean codeFound = false;

        try {
            for (int i = 0; i < shipments.size(); i++) {
                if (shipments.get(i).getBarraGuia().equals(value) ||
                        shipments.get(i).getTrackingNumber().equals(value)) {
                    codeFound = true;
                    updateShipmentList = true;
                    shipments.get(i).setSelected(true);
                    CommonUtils.playSoundOnScanBarcode(view.getViewContext(), R.raw.scan_barcode_add_pck);
                    break;
                }
            }

            if (!codeFound) {
                CommonUtils.playSoundOnScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            }

            view.sendBroadcastScanNextBarcode();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    public void onResume() {
        // The flag is reset before redrawing, so a later resume with no new scans does nothing.
        if (updateShipmentList) {
            updateShipmentList = false;
            view.notifyShipmentsAllItemChanged();
            onSelectionShipmentChanged(0);
        }
    }

    /**
     * Unlike an operation swap, the current list stays in place until a successful response
     * replaces it.
     */
    public void onSwipeRefresh() {
        view.setVisibilityScanBarcodeButton(false);
        view.setVisibilityAddShipmentButton(false);
        view.setEnabledSaveButton(false);
        view.setTextTotalShipments("0 envíos");
        view.setTextTotalShipmentsSelected("0 seleccionados");
        requestGetHistoryGuias();
    }

    public void onSaveDespachoButtonClick() {
        requestDispatchShipments();
    }

    /**
     * Obtiene los envíos del usuario para la operación de despacho actual
     */
    private void requestGetHistoryGuias() {
        // Each callback dismisses the dialog before anything else, whatever the outcome.
        view.showProgressDialog("");
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject jsonResponse) {
                view.dismissProgressDialog();
                try {
                    boolean success = jsonResponse.getBoolean("success");
                    if (success) {
                        JSONArray data = jsonResponse.getJSONArray("data");
                        // Cleared only after success is confirmed, so a failed load keeps the
                        // previous list.
                        shipments.clear();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject shipment = data.getJSONObject(i);
                            // Each item starts unselected. The client name is lowercased and then
                            // title-cased ("EL SOL SAC" becomes "El Sol Sac"), and pieces get a
                            // suffix ("3" becomes "3 pieza(s)").
                            shipments.add(new ShipmentDespachoCounterModel(
                                    shipment.getString("barra"),
                                    shipment.getString("barra_guia"),
                                    WordUtils.capitalize(shipment.getString("cliente").toLowerCase()),
                                    shipment.getString("piezas") + " pieza(s)",
                                    false
                            ));
                        }

                        if (shipments.size() > 0) {
                            view.setVisibilityNoDataLayout(false);
                            view.setVisibilityScanBarcodeButton(true);
                            view.setVisibilityAddShipmentButton(operacionDespacho == 2);
                            view.setShipments(shipments);
                        } else {
                            view.setVisibilityNoDataLayout(true);
                            view.notifyShipmentsAllItemChanged();
                            view.setVisibilityScanBarcodeButton(operacionDespacho == 2);
                            view.setVisibilityAddShipmentButton(operacionDespacho == 2);
                        }

                        view.setTextTotalShipments(shipments.size() + " envíos");
                    } else {
                        // The error text appends code_error on a new line, plus msg_error in
                        // parentheses when it is non-empty; for example, code "E01" with message
                        // "x" gives "Código: E01 (x)".
                        String title = "Lo sentimos, ocurrió un error al cargar los envíos. Por favor, inténtalo de nuevo.";
                        String code = "\nCódigo: " + jsonResponse.getString("code_error");
                        if (!jsonResponse.getString("msg_error").isEmpty()) {
                            code += " (" + jsonResponse.getString("msg_error") + ")";
                        }
                        view.showMsgError(title + code);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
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

        // Parameters are passed by position: the operation, then the stored user id, which is an
        // empty string when none is stored.
        String[] params = {
                String.valueOf(operacionDespacho),
                Preferences.getInstance().getString("idUsuario", "")
        };

        DespachoCounterInteractor.getShipments(params, requestCallback);
    }

    /**
     * Registra los envíos seleccionados
     */
    private void requestDispatchShipments() {
        view.showProgressDialog("");
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject jsonResponse) {
                view.dismissProgressDialog();
                try {
                    boolean success = jsonResponse.getBoolean("success");
                    if (success) {
                        // The data fields are read only after the screen has been reset, so a
                        // missing field shows the generic JSON error with the list already
                        // emptied.
                        JSONObject data = jsonResponse.getJSONObject("data");
                        shipments.clear();
                        view.notifyShipmentsAllItemChanged();
                        view.setVisibilityNoDataLayout(true);
                        view.setVisibilityScanBarcodeButton(false);
                        view.setVisibilityAddShipmentButton(false);
                        view.setEnabledSaveButton(false);
                        view.setTextTotalShipments("0 envíos");
                        view.setTextTotalShipmentsSelected("0 seleccionados");
                        // Operation 1 reports the dispatch code with the guide and piece totals;
                        // any other operation reports the storage location instead.
                        if (operacionDespacho == 1) {
                            view.showModalMsgDispatchShipmentsSuccess(
                                    "Envíos despachados",
                                    "Los envíos fueron despachados exitosamente.\n\n"
                                            + "Código de despacho: " + data.getString("des_codigo") + "\n"
                                            + "Guías: " + data.getString("tot_ge") + "\n"
                                            + "Piezas: " + data.getString("tot_pza")
                            );
                        } else {
                            view.showModalMsgDispatchShipmentsSuccess(
                                    "Envíos admitidos",
                                    "Los envíos fueron admitidos exitosamente.\n\n"
                                            + "Recuerde guardar los envíos en la ubicación:\n\n"
                                            + data.getString("ubicacion")
                            );
                        }
                    } else {
                        // Built the same way as the loading error, with the verb chosen by the
                        // operation.
                        String title = "Lo sentimos, ocurrió un error al " + (operacionDespacho == 1 ? "despachar" : "admitir") + " los envíos. Por favor, inténtalo de nuevo.";
                        String code = "\nCódigo: " + jsonResponse.getString("code_error");
                        if (!jsonResponse.getString("msg_error").isEmpty()) {
                            code += " (" + jsonResponse.getString("msg_error") + ")";
                        }
                        view.showMsgError(title + code);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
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

        // Only selected shipments are sent, as a JSON array string of their guide barcodes, for
        // example ["G1","G2"]; with none selected it is "[]".
        JSONArray pieces = new JSONArray();
        shipments.stream().filter(ShipmentDespachoCounterModel::isSelected).forEach(shipment -> {
            pieces.put(shipment.getBarraGuia());
        });

        String[] params = {
                String.valueOf(operacionDespacho),
                pieces.toString(),
                Preferences.getInstance().getString("idUsuario", "")
        };

        DespachoCounterInteractor.dispatchShipments(params, requestCallback);
    }
}
