package com.zenverex.pyp.util.network.volley;

import com.android.volley.Response;
import com.zenverex.pyp.model.interactor.callback.VolleyMultipartRequest;

import org.json.JSONObject;

/**
 * Petición multipart (campos de texto y archivos) con respuesta JSON: la de
 * VolleyMultipartRequest, con DataPart visible también desde Kotlin por este nombre.
 */
public class MultipartJsonObjectRequest extends VolleyMultipartRequest {

    public MultipartJsonObjectRequest(int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Archivo con nombre, como VolleyMultipartRequest.DataPart
     */
    public static class DataPart extends VolleyMultipartRequest.DataPart {

        public DataPart(String fileName, byte[] content) {
            super(fileName, content);
        }
    }
}
