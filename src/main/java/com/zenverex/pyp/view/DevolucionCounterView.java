/*
 * Declares the counter-return screen. The caller hands over the shipment list, the running totals
 * and which buttons are shown or enabled, then reports results through an error message or a
 * success modal.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.model.ShipmentDevolucionCounterModel;
import com.zenverex.pyp.ui.model.DetailsItem;

import java.util.ArrayList;
import java.util.List;

public interface DevolucionCounterView extends BaseV2View {

    void setVisibilityNoDataLayout(boolean visible);

    void setVisibilitySwipeRefreshLayout(boolean visible);

    void setTextTotalShipments(String totalShipments);

    void setTextTotalShipmentsSelected(String totalShipmentsSelected);

    void setVisibilityAddShipmentButton(boolean visible);

    void setVisibilityScanBarcodeButton(boolean visible);

    void setEnabledSaveButton(boolean enabled);

    void setShipments(List<ShipmentDevolucionCounterModel> items);

    /**
     * Takes no arguments, so it signals changes to the list already passed to setShipments rather
     * than supplying a new one.
     */
    void notifyShipmentsAllItemChanged();

    void showMsgError(String message);

    void showModalDetailsShipment(String title, String message, ArrayList<DetailsItem> details);

    void showModalMsgReturnShipmentsSuccess(String title, String message);

    /**
     * Lets the caller ask the view to start the next barcode scan.
     */
    void sendBroadcastScanNextBarcode();
}
