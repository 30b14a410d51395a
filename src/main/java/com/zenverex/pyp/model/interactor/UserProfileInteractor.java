/*
 * Reads and writes the user's profile data on the server through the shared ApiRequest. Each
 * static method resets the parameters, adds positional args under fixed names, sends a GET and
 * relays the JSON response or VolleyError to the RequestCallback.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

public class UserProfileInteractor {

    /**
     * Only args[0], sent as vp_id_user, is read.
     */
    public static void getUserProfile(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_user", args[0]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_USER_PROFILE, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Ten args mapped strictly by position: vp_prov_codigo, vp_dir_id, vp_ciu_id, vp_dir_calle,
     * vp_dir_numvia, vp_dir_referent, vp_num_int, vp_latitude, vp_longitude, vp_id_user.
     * Coordinates travel as strings exactly as given, so the caller must format them. Fewer than
     * ten entries throws ArrayIndexOutOfBoundsException before the request.
     */
    public static void saveStoreAddress(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prov_codigo", args[0]);
        ApiRequest.getInstance().putParams("vp_dir_id", args[1]);
        ApiRequest.getInstance().putParams("vp_ciu_id", args[2]);
        ApiRequest.getInstance().putParams("vp_dir_calle", args[3]);
        ApiRequest.getInstance().putParams("vp_dir_numvia", args[4]);
        ApiRequest.getInstance().putParams("vp_dir_referent", args[5]);
        ApiRequest.getInstance().putParams("vp_num_int", args[6]);
        ApiRequest.getInstance().putParams("vp_latitude", args[7]);
        ApiRequest.getInstance().putParams("vp_longitude", args[8]);
        ApiRequest.getInstance().putParams("vp_id_user", args[9]);
        ApiRequest.getInstance().request(ApiRest.Api.SAVE_STORE_ADDRESS, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
