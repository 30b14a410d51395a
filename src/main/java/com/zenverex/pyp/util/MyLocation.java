package com.zenverex.pyp.util;

import android.location.Location;

/**
 * Cálculos sobre ubicaciones.
 */
public class MyLocation {

    /**
     * Minutos que toma recorrer en línea recta la distancia entre los dos puntos a la velocidad
     * dada en km/h; por ejemplo, 5 km a 25 km/h dan 12 minutos.
     */
    public static double calculateTimeBetweenTwoLocations(double latitude1, double longitude1,
                                                          double latitude2, double longitude2,
                                                          double speed) {
        float[] results = new float[1];
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        double kilometers = results[0] / 1000D;
        return kilometers / speed * 60D;
    }
}
