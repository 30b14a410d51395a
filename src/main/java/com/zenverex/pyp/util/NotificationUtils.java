package com.zenverex.pyp.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.zenverex.pyp.R;

/**
 * Canales de notificación de la app (Android 8.0 o superior).
 */
public class NotificationUtils extends ContextWrapper {

    /**
     * Canal de la notificación del servicio que envía los datos pendientes (MainService).
     */
    public static final String CHANNEL_SYNC_ID = "com.zenverex.pyp.SYNC";

    public NotificationUtils(Context base) {
        super(base);
    }

    /**
     * Crea los canales. Volver a crear un canal existente no cambia nada.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public void createChannels() {
        NotificationChannel syncChannel = new NotificationChannel(
                CHANNEL_SYNC_ID,
                getString(R.string.notification_channel_sync_name),
                NotificationManager.IMPORTANCE_LOW);
        syncChannel.setDescription(getString(R.string.notification_channel_sync_description));
        syncChannel.setShowBadge(false);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(syncChannel);
    }
}
