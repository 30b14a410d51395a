/*
 * Lists the counter's shipments to return and submits the selected ones. Both calls go through the
 * ApiRequest singleton with newParams, putParams and request in that order. The listing uses GET
 * and the return uses POST, and responses go to the RequestCallback unchanged.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

/**
 * Peticiones de la devolución de envíos del counter.
 */
public class DevolucionCounterInteractor {

    /**
     * args: id de usuario.
     */
    public static void getShipments(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // Only the user id selects the list; no date or status filter is sent.
        ApiRequest.getInstance().putParams("vp_id_user", args[0]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_GUIAS_DEVOLUCION_COUNTER, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args: arreglo JSON de barras, id de usuario.
     */
    public static void returnShipments(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // The selection goes as a single JSON array string, for example ["B1","B2"]; an empty
        // array "[]" is still sent as given.
        ApiRequest.getInstance().putParams("vp_guias", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.RETURN_GUIAS_DEVOLUCION_COUNTER, Request.Method.POST, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
