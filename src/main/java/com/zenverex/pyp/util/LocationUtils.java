package com.zenverex.pyp.util;

import android.location.Location;

/**
<<<<<<< HEAD
 * Última ubicación conocida del equipo, compartida por las pantallas que marcan sus fotos y
 * gestiones con la posición. Mientras no se haya guardado ninguna, las coordenadas valen 0.0.
 */
public class LocationUtils {

    private static double latitude = 0.0D;
    private static double longitude = 0.0D;

    /**
     * Guarda la latitud y longitud de location como la ubicación actual.
     */
=======
 * Última ubicación conocida del dispositivo, guardada por los presenters que la piden al
 * proveedor de ubicación y leída al registrar fotos y gestiones. Sin ninguna guardada, latitud y
 * longitud son 0.
 */
public class LocationUtils {

    private static double latitude = 0;
    private static double longitude = 0;

>>>>>>> retiro
    public static void setCurrentLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    public static double getLatitude() {
        return latitude;
    }

    public static double getLongitude() {
        return longitude;
    }
}
