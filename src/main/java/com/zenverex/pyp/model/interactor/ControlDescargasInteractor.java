/*
 * Sends the unload-control calls for a provider's vehicle. readPlaca issues a GET with a
 * hand-built query string directly onto the shared Volley queue. registrarDescarga goes through
 * the ApiRequest singleton, filling its parameters and multipart photo parts before posting. Both
 * pass the raw JSON reply or the Volley error to the caller's RequestCallback without inspecting
 * it. registrarDescarga reads every photo fully into memory through leerArchivo before anything is
 * sent, so one unreadable file stops the whole registration.
 */
package com.zenverex.pyp.model.interactor;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.MultimediaManager;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.network.volley.MultipartJsonObjectRequest;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Peticiones del control de descargas.
 */
public class ControlDescargasInteractor {

    /**
     * Base for the URLs this class builds by hand; the calls that go through ApiRequest take their
     * endpoint from ApiRest.Api instead.
     */
    static String URL_PRODUCTION = "https://api.courier.example/api/";

    /**
     * Datos de la unidad del proveedor, su conductor y el proveedor. args: placa, id_user
     */
    public static void readPlaca(final String[] args, Context context, final RequestCallback callback) {
        // Uri.encode percent-encodes each value, so a plate that contains spaces or an ampersand
        // stays one query value; args needs at least two entries or indexing throws.
        String url = URL_PRODUCTION + "v1/control-descargas/buscar-placa-descarga?placa=" + Uri.encode(args[0])
                + "&id_user=" + Uri.encode(args[1]);
        RequestQueue queue = ApiRequest.getInstance().getRequestQueue();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    callback.onSuccess(response);
                }
        }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onError(error);
                }
            });
        queue.add(request);
    }

    /**
     * Registra el ingreso ("8") o la salida ("9") de la descarga de una unidad con sus fotos, que
     * van como partes imagen_1, imagen_2, ... del mismo envío multipart. Una foto que no se puede
     * leer se informa por callback.onError sin enviar nada.
     */
    public static void registrarDescarga(List<MultimediaManager.Picture> fotos, String idUnidad, String tipo,
                                         String perId, String comentario, Context context,
                                         final RequestCallback callback) {
        // newParams comes first, then every putParams and putData, and request comes last; the
        // parameters are held on the shared singleton between these calls, so this sequence must
        // not be interleaved with another call to it.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_unidad", idUnidad);
        ApiRequest.getInstance().putParams("vp_tipo", tipo);
        ApiRequest.getInstance().putParams("vp_per_id", perId);
        ApiRequest.getInstance().putParams("vp_comentario", comentario);
        ApiRequest.getInstance().putParams("vp_id_user", Preferences.getInstance().getString("idUsuario", ""));
        // Parts are numbered from 1, so three photos become imagen_1, imagen_2 and imagen_3; an
        // empty list still posts the form, with no image parts.
        for (int i = 0; i < fotos.size(); i++) {
            try {
                ApiRequest.getInstance().putData("imagen_" + (i + 1), new MultipartJsonObjectRequest.DataPart(
                        fotos.get(i).getFile().getName(), leerArchivo(fotos.get(i).getFile().getAbsolutePath())));
            } catch (IOException e) {
                // Wrapping the IOException as a VolleyError lets callers handle it on the same
                // path as network failures, and the return skips the POST entirely.
                callback.onError(new VolleyError(e));
                return;
            }
        }
        // This line is reached only after every photo was read; the reply reaches
        // callback.onSuccess unchanged.
        ApiRequest.getInstance().request(ApiRest.Api.REGISTRAR_CONTROL_DESCARGA, Request.Method.POST, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    private static byte[] leerArchivo(String path) throws IOException {
        // try-with-resources closes the stream on a normal return and on an exception; the
        // exception propagates to registrarDescarga.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int leidos;
            // read returns -1 only at end of file, and only the bytes actually read are copied.
            // For example, a 20000-byte file is read as 8192, 8192 and 3616 bytes.
            while ((leidos = in.read(buffer)) != -1) {
                out.write(buffer, 0, leidos);
            }
            return out.toByteArray();
        }
    }
}
