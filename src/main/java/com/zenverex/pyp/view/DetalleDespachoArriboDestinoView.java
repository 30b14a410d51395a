/*
 * Contract for the detalle despacho arribo destino screen. The implementer alerts about a guia
 * devolucion shipper, sets the title, clears the barra and hides the admitir despacho menu. It
 * also shows client data, where email and both phones may be null.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DetalleDespachoArriboDestinoView extends BaseV2View {

    void showModalAlertaGuiaDevolucionShipper(@NonNull String message);

    void setScreenTitle(@NonNull String title);

    void clearBarra();

    void hideMenuAdmitirDespacho();

    void setDatosDelCliente(@NonNull String nombres,@NonNull String apellidos,@NonNull String docIdentidad, @Nullable String email
    ,@Nullable String phoneOne,@Nullable String phoneTwo,@NonNull String address,@NonNull String reference);
}
