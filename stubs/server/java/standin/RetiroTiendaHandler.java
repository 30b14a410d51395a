package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Store pickup endpoints (module retiro_tienda). The store holds "retiro_guias" (guides waiting
 * in a store, each with "dir_id_tienda" = the dir_id of the store user's "tienda", its "piezas"
 * and "premios"), the delivery reasons "retiro_motivos_entrega" / "retiro_motivos_entrega_parcial",
 * and "retiro_gestiones", where each delivery made through uploadGestionGuia is recorded. A piece
 * with pck_chk_id 9 (delivered) or 10 (returned) can no longer be delivered.
 */
final class RetiroTiendaHandler implements Handler {

    private static final String CHK_ENTREGA = "9";
    private static final String CHK_ENTREGA_DEVOLUCION = "10";

    private static final DateTimeFormatter FECHA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    @Override
    public void register(Routes routes) {
        routes.on("readBarraRetiroTienda", RetiroTiendaHandler::readBarraRetiroTienda);
        routes.on("getDataGestionGuia", RetiroTiendaHandler::getDataGestionGuia);
        routes.on("uploadGestionGuia", RetiroTiendaHandler::uploadGestionGuia);
        routes.on("getProgramacionesRetiroTienda", RetiroTiendaHandler::getProgramacionesRetiroTienda);
        routes.on("getPiezasGuia", RetiroTiendaHandler::getPiezasGuia);
    }

    /**
     * Params: vp_barra (the guide's barcode or one of its pieces' barcodes), vp_id_user.
     * Answer: {"success":true,"data":{"pck":[piece...],"detalle":{"guia","barra","cliente",
     * "shipper","estado","fecha_estado","ubicacion","piezas","regla_foto","regla_dato_cliente",
     * "regla_firma","disponible_paquete","disponible_boton"}}}, where a piece is {"pck_numero",
     * "pck_barra","pck_chk_id","pck_estado","almacen","pck_fecha","fecha_almacen"} and
     * disponible_boton is "1" while the package is in the store and has pieces left to deliver.
     * Fails when the code is no guide's or the guide is in another store.
     */
    static JsonObject readBarraRetiroTienda(ApiCall call, Store store) {
        String barra = call.param("vp_barra");
        if (barra.isEmpty()) {
            return Handler.fail("Ingrese el código de barras.");
        }
        JsonObject guia = guiaPorBarra(store, barra, true);
        JsonObject error = validarTienda(store, call.param("vp_id_user"), guia, barra);
        if (error != null) {
            return error;
        }

        JsonObject detalle = new JsonObject();
        for (String campo : new String[]{"guia", "barra", "cliente", "shipper", "estado", "fecha_estado",
                "ubicacion", "regla_foto", "regla_dato_cliente", "regla_firma", "disponible_paquete"}) {
            detalle.addProperty(campo, CuentaHandler.text(guia, campo));
        }
        detalle.addProperty("piezas", String.valueOf(guia.getAsJsonArray("piezas").size()));
        detalle.addProperty("disponible_boton", disponibleParaEntrega(guia) ? "1" : "0");

        JsonObject data = new JsonObject();
        data.add("pck", guia.getAsJsonArray("piezas").deepCopy());
        data.add("detalle", detalle);
        return Handler.ok(data);
    }

    /**
     * Params: vp_guia (the guide's barcode), vp_id_user.
     * Answer: {"success":true,"data":{"pck":[{"pck_numero","pck_barra","pck_chk_id","pck_estado",
     * "pck_fecha"}...],"sku":[{"sku_id","sku_descri","tot_pieza"}...],
     * "motivos_entrega":[{"mot_id","codigo","descri"}...],"motivos_entrega_parcial":[...]}}.
     * Fails when the guide is unknown, in another store or not available for delivery.
     */
    static JsonObject getDataGestionGuia(ApiCall call, Store store) {
        String barra = call.param("vp_guia");
        JsonObject guia = guiaPorBarra(store, barra, false);
        JsonObject error = validarTienda(store, call.param("vp_id_user"), guia, barra);
        if (error != null) {
            return error;
        }
        if (!disponibleParaEntrega(guia)) {
            return Handler.fail("La guía " + barra + " no está disponible para la entrega.");
        }

        JsonArray piezas = new JsonArray();
        for (JsonElement element : guia.getAsJsonArray("piezas")) {
            JsonObject pieza = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String campo : new String[]{"pck_numero", "pck_barra", "pck_chk_id", "pck_estado", "pck_fecha"}) {
                item.addProperty(campo, CuentaHandler.text(pieza, campo));
            }
            piezas.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("pck", piezas);
        data.add("sku", guia.getAsJsonArray("premios").deepCopy());
        data.add("motivos_entrega", store.list("retiro_motivos_entrega").deepCopy());
        data.add("motivos_entrega_parcial", store.list("retiro_motivos_entrega_parcial").deepCopy());
        return Handler.ok(data);
    }

    /**
     * Params: vp_guia (barcode), vp_id_motivo, vp_fecha (dd/MM/yyyy), vp_hora (HH:mm:ss),
     * vp_latitude, vp_longitude, vp_nombre, vp_cedula, vp_comentarios,
     * vp_piezas ([{"vp_pza_id":"<pck_numero>"}...]), vp_premios ([{"vp_sku_id":"<sku_id>"}...]),
     * vp_id_user.
     * Checks that the pieces are the guide's and still to deliver (at least one), that the reason
     * is a total-delivery one when no deliverable piece is left out and a partial-delivery one
     * otherwise, that the prizes are the guide's, and that the receiver's name and ID document
     * came when the guide's regla_dato_cliente is 1. Then records
     * {"id_visita","guia","barra","id_motivo","codigo_motivo","fecha","hora","latitud","longitud",
     * "nombre","cedula","comentarios","piezas":[ids],"premios":[ids],"id_usuario"} in
     * "retiro_gestiones", marks the pieces delivered (chk 9) and the guide "Entregado" (or
     * "Entregado parcialmente"), and answers {"success":true,"data":{"id_visita":"..."}}.
     */
    static JsonObject uploadGestionGuia(ApiCall call, Store store) {
        String barra = call.param("vp_guia");
        JsonObject guia = guiaPorBarra(store, barra, false);
        JsonObject error = validarTienda(store, call.param("vp_id_user"), guia, barra);
        if (error != null) {
            return error;
        }
        if (!disponibleParaEntrega(guia)) {
            return Handler.fail("La guía " + barra + " no está disponible para la entrega.");
        }

        List<String> idsPiezas;
        List<String> idsPremios;
        try {
            idsPiezas = ids(call.param("vp_piezas"), "vp_pza_id");
            idsPremios = ids(call.param("vp_premios"), "vp_sku_id");
        } catch (RuntimeException e) {
            return Handler.fail("La lista de piezas o premios no es válida.");
        }
        if (idsPiezas.isEmpty()) {
            return Handler.fail("Seleccione al menos una pieza a entregar.");
        }
        List<JsonObject> entregadas = new ArrayList<>();
        boolean quedanPiezas = false;
        for (JsonElement element : guia.getAsJsonArray("piezas")) {
            JsonObject pieza = element.getAsJsonObject();
            boolean entregable = entregable(pieza);
            if (idsPiezas.contains(CuentaHandler.text(pieza, "pck_numero"))) {
                if (!entregable) {
                    return Handler.fail("La pieza " + CuentaHandler.text(pieza, "pck_barra") + " ya no se puede entregar.");
                }
                entregadas.add(pieza);
            } else if (entregable) {
                quedanPiezas = true;
            }
        }
        if (entregadas.size() != new HashSet<>(idsPiezas).size()) {
            return Handler.fail("Alguna pieza enviada no pertenece a la guía " + barra + ".");
        }
        Set<String> skus = new HashSet<>();
        for (JsonElement element : guia.getAsJsonArray("premios")) {
            skus.add(CuentaHandler.text(element.getAsJsonObject(), "sku_id"));
        }
        if (!skus.containsAll(idsPremios)) {
            return Handler.fail("Algún premio enviado no pertenece a la guía " + barra + ".");
        }

        JsonObject motivo = store.find(quedanPiezas ? "retiro_motivos_entrega_parcial" : "retiro_motivos_entrega",
                "mot_id", call.param("vp_id_motivo"));
        if (motivo == null) {
            return Handler.fail(quedanPiezas
                    ? "El tipo de entrega no corresponde a una entrega parcial."
                    : "El tipo de entrega no corresponde a una entrega total.");
        }
        if (CuentaHandler.text(guia, "regla_dato_cliente").equals("1")
                && (call.param("vp_nombre").isEmpty() || call.param("vp_cedula").isEmpty())) {
            return Handler.fail("Ingrese el nombre y el documento de identidad de quien recibe.");
        }
        String fecha = call.param("vp_fecha");
        try {
            LocalDate.parse(fecha, FECHA);
            Double.parseDouble(call.param("vp_latitude"));
            Double.parseDouble(call.param("vp_longitude"));
        } catch (RuntimeException e) {
            return Handler.fail("La fecha o la ubicación de la gestión no son válidas.");
        }

        JsonArray gestiones = store.list("retiro_gestiones");
        String idVisita = String.valueOf(70000 + gestiones.size() + 1);
        JsonObject gestion = new JsonObject();
        gestion.addProperty("id_visita", idVisita);
        gestion.addProperty("guia", CuentaHandler.text(guia, "guia"));
        gestion.addProperty("barra", barra);
        gestion.addProperty("id_motivo", call.param("vp_id_motivo"));
        gestion.addProperty("codigo_motivo", CuentaHandler.text(motivo, "codigo"));
        gestion.addProperty("fecha", fecha);
        gestion.addProperty("hora", call.param("vp_hora"));
        gestion.addProperty("latitud", call.param("vp_latitude"));
        gestion.addProperty("longitud", call.param("vp_longitude"));
        gestion.addProperty("nombre", call.param("vp_nombre"));
        gestion.addProperty("cedula", call.param("vp_cedula"));
        gestion.addProperty("comentarios", call.param("vp_comentarios"));
        JsonArray piezas = new JsonArray();
        idsPiezas.forEach(piezas::add);
        gestion.add("piezas", piezas);
        JsonArray premios = new JsonArray();
        idsPremios.forEach(premios::add);
        gestion.add("premios", premios);
        gestion.addProperty("id_usuario", call.param("vp_id_user"));
        gestiones.add(gestion);

        for (JsonObject pieza : entregadas) {
            pieza.addProperty("pck_chk_id", CHK_ENTREGA);
            pieza.addProperty("pck_estado", "ENTREGADO");
            pieza.addProperty("pck_fecha", fecha + " " + call.param("vp_hora"));
        }
        guia.addProperty("estado", quedanPiezas ? "Entregado parcialmente" : "Entregado");
        guia.addProperty("fecha_estado", fecha);

        JsonObject data = new JsonObject();
        data.addProperty("id_visita", idVisita);
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_user.
     * Answer: {"success":true,"data":[{"fecha_programada","barra","destinatario","tot_pieza",
     * "disponible"}...]}: the guides of the user's store that still have pieces to deliver, by
     * scheduled date.
     */
    static JsonObject getProgramacionesRetiroTienda(ApiCall call, Store store) {
        String dirId = dirIdTienda(store, call.param("vp_id_user"));
        if (dirId == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        List<JsonObject> guias = new ArrayList<>();
        for (JsonElement element : store.list("retiro_guias")) {
            JsonObject guia = element.getAsJsonObject();
            if (dirId.equals(CuentaHandler.text(guia, "dir_id_tienda")) && tienePiezasPorEntregar(guia)) {
                guias.add(guia);
            }
        }
        guias.sort(Comparator.comparing(g -> LocalDate.parse(CuentaHandler.text(g, "fecha_programada"), FECHA)));
        JsonArray data = new JsonArray();
        for (JsonObject guia : guias) {
            JsonObject item = new JsonObject();
            item.addProperty("fecha_programada", CuentaHandler.text(guia, "fecha_programada"));
            item.addProperty("barra", CuentaHandler.text(guia, "barra"));
            item.addProperty("destinatario", CuentaHandler.text(guia, "cliente"));
            item.addProperty("tot_pieza", String.valueOf(guia.getAsJsonArray("piezas").size()));
            item.addProperty("disponible", CuentaHandler.text(guia, "disponible_paquete"));
            data.add(item);
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_guia (barcode), vp_id_user.
     * Answer: {"success":true,"data":[piece...]} with the fields readBarraRetiroTienda gives, or
     * success false with "code_error" (read by the app) and msg_error.
     */
    static JsonObject getPiezasGuia(ApiCall call, Store store) {
        String barra = call.param("vp_guia");
        JsonObject guia = guiaPorBarra(store, barra, false);
        JsonObject error = validarTienda(store, call.param("vp_id_user"), guia, barra);
        if (error != null) {
            error.addProperty("code_error", "1");
            return error;
        }
        return Handler.ok(guia.getAsJsonArray("piezas").deepCopy());
    }

    /** The guide with this barcode (or, with porPieza, one of whose pieces has it), or null. */
    private static JsonObject guiaPorBarra(Store store, String barra, boolean porPieza) {
        for (JsonElement element : store.list("retiro_guias")) {
            JsonObject guia = element.getAsJsonObject();
            if (CuentaHandler.text(guia, "barra").equals(barra)) {
                return guia;
            }
            if (porPieza) {
                for (JsonElement pieza : guia.getAsJsonArray("piezas")) {
                    if (CuentaHandler.text(pieza.getAsJsonObject(), "pck_barra").equals(barra)) {
                        return guia;
                    }
                }
            }
        }
        return null;
    }

    /** The error answer when the user is unknown, the guide is missing or in another store. */
    private static JsonObject validarTienda(Store store, String idUsuario, JsonObject guia, String barra) {
        String dirId = dirIdTienda(store, idUsuario);
        if (dirId == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        if (guia == null) {
            return Handler.fail("La guía " + barra + " no existe.");
        }
        if (!dirId.equals(CuentaHandler.text(guia, "dir_id_tienda"))) {
            return Handler.fail("La guía " + barra + " no pertenece a su tienda.");
        }
        return null;
    }

    private static String dirIdTienda(Store store, String idUsuario) {
        JsonObject usuario = store.usuario(idUsuario);
        if (usuario == null || !usuario.has("tienda")) {
            return null;
        }
        return CuentaHandler.text(usuario.getAsJsonObject("tienda"), "dir_id");
    }

    private static boolean entregable(JsonObject pieza) {
        String chk = CuentaHandler.text(pieza, "pck_chk_id");
        return !chk.equals(CHK_ENTREGA) && !chk.equals(CHK_ENTREGA_DEVOLUCION);
    }

    private static boolean tienePiezasPorEntregar(JsonObject guia) {
        for (JsonElement pieza : guia.getAsJsonArray("piezas")) {
            if (entregable(pieza.getAsJsonObject())) {
                return true;
            }
        }
        return false;
    }

    private static boolean disponibleParaEntrega(JsonObject guia) {
        return CuentaHandler.text(guia, "disponible_paquete").equals("1") && tienePiezasPorEntregar(guia);
    }

    /** The values under field of a JSON array text such as [{"vp_pza_id":"1"}]; "" gives none. */
    private static List<String> ids(String json, String field) {
        List<String> ids = new ArrayList<>();
        if (json.isEmpty()) {
            return ids;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            ids.add(CuentaHandler.text(element.getAsJsonObject(), field));
        }
        return ids;
    }
}
