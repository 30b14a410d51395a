/*
 * Holds one pre-route row as a plain mutable bean: the constructor fills every field, and paired
 * getters and setters read or replace them one at a time. Unlike AdmitirPiezaRecolectadaARItem it
 * implements neither Parcelable nor Serializable, so it cannot be put into an Intent or Bundle as
 * it stands.
 */
package com.zenverex.pyp.ui.model;

public class AsignacionPreRutaItem {

    /**
     * Totals, weight and volume are all strings, so the class does no parsing, unit handling or
     * summing; a value such as "12.5" is stored exactly as passed.
     */
    private String idPreRuta;
    private String grupo;
    private String distrito;
    private String idZona;
    private String zona;
    private String totalParadas;
    private String totalGuias;
    private String totalPeso;
    private String totalPiezas;
    private String volumen;
    /**
     * The only numeric field; this class does not interpret its values, so any int, including a
     * negative one, is accepted.
     */
    private int estadoPreRuta;

    /**
     * Stores each argument as given, with no null or format check, so any field may hold null.
     */
    public AsignacionPreRutaItem(
            String idPreRuta,
            String grupo,
            String distrito,
            String idZona,
            String zona,
            String totalParadas,
            String totalGuias,
            String totalPeso,
            String totalPiezas,
            String volumen,
            int estadoPreRuta) {
        this.idPreRuta = idPreRuta;
        this.grupo = grupo;
        this.distrito = distrito;
        this.idZona = idZona;
        this.zona = zona;
        this.totalParadas = totalParadas;
        this.totalGuias = totalGuias;
        this.totalPeso = totalPeso;
        this.totalPiezas = totalPiezas;
        this.volumen = volumen;
        this.estadoPreRuta = estadoPreRuta;
    }

    public String getIdPreRuta() {
        return idPreRuta;
    }

    public void setIdPreRuta(String idPreRuta) {
        this.idPreRuta = idPreRuta;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public String getDistrito() {
        return distrito;
    }

    public void setDistrito(String distrito) {
        this.distrito = distrito;
    }

    public String getIdZona() {
        return idZona;
    }

    public void setIdZona(String idZona) {
        this.idZona = idZona;
    }

    public String getZona() {
        return zona;
    }

    public void setZona(String zona) {
        this.zona = zona;
    }

    public String getTotalParadas() {
        return totalParadas;
    }

    public void setTotalParadas(String totalParadas) {
        this.totalParadas = totalParadas;
    }

    public String getTotalGuias() {
        return totalGuias;
    }

    public void setTotalGuias(String totalGuias) {
        this.totalGuias = totalGuias;
    }

    public String getTotalPeso() {
        return totalPeso;
    }

    public void setTotalPeso(String totalPeso) {
        this.totalPeso = totalPeso;
    }

    public String getTotalPiezas() {
        return totalPiezas;
    }

    public void setTotalPiezas(String totalPiezas) {
        this.totalPiezas = totalPiezas;
    }

    public String getVolumen() {
        return volumen;
    }

    public void setVolumen(String volumen) {
        this.volumen = volumen;
    }

    public int getEstadoPreRuta() {
        return estadoPreRuta;
    }

    public void setEstadoPreRuta(int estadoPreRuta) {
        this.estadoPreRuta = estadoPreRuta;
    }

}
