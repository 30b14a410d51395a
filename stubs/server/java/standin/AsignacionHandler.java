package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.PreRutaHandler.fail;
import static standin.PreRutaHandler.text;

/**
 * Route assignment (asignacion_ruta): the user's pre-routes, the couriers and vehicles of the
 * agency, a courier's route of the day, assigning a pre-route to a courier (on that route or on a
 * new one with the chosen vehicle and driver), and a pre-route's guides in route order.
 *
 * Store: PreRutaHandler's pre-routes and stops, plus "preruta_couriers" {per_id, per_codigo,
 * prov_codigo, nombre}, "preruta_unidades" {und_id, tipo_und, und_placa, sne_manager, prov_codigo},
 * "preruta_rutas" {id_ruta, per_id, zon_id, und_id, id_chofer, tipo_ruta, tip_manifiesto, tipo_und,
 * nombre_ruta, rou_estado, nom_chofer, nom_unidad, sne_manager}.
 */
final class AsignacionHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.on("selectPreRutasAsignacion", AsignacionHandler::selectPreRutasAsignacion);
        routes.on("getDataAsignarPreRuta", AsignacionHandler::getDataAsignarPreRuta);
        routes.on("getRutasByCourierAsignarPreRuta", AsignacionHandler::getRutasByCourier);
        routes.on("uploadAsignarPreRuta", AsignacionHandler::uploadAsignarPreRuta);
        routes.on("selectGuiasPreRutaAsignacion", AsignacionHandler::selectGuiasPreRuta);
    }

    /**
     * Params: vp_id_user. Answers the user's pre-routes [{prou_id, nom_grupo, distrito, zon_id,
     * zona, tot_paradas, guias, peso, piezas, volumen, flag_ruta ("1" to assign, "2" assigned)}].
     */
    static JsonObject selectPreRutasAsignacion(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonArray filas = new JsonArray();
        for (JsonObject preRuta : PreRutaHandler.records(store, "preruta_prerutas")) {
            if (text(preRuta, "id_user").equals(call.param("vp_id_user"))) {
                JsonObject fila = PreRutaHandler.resumenPreRuta(store, preRuta);
                fila.addProperty("nom_grupo", text(store.find("preruta_grupos", "gru_id", text(preRuta, "gru_id")), "gru_nombre"));
                fila.addProperty("zon_id", text(preRuta, "zon_id"));
                fila.addProperty("flag_ruta", text(preRuta, "flag_ruta"));
                filas.add(fila);
            }
        }
        return Handler.ok(filas);
    }

    /** Params: vp_prov_codigo, vp_id_user. Answers {couriers:[{nombre, per_id, per_codigo, prov_codigo}], unidades:[{und_id, tipo_und, und_placa, sne_manager}]} of the agency. */
    static JsonObject getDataAsignarPreRuta(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonArray couriers = new JsonArray();
        for (JsonObject courier : PreRutaHandler.records(store, "preruta_couriers")) {
            if (text(courier, "prov_codigo").equals(call.param("vp_prov_codigo"))) {
                couriers.add(PreRutaHandler.pick(courier, "nombre", "per_id", "per_codigo", "prov_codigo"));
            }
        }
        JsonArray unidades = new JsonArray();
        for (JsonObject unidad : PreRutaHandler.records(store, "preruta_unidades")) {
            if (text(unidad, "prov_codigo").equals(call.param("vp_prov_codigo"))) {
                unidades.add(PreRutaHandler.pick(unidad, "und_id", "tipo_und", "und_placa", "sne_manager"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("couriers", couriers);
        data.add("unidades", unidades);
        return Handler.ok(data);
    }

    /** Params: vp_per_id, vp_id_user. Answers the courier's routes of the day (none or one). */
    static JsonObject getRutasByCourier(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        if (store.find("preruta_couriers", "per_id", call.param("vp_per_id")) == null) {
            return fail("El courier " + call.param("vp_per_id") + " no existe.");
        }
        JsonArray rutas = new JsonArray();
        for (JsonObject ruta : PreRutaHandler.records(store, "preruta_rutas")) {
            if (text(ruta, "per_id").equals(call.param("vp_per_id"))) {
                rutas.add(PreRutaHandler.pick(ruta, "id_ruta", "zon_id", "und_id", "id_chofer", "tipo_ruta", "tip_manifiesto",
                        "tipo_und", "nombre_ruta", "rou_estado", "nom_chofer", "nom_unidad", "sne_manager"));
            }
        }
        return Handler.ok(rutas);
    }

    /**
     * Params: vp_prou_id, vp_id_area, vp_per_id, vp_id_chofer, vp_rou_id ("" for a new route),
     * vp_und_id, vp_zon_id, vp_fecha, vp_tipo, vp_id_user. Puts the pre-route on the courier's
     * route (a new route with that vehicle and driver when vp_rou_id is empty) and marks it
     * assigned (flag_ruta "2"). Answers {id_ruta}. A pre-route already assigned, an unknown
     * courier, vehicle or route, or a route of another courier is refused.
     */
    static JsonObject uploadAsignarPreRuta(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonObject preRuta = store.find("preruta_prerutas", "prou_id", call.param("vp_prou_id"));
        if (preRuta == null || !text(preRuta, "id_user").equals(call.param("vp_id_user"))) {
            return fail("La pre ruta " + call.param("vp_prou_id") + " no existe.");
        }
        if ("2".equals(text(preRuta, "flag_ruta"))) {
            return fail("La pre ruta " + call.param("vp_prou_id") + " ya fue asignada.");
        }
        JsonObject courier = store.find("preruta_couriers", "per_id", call.param("vp_per_id"));
        if (courier == null) {
            return fail("El courier " + call.param("vp_per_id") + " no existe.");
        }
        JsonObject ruta;
        if (call.param("vp_rou_id").isEmpty()) {
            JsonObject unidad = store.find("preruta_unidades", "und_id", call.param("vp_und_id"));
            if (unidad == null) {
                return fail("La unidad " + call.param("vp_und_id") + " no existe.");
            }
            JsonObject chofer = store.find("preruta_couriers", "per_id", call.param("vp_id_chofer"));
            ruta = new JsonObject();
            ruta.addProperty("id_ruta", PreRutaHandler.nextId(store, "preruta_rutas", "id_ruta", 4401));
            ruta.addProperty("per_id", text(courier, "per_id"));
            ruta.addProperty("zon_id", call.param("vp_zon_id"));
            ruta.addProperty("und_id", text(unidad, "und_id"));
            ruta.addProperty("id_chofer", call.param("vp_id_chofer"));
            ruta.addProperty("tipo_ruta", call.param("vp_tipo"));
            ruta.addProperty("tip_manifiesto", "1");
            ruta.addProperty("tipo_und", text(unidad, "tipo_und"));
            ruta.addProperty("nombre_ruta", "RUTA " + text(ruta, "id_ruta") + " - " + PreRutaHandler.nombreZona(store, call.param("vp_zon_id")));
            ruta.addProperty("rou_estado", "1");
            ruta.addProperty("nom_chofer", text(chofer, "nombre"));
            ruta.addProperty("nom_unidad", text(unidad, "und_placa"));
            ruta.addProperty("sne_manager", text(unidad, "sne_manager"));
            ruta.addProperty("fecha", call.param("vp_fecha"));
            store.list("preruta_rutas").add(ruta);
        } else {
            ruta = store.find("preruta_rutas", "id_ruta", call.param("vp_rou_id"));
            if (ruta == null || !text(ruta, "per_id").equals(text(courier, "per_id"))) {
                return fail("La ruta " + call.param("vp_rou_id") + " no es del courier elegido.");
            }
        }
        preRuta.addProperty("flag_ruta", "2");
        preRuta.addProperty("id_ruta", text(ruta, "id_ruta"));
        preRuta.addProperty("per_id", text(courier, "per_id"));
        preRuta.addProperty("fecha", call.param("vp_fecha"));
        JsonObject data = new JsonObject();
        data.addProperty("id_ruta", text(ruta, "id_ruta"));
        return Handler.ok(data);
    }

    /**
     * Params: vp_prou_id, vp_id_user. Answers the pre-route's guides stop by stop [{ordinal (stop),
     * ordinal_scn (order in its lote), wyb, tot_piezas, pza_barra, cod_rastreo, shipper, cliente,
     * px, py}]; px/py are "0" where the address has no location.
     */
    static JsonObject selectGuiasPreRuta(ApiCall call, Store store) {
        JsonObject preRuta = store.find("preruta_prerutas", "prou_id", call.param("vp_prou_id"));
        if (preRuta == null || !text(preRuta, "id_user").equals(call.param("vp_id_user"))) {
            return fail("La pre ruta " + call.param("vp_prou_id") + " no existe.");
        }
        JsonArray filas = new JsonArray();
        for (JsonObject parada : PreRutaHandler.paradasDePreRuta(store, text(preRuta, "prou_id"))) {
            JsonObject lote = store.find("preruta_lotes", "id_lote", text(parada, "id_lote"));
            for (JsonElement e : lote.getAsJsonArray("guias")) {
                JsonObject enLote = e.getAsJsonObject();
                if (!PreRutaHandler.has(parada.getAsJsonArray("guias"), text(enLote, "guia"))) {
                    continue;
                }
                JsonObject guia = store.find("preruta_guias", "guia", text(enLote, "guia"));
                JsonObject fila = new JsonObject();
                fila.addProperty("ordinal", text(parada, "orden"));
                fila.addProperty("ordinal_scn", text(enLote, "secuencia"));
                fila.addProperty("wyb", text(guia, "guia"));
                fila.addProperty("tot_piezas", text(guia, "pza_guia"));
                fila.addProperty("pza_barra", text(guia, "barra"));
                fila.addProperty("cod_rastreo", text(guia, "cod_rastreo"));
                fila.addProperty("shipper", text(guia, "shipper"));
                fila.addProperty("cliente", text(guia, "cliente"));
                fila.addProperty("px", text(parada, "px"));
                fila.addProperty("py", text(parada, "py"));
                filas.add(fila);
            }
        }
        return Handler.ok(filas);
    }
}
