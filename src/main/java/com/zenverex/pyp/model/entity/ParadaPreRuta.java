/*
 * Holds one pre-route stop as a Sugar ORM row, with its user, stop, batch and zone ids, its
 * guides, address, city data, GPS coordinates as text and three integer counters. It also
 * implements Serializable, so a whole stop can be written out with Java serialization. The
 * constructor fills every field from its arguments except the selected-marker counter, which it
 * resets.
 */
package com.zenverex.pyp.model.entity;

import com.orm.SugarRecord;

import java.io.Serializable;

public class ParadaPreRuta extends SugarRecord implements Serializable {

    /**
     * A fixed serial id keeps previously serialized stops readable as long as field changes stay
     * compatible under Java serialization rules; changing it makes those older forms fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2274805048417481316L;
    private String idUsuario;
    private String idParada;
    private String idLote;
    private String idZona;
    /**
     * All guides of the stop sit in one string; this class never splits or checks it.
     */
    private String guias;
    private String zona;
    private String direccion;
    private String idCiudad;
    private String codigoPostalCiudad;
    /**
     * Coordinates are text, so map or distance code must parse them; a null or non-numeric value
     * reaches that parsing unchecked.
     */
    private String gpsLatitude;
    private String gpsLongitude;
    /**
     * contador comes from the constructor argument, while contadorMarkerSeleccionado changes only
     * through its setter.
     */
    private int contador;
    private int contadorMarkerSeleccionado;
    private int tipoGuia;

    /**
     * Leaves string fields null and int counters 0.
     */
    public ParadaPreRuta() {
    }

    public ParadaPreRuta(String idUsuario, String idParada, String idLote, String idZona, String guias, String zona, String direccion, String idCiudad, String codigoPostalCiudad, String gpsLatitude, String gpsLongitude, int contador, int tipoGuia) {
        this.idUsuario = idUsuario;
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
        this.contador = contador;
        // Ignores any prior value: every stop built here starts with a selected-marker count of 0,
        // the same as the default int value the empty constructor leaves.
        this.contadorMarkerSeleccionado = 0;
        this.tipoGuia=tipoGuia;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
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

    public int getContador() {
        return contador;
    }

    public void setContador(int contador) {
        this.contador = contador;
    }

    public int getContadorMarkerSeleccionado() {
        return contadorMarkerSeleccionado;
    }

    public void setContadorMarkerSeleccionado(int contadorMarkerSeleccionado) {
        this.contadorMarkerSeleccionado = contadorMarkerSeleccionado;
    }

    public int getTipoGuia() {
        return tipoGuia;
    }

    public void setTipoGuia(int tipoGuia) {
        this.tipoGuia = tipoGuia;
    }
}
