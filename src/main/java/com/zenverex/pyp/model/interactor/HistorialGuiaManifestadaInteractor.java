/*
 * Fetches the GET_GUIAS_MANIFESTADAS list and issues DELETE_GUIA_MANIFESTADA requests through the
 * shared ApiRequest singleton. Each call resets the parameters, adds the array values under fixed
 * keys, and issues a GET whose JSONObject or VolleyError goes straight to the given
 * RequestCallback.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

public class HistorialGuiaManifestadaInteractor {

    /**
     * data is {vp_prov_codigo, vp_ruta, vp_id_user}. Fewer than three elements throws
     * ArrayIndexOutOfBoundsException before the request is sent.
     */
    public static void getGuiasManifestadas(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prov_codigo", data[0]);
        ApiRequest.getInstance().putParams("vp_ruta", data[1]);
        ApiRequest.getInstance().putParams("vp_id_user", data[2]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_GUIAS_MANIFESTADAS,
                Request.Method.GET, new ApiRequest.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onError(error);
                    }
                });
    }

    /**
     * The deletion is requested with Request.Method.GET. data[0] is the vp_man_id_det of the entry
     * and data[1] is the user id, so {"X","U"} targets entry X for user U.
     */
    public static void deleteGuiaManifestada(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_man_id_det", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);

        ApiRequest.getInstance().request(ApiRest.Api.DELETE_GUIA_MANIFESTADA,
                Request.Method.GET, new ApiRequest.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onError(error);
                    }
                });
    }

}
