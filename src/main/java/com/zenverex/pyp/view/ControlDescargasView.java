/*
 * Contract for the control descargas screen. It covers barra errors and clearing, a list of
 * ControlDescargasItem entries, and labels for DNI, nombres, apellidos, unit detail and proveedor.
 * The button-visibility and refresh-layout calls take no argument, so the implementer decides the
 * resulting state.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverex.pyp.ui.model.ControlDescargasItem;

import java.util.ArrayList;

public interface ControlDescargasView extends BaseV2View {
    void setErrorTxtBarra(@Nullable String errorMessage);
    void clearTextInputBarra();

    void setControlDescargaItem(@NonNull ArrayList<ControlDescargasItem> listaDespacho);

    void setTextLblDni(@NonNull String string);
    void setTextLblNombres(@NonNull String string);
    void setTextLblApellidos(@NonNull String string);
    void setVisibilityButton();
    void setRefreshLayout();
    void setTextLblDetalleUnidad(@NonNull String string);

    void setTextLblProveedor(@NonNull String string);


}
