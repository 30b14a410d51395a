package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The counter store's shipments: dispatching those admitted at the store, admitting those that
 * arrive for it ("Despacho de arribos") and returning to the shipper those left in it
 * ("Devolución counter"). The store's "counter_envios" each have "barra", "barra_guia",
 * "cod_seguimiento", "shipper", "cliente", "destino", "piezas", "tienda" (the dir_id of the store
 * that holds it or that it goes to), "estado" and, once in a store, "ubicacion" and
 * "fecha_arribo". Estados: por_despachar (admitted at the counter, waiting to leave),
 * despachado, por_arribar (on its way to the store), en_tienda (on a shelf, waiting for its
 * client), devuelto. "counter_tiendas" names each store (dir_id, nombre); every dispatch or
 * return is recorded in "counter_despachos". A user's store is the dir_id of the user's "tienda".
 * Failures carry "code_error", which the lists show next to the message.
 */
final class CounterHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.on("getGuiasDespachoCounter", CounterHandler::getGuiasDespacho);
        routes.on("dispatchGuiasDespachoCounter", CounterHandler::dispatchGuiasDespacho);
        routes.on("addGuiaArriboDespachoCounter", CounterHandler::addGuiaArribo);
        routes.on("getGuiasDevolucionCounter", CounterHandler::getGuiasDevolucion);
        routes.on("returnGuiasDevolucionCounter", CounterHandler::returnGuiasDevolucion);
    }

    /**
     * Params: vp_operacion (1 despachar, any other value admitir), vp_id_user.
     * Answer: {"success":true,"data":[{"barra","barra_guia","cliente","piezas"}]}: operation 1
     * lists the user's store's shipments por_despachar, any other those por_arribar to it.
     */
    static JsonObject getGuiasDespacho(ApiCall call, Store store) {
        String tienda = tiendaDelUsuario(store, call.param("vp_id_user"));
        if (tienda == null) {
            return fail("1", "El usuario no tiene una tienda asignada.");
        }
        String estado = "1".equals(call.param("vp_operacion")) ? "por_despachar" : "por_arribar";
        JsonArray data = new JsonArray();
        for (JsonObject envio : envios(store, tienda, estado)) {
            JsonObject item = new JsonObject();
            item.addProperty("barra", CuentaHandler.text(envio, "barra"));
            item.addProperty("barra_guia", CuentaHandler.text(envio, "barra_guia"));
            item.addProperty("cliente", CuentaHandler.text(envio, "cliente"));
            item.addProperty("piezas", CuentaHandler.text(envio, "piezas"));
            data.add(item);
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_operacion, vp_guias (JSON array of barra_guia), vp_id_user.
     * Every guide must be in the operation's list, or nothing changes. Operation 1 marks them
     * despachado, records the dispatch and answers {"des_codigo","tot_ge","tot_pza"}; any other
     * admits them into the store (en_tienda, today, shelved by the client's initial) and answers
     * {"ubicacion"}, the shelves used.
     */
    static JsonObject dispatchGuiasDespacho(ApiCall call, Store store) {
        String tienda = tiendaDelUsuario(store, call.param("vp_id_user"));
        if (tienda == null) {
            return fail("1", "El usuario no tiene una tienda asignada.");
        }
        boolean despachar = "1".equals(call.param("vp_operacion"));
        List<String> guias = guias(call.param("vp_guias"));
        if (guias == null || guias.isEmpty()) {
            return fail("2", "No se seleccionaron envíos.");
        }
        String estado = despachar ? "por_despachar" : "por_arribar";
        List<JsonObject> envios = new ArrayList<>();
        for (String guia : guias) {
            JsonObject envio = buscar(envios(store, tienda, estado), guia, "barra_guia");
            if (envio == null) {
                return fail("3", "El envío " + guia + " no está pendiente de " + (despachar ? "despachar" : "admitir") + " en la tienda.");
            }
            envios.add(envio);
        }
        JsonObject data = new JsonObject();
        if (despachar) {
            JsonObject despacho = registrarDespacho(store, tienda, "despacho", call.param("vp_id_user"), envios);
            for (JsonObject envio : envios) {
                envio.addProperty("estado", "despachado");
                envio.addProperty("des_codigo", despacho.get("des_codigo").getAsString());
            }
            copiarTotales(despacho, data);
        } else {
            TreeSet<String> ubicaciones = new TreeSet<>();
            for (JsonObject envio : envios) {
                ubicaciones.add(admitir(envio, tienda));
            }
            data.addProperty("ubicacion", String.join(", ", ubicaciones));
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_barra (barra, barra_guia or cod_seguimiento), vp_confirmar (0 read, 1 confirm),
     * vp_id_user. A shipment por_arribar to the user's store is admitted at once. One on its way
     * to another store answers error_sql 10 with the reason in error_info and stays as it is,
     * until the same barcode comes again with vp_confirmar 1, which admits it into the user's
     * store. Answer: {"barra" (the guide),"cod_seguimiento","shipper","destinatario","destino",
     * "num_piezas","error_sql","error_info","ubicacion"}.
     */
    static JsonObject addGuiaArribo(ApiCall call, Store store) {
        String tienda = tiendaDelUsuario(store, call.param("vp_id_user"));
        if (tienda == null) {
            return fail("1", "El usuario no tiene una tienda asignada.");
        }
        String barra = call.param("vp_barra");
        JsonObject envio = buscar(store.list("counter_envios"), barra, "barra", "barra_guia", "cod_seguimiento");
        if (envio == null) {
            return fail("4", "No se encontró el envío " + barra + ".");
        }
        String estado = CuentaHandler.text(envio, "estado");
        if (estado.equals("en_tienda") && CuentaHandler.text(envio, "tienda").equals(tienda)) {
            return fail("5", "El envío ya fue admitido en la tienda, en la ubicación " + CuentaHandler.text(envio, "ubicacion") + ".");
        }
        if (!estado.equals("por_arribar")) {
            return fail("6", "El envío no está en camino a una tienda (" + estado.replace('_', ' ') + ").");
        }

        String errorSql = "0";
        String errorInfo = "";
        String ubicacion = "";
        String destino = CuentaHandler.text(envio, "tienda");
        if (!destino.equals(tienda) && !"1".equals(call.param("vp_confirmar"))) {
            errorSql = "10";
            errorInfo = "El envío tiene como destino la tienda " + nombreTienda(store, destino)
                    + ". Confirme para admitirlo en esta tienda.";
        } else {
            ubicacion = admitir(envio, tienda);
        }

        JsonObject data = new JsonObject();
        data.addProperty("barra", CuentaHandler.text(envio, "barra_guia"));
        data.addProperty("cod_seguimiento", CuentaHandler.text(envio, "cod_seguimiento"));
        data.addProperty("shipper", CuentaHandler.text(envio, "shipper"));
        data.addProperty("destinatario", CuentaHandler.text(envio, "cliente"));
        data.addProperty("destino", CuentaHandler.text(envio, "destino"));
        data.addProperty("num_piezas", CuentaHandler.text(envio, "piezas"));
        data.addProperty("error_sql", errorSql);
        data.addProperty("error_info", errorInfo);
        data.addProperty("ubicacion", ubicacion);
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_user.
     * Answer: {"success":true,"data":[{"barra","barra_guia","cod_rastreo","ubicacion","cliente",
     * "shipper","destino","piezas","dias"}]}: the shipments en_tienda in the user's store, dias
     * counted from fecha_arribo to today.
     */
    static JsonObject getGuiasDevolucion(ApiCall call, Store store) {
        String tienda = tiendaDelUsuario(store, call.param("vp_id_user"));
        if (tienda == null) {
            return fail("1", "El usuario no tiene una tienda asignada.");
        }
        JsonArray data = new JsonArray();
        for (JsonObject envio : envios(store, tienda, "en_tienda")) {
            JsonObject item = new JsonObject();
            item.addProperty("barra", CuentaHandler.text(envio, "barra"));
            item.addProperty("barra_guia", CuentaHandler.text(envio, "barra_guia"));
            item.addProperty("cod_rastreo", CuentaHandler.text(envio, "cod_seguimiento"));
            item.addProperty("ubicacion", CuentaHandler.text(envio, "ubicacion"));
            item.addProperty("cliente", CuentaHandler.text(envio, "cliente"));
            item.addProperty("shipper", CuentaHandler.text(envio, "shipper"));
            item.addProperty("destino", CuentaHandler.text(envio, "destino"));
            item.addProperty("piezas", CuentaHandler.text(envio, "piezas"));
            item.addProperty("dias", dias(envio));
            data.add(item);
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_guias (JSON array of barra_guia, barra or cod_seguimiento), vp_id_user.
     * Every code must be a shipment en_tienda in the user's store, or nothing changes. They are
     * marked devuelto and the return is recorded. Answer: {"des_codigo","tot_ge","tot_pza"}, and
     * for a single shipment also its {"barra_ge","cod_seguimiento","shipper","destinatario",
     * "destino","dias"}.
     */
    static JsonObject returnGuiasDevolucion(ApiCall call, Store store) {
        String tienda = tiendaDelUsuario(store, call.param("vp_id_user"));
        if (tienda == null) {
            return fail("1", "El usuario no tiene una tienda asignada.");
        }
        List<String> guias = guias(call.param("vp_guias"));
        if (guias == null || guias.isEmpty()) {
            return fail("2", "No se seleccionaron envíos.");
        }
        List<JsonObject> envios = new ArrayList<>();
        for (String guia : guias) {
            JsonObject envio = buscar(envios(store, tienda, "en_tienda"), guia, "barra_guia", "barra", "cod_seguimiento");
            if (envio == null) {
                return fail("3", "El envío " + guia + " no está en la tienda.");
            }
            if (!envios.contains(envio)) {
                envios.add(envio);
            }
        }
        JsonObject despacho = registrarDespacho(store, tienda, "devolucion", call.param("vp_id_user"), envios);
        JsonObject data = new JsonObject();
        copiarTotales(despacho, data);
        if (envios.size() == 1) {
            JsonObject envio = envios.get(0);
            data.addProperty("barra_ge", CuentaHandler.text(envio, "barra_guia"));
            data.addProperty("cod_seguimiento", CuentaHandler.text(envio, "cod_seguimiento"));
            data.addProperty("shipper", CuentaHandler.text(envio, "shipper"));
            data.addProperty("destinatario", CuentaHandler.text(envio, "cliente"));
            data.addProperty("destino", CuentaHandler.text(envio, "destino"));
            data.addProperty("dias", dias(envio));
        }
        for (JsonObject envio : envios) {
            envio.addProperty("estado", "devuelto");
            envio.addProperty("des_codigo", despacho.get("des_codigo").getAsString());
        }
        return Handler.ok(data);
    }

    /** {"success":false,"code_error":code,"msg_error":message}. */
    private static JsonObject fail(String code, String message) {
        JsonObject answer = Handler.fail(message);
        answer.addProperty("code_error", code);
        return answer;
    }

    /** The dir_id of the user's store, or null when the user or the store is unknown. */
    private static String tiendaDelUsuario(Store store, String idUsuario) {
        JsonObject usuario = store.usuario(idUsuario);
        if (usuario == null || !usuario.has("tienda")) {
            return null;
        }
        String dirId = CuentaHandler.text(usuario.getAsJsonObject("tienda"), "dir_id");
        return store.find("counter_tiendas", "dir_id", dirId) == null ? null : dirId;
    }

    private static String nombreTienda(Store store, String dirId) {
        JsonObject tienda = store.find("counter_tiendas", "dir_id", dirId);
        return tienda == null ? dirId : CuentaHandler.text(tienda, "nombre");
    }

    /** The store's shipments in this state, in seed order. */
    private static List<JsonObject> envios(Store store, String tienda, String estado) {
        List<JsonObject> envios = new ArrayList<>();
        for (JsonElement element : store.list("counter_envios")) {
            JsonObject envio = element.getAsJsonObject();
            if (CuentaHandler.text(envio, "tienda").equals(tienda) && CuentaHandler.text(envio, "estado").equals(estado)) {
                envios.add(envio);
            }
        }
        return envios;
    }

    /** The first shipment whose field (any of them) equals the code, or null. */
    private static JsonObject buscar(Iterable<? extends JsonElement> envios, String codigo, String... campos) {
        if (codigo.isEmpty()) {
            return null;
        }
        for (JsonElement element : envios) {
            JsonObject envio = element.getAsJsonObject();
            for (String campo : campos) {
                if (CuentaHandler.text(envio, campo).equalsIgnoreCase(codigo)) {
                    return envio;
                }
            }
        }
        return null;
    }

    /** The codes of a JSON array of text, or null when the value is not one. */
    private static List<String> guias(String json) {
        try {
            List<String> guias = new ArrayList<>();
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                guias.add(element.getAsString().trim());
            }
            return guias;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Puts the shipment on the store's shelf for its client's initial; returns that shelf. */
    private static String admitir(JsonObject envio, String tienda) {
        String cliente = CuentaHandler.text(envio, "cliente").trim();
        String ubicacion = "Anaquel " + (cliente.isEmpty() ? "#" : cliente.substring(0, 1).toUpperCase());
        envio.addProperty("tienda", tienda);
        envio.addProperty("estado", "en_tienda");
        envio.addProperty("ubicacion", ubicacion);
        envio.addProperty("fecha_arribo", LocalDate.now().toString());
        return ubicacion;
    }

    /** Days since the shipment reached the store, as text. */
    private static String dias(JsonObject envio) {
        try {
            LocalDate arribo = LocalDate.parse(CuentaHandler.text(envio, "fecha_arribo"));
            return String.valueOf(Math.max(0, ChronoUnit.DAYS.between(arribo, LocalDate.now())));
        } catch (RuntimeException e) {
            return "0";
        }
    }

    /**
     * Adds {"des_codigo","tipo","tienda","id_user","fecha","guias","tot_ge","tot_pza"} to
     * "counter_despachos"; des_codigo is "DC" + store + "-" + its number.
     */
    private static JsonObject registrarDespacho(Store store, String tienda, String tipo, String idUsuario, List<JsonObject> envios) {
        JsonArray despachos = store.list("counter_despachos");
        JsonObject despacho = new JsonObject();
        despacho.addProperty("des_codigo", String.format("DC%s-%04d", tienda, despachos.size() + 1));
        despacho.addProperty("tipo", tipo);
        despacho.addProperty("tienda", tienda);
        despacho.addProperty("id_user", idUsuario);
        despacho.addProperty("fecha", LocalDate.now().toString());
        JsonArray guias = new JsonArray();
        int piezas = 0;
        for (JsonObject envio : envios) {
            guias.add(CuentaHandler.text(envio, "barra_guia"));
            try {
                piezas += Integer.parseInt(CuentaHandler.text(envio, "piezas"));
            } catch (NumberFormatException e) {
                piezas += 1;
            }
        }
        despacho.add("guias", guias);
        despacho.addProperty("tot_ge", String.valueOf(envios.size()));
        despacho.addProperty("tot_pza", String.valueOf(piezas));
        despachos.add(despacho);
        return despacho;
    }

    private static void copiarTotales(JsonObject despacho, JsonObject data) {
        data.addProperty("des_codigo", despacho.get("des_codigo").getAsString());
        data.addProperty("tot_ge", despacho.get("tot_ge").getAsString());
        data.addProperty("tot_pza", despacho.get("tot_pza").getAsString());
    }
}
