/*
 * Builds a Volley request that sends text fields and file bytes as one multipart/form-data body
 * and parses the reply as a JSONObject. Callers fill the two maps through addParam and addByteData
 * before Volley asks for the body. getBody then writes every text field, then every file part,
 * each opened with the boundary line, and ends with the closing delimiter. The same boundary value
 * feeds both getBodyContentType and getBody, so the header and the body agree. The reply bytes are
 * decoded with the charset from the response headers, turned into JSON and handed to the listener.
 */
package com.zenverex.pyp.model.interactor.callback;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyMultipartRequest extends Request<JSONObject> {

    private final Response.Listener<JSONObject> listener;
    /**
     * Text fields keyed by form name; a repeated key replaces the earlier value, and HashMap gives
     * no fixed part order.
     */
    private final Map<String, String> params;
    /**
     * File parts keyed by form name; as with params, a repeated key keeps only the last DataPart.
     */
    private final Map<String, DataPart> byteData;
    /**
     * Fixed once per request object from the creation time, e.g. "pyp-1700000000000", and shared
     * by the header and every part delimiter.
     */
    private final String boundary = "pyp-" + System.currentTimeMillis();

    public VolleyMultipartRequest(int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        params = new HashMap<>();
        byteData = new HashMap<>();
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    protected Map<String, DataPart> getByteData() {
        return byteData;
    }

    public void addByteData(String key, DataPart value) {
        byteData.put(key, value);
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    /**
     * Writes the text fields first and then the file parts, each under its key, as
     * multipart/form-data.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Each value is encoded as UTF-8; a null value would fail here with a
                // NullPointerException.
                writePart(body, "Content-Disposition: form-data; name=\"" + param.getKey() + "\"\r\n",
                        param.getValue().getBytes(StandardCharsets.UTF_8));
            }
            for (Map.Entry<String, DataPart> part : byteData.entrySet()) {
                // Every file part gets the same generic octet-stream type, whatever the file name
                // says.
                writePart(body, "Content-Disposition: form-data; name=\"" + part.getKey() + "\"; filename=\""
                        + part.getValue().getFileName() + "\"\r\nContent-Type: application/octet-stream\r\n",
                        part.getValue().getContent());
            }
            // The closing delimiter adds "--" after the boundary, which tells the server no more
            // parts follow.
            body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e) { throw new RuntimeException(e); }
        return body.toByteArray();
    }

    private void writePart(ByteArrayOutputStream body, String headers, byte[] content) throws IOException {
        // For a field "id" this writes "--pyp-123\r\nContent-Disposition: form-data;
        // name="id"\r\n\r\n", then the raw bytes, then a CRLF.
        body.write(("--" + boundary + "\r\n" + headers + "\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(content);
        body.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset comes from the Content-Type response header, so a server that declares
            // none gets Volley's default.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        }
        catch (UnsupportedEncodingException e) { throw new RuntimeException(e); }

        try {
            // A body that is not a JSON object becomes a RuntimeException rather than a Volley
            // error.
            return Response.success(new JSONObject(parsed), HttpHeaderParser.parseCacheHeaders(response));
        }
        catch (JSONException e) { throw new RuntimeException(e); }
    }

    @Override
    protected void deliverResponse(JSONObject jsonObject) { listener.onResponse(jsonObject); }


    /**
     * Pairs a file name for the Content-Disposition header with the bytes written as that part's
     * content.
     */
    public static class DataPart {
        private String fileName;
        private byte[] content;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

    }
}
