/*
 * Provides four GET calls on the shared ApiRequest singleton. getData, selectRacks and
 * selectMotivos each send one id plus the user, and readBarra submits a reading built from ten
 * values. Each call resets the parameters, maps the array positions to fixed vp_ keys, and
 * forwards the JSONObject or VolleyError to the RequestCallback without inspecting it. The class
 * keeps no state between calls, so any ordering among them is left to the caller.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

public class IngresoSalidaAlmacenInteractor {

    /**
     * data is {vp_prov_codigo, vp_id_user}, using the same vp_prov_codigo key as
     * HistorialGuiaManifestadaInteractor.getGuiasManifestadas.
     */
    public static void getData(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prov_codigo", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_DATA_GESTION_ALMACEN,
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
     * data is {vp_id_boveda, vp_id_user}. readBarra also takes vp_id_boveda, as its data[0].
     */
    public static void selectRacks(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_boveda", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);

        ApiRequest.getInstance().request(ApiRest.Api.SELECT_RACKS_GESTION_ALMACEN,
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
     * data is {vp_chk_id, vp_id_user}. This is the only call here keyed by vp_chk_id.
     */
    public static void selectMotivos(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_chk_id", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);

        ApiRequest.getInstance().request(ApiRest.Api.SELECT_MOTIVOS,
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
     * Needs ten values, data[0] to data[9]: vp_id_boveda, vp_id_rack, vp_fila, vp_columna,
     * vp_id_motivo, vp_comentario, vp_barra, vp_piezas, vp_validate_barra and vp_id_user. Every
     * value is sent as a string, so the caller must convert any non-text value first. An array of
     * nine throws ArrayIndexOutOfBoundsException at data[9], after the first nine keys have
     * already been put on the singleton.
     */
    public static void readBarra(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_boveda", data[0]);
        ApiRequest.getInstance().putParams("vp_id_rack", data[1]);
        ApiRequest.getInstance().putParams("vp_fila", data[2]);
        ApiRequest.getInstance().putParams("vp_columna", data[3]);
        ApiRequest.getInstance().putParams("vp_id_motivo", data[4]);
        ApiRequest.getInstance().putParams("vp_comentario", data[5]);
        ApiRequest.getInstance().putParams("vp_barra", data[6]);
        ApiRequest.getInstance().putParams("vp_piezas", data[7]);
        ApiRequest.getInstance().putParams("vp_validate_barra", data[8]);
        ApiRequest.getInstance().putParams("vp_id_user", data[9]);

        ApiRequest.getInstance().request(ApiRest.Api.READ_BARRA_GESTION_ALMACEN,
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
