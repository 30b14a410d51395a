package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * General lookups several modules share ("Generales" in the app's Api): the user's areas, and the
 * zones and couriers of an area in an agency.
 *
 * Store (seeded from data/generales.json): "generales_areas" {id_area, area_nombre, usuarios:[ids]},
 * "generales_zonas" {zon_id, zon_codigo, zon_tipo, cua_id, prov_codigo, id_area},
 * "generales_personal" {per_id, per_codigo, prov_codigo, nombre, id_area}.
 */
final class GeneralesHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.on("getSisPermisoArea", GeneralesHandler::getAreasUsuario);
        routes.on("getUsrSisZonasNew", GeneralesHandler::getZonaUsuario);
        routes.on("getUserSisPersonal", GeneralesHandler::getCourierUsuario);
    }

    /** Params: vp_id_user. Answers the areas the user may work in: [{id_area, area_nombre}]. */
    static JsonObject getAreasUsuario(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        JsonArray areas = new JsonArray();
        for (JsonElement e : store.list("generales_areas")) {
            JsonObject area = e.getAsJsonObject();
            if (area.getAsJsonArray("usuarios").contains(new com.google.gson.JsonPrimitive(call.param("vp_id_user")))) {
                JsonObject fila = new JsonObject();
                fila.addProperty("id_area", CuentaHandler.text(area, "id_area"));
                fila.addProperty("area_nombre", CuentaHandler.text(area, "area_nombre"));
                areas.add(fila);
            }
        }
        return Handler.ok(areas);
    }

    /**
     * Params: vp_prov_codigo, vp_id_area, vp_id_user. Answers the area's zones in the agency:
     * [{zon_id, zon_codigo, zon_tipo, cua_id}].
     */
    static JsonObject getZonaUsuario(ApiCall call, Store store) {
        return deArea(call, store, "generales_zonas", "zon_id", "zon_codigo", "zon_tipo", "cua_id");
    }

    /**
     * Params: vp_prov_codigo, vp_id_area, vp_id_user. Answers the area's couriers in the agency:
     * [{per_id, per_codigo, prov_codigo, nombre}].
     */
    static JsonObject getCourierUsuario(ApiCall call, Store store) {
        return deArea(call, store, "generales_personal", "per_id", "per_codigo", "prov_codigo", "nombre");
    }

    private static JsonObject deArea(ApiCall call, Store store, String lista, String... campos) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        JsonArray filas = new JsonArray();
        for (JsonElement e : store.list(lista)) {
            JsonObject registro = e.getAsJsonObject();
            if (CuentaHandler.text(registro, "prov_codigo").equals(call.param("vp_prov_codigo"))
                    && CuentaHandler.text(registro, "id_area").equals(call.param("vp_id_area"))) {
                JsonObject fila = new JsonObject();
                for (String campo : campos) {
                    fila.addProperty(campo, CuentaHandler.text(registro, campo));
                }
                filas.add(fila);
            }
        }
        return Handler.ok(filas);
    }
}
