/*
 * Contract for a screen that adds a shipment: the implementer shows or clears an error on the
 * barra field, where null is allowed. It also shows success or error messages, lists DetailsItem
 * rows and toggles the confirm button.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverex.pyp.ui.model.DetailsItem;

import java.util.List;

public interface AddShipmentDespachoCounterView extends BaseV2View {

    void setErrorBarra(@Nullable String errorMessage);

    void clearBarra();

    void showMsgSuccess(@NonNull String message);

    void showMsgError(@NonNull String message);

    void setDetails(@NonNull List<DetailsItem> details);

    void setVisibilityConfirmButton(boolean visibility);
}
