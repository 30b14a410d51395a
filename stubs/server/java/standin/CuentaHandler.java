package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Account endpoints: log in, app version check and the user's module menu.
 */
final class CuentaHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.on("logIn", CuentaHandler::logIn);
        routes.on("validateVersionAppV2", CuentaHandler::validateVersionAppV2);
        routes.on("getMenuUsuario", CuentaHandler::getMenuUsuario);
    }

    /**
     * Params: username, password (GET query). Username is compared ignoring case, password
     * exactly.
     * Answer: {"success":true,"data":{"idUsuario":"1001","usuario":"courier1",
     * "nombre":"Juan Carlos Pérez Quispe","nombres":"Juan Carlos","apellidos":"Pérez Quispe",
     * "tipoUsuario":"Courier","codigoProvincia":"15","provincia":"Lima"}}
     * or {"success":false,"msg_error":"..."} for a missing field, unknown user or wrong password.
     */
    static JsonObject logIn(ApiCall call, Store store) {
        String username = call.param("username");
        String password = call.param("password");
        if (username.isEmpty() || password.isEmpty()) {
            return Handler.fail("Ingrese su usuario y contraseña.");
        }
        JsonObject usuario = null;
        for (JsonElement element : store.list("usuarios")) {
            if (element.getAsJsonObject().get("usuario").getAsString().equalsIgnoreCase(username)) {
                usuario = element.getAsJsonObject();
            }
        }
        if (usuario == null) {
            return Handler.fail("El usuario " + username + " no existe.");
        }
        if (!usuario.get("password").getAsString().equals(call.params().get("password"))) {
            return Handler.fail("La contraseña es incorrecta.");
        }
        JsonObject data = new JsonObject();
        data.addProperty("idUsuario", text(usuario, "idUsuario"));
        data.addProperty("usuario", text(usuario, "usuario"));
        data.addProperty("nombre", text(usuario, "nombres") + " " + text(usuario, "apellidos"));
        data.addProperty("nombres", text(usuario, "nombres"));
        data.addProperty("apellidos", text(usuario, "apellidos"));
        data.addProperty("tipoUsuario", text(usuario, "tipoUsuario"));
        data.addProperty("codigoProvincia", text(usuario, "codigoProvincia"));
        data.addProperty("provincia", text(usuario, "provincia"));
        return Handler.ok(data);
    }

    /**
     * Params: version_code (the app's BuildConfig.VERSION_CODE, e.g. 331).
     * Answer: {"success":true,"data":{"version_code_minimo":300,"version_name_minimo":"1.17.0",
     * "version_code_actual":331,"version_name_actual":"1.18.1"}} when the sent version is at least
     * the minimum; otherwise success false with msg_error and the same data.
     */
    static JsonObject validateVersionAppV2(ApiCall call, Store store) {
        JsonObject version = store.object("version");
        if (call.param("version_code").isEmpty()) {
            return Handler.fail("No se recibió la versión de la aplicación.");
        }
        int code;
        try {
            code = Integer.parseInt(call.param("version_code"));
        } catch (NumberFormatException e) {
            return Handler.fail("La versión enviada no es válida.");
        }
        if (code >= version.get("version_code_minimo").getAsInt()) {
            return Handler.ok(version.deepCopy());
        }
        JsonObject answer = Handler.fail("Su versión de la aplicación ya no está soportada. Actualice a la versión "
                + version.get("version_name_actual").getAsString() + ".");
        answer.add("data", version.deepCopy());
        return answer;
    }

    /**
     * Params: id_user (the idUsuario from log in).
     * Answer: {"success":true,"data":[{"codigo":"retiro_tienda","nombre":"Retiro en tienda"},...]}
     * in the user's menu order; codigo is a module code of urbanocore/common/Menu.kt and nombre the
     * module's title. Unknown user: success false with msg_error.
     */
    static JsonObject getMenuUsuario(ApiCall call, Store store) {
        JsonObject usuario = store.usuario(call.param("id_user"));
        if (usuario == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        JsonArray menu = new JsonArray();
        for (JsonElement codigo : usuario.getAsJsonArray("menu")) {
            JsonObject modulo = store.find("modulos", "codigo", codigo.getAsString());
            if (modulo != null) {
                menu.add(modulo.deepCopy());
            }
        }
        return Handler.ok(menu);
    }

    static String text(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }
}
