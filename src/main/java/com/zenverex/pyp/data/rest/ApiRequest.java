package com.zenverex.pyp.data.rest;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.zenverex.pyp.application.Configuration;
import com.zenverex.pyp.util.network.volley.MultipartJsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Cola única de Volley por la que pasan todas las peticiones de los interactores.
 * Los parámetros se acumulan desde newParams hasta la llamada a request.
 */
public class ApiRequest {

    /**
     * variable que almacena la instancia de la clase
     */
    private static ApiRequest apiRequest = null;

    /**
     * Tiempo máximo de espera de cada petición. Sin reintentos, para no repetir un POST.
     */
    private static final int TIMEOUT_MS = 30000;

    private final RequestQueue requestQueue;

    private Map<String, String> params;

    private Map<String, MultipartJsonObjectRequest.DataPart> data;

    /**
     * Constructor privado: la cola usa el contexto de la aplicación
     */
    private ApiRequest() {
        requestQueue = Volley.newRequestQueue(Configuration.getAppContext());
        newParams();
    }

    /**
     * Obtiene y devuelve la instancia de la clase
     */
    public synchronized static ApiRequest getInstance() {
        if (apiRequest == null) {
            apiRequest = new ApiRequest();
        }
        return apiRequest;
    }

    /**
     * La cola única, para los interactores que arman sus propias peticiones
     */
    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /**
     * Descarta los parámetros y archivos de la petición anterior
     */
    public void newParams() {
        params = new HashMap<>();
        data = new HashMap<>();
    }

    public void putParams(String key, String value) {
        params.put(key, value);
    }

    public void putAllParams(Map<String, String> params) {
        this.params.putAll(params);
    }

    /**
     * Con al menos un archivo, un POST se envía como multipart
     */
    public void putData(String name, MultipartJsonObjectRequest.DataPart dataPart) {
        data.put(name, dataPart);
    }

    /**
     * GET: los parámetros van en la query string. POST: como campos de formulario, o como
     * multipart si se llamó a putData. La respuesta llega como JSONObject en el hilo principal.
     */
    public void request(String url, int method, final ResponseListener listener) {
        Response.Listener<JSONObject> onResponse = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error);
            }
        };

        Request<JSONObject> request;
        final String encodedParams = encodeParams(params);

        if (method == Request.Method.GET) {
            String fullUrl = url;
            if (!encodedParams.isEmpty()) {
                fullUrl += (url.contains("?") ? "&" : "?") + encodedParams;
            }
            request = new JsonObjectRequest(method, fullUrl, null, onResponse, onError);
        } else if (!data.isEmpty()) {
            MultipartJsonObjectRequest multipartRequest = new MultipartJsonObjectRequest(method, url, onResponse, onError);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipartRequest.addParam(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            for (Map.Entry<String, MultipartJsonObjectRequest.DataPart> part : data.entrySet()) {
                multipartRequest.addByteData(part.getKey(), part.getValue());
            }
            request = multipartRequest;
        } else {
            request = new JsonObjectRequest(method, url, null, onResponse, onError) {
                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }

                @Override
                public byte[] getBody() {
                    try {
                        return encodedParams.getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                }
            };
        }

        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * Codifica los parámetros como application/x-www-form-urlencoded (clave=valor&...)
     */
    private static String encodeParams(Map<String, String> params) {
        StringBuilder encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (encoded.length() > 0) encoded.append('&');
                encoded.append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return encoded.toString();
    }

    /**
     * Respuesta de la petición: el cuerpo como JSONObject, o el error de Volley
     */
    public interface ResponseListener {

        void onResponse(JSONObject response);

        void onErrorResponse(VolleyError error);
    }
}
