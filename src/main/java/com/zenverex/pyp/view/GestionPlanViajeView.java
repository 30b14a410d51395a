/*
 * Declares the travel-plan screen with a map. The caller clears the map, draws a route from a list
 * of LatLng points plus a separate hub position, and shows vehicle units both as a list and in a
 * pager.
 */
package com.zenverex.pyp.view;

import com.google.android.gms.maps.model.LatLng;
import com.zenverex.pyp.model.entity.UnidadPlanViaje;

import java.util.ArrayList;
import java.util.List;

public interface GestionPlanViajeView extends BaseView {

    void showUnidades(List<UnidadPlanViaje> unidades);

    void setFecha(String fecha);

    void showVias(ArrayList<String> datos);

    void showAgencias(ArrayList<String> datos);

    void cleanMap( );

    void paintRutaOnMapToHub(List<LatLng> ruta,LatLng hub);

    void setupViewPagerUnidades(List<UnidadPlanViaje> guiasPlanViaje);


}
