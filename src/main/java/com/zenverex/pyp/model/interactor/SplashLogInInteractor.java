/*
 * Sends the app-version check and the credential login. Each one fills the shared ApiRequest
 * parameters and sends a GET, and the JSON answer or VolleyError goes to the RequestCallback.
 */
package com.zenverex.pyp.model.interactor;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

public class SplashLogInInteractor {

    /**
     * The class's simple name, kept as a log tag.
     */
    private final String TAG = SplashLogInInteractor.class.getSimpleName();
    private Context context;

    public SplashLogInInteractor(Context context) {
        this.context = context;
    }

    /**
     * username and password are sent under parameters of the same names on a GET; the outcome is
     * known only through callback.
     */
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

    /**
     * Asks the server whether this app version is still supported before logging in.
     */
    public void validateVersionApp(int versionCode, String versionName, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // The integer version code is converted to text because parameters are put as strings; for
        // example 42 is sent as "42".
        ApiRequest.getInstance().putParams("version_code", String.valueOf(versionCode));
        ApiRequest.getInstance().putParams("version_name", versionName);
        ApiRequest.getInstance().request(ApiRest.Api.VALIDATE_VERSION_APP, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
