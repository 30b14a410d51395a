package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Counter reception of shipments ("Admisión de envíos"). "ds_shippers" holds each shipper
 * (shi_codigo, shi_nombre) with its "servicios" (id_orden, pro_nombre) and "contactos" (whom a
 * reception can notify); "ds_clientes" the shippers' clients (cli_id, shi_codigo, dni, cliente,
 * telefono, email); "ds_guias" the guides (guia: its number, barra, cod_seguimiento, shi_codigo,
 * seller, servicio, destinatario, destino, piezas, estado pendiente or admitido).
 * A pending guide read at a counter is taken by that user (id_user_proceso) until it is admitted
 * or liberated; another user reading it gets error_sql 10. Admitting a guide (a read one, or new
 * ones created one per piece) records the store, user, date and time, and puts it in the store's
 * "counter_envios" as por_despachar, so "Despacho de arribos" dispatches it. Failures carry
 * "code_error".
 */
final class DropShipmentHandler implements Handler {

    private static final DateTimeFormatter FECHA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    @Override
    public void register(Routes routes) {
        routes.on("readBarraDropShipmentCounter", DropShipmentHandler::readBarra);
        routes.on("liberateGuiaDropShipmentCounter", DropShipmentHandler::liberateGuia);
        routes.on("registerGuiaDropShipmentCounter", DropShipmentHandler::registerGuia);
        routes.on("getDataCreateGuiaDropShipmentCounter", DropShipmentHandler::getDataCreateGuia);
        routes.on("getServicesByShipperDropShipmentCounter", DropShipmentHandler::getServicesByShipper);
        routes.on("searchClienteByDNIDropShipmentCounter", DropShipmentHandler::searchClienteByDNI);
        routes.on("createGuiaDropShipmentCounter", DropShipmentHandler::createGuia);
        routes.on("getHistoryGuiasDropShipmentCounter", DropShipmentHandler::getHistoryGuias);
    }

    /**
     * Params: vp_barra (barra or cod_seguimiento), vp_id_user. A pending guide is taken by the user.
     * Answer: {"guia","barra","cod_seguimiento","shipper","seller","servicio","destinatario",
     * "destino","num_piezas","error_sql","error_info","contactos":[{"id_contacto","contacto",
     * "email_contacto","tel_id_1","tel_num_1","tel_id_2","tel_num_2"}]}; error_sql "10" (with
     * error_info) when another user has it in process.
     */
    static JsonObject readBarra(ApiCall call, Store store) {
        String idUsuario = call.param("vp_id_user");
        if (store.usuario(idUsuario) == null) {
            return fail("1", "Usuario no válido.");
        }
        String barra = call.param("vp_barra").trim();
        JsonObject guia = guia(store, barra);
        if (guia == null) {
            return fail("2", "La guía " + barra + " no existe.");
        }
        if ("admitido".equals(text(guia, "estado"))) {
            return fail("3", "La guía " + text(guia, "barra") + " ya fue admitida el " + fecha(text(guia, "fecha_admitido")) + ".");
        }
        JsonObject shipper = store.find("ds_shippers", "shi_codigo", text(guia, "shi_codigo"));

        JsonObject data = new JsonObject();
        for (String campo : new String[]{"guia", "barra", "cod_seguimiento", "seller", "servicio", "destinatario", "destino"}) {
            data.addProperty(campo, text(guia, campo));
        }
        data.addProperty("shipper", shipper == null ? "" : text(shipper, "shi_nombre"));
        data.addProperty("num_piezas", text(guia, "piezas"));
        data.add("contactos", shipper != null && shipper.has("contactos") ? shipper.getAsJsonArray("contactos").deepCopy() : new JsonArray());

        String enProceso = text(guia, "id_user_proceso");
        if (!enProceso.isEmpty() && !enProceso.equals(idUsuario)) {
            data.addProperty("error_sql", "10");
            data.addProperty("error_info", "La guía " + text(guia, "barra") + " está en proceso de admisión por " + nombre(store, enProceso) + ".");
        } else {
            guia.addProperty("id_user_proceso", idUsuario);
            data.addProperty("error_sql", "0");
            data.addProperty("error_info", "");
        }
        return Handler.ok(data);
    }

    /** Params: vp_barra, vp_id_user. Frees a pending guide that some user has in process. */
    static JsonObject liberateGuia(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("1", "Usuario no válido.");
        }
        JsonObject guia = guia(store, call.param("vp_barra").trim());
        if (guia == null) {
            return fail("2", "La guía " + call.param("vp_barra") + " no existe.");
        }
        if (!"pendiente".equals(text(guia, "estado")) || text(guia, "id_user_proceso").isEmpty()) {
            return fail("4", "La guía " + text(guia, "barra") + " no está en proceso.");
        }
        guia.addProperty("id_user_proceso", "");
        JsonObject data = new JsonObject();
        data.addProperty("guia", text(guia, "guia"));
        return Handler.ok(data);
    }

    /**
     * Params: vp_barra, vp_piezas, vp_id_contacto, vp_email, vp_tel_id_1, vp_tel_num_1, vp_tel_id_2,
     * vp_tel_num_2, vp_id_user. Admits a pending guide read by this user (or by nobody) with the
     * pieces received and whom to notify. Answer: {"guia","barra"}.
     */
    static JsonObject registerGuia(ApiCall call, Store store) {
        String idUsuario = call.param("vp_id_user");
        String tienda = tienda(store, idUsuario);
        if (tienda == null) {
            return fail("1", "El usuario no tiene una tienda asignada.");
        }
        JsonObject guia = guia(store, call.param("vp_barra").trim());
        if (guia == null) {
            return fail("2", "La guía " + call.param("vp_barra") + " no existe.");
        }
        if ("admitido".equals(text(guia, "estado"))) {
            return fail("3", "La guía " + text(guia, "barra") + " ya fue admitida.");
        }
        String enProceso = text(guia, "id_user_proceso");
        if (!enProceso.isEmpty() && !enProceso.equals(idUsuario)) {
            return fail("10", "La guía " + text(guia, "barra") + " está en proceso de admisión por otro usuario.");
        }
        int piezas = piezas(call.param("vp_piezas"));
        if (piezas <= 0) {
            return fail("5", "La cantidad de piezas debe ser mayor a 0.");
        }

        JsonObject notificar = new JsonObject();
        for (String campo : new String[]{"id_contacto", "email", "tel_id_1", "tel_num_1", "tel_id_2", "tel_num_2"}) {
            notificar.addProperty(campo, call.param("vp_" + campo));
        }
        guia.add("notificar", notificar);
        guia.addProperty("piezas", String.valueOf(piezas));
        guia.addProperty("id_user_proceso", "");
        admitir(store, guia, tienda, idUsuario);

        JsonObject data = new JsonObject();
        data.addProperty("guia", text(guia, "guia"));
        data.addProperty("barra", text(guia, "barra"));
        return Handler.ok(data);
    }

    /** Params: vp_id_user. Answer: {"shippers":[{"shi_codigo","shi_nombre"}]}. */
    static JsonObject getDataCreateGuia(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("1", "Usuario no válido.");
        }
        JsonArray shippers = new JsonArray();
        for (JsonElement element : store.list("ds_shippers")) {
            JsonObject item = new JsonObject();
            item.addProperty("shi_codigo", text(element.getAsJsonObject(), "shi_codigo"));
            item.addProperty("shi_nombre", text(element.getAsJsonObject(), "shi_nombre"));
            shippers.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("shippers", shippers);
        return Handler.ok(data);
    }

    /** Params: vp_shi_codigo, vp_id_user. Answer: [{"id_orden","pro_nombre"}], never empty. */
    static JsonObject getServicesByShipper(ApiCall call, Store store) {
        JsonObject shipper = store.find("ds_shippers", "shi_codigo", call.param("vp_shi_codigo"));
        if (shipper == null) {
            return fail("2", "El shipper no existe.");
        }
        JsonArray servicios = shipper.has("servicios") ? shipper.getAsJsonArray("servicios") : new JsonArray();
        if (servicios.isEmpty()) {
            return fail("3", "El shipper " + text(shipper, "shi_nombre") + " no tiene servicios activos.");
        }
        return Handler.ok(servicios.deepCopy());
    }

    /**
     * Params: vp_dni, vp_shi_codigo, vp_id_user. Answer: {"cli_id","cliente","telefono","email"}
     * of the shipper's client with that DNI, or cli_id "0" and empty fields when there is none.
     */
    static JsonObject searchClienteByDNI(ApiCall call, Store store) {
        JsonObject data = new JsonObject();
        data.addProperty("cli_id", "0");
        data.addProperty("cliente", "");
        data.addProperty("telefono", "");
        data.addProperty("email", "");
        for (JsonElement element : store.list("ds_clientes")) {
            JsonObject cliente = element.getAsJsonObject();
            if (text(cliente, "dni").equals(call.param("vp_dni").trim())
                    && text(cliente, "shi_codigo").equals(call.param("vp_shi_codigo"))) {
                for (String campo : new String[]{"cli_id", "cliente", "telefono", "email"}) {
                    data.addProperty(campo, text(cliente, campo));
                }
            }
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_orden, vp_piezas, vp_cli_id ("0" for a new client), vp_dni, vp_cliente,
     * vp_telefono, vp_email, vp_cod_seguimiento, vp_id_user. Saves the client (a new one, or the
     * found one with what was typed) and creates one admitted guide per piece.
     * Answer: [{"guia": its barra, "gui_numero": its number}].
     */
    static JsonObject createGuia(ApiCall call, Store store) {
        String idUsuario = call.param("vp_id_user");
        String tienda = tienda(store, idUsuario);
        if (tienda == null) {
            return fail("1", "El usuario no tiene una tienda asignada.");
        }
        JsonObject shipper = null;
        JsonObject servicio = null;
        for (JsonElement element : store.list("ds_shippers")) {
            for (JsonElement s : element.getAsJsonObject().getAsJsonArray("servicios")) {
                if (text(s.getAsJsonObject(), "id_orden").equals(call.param("vp_id_orden"))) {
                    shipper = element.getAsJsonObject();
                    servicio = s.getAsJsonObject();
                }
            }
        }
        if (servicio == null) {
            return fail("2", "El servicio no existe.");
        }
        int piezas = piezas(call.param("vp_piezas"));
        if (piezas <= 0) {
            return fail("5", "La cantidad de piezas debe ser mayor a 0.");
        }
        if (call.param("vp_dni").trim().isEmpty() || call.param("vp_cliente").trim().isEmpty()) {
            return fail("6", "Faltan el DNI o el nombre del cliente.");
        }

        JsonObject cliente;
        if ("0".equals(call.param("vp_cli_id"))) {
            cliente = new JsonObject();
            cliente.addProperty("cli_id", String.valueOf(7001 + store.list("ds_clientes").size()));
            cliente.addProperty("shi_codigo", text(shipper, "shi_codigo"));
            store.list("ds_clientes").add(cliente);
        } else {
            cliente = store.find("ds_clientes", "cli_id", call.param("vp_cli_id"));
            if (cliente == null) {
                return fail("7", "El cliente no existe.");
            }
        }
        cliente.addProperty("dni", call.param("vp_dni").trim());
        cliente.addProperty("cliente", call.param("vp_cliente").trim());
        cliente.addProperty("telefono", call.param("vp_telefono").trim());
        cliente.addProperty("email", call.param("vp_email").trim());

        JsonArray guias = store.list("ds_guias");
        JsonArray data = new JsonArray();
        for (int i = 0; i < piezas; i++) {
            int numero = 600101 + guias.size();
            JsonObject guia = new JsonObject();
            guia.addProperty("guia", String.valueOf(numero));
            guia.addProperty("barra", "WYB" + (numero - 600101 + 5000101));
            guia.addProperty("cod_seguimiento", call.param("vp_cod_seguimiento").trim());
            guia.addProperty("shi_codigo", text(shipper, "shi_codigo"));
            guia.addProperty("seller", "Counter");
            guia.addProperty("id_orden", text(servicio, "id_orden"));
            guia.addProperty("servicio", text(servicio, "pro_nombre"));
            guia.addProperty("cli_id", text(cliente, "cli_id"));
            guia.addProperty("destinatario", text(cliente, "cliente"));
            guia.addProperty("destino", "");
            guia.addProperty("piezas", "1");
            guia.addProperty("id_user_proceso", "");
            guias.add(guia);
            admitir(store, guia, tienda, idUsuario);

            JsonObject item = new JsonObject();
            item.addProperty("guia", text(guia, "barra"));
            item.addProperty("gui_numero", text(guia, "guia"));
            data.add(item);
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_fecha (dd/MM/yyyy), vp_id_user. The guides admitted that day at the user's store,
     * grouped by shipper (by name, then by time). Answer: [{"shi_codigo","shipper","barra",
     * "cliente","piezas","hora_admitido" (HH:mm),"flag_dd" ("1" once dispatched)}].
     */
    static JsonObject getHistoryGuias(ApiCall call, Store store) {
        String tienda = tienda(store, call.param("vp_id_user"));
        if (tienda == null) {
            return fail("1", "El usuario no tiene una tienda asignada.");
        }
        LocalDate dia;
        try {
            dia = LocalDate.parse(call.param("vp_fecha"), FECHA);
        } catch (DateTimeParseException e) {
            return fail("8", "La fecha no es válida.");
        }
        List<JsonObject> filas = new ArrayList<>();
        for (JsonElement element : store.list("ds_guias")) {
            JsonObject guia = element.getAsJsonObject();
            if (!"admitido".equals(text(guia, "estado")) || !tienda.equals(text(guia, "tienda"))
                    || !dia.toString().equals(text(guia, "fecha_admitido"))) {
                continue;
            }
            JsonObject shipper = store.find("ds_shippers", "shi_codigo", text(guia, "shi_codigo"));
            JsonObject envio = store.find("counter_envios", "barra_guia", text(guia, "barra"));
            JsonObject fila = new JsonObject();
            fila.addProperty("shi_codigo", text(guia, "shi_codigo"));
            fila.addProperty("shipper", shipper == null ? "" : text(shipper, "shi_nombre"));
            fila.addProperty("barra", text(guia, "barra"));
            fila.addProperty("cliente", text(guia, "destinatario"));
            fila.addProperty("piezas", text(guia, "piezas"));
            fila.addProperty("hora_admitido", text(guia, "hora_admitido"));
            fila.addProperty("flag_dd", envio != null && "despachado".equals(text(envio, "estado")) ? "1" : "0");
            filas.add(fila);
        }
        filas.sort(Comparator.comparing((JsonObject f) -> text(f, "shipper")).thenComparing(f -> text(f, "hora_admitido")));
        JsonArray data = new JsonArray();
        filas.forEach(data::add);
        return Handler.ok(data);
    }

    /**
     * Marks the guide admitted now at the store and adds it to the store's counter_envios as
     * por_despachar.
     */
    private static void admitir(Store store, JsonObject guia, String tienda, String idUsuario) {
        guia.addProperty("estado", "admitido");
        guia.addProperty("tienda", tienda);
        guia.addProperty("id_user", idUsuario);
        guia.addProperty("fecha_admitido", LocalDate.now().toString());
        guia.addProperty("hora_admitido", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));

        JsonObject shipper = store.find("ds_shippers", "shi_codigo", text(guia, "shi_codigo"));
        JsonObject envio = new JsonObject();
        envio.addProperty("barra", text(guia, "barra"));
        envio.addProperty("barra_guia", text(guia, "barra"));
        envio.addProperty("cod_seguimiento", text(guia, "cod_seguimiento"));
        envio.addProperty("shipper", shipper == null ? "" : text(shipper, "shi_nombre"));
        envio.addProperty("cliente", text(guia, "destinatario"));
        envio.addProperty("destino", text(guia, "destino"));
        envio.addProperty("piezas", text(guia, "piezas"));
        envio.addProperty("tienda", tienda);
        envio.addProperty("estado", "por_despachar");
        envio.addProperty("ubicacion", "");
        envio.addProperty("fecha_arribo", "");
        store.list("counter_envios").add(envio);
    }

    /** The guide whose barra or cod_seguimiento is the code, or null. */
    private static JsonObject guia(Store store, String codigo) {
        if (codigo.isEmpty()) {
            return null;
        }
        for (JsonElement element : store.list("ds_guias")) {
            JsonObject guia = element.getAsJsonObject();
            if (text(guia, "barra").equalsIgnoreCase(codigo) || text(guia, "cod_seguimiento").equalsIgnoreCase(codigo)) {
                return guia;
            }
        }
        return null;
    }

    /** The dir_id of the user's store, or null when the user or its store is unknown. */
    private static String tienda(Store store, String idUsuario) {
        JsonObject usuario = store.usuario(idUsuario);
        if (usuario == null || !usuario.has("tienda")) {
            return null;
        }
        String dirId = text(usuario.getAsJsonObject("tienda"), "dir_id");
        return dirId.isEmpty() ? null : dirId;
    }

    private static String nombre(Store store, String idUsuario) {
        JsonObject usuario = store.usuario(idUsuario);
        return usuario == null ? "otro usuario" : text(usuario, "nombres") + " " + text(usuario, "apellidos");
    }

    private static int piezas(String valor) {
        try {
            return Integer.parseInt(valor.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fecha(String iso) {
        try {
            return LocalDate.parse(iso).format(FECHA);
        } catch (DateTimeParseException e) {
            return iso;
        }
    }

    private static String text(JsonObject record, String field) {
        return CuentaHandler.text(record, field);
    }

    /** {"success":false,"code_error":code,"msg_error":message}. */
    private static JsonObject fail(String code, String message) {
        JsonObject answer = Handler.fail(message);
        answer.addProperty("code_error", code);
        return answer;
    }
}
