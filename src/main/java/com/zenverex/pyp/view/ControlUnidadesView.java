/*
 * Contract for the control unidades screen. It covers barra errors and clearing, closing a dialog,
 * a list of ControlUnidadesItem entries, and labels for proveedor, revision and soat. Its three
 * checkbox setters take Strings rather than booleans, and the button-visibility and refresh-layout
 * calls carry no argument.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverex.pyp.ui.model.ControlUnidadesItem;

import java.util.ArrayList;

public interface ControlUnidadesView extends BaseV2View {
    void setErrorTxtBarra(@Nullable String errorMessage);
    void clearTextInputBarra();
    void closeDialog();

    void setControlUnidadesItem(@NonNull ArrayList<ControlUnidadesItem> listaDespacho);

    void setTextLblProveedor(@NonNull String string);
    void setTextLblRevision(@NonNull String string);
    void setTextLblSoat(@NonNull String string);
    void setCheckBoxSoat(@NonNull String string);
    void setCheckBoxTarjeta(@NonNull String string);
    void setCheckBoxRevision(@NonNull String string);
    void setVisibilityButton();
    void setRefreshLayout();
    /**
     * Sets the unit detail from three values in one call: an image URL, the placa and the marca.
     */
    void setTextLblDetalleUnidad(@NonNull String imgUrl,@NonNull String placa, @NonNull String marca);
}
