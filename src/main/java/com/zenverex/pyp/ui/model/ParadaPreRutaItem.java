/*
 * Serializable holder for one list entry whose tipoGuia picks one of the four TipoGuia kinds.
 * There are three constructors: a full one that stores all twelve values, a short one that sets
 * only idCiudad, codigoPostalCiudad and tipoGuia, and a copy constructor that duplicates every
 * field of another item. Coordinates and other text values stay strings, and nothing here parses
 * or validates them.
 */
package com.zenverex.pyp.ui.model;

import java.io.Serializable;

public class ParadaPreRutaItem implements Serializable {

    /**
     * A fixed serialVersionUID means that changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 217073676568405213L;
    private String idParada;
    private String idLote;
    private String idZona;
    private String guias;
    private String zona;
    private String direccion;
    private String idCiudad;
    private String codigoPostalCiudad;
    /**
     * Coordinates are kept as text beside gpsNoDisponible, and the class never sets that flag from
     * them. An item can therefore carry coordinates with the flag true, or empty coordinates with
     * it false.
     */
    private String gpsLatitude;
    private String gpsLongitude;
    /**
     * Meant to hold one of the TipoGuia constants, but any int is accepted and stored.
     */
    private int tipoGuia;
    private boolean gpsNoDisponible;

    public ParadaPreRutaItem( String idParada, String idLote, String idZona, String guias, String zona,
                              String direccion, String idCiudad, String codigoPostalCiudad,
                              String gpsLatitude, String gpsLongitude, int tipoGuia, boolean gpsNoDisponible ) {
        this.idParada = idParada;
        this.idLote = idLote;
        this.idZona = idZona;
        this.guias = guias;
        this.zona = zona;
        this.direccion = direccion;
        this.idCiudad = idCiudad;
        this.codigoPostalCiudad = codigoPostalCiudad;
        this.gpsLatitude = gpsLatitude;
        this.gpsLongitude = gpsLongitude;
        this.tipoGuia = tipoGuia;
        this.gpsNoDisponible = gpsNoDisponible;
    }

    /**
     * Every other field keeps its default: the strings are null and gpsNoDisponible is false. For
     * items built this way, getters such as getDireccion return null.
     */
    public ParadaPreRutaItem(String idCiudad, String codigoPostalCiudad, int tipoGuia) {
        this.idCiudad = idCiudad;
        this.codigoPostalCiudad = codigoPostalCiudad;
        this.tipoGuia = tipoGuia;
    }

    /**
     * All fields are Strings, ints or booleans, so the copy shares no mutable state, and later
     * setters on either item do not affect the other. A null argument throws NullPointerException
     * on the first field read.
     */
    public ParadaPreRutaItem( ParadaPreRutaItem paradaPreRutaItem ){
        this.idParada = paradaPreRutaItem.idParada;
        this.idLote = paradaPreRutaItem.idLote;
        this.idZona = paradaPreRutaItem.idZona;
        this.guias = paradaPreRutaItem.guias;
        this.zona = paradaPreRutaItem.zona;
        this.direccion = paradaPreRutaItem.direccion;
        this.idCiudad = paradaPreRutaItem.idCiudad;
        this.codigoPostalCiudad = paradaPreRutaItem.codigoPostalCiudad;
        this.gpsLatitude = paradaPreRutaItem.gpsLatitude;
        this.gpsLongitude = paradaPreRutaItem.gpsLongitude;
        this.tipoGuia = paradaPreRutaItem.tipoGuia;
        this.gpsNoDisponible = paradaPreRutaItem.gpsNoDisponible;
    }

    public String getIdParada() {
        return idParada;
    }

    public void setIdParada(String idParada) {
        this.idParada = idParada;
    }

    public String getIdLote() {
        return idLote;
    }

    public void setIdLote(String idLote) {
        this.idLote = idLote;
    }

    public String getIdZona() {
        return idZona;
    }

    public void setIdZona(String idZona) {
        this.idZona = idZona;
    }

    public String getGuias() {
        return guias;
    }

    public void setGuias(String guias) {
        this.guias = guias;
    }

    public String getZona() {
        return zona;
    }

    public void setZona(String zona) {
        this.zona = zona;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getIdCiudad() {
        return idCiudad;
    }

    public void setIdCiudad(String idCiudad) {
        this.idCiudad = idCiudad;
    }

    public String getCodigoPostalCiudad() {
        return codigoPostalCiudad;
    }

    public void setCodigoPostalCiudad(String codigoPostalCiudad) {
        this.codigoPostalCiudad = codigoPostalCiudad;
    }

    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public int getTipoGuia() {
        return tipoGuia;
    }

    public void setTipoGuia(int tipoGuia) {
        this.tipoGuia = tipoGuia;
    }

    public boolean isGpsNoDisponible() {
        return gpsNoDisponible;
    }

    public void setGpsNoDisponible(boolean gpsNoDisponible) {
        this.gpsNoDisponible = gpsNoDisponible;
    }

    /**
     * The allowed tipoGuia values run from 0 through 3, and the class itself never checks a value
     * against them.
     */
    public interface TipoGuia {
        int HEADER_ITEM = 0;
        int SUB_HEADER_ITEM = 1;
        int GUIA_LOTE_ITEM = 2;
        int GUIA_PRE_RUTA_ITEM = 3;
    }
}
