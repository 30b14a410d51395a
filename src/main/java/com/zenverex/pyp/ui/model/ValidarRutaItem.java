package com.zenverex.pyp.ui.model;

/**
 * Summary of one route as the validation screen shows it. Every value is kept as the text the
 * server sent; empty start time or duration mean the route has not started.
 */
public class ValidarRutaItem {
    private String ruta;
    private String zona;
    private String courier;
    private String placa;
    private String chofer;
    private String horaInicio;
    private String tiempoRuta;
    private String totalGuias;
    private String totalPiezas;
    private String totalVolumen;
    private String pesoSeco;

    /**
     * Eleven positional Strings in the order of the route summary fields (id_ruta, nombre_zona,
     * courier, placa, chofer, fecha_ruta, tiempo, tot_guias, tot_piezas, volumen_carga, peso_seco).
     */
    public ValidarRutaItem(String ruta, String zona, String courier, String placa, String chofer, String horaInicio, String tiempoRuta, String totalGuias, String totalPiezas, String totalVolumen, String pesoSeco) {
        this.ruta = ruta;
        this.zona = zona;
        this.courier = courier;
        this.placa = placa;
        this.chofer = chofer;
        this.horaInicio = horaInicio;
        this.tiempoRuta = tiempoRuta;
        this.totalGuias = totalGuias;
        this.totalPiezas = totalPiezas;
        this.totalVolumen = totalVolumen;
        this.pesoSeco = pesoSeco;
    }

    public String getRuta() {
        return ruta;
    }

    public String getZona() {
        return zona;
    }

    public String getCourier() {
        return courier;
    }

    public String getPlaca() {
        return placa;
    }

    public String getChofer() {
        return chofer;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public String getTiempoRuta() {
        return tiempoRuta;
    }

    public String getTotalGuias() {
        return totalGuias;
    }

    public String getTotalPiezas() {
        return totalPiezas;
    }

    public String getTotalVolumen() {
        return totalVolumen;
    }

    public String getPesoSeco() {
        return pesoSeco;
    }
}
