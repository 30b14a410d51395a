package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Travel plans (Monitor plan de viaje), their containers and the route monitor, plus the Google
 * directions and distance-matrix answers the monitor asks the backend for. Seeds in
 * data/planviaje.json: "planviaje_agencias" (prov_codigo, prov_nombre, prov_sigla, prov_main,
 * prov_tipo, dir_px/dir_py: the agency's hub), "planviaje_planes" (id_plan, plan_de_viaje, placa,
 * tipo_via 1 land / 2 air / 3 prime, dia_salida: days from today, id_origen, id_destino, stop_id,
 * plan_estado), "planviaje_contenedores" (contenedor, id_despacho, id_origen, id_destino, id_plan:
 * "" while not containerized, nro_orden, commodity, peso_latam, bultos_latam, bultos_latam_adm,
 * nombre_paquete), "planviaje_rutas" and "planviaje_unidades" (the unit driving each plan, with its
 * GPS point dir_x_unidad/dir_y_unidad, x the latitude). Recorded arrival/departure times go to
 * "planviaje_horarios", photo records to "planviaje_imagenes".
 */
final class PlanViajeHandler implements Handler {

    private static final DateTimeFormatter DIA = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** Via code that asks for every via: "9" in the plan list, "3" in the monitor. */
    private static final String TODAS_VIAS_PLANES = "9";
    private static final String TODAS_VIAS_MONITOR = "3";
    /** Speed the route times are computed at, in km/h. */
    private static final double VELOCIDAD_KMH = 60.0;

    @Override
    public void register(Routes routes) {
        routes.on("getPlanesViaje", PlanViajeHandler::getPlanesViaje);
        routes.on("getContenedoresByPlanViaje", PlanViajeHandler::getContenedoresByPlanViaje);
        routes.on("getContenedoresSinContenerizarByPlanViaje", PlanViajeHandler::getContenedoresSinContenerizar);
        routes.on("uploadAgregarContenedoresPlanViaje", PlanViajeHandler::uploadAgregarContenedores);
        routes.on("updatePlanViajeDespachoDownLatam", PlanViajeHandler::updateContenedor);
        routes.on("updatePlanViajeHorarios", PlanViajeHandler::updateHorarios);
        routes.on("plandeViajeSubirImagen", PlanViajeHandler::subirImagen);
        routes.on("getUnidadesPlanViaje", PlanViajeHandler::getUnidades);
        routes.on("getUnidadesPlanViajeByPlaca", PlanViajeHandler::getUnidadesByPlaca);
        routes.on("googleDirections", PlanViajeHandler::directions);
        routes.on("googleDistanceMatrix", PlanViajeHandler::distanceMatrix);
    }

    /**
     * Params: vp_id_origen, vp_id_destino ("0": any), vp_id_via ("9": any), vp_fecha (dd/MM/yyyy,
     * the departure day), vp_id_user.
     * Answer: {"success":true,"data":{"planviaje":[{"id_plan","plan_de_viaje","placa","tipo_via",
     * "fecha_salida","sigla_origen","sigla_destino","tot_despachos_plan","tot_x_subir_plan",
     * "stop_id","plan_estado"}],"agencias":[...]}}; the totals count the plan's containers and the
     * ones of its origin and destination still waiting for a plan.
     */
    static JsonObject getPlanesViaje(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        LocalDate dia = dia(call.param("vp_fecha"));
        if (dia == null) {
            return Handler.fail("La fecha " + call.param("vp_fecha") + " no es válida.");
        }
        JsonArray planes = new JsonArray();
        for (JsonObject plan : records(store, "planviaje_planes")) {
            if (!coincide(call.param("vp_id_origen"), plan, "id_origen")
                    || !coincide(call.param("vp_id_destino"), plan, "id_destino")
                    || !(TODAS_VIAS_PLANES.equals(call.param("vp_id_via")) || call.param("vp_id_via").equals(text(plan, "tipo_via")))
                    || !dia.equals(salida(plan))) {
                continue;
            }
            JsonObject row = AlmacenHandler.pick(plan, "id_plan", "plan_de_viaje", "placa", "tipo_via", "stop_id", "plan_estado");
            row.addProperty("fecha_salida", salida(plan).format(DIA) + " " + text(plan, "hora_salida"));
            row.addProperty("sigla_origen", text(agencia(store, text(plan, "id_origen")), "prov_sigla"));
            row.addProperty("sigla_destino", text(agencia(store, text(plan, "id_destino")), "prov_sigla"));
            row.addProperty("tot_despachos_plan", String.valueOf(contenedoresDelPlan(store, plan).size()));
            row.addProperty("tot_x_subir_plan", String.valueOf(sinContenerizar(store, plan).size()));
            planes.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("planviaje", planes);
        data.add("agencias", agencias(store));
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_plan, vp_id_user.
     * Answer: {"success":true,"data":[{"contenedor","nombre_origen","parada_destino","nro_orden",
     * "commodity","peso_latam","bultos_latam","bultos_latam_adm","stop_id","des_id","prov_codigo",
     * "tvia_id","flag_fecha","nombre_paquete"}]}: the containers in the plan; flag_fecha counts the
     * times recorded for the plan's stop (0 none, 1 arrival, 2 arrival and departure).
     */
    static JsonObject getContenedoresByPlanViaje(ApiCall call, Store store) {
        JsonObject plan = store.find("planviaje_planes", "id_plan", call.param("vp_id_plan"));
        if (plan == null) {
            return Handler.fail("El plan de viaje " + call.param("vp_id_plan") + " no existe.");
        }
        JsonArray data = new JsonArray();
        for (JsonObject contenedor : contenedoresDelPlan(store, plan)) {
            JsonObject row = AlmacenHandler.pick(contenedor, "contenedor", "nro_orden", "commodity", "peso_latam",
                    "bultos_latam", "bultos_latam_adm", "nombre_paquete");
            row.addProperty("nombre_origen", text(agencia(store, text(contenedor, "id_origen")), "prov_nombre"));
            row.addProperty("parada_destino", text(agencia(store, text(contenedor, "id_destino")), "prov_nombre"));
            row.addProperty("stop_id", text(plan, "stop_id"));
            row.addProperty("des_id", text(contenedor, "id_despacho"));
            row.addProperty("prov_codigo", text(contenedor, "id_destino"));
            row.addProperty("tvia_id", text(plan, "tipo_via"));
            row.addProperty("flag_fecha", String.valueOf(horarios(store, text(plan, "stop_id")).size()));
            data.add(row);
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_plan, vp_id_user.
     * Answer: {"success":true,"data":[{"id_despacho","id_origen","id_destino","fecha",
     * "codigo_despacho","origen","destino","nro_orden","commodity","peso_latam","bultos_latam",
     * "bultos_latam_adm","stop_id","des_id","prov_codigo","tvia_id"}]}: the containers leaving the
     * plan's origin for its destination that no plan holds yet.
     */
    static JsonObject getContenedoresSinContenerizar(ApiCall call, Store store) {
        JsonObject plan = store.find("planviaje_planes", "id_plan", call.param("vp_id_plan"));
        if (plan == null) {
            return Handler.fail("El plan de viaje " + call.param("vp_id_plan") + " no existe.");
        }
        JsonArray data = new JsonArray();
        for (JsonObject contenedor : sinContenerizar(store, plan)) {
            JsonObject row = AlmacenHandler.pick(contenedor, "id_despacho", "id_origen", "id_destino", "nro_orden",
                    "commodity", "peso_latam", "bultos_latam", "bultos_latam_adm");
            row.addProperty("fecha", salida(plan).format(DIA));
            row.addProperty("codigo_despacho", text(contenedor, "contenedor"));
            row.addProperty("origen", text(agencia(store, text(contenedor, "id_origen")), "prov_nombre"));
            row.addProperty("destino", text(agencia(store, text(contenedor, "id_destino")), "prov_nombre"));
            row.addProperty("stop_id", text(plan, "stop_id"));
            row.addProperty("des_id", text(contenedor, "id_despacho"));
            row.addProperty("prov_codigo", text(contenedor, "id_destino"));
            row.addProperty("tvia_id", text(plan, "tipo_via"));
            data.add(row);
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_plan, vp_contenedores ([{"contenedor":code},...]), vp_id_user. Every code is
     * checked before any is added: it must exist ("-1"), not be in this plan already ("-1") nor in
     * another ("2"), and leave from the plan's origin for its destination ("3"); a refusal is
     * success false with msg_error and code_error. Answer: {"success":true,"data":[{"codigo",
     * "origen","destino"}]}, one row per container now in the plan.
     */
    static JsonObject uploadAgregarContenedores(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        JsonObject plan = store.find("planviaje_planes", "id_plan", call.param("vp_id_plan"));
        if (plan == null) {
            return AlmacenHandler.refuse("El plan de viaje " + call.param("vp_id_plan") + " no existe.", "-1");
        }
        List<JsonObject> agregar = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(call.param("vp_contenedores")).getAsJsonArray()) {
            String codigo = text(element.getAsJsonObject(), "contenedor").trim().toUpperCase(Locale.ROOT);
            JsonObject contenedor = store.find("planviaje_contenedores", "contenedor", codigo);
            if (contenedor == null) {
                return AlmacenHandler.refuse("El contenedor " + codigo + " no existe.", "-1");
            }
            String idPlan = text(contenedor, "id_plan");
            if (idPlan.equals(text(plan, "id_plan"))) {
                return AlmacenHandler.refuse("El contenedor " + codigo + " ya está en el plan de viaje.", "-1");
            }
            if (!idPlan.isEmpty()) {
                JsonObject otro = store.find("planviaje_planes", "id_plan", idPlan);
                return AlmacenHandler.refuse("El contenedor " + codigo + " ya está en el plan "
                        + text(otro, "plan_de_viaje") + ".", "2");
            }
            if (!text(contenedor, "id_origen").equals(text(plan, "id_origen"))
                    || !text(contenedor, "id_destino").equals(text(plan, "id_destino"))) {
                return AlmacenHandler.refuse("El contenedor " + codigo + " no va de "
                        + text(agencia(store, text(plan, "id_origen")), "prov_nombre") + " a "
                        + text(agencia(store, text(plan, "id_destino")), "prov_nombre") + ".", "3");
            }
            agregar.add(contenedor);
        }
        JsonArray data = new JsonArray();
        for (JsonObject contenedor : agregar) {
            contenedor.addProperty("id_plan", text(plan, "id_plan"));
            JsonObject row = new JsonObject();
            row.addProperty("codigo", text(contenedor, "contenedor"));
            row.addProperty("origen", text(agencia(store, text(contenedor, "id_origen")), "prov_nombre"));
            row.addProperty("destino", text(agencia(store, text(contenedor, "id_destino")), "prov_nombre"));
            data.add(row);
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_stop_id, vp_provincia, vp_des_id, vp_bultos_adm, vp_fecha, vp_hora, vp_vuelo_id,
     * vp_tip_ope ("1" received complete: the arrived count becomes the Latam count; "2" partial:
     * vp_bultos_adm, 0 to bultos_latam), vp_id_user. Answer: {"success":true,"data":[]}.
     */
    static JsonObject updateContenedor(ApiCall call, Store store) {
        JsonObject contenedor = store.find("planviaje_contenedores", "id_despacho", call.param("vp_des_id"));
        JsonObject plan = contenedor == null ? null : store.find("planviaje_planes", "id_plan", text(contenedor, "id_plan"));
        if (plan == null || !text(plan, "stop_id").equals(call.param("vp_stop_id"))) {
            return Handler.fail("El contenedor no pertenece a la parada " + call.param("vp_stop_id") + ".");
        }
        String bultos;
        if ("1".equals(call.param("vp_tip_ope"))) {
            bultos = text(contenedor, "bultos_latam");
        } else {
            int arribados = numero(call.param("vp_bultos_adm"));
            int latam = numero(text(contenedor, "bultos_latam"));
            if (arribados < 0 || arribados > latam) {
                return Handler.fail("La cantidad de bultos arribados debe estar entre 0 y " + latam + ".");
            }
            bultos = String.valueOf(arribados);
        }
        contenedor.addProperty("bultos_latam_adm", bultos);
        contenedor.addProperty("fecha_arribo", call.param("vp_fecha"));
        contenedor.addProperty("hora_arribo", call.param("vp_hora"));
        return Handler.ok(new JsonArray());
    }

    /**
     * Params: vp_valor ("1" arrival, "2" departure or pickup), vp_stop_id, vp_fecha, vp_hora,
     * vp_id_user. Each time is recorded once per stop; the plan's estado moves to "5" on arrival
     * and "6" once both are set. Answer: {"success":true,"data":[]}.
     */
    static JsonObject updateHorarios(ApiCall call, Store store) {
        JsonObject plan = store.find("planviaje_planes", "stop_id", call.param("vp_stop_id"));
        if (plan == null) {
            return Handler.fail("La parada " + call.param("vp_stop_id") + " no existe.");
        }
        String valor = call.param("vp_valor");
        if (!"1".equals(valor) && !"2".equals(valor)) {
            return Handler.fail("Tipo de horario no válido.");
        }
        for (JsonObject horario : horarios(store, call.param("vp_stop_id"))) {
            if (valor.equals(text(horario, "valor"))) {
                return Handler.fail("Fecha y hora ya definidas.");
            }
        }
        JsonObject horario = new JsonObject();
        horario.addProperty("stop_id", call.param("vp_stop_id"));
        horario.addProperty("valor", valor);
        horario.addProperty("fecha", call.param("vp_fecha"));
        horario.addProperty("hora", call.param("vp_hora"));
        horario.addProperty("id_user", call.param("vp_id_user"));
        store.list("planviaje_horarios").add(horario);
        plan.addProperty("plan_estado", horarios(store, call.param("vp_stop_id")).size() == 2 ? "6" : "5");
        return Handler.ok(new JsonArray());
    }

    /**
     * Params: vp_stop_id, vp_imagen (the photo's file name in storage), vp_tipo, vp_fecha, vp_hora,
     * vp_img_px, vp_img_py, vp_id_user: the record of one uploaded photo, kept in
     * "planviaje_imagenes". Answer: {"success":true,"data":[]}.
     */
    static JsonObject subirImagen(ApiCall call, Store store) {
        if (call.param("vp_imagen").isEmpty()) {
            return Handler.fail("Falta el nombre de la imagen.");
        }
        JsonObject imagen = new JsonObject();
        for (String param : new String[]{"vp_stop_id", "vp_imagen", "vp_tipo", "vp_fecha", "vp_hora", "vp_img_px", "vp_img_py", "vp_id_user"}) {
            imagen.addProperty(param.substring(3), call.param(param));
        }
        store.list("planviaje_imagenes").add(imagen);
        return Handler.ok(new JsonArray());
    }

    /**
     * Params: vp_id_origen, vp_id_destino ("0": any), vp_id_via ("3": any), vp_fecha, vp_id_user.
     * Answer: {"success":true,"data":{"unidades":[...],"agencias":[...]}}, the units driving the
     * plans that match (see unidad for a unit's fields).
     */
    static JsonObject getUnidades(ApiCall call, Store store) {
        LocalDate dia = dia(call.param("vp_fecha"));
        if (dia == null) {
            return Handler.fail("La fecha " + call.param("vp_fecha") + " no es válida.");
        }
        JsonArray unidades = new JsonArray();
        for (JsonObject unidad : records(store, "planviaje_unidades")) {
            JsonObject plan = store.find("planviaje_planes", "id_plan", text(unidad, "id_plan"));
            if (coincide(call.param("vp_id_origen"), plan, "id_origen")
                    && coincide(call.param("vp_id_destino"), plan, "id_destino")
                    && (TODAS_VIAS_MONITOR.equals(call.param("vp_id_via")) || call.param("vp_id_via").equals(text(plan, "tipo_via")))
                    && dia.equals(salida(plan))) {
                unidades.add(unidad(store, unidad, plan));
            }
        }
        return unidades(store, unidades);
    }

    /**
     * Params: vp_id_user, vp_placa (compared without case or dashes), vp_fecha. Answer as
     * getUnidadesPlanViaje; no unit with that plate that day: success false.
     */
    static JsonObject getUnidadesByPlaca(ApiCall call, Store store) {
        LocalDate dia = dia(call.param("vp_fecha"));
        String placa = placa(call.param("vp_placa"));
        JsonArray unidades = new JsonArray();
        for (JsonObject unidad : records(store, "planviaje_unidades")) {
            JsonObject plan = store.find("planviaje_planes", "id_plan", text(unidad, "id_plan"));
            if (placa(text(plan, "placa")).equals(placa) && salida(plan).equals(dia)) {
                unidades.add(unidad(store, unidad, plan));
            }
        }
        if (unidades.size() == 0) {
            return Handler.fail("No se encontraron unidades con la placa " + call.param("vp_placa") + " el "
                    + call.param("vp_fecha") + ".");
        }
        return unidades(store, unidades);
    }

    /**
     * Params: origin, destination ("lat,lng"). A Google directions answer computed from the two
     * points: {"status":"OK","routes":[{"overview_polyline":{"points"},"legs":[{"distance",
     * "duration"}]}]}, the polyline the straight segment between them encoded as Google does;
     * "ZERO_RESULTS" when a point is 0,0 and "INVALID_REQUEST" when one is not a point.
     */
    static JsonObject directions(ApiCall call, Store store) {
        double[] origen = punto(call.param("origin"));
        double[] destino = punto(call.param("destination"));
        JsonObject answer = new JsonObject();
        String status = estado(origen, destino);
        answer.addProperty("status", status);
        JsonArray routes = new JsonArray();
        if ("OK".equals(status)) {
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(new double[][]{origen, destino}));
            JsonObject route = new JsonObject();
            route.add("overview_polyline", polyline);
            JsonArray legs = new JsonArray();
            legs.add(tramo(origen, destino));
            route.add("legs", legs);
            routes.add(route);
        }
        answer.add("routes", routes);
        return answer;
    }

    /**
     * Params: origins, destinations ("lat,lng" each). A Google distance-matrix answer for the one
     * pair: {"status":"OK","rows":[{"elements":[{"status","distance":{"text","value"},
     * "duration":{"text","value"}}]}]}, the distance along the great circle and the time at a fixed
     * 60 km/h.
     */
    static JsonObject distanceMatrix(ApiCall call, Store store) {
        double[] origen = punto(call.param("origins"));
        double[] destino = punto(call.param("destinations"));
        JsonObject answer = new JsonObject();
        if (origen == null || destino == null) {
            answer.addProperty("status", "INVALID_REQUEST");
            answer.add("rows", new JsonArray());
            return answer;
        }
        answer.addProperty("status", "OK");
        JsonObject element = tramo(origen, destino);
        element.addProperty("status", estado(origen, destino));
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject row = new JsonObject();
        row.add("elements", elements);
        JsonArray rows = new JsonArray();
        rows.add(row);
        answer.add("rows", rows);
        return answer;
    }

    /**
     * A unit as the monitor reads it: {"id_plan","id_origen","id_ruta","estado","sig_origen",
     * "nom_ruta","placa","chofer","realizadas","restantes","fecha","hora","dir_x_unidad",
     * "dir_y_unidad","dir_x_hub","dir_y_hub","tot_novedades","hora_salida","hora_llegada_hub",
     * "tiempo_transcurrido" (hh:mm),"tot_despachos"}; the hub is the plan's destination agency.
     */
    private static JsonObject unidad(Store store, JsonObject unidad, JsonObject plan) {
        JsonObject row = AlmacenHandler.pick(unidad, "id_plan", "id_ruta", "estado", "chofer", "realizadas", "restantes",
                "hora", "dir_x_unidad", "dir_y_unidad", "tot_novedades", "hora_salida", "hora_llegada_hub",
                "tiempo_transcurrido");
        JsonObject hub = agencia(store, text(plan, "id_destino"));
        row.addProperty("id_origen", text(plan, "id_origen"));
        row.addProperty("sig_origen", text(agencia(store, text(plan, "id_origen")), "prov_sigla"));
        row.addProperty("nom_ruta", text(store.find("planviaje_rutas", "id_ruta", text(unidad, "id_ruta")), "nom_ruta"));
        row.addProperty("placa", text(plan, "placa"));
        row.addProperty("fecha", salida(plan).format(DIA));
        row.addProperty("dir_x_hub", text(hub, "dir_px"));
        row.addProperty("dir_y_hub", text(hub, "dir_py"));
        row.addProperty("tot_despachos", String.valueOf(contenedoresDelPlan(store, plan).size()));
        return row;
    }

    private static JsonObject unidades(Store store, JsonArray unidades) {
        JsonObject data = new JsonObject();
        data.add("unidades", unidades);
        data.add("agencias", agencias(store));
        return Handler.ok(data);
    }

    private static JsonArray agencias(Store store) {
        JsonArray agencias = new JsonArray();
        for (JsonObject agencia : records(store, "planviaje_agencias")) {
            agencias.add(AlmacenHandler.pick(agencia, "prov_codigo", "prov_nombre", "prov_sigla", "prov_main", "prov_tipo"));
        }
        return agencias;
    }

    private static JsonObject agencia(Store store, String codigo) {
        JsonObject agencia = store.find("planviaje_agencias", "prov_codigo", codigo);
        return agencia == null ? new JsonObject() : agencia;
    }

    private static List<JsonObject> contenedoresDelPlan(Store store, JsonObject plan) {
        List<JsonObject> contenedores = new ArrayList<>();
        for (JsonObject contenedor : records(store, "planviaje_contenedores")) {
            if (text(contenedor, "id_plan").equals(text(plan, "id_plan"))) {
                contenedores.add(contenedor);
            }
        }
        return contenedores;
    }

    private static List<JsonObject> sinContenerizar(Store store, JsonObject plan) {
        List<JsonObject> contenedores = new ArrayList<>();
        for (JsonObject contenedor : records(store, "planviaje_contenedores")) {
            if (text(contenedor, "id_plan").isEmpty()
                    && text(contenedor, "id_origen").equals(text(plan, "id_origen"))
                    && text(contenedor, "id_destino").equals(text(plan, "id_destino"))) {
                contenedores.add(contenedor);
            }
        }
        return contenedores;
    }

    private static List<JsonObject> horarios(Store store, String stopId) {
        List<JsonObject> horarios = new ArrayList<>();
        for (JsonObject horario : records(store, "planviaje_horarios")) {
            if (text(horario, "stop_id").equals(stopId)) {
                horarios.add(horario);
            }
        }
        return horarios;
    }

    private static List<JsonObject> records(Store store, String list) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : store.list(list)) {
            records.add(element.getAsJsonObject());
        }
        return records;
    }

    /** "0" (or nothing) asks for any value. */
    private static boolean coincide(String pedido, JsonObject record, String field) {
        return pedido.isEmpty() || "0".equals(pedido) || pedido.equals(text(record, field));
    }

    private static LocalDate salida(JsonObject plan) {
        return LocalDate.now().plusDays(plan.get("dia_salida").getAsLong());
    }

    private static LocalDate dia(String fecha) {
        try {
            return LocalDate.parse(fecha, DIA);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String placa(String placa) {
        return placa.replace("-", "").trim().toUpperCase(Locale.ROOT);
    }

    private static int numero(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String text(JsonObject record, String field) {
        return record == null ? "" : CuentaHandler.text(record, field);
    }

    /** "lat,lng" as {lat, lng}, or null when it is not a point on the globe. */
    private static double[] punto(String value) {
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** No route reaches a point the app sends as 0,0 (a unit or hub without coordinates). */
    private static String estado(double[] origen, double[] destino) {
        if (origen == null || destino == null) {
            return "INVALID_REQUEST";
        }
        boolean sinPunto = (origen[0] == 0 && origen[1] == 0) || (destino[0] == 0 && destino[1] == 0);
        return sinPunto ? "ZERO_RESULTS" : "OK";
    }

    /** {"distance":{"text","value" m},"duration":{"text","value" s}} for the straight trip. */
    private static JsonObject tramo(double[] origen, double[] destino) {
        double metros = metros(origen, destino);
        long segundos = Math.round(metros / (VELOCIDAD_KMH * 1000 / 3600));
        JsonObject distance = new JsonObject();
        distance.addProperty("text", metros < 1000 ? Math.round(metros) + " m"
                : String.format(Locale.ROOT, "%.1f km", metros / 1000));
        distance.addProperty("value", Math.round(metros));
        JsonObject duration = new JsonObject();
        long minutos = Math.round(segundos / 60.0);
        duration.addProperty("text", minutos >= 60 ? (minutos / 60) + " h " + (minutos % 60) + " min" : minutos + " min");
        duration.addProperty("value", segundos);
        JsonObject tramo = new JsonObject();
        tramo.add("distance", distance);
        tramo.add("duration", duration);
        return tramo;
    }

    /** Great-circle distance in metres. */
    private static double metros(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline format: each coordinate's change in 1e-5 degrees, 5 bits a char. */
    static String encode(double[][] puntos) {
        StringBuilder out = new StringBuilder();
        long lat = 0;
        long lng = 0;
        for (double[] punto : puntos) {
            long nextLat = Math.round(punto[0] * 1e5);
            long nextLng = Math.round(punto[1] * 1e5);
            encodeValue(nextLat - lat, out);
            encodeValue(nextLng - lng, out);
            lat = nextLat;
            lng = nextLng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
