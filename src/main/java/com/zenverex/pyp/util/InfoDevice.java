package com.zenverex.pyp.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * Estado de los servicios del equipo que usan las pantallas.
 */
public class InfoDevice {

    /**
     * true cuando el proveedor GPS de ubicación está encendido.
     */
    public static boolean isGPSEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
