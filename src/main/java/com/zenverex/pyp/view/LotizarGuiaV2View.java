/*
 * Declares a lotting screen with the same barcode, totals and error-message members as the
 * pre-route variant. Its selectors are distribution type, planeta, district and zone.
 */
package com.zenverex.pyp.view;

import java.util.List;

public interface LotizarGuiaV2View extends BaseView {

    void setTextBarra(String barra);

    void setTextGuia(String guia);

    void setTextTotalParadas(String totalParadas);

    void setTextTotalPiezas(String totalPiezas);

    void showProgressLayout();

    void hideProgressLayout();

    void setMsgError(String msgError);

    /**
     * As with the pre-route variant, the message text comes from an earlier setMsgError call.
     */
    void showMsgError();

    void setTextSecuencia(String secuencia);

    void hideMsgError();

    void setTextTotalEscaneados(String totalEscaneados);

    void setTextTotalPiezasLotizadas(String totalPiezasLotizadas);

    void setTipoDistribucionItems(List<String> items);

    void setPlanetaItems(List<String> items);

    void setDistritoItems(List<String> items);

    void setZonaItems(List<String> items);

    void hideDatosLotizadoContainer();
}
