package com.zenverex.pyp.util;

import android.location.Location;

/**
 * Última ubicación conocida del equipo, compartida por las pantallas que marcan sus fotos y
 * gestiones con la posición. Mientras no se haya guardado ninguna, las coordenadas valen 0.0.
 */
public class LocationUtils {

    private static double latitude = 0.0D;
    private static double longitude = 0.0D;

    /**
     * Guarda la latitud y longitud de location como la ubicación actual.
     */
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
