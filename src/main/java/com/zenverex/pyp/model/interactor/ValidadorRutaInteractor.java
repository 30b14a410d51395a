/*
 * Calls two route-validation endpoints without going through ApiRequest.request. Each method
 * builds its URL from URL_PRODUCTION, creates a Volley JsonObjectRequest and adds it to the
 * request queue held by the ApiRequest singleton. The first is a GET with the user id in the query
 * string. The second posts a JSON body with the validation totals. Both deliver the JSON response
 * or VolleyError to the RequestCallback on completion.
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

public class ValidadorRutaInteractor {

    static String URL_DEVELOPMENT = "https://dev.courier.example/api/";
    static String URL_PRODUCTION = "https://api.courier.example/api/";

    public static void getValidacionRuta(String id_user, Context context, final RequestCallback callback) {

        // Uri.encode escapes the user id so reserved characters cannot break the query; for
        // example "a b&c" becomes "a%20b%26c".
        String url = URL_PRODUCTION + "v1/counter/salida-ruta/resumen-dia?id_user=" + Uri.encode(id_user);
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
     * args[0] to args[3] become id_ruta, tot_guias_fisicas, tot_piezas_fisicas and id_user in the
     * JSON body, all as strings.
     */
    public static void saveValidaRuta(final String[] args, Context context, final RequestCallback callback) {
        String url = URL_PRODUCTION + "v1/counter/salida-ruta/save-validacion/";
        RequestQueue queue = ApiRequest.getInstance().getRequestQueue();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_ruta", args[0]);
            jsonObject.put("tot_guias_fisicas", args[1]);
            jsonObject.put("tot_piezas_fisicas", args[2]);
            jsonObject.put("id_user", args[3]);
        } catch (JSONException e) {
            // If a put fails, the stack trace is printed and the request is still sent with
            // whatever fields were added before the failure.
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
            // Sets the Content-Type of the POST body to JSON with a UTF-8 charset.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        queue.add(jsonObjectRequest);

    }

}
