package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Unloading control of the providers' trucks: the plate lookup on the fixed host the app names for
 * it (https://api.courier.example/api/v1/control-descargas/buscar-placa-descarga), the registration
 * on the API's base URL (ApiRest.Api.REGISTRAR_CONTROL_DESCARGA). Trucks are "descarga_unidades" (plate,
 * description, provider, driver per_id in "descarga_personal"). Each registered entry or exit of an
 * unloading, with its photos, is appended to "descarga_registros"; the truck keeps the id of its
 * unloading in course in "descarga_en_curso".
 */
final class ControlDescargaHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.on("buscar-placa-descarga", ControlDescargaHandler::buscarPlacaDescarga);
        routes.on("registrarControlDescarga", ControlDescargaHandler::registrarControlDescarga);
    }

    /**
     * Params (GET query): placa, id_user.
     * Answer: {"success":true,"data":[{"und_descri","und_id","proveedor","dni_personal",
     * "nombre_personal","apellido_personal","per_id"}]}; unknown plate: success false.
     */
    static JsonObject buscarPlacaDescarga(ApiCall call, Store store) {
        String buscada = call.param("placa").replaceAll("[\\s-]", "").toUpperCase();
        JsonObject unidad = null;
        for (com.google.gson.JsonElement element : store.list("descarga_unidades")) {
            if (!buscada.isEmpty() && CuentaHandler.text(element.getAsJsonObject(), "und_placa").replace("-", "").equals(buscada)) {
                unidad = element.getAsJsonObject();
            }
        }
        if (unidad == null) {
            return Handler.fail("No existe una unidad de proveedor con la placa " + call.param("placa").toUpperCase() + ".");
        }
        JsonObject persona = store.find("descarga_personal", "per_id", CuentaHandler.text(unidad, "per_id"));
        JsonObject row = AlmacenHandler.pick(unidad, "und_descri", "und_id", "proveedor", "per_id");
        row.addProperty("dni_personal", persona == null ? "" : CuentaHandler.text(persona, "dni"));
        row.addProperty("nombre_personal", persona == null ? "" : CuentaHandler.text(persona, "nombres"));
        row.addProperty("apellido_personal", persona == null ? "" : CuentaHandler.text(persona, "apellidos"));
        JsonArray data = new JsonArray();
        data.add(row);
        return Handler.ok(data);
    }

    /**
     * Params (multipart): vp_id_unidad, vp_tipo ("8" entry to unload, "9" exit once unloaded),
     * vp_per_id, vp_comentario, vp_id_user; one file part per photo (imagen_1, imagen_2, ...). An entry needs no
     * unloading in course for the truck, an exit needs one; at least one photo.
     * Stored: {"id_descarga","und_id","und_placa","tipo","movimiento","per_id","comentario",
     * "id_user","fecha","fotos":[{"campo","nombre_archivo","tamano"}]}.
     * Answer: {"success":true,"message":"..."}, or success false with msg_error.
     */
    static JsonObject registrarControlDescarga(ApiCall call, Store store) {
        JsonObject unidad = store.find("descarga_unidades", "und_id", call.param("vp_id_unidad"));
        if (unidad == null) {
            return Handler.fail("No existe la unidad " + call.param("vp_id_unidad") + ".");
        }
        String tipo = call.param("vp_tipo");
        if (!"8".equals(tipo) && !"9".equals(tipo)) {
            return Handler.fail("Tipo de registro no válido.");
        }
        String placa = CuentaHandler.text(unidad, "und_placa");
        boolean enCurso = !CuentaHandler.text(unidad, "descarga_en_curso").isEmpty();
        if ("8".equals(tipo) && enCurso) {
            return Handler.fail("La unidad " + placa + " ya tiene una descarga en curso.");
        }
        if ("9".equals(tipo) && !enCurso) {
            return Handler.fail("La unidad " + placa + " no tiene una descarga en curso.");
        }
        JsonArray fotos = new JsonArray();
        for (Map.Entry<String, ApiCall.FilePart> part : call.files().entrySet()) {
            if (part.getValue().content.length > 0) {
                JsonObject foto = new JsonObject();
                foto.addProperty("campo", part.getKey());
                foto.addProperty("nombre_archivo", part.getValue().fileName);
                foto.addProperty("tamano", part.getValue().content.length);
                fotos.add(foto);
            }
        }
        if (fotos.isEmpty()) {
            return Handler.fail("Adjunte las fotos de la descarga.");
        }

        JsonArray registros = store.list("descarga_registros");
        JsonObject registro = new JsonObject();
        String id = String.valueOf(registros.size() + 1);
        registro.addProperty("id_descarga", id);
        registro.addProperty("und_id", call.param("vp_id_unidad"));
        registro.addProperty("und_placa", placa);
        registro.addProperty("tipo", tipo);
        registro.addProperty("movimiento", "8".equals(tipo) ? "INGRESO" : "SALIDA");
        for (String campo : new String[]{"per_id", "comentario", "id_user"}) {
            registro.addProperty(campo, call.param("vp_" + campo));
        }
        registro.addProperty("fecha", AlmacenHandler.ahora());
        registro.add("fotos", fotos);
        registros.add(registro);
        unidad.addProperty("descarga_en_curso", "8".equals(tipo) ? id : "");

        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", ("8".equals(tipo) ? "Ingreso" : "Salida") + " de descarga de la unidad " + placa
                + " registrado con " + fotos.size() + " fotos.");
        return answer;
    }
}
