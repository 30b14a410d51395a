/*
 * Wraps the three calls of the counter's arrival dispatch on the ApiRequest singleton. Each call
 * first runs newParams, then puts its positional args under vp_ names, then issues request with an
 * ApiRest endpoint. The singleton holds the parameters between these steps, so they run back to
 * back with nothing in between. Replies and errors go to the RequestCallback as they arrive.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

/**
 * Peticiones del despacho de arribos del counter: envíos de la operación, despacho o admisión de
 * los seleccionados y admisión de un envío leído.
 */
public class DespachoCounterInteractor {

    /**
     * args: operación (1 despachar, 2 admitir), id de usuario.
     */
    public static void getShipments(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // An args[0] of "1" lists the shipments to dispatch and "2" the shipments to admit;
        // dispatchShipments takes the same operation code.
        ApiRequest.getInstance().putParams("vp_operacion", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        // The listing is a GET; the two calls that change state use POST.
        ApiRequest.getInstance().request(ApiRest.Api.GET_GUIAS_DESPACHO_COUNTER, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args: operación, arreglo JSON de barras de guía, id de usuario.
     */
    public static void dispatchShipments(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_operacion", args[0]);
        // The whole guide list travels as one string parameter that the caller builds, for example
        // ["B1","B2"].
        ApiRequest.getInstance().putParams("vp_guias", args[1]);
        ApiRequest.getInstance().putParams("vp_id_user", args[2]);
        ApiRequest.getInstance().request(ApiRest.Api.DISPATCH_GUIAS_DESPACHO_COUNTER, Request.Method.POST, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args: barra, confirmación (0 lectura, 1 confirmar), id de usuario.
     */
    public static void addShipment(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", args[0]);
        // args[1] is sent as given: the string "0" only reads the barcode and "1" confirms it.
        ApiRequest.getInstance().putParams("vp_confirmar", args[1]);
        ApiRequest.getInstance().putParams("vp_id_user", args[2]);
        ApiRequest.getInstance().request(ApiRest.Api.ADD_GUIA_ARRIBO_DESPACHO_COUNTER, Request.Method.POST, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
