/*
 * Offers the same barra, message and details operations as the despacho counter variant, but has
 * no confirm-button toggle. In its place is a call that sends the broadcast named for updating the
 * devolucion counter shipment list.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverex.pyp.ui.model.DetailsItem;

import java.util.List;

public interface AddShipmentDevolucionCounterView extends BaseV2View {

    void setErrorBarra(@Nullable String errorMessage);

    void clearBarra();

    void showMsgSuccess(@NonNull String message);

    void showMsgError(@NonNull String message);

    void setDetails(@NonNull List<DetailsItem> details);

    void sendBroadcastUpdateListShipmentsDevolucionCounter();
}
