/*
 * Contract for a service step. The implementer fills shipper and service lists, returns the typed
 * tracking number and packages text, and shows packages and service errors. It also enables the
 * next button and shows an error message.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface DSCrearGuiaServicioView extends BaseV2View {

    void setShippers(@NonNull List<String> shippers);

    String getTextTrackingNumber();

    String getTextPackages();

    void setErrorPackages(@Nullable String error);

    void setErrorService(@Nullable String errorMessage);

    void setServices(@NonNull List<String> services);

    void setEnabledButtonNext(boolean enabled);

    void showMsgError(@NonNull String message);
}
