/*
 * Declares the travel-plan list screen. It has refresh, a date label, and string lists for origin
 * agencies, routes and destination agencies.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.PlanDeViajeInfoItem;

import java.util.ArrayList;

public interface PlanDeViajeView extends BaseView {

    void setVisibilitySwipeRefreshLayout(boolean visible);

    void showPlanesDeViaje(ArrayList<PlanDeViajeInfoItem> items);

    void showAgenciasOrigen(ArrayList<String> agenciasOrigen);

    void showVias(ArrayList<String> vias);

    void showAgencias(ArrayList<String> agenciasDestino);

    void setFecha(String fecha);
}
