/*
 * Sugar ORM entity for one vehicle of a trip plan, with every value, including counts, times and
 * coordinates, stored as a String. The Serializable marker lets an instance be passed whole in a
 * Bundle. Values are set only through the full constructor and read through getters; no setters
 * exist, so an instance keeps the values it was built with.
 */
package com.zenverex.pyp.model.entity;

import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * Unidad de un plan de viaje en el monitor, guardada con Sugar ORM. Es Serializable porque cada
 * página del detalle la recibe en sus argumentos. Las coordenadas se guardan como texto: x es la
 * latitud e y la longitud, de la unidad y del hub al que se dirige.
 */
public class UnidadPlanViaje extends SugarRecord implements Serializable {

    /**
     * SugarRecord persists these fields as table columns, so renaming or retyping one changes the
     * stored schema.
     */
    private String idPlanViaje;
    private String idOrigen;
    private String idRuta;
    private String estado;
    private String siglaOrigen;
    private String nombreRuta;
    private String placaUnidad;
    private String nombreChofer;
    /**
     * Stop counts and totals are text; callers must parse them before any arithmetic or
     * comparison, and a non-numeric or null value fails there rather than here.
     */
    private String paradasRealizadas;
    private String paradasRestantes;
    private String fecha;
    private String horaGPS;
    /**
     * Coordinates are kept as text, so they must be parsed to double before being used as a map
     * position.
     */
    private String unidadLatitude;
    private String unidadLongitude;
    private String hubLatitude;
    private String hubLongitude;
    private String totalNovedades;
    private String horaSalidaOrigen;
    private String horaLlegadaHub;
    private String tiempoTranscurrido;
    private String totalContenedores;

    /**
     * The empty constructor leaves every field null. Sugar ORM relies on a no-argument constructor
     * to create an instance when loading a row.
     */
    public UnidadPlanViaje() {
    }

    /**
     * All twenty-one parameters are Strings, so arguments given in the wrong order still compile
     * and are stored silently in the wrong fields. The order must match the field order assigned
     * below.
     */
    public UnidadPlanViaje(String idPlanViaje, String idOrigen, String idRuta, String estado, String siglaOrigen, String nombreRuta, String placaUnidad, String nombreChofer, String paradasRealizadas, String paradasRestantes, String fecha, String horaGPS, String unidadLatitude, String unidadLongitude, String hubLatitude, String hubLongitude, String totalNovedades, String horaSalidaOrigen, String horaLlegadaHub, String tiempoTranscurrido, String totalContenedores) {
        this.idPlanViaje = idPlanViaje;
        this.idOrigen = idOrigen;
        this.idRuta = idRuta;
        this.estado = estado;
        this.siglaOrigen = siglaOrigen;
        this.nombreRuta = nombreRuta;
        this.placaUnidad = placaUnidad;
        this.nombreChofer = nombreChofer;
        this.paradasRealizadas = paradasRealizadas;
        this.paradasRestantes = paradasRestantes;
        this.fecha = fecha;
        this.horaGPS = horaGPS;
        this.unidadLatitude = unidadLatitude;
        this.unidadLongitude = unidadLongitude;
        this.hubLatitude = hubLatitude;
        this.hubLongitude = hubLongitude;
        this.totalNovedades = totalNovedades;
        this.horaSalidaOrigen = horaSalidaOrigen;
        this.horaLlegadaHub = horaLlegadaHub;
        this.tiempoTranscurrido = tiempoTranscurrido;
        this.totalContenedores = totalContenedores;
    }

    public String getIdPlanViaje() {
        return idPlanViaje;
    }

    public String getSiglaOrigen() {
        return siglaOrigen;
    }

    public String getNombreRuta() {
        return nombreRuta;
    }

    public String getPlacaUnidad() {
        return placaUnidad;
    }

    public String getNombreChofer() {
        return nombreChofer;
    }

    public String getParadasRealizadas() {
        return paradasRealizadas;
    }

    public String getParadasRestantes() {
        return paradasRestantes;
    }

    public String getHoraGPS() {
        return horaGPS;
    }

    /**
     * The unidad pair is the vehicle's position and the hub pair is the position of the hub it is
     * headed to. Each is returned exactly as stored, possibly null if built with the empty
     * constructor.
     */
    public String getUnidadLatitude() {
        return unidadLatitude;
    }

    public String getUnidadLongitude() {
        return unidadLongitude;
    }

    public String getHubLatitude() {
        return hubLatitude;
    }

    public String getHubLongitude() {
        return hubLongitude;
    }

    public String getTotalNovedades() {
        return totalNovedades;
    }

    public String getHoraSalidaOrigen() {
        return horaSalidaOrigen;
    }

    public String getHoraLlegadaHub() {
        return horaLlegadaHub;
    }

    /**
     * Returned as stored. No elapsed time is computed from the departure or arrival times.
     */
    public String getTiempoTranscurrido() {
        return tiempoTranscurrido;
    }

    public String getTotalContenedores() {
        return totalContenedores;
    }
}
