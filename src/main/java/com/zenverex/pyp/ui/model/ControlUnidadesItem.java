/*
 * Holds one unit's record as strings: make, year, state, provider, two document ids each with an
 * expiry value, a card id, a km reading and a route id. It is Serializable and mutable. The
 * constructor fills every field and the accessors read or replace them one at a time, with no link
 * enforced between fields.
 */
package com.zenverex.pyp.ui.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class members, and any field
 * change makes earlier serialized instances incompatible.
 */
public class ControlUnidadesItem implements Serializable {

    private String unidadId;
    private String unidadMarca;
    private String unidadAnio;
    private String unidadEstado;
    private String proveedor;
    private String soatId;
    /**
     * soatVence and revisionVence are plain strings; nothing here parses them as dates, so the
     * class itself never decides whether a document has expired.
     */
    private String soatVence;
    private String revisionId;
    private String revisionVence;
    private String tarjetaId;
    /**
     * kmUnidad and unidadAnio are text too, so any arithmetic on them requires the caller to parse
     * them and handle non-numeric input.
     */
    private String kmUnidad;
    private String rutaId;

    /**
     * Twelve String parameters in field order; the compiler cannot catch two swapped arguments, so
     * callers must match this order exactly.
     */
    public ControlUnidadesItem(
            String unidadId,
            String unidadMarca,
            String unidadAnio,
            String unidadEstado,
            String proveedor,
            String soatId,
            String soatVence,
            String revisionId,
            String revisionVence,
            String tarjetaId,
            String kmUnidad,
            String rutaId) {
        this.unidadId = unidadId;
        this.unidadMarca = unidadMarca;
        this.unidadAnio = unidadAnio;
        this.unidadEstado = unidadEstado;
        this.proveedor = proveedor;
        this.soatId = soatId;
        this.soatVence = soatVence;
        this.revisionId = revisionId;
        this.revisionVence = revisionVence;
        this.tarjetaId = tarjetaId;
        this.kmUnidad = kmUnidad;
        this.rutaId = rutaId;
    }

    public String getUnidadId() {
        return unidadId;
    }

    public void setUnidadId(String unidadId) {
        this.unidadId = unidadId;
    }

    public String getUnidadMarca() {
        return unidadMarca;
    }

    public void setUnidadMarca(String unidadMarca) {
        this.unidadMarca = unidadMarca;
    }

    public String getUnidadAnio() {
        return unidadAnio;
    }

    public void setUnidadAnio(String unidadAnio) {
        this.unidadAnio = unidadAnio;
    }

    public String getUnidadEstado() {
        return unidadEstado;
    }

    public void setUnidadEstado(String unidadEstado) {
        this.unidadEstado = unidadEstado;
    }

    public String getProveedor() {
        return proveedor;
    }

    public void setProveedor(String proveedor) {
        this.proveedor = proveedor;
    }

    public String getSoatId() {
        return soatId;
    }

    public void setSoatId(String soatId) {
        this.soatId = soatId;
    }

    public String getSoatVence() {
        return soatVence;
    }

    public void setSoatVence(String soatVence) {
        this.soatVence = soatVence;
    }

    public String getRevisionId() {
        return revisionId;
    }

    public void setRevisionId(String revisionId) {
        this.revisionId = revisionId;
    }

    public String getRevisionVence() {
        return revisionVence;
    }

    public void setRevisionVence(String revisionVence) {
        this.revisionVence = revisionVence;
    }

    public String getTarjetaId() {
        return tarjetaId;
    }

    public void setTarjetaId(String tarjetaId) {
        this.tarjetaId = tarjetaId;
    }

    public String getKmUnidad() {
        return kmUnidad;
    }

    public void setKmUnidad(String kmUnidad) {
        this.kmUnidad = kmUnidad;
    }

    public String getRutaId() {
        return rutaId;
    }

    public void setRutaId(String rutaId) {
        this.rutaId = rutaId;
    }
}
