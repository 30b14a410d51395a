/*
 * Contract for the despacho destino screen. The implementer shows barra errors and clears the
 * input. It fills labels for the despacho, ciudad, total piezas, despachados, escaneados, destino,
 * shipper and the guia and pieza barras. It also shows or hides the despacho input, alerts with a
 * guia devolucion shipper, switches between estandar and especial operation types, reports no
 * network, navigates to despacho selection and hides the keyboard.
 */
package com.zenverex.pyp.view;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DespachoDestinoView extends BaseV2View {

    void setErrorTxtBarra(@Nullable String errorMessage);

    void clearTextInputBarra();

    void setTextLblDespacho(@NonNull String textLblDespacho);

    void setTextLblCiudad(@NonNull String textLblCiudad);

    void setTextLblTotalPiezas(@NonNull String textLblTotalPiezas);

    void setTextLblTotalDespachados(@NonNull String textLblTotalDespachados);

    void setTextLblTotalEscaneados(@NonNull String textLblTotalEscaneados);

    void setTextLblDestino(@NonNull String textLblDestino);

    void setBgColorLblDestinoContainer(@ColorInt int bgColor);

    void setTextLblShipper( @NonNull String textLblShipper);

    void setTextLblBarraGuia(@NonNull String textLblBarraGuia);

    void setTextLblBarraPieza(@NonNull String textLblBarraPieza);

    void setVisibilityInputDespachoContainer(boolean visibility);

    void showGuiaDevolucionShipperDialog(@NonNull String guiaDevolucionShipper);

    void checkTipoOperacionEstandar();

    void checkTipoOperacionEspecial();

    void showMessageNotConnectedToNetwork();

    void navigateToSelectDespachoActivity();

    void hideKeyboard();
}
