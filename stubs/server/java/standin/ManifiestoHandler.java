package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/**
 * Route departure and manifests (Salida a ruta, Generar manifiesto, guías manifestadas). Seeds in
 * data/ruta.json: "ruta_rutas" (id_ruta, man_id, fecha dd/MM/yyyy, prov_codigo, per_id, und_id,
 * placa, zon_id, id_area, chofer, hora_inicio, tiempo, ruta_estado, id_manifiesto: 2 virtual,
 * 4 gestor, manifiesto_activo: "S" while guides can still be added), "ruta_manifiesto_detalle"
 * (man_id_detalle, man_id, id_ruta, barra, id_manifiesto, estado: "DL" delivered, "CA" visited,
 * "PE" pending), "ruta_unidades" and "ruta_guias"; couriers come from
 * "generales_personal" (see GeneralesHandler).
 */
final class ManifiestoHandler implements Handler {

    static final DateTimeFormatter FECHA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    @Override
    public void register(Routes routes) {
        routes.on("getRutasSalidaRuta", ManifiestoHandler::getRutasSalidaRuta);
        routes.on("saveManifiesto", ManifiestoHandler::saveManifiesto);
        routes.on("getDataGenerarManifiesto", ManifiestoHandler::getDataGenerarManifiesto);
        routes.on("readBarraGenerarManifiesto", ManifiestoHandler::readBarraGenerarManifiesto);
        routes.on("getGuiasManifestadas", ManifiestoHandler::getGuiasManifestadas);
        routes.on("deleteGuiaManifestada", ManifiestoHandler::deleteGuiaManifestada);
    }

    /**
     * Params: vp_ini_date, vp_fin_date (dd/MM/yyyy), vp_per_id ("0" any courier), vp_placa (""
     * any; otherwise part of the plate, any case), vp_prov_codigo, vp_id_user.
     * Answer: {"success":true,"data":{"rutas":[{"rou_id","ruta_estado","placa","courier",
     * "total_ge","total_piezas","peso","total_dl","total_ca","total_pendiente","estado"},...],
     * "couriers":[{"per_id","per_codigo","prov_codigo","nombre"},...]}}: the province's routes
     * dated within the range (estado is manifiesto_activo) and the province's couriers.
     */
    static JsonObject getRutasSalidaRuta(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        LocalDate inicio;
        LocalDate fin;
        try {
            inicio = LocalDate.parse(call.param("vp_ini_date"), FECHA);
            fin = LocalDate.parse(call.param("vp_fin_date"), FECHA);
        } catch (DateTimeParseException e) {
            return Handler.fail("Las fechas deben tener el formato dd/MM/yyyy.");
        }
        String perId = call.param("vp_per_id");
        String placa = call.param("vp_placa").toUpperCase(Locale.ROOT);
        JsonArray rutas = new JsonArray();
        for (JsonElement element : store.list("ruta_rutas")) {
            JsonObject ruta = element.getAsJsonObject();
            LocalDate fecha = LocalDate.parse(CuentaHandler.text(ruta, "fecha"), FECHA);
            if (fecha.isBefore(inicio) || fecha.isAfter(fin)
                    || !CuentaHandler.text(ruta, "prov_codigo").equals(call.param("vp_prov_codigo"))
                    || (!perId.isEmpty() && !"0".equals(perId) && !CuentaHandler.text(ruta, "per_id").equals(perId))
                    || !CuentaHandler.text(ruta, "placa").toUpperCase(Locale.ROOT).contains(placa)) {
                continue;
            }
            Totales totales = new Totales(store, CuentaHandler.text(ruta, "id_ruta"));
            JsonObject row = new JsonObject();
            row.addProperty("rou_id", CuentaHandler.text(ruta, "id_ruta"));
            row.addProperty("ruta_estado", CuentaHandler.text(ruta, "ruta_estado"));
            row.addProperty("placa", CuentaHandler.text(ruta, "placa"));
            row.addProperty("courier", courier(store, CuentaHandler.text(ruta, "per_id")));
            row.addProperty("total_ge", String.valueOf(totales.guias));
            row.addProperty("total_piezas", String.valueOf(totales.piezas));
            row.addProperty("peso", String.format(Locale.ROOT, "%.2f", totales.peso));
            row.addProperty("total_dl", String.valueOf(totales.entregas));
            row.addProperty("total_ca", String.valueOf(totales.visitas));
            row.addProperty("total_pendiente", String.valueOf(totales.pendientes));
            row.addProperty("estado", CuentaHandler.text(ruta, "manifiesto_activo"));
            rutas.add(row);
        }
        JsonArray couriers = new JsonArray();
        for (JsonElement element : store.list("generales_personal")) {
            JsonObject persona = element.getAsJsonObject();
            if (CuentaHandler.text(persona, "prov_codigo").equals(call.param("vp_prov_codigo"))) {
                couriers.add(AlmacenHandler.pick(persona, "per_id", "per_codigo", "prov_codigo", "nombre"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("rutas", rutas);
        data.add("couriers", couriers);
        return Handler.ok(data);
    }

    /**
     * Params: vp_prov_codigo, vp_ruta, vp_id_user. Records (closes) the route's manifest: the route
     * must have an open manifest with at least one guide; manifiesto_activo becomes "N" and
     * ruta_estado "EN RUTA". Answer: {"success":true,"data":{"id_ruta","man_id"}}.
     */
    static JsonObject saveManifiesto(ApiCall call, Store store) {
        JsonObject ruta = store.find("ruta_rutas", "id_ruta", call.param("vp_ruta"));
        if (ruta == null) {
            return Handler.fail("La ruta " + call.param("vp_ruta") + " no existe.");
        }
        if (!"S".equals(CuentaHandler.text(ruta, "manifiesto_activo"))) {
            return Handler.fail("El manifiesto de la ruta " + call.param("vp_ruta") + " ya fue grabado.");
        }
        if (new Totales(store, call.param("vp_ruta")).guias == 0) {
            return Handler.fail("La ruta " + call.param("vp_ruta") + " no tiene guías manifestadas.");
        }
        ruta.addProperty("manifiesto_activo", "N");
        ruta.addProperty("ruta_estado", "EN RUTA");
        return Handler.ok(AlmacenHandler.pick(ruta, "id_ruta", "man_id"));
    }

    /**
     * Params: vp_prov_codigo, vp_id_user.
     * Answer: {"success":true,"data":{"unidades":[{"und_id","tipo_und","und_placa",
     * "sne_manager"},...]}}, the province's vehicles.
     */
    static JsonObject getDataGenerarManifiesto(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        JsonArray unidades = new JsonArray();
        for (JsonElement element : store.list("ruta_unidades")) {
            JsonObject unidad = element.getAsJsonObject();
            if (CuentaHandler.text(unidad, "prov_codigo").equals(call.param("vp_prov_codigo"))) {
                unidades.add(AlmacenHandler.pick(unidad, "und_id", "tipo_und", "und_placa", "sne_manager"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("unidades", unidades);
        return Handler.ok(data);
    }

    /**
     * Params: vp_ruta ("0" starts a new route), vp_barra, vp_id_unidad, vp_per_id, vp_id_zona,
     * vp_id_area (the new route's data; "0" for an existing route), vp_id_manifiesto (2 virtual,
     * 4 gestor; required for a new route, an existing route keeps its own when "0" is sent),
     * vp_id_user.
     * Adds the guide to the route's open manifest, creating the route (dated today, manifest open)
     * on the first guide. Answer: {"success":true,"data":[{"error_sql":"0","error_info":"",
     * "id_ruta","man_id","guia","codigo_rastreo","nombre","direccion","localidad"}]}; a guide to be
     * returned to its shipper is not added: error_sql "12" with error_info. Refusals (unknown
     * barcode or route, closed manifest, guide already manifested, missing data for a new route):
     * success false, msg_error, code_error "-1".
     */
    static JsonObject readBarraGenerarManifiesto(ApiCall call, Store store) {
        String barra = call.param("vp_barra");
        JsonObject guia = store.find("ruta_guias", "barra", barra);
        if (guia == null) {
            return AlmacenHandler.refuse("La barra " + barra + " no existe.", "-1");
        }
        String idManifiesto = call.param("vp_id_manifiesto");
        boolean tipoValido = "2".equals(idManifiesto) || "4".equals(idManifiesto);
        JsonObject ruta = null;
        if (!"0".equals(call.param("vp_ruta"))) {
            ruta = store.find("ruta_rutas", "id_ruta", call.param("vp_ruta"));
            if (ruta == null) {
                return AlmacenHandler.refuse("La ruta " + call.param("vp_ruta") + " no existe.", "-1");
            }
            if (!"S".equals(CuentaHandler.text(ruta, "manifiesto_activo"))) {
                return AlmacenHandler.refuse("El manifiesto de la ruta " + call.param("vp_ruta") + " ya fue grabado.", "-1");
            }
        }
        JsonObject manifestada = store.find("ruta_manifiesto_detalle", "barra", barra);
        if (manifestada != null) {
            return AlmacenHandler.refuse("La guía " + CuentaHandler.text(guia, "guia")
                    + " ya se encuentra manifestada en la ruta " + CuentaHandler.text(manifestada, "id_ruta") + ".", "-1");
        }
        if (guia.get("devolucion_shipper").getAsBoolean()) {
            JsonObject row = new JsonObject();
            row.addProperty("error_sql", "12");
            row.addProperty("error_info", "La guía " + CuentaHandler.text(guia, "guia")
                    + " debe ser devuelta al shipper " + CuentaHandler.text(guia, "shipper") + "; no sale a ruta.");
            JsonArray data = new JsonArray();
            data.add(row);
            return Handler.ok(data);
        }
        if (ruta == null) {
            if (!tipoValido) {
                return AlmacenHandler.refuse("Seleccione el tipo de manifiesto.", "-1");
            }
            JsonObject unidad = store.find("ruta_unidades", "und_id", call.param("vp_id_unidad"));
            JsonObject courier = store.find("generales_personal", "per_id", call.param("vp_per_id"));
            JsonObject zona = store.find("generales_zonas", "zon_id", call.param("vp_id_zona"));
            JsonObject area = store.find("generales_areas", "id_area", call.param("vp_id_area"));
            if (unidad == null || courier == null || zona == null || area == null) {
                return AlmacenHandler.refuse("Seleccione la placa, el courier, la zona y el área de la ruta.", "-1");
            }
            ruta = new JsonObject();
            ruta.addProperty("id_ruta", String.valueOf(nextId(store, "ruta_rutas", "id_ruta")));
            ruta.addProperty("man_id", String.valueOf(nextId(store, "ruta_rutas", "man_id")));
            ruta.addProperty("fecha", LocalDate.now().format(FECHA));
            ruta.addProperty("prov_codigo", CuentaHandler.text(courier, "prov_codigo"));
            ruta.addProperty("per_id", CuentaHandler.text(courier, "per_id"));
            ruta.addProperty("und_id", CuentaHandler.text(unidad, "und_id"));
            ruta.addProperty("placa", CuentaHandler.text(unidad, "und_placa"));
            ruta.addProperty("zon_id", CuentaHandler.text(zona, "zon_id"));
            ruta.addProperty("id_area", CuentaHandler.text(area, "id_area"));
            ruta.addProperty("chofer", CuentaHandler.text(courier, "nombre"));
            ruta.addProperty("hora_inicio", "");
            ruta.addProperty("tiempo", "");
            ruta.addProperty("ruta_estado", "GENERADA");
            ruta.addProperty("manifiesto_activo", "S");
            ruta.addProperty("id_manifiesto", idManifiesto);
            store.list("ruta_rutas").add(ruta);
        } else if (!tipoValido) {
            idManifiesto = CuentaHandler.text(ruta, "id_manifiesto");
        }
        JsonObject detalle = new JsonObject();
        detalle.addProperty("man_id_detalle", String.valueOf(nextId(store, "ruta_manifiesto_detalle", "man_id_detalle")));
        detalle.addProperty("man_id", CuentaHandler.text(ruta, "man_id"));
        detalle.addProperty("id_ruta", CuentaHandler.text(ruta, "id_ruta"));
        detalle.addProperty("barra", barra);
        detalle.addProperty("id_manifiesto", idManifiesto);
        detalle.addProperty("estado", "PE");
        detalle.addProperty("id_user", call.param("vp_id_user"));
        store.list("ruta_manifiesto_detalle").add(detalle);

        JsonObject row = guiaManifestada(detalle, guia);
        row.addProperty("error_sql", "0");
        row.addProperty("error_info", "");
        row.addProperty("id_ruta", CuentaHandler.text(ruta, "id_ruta"));
        JsonArray data = new JsonArray();
        data.add(row);
        return Handler.ok(data);
    }

    /**
     * Params: vp_prov_codigo, vp_ruta, vp_id_user.
     * Answer: {"success":true,"data":[{"man_id","man_id_detalle","codigo_rastreo","guia","nombre",
     * "direccion","localidad"},...]}, the route's manifested guides in the order they were read.
     */
    static JsonObject getGuiasManifestadas(ApiCall call, Store store) {
        if (store.find("ruta_rutas", "id_ruta", call.param("vp_ruta")) == null) {
            return Handler.fail("La ruta " + call.param("vp_ruta") + " no existe.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : store.list("ruta_manifiesto_detalle")) {
            JsonObject detalle = element.getAsJsonObject();
            if (CuentaHandler.text(detalle, "id_ruta").equals(call.param("vp_ruta"))) {
                data.add(guiaManifestada(detalle, store.find("ruta_guias", "barra", CuentaHandler.text(detalle, "barra"))));
            }
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_man_id_det, vp_id_user. Takes the guide out of its route's manifest, which must
     * still be open. Answer: {"success":true,"data":{"man_id_detalle","id_ruta"}}.
     */
    static JsonObject deleteGuiaManifestada(ApiCall call, Store store) {
        JsonObject detalle = store.find("ruta_manifiesto_detalle", "man_id_detalle", call.param("vp_man_id_det"));
        if (detalle == null) {
            return Handler.fail("La guía manifestada no existe.");
        }
        JsonObject ruta = store.find("ruta_rutas", "id_ruta", CuentaHandler.text(detalle, "id_ruta"));
        if (ruta == null || !"S".equals(CuentaHandler.text(ruta, "manifiesto_activo"))) {
            return Handler.fail("El manifiesto ya fue grabado; no se puede eliminar la guía.");
        }
        store.list("ruta_manifiesto_detalle").remove(detalle);
        return Handler.ok(AlmacenHandler.pick(detalle, "man_id_detalle", "id_ruta"));
    }

    private static JsonObject guiaManifestada(JsonObject detalle, JsonObject guia) {
        JsonObject row = new JsonObject();
        row.addProperty("man_id", CuentaHandler.text(detalle, "man_id"));
        row.addProperty("man_id_detalle", CuentaHandler.text(detalle, "man_id_detalle"));
        row.addProperty("codigo_rastreo", CuentaHandler.text(guia, "codigo_rastreo"));
        row.addProperty("guia", CuentaHandler.text(guia, "guia"));
        row.addProperty("nombre", CuentaHandler.text(guia, "cliente"));
        row.addProperty("direccion", CuentaHandler.text(guia, "direccion"));
        row.addProperty("localidad", CuentaHandler.text(guia, "localidad"));
        return row;
    }

    static String courier(Store store, String perId) {
        JsonObject persona = store.find("generales_personal", "per_id", perId);
        return persona == null ? "" : CuentaHandler.text(persona, "nombre");
    }

    private static long nextId(Store store, String list, String field) {
        long max = 0;
        for (JsonElement element : store.list(list)) {
            try {
                max = Math.max(max, Long.parseLong(CuentaHandler.text(element.getAsJsonObject(), field)));
            } catch (NumberFormatException e) {
                // ids that are not numbers do not count
            }
        }
        return max + 1;
    }

    /** A route's manifested guides summed up. */
    static final class Totales {
        int guias;
        int piezas;
        double peso;
        double volumen;
        int entregas;
        int visitas;
        int pendientes;

        Totales(Store store, String idRuta) {
            for (JsonElement element : store.list("ruta_manifiesto_detalle")) {
                JsonObject detalle = element.getAsJsonObject();
                if (!CuentaHandler.text(detalle, "id_ruta").equals(idRuta)) {
                    continue;
                }
                JsonObject guia = store.find("ruta_guias", "barra", CuentaHandler.text(detalle, "barra"));
                guias++;
                if (guia != null) {
                    piezas += guia.get("piezas").getAsInt();
                    peso += guia.get("peso").getAsDouble();
                    volumen += guia.get("volumen").getAsDouble();
                }
                switch (CuentaHandler.text(detalle, "estado")) {
                    case "DL":
                        entregas++;
                        break;
                    case "CA":
                        visitas++;
                        break;
                    default:
                        pendientes++;
                }
            }
        }
    }
}
