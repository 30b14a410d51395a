package com.zenverex.pyp.services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.orm.util.NamingHelper;
import com.zenverex.pyp.R;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.entity.Imagen;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.FileUtils;
import com.zenverex.pyp.util.NotificationUtils;
import com.zenverex.pyp.util.network.volley.MultipartJsonObjectRequest;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Servicio que sube al servidor, una por una, las imágenes pendientes (Imagen con dataSync 100) y
 * borra del dispositivo (fila y archivo) las que el servidor recibió. Se detiene solo cuando ya no
 * queda ninguna pendiente por intentar.
 */
public class MainService extends Service {

    private static final String TAG = "MainService";

    private static final int NOTIFICATION_ID = 100;

    /**
     * Valores de Imagen.dataSync: los presenters guardan 100 para una imagen por enviar.
     */
    private static final int IMAGEN_PENDIENTE = 100;

    /**
     * Imágenes ya intentadas en esta ejecución: una que falla no se vuelve a enviar hasta el
     * próximo inicio del servicio.
     */
    private final Set<Long> intentadas = new HashSet<>();

    private boolean enviando = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Iniciado con startForegroundService, debe pasar a primer plano al crearse.
        if (CommonUtils.isAndroidOreo()) {
            new NotificationUtils(this).createChannels();
            startForeground(NOTIFICATION_ID, buildNotification());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Mientras envía no se empieza otra vez: las imágenes nuevas se leen al terminar cada
        // envío.
        if (!enviando) {
            enviando = true;
            enviarSiguiente();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Envía la siguiente imagen pendiente; sin ninguna, detiene el servicio. La respuesta llega en
     * el hilo principal y desde ahí se envía la siguiente.
     */
    private void enviarSiguiente() {
        Imagen imagen;
        byte[] contenido = null;
        do {
            imagen = siguientePendiente();
            if (imagen == null) {
                Log.d(TAG, "SIN IMAGENES PENDIENTES, DETENIENDO SERVICIO");
                enviando = false;
                stopSelf();
                return;
            }
            intentadas.add(imagen.getId());
            try {
                contenido = leerArchivo(imagen.getPath());
            } catch (IOException e) {
                Log.e(TAG, "No se pudo leer la imagen " + imagen.getPath(), e);
            }
        } while (contenido == null);

        final Imagen imagenEnviada = imagen;
        LocalDateTime fecha = LocalDateTime.ofInstant(Instant.ofEpochMilli(imagen.getFecha()), ZoneId.systemDefault());

        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_guia", imagen.getGuia());
        ApiRequest.getInstance().putParams("vp_id_visita", imagen.getIdVisitaGestion());
        ApiRequest.getInstance().putParams("vp_payload", imagen.getPayload());
        ApiRequest.getInstance().putParams("vp_fecha", DateTimeFormatter.ofPattern("dd/MM/yyyy").format(fecha));
        ApiRequest.getInstance().putParams("vp_hora", DateTimeFormatter.ofPattern("HH:mm:ss").format(fecha));
        ApiRequest.getInstance().putParams("vp_latitude", String.valueOf(imagen.getLatitud()));
        ApiRequest.getInstance().putParams("vp_longitude", String.valueOf(imagen.getLongitud()));
        ApiRequest.getInstance().putParams("vp_tipo", String.valueOf(imagen.getTipo()));
        ApiRequest.getInstance().putParams("vp_clasificacion", String.valueOf(imagen.getClasificacion()));
        ApiRequest.getInstance().putParams("vp_id_user", imagen.getIdUsuario());
        ApiRequest.getInstance().putData("imagen", new MultipartJsonObjectRequest.DataPart(imagen.getNombre(), contenido));
        ApiRequest.getInstance().request(ApiRest.Api.UPLOAD_IMAGEN_GESTION_GUIA_RETIRO_TIENDA, Request.Method.POST, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success")) {
                    FileUtils.deleteFile(imagenEnviada.getPath());
                    imagenEnviada.delete();
                } else {
                    Log.e(TAG, "Imagen no enviada: " + response.optString("msg_error"));
                }
                enviarSiguiente();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                enviarSiguiente();
            }
        });
    }

    /**
     * La primera imagen pendiente que aún no se intentó en esta ejecución, o null.
     */
    private Imagen siguientePendiente() {
        List<Imagen> pendientes = Imagen.find(Imagen.class,
                NamingHelper.toSQLNameDefault("dataSync") + " = ?", String.valueOf(IMAGEN_PENDIENTE));
        for (Imagen imagen : pendientes) {
            if (!intentadas.contains(imagen.getId())) {
                return imagen;
            }
        }
        return null;
    }

    private static byte[] leerArchivo(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int leidos;
            while ((leidos = in.read(buffer)) != -1) {
                out.write(buffer, 0, leidos);
            }
            return out.toByteArray();
        }
    }

    private Notification buildNotification() {
        return new NotificationCompat.Builder(this, NotificationUtils.CHANNEL_SYNC_ID)
                .setSmallIcon(R.drawable.ic_folder_upload_black)
                .setContentTitle(getString(R.string.notification_sync_title))
                .setContentText(getString(R.string.notification_sync_text))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .build();
    }
}
