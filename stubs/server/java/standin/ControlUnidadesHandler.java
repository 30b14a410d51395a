package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Vehicle control (entry and exit of the transport units), answered on the fixed host the app
 * names for it (https://api.courier.example/api/v1/control-unidades/...). Units are
 * "unidades_unidades" (plate, documents, kilometres and "ubicacion" DENTRO or FUERA of the site),
 * people "unidades_personal" (DNI, licence), routes "unidades_rutas" (unit, driver, assistant,
 * estado PROGRAMADA, EN RUTA or RETORNADA). Every registered control is appended to
 * "unidades_controles" and moves the unit in or out.
 */
final class ControlUnidadesHandler implements Handler {

    static final DateTimeFormatter FECHA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** Control types (cod_motivo) as the app sends them; 1 to 3 enter the site, 4 to 7 leave it. */
    private static final String[] MOTIVOS = {"", "INGRESO", "RETORNO DE RUTA", "RETORNO DE SALIDA CORTA",
            "SALIDA A RUTA", "SALIDA LINE HAUL", "SALIDA TEMPORAL", "RETIRO A DOMICILIO"};

    @Override
    public void register(Routes routes) {
        routes.on("buscar-placa", ControlUnidadesHandler::buscarPlaca);
        routes.on("buscar-persona", ControlUnidadesHandler::buscarPersona);
        routes.on("buscar-ruta", ControlUnidadesHandler::buscarRuta);
        routes.on("registrar-control", ControlUnidadesHandler::registrarControl);
    }

    /**
     * Params (GET query): placa, id_user.
     * Answer: {"success":true,"data":[{"und_id","und_marca","und_anio","und_estado","sne_nombre"
     * (provider),"soat_id" ("1" when on file, else "0"),"soat_vence","revision_id" ("2"/"0"),
     * "revision_vence","tarjeta_id" ("3"/"0"),"km_unidad","rou_id" (its programmed route or ""),
     * "flag_bloqueo","alerta_msn"}]}. A blocked unit answers flag "1" with the reason, an expired
     * SOAT or technical review flag "0" with the alert, otherwise "0" and "". Unknown plate:
     * success false.
     */
    static JsonObject buscarPlaca(ApiCall call, Store store) {
        JsonObject unidad = unidadPorPlaca(store, call.param("placa"));
        if (unidad == null) {
            return Handler.fail("No existe una unidad con la placa " + call.param("placa").toUpperCase() + ".");
        }
        String placa = CuentaHandler.text(unidad, "und_placa");
        String flag = "0";
        String alerta = "";
        if (!CuentaHandler.text(unidad, "bloqueo").isEmpty()) {
            flag = "1";
            alerta = "La unidad " + placa + " está bloqueada: " + CuentaHandler.text(unidad, "bloqueo");
        } else if (vencido(CuentaHandler.text(unidad, "soat_vence"))) {
            alerta = "La unidad " + placa + " tiene el SOAT vencido desde el " + CuentaHandler.text(unidad, "soat_vence") + ".";
        } else if (vencido(CuentaHandler.text(unidad, "revision_vence"))) {
            alerta = "La unidad " + placa + " tiene la revisión técnica vencida desde el " + CuentaHandler.text(unidad, "revision_vence") + ".";
        }
        JsonObject row = AlmacenHandler.pick(unidad, "und_id", "und_marca", "und_anio", "und_estado",
                "soat_vence", "revision_vence", "km_unidad");
        row.addProperty("sne_nombre", CuentaHandler.text(unidad, "proveedor"));
        row.addProperty("soat_id", CuentaHandler.text(unidad, "soat_vence").isEmpty() ? "0" : "1");
        row.addProperty("revision_id", CuentaHandler.text(unidad, "revision_vence").isEmpty() ? "0" : "2");
        row.addProperty("tarjeta_id", CuentaHandler.text(unidad, "tarjeta_propiedad").isEmpty() ? "0" : "3");
        JsonObject ruta = null;
        for (JsonElement element : store.list("unidades_rutas")) {
            JsonObject candidata = element.getAsJsonObject();
            if (CuentaHandler.text(candidata, "und_id").equals(CuentaHandler.text(unidad, "und_id"))
                    && !"RETORNADA".equals(CuentaHandler.text(candidata, "estado"))) {
                ruta = candidata;
            }
        }
        row.addProperty("rou_id", ruta == null ? "" : CuentaHandler.text(ruta, "rou_id"));
        row.addProperty("flag_bloqueo", flag);
        row.addProperty("alerta_msn", alerta);
        JsonArray data = new JsonArray();
        data.add(row);
        return Handler.ok(data);
    }

    /**
     * Params (GET query): dni, id_user.
     * Answer: {"success":true,"data":[{"per_id","per_nombre","per_apellido","doc_id" ("1" with a
     * licence in force, else "0"),"doc_vence"}]}; unknown DNI: success false.
     */
    static JsonObject buscarPersona(ApiCall call, Store store) {
        JsonObject persona = store.find("unidades_personal", "dni", call.param("dni"));
        if (persona == null) {
            return Handler.fail("No se encontró personal con el DNI " + call.param("dni") + ".");
        }
        JsonObject row = AlmacenHandler.pick(persona, "per_id", "per_nombre", "per_apellido");
        String vence = CuentaHandler.text(persona, "brevete_vence");
        row.addProperty("doc_id", vence.isEmpty() || vencido(vence) ? "0" : "1");
        row.addProperty("doc_vence", vence);
        JsonArray data = new JsonArray();
        data.add(row);
        return Handler.ok(data);
    }

    /**
     * Params (GET query): ruta (the route's code), id_user.
     * Answer: {"success":true,"data":[{"rou_id","und_id","conductor_id","conductor_nombre",
     * "auxiliar_id","auxiliar_nombre","tipo_ruta","id_area","und_placa","tot_pza"}]}; unknown
     * route or one already returned: success false.
     */
    static JsonObject buscarRuta(ApiCall call, Store store) {
        JsonObject ruta = store.find("unidades_rutas", "rou_id", call.param("ruta"));
        if (ruta == null) {
            return Handler.fail("No existe la ruta " + call.param("ruta") + ".");
        }
        if ("RETORNADA".equals(CuentaHandler.text(ruta, "estado"))) {
            return Handler.fail("La ruta " + call.param("ruta") + " ya retornó.");
        }
        JsonObject unidad = store.find("unidades_unidades", "und_id", CuentaHandler.text(ruta, "und_id"));
        JsonObject row = AlmacenHandler.pick(ruta, "rou_id", "und_id", "conductor_id", "auxiliar_id",
                "tipo_ruta", "id_area", "tot_pza");
        row.addProperty("conductor_nombre", nombre(store, CuentaHandler.text(ruta, "conductor_id")));
        row.addProperty("auxiliar_nombre", nombre(store, CuentaHandler.text(ruta, "auxiliar_id")));
        row.addProperty("und_placa", unidad == null ? "" : CuentaHandler.text(unidad, "und_placa"));
        JsonArray data = new JsonArray();
        data.add(row);
        return Handler.ok(data);
    }

    /**
     * Params (JSON body): cod_barra (the unit's id), cod_motivo (1 entry, 2 route return, 3 return
     * from a short exit, 4 route departure, 5 line-haul exit, 6 temporary exit, 7 home pickup),
     * comentario (kilometres for 2, 4 and 5), cod_conductor, cod_auxiliar, cod_ruta (2 and 4),
     * placa (as the app fills this slot: the line haul's destination for 5, the reason for 6),
     * id_user. The control keeps every field as sent plus kilometraje, destino and observacion
     * read from those slots.
     * An entry needs the unit outside and an exit the unit inside; a departure needs the unit's
     * programmed route and a return that route on its way; kilometres may not go back.
     * Answer: {"success":true,"message":"..."}, or success false with msg_error.
     */
    static JsonObject registrarControl(ApiCall call, Store store) {
        JsonObject unidad = store.find("unidades_unidades", "und_id", call.param("cod_barra"));
        if (unidad == null) {
            return Handler.fail("No existe la unidad " + call.param("cod_barra") + ".");
        }
        int motivo = AlmacenHandler.number(call.param("cod_motivo"));
        if (motivo < 1 || motivo >= MOTIVOS.length) {
            return Handler.fail("Motivo de control no válido.");
        }
        String placa = CuentaHandler.text(unidad, "und_placa");
        boolean ingreso = motivo <= 3;
        boolean dentro = "DENTRO".equals(CuentaHandler.text(unidad, "ubicacion"));
        if (ingreso && dentro) {
            return Handler.fail("La unidad " + placa + " ya se encuentra en el local.");
        }
        if (!ingreso && !dentro) {
            return Handler.fail("La unidad " + placa + " no se encuentra en el local.");
        }
        if ((motivo == 1 || motivo == 4 || motivo == 5)
                && store.find("unidades_personal", "per_id", call.param("cod_conductor")) == null) {
            return Handler.fail("Seleccione un conductor registrado.");
        }
        if (motivo == 6 && call.param("placa").isEmpty()) {
            return Handler.fail("Ingrese la observación.");
        }
        JsonObject ruta = null;
        if (motivo == 2 || motivo == 4) {
            ruta = store.find("unidades_rutas", "rou_id", call.param("cod_ruta"));
            if (ruta == null || !CuentaHandler.text(ruta, "und_id").equals(CuentaHandler.text(unidad, "und_id"))) {
                return Handler.fail("La ruta " + call.param("cod_ruta") + " no está asignada a la unidad " + placa + ".");
            }
            String estado = motivo == 4 ? "PROGRAMADA" : "EN RUTA";
            if (!estado.equals(CuentaHandler.text(ruta, "estado"))) {
                return Handler.fail("La ruta " + call.param("cod_ruta") + " está " + CuentaHandler.text(ruta, "estado") + ".");
            }
        }
        if (motivo == 2 || motivo == 4 || motivo == 5) {
            int km = AlmacenHandler.number(call.param("comentario"));
            int actual = AlmacenHandler.number(CuentaHandler.text(unidad, "km_unidad"));
            if (km < 0) {
                return Handler.fail("Ingrese el kilometraje de la unidad.");
            }
            if (km < actual) {
                return Handler.fail("El kilometraje " + km + " es menor al registrado (" + actual + ").");
            }
            unidad.addProperty("km_unidad", String.valueOf(km));
        }
        if (ruta != null) {
            ruta.addProperty("estado", motivo == 4 ? "EN RUTA" : "RETORNADA");
            ruta.addProperty("conductor_id", call.param("cod_conductor"));
            ruta.addProperty("auxiliar_id", call.param("cod_auxiliar"));
        }
        unidad.addProperty("ubicacion", ingreso ? "DENTRO" : "FUERA");

        JsonArray controles = store.list("unidades_controles");
        JsonObject control = new JsonObject();
        control.addProperty("id_control", String.valueOf(controles.size() + 1));
        control.addProperty("und_id", CuentaHandler.text(unidad, "und_id"));
        control.addProperty("und_placa", placa);
        control.addProperty("cod_motivo", String.valueOf(motivo));
        control.addProperty("motivo", MOTIVOS[motivo]);
        for (String campo : new String[]{"comentario", "cod_conductor", "cod_auxiliar", "cod_ruta", "placa", "id_user"}) {
            control.addProperty(campo, call.param(campo));
        }
        if (motivo == 2 || motivo == 4 || motivo == 5) {
            control.addProperty("kilometraje", call.param("comentario"));
        }
        if (motivo == 5) {
            control.addProperty("destino", call.param("placa"));
        }
        if (motivo == 6) {
            control.addProperty("observacion", call.param("placa"));
        }
        control.addProperty("fecha", AlmacenHandler.ahora());
        controles.add(control);

        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "Control registrado: " + MOTIVOS[motivo] + " de la unidad " + placa + ".");
        return answer;
    }

    /** The unit with this plate, ignoring case, spaces and dashes; or null. */
    static JsonObject unidadPorPlaca(Store store, String placa) {
        String buscada = placa.replaceAll("[\\s-]", "").toUpperCase();
        for (JsonElement element : store.list("unidades_unidades")) {
            JsonObject unidad = element.getAsJsonObject();
            if (!buscada.isEmpty() && CuentaHandler.text(unidad, "und_placa").replace("-", "").equals(buscada)) {
                return unidad;
            }
        }
        return null;
    }

    /** "NOMBRES APELLIDOS" of the person with this per_id, or "". */
    static String nombre(Store store, String perId) {
        JsonObject persona = store.find("unidades_personal", "per_id", perId);
        return persona == null ? "" : CuentaHandler.text(persona, "per_nombre") + " " + CuentaHandler.text(persona, "per_apellido");
    }

    private static boolean vencido(String fecha) {
        try {
            return !fecha.isEmpty() && LocalDate.parse(fecha, FECHA).isBefore(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
