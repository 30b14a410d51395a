/*
 * Carries one route-departure record: the eight fields rutaId through areaId that RetornoRutaItem
 * also has, in the same order, followed by placa and piezas. It is a standalone class, not a
 * subtype, so code turning one kind into the other must copy each field. Values are stored exactly
 * as given and replaced through setters with no checks.
 */
package com.zenverex.pyp.ui.model;

public class SalidaHacerRutaItem {
    private String rutaId;
    private String unidadId;
    private String conductorId;
    private String conductorNombre;
    private String auxiliarId;
    private String auxiliarNombre;
    private String tipoRuta;
    private String areaId;
    private String placa;
    /**
     * piezas is kept as text, so a caller summing pieces across routes must parse it and handle
     * null or non-numeric values.
     */
    private String piezas;

    /**
     * Takes ten String parameters matched by position. The first eight follow RetornoRutaItem's
     * constructor order, so a call can be adapted by appending placa and piezas, but any
     * misordered pair still compiles.
     */
    public SalidaHacerRutaItem(String rutaId, String unidadId, String conductorId, String conductorNombre, String auxiliarId, String auxiliarNombre, String tipoRuta, String areaId, String placa, String piezas) {
        this.rutaId = rutaId;
        this.unidadId = unidadId;
        this.conductorId = conductorId;
        this.conductorNombre = conductorNombre;
        this.auxiliarId = auxiliarId;
        this.auxiliarNombre = auxiliarNombre;
        this.tipoRuta = tipoRuta;
        this.areaId = areaId;
        this.placa = placa;
        this.piezas = piezas;
    }

    public String getRutaId() {
        return rutaId;
    }

    public void setRutaId(String rutaId) {
        this.rutaId = rutaId;
    }

    public String getUnidadId() {
        return unidadId;
    }

    public void setUnidadId(String unidadId) {
        this.unidadId = unidadId;
    }

    public String getConductorId() {
        return conductorId;
    }

    public void setConductorId(String conductorId) {
        this.conductorId = conductorId;
    }

    public String getConductorNombre() {
        return conductorNombre;
    }

    public void setConductorNombre(String conductorNombre) {
        this.conductorNombre = conductorNombre;
    }

    public String getAuxiliarId() {
        return auxiliarId;
    }

    public void setAuxiliarId(String auxiliarId) {
        this.auxiliarId = auxiliarId;
    }

    public String getAuxiliarNombre() {
        return auxiliarNombre;
    }

    public void setAuxiliarNombre(String auxiliarNombre) {
        this.auxiliarNombre = auxiliarNombre;
    }

    public String getTipoRuta() {
        return tipoRuta;
    }

    public void setTipoRuta(String tipoRuta) {
        this.tipoRuta = tipoRuta;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getPiezas() {
        return piezas;
    }

    public void setPiezas(String piezas) {
        this.piezas = piezas;
    }
}
