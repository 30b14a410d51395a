package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

/**
 * Peticiones de la asignación de pre rutas a couriers. Los arreglos de parámetros se leen por
 * posición, en el orden de cada llamador.
 */
public class AsignacionRutaInteractor {

    /**
     * Pre rutas del usuario para asignar: args = {idUsuario}.
     */
    public static void selectPreRutas(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_user", args[0]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_PRE_RUTAS_ASIGNACION, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Couriers y unidades de la agencia: args = {codigoProvincia, idUsuario}.
     */
    public static void getDataAsignarPreRuta(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prov_codigo", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_DATA_ASIGNAR_PRE_RUTA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Ruta del día del courier, si ya tiene una: args = {perId, idUsuario}.
     */
    public static void getRutasByCourierAsignarPreRuta(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_per_id", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_RUTAS_BY_COURIER_ASIGNAR_PRE_RUTA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Asigna la pre ruta al courier, en su ruta del día o en una nueva con la unidad y el chofer dados:
     * args = {idPreRuta, idArea, perId, idChofer, idRuta ("" para nueva), idUnidad, idZona, fecha dd/MM/yyyy, tipo,
     * idUsuario}.
     */
    public static void uploadAsignarPreRuta(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prou_id", args[0]);
        ApiRequest.getInstance().putParams("vp_id_area", args[1]);
        ApiRequest.getInstance().putParams("vp_per_id", args[2]);
        ApiRequest.getInstance().putParams("vp_id_chofer", args[3]);
        ApiRequest.getInstance().putParams("vp_rou_id", args[4]);
        ApiRequest.getInstance().putParams("vp_und_id", args[5]);
        ApiRequest.getInstance().putParams("vp_zon_id", args[6]);
        ApiRequest.getInstance().putParams("vp_fecha", args[7]);
        ApiRequest.getInstance().putParams("vp_tipo", args[8]);
        ApiRequest.getInstance().putParams("vp_id_user", args[9]);
        ApiRequest.getInstance().request(ApiRest.Api.UPLOAD_ASIGNAR_PRE_RUTA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Guías de una pre ruta en su orden, con coordenadas: args = {idPreRuta, idUsuario}.
     */
    public static void selectGuiasPreRuta(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prou_id", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_GUIAS_PRE_RUTA_ASIGNACION, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
