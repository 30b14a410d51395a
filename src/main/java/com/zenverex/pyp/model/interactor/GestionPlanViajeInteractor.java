/*
 * Wraps the travel-plan endpoints of the REST layer as static calls that turn a positional String
 * array into named request parameters. Every method follows the same sequence on the shared
 * ApiRequest singleton: newParams, then one putParams per array element, then request with an
 * ApiRest.Api endpoint and Request.Method.GET. The reply comes back through an anonymous
 * ApiRequest.ResponseListener, which passes the JSONObject or the VolleyError to the caller's
 * RequestCallback unchanged. The parameter set lives in the singleton, not in this class, so the
 * three steps must stay in this order within each method.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

/**
 * The static methods use no instance state, so callers need no instance.
 */
public class GestionPlanViajeInteractor {

    private final String TAG = "GestionPlanViajeInteractor";

    public GestionPlanViajeInteractor() {
        super();
    }

    /**
     * Needs data to hold at least five entries in the order vp_id_origen, vp_id_destino,
     * vp_id_via, vp_fecha, vp_id_user. A shorter array throws ArrayIndexOutOfBoundsException
     * before request is reached. For data {"A","B","C","D","E"}, vp_id_origen is set to A and
     * vp_id_user to E.
     */
    public static void getPlanesViaje(String[] data, RequestCallback callback) {
        // Called before any putParams so that the parameters of this request are started afresh on
        // the singleton instead of adding to the keys of an earlier call.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_origen", data[0]);
        ApiRequest.getInstance().putParams("vp_id_destino", data[1]);
        ApiRequest.getInstance().putParams("vp_id_via", data[2]);
        ApiRequest.getInstance().putParams("vp_fecha", data[3]);
        ApiRequest.getInstance().putParams("vp_id_user", data[4]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_PLANES_VIAJE,
                Request.Method.GET, new ApiRequest.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The callback is not null-checked here, so a null callback fails with a
                        // NullPointerException only when the response or error is delivered, not
                        // when the method is called.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onError(error);
                    }
                });

    }

    /**
     * Expects data as {vp_id_plan, vp_id_user}. This is the same two-key shape as
     * getContenedoresSinContenerizarByPlanViaje, and only the endpoint differs.
     */
    public static void getContenedoresByPlanViaje(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_plan", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_CONTENEDORES_BY_PLAN_VIAJE,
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
     * Only data[0] is read, as vp_id_user. Extra elements are ignored, and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void getPlanListaVuelo(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_user", data[0]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_LISTA_VUELOS,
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
     * Takes nine positional values, data[0] to data[8], mapped in order to vp_stop_id,
     * vp_provincia, vp_des_id, vp_bultos_adm, vp_fecha, vp_hora, vp_vuelo_id, vp_tip_ope and
     * vp_id_user. Like every call in this class, the update is sent with Request.Method.GET.
     */
    public static void updateContenedoresPlanViaje(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_stop_id", data[0]);
        ApiRequest.getInstance().putParams("vp_provincia", data[1]);
        ApiRequest.getInstance().putParams("vp_des_id", data[2]);
        ApiRequest.getInstance().putParams("vp_bultos_adm", data[3]);
        ApiRequest.getInstance().putParams("vp_fecha", data[4]);
        ApiRequest.getInstance().putParams("vp_hora", data[5]);
        ApiRequest.getInstance().putParams("vp_vuelo_id", data[6]);
        ApiRequest.getInstance().putParams("vp_tip_ope", data[7]);
        ApiRequest.getInstance().putParams("vp_id_user", data[8]);

        ApiRequest.getInstance().request(ApiRest.Api.UPDATE_CONTENEDORES_PLAN_VIAJE,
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
     * Sends the same parameters as getContenedoresByPlanViaje, {vp_id_plan, vp_id_user}, but to
     * GET_CONTENEDORES_SIN_CONTENERIZAR_BY_PLAN_VIAJE.
     */
    public static void getContenedoresSinContenerizarByPlanViaje(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_plan", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_CONTENEDORES_SIN_CONTENERIZAR_BY_PLAN_VIAJE,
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
     * Builds exactly the same five parameters from the same array layout as getPlanesViaje, so one
     * array can feed both calls; only the endpoint differs.
     */
    public static void getUnidadesPlanViaje(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_origen", data[0]);
        ApiRequest.getInstance().putParams("vp_id_destino", data[1]);
        ApiRequest.getInstance().putParams("vp_id_via", data[2]);
        ApiRequest.getInstance().putParams("vp_fecha", data[3]);
        ApiRequest.getInstance().putParams("vp_id_user", data[4]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_UNIDADES_PLAN_VIAJE,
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
     * The user id comes first here: data is {vp_id_user, vp_placa, vp_fecha}, unlike most methods
     * in this class, where vp_id_user is the last element.
     */
    public static void getUnidadesPlanViajeByPlaca(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_user", data[0]);
        ApiRequest.getInstance().putParams("vp_placa", data[1]);
        ApiRequest.getInstance().putParams("vp_fecha", data[2]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_UNIDADES_PLAN_VIAJE_BY_PLACA,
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
     * data is {vp_id_origen, vp_id_user}. For {"A","B"}, the request carries vp_id_origen set to A
     * and vp_id_user set to B.
     */
    public static void getRutas(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_origen", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_RUTAS_PLAN_VIAJE,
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
     * vp_contenedores receives data[1] as a single string, so the caller must encode any set of
     * containers into that one value before the call.
     */
    public static void uploadAgregarContenedoresPlanViaje(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_plan", data[0]);
        ApiRequest.getInstance().putParams("vp_contenedores", data[1]);
        ApiRequest.getInstance().putParams("vp_id_user", data[2]);

        ApiRequest.getInstance().request(ApiRest.Api.UPLOAD_AGREGAR_CONTENEDORES_PLAN_VIAJE,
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
     * data holds five values in the order vp_valor, vp_stop_id, vp_fecha, vp_hora, vp_id_user. The
     * date and the time go as separate strings, already formatted by the caller.
     */
    public static void updateFechaPlanViaje(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_valor", data[0]);
        ApiRequest.getInstance().putParams("vp_stop_id", data[1]);
        ApiRequest.getInstance().putParams("vp_fecha", data[2]);
        ApiRequest.getInstance().putParams("vp_hora", data[3]);
        ApiRequest.getInstance().putParams("vp_id_user", data[4]);

        ApiRequest.getInstance().request(ApiRest.Api.UPLOAD_DATE_PLAN_VIAJE,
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
     * Takes eight values, data[0] to data[7], mapped to vp_stop_id, vp_imagen, vp_tipo, vp_fecha,
     * vp_hora, vp_img_px, vp_img_py and vp_id_user. The image itself travels as the string in
     * data[1].
     */
    public static void imagenPlanViaje(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_stop_id", data[0]);
        ApiRequest.getInstance().putParams("vp_imagen", data[1]);
        ApiRequest.getInstance().putParams("vp_tipo", data[2]);
        ApiRequest.getInstance().putParams("vp_fecha", data[3]);
        ApiRequest.getInstance().putParams("vp_hora", data[4]);
        ApiRequest.getInstance().putParams("vp_img_px", data[5]);
        ApiRequest.getInstance().putParams("vp_img_py", data[6]);
        ApiRequest.getInstance().putParams("vp_id_user", data[7]);

        ApiRequest.getInstance().request(ApiRest.Api.UPLOAD_IMAGES_PLAN_VIAJE,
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
