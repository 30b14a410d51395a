/*
 * Declares the manifest screen. Guide data arrives as preformatted strings, and the courier, zone,
 * area and unit choices arrive as plain string lists. getMenu exposes the Android Menu so the
 * caller can work on its items directly.
 */
package com.zenverex.pyp.view;

import android.view.Menu;

import java.util.List;

public interface GenerarManifiestoView extends BaseView {

    void setVisibilityBoxDatosGenerales(int visibility);

    void setDatosGuia(String origen, String destino, String remitente, String consignatario, String peso, String piezas, String bultos);

    void showCouriers(List<String> couriers);

    void showZonas(List<String> zonas);

    void showAreas(List<String> areas);

    void showUnidades(List<String> unidades);

    /**
     * Returns the live Menu object, so the caller depends on the view having created it.
     */
    Menu getMenu();

    void showMsgError(String message);

    void disableSpinnersDatosGenerales();
}
