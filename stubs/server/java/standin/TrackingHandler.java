package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The public tracking page the E-Tracking screen opens in its WebView: /rastrear-shipper/<code> on
 * the tracking hosts (the path decides, whatever the host). The page shows the shipment whose
 * guide ("guia") or barcode ("barra") is the code, from the store's "tracking_envios": its state,
 * route and events. An unknown code gets a not-found notice, and no code at all gets the request
 * to enter one.
 */
final class TrackingHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.page("/rastrear-shipper/", TrackingHandler::rastrearShipper);
    }

    static String rastrearShipper(String rest, Store store) {
        String codigo = rest.trim();
        if (codigo.isEmpty()) {
            return page("Rastrear envío", "<p>Ingrese el código de su envío.</p>");
        }
        JsonObject envio = find(store, codigo);
        if (envio == null) {
            return page("Envío " + escape(codigo), "<p>No se encontró el envío " + escape(codigo) + ".</p>");
        }
        StringBuilder body = new StringBuilder();
        body.append("<p>Estado: ").append(escape(CuentaHandler.text(envio, "estado"))).append("</p>");
        body.append("<p>").append(escape(CuentaHandler.text(envio, "origen"))).append(" → ")
                .append(escape(CuentaHandler.text(envio, "destino"))).append("</p><ul>");
        for (JsonElement element : envio.getAsJsonArray("eventos")) {
            JsonObject evento = element.getAsJsonObject();
            body.append("<li>").append(escape(CuentaHandler.text(evento, "fecha"))).append(" · ")
                    .append(escape(CuentaHandler.text(evento, "lugar"))).append(" · ")
                    .append(escape(CuentaHandler.text(evento, "descripcion"))).append("</li>");
        }
        body.append("</ul>");
        return page("Envío " + escape(CuentaHandler.text(envio, "guia")), body.toString());
    }

    private static JsonObject find(Store store, String codigo) {
        for (JsonElement element : store.list("tracking_envios")) {
            JsonObject envio = element.getAsJsonObject();
            if (codigo.equalsIgnoreCase(CuentaHandler.text(envio, "guia"))
                    || codigo.equals(CuentaHandler.text(envio, "barra"))) {
                return envio;
            }
        }
        return null;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
