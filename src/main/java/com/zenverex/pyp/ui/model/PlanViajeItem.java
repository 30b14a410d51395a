package com.zenverex.pyp.ui.model;

/**
 * Fila de un plan de viaje: origen, fecha, transporte, chofer y placa de la unidad, tal como se
 * muestran.
 */
public class PlanViajeItem {
    private String origen;
    private String fecha;
    private String transporte;
    private String nombreChofer;
    private String placaUnidad;

    public PlanViajeItem(String origen, String fecha, String transporte, String nombreChofer, String placaUnidad) {
        this.origen = origen;
        this.fecha = fecha;
        this.transporte = transporte;
        this.nombreChofer = nombreChofer;
        this.placaUnidad = placaUnidad;
    }

    public String getOrigen() {
        return origen;
    }

    public String getFecha() {
        return fecha;
    }

    public String getTransporte() {
        return transporte;
    }

    public String getNombreChofer() {
        return nombreChofer;
    }

    public String getPlacaUnidad() {
        return placaUnidad;
    }
}
