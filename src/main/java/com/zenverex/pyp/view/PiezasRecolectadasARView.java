/*
 * Declares a list of collected pieces with single-row removal and a total shown as a string.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.PiezaRecolectadaARItem;

import java.util.List;

public interface PiezasRecolectadasARView extends BaseView {

    void showPiezas(List<PiezaRecolectadaARItem> items);

    void notifyPiezaItemRemoved(int position);

    /**
     * The method name says the total string is rendered as HTML.
     */
    void setTextHtmlTotalPiezas(String totalPiezas);
}
