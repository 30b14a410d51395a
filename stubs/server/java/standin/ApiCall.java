package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One request as the endpoints see it: the endpoint name, the method, the text parameters (query
 * string, urlencoded form, multipart text fields, or a JSON object's top-level values) and the
 * multipart file parts.
 */
public final class ApiCall {

    /** A multipart file part, bytes as received. */
    public static final class FilePart {
        public final String fileName;
        public final String contentType;
        public final byte[] content;

        FilePart(String fileName, String contentType, byte[] content) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
        }
    }

    private final String endpoint;
    private final String method;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, FilePart> files = new LinkedHashMap<>();

    private ApiCall(String endpoint, String method) {
        this.endpoint = endpoint;
        this.method = method;
    }

    public String endpoint() {
        return endpoint;
    }

    public String method() {
        return method;
    }

    /** The parameter's value, trimmed; "" when it was not sent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    public Map<String, String> params() {
        return params;
    }

    /** The file part sent under this name, or null. */
    public FilePart file(String name) {
        return files.get(name);
    }

    public Map<String, FilePart> files() {
        return files;
    }

    static ApiCall read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = "";
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                endpoint = segment;
            }
        }
        ApiCall call = new ApiCall(endpoint, exchange.getRequestMethod());
        call.readUrlEncoded(exchange.getRequestURI().getRawQuery());

        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (body.length == 0) {
            return call;
        }
        if (type.startsWith("multipart/form-data")) {
            call.readMultipart(body, headerAttribute(contentType, "boundary"));
        } else if (type.startsWith("application/json")) {
            call.readJson(new String(body, StandardCharsets.UTF_8));
        } else {
            call.readUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        return call;
    }

    private void readUrlEncoded(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void readJson(String json) {
        JsonElement parsed = JsonParser.parseString(json);
        if (!parsed.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : parsed.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
    }

    /** Splits the body on "--boundary"; each part is headers, a blank line, then its bytes. */
    private void readMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            throw new IllegalArgumentException("multipart sin boundary");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int partEnd = next - 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd >= 0 && headersEnd <= partEnd) {
                Map<String, String> headers = partHeaders(new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8));
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, partEnd);
                String disposition = headers.getOrDefault("content-disposition", "");
                String name = headerAttribute(disposition, "name");
                String fileName = headerAttribute(disposition, "filename");
                if (name != null) {
                    if (fileName != null) {
                        files.put(name, new FilePart(fileName, headers.get("content-type"), content));
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            start = next;
        }
    }

    private static Map<String, String> partHeaders(String block) {
        Map<String, String> headers = new HashMap<>();
        for (String line : block.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    /** The value of attribute=value or attribute="value" in a header, or null. */
    private static String headerAttribute(String header, String attribute) {
        for (String piece : header.split(";")) {
            String trimmed = piece.trim();
            int eq = trimmed.indexOf('=');
            if (eq > 0 && trimmed.substring(0, eq).trim().equalsIgnoreCase(attribute)) {
                String value = trimmed.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
