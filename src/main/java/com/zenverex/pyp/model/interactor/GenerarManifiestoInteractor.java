/*
 * Wraps the server calls behind manifest generation: units for a new route, the user's areas, the
 * zones and couriers of an area, and reading a barra into a route. Each method clears the shared
 * ApiRequest parameters, puts its array entries by position under fixed keys, and sends a GET to
 * its endpoint. The JSON answer or the Volley error goes straight to the callback. ApiRequest
 * keeps one parameter map for all callers, so newParams, the puts and request must run together,
 * with no other request built in between.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

public class GenerarManifiestoInteractor {

    /**
     * data is {vp_prov_codigo, user id}. The answer holds the units ("unidades") for a new route.
     */
    public static void getData(String[] data, RequestCallback callback) {
        // newParams drops whatever a previous call left; without it, keys such as vp_ruta from an
        // earlier readBarra would be sent along with this query.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prov_codigo", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);

        // For a GET, ApiRequest URL-encodes the map into the query string in HashMap order, for
        // example vp_prov_codigo=15&vp_id_user=42 for {"15","42"}, joined with "?" or "&"
        // depending on whether the URL already has a "?".
        ApiRequest.getInstance().request(ApiRest.Api.GET_DATA_GENERAR_MANIFIESTO,
                Request.Method.GET, new ApiRequest.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Runs on the main thread with the whole body unparsed, so the caller must
                        // check any error flag inside the JSON.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures include a timeout after 30 seconds; ApiRequest sets no retries,
                        // so one failure ends the call.
                        callback.onError(error);
                    }
                });
    }

    /**
     * data is {user id}: the areas the user is allowed to work with.
     */
    public static void getAreaUsuario(String[] data, RequestCallback callback) {
        // An array shorter than the method reads throws ArrayIndexOutOfBoundsException during the
        // puts, before anything is queued and without calling the callback.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_user", data[0]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_AREAS_USUARIO,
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
     * data is {vp_prov_codigo, area id, user id}: the zones of that area.
     */
    public static void getZonaUsuario(String[] data, RequestCallback callback) {
        // A null entry is not rejected: the encoder sends it as an empty value, such as
        // vp_id_area=.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prov_codigo", data[0]);
        ApiRequest.getInstance().putParams("vp_id_area", data[1]);
        ApiRequest.getInstance().putParams("vp_id_user", data[2]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_ZONA_USUARIO,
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
     * data is {vp_prov_codigo, area id, user id}: the couriers of that area.
     */
    public static void getCourierUsuario(String[] data, RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prov_codigo", data[0]);
        ApiRequest.getInstance().putParams("vp_id_area", data[1]);
        ApiRequest.getInstance().putParams("vp_id_user", data[2]);

        ApiRequest.getInstance().request(ApiRest.Api.GET_COURIER_USUARIO,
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
     * Needs 8 entries in this order: route id ("0" for a new route), barra, unit, courier, zone and
     * area ids ("0" when the route already exists), manifest type, user id.
     */
    public static void readBarra(String[] data, RequestCallback callback) {
        // Positions must match the documented order exactly, because the keys are fixed per index
        // and a swapped id is only detected by the server.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_ruta", data[0]);
        ApiRequest.getInstance().putParams("vp_barra", data[1]);
        ApiRequest.getInstance().putParams("vp_id_unidad", data[2]);
        ApiRequest.getInstance().putParams("vp_per_id", data[3]);
        ApiRequest.getInstance().putParams("vp_id_zona", data[4]);
        ApiRequest.getInstance().putParams("vp_id_area", data[5]);
        ApiRequest.getInstance().putParams("vp_id_manifiesto", data[6]);
        ApiRequest.getInstance().putParams("vp_id_user", data[7]);

        // The barra travels URL-encoded in the query string, so characters such as spaces or "&"
        // are escaped instead of splitting parameters.
        ApiRequest.getInstance().request(ApiRest.Api.READ_BARRA_GENERAR_MANIFIESTO,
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
