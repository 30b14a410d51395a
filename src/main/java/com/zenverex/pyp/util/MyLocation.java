package com.zenverex.pyp.util;

/**
 * Cálculos sobre ubicaciones.
 */
public class MyLocation {

    /**
     * Radio medio de la Tierra en kilómetros.
     */
    private static final double RADIO_TIERRA_KM = 6371.0;

    /**
     * Minutos que toma ir en línea recta (distancia de gran círculo) de un punto a otro a la
     * velocidad dada en km/h. Con velocidad 0 o menor no hay tiempo que calcular y devuelve 0.
     */
    public static double calculateTimeBetweenTwoLocations(double lat1, double lng1, double lat2, double lng2, double velocidadKmH) {
        if (velocidadKmH <= 0) {
            return 0;
        }
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double distanciaKm = RADIO_TIERRA_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return distanciaKm / velocidadKmH * 60;
    }
}
