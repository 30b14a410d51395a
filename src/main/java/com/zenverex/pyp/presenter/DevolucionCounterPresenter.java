/*
 * Drives a counter-return screen: it loads the user's shipments, lets the user select them by
 * tapping or by scanning a barcode, and sends the selected ones back in one request. The shipments
 * list is the shared state. requestGetGuias refills it, scans and the view mark items selected,
 * onSelectionShipmentChanged counts selections to enable Save, and requestReturnShipments sends
 * the list and then clears it. Scan results only mark an item and set updateShipmentList, and the
 * list is redrawn on the next onResume. Other changes to the list are followed by explicit notify
 * calls on the view.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.ShipmentDevolucionCounterModel;
import com.zenverex.pyp.model.interactor.DevolucionCounterInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.DetailsItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.DevolucionCounterView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevolucionCounterPresenter {
    private DevolucionCounterView view;
    /**
     * Mutated in place by clear and setSelected. The view learns of changes only through
     * setShipments or the notify calls made here.
     */
    private List<ShipmentDevolucionCounterModel> shipments = new ArrayList<>();
    /**
     * Set when a scan selects a shipment. onResume reads it to redraw once and then resets it.
     */
    private boolean updateShipmentList = false;

    public DevolucionCounterPresenter(DevolucionCounterView view) {
        this.view = view;
    }

    public void init() {
        requestGetGuias();
    }

    /**
     * position is ignored, and the count is recomputed over the whole list. With 3 selected, Save
     * is enabled and the text reads "3 seleccionados". With 0, Save is disabled.
     */
    public void onSelectionShipmentChanged(int position) {
        long totalShipmentsSelected = shipments.stream().filter(ShipmentDevolucionCounterModel::isSelected).count();

        view.setEnabledSaveButton(totalShipmentsSelected > 0);
        view.setTextTotalShipmentsSelected(totalShipmentsSelected + " seleccionados");
    }

    /**
     * Builds eight label/value rows from the shipment at position, which must be a valid index,
     * and uses its tracking number as the modal's subtitle.
     */
    public void onViewDetailsShipment(int position) {
        ArrayList<DetailsItem> detailsItems = new ArrayList<>();
        detailsItems.add(new DetailsItem("Guía electrónica", shipments.get(position).getBarraGuia()));
        detailsItems.add(new DetailsItem("Código de seguimiento", shipments.get(position).getCodSeguimiento()));
        detailsItems.add(new DetailsItem("Shipper", shipments.get(position).getShipper()));
        detailsItems.add(new DetailsItem("Destinatario", shipments.get(position).getClientName()));
        detailsItems.add(new DetailsItem("Destino", shipments.get(position).getDestination()));
        detailsItems.add(new DetailsItem("Ubicación", shipments.get(position).getLocationStorage()));
        detailsItems.add(new DetailsItem("Piezas", shipments.get(position).getPackages()));
        detailsItems.add(new DetailsItem("Días en tienda", shipments.get(position).getDaysOnStore()));

        view.showModalDetailsShipment("Detalle del envío", shipments.get(position).getTrackingNumber(), detailsItems);
    }

    /**
     * Compares the scanned text with each shipment's getBarraGuia and getTrackingNumber and
     * selects only the first match. A match that was already selected still counts as found. A
     * success or error sound plays, then the view is asked to trigger the next scan.
     */
    public void onScannerResult(String result) {
        try {
            boolean found = false;

            for (int i = 0; i < shipments.size(); i++) {
                if (shipments.get(i).getBarraGuia().equals(result) || shipments.get(i).getTrackingNumber().equals(result)) {
                    updateShipmentList = true;
                    shipments.get(i).setSelected(true);

                    found = true;
                    CommonUtils.playSoundOnScanBarcode(view.getViewContext(), R.raw.scan_barcode_add_pck);
                    break;
                }
            }

            if (!found) CommonUtils.playSoundOnScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);

            view.sendBroadcastScanNextBarcode();

        }catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    public void onResume() {
        if (updateShipmentList) {
            updateShipmentList = false;
            view.notifyShipmentsAllItemChanged();
            // 0 is passed only because the method ignores its argument.
            onSelectionShipmentChanged(0);
        }
    }

    /**
     * Resets the buttons and counters before reloading. The scan and add buttons and the total
     * come back only when the reload succeeds.
     */
    public void onSwipeRefresh() {
        view.setVisibilityScanBarcodeButton(false);
        view.setVisibilityAddShipmentButton(false);
        view.setEnabledSaveButton(false);
        view.setTextTotalShipments("0 envíos");
        view.setTextTotalShipmentsSelected("0 seleccionados");
        requestGetGuias();
    }

    public void onSaveDevolucionButtonClick() {
        requestReturnShipments();
    }

    /**
     * An empty list is left alone so no needless redraw happens.
     */
    public void onUpdateListShipmentsReceiver() {
        if (!shipments.isEmpty()) {
            shipments.clear();
            view.notifyShipmentsAllItemChanged();
        }
    }

    private void requestGetGuias() {
        view.showProgressDialog("");

        // Instantiate the RequestCallback.
        RequestCallback mCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Dismissed before parsing, so every outcome closes the dialog.
                view.dismissProgressDialog();

                try {
                    if (response.getBoolean("success")) {
                        JSONArray shipmentsJson = response.getJSONArray("data");

                        // Cleared only on success, so a failed reload keeps the previous
                        // shipments.
                        shipments.clear();
                        for (int i = 0; i < shipmentsJson.length(); i++) {
                            JSONObject object = shipmentsJson.getJSONObject(i);

                            // Client, shipper and destination are lowercased and then capitalized
                            // word by word, so "JUAN PEREZ" becomes "Juan Perez". Counts get a
                            // suffix: "3" becomes "3 pieza(s)" and "5" becomes "5 días". Each item
                            // starts unselected.
                            shipments.add(new ShipmentDevolucionCounterModel(
                                    object.getString("barra"),
                                    object.getString("barra_guia"),
                                    object.getString("cod_rastreo"),
                                    object.getString("ubicacion"),
                                    WordUtils.capitalize(object.getString("cliente").toLowerCase()),
                                    WordUtils.capitalize(object.getString("shipper").toLowerCase()),
                                    WordUtils.capitalize(object.getString("destino").toLowerCase()),
                                    object.getString("piezas") + " pieza(s)",
                                    object.getString("dias") + " días",
                                    false)
                            );
                        }

                        // A non-empty result goes to setShipments. An empty one shows the no-data
                        // layout and only notifies.
                        if (shipments.size() > 0) {
                            view.setVisibilityNoDataLayout(false);
                            view.setShipments(shipments);
                        } else {
                            view.setVisibilityNoDataLayout(true);
                            view.notifyShipmentsAllItemChanged();
                        }

                        view.setVisibilityScanBarcodeButton(true);
                        view.setVisibilityAddShipmentButton(true);
                        view.setTextTotalShipments(shipments.size() + " envíos");
                    } else {
                        // The message always includes code_error, and msg_error is added in
                        // parentheses only when non-empty. Code "3" with msg "X" ends in "Código:
                        // 3 (X)".
                        String codeError = response.getString("code_error");
                        String msgError = "Lo sentimos, ocurrió un error al cargar los envíos. Por favor, inténtalo de nuevo.\nCódigo: " + codeError;
                        if (!response.getString("msg_error").isEmpty()) {
                            msgError += " (" + response.getString("msg_error") + ")";
                        }
                        view.showMsgError(msgError);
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

        Preferences preferences = Preferences.getInstance();
        // The only parameter is the stored "idUsuario" preference, or an empty string if it is
        // absent.
        String[] data = new String[]{preferences.getString("idUsuario", "")};

        // Execute http request
        DevolucionCounterInteractor.getShipments(data, mCallback);
    }

    /**
     * Sends whatever is selected at call time. The Save button that triggers it is enabled by
     * onSelectionShipmentChanged only when at least one shipment is selected.
     */
    private void requestReturnShipments() {
        view.showProgressDialog("");

        // Instantiate the RequestCallback.
        RequestCallback mCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();

                try {
                    if (response.getBoolean("success")) {
                        JSONObject data = response.getJSONObject("data");

                        // After a successful return the list is emptied, and scanning and adding
                        // stay hidden until a refresh succeeds, so returned shipments can't be
                        // selected again.
                        shipments.clear();
                        view.notifyShipmentsAllItemChanged();
                        view.setVisibilityScanBarcodeButton(false);
                        view.setVisibilityAddShipmentButton(false);
                        view.setEnabledSaveButton(false);
                        view.setTextTotalShipmentsSelected("0 seleccionados");
                        // The summary reads des_codigo, tot_ge and tot_pza from data. A missing
                        // field falls into the JSONException branch after the list has already
                        // been cleared.
                        view.showModalMsgReturnShipmentsSuccess(
                                "Envíos devueltos",
                                "Los envíos fueron devueltos exitosamente.\n\nCódigo de despacho: " + data.getString("des_codigo") + "\nGuías: " + data.getString("tot_ge") + "\nPiezas: " + data.getString("tot_pza")
                        );
                    } else {
                        String codeError = response.getString("code_error");
                        String msgError = "Lo sentimos, ocurrió un error al devolver los envíos. Por favor, inténtalo de nuevo.\nCódigo: " + codeError;
                        if (!response.getString("msg_error").isEmpty()) {
                            msgError += " (" + response.getString("msg_error") + ")";
                        }
                        view.showMsgError(msgError);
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

        // Create data params.
        JSONArray barcodes = new JSONArray();
        // Collects the getBarraGuia value of each selected shipment in list order. Two selections
        // give a JSON array string such as ["A","B"], sent as the first parameter with the user id
        // second.
        shipments.stream().filter(ShipmentDevolucionCounterModel::isSelected).forEach(item -> {
            barcodes.put(item.getBarraGuia());
        });

        Preferences preferences = Preferences.getInstance();
        String[] data = new String[]{barcodes.toString(), preferences.getString("idUsuario", "")};

        // Execute http request
        DevolucionCounterInteractor.returnShipments(data, mCallback);
    }
}
