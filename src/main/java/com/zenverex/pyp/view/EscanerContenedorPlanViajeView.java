/*
 * Declares a screen that shows one container's origin, destination and state, with a top progress
 * indicator and error messages.
 */
package com.zenverex.pyp.view;

public interface EscanerContenedorPlanViajeView extends BaseView {

    void setVisibilityPgTop(int visibility);

    void setDatosContenedor(String contenedor, String origen, String destino, String estado);

    void showMsgError(String message);
}
