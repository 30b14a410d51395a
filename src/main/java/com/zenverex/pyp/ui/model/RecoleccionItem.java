package com.zenverex.pyp.ui.model;

import java.io.Serializable;

/**
 * Recolección pendiente de una placa. Serializable, porque la lista viaja en un Bundle a la
 * pantalla que la muestra para elegir una.
 */
public class RecoleccionItem implements Serializable {

    private String nroRecoleccion;
    private String shipper;
    private String centroActividad;

    public RecoleccionItem(String nroRecoleccion, String shipper, String centroActividad) {
        this.nroRecoleccion = nroRecoleccion;
        this.shipper = shipper;
        this.centroActividad = centroActividad;
    }

    public String getNroRecoleccion() {
        return nroRecoleccion;
    }

    public String getShipper() {
        return shipper;
    }

    public String getCentroActividad() {
        return centroActividad;
    }
}
