/*
 * Declares the store-pickup screen. The caller fills the guide, shipper, status, date, customer,
 * piece and location labels as strings. It also shows or hides the share, pieces and tracking
 * buttons and a not-available message, and enables delivery.
 */
package com.zenverex.pyp.view;

public interface RetiroTiendaView extends BaseV2View {

    void setVisibilityProgressLayout(boolean visible);

    void setTextLblGuia(String guia);

    void setTextLblShipper(String shipper);

    void setTextLblEstado(String estado);

    void setTextLblFechaEstado(String fechaEstado);

    void setTextLblCliente(String cliente);

    void setTextLblPiezas(String piezas);

    void setVisibilityMsgPedidoNoDisponibleLayout(boolean visible);

    void setVisibilityBtnShareGuia(boolean visible);

    void setTextLblUbicacion(String ubicacion);

    void setVisibilityBtnShowPiezas(boolean visible);

    void setVisibilityBtnETrackingGuia(boolean visible);

    void showMsgError(String message);

    /**
     * Pairs with clearBarra, so the caller can report a bad barcode and then empty the input.
     */
    void setErrorTxtBarra(String error);

    void clearBarra();

    void setEnabledBtnEntregar(boolean enabled);
}
