/*
 * Holds one pre-route summary row, with district and zone names and guide, weight and piece
 * totals, as a plain mutable bean that is neither Parcelable nor Serializable.
 */
package com.zenverex.pyp.ui.model;

public class DescargaPreRutaItem {

    /**
     * Shares idPreRuta and the totals with AsignacionPreRutaItem but lacks its grupo, idZona,
     * totalParadas, volumen and estadoPreRuta, so converting one into the other means copying
     * fields by hand.
     */
    private String idPreRuta;
    private String nombreDistrito;
    private String nombreZona;
    /**
     * Totals are strings; nothing here sums, parses or checks them, so each one is stored exactly
     * as passed.
     */
    private String totalGuias;
    private String totalPeso;
    private String totalPiezas;

    public DescargaPreRutaItem(
            String idPreRuta,
            String nombreDistrito,
            String nombreZona,
            String totalGuias,
            String totalPeso,
            String totalPiezas) {
        this.idPreRuta = idPreRuta;
        this.nombreDistrito = nombreDistrito;
        this.nombreZona = nombreZona;
        this.totalGuias = totalGuias;
        this.totalPeso = totalPeso;
        this.totalPiezas = totalPiezas;
    }

    public String getIdPreRuta() {
        return idPreRuta;
    }

    public void setIdPreRuta(String idPreRuta) {
        this.idPreRuta = idPreRuta;
    }

    public String getNombreDistrito() {
        return nombreDistrito;
    }

    public void setNombreDistrito(String nombreDistrito) {
        this.nombreDistrito = nombreDistrito;
    }

    public String getNombreZona() {
        return nombreZona;
    }

    public void setNombreZona(String nombreZona) {
        this.nombreZona = nombreZona;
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
}
