/*
 * Contract for the despacho counter screen. The implementer toggles the no-data layout, the scan
 * and add-shipment buttons and the refresh indicator, and enables the save button. It shows total
 * and selected counts as text and lists ShipmentDespachoCounterModel rows with a full-list notify.
 * Error messages, a success modal after dispatching, and a broadcast for scanning the next barcode
 * complete it.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;

import com.zenverex.pyp.model.ShipmentDespachoCounterModel;

import java.util.List;

public interface DespachoCounterView extends BaseV2View {

    void setVisibilityNoDataLayout(boolean visibility);

    void setVisibilityScanBarcodeButton(boolean visibility);

    void setVisibilityAddShipmentButton(boolean visibility);

    void setVisibilitySwipeRefreshLayout(boolean visibility);

    void setEnabledSaveButton(boolean enabled);

    void setTextTotalShipments(@NonNull String text);

    void setTextTotalShipmentsSelected(@NonNull String text);

    void setShipments(@NonNull List<ShipmentDespachoCounterModel> shipments);

    void notifyShipmentsAllItemChanged();

    void showMsgError(@NonNull String message);

    void showModalMsgDispatchShipmentsSuccess(@NonNull String title, @NonNull String message);

    void sendBroadcastScanNextBarcode();
}
