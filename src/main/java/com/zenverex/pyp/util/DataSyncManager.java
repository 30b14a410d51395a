package com.zenverex.pyp.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.zenverex.pyp.services.MainService;

/**
 * Inicia el servicio que envía al servidor los datos pendientes del dispositivo.
 */
public class DataSyncManager {

    private static final String TAG = "DataSyncManager";

    private final Context context;

    public DataSyncManager(Context context) {
        this.context = context;
    }

    /**
     * Inicia MainService solo si no está ya en ejecución.
     */
    public void createServiceSync() {
        if (!CommonUtils.isServiceRunning(context, MainService.class)) {
            Log.d(TAG, "INICIANDO SERVICIO PRINCIPAL");
            Intent intent = new Intent(context, MainService.class);
            ContextCompat.startForegroundService(context, intent);
        } else {
            Log.d(TAG, "ACTUALMENTE YA ESTA INICIADO EL SERVICIO PRINCIPAL");
        }
    }
}
