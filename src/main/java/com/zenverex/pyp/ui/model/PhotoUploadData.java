package com.zenverex.pyp.ui.model;

/**
 * Registro de una foto subida al almacenamiento: la parada o guía, el nombre del archivo, la fecha
 * y hora de captura y la ubicación.
 */
public class PhotoUploadData {

    private String stopId;
    private String nombreImg;
    private String fechaImg;
    private String horaImg;
    private double latitude;
    private double longitude;

    public PhotoUploadData(String stopId, String nombreImg, String fechaImg, String horaImg,
                           double latitude, double longitude) {
        this.stopId = stopId;
        this.nombreImg = nombreImg;
        this.fechaImg = fechaImg;
        this.horaImg = horaImg;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getStopId() {
        return stopId;
    }

    public String getNombreImg() {
        return nombreImg;
    }

    public String getFechaImg() {
        return fechaImg;
    }

    public String getHoraImg() {
        return horaImg;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
