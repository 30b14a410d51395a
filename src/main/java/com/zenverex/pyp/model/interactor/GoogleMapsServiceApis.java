/*
 * Each method fills the shared ApiRequest parameter set with the two points, sends one GET to an
 * ApiRest.Api.Google endpoint and passes the JSONObject or VolleyError to the callback unchanged.
 * The keys differ between the two methods: directions sends origin and destination, while
 * distanceMatrix sends origins and destinations. For data {"1.5,2.5", "3.5,4.5"}, the second call
 * puts origins=1.5,2.5 and destinations=3.5,4.5.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

/**
 * Servicios de Google Maps a través del servidor: ruta (directions) y distancia/tiempo (distance
 * matrix). data es {origen, destino}, cada punto como "lat,lng".
 */
public class GoogleMapsServiceApis {

    public static void directions(String[] data, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // Singular keys for the route request; swapping data[0] and data[1] reverses the route.
        ApiRequest.getInstance().putParams("origin", data[0]);
        ApiRequest.getInstance().putParams("destination", data[1]);

        ApiRequest.getInstance().request(ApiRest.Api.Google.DIRECTIONS,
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

    public static void distanceMatrix(String[] data, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("origins", data[0]);
        ApiRequest.getInstance().putParams("destinations", data[1]);

        ApiRequest.getInstance().request(ApiRest.Api.Google.DISTANCE_MATRIX,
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
