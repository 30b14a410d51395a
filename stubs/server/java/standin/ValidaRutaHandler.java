package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Locale;

/**
 * Route validation, answered on the fixed host the app names for it
 * (https://api.courier.example/api/v1/counter/salida-ruta/...). The courier's credential code
 * carries the courier's user id, which "ruta_credenciales_courier" (id_user, per_id) maps to a
 * "generales_personal" courier; the summary covers that courier's routes of their latest route day
 * ("ruta_rutas", totals from the manifested guides). Each saved validation is kept in
 * "ruta_validaciones".
 */
final class ValidaRutaHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.on("resumen-dia", ValidaRutaHandler::resumenDia);
        routes.on("save-validacion", ValidaRutaHandler::saveValidacion);
    }

    /**
     * Params: id_user (GET query), the courier's user id.
     * Answer: {"success":true,"data":[{"id_ruta","nombre_zona","courier","placa","chofer",
     * "fecha_ruta" (start time, "" not started),"tiempo" ("" not started),"tot_guias","tot_piezas",
     * "volumen_carga","peso_seco"},...]}, latest route first. A code that names no courier, or a
     * courier without routes: success false with msg_error.
     */
    static JsonObject resumenDia(ApiCall call, Store store) {
        JsonObject credencial = store.find("ruta_credenciales_courier", "id_user", call.param("id_user"));
        JsonObject courier = credencial == null ? null
                : store.find("generales_personal", "per_id", CuentaHandler.text(credencial, "per_id"));
        if (courier == null) {
            return Handler.fail("El código " + call.param("id_user") + " no corresponde a ningún courier.");
        }
        String perId = CuentaHandler.text(courier, "per_id");
        LocalDate dia = null;
        for (JsonElement element : store.list("ruta_rutas")) {
            JsonObject ruta = element.getAsJsonObject();
            if (CuentaHandler.text(ruta, "per_id").equals(perId)) {
                LocalDate fecha = LocalDate.parse(CuentaHandler.text(ruta, "fecha"), ManifiestoHandler.FECHA);
                if (dia == null || fecha.isAfter(dia)) {
                    dia = fecha;
                }
            }
        }
        if (dia == null) {
            return Handler.fail("El courier " + CuentaHandler.text(courier, "nombre") + " no tiene rutas.");
        }
        JsonArray data = new JsonArray();
        JsonArray rutas = store.list("ruta_rutas");
        for (int i = rutas.size() - 1; i >= 0; i--) {
            JsonObject ruta = rutas.get(i).getAsJsonObject();
            if (!CuentaHandler.text(ruta, "per_id").equals(perId)
                    || !CuentaHandler.text(ruta, "fecha").equals(dia.format(ManifiestoHandler.FECHA))) {
                continue;
            }
            ManifiestoHandler.Totales totales = new ManifiestoHandler.Totales(store, CuentaHandler.text(ruta, "id_ruta"));
            JsonObject zona = store.find("generales_zonas", "zon_id", CuentaHandler.text(ruta, "zon_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id_ruta", CuentaHandler.text(ruta, "id_ruta"));
            row.addProperty("nombre_zona", zona == null ? "" : CuentaHandler.text(zona, "zon_codigo"));
            row.addProperty("courier", CuentaHandler.text(courier, "nombre"));
            row.addProperty("placa", CuentaHandler.text(ruta, "placa"));
            row.addProperty("chofer", CuentaHandler.text(ruta, "chofer"));
            row.addProperty("fecha_ruta", CuentaHandler.text(ruta, "hora_inicio"));
            row.addProperty("tiempo", CuentaHandler.text(ruta, "tiempo"));
            row.addProperty("tot_guias", String.valueOf(totales.guias));
            row.addProperty("tot_piezas", String.valueOf(totales.piezas));
            row.addProperty("volumen_carga", String.format(Locale.ROOT, "%.3f", totales.volumen));
            row.addProperty("peso_seco", String.format(Locale.ROOT, "%.2f", totales.peso));
            data.add(row);
        }
        return Handler.ok(data);
    }

    /**
     * Params (JSON body): id_ruta, tot_guias_fisicas, tot_piezas_fisicas, id_user. Stores the
     * physical counts beside the registered totals in "ruta_validaciones".
     * Answer: {"success":true,"data":{"id_validacion","id_ruta","tot_guias","tot_piezas",
     * "tot_guias_fisicas","tot_piezas_fisicas"}}; unknown route or a count that is not a number:
     * success false.
     */
    static JsonObject saveValidacion(ApiCall call, Store store) {
        JsonObject ruta = store.find("ruta_rutas", "id_ruta", call.param("id_ruta"));
        if (ruta == null) {
            return Handler.fail("La ruta " + call.param("id_ruta") + " no existe.");
        }
        if (AlmacenHandler.number(call.param("tot_guias_fisicas")) < 0 || AlmacenHandler.number(call.param("tot_piezas_fisicas")) < 0) {
            return Handler.fail("Ingrese el total de piezas en físico.");
        }
        ManifiestoHandler.Totales totales = new ManifiestoHandler.Totales(store, call.param("id_ruta"));
        JsonObject validacion = new JsonObject();
        validacion.addProperty("id_validacion", String.valueOf(store.list("ruta_validaciones").size() + 1));
        validacion.addProperty("id_ruta", call.param("id_ruta"));
        validacion.addProperty("tot_guias", String.valueOf(totales.guias));
        validacion.addProperty("tot_piezas", String.valueOf(totales.piezas));
        validacion.addProperty("tot_guias_fisicas", call.param("tot_guias_fisicas"));
        validacion.addProperty("tot_piezas_fisicas", call.param("tot_piezas_fisicas"));
        validacion.addProperty("id_user", call.param("id_user"));
        validacion.addProperty("fecha", AlmacenHandler.ahora());
        store.list("ruta_validaciones").add(validacion);
        JsonObject data = validacion.deepCopy();
        data.remove("id_user");
        data.remove("fecha");
        return Handler.ok(data);
    }
}
