/*
 * Contract for the escanear codigo barra step. The implementer shows or clears barra errors, lists
 * DetailsItem rows, and toggles the liberate and next buttons. It also shows an error message and
 * a modal confirming the shipment was liberated.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverex.pyp.ui.model.DetailsItem;

import java.util.List;

public interface DSEscanearCodigoBarraView extends BaseV2View {

    void setErrorBarra(@Nullable String errorMessage);

    void clearBarra();

    void setVisibilityLiberateButton(boolean visibility);

    void setDetails(@NonNull List<DetailsItem> details);

    void showMsgError(@NonNull String errorMessage);

    void showModalMsgLiberateShipmentSuccess();

    void setEnabledButtonNext(boolean enabled);
}
