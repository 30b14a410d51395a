/*
 * Looks up a vehicle's plate, a person by DNI and a route by barcode, and records a control entry.
 * Each one is a direct Volley JsonObjectRequest added to the queue held by the ApiRequest
 * singleton. The three lookups build an encoded GET query and share the private get helper, while
 * registrarControl posts a JSON body instead. Every result, success or error, is passed unchanged
 * to the RequestCallback.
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
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Control de unidades de transporte: consulta de placa, persona (DNI) y ruta, y registro de los
 * ingresos y salidas de la unidad.
 */
public class ControlUnidadesInteractor {

    /**
     * Prefix for every URL in this class; no call here goes through ApiRest endpoints.
     */
    static String URL_PRODUCTION = "https://api.courier.example/api/";

    /**
     * args: placa, id_user
     */
    public static void readPlaca(final String[] args, Context context, final RequestCallback callback) {
        // Uri.encode keeps a scanned plate with reserved characters such as '&' from splitting the
        // query.
        String url = URL_PRODUCTION + "v1/control-unidades/buscar-placa?placa=" + Uri.encode(args[0])
                + "&id_user=" + Uri.encode(args[1]);
        get(url, context, callback);
    }

    /**
     * args: dni, id_user
     */
    public static void readPersona(final String[] args, Context context, final RequestCallback callback) {
        // The DNI is encoded the same way and sent with the user id as the second query value.
        String url = URL_PRODUCTION + "v1/control-unidades/buscar-persona?dni=" + Uri.encode(args[0])
                + "&id_user=" + Uri.encode(args[1]);
        get(url, context, callback);
    }

    /**
     * args: cód. de barras de la ruta, id_user
     */
    public static void readRuta(final String[] args, Context context, final RequestCallback callback) {
        String url = URL_PRODUCTION + "v1/control-unidades/buscar-ruta?ruta=" + Uri.encode(args[0])
                + "&id_user=" + Uri.encode(args[1]);
        get(url, context, callback);
    }

    /**
     * args: cód. de barras, cód. motivo, comentario, cód. conductor, cód. auxiliar, cód. ruta,
     * placa, id_user
     */
    public static void registrarControl(final String[] args, Context context, final RequestCallback callback) {
        // The trailing slash is part of the path sent; the values travel in the body, not in the
        // query.
        String url = URL_PRODUCTION + "v1/control-unidades/registrar-control/";
        RequestQueue queue = ApiRequest.getInstance().getRequestQueue();

        JSONObject jsonObject = new JSONObject();
        try {
            // Field order follows args positions 0 to 7; an args array shorter than eight throws
            // ArrayIndexOutOfBoundsException before any request is built.
            jsonObject.put("cod_barra", args[0]);
            jsonObject.put("cod_motivo", args[1]);
            jsonObject.put("comentario", args[2]);
            jsonObject.put("cod_conductor", args[3]);
            jsonObject.put("cod_auxiliar", args[4]);
            jsonObject.put("cod_ruta", args[5]);
            jsonObject.put("placa", args[6]);
            jsonObject.put("id_user", args[7]);
        } catch (JSONException e) {
            // A JSONException is only printed, and the POST still goes out with the fields put
            // before the failure.
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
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
        })
        {
            @Override
            public String getBodyContentType() {
                // Sets the declared Content-Type of the body to JSON in UTF-8.
                return "application/json; charset=utf-8";
            }
        };
        queue.add(jsonObjectRequest);
    }

    /**
     * Shared by the three lookups: a GET with no body, whose JSON reply or Volley error goes
     * straight to the callback.
     */
    private static void get(String url, Context context, final RequestCallback callback) {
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
}
