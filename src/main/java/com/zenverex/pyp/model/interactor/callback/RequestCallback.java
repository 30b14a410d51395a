package com.zenverex.pyp.model.interactor.callback;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Declaramos los eventos del callback para ser referenciados desde las subactividades
 */
public interface RequestCallback {

    /**
     * Receives the whole response object; callers check its success flag themselves.
     */
    void onSuccess(JSONObject response);

    void onError(VolleyError error);

}
