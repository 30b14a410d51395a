package com.zenverex.pyp.model.entity;

import com.orm.SugarRecord;

/**
 * SugarRecord row for one photo taken on the device and still kept as a file at path. MainService
 * uploads the rows whose dataSync is 100 (pendiente) and then marks them as sent.
 */
public class Imagen extends SugarRecord {

    private String idUsuario;
    private String guia;
    /**
     * Id de la visita que devuelve el servidor al gestionar la guía; "" hasta entonces.
     */
    private String idVisitaGestion;
    /**
     * Nombre del archivo, sin carpeta.
     */
    private String nombre;
    /**
     * Ruta completa del archivo en el dispositivo.
     */
    private String path;
    /**
     * Datos extra enviados con la imagen (JSON en texto), o "".
     */
    private String payload;
    /**
     * Fecha y hora de la foto en milisegundos desde epoch.
     */
    private long fecha;
    private double latitud;
    private double longitud;
    /**
     * 100: por enviar (MainService la sube; enviada, la borra). Las fotos de una gestión de retiro en
     * tienda se guardan con 102 y pasan a 100 cuando el servidor registra la gestión de su guía.
     */
    private int dataSync;
    private int tipo;
    private int clasificacion;

    public Imagen() {
    }

    public Imagen(String idUsuario, String guia, String idVisitaGestion, String nombre, String path, String payload,
                  long fecha, double latitud, double longitud, int tipo, int clasificacion, int dataSync) {
        this.idUsuario = idUsuario;
        this.guia = guia;
        this.idVisitaGestion = idVisitaGestion;
        this.nombre = nombre;
        this.path = path;
        this.payload = payload;
        this.fecha = fecha;
        this.latitud = latitud;
        this.longitud = longitud;
        this.dataSync = dataSync;
        this.tipo = tipo;
        this.clasificacion = clasificacion;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public String getGuia() {
        return guia;
    }

    public String getIdVisitaGestion() {
        return idVisitaGestion;
    }

    public void setIdVisitaGestion(String idVisitaGestion) {
        this.idVisitaGestion = idVisitaGestion;
    }

    public String getNombre() {
        return nombre;
    }

    public String getPath() {
        return path;
    }

    public String getPayload() {
        return payload;
    }

    public long getFecha() {
        return fecha;
    }

    public double getLatitud() {
        return latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setDataSync(int dataSync) {
        this.dataSync = dataSync;
    }

    public int getTipo() {
        return tipo;
    }

    public int getClasificacion() {
        return clasificacion;
    }
}
