package com.zenverex.pyp.ui.model;

/**
 * Un vuelo de la lista de vuelos del plan de viaje: su id y el nombre que se muestra.
 */
public class PlanListaVueloItem {
    private String idVuelo;
    private String nombreVuelo;

    public PlanListaVueloItem(String idVuelo, String nombreVuelo) {
        this.idVuelo = idVuelo;
        this.nombreVuelo = nombreVuelo;
    }

    public String getIdVuelo() {
        return idVuelo;
    }

    public String getNombreVuelo() {
        return nombreVuelo;
    }
}
