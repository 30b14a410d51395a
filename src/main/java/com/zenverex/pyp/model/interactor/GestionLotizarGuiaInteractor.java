/*
 * Fixed-URL calls build their query by hand, passing each value through Uri.encode. They go
 * straight onto the RequestQueue held by ApiRequest, either as a bodyless GET through the private
 * get helper or, for saveGuia, as a POST with a JSON body, and never fill the shared parameter
 * set. The ApiRest calls instead fill that shared set with newParams and putParams before request,
 * just as GestionDespachoInteractor does. Both paths hand the JSONObject to callback.onSuccess and
 * the VolleyError to callback.onError unchanged.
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
import com.zenverex.pyp.presenter.model.GuiaInfoEntity;
import com.zenverex.pyp.util.Preferences;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Peticiones del lotizado de guías. Los grupos (planetas), las zonas, la lectura de una guía y su
 * guardado en el lote van al servicio de URL fija, como ValidadorRutaInteractor; los tipos de
 * distribución y las ciudades usan las rutas de ApiRest.
 */
public class GestionLotizarGuiaInteractor {

    static String URL_DEVELOPMENT = "https://dev.courier.example/api/";
    /**
     * Every fixed-URL method here prefixes URL_PRODUCTION and appends a path under v1/lotizado.
     */
    static String URL_PRODUCTION = "https://api.courier.example/api/";

    /**
     * Grupos de distribución (planetas) del usuario: args = {idUsuario}.
     */
    public static void selectPlaneta(final String[] args, Context context, final RequestCallback callback) {
        // Uri.encode escapes every character outside letters, digits and -_.!~*'(), so a value
        // cannot break the query: an id "12 3" is sent as "12%203" and an "&" as "%26".
        String url = URL_PRODUCTION + "v1/lotizado/listado-planetas?id_user=" + Uri.encode(args[0]);
        get(url, context, callback);
    }

    /**
     * Tipos de distribución, que vienen junto con las áreas: args = {idUsuario}.
     */
    public static void selectTiposDistribucion(final String[] args, final RequestCallback callback) {
        // Same endpoint and key as GestionDespachoInteractor.selectAreasDistribucion.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_user", args[0]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_AREAS_DISTRIBUCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Ciudades de un grupo: args = {idGrupo, idUsuario}.
     */
    public static void selectDistritosAdmision(final String[] args, final RequestCallback callback) {
        // Same request as GestionDespachoInteractor.selectCiudadesAdmision.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_grupo", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_CIUDADES_ADMISION, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Zonas de una ciudad para un tipo de distribución: args = {idTipoDistribucion, idCiudad, idUsuario}.
     */
    public static void selectZonasAdmision(final String[] args, Context context, final RequestCallback callback) {
        // Order matters: args[0] is the distribution type, args[1] the city and args[2] the user,
        // each escaped on its own.
        String url = URL_PRODUCTION + "v1/lotizado/listado-zonas?id_tipo_distribucion=" + Uri.encode(args[0])
                + "&ciu_id=" + Uri.encode(args[1]) + "&id_user=" + Uri.encode(args[2]);
        get(url, context, callback);
    }

    /**
     * Datos de la guía y la pieza de un código leído: args = {barra, idUsuario}.
     */
    public static void scanGuia(final String[] args, Context context, final RequestCallback callback) {
        // Barcodes containing characters such as "/" or "+" arrive intact because Uri.encode
        // escapes them.
        String url = URL_PRODUCTION + "v1/lotizado/scan-guia?barra=" + Uri.encode(args[0]) + "&id_user=" + Uri.encode(args[1]);
        get(url, context, callback);
    }

    /**
     * Guarda las guías leídas en el lote del grupo, la zona y el tipo de distribución:
     * args = {idGrupo, idZona, idTipoDistribucion}.
     */
    public static void saveGuia(final String[] args, List<GuiaInfoEntity> guias, Context context, final RequestCallback callback) {
        // The path ends in a slash, and the data goes in the POST body, not in the query.
        String url = URL_PRODUCTION + "v1/lotizado/save-guia/";
        // The request is added to ApiRequest's queue directly, so newParams and the shared
        // parameter set play no part here.
        RequestQueue queue = ApiRequest.getInstance().getRequestQueue();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_grupo", args[0]);
            jsonObject.put("id_zona", args[1]);
            jsonObject.put("id_tipo_distribucion", args[2]);
            // The user id comes from stored preferences under "idUsuario", not from args, which
            // holds only three entries; if nothing is stored, the default given here is sent.
            jsonObject.put("id_user", Preferences.getInstance().getString("idUsuario", ""));
            JSONArray jsonGuias = new JSONArray();
            // One JSON object per guide, in list order; an empty list still sends "guias" as an
            // empty array.
            for (GuiaInfoEntity guia : guias) {
                JSONObject jsonGuia = new JSONObject();
                // On Android's org.json, put with a null value removes the key, so a getter that
                // returns null leaves that field out of the guide object instead of sending null.
                jsonGuia.put("prov_codigo", guia.getProvCodigo());
                jsonGuia.put("pza_numero", guia.getPiezaNumero());
                jsonGuia.put("gui_numero", guia.getGuiaNumero());
                jsonGuia.put("guia", guia.getGuia());
                jsonGuia.put("barra_guia", guia.getGuiaBarra());
                jsonGuia.put("chk_pza", guia.getChkPieza());
                jsonGuia.put("ren_id", guia.getRenId());
                jsonGuia.put("mot_id_pza", guia.getMotIdPieza());
                jsonGuia.put("error_track", guia.getErrorTrack());
                jsonGuia.put("msn_track", guia.getMensajeTrack());
                jsonGuia.put("tipo_dir", guia.getTipoDir());
                jsonGuia.put("dir_id", guia.getDirId());
                jsonGuia.put("barra_pieza", guia.getBarraPieza());
                jsonGuia.put("fecha_guia", guia.getFechaGuia());
                jsonGuia.put("fecha_pieza", guia.getFechaPieza());
                jsonGuia.put("prov_guia", guia.getProvGuia());
                jsonGuia.put("prov_pieza", guia.getProvPieza());
                jsonGuia.put("pza_peso", guia.getPesoPieza());
                jsonGuia.put("pza_alto", guia.getAltoPieza());
                jsonGuia.put("pza_largo", guia.getLargoPieza());
                jsonGuia.put("pza_ancho", guia.getAnchoPieza());
                jsonGuia.put("pza_peso_vol", guia.getVolumenPieza());
                jsonGuia.put("ciu_ubigeo", guia.getCiuUbigeo());
                jsonGuias.put(jsonGuia);
            }
            jsonObject.put("guias", jsonGuias);
        } catch (JSONException e) {
            // put throws JSONException for a NaN or infinite number; the trace is printed, and the
            // request still goes out with the fields put before the failure.
            e.printStackTrace();
        }

        // jsonObject becomes the request body, which Volley serializes with toString.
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
            // Declares the body as JSON in UTF-8 for the Content-Type header.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        queue.add(jsonObjectRequest);
    }

    /**
     * Shared by the three fixed-URL reads: a GET with a null body, so everything the server needs
     * must already be in url.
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
        // add only queues the request; the method returns at once, and the callback runs later
        // when Volley delivers the answer.
        queue.add(request);
    }
}
