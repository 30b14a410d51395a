/*
 * Wraps the dispatch-list calls on the ApiRequest singleton: listing dispatches, loading the form
 * data, creating a dispatch, and updating, closing or reopening one. Every method starts with
 * newParams, puts its args by position under vp_ keys and sends with Request.Method.GET, including
 * the calls that change a dispatch. The JSON reply or Volley error is passed to the
 * RequestCallback as is.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

/**
 * Peticiones de la lista de despachos: listar, crear, actualizar, cerrar y reaperturar.
 */
public class DespachosInteractor {

    /**
     * Despachos del dia: destino ("0" todos), tipo de empaque ("0" todos), estado (0 todos, 1 abierto, 2 cerrado), fecha dd/MM/yyyy, usuario.
     */
    public static void getDespachos(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // Filters are sent as strings. "0" for destination and for container type means no filter,
        // so {"0","0","1",date,user} lists every open dispatch of that date.
        ApiRequest.getInstance().putParams("vp_prov_destino", args[0]);
        ApiRequest.getInstance().putParams("vp_id_tipo_contenedor", args[1]);
        ApiRequest.getInstance().putParams("vp_id_estado", args[2]);
        ApiRequest.getInstance().putParams("vp_fecha", args[3]);
        // vp_id_user is the last parameter in every method here, so the user id is always the
        // final element of args.
        ApiRequest.getInstance().putParams("vp_id_user", args[4]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_DESPACHOS, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Closes a dispatch with args = {dispatch id, user id}; only these two entries are read.
     */
    public static void closeDespacho(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_despacho", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.CLOSE_DESPACHO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Sends a dispatch's order number, package count and container weight as text: args =
     * {dispatch id, order number, packages, weight, user id}.
     */
    public static void updateDespacho(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_despacho", args[0]);
        ApiRequest.getInstance().putParams("vp_nro_orden", args[1]);
        ApiRequest.getInstance().putParams("vp_nro_bultos", args[2]);
        ApiRequest.getInstance().putParams("vp_peso_contenedor", args[3]);
        ApiRequest.getInstance().putParams("vp_id_user", args[4]);
        ApiRequest.getInstance().request(ApiRest.Api.UPDATE_DESPACHO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Sends the reopening of a dispatch; it takes the same two args as closeDespacho: {dispatch
     * id, user id}.
     */
    public static void reaperturaDespacho(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_despacho", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.REOPENING_DESPACHO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Loads the data for the create form; only the user id in args[0] is sent.
     */
    public static void getDataCrearDespacho(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_user", args[0]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_DATA_CREAR_DESPACHO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Creates a dispatch with args = {transport type, destination, container type id, commodity
     * id, user id}; args needs five entries or indexing throws.
     */
    public static void createDespacho(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_tipo_via", args[0]);
        ApiRequest.getInstance().putParams("vp_prov_destino", args[1]);
        ApiRequest.getInstance().putParams("vp_id_tipo_contenedor", args[2]);
        ApiRequest.getInstance().putParams("vp_id_commodity", args[3]);
        ApiRequest.getInstance().putParams("vp_id_user", args[4]);
        ApiRequest.getInstance().request(ApiRest.Api.CREATE_DESPACHO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
