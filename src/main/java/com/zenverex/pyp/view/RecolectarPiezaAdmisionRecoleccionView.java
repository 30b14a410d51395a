/*
 * Declares a pickup-scanning screen. It shows the shipper, guide, piece and destination, a barcode
 * input with error and clear, and a running scanned total.
 */
package com.zenverex.pyp.view;

public interface RecolectarPiezaAdmisionRecoleccionView extends BaseV2View {

    void setTextShipper(String shipper);

    void setTextGuia(String guia);

    void setTextPieza(String pieza);

    void setTextDestino(String destino);

    void setErrorBarra(String error);

    void clearBarra();

    void showMsgError(String message);

    void setTextTotalEscaneados(String totalEscaneados);

    void hideKeyboard();
}
