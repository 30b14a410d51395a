package com.zenverex.pyp.model.interactor;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

public class SplashLogInInteractor {

    private final String TAG = SplashLogInInteractor.class.getSimpleName();
    private Context context;

    public SplashLogInInteractor(Context context) {
        this.context = context;
    }

    public void logIn(String username, String password, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("username", username);
        ApiRequest.getInstance().putParams("password", password);
        ApiRequest.getInstance().request(ApiRest.Api.LOGIN, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
