package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * General lookups shared by several modules: the areas a user may work in, and the zones and
 * couriers of an area. Seeds: "areas" (id_area, area_nombre, prov_codigo, usuarios = the
 * idUsuario values allowed), "zonas" (zon_id, zon_codigo, zon_tipo, cua_id, id_area, prov_codigo)
 * and "personal" (per_id, per_codigo, prov_codigo, nombre, id_user, id_area).
 */
final class GeneralesHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.on("getSisPermisoArea", GeneralesHandler::getSisPermisoArea);
        routes.on("getUsrSisZonasNew", GeneralesHandler::getUsrSisZonasNew);
        routes.on("getUserSisPersonal", GeneralesHandler::getUserSisPersonal);
    }

    /**
     * Params: vp_id_user.
     * Answer: {"success":true,"data":[{"id_area","area_nombre"},...]}, the areas whose "usuarios"
     * holds the user. Unknown user: success false.
     */
    static JsonObject getSisPermisoArea(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : store.list("areas")) {
            JsonObject area = element.getAsJsonObject();
            for (JsonElement usuario : area.getAsJsonArray("usuarios")) {
                if (usuario.getAsString().equals(call.param("vp_id_user"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id_area", CuentaHandler.text(area, "id_area"));
                    row.addProperty("area_nombre", CuentaHandler.text(area, "area_nombre"));
                    data.add(row);
                }
            }
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_prov_codigo, vp_id_area, vp_id_user.
     * Answer: {"success":true,"data":[{"zon_id","zon_codigo","zon_tipo","cua_id"},...]}, the zones
     * of that area in that province. Unknown user or area: success false.
     */
    static JsonObject getUsrSisZonasNew(ApiCall call, Store store) {
        String error = checkArea(call, store);
        if (error != null) {
            return Handler.fail(error);
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : store.list("zonas")) {
            JsonObject zona = element.getAsJsonObject();
            if (CuentaHandler.text(zona, "id_area").equals(call.param("vp_id_area"))
                    && CuentaHandler.text(zona, "prov_codigo").equals(call.param("vp_prov_codigo"))) {
                data.add(pick(zona, "zon_id", "zon_codigo", "zon_tipo", "cua_id"));
            }
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_prov_codigo, vp_id_area, vp_id_user.
     * Answer: {"success":true,"data":[{"per_id","per_codigo","prov_codigo","nombre"},...]}, the
     * couriers of that area in that province. Unknown user or area: success false.
     */
    static JsonObject getUserSisPersonal(ApiCall call, Store store) {
        String error = checkArea(call, store);
        if (error != null) {
            return Handler.fail(error);
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : store.list("personal")) {
            JsonObject persona = element.getAsJsonObject();
            if (CuentaHandler.text(persona, "id_area").equals(call.param("vp_id_area"))
                    && CuentaHandler.text(persona, "prov_codigo").equals(call.param("vp_prov_codigo"))) {
                data.add(pick(persona, "per_id", "per_codigo", "prov_codigo", "nombre"));
            }
        }
        return Handler.ok(data);
    }

    private static String checkArea(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return "Usuario no encontrado.";
        }
        if (store.find("areas", "id_area", call.param("vp_id_area")) == null) {
            return "El área " + call.param("vp_id_area") + " no existe.";
        }
        return null;
    }

    /** A new object with these fields of the record, as text. */
    static JsonObject pick(JsonObject record, String... fields) {
        JsonObject row = new JsonObject();
        for (String field : fields) {
            row.addProperty(field, CuentaHandler.text(record, field));
        }
        return row;
    }
}
