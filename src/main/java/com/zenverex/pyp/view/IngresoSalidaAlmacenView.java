/*
 * Declares the warehouse entry and exit screen. Guide data arrives as preformatted strings, and
 * the warehouse, rack, row, column, operation-type and reason selectors are filled from string
 * lists. Visibility is passed as an int here, not a boolean.
 */
package com.zenverex.pyp.view;

import java.util.List;

public interface IngresoSalidaAlmacenView extends BaseView {

    void setDatosGuia(String guia, String origen, String destino, String remitente, String consignatario, String peso, String piezas, String bultos, String piezasReales);

    void setVisibilityBoxDatosBoveda(int visibility);

    /**
     * Each clear method has a matching show method, so the caller can empty a selector before
     * refilling it with a new list.
     */
    void clearRacksItems();

    void clearFilasItems();

    void clearColumnasItems();

    void clearMotivosItems();

    void showAlmacenesItems(List<String> items);

    void showRacksItems(List<String> items);

    void showFilasItems(List<String> items);

    void showColumnasItems(List<String> items);

    void showTipoOperacionesItems(List<String> items);

    /**
     * Sets the default entry shown in the rack selector, separately from its item list.
     */
    void setDefaultValuesSpinnerRacks(String rack);

    void setVisibilityBoxRack(int visibility);

    void setVisibilityBoxFilaColumna(int visibility);

    void setVisibilityPgTop(int visibility);

    void showMsgError(String message);

    void showMotivosItems(List<String> motivos);

    void setDefaultValuesSpinnerMotivos(String defaultMotivo);
}
