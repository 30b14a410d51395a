package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * User profile endpoints: the profile with its store address, and saving that address. Each user
 * record in the store holds "perfil" (personal data) and "tienda" (the store address).
 */
final class PerfilHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.on("getUserProfile", PerfilHandler::getUserProfile);
        routes.on("saveStoreAddress", PerfilHandler::saveStoreAddress);
    }

    /**
     * Params: vp_id_user.
     * Answer: {"success":true,"data":{"nombres","apellidos","provincia","prov_codigo",
     * "docu_identidad","cargo","fec_ingreso","estado_user","estado_flag","url_foto",
     * "url_credencial","flag_counter","dir_id","ciu_id","direccion","nom_calle","nro_puerta",
     * "nro_int","referencia","dir_px","dir_py"}}, all values text. A failure also carries an empty
     * "data" object, because UserProfilePresenter reads "data" before "success".
     */
    static JsonObject getUserProfile(ApiCall call, Store store) {
        JsonObject usuario = store.usuario(call.param("vp_id_user"));
        if (usuario == null) {
            JsonObject answer = Handler.fail("Usuario no encontrado.");
            answer.add("data", new JsonObject());
            return answer;
        }
        JsonObject data = new JsonObject();
        data.addProperty("nombres", CuentaHandler.text(usuario, "nombres"));
        data.addProperty("apellidos", CuentaHandler.text(usuario, "apellidos"));
        data.addProperty("provincia", CuentaHandler.text(usuario, "provincia"));
        data.addProperty("prov_codigo", CuentaHandler.text(usuario, "codigoProvincia"));
        copy(usuario.getAsJsonObject("perfil"), data);
        copy(usuario.getAsJsonObject("tienda"), data);
        return Handler.ok(data);
    }

    /**
     * Params: vp_prov_codigo, vp_dir_id, vp_ciu_id, vp_dir_calle, vp_dir_numvia, vp_dir_referent,
     * vp_num_int, vp_latitude, vp_longitude (decimal degrees), vp_id_user.
     * Updates the user's store address (the one whose dir_id was sent) and answers
     * {"success":true,"data":{"prov_codigo","dir_id","ciu_id","direccion","nom_calle",
     * "nro_puerta","nro_int","referencia","dir_px","dir_py"}}, where direccion is
     * "calle [numvia] [Int. num_int]". A later getUserProfile shows the new address.
     */
    static JsonObject saveStoreAddress(ApiCall call, Store store) {
        JsonObject usuario = store.usuario(call.param("vp_id_user"));
        if (usuario == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        JsonObject tienda = usuario.getAsJsonObject("tienda");
        if (!CuentaHandler.text(tienda, "dir_id").equals(call.param("vp_dir_id"))) {
            return Handler.fail("La dirección no corresponde a la tienda del usuario.");
        }
        String calle = call.param("vp_dir_calle");
        if (calle.isEmpty()) {
            return Handler.fail("La dirección es obligatoria.");
        }
        String latitud = call.param("vp_latitude").replace(',', '.');
        String longitud = call.param("vp_longitude").replace(',', '.');
        try {
            double lat = Double.parseDouble(latitud);
            double lng = Double.parseDouble(longitud);
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                return Handler.fail("Las coordenadas de la dirección no son válidas.");
            }
        } catch (NumberFormatException e) {
            return Handler.fail("Las coordenadas de la dirección no son válidas.");
        }
        String numero = call.param("vp_dir_numvia");
        String interior = call.param("vp_num_int");
        String direccion = calle + (numero.isEmpty() ? "" : " " + numero) + (interior.isEmpty() ? "" : " Int. " + interior);

        if (!call.param("vp_ciu_id").isEmpty()) {
            tienda.addProperty("ciu_id", call.param("vp_ciu_id"));
        }
        tienda.addProperty("direccion", direccion);
        tienda.addProperty("nom_calle", calle);
        tienda.addProperty("nro_puerta", numero);
        tienda.addProperty("nro_int", interior);
        tienda.addProperty("referencia", call.param("vp_dir_referent"));
        tienda.addProperty("dir_px", latitud);
        tienda.addProperty("dir_py", longitud);

        JsonObject data = new JsonObject();
        data.addProperty("prov_codigo", CuentaHandler.text(usuario, "codigoProvincia"));
        copy(tienda, data);
        return Handler.ok(data);
    }

    private static void copy(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            to.add(entry.getKey(), entry.getValue().deepCopy());
        }
    }
}
