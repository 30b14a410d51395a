package com.zenverex.pyp.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Comprobación de los permisos en tiempo de ejecución.
 */
public class PermissionUtils {

    /**
     * Permisos en tiempo de ejecución que necesita la app.
     */
    public static final String[] APP_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
    };

    /**
     * true si todos los permisos de la app están concedidos.
     */
    public static boolean checkAppPermissions(Context context) {
        return checkPermissions(context, APP_PERMISSIONS);
    }

    /**
     * true si todos los permisos indicados están concedidos.
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
