package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One module's endpoints. A new module is one class implementing this plus its entry in
 * ApiStandIn.handlers().
 */
public interface Handler {

    /** Registers each endpoint under its name, the last path segment of the app's URL. */
    void register(Routes routes);

    interface Routes {
        void on(String endpointName, Endpoint endpoint);

        /** Registers a web page served for every path that starts with pathPrefix. */
        void page(String pathPrefix, Page page);
    }

    /** Computes the JSON answer from the request; runs while holding the store's lock. */
    interface Endpoint {
        JsonObject answer(ApiCall call, Store store) throws Exception;
    }

    /**
     * Computes an HTML page (for a page the app opens in a WebView) from the rest of the path
     * after its prefix; runs while holding the store's lock.
     */
    interface Page {
        String html(String rest, Store store) throws Exception;
    }

    /** {"success":true,"data":data} */
    static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("data", data);
        return answer;
    }

    /** {"success":false,"msg_error":message}: an error the app shows to the user. */
    static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("msg_error", message);
        return answer;
    }
}
