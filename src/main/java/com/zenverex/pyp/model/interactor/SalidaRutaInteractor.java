/*
 * Two remote calls for route departure: one lists routes for a date range and filters, the other
 * saves a manifest. Both build parameters on the shared ApiRequest, send a GET and pass the JSON
 * or VolleyError to the RequestCallback.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

public class SalidaRutaInteractor {

    /**
     * Six positional args map to vp_ini_date, vp_fin_date, vp_per_id, vp_placa, vp_prov_codigo and
     * vp_id_user. The date strings are forwarded unchanged, so the caller decides their format.
     */
    public static void getRutas(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_ini_date", args[0]);
        ApiRequest.getInstance().putParams("vp_fin_date", args[1]);
        ApiRequest.getInstance().putParams("vp_per_id", args[2]);
        ApiRequest.getInstance().putParams("vp_placa", args[3]);
        ApiRequest.getInstance().putParams("vp_prov_codigo", args[4]);
        ApiRequest.getInstance().putParams("vp_id_user", args[5]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_RUTAS_SALIDA_RUTA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args[0] goes out as vp_prov_codigo, args[1] as vp_ruta and args[2] as vp_id_user.
     */
    public static void saveManifiesto(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prov_codigo", args[0]);
        ApiRequest.getInstance().putParams("vp_ruta", args[1]);
        ApiRequest.getInstance().putParams("vp_id_user", args[2]);
        ApiRequest.getInstance().request(ApiRest.Api.SAVE_MANIFIESTO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
