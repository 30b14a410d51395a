/*
 * Groups eight String values of one route return (rutaId, unidadId, the conductor and auxiliar ids
 * and names, tipoRuta and areaId) into one mutable object. Each is set by the constructor and
 * replaceable by its setter with no validation, so nulls and empty text pass through unchanged.
 * The same eight fields, in the same order, open SalidaHacerRutaItem, yet neither class extends
 * the other, so values must be copied field by field between them.
 */
package com.zenverex.pyp.ui.model;

public class RetornoRutaItem {
    private String rutaId;
    private String unidadId;
    private String conductorId;
    private String conductorNombre;
    private String auxiliarId;
    private String auxiliarNombre;
    private String tipoRuta;
    private String areaId;

    /**
     * All eight parameters are Strings matched by position. Passing conductorNombre where
     * conductorId belongs still compiles and stores the name as the id.
     */
    public RetornoRutaItem(String rutaId, String unidadId, String conductorId, String conductorNombre, String auxiliarId, String auxiliarNombre, String tipoRuta, String areaId) {
        this.rutaId = rutaId;
        this.unidadId = unidadId;
        this.conductorId = conductorId;
        this.conductorNombre = conductorNombre;
        this.auxiliarId = auxiliarId;
        this.auxiliarNombre = auxiliarNombre;
        this.tipoRuta = tipoRuta;
        this.areaId = areaId;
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
}
