/*
 * Declares what a BaseV2View validation screen shows: errors on the piezas fisico and barra
 * fields, four totals, and chofer, courier, placa, zona, ruta, hora inicio and tiempo ruta labels,
 * each passed as a String.
 */
package com.zenverex.pyp.view;

public interface ValidadorRutaView extends BaseV2View {

    void setErrorTxtPiezasFisico(String s);

    void setErrorTxtBarra(String code);

    void clearTextInputBarra();

    void hideKeyboard();

    void setTextPesoSeco(String s);

    void setTextTotalGuias(String s);

    void setTextTotalVolumen(String s);

    void setTextTotalPiezas(String s);

    void showMessageNotConnectedToNetwork();

    void setTextLblChofer(String s);

    void setTextLblCourier(String s);

    void setTextLblPlaca(String s);

    void setTextLblZona(String s);

    void setTextLblRuta(String s);

    void setTextLblHoraInicio(String s);

    void setTextLblTiempoRuta(String s);

}
