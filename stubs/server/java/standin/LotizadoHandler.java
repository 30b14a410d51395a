package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.PreRutaHandler.fail;
import static standin.PreRutaHandler.text;

/**
 * Guide batching (lotizado_pre_ruta): the groups ("planetas") and zones of the batching service the
 * app calls on its fixed URL (.../v1/lotizado/...), looking a scanned guide up and saving it into
 * the lote of the chosen group, zone and distribution type; and the guide errors of a city that can
 * be admitted for rerouting. Lotes and stops are PreRutaHandler's ("preruta_*" in the store);
 * "preruta_errores" holds {id_error, ciu_id, descri_error, guias, flag ("1" admissible), admitido}.
 */
final class LotizadoHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.on("listado-planetas", LotizadoHandler::listadoPlanetas);
        routes.on("listado-zonas", LotizadoHandler::listadoZonas);
        routes.on("scan-guia", LotizadoHandler::scanGuia);
        routes.on("save-guia", LotizadoHandler::saveGuia);
        routes.on("selectErroresGuiasParaAdmitir", LotizadoHandler::selectErroresGuiasParaAdmitir);
        routes.on("admitirGuiasReencaminamiento", LotizadoHandler::admitirGuiasReencaminamiento);
    }

    /** Params: id_user. Answers {listadoPlanetas:[{gru_id, gru_nombre}]}: the groups of the user's areas. */
    static JsonObject listadoPlanetas(ApiCall call, Store store) {
        String idUsuario = call.param("id_user");
        if (store.usuario(idUsuario) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonArray areas = PreRutaHandler.areasDe(store, idUsuario);
        JsonArray planetas = new JsonArray();
        for (JsonObject grupo : PreRutaHandler.records(store, "preruta_grupos")) {
            for (JsonElement area : areas) {
                if (text(area.getAsJsonObject(), "id_area").equals(text(grupo, "id_area"))) {
                    planetas.add(PreRutaHandler.pick(grupo, "gru_id", "gru_nombre"));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("listadoPlanetas", planetas);
        return Handler.ok(data);
    }

    /** Params: id_tipo_distribucion, ciu_id, id_user. Answers {listadoZonas:[{zona_id, zona_codigo}]}: the city's zones served by that type. */
    static JsonObject listadoZonas(ApiCall call, Store store) {
        if (store.usuario(call.param("id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonArray zonas = new JsonArray();
        for (JsonObject zona : PreRutaHandler.records(store, "preruta_zonas")) {
            if (text(zona, "ciu_id").equals(call.param("ciu_id"))
                    && PreRutaHandler.has(zona.getAsJsonArray("tipos"), call.param("id_tipo_distribucion"))) {
                JsonObject fila = new JsonObject();
                fila.addProperty("zona_id", text(zona, "zon_id"));
                fila.addProperty("zona_codigo", text(zona, "zona"));
                zonas.add(fila);
            }
        }
        JsonObject data = new JsonObject();
        data.add("listadoZonas", zonas);
        return Handler.ok(data);
    }

    /**
     * Params: barra, id_user. Answers the guide and piece data the save needs, with error_sql "0";
     * error_sql 12 for a guide to return to its shipper, -1 (with error_info) for one already in a
     * pre-route. An unknown code is refused.
     */
    static JsonObject scanGuia(ApiCall call, Store store) {
        if (store.usuario(call.param("id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonObject guia = PreRutaHandler.guiaPorBarra(store, call.param("barra"));
        if (guia == null) {
            return fail("La guía " + call.param("barra") + " no existe.");
        }
        JsonObject data = new JsonObject();
        if ("devolucion_shipper".equals(text(guia, "estado"))) {
            data.addProperty("error_sql", "12");
            data.addProperty("error_info", "La guía " + text(guia, "guia") + " debe devolverse al shipper. Sepárela del lote.");
            return Handler.ok(data);
        }
        JsonObject parada = PreRutaHandler.paradaDeGuia(store, text(guia, "guia"));
        if (parada != null && !text(parada, "prou_id").isEmpty()) {
            data.addProperty("error_sql", "-1");
            data.addProperty("error_info", "La guía " + text(guia, "guia") + " ya está en la pre ruta " + text(parada, "prou_id") + ".");
            return Handler.ok(data);
        }
        int provincia = Integer.parseInt(text(guia, "prov_codigo"));
        data.addProperty("error_sql", "0");
        data.addProperty("error_info", "");
        data.addProperty("prov_codigo", provincia);
        data.addProperty("pza_numero", 1);
        data.addProperty("gui_numero", Integer.parseInt(text(guia, "gui_numero")));
        data.addProperty("guia", text(guia, "guia"));
        data.addProperty("barra_guia", text(guia, "barra"));
        data.addProperty("chk_pza", 1);
        data.add("ren_id", com.google.gson.JsonNull.INSTANCE);
        data.addProperty("mot_id_pza", 0);
        data.addProperty("error_track", 0);
        data.addProperty("msn_track", "");
        data.addProperty("tipo_dir", 1);
        data.addProperty("dir_id", 0);
        data.addProperty("barra_pieza", text(guia, "barra") + "-1");
        data.addProperty("fecha_guia", "");
        data.addProperty("fecha_pieza", "");
        data.addProperty("prov_guia", provincia);
        data.addProperty("prov_pieza", provincia);
        data.addProperty("pza_peso", text(guia, "peso"));
        data.addProperty("pza_alto", 0);
        data.addProperty("pza_largo", 0);
        data.addProperty("pza_ancho", 0);
        data.addProperty("pza_peso_vol", "0");
        data.addProperty("ciu_ubigeo", text(guia, "ciu_id"));
        return Handler.ok(data);
    }

    /**
     * JSON body: id_grupo, id_zona, id_tipo_distribucion, id_user, guias ([{guia, ciu_ubigeo, ...}]).
     * Saves each guide into the user's lote of that group, type and zone (in the zone's city) and
     * answers {error_sql:"0", secuencia, paradas, totales, guia, pza_guia, pza_lotizado} for the last
     * one; error_sql 11 when it is already in that lote, -1 when it is in another lote.
     */
    static JsonObject saveGuia(ApiCall call, Store store) {
        String idUsuario = call.param("id_user");
        if (store.usuario(idUsuario) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonObject zona = store.find("preruta_zonas", "zon_id", call.param("id_zona"));
        if (zona == null) {
            return fail("La zona " + call.param("id_zona") + " no existe.");
        }
        JsonArray guias = call.has("guias") ? JsonParser.parseString(call.param("guias")).getAsJsonArray() : new JsonArray();
        if (guias.size() == 0) {
            return fail("No hay guías para lotizar.");
        }
        JsonObject data = new JsonObject();
        for (JsonElement e : guias) {
            JsonObject guia = store.find("preruta_guias", "guia", text(e.getAsJsonObject(), "guia"));
            if (guia == null) {
                return fail("La guía " + text(e.getAsJsonObject(), "guia") + " no existe.");
            }
            if (!text(guia, "ciu_id").equals(text(zona, "ciu_id"))) {
                return fail("La guía " + text(guia, "guia") + " no es de la ciudad de la zona " + text(zona, "zona") + ".");
            }
            JsonObject lote = PreRutaHandler.buscarLote(store, idUsuario, call.param("id_grupo"),
                    call.param("id_tipo_distribucion"), text(zona, "ciu_id"), text(zona, "zon_id"));
            JsonObject actual = PreRutaHandler.loteDeGuia(store, text(guia, "guia"));
            if (actual != null && lote != null && text(actual, "id_lote").equals(text(lote, "id_lote"))) {
                data = PreRutaHandler.resultadoLote(store, lote, guia);
                data.addProperty("error_sql", "11");
                data.addProperty("error_info", "La guía " + text(guia, "guia") + " ya fue lotizada en este lote.");
                continue;
            }
            if (actual != null) {
                data = new JsonObject();
                data.addProperty("error_sql", "-1");
                data.addProperty("error_info", "La guía " + text(guia, "guia") + " ya está en el lote " + text(actual, "id_lote") + ".");
                continue;
            }
            if (lote == null) {
                lote = PreRutaHandler.crearLote(store, idUsuario, call.param("id_grupo"), call.param("id_tipo_distribucion"),
                        text(zona, "ciu_id"), text(zona, "zon_id"));
            }
            PreRutaHandler.agregarALote(store, lote, guia);
            data = PreRutaHandler.resultadoLote(store, lote, guia);
            data.addProperty("error_sql", "0");
            data.addProperty("error_info", "");
        }
        return Handler.ok(data);
    }

    /** Params: vp_id_ciudad, vp_id_user. Answers the city's errors not yet admitted [{id_error, descri_error, cantidad, flag}]. */
    static JsonObject selectErroresGuiasParaAdmitir(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonArray errores = new JsonArray();
        for (JsonObject error : PreRutaHandler.records(store, "preruta_errores")) {
            if (text(error, "ciu_id").equals(call.param("vp_id_ciudad")) && !error.get("admitido").getAsBoolean()) {
                JsonObject fila = PreRutaHandler.pick(error, "id_error", "descri_error", "flag");
                fila.addProperty("cantidad", String.valueOf(error.getAsJsonArray("guias").size()));
                errores.add(fila);
            }
        }
        return Handler.ok(errores);
    }

    /**
     * Params: vp_id_ciudad, vp_id_error, vp_id_user. Admits the error's guides for rerouting (their
     * state becomes "reencaminada") and marks the error admitted, so it leaves the list. An error
     * of another city, already admitted, or whose flag is not "1" is refused.
     */
    static JsonObject admitirGuiasReencaminamiento(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonObject error = store.find("preruta_errores", "id_error", call.param("vp_id_error"));
        if (error == null || !text(error, "ciu_id").equals(call.param("vp_id_ciudad")) || error.get("admitido").getAsBoolean()) {
            return fail("El error " + call.param("vp_id_error") + " no tiene guías por admitir.");
        }
        if (!"1".equals(text(error, "flag"))) {
            return fail("Las guías de este error no se pueden admitir.");
        }
        for (JsonElement e : error.getAsJsonArray("guias")) {
            JsonObject guia = store.find("preruta_guias", "guia", e.getAsString());
            if (guia != null) {
                guia.addProperty("estado", "reencaminada");
            }
        }
        error.addProperty("admitido", true);
        JsonObject data = new JsonObject();
        data.addProperty("guias", String.valueOf(error.getAsJsonArray("guias").size()));
        return Handler.ok(data);
    }
}
