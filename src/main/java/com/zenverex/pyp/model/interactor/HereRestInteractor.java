/*
 * Sends a geocoding search through the shared ApiRequest singleton. params[0] becomes the
 * searchtext parameter of a GET to ApiRest.Api.Here.GEOCODER, and the reply or the error is
 * forwarded to the callback.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

public class HereRestInteractor {

    public static void geocoder(String[] params, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("searchtext", params[0]);

        ApiRequest.getInstance().request(ApiRest.Api.Here.GEOCODER,
                Request.Method.GET, new ApiRequest.ResponseListener() {

                    @Override
                    public void onResponse(JSONObject jsonResponse) {
                        // Unlike the other interactors, this one accepts a null callback; the
                        // response or error is then dropped instead of raising a
                        // NullPointerException.
                        if(callback != null)
                            callback.onSuccess(jsonResponse);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null)
                            callback.onError(error);
                    }
                });
    }

}
