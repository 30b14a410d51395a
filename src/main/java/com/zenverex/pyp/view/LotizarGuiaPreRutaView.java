/*
 * Declares the lotting screen for pre-route guides. The barcode, guide, sequence and totals arrive
 * as strings, and the distribution type, group, area, city and zone selectors are each filled from
 * their own list. The progress layout and the details container are toggled separately.
 */
package com.zenverex.pyp.view;

import java.util.List;

public interface LotizarGuiaPreRutaView extends BaseView {

    void setTextBarra(String barra);

    void setTextGuia(String guia);

    void setTextTotalParadas(String totalParadas);

    void setTextTotalPiezas(String totalPiezas);

    void setMsgError(String msgError);


    void showProgressLayout();

    void hideProgressLayout();

    /**
     * Takes no argument, so the text must already have been set through setMsgError before the
     * message is shown.
     */
    void showMsgError();

    void setTextSecuencia(String secuencia);

    void hideMsgError();

    void setTextTotalEscaneados(String totalEscaneados);

    void setTextTotalPiezasLotizadas(String totalPiezasLotizadas);

    void setTipoDistribucionItems(List<String> items);

    void setGrupoItems(List<String> items);

    void setAreaDistribucionItems(List<String> items);

    void setCiudadItems(List<String> items);

    void setZonaItems(List<String> items);

    /**
     * No matching show method is declared here, so this interface offers no way to bring the
     * container back.
     */
    void hideDatosLotizadoContainer();


}
