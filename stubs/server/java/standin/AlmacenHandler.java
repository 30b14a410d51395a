package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Warehouse entry and exit (Gestión de almacén). Seeds in data/ruta.json: "ruta_almacenes"
 * (bov_id, bov_descri, prov_codigo), "ruta_racks" (id_rack, bov_id, rack_descri, rack_filas,
 * rack_columas), "ruta_motivos" (mot_id, chk_id: "19" entry, "20" exit, descri), "ruta_guias"
 * (the guides by barra) and "ruta_almacen_piezas" (where each guide in a warehouse lies: barra,
 * bov_id, id_rack, fila, columna, piezas). An exit moves the guide's record to
 * "ruta_almacen_salidas".
 */
final class AlmacenHandler implements Handler {

    static final String CHK_INGRESO = "19";
    static final String CHK_SALIDA = "20";

    @Override
    public void register(Routes routes) {
        routes.on("getDataGestionAlmacen", AlmacenHandler::getDataGestionAlmacen);
        routes.on("selectRacksGestionAlmacen", AlmacenHandler::selectRacksGestionAlmacen);
        routes.on("selectMotivos", AlmacenHandler::selectMotivos);
        routes.on("readBarraGestionAlmacen", AlmacenHandler::readBarraGestionAlmacen);
    }

    /**
     * Params: vp_prov_codigo, vp_id_user.
     * Answer: {"success":true,"data":{"almacenes":[{"bov_id","bov_descri"},...]}}, the province's
     * warehouses. Unknown user: success false.
     */
    static JsonObject getDataGestionAlmacen(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        JsonArray almacenes = new JsonArray();
        for (JsonElement element : store.list("ruta_almacenes")) {
            JsonObject almacen = element.getAsJsonObject();
            if (CuentaHandler.text(almacen, "prov_codigo").equals(call.param("vp_prov_codigo"))) {
                almacenes.add(AlmacenHandler.pick(almacen, "bov_id", "bov_descri"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("almacenes", almacenes);
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_boveda, vp_id_user.
     * Answer: {"success":true,"data":[{"id_rack","rack_descri","rack_filas","rack_columas"},...]}
     * for that warehouse; an unknown warehouse: success false.
     */
    static JsonObject selectRacksGestionAlmacen(ApiCall call, Store store) {
        if (store.find("ruta_almacenes", "bov_id", call.param("vp_id_boveda")) == null) {
            return Handler.fail("El almacén " + call.param("vp_id_boveda") + " no existe.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : store.list("ruta_racks")) {
            JsonObject rack = element.getAsJsonObject();
            if (CuentaHandler.text(rack, "bov_id").equals(call.param("vp_id_boveda"))) {
                data.add(AlmacenHandler.pick(rack, "id_rack", "rack_descri", "rack_filas", "rack_columas"));
            }
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_chk_id ("19" entry reasons, "20" exit reasons), vp_id_user.
     * Answer: {"success":true,"data":[{"mot_id","descri"},...]}.
     */
    static JsonObject selectMotivos(ApiCall call, Store store) {
        JsonArray data = new JsonArray();
        for (JsonElement element : store.list("ruta_motivos")) {
            JsonObject motivo = element.getAsJsonObject();
            if (CuentaHandler.text(motivo, "chk_id").equals(call.param("vp_chk_id"))) {
                data.add(AlmacenHandler.pick(motivo, "mot_id", "descri"));
            }
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_boveda, vp_id_rack, vp_fila, vp_columna, vp_id_motivo, vp_comentario,
     * vp_barra, vp_piezas, vp_validate_barra, vp_id_user. The reason's chk_id says the operation.
     * <ul>
     * <li>Entry ("19"): the rack must belong to the warehouse and the row and column lie within it.
     * With vp_validate_barra "1" a guide of more than one piece is not stored: the answer's row
     * has error_sql "1" and "piezas", and the app asks for the count and sends it again with
     * vp_validate_barra "0" and vp_piezas (1 to the guide's pieces). Otherwise the guide's
     * location is stored, replacing any earlier one (a move).</li>
     * <li>Exit ("20"): the guide must be in that warehouse; its location is removed and the exit
     * (reason, comment) recorded in "ruta_almacen_salidas".</li>
     * </ul>
     * Answer: {"success":true,"data":[{"error_sql":"0"|"12","error_info","shipper","servicio",
     * "fecha_ao","cliente","pieza","chk_codigo","fecha_chk","chk_ultimo"}]}; error_sql "12" when
     * the guide is to be returned to its shipper (stored all the same, error_info says so).
     * Refusals: success false with msg_error and code_error ("-1" for the user's mistakes, "2" for
     * a location outside the rack).
     */
    static JsonObject readBarraGestionAlmacen(ApiCall call, Store store) {
        String barra = call.param("vp_barra");
        JsonObject guia = store.find("ruta_guias", "barra", barra);
        if (guia == null) {
            return refuse("La barra " + barra + " no existe.", "-1");
        }
        JsonObject almacen = store.find("ruta_almacenes", "bov_id", call.param("vp_id_boveda"));
        if (almacen == null) {
            return refuse("El almacén " + call.param("vp_id_boveda") + " no existe.", "-1");
        }
        JsonObject motivo = store.find("ruta_motivos", "mot_id", call.param("vp_id_motivo"));
        if (motivo == null) {
            return refuse("Seleccione un motivo válido.", "-1");
        }
        String chk = CuentaHandler.text(motivo, "chk_id");
        JsonObject ubicacion = store.find("ruta_almacen_piezas", "barra", barra);
        String piezas;
        if (CHK_INGRESO.equals(chk)) {
            JsonObject rack = store.find("ruta_racks", "id_rack", call.param("vp_id_rack"));
            if (rack == null || !CuentaHandler.text(rack, "bov_id").equals(CuentaHandler.text(almacen, "bov_id"))) {
                return refuse("El rack no pertenece al almacén " + CuentaHandler.text(almacen, "bov_descri") + ".", "-1");
            }
            int fila = number(call.param("vp_fila"));
            int columna = number(call.param("vp_columna"));
            if (fila < 1 || fila > number(CuentaHandler.text(rack, "rack_filas"))
                    || columna < 1 || columna > number(CuentaHandler.text(rack, "rack_columas"))) {
                return refuse("La ubicación fila " + call.param("vp_fila") + ", columna " + call.param("vp_columna")
                        + " no existe en el " + CuentaHandler.text(rack, "rack_descri") + ".", "2");
            }
            int totalPiezas = guia.get("piezas").getAsInt();
            if ("1".equals(call.param("vp_validate_barra"))) {
                if (totalPiezas > 1) {
                    JsonObject row = new JsonObject();
                    row.addProperty("error_sql", "1");
                    row.addProperty("error_info", "");
                    row.addProperty("piezas", String.valueOf(totalPiezas));
                    JsonArray data = new JsonArray();
                    data.add(row);
                    return Handler.ok(data);
                }
                piezas = String.valueOf(totalPiezas);
            } else {
                int confirmadas = number(call.param("vp_piezas"));
                if (confirmadas < 1 || confirmadas > totalPiezas) {
                    return refuse("La cantidad de piezas debe estar entre 1 y " + totalPiezas + ".", "-1");
                }
                piezas = String.valueOf(confirmadas);
            }
            if (ubicacion == null) {
                ubicacion = new JsonObject();
                ubicacion.addProperty("barra", barra);
                store.list("ruta_almacen_piezas").add(ubicacion);
            }
            ubicacion.addProperty("bov_id", CuentaHandler.text(almacen, "bov_id"));
            ubicacion.addProperty("id_rack", CuentaHandler.text(rack, "id_rack"));
            ubicacion.addProperty("fila", String.valueOf(fila));
            ubicacion.addProperty("columna", String.valueOf(columna));
            ubicacion.addProperty("piezas", Integer.parseInt(piezas));
            ubicacion.addProperty("mot_id", CuentaHandler.text(motivo, "mot_id"));
            ubicacion.addProperty("id_user", call.param("vp_id_user"));
            ubicacion.addProperty("fecha", ahora());
        } else if (CHK_SALIDA.equals(chk)) {
            if (ubicacion == null || !CuentaHandler.text(ubicacion, "bov_id").equals(CuentaHandler.text(almacen, "bov_id"))) {
                return refuse("La guía " + CuentaHandler.text(guia, "guia") + " no se encuentra en el "
                        + CuentaHandler.text(almacen, "bov_descri") + ".", "-1");
            }
            store.list("ruta_almacen_piezas").remove(ubicacion);
            JsonObject salida = ubicacion.deepCopy();
            salida.addProperty("mot_id", CuentaHandler.text(motivo, "mot_id"));
            salida.addProperty("comentario", call.param("vp_comentario"));
            salida.addProperty("id_user", call.param("vp_id_user"));
            salida.addProperty("fecha", ahora());
            store.list("ruta_almacen_salidas").add(salida);
            piezas = CuentaHandler.text(ubicacion, "piezas");
        } else {
            return refuse("Seleccione un motivo válido.", "-1");
        }

        boolean devolucion = guia.get("devolucion_shipper").getAsBoolean();
        JsonObject row = new JsonObject();
        row.addProperty("error_sql", devolucion ? "12" : "0");
        row.addProperty("error_info", devolucion ? "La guía " + CuentaHandler.text(guia, "guia")
                + " debe ser devuelta al shipper " + CuentaHandler.text(guia, "shipper") + "." : "");
        row.addProperty("shipper", CuentaHandler.text(guia, "shipper"));
        row.addProperty("servicio", CuentaHandler.text(guia, "servicio"));
        row.addProperty("fecha_ao", CuentaHandler.text(guia, "fecha_ao"));
        row.addProperty("cliente", CuentaHandler.text(guia, "cliente"));
        row.addProperty("pieza", piezas);
        row.addProperty("chk_codigo", chk);
        row.addProperty("fecha_chk", ahora());
        row.addProperty("chk_ultimo", CuentaHandler.text(guia, "chk_ultimo"));
        guia.addProperty("chk_ultimo", CHK_INGRESO.equals(chk) ? "INGRESO ALMACEN" : "SALIDA ALMACEN");
        JsonArray data = new JsonArray();
        data.add(row);
        return Handler.ok(data);
    }

    /** A new object with these fields of the record, as text. */
    static JsonObject pick(JsonObject record, String... fields) {
        JsonObject row = new JsonObject();
        for (String field : fields) {
            row.addProperty(field, CuentaHandler.text(record, field));
        }
        return row;
    }

    static JsonObject refuse(String message, String codeError) {
        JsonObject answer = Handler.fail(message);
        answer.addProperty("code_error", codeError);
        return answer;
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String ahora() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"));
    }
}
