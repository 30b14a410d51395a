package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Dispatch endpoints: package admission into dispatches (standard, special and with weighing), the
 * dispatch list with create, update, close and reopen, and arrival at destination.
 *
 * Store (seeded from data/despacho.json):
 * - "despacho_agencias": agencies {prov_codigo, prov_nombre, prov_sigla, prov_main, prov_tipo[, dir_id]}.
 * - "despacho_tipos_empaque", "despacho_commodities": {id_elemento, descripcion, des_corto}.
 * - "despacho_medidas": standard boxes {tcaj_id, descri, alto, largo, ancho}.
 * - "despachos": {id_despacho, despacho_id (the code), descripcion, prov_origen, prov_destino,
 *   tipo_via (1 ground, 2 air, 3 prime), id_tipo_contenedor, id_commodity, fecha (dd/MM/yyyy; ""
 *   means the day the stand-in runs), id_estado (1 open, 2 closed), flag_cierre ("1" once the
 *   closing data is saved: no reopening), nro_orden, nro_bultos, peso_contenedor, id_user}.
 * - "despacho_piezas": pieces {pza_numero, barra, guia, nom_shipper, ciudad, ciu_id, id_gru_ubi,
 *   prov_destino, planeta, peso, regla_33 (1: a standard box is chosen), regla_34 (1: the weight
 *   comes from here), devolucion ("1": the guide goes back to its shipper), servicio, localidad,
 *   gru_nombre, id_despacho ("" until dispatched), arribado ("1" once admitted at destination);
 *   weighing adds peso_balanza, alto, largo, ancho, tcaj_id}.
 *
 * Barcode errors answer {"success":false,"code_error":"-1"|"-2","msg_error"}: "-1" is a refusal,
 * "-2" a warning that still carries the piece's "data".
 */
final class DespachoHandler implements Handler {

    private static final DateTimeFormatter DIA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    @Override
    public void register(Routes routes) {
        routes.on("getDespachoAdmisionPaquete", DespachoHandler::getDespachoAdmisionPaquete);
        routes.on("readBarraSinPesajeDespacho", DespachoHandler::readBarraSinPesaje);
        routes.on("readBarraEspecialDespacho", DespachoHandler::readBarraEspecial);
        routes.on("readBarraConPesajeDespachoV2", DespachoHandler::readBarraConPesaje);
        routes.on("saveControlPesoConPesajeDespachoV2", DespachoHandler::saveControlPesoConPesaje);
        routes.on("deletePiezaDespacho", DespachoHandler::deletePiezaDespacho);
        routes.on("getDespachos", DespachoHandler::getDespachos);
        routes.on("createDespacho", DespachoHandler::createDespacho);
        routes.on("updateDespachosPallet", DespachoHandler::updateDespacho);
        routes.on("closeDespacho", DespachoHandler::closeDespacho);
        routes.on("controlPesoReaperturaDespacho", DespachoHandler::reaperturaDespacho);
        routes.on("getDataCrearDespacho", DespachoHandler::getDataCrearDespacho);
        routes.on("getDespachoArriboDestino", DespachoHandler::getDespachoArriboDestino);
        routes.on("admitirBarraArriboDestino", DespachoHandler::admitirBarraArriboDestino);
        routes.on("admitirDespachoArriboDestino", DespachoHandler::admitirDespachoArriboDestino);
    }

    // region Admisión de paquetes

    /**
     * Params: vp_prov_codigo (origin), vp_prov_destino, vp_id_tipo_contenedor, vp_tipo_via ("0" =
     * all), vp_fecha (yyyy/MM/dd), vp_id_user. Lists the open dispatches leaving the origin that
     * day: {"despachos":[{id_despacho, despacho_id, descripcion, destino, origen, tipo_via,
     * tot_guias, tot_piezas, tot_peso, des_fecha_despacho, id_tipo_contenedor, name_commodity}],
     * "destinos":[agencies], "tipoEmpaque":[types]}.
     */
    static JsonObject getDespachoAdmisionPaquete(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("-1", "Usuario no encontrado.");
        }
        LocalDate dia = fecha(call.param("vp_fecha"), "yyyy/M/d");
        if (dia == null) {
            return fail("-1", "La fecha no es válida.");
        }
        JsonArray lista = new JsonArray();
        for (JsonElement e : store.list("despachos")) {
            JsonObject d = e.getAsJsonObject();
            if (abierto(d) && txt(d, "prov_origen").equals(call.param("vp_prov_codigo"))
                    && filtro(call.param("vp_prov_destino"), txt(d, "prov_destino"))
                    && filtro(call.param("vp_id_tipo_contenedor"), txt(d, "id_tipo_contenedor"))
                    && filtro(call.param("vp_tipo_via"), txt(d, "tipo_via"))
                    && fechaDespacho(d).equals(dia)) {
                lista.add(filaDespacho(store, d));
            }
        }
        JsonObject data = new JsonObject();
        data.add("despachos", lista);
        data.add("destinos", agenciasSalvo(store, call.param("vp_prov_codigo")));
        data.add("tipoEmpaque", store.list("despacho_tipos_empaque").deepCopy());
        return Handler.ok(data);
    }

    /**
     * Standard mode. Params: vp_barra, vp_id_despacho (the chosen dispatch), vp_id_user. Puts the
     * piece into that dispatch when it is open and bound to the same destination.
     */
    static JsonObject readBarraSinPesaje(ApiCall call, Store store) {
        JsonObject pieza = pieza(store, call.param("vp_barra"));
        if (pieza == null) {
            return fail("-1", "La barra " + call.param("vp_barra") + " no existe.");
        }
        JsonObject despacho = store.find("despachos", "id_despacho", call.param("vp_id_despacho"));
        if (despacho == null) {
            return fail("-1", "El despacho seleccionado no existe.");
        }
        return despachar(store, pieza, despacho);
    }

    /**
     * Special mode. Params: vp_barra, vp_id_despacho (ignored), vp_id_user. Puts the piece into the
     * open dispatch that leaves the user's agency for the piece's destination.
     */
    static JsonObject readBarraEspecial(ApiCall call, Store store) {
        JsonObject pieza = pieza(store, call.param("vp_barra"));
        if (pieza == null) {
            return fail("-1", "La barra " + call.param("vp_barra") + " no existe.");
        }
        JsonObject despacho = despachoAbiertoPara(store, call.param("vp_id_user"), pieza);
        if (despacho == null) {
            return fail("-1", "No hay un despacho abierto hacia " + nombreAgencia(store, txt(pieza, "prov_destino")) + ".");
        }
        return despachar(store, pieza, despacho);
    }

    /**
     * Weighing mode, first step. Params: vp_barra, vp_id_despacho ("0"), vp_id_user. Checks the
     * piece and that an open dispatch leaves for its destination, and answers the piece with what
     * the weighing form needs (pza_numero, ciu_id, id_gru_ubi, regla_33, regla_34, peso, medidas).
     * The piece enters the dispatch when its weighing is saved. A return-to-shipper guide answers
     * error_sql 13 with its detail.
     */
    static JsonObject readBarraConPesaje(ApiCall call, Store store) {
        JsonObject pieza = pieza(store, call.param("vp_barra"));
        if (pieza == null) {
            return fail("-1", "La barra " + call.param("vp_barra") + " no existe.");
        }
        JsonObject despacho = despachoAbiertoPara(store, call.param("vp_id_user"), pieza);
        if (despacho == null) {
            return fail("-1", "No hay un despacho abierto hacia " + nombreAgencia(store, txt(pieza, "prov_destino")) + ".");
        }
        if (!txt(pieza, "id_despacho").isEmpty()) {
            JsonObject actual = store.find("despachos", "id_despacho", txt(pieza, "id_despacho"));
            return warning("La pieza " + txt(pieza, "barra") + " ya fue despachada en " + txt(actual, "despacho_id") + ".",
                    detalle(store, pieza, "0", ""));
        }
        boolean devolucion = txt(pieza, "devolucion").equals("1");
        JsonObject data = detalle(store, pieza, devolucion ? "13" : "0",
                devolucion ? "La guía " + txt(pieza, "guia") + " debe devolverse al shipper " + txt(pieza, "nom_shipper") + "." : "");
        data.addProperty("pza_numero", txt(pieza, "pza_numero"));
        data.addProperty("ciu_id", txt(pieza, "ciu_id"));
        data.addProperty("id_gru_ubi", txt(pieza, "id_gru_ubi"));
        data.addProperty("regla_33", txt(pieza, "regla_33"));
        data.addProperty("regla_34", txt(pieza, "regla_34"));
        data.addProperty("peso", txt(pieza, "peso"));
        data.add("medidas", store.list("despacho_medidas").deepCopy());
        return Handler.ok(data);
    }

    /**
     * Weighing mode, second step. Params: vp_pza_numero, vp_ciu_id, vp_id_gru_ubi, vp_tcaj_id ("0"
     * when the sides were typed), vp_alto, vp_largo, vp_ancho, vp_peso, vp_id_user. Records the
     * weight and sides on the piece and puts it into the open dispatch for its destination.
     * Failures carry "error_info", which the app shows.
     */
    static JsonObject saveControlPesoConPesaje(ApiCall call, Store store) {
        JsonObject pieza = store.find("despacho_piezas", "pza_numero", call.param("vp_pza_numero"));
        if (pieza == null) {
            return failInfo("La pieza no existe.");
        }
        double peso = numero(call.param("vp_peso"));
        int alto = (int) numero(call.param("vp_alto"));
        int largo = (int) numero(call.param("vp_largo"));
        int ancho = (int) numero(call.param("vp_ancho"));
        if (peso <= 0 && !txt(pieza, "regla_34").equals("1")) {
            return failInfo("El peso de la pieza no es válido.");
        }
        if (alto <= 0 || largo <= 0 || ancho <= 0) {
            return failInfo("Las medidas de la pieza no son válidas.");
        }
        JsonObject despacho = despachoAbiertoPara(store, call.param("vp_id_user"), pieza);
        if (despacho == null) {
            return failInfo("No hay un despacho abierto hacia " + nombreAgencia(store, txt(pieza, "prov_destino")) + ".");
        }
        pieza.addProperty("peso_balanza", txt(pieza, "regla_34").equals("1") ? txt(pieza, "peso") : decimal(peso));
        pieza.addProperty("alto", String.valueOf(alto));
        pieza.addProperty("largo", String.valueOf(largo));
        pieza.addProperty("ancho", String.valueOf(ancho));
        pieza.addProperty("tcaj_id", call.param("vp_tcaj_id"));
        pieza.addProperty("id_despacho", txt(despacho, "id_despacho"));
        JsonObject data = new JsonObject();
        data.addProperty("id_despacho", txt(despacho, "id_despacho"));
        data.addProperty("despacho_id", txt(despacho, "despacho_id"));
        return Handler.ok(data);
    }

    /**
     * Params: vp_pza_numero, vp_id_user. Takes the piece out of its dispatch, which must be open.
     */
    static JsonObject deletePiezaDespacho(ApiCall call, Store store) {
        JsonObject pieza = store.find("despacho_piezas", "pza_numero", call.param("vp_pza_numero"));
        if (pieza == null || txt(pieza, "id_despacho").isEmpty()) {
            return fail("-1", "La pieza no está en ningún despacho.");
        }
        JsonObject despacho = store.find("despachos", "id_despacho", txt(pieza, "id_despacho"));
        if (despacho != null && !abierto(despacho)) {
            return fail("-1", "El despacho " + txt(despacho, "despacho_id") + " está cerrado.");
        }
        pieza.addProperty("id_despacho", "");
        return Handler.ok(new JsonObject());
    }

    // endregion

    // region Despachos

    /**
     * Params: vp_prov_destino, vp_id_tipo_contenedor, vp_id_estado (0 all, 1 open, 2 closed),
     * vp_fecha (dd/MM/yyyy), vp_id_user. Lists the dispatches leaving the user's agency that day:
     * {"despachos":[{id_despacho, despacho_id, des_fecha_despacho, tot_guias, tot_piezas, tot_peso,
     * origen, destino, tipo_via, id_tipo_contenedor, id_estado, flag_cierre, nro_bultos,
     * commodity_descri, nro_orden, peso_contenedor}], "destinos", "tipoEmpaque"}.
     */
    static JsonObject getDespachos(ApiCall call, Store store) {
        JsonObject usuario = store.usuario(call.param("vp_id_user"));
        if (usuario == null) {
            return fail("-1", "Usuario no encontrado.");
        }
        LocalDate dia = fecha(call.param("vp_fecha"), "dd/MM/yyyy");
        if (dia == null) {
            return fail("-1", "La fecha no es válida.");
        }
        String origen = txt(usuario, "codigoProvincia");
        JsonArray lista = new JsonArray();
        for (JsonElement e : store.list("despachos")) {
            JsonObject d = e.getAsJsonObject();
            if (txt(d, "prov_origen").equals(origen)
                    && filtro(call.param("vp_prov_destino"), txt(d, "prov_destino"))
                    && filtro(call.param("vp_id_tipo_contenedor"), txt(d, "id_tipo_contenedor"))
                    && filtro(call.param("vp_id_estado"), txt(d, "id_estado"))
                    && fechaDespacho(d).equals(dia)) {
                JsonObject fila = filaDespacho(store, d);
                fila.addProperty("id_estado", txt(d, "id_estado"));
                fila.addProperty("flag_cierre", txt(d, "flag_cierre"));
                fila.addProperty("nro_bultos", txt(d, "nro_bultos"));
                fila.addProperty("nro_orden", txt(d, "nro_orden"));
                fila.addProperty("peso_contenedor", txt(d, "peso_contenedor"));
                JsonObject commodity = store.find("despacho_commodities", "id_elemento", txt(d, "id_commodity"));
                fila.addProperty("commodity_descri", txt(commodity, "descripcion"));
                lista.add(fila);
            }
        }
        JsonObject data = new JsonObject();
        data.add("despachos", lista);
        data.add("destinos", agenciasSalvo(store, origen));
        data.add("tipoEmpaque", store.list("despacho_tipos_empaque").deepCopy());
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_user. The lists the creation form offers: {"destinos" (every agency but the
     * user's), "tipoEmpaque", "commodity"}.
     */
    static JsonObject getDataCrearDespacho(ApiCall call, Store store) {
        JsonObject usuario = store.usuario(call.param("vp_id_user"));
        if (usuario == null) {
            return fail("-1", "Usuario no encontrado.");
        }
        JsonObject data = new JsonObject();
        data.add("destinos", agenciasSalvo(store, txt(usuario, "codigoProvincia")));
        data.add("tipoEmpaque", store.list("despacho_tipos_empaque").deepCopy());
        data.add("commodity", store.list("despacho_commodities").deepCopy());
        return Handler.ok(data);
    }

    /**
     * Params: vp_tipo_via (1, 2, 3), vp_prov_destino, vp_id_tipo_contenedor, vp_id_commodity,
     * vp_id_user. Opens a dispatch dated today from the user's agency and answers
     * {"des_codigo","id_despacho"}; the code is "D" + origin + destination acronyms + a sequence.
     */
    static JsonObject createDespacho(ApiCall call, Store store) {
        JsonObject usuario = store.usuario(call.param("vp_id_user"));
        if (usuario == null) {
            return fail("-1", "Usuario no encontrado.");
        }
        String tipoVia = call.param("vp_tipo_via");
        if (!tipoVia.matches("[123]")) {
            return fail("-1", "El tipo de vía no es válido.");
        }
        JsonObject origen = store.find("despacho_agencias", "prov_codigo", txt(usuario, "codigoProvincia"));
        JsonObject destino = store.find("despacho_agencias", "prov_codigo", call.param("vp_prov_destino"));
        if (origen == null || destino == null || origen == destino) {
            return fail("-1", "El destino no es válido.");
        }
        if (store.find("despacho_tipos_empaque", "id_elemento", call.param("vp_id_tipo_contenedor")) == null) {
            return fail("-1", "El tipo de empaque no es válido.");
        }
        if (store.find("despacho_commodities", "id_elemento", call.param("vp_id_commodity")) == null) {
            return fail("-1", "El commodity no es válido.");
        }
        int mayor = 7000;
        int secuencia = 0;
        String prefijo = "D" + txt(origen, "prov_sigla") + txt(destino, "prov_sigla");
        for (JsonElement e : store.list("despachos")) {
            JsonObject d = e.getAsJsonObject();
            mayor = Math.max(mayor, (int) numero(txt(d, "id_despacho")));
            if (txt(d, "despacho_id").startsWith(prefijo)) {
                secuencia++;
            }
        }
        JsonObject despacho = new JsonObject();
        despacho.addProperty("id_despacho", String.valueOf(mayor + 1));
        despacho.addProperty("despacho_id", prefijo + String.format("%04d", secuencia + 1));
        despacho.addProperty("descripcion", txt(origen, "prov_nombre") + " - " + txt(destino, "prov_nombre"));
        despacho.addProperty("prov_origen", txt(origen, "prov_codigo"));
        despacho.addProperty("prov_destino", txt(destino, "prov_codigo"));
        despacho.addProperty("tipo_via", tipoVia);
        despacho.addProperty("id_tipo_contenedor", call.param("vp_id_tipo_contenedor"));
        despacho.addProperty("id_commodity", call.param("vp_id_commodity"));
        despacho.addProperty("fecha", LocalDate.now().format(DIA));
        despacho.addProperty("id_estado", "1");
        despacho.addProperty("flag_cierre", "0");
        despacho.addProperty("nro_orden", "");
        despacho.addProperty("nro_bultos", "0");
        despacho.addProperty("peso_contenedor", "0");
        despacho.addProperty("id_user", call.param("vp_id_user"));
        store.list("despachos").add(despacho);

        JsonObject data = new JsonObject();
        data.addProperty("des_codigo", txt(despacho, "despacho_id"));
        data.addProperty("id_despacho", txt(despacho, "id_despacho"));
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_despacho, vp_id_user. Closes an open dispatch; closed dispatches refuse
     * barcodes and are offered at their destination.
     */
    static JsonObject closeDespacho(ApiCall call, Store store) {
        JsonObject despacho = store.find("despachos", "id_despacho", call.param("vp_id_despacho"));
        if (despacho == null) {
            return fail("-1", "El despacho no existe.");
        }
        if (!abierto(despacho)) {
            return fail("-1", "El despacho " + txt(despacho, "despacho_id") + " ya está cerrado.");
        }
        despacho.addProperty("id_estado", "2");
        return Handler.ok(new JsonObject());
    }

    /**
     * Params: vp_id_despacho, vp_id_user. Reopens a closed dispatch, unless its closing data was
     * already saved (flag_cierre "1") or any of its pieces has arrived.
     */
    static JsonObject reaperturaDespacho(ApiCall call, Store store) {
        JsonObject despacho = store.find("despachos", "id_despacho", call.param("vp_id_despacho"));
        if (despacho == null) {
            return fail("-1", "El despacho no existe.");
        }
        if (abierto(despacho)) {
            return fail("-1", "El despacho " + txt(despacho, "despacho_id") + " ya está abierto.");
        }
        if (txt(despacho, "flag_cierre").equals("1") || contar(store, despacho, true) > 0) {
            return fail("-1", "El despacho " + txt(despacho, "despacho_id") + " ya no puede reaperturarse.");
        }
        despacho.addProperty("id_estado", "1");
        return Handler.ok(new JsonObject());
    }

    /**
     * Params: vp_id_despacho, vp_nro_orden, vp_nro_bultos, vp_peso_contenedor, vp_id_user. Saves a
     * closed dispatch's service order, number of packages and container weight, which closes it
     * for good (flag_cierre "1").
     */
    static JsonObject updateDespacho(ApiCall call, Store store) {
        JsonObject despacho = store.find("despachos", "id_despacho", call.param("vp_id_despacho"));
        if (despacho == null) {
            return fail("-1", "El despacho no existe.");
        }
        if (abierto(despacho)) {
            return fail("-1", "Cierre el despacho " + txt(despacho, "despacho_id") + " antes de guardar sus datos.");
        }
        if (call.param("vp_nro_orden").isEmpty() || numero(call.param("vp_nro_bultos")) <= 0
                || numero(call.param("vp_peso_contenedor")) <= 0) {
            return fail("-1", "Los datos del despacho no son válidos.");
        }
        despacho.addProperty("nro_orden", call.param("vp_nro_orden"));
        despacho.addProperty("nro_bultos", String.valueOf((int) numero(call.param("vp_nro_bultos"))));
        despacho.addProperty("peso_contenedor", call.param("vp_peso_contenedor"));
        despacho.addProperty("flag_cierre", "1");
        return Handler.ok(new JsonObject());
    }

    // endregion

    // region Arribo a destino

    /**
     * Params: vp_prov_codigo (the destination), vp_prov_origen, vp_id_tipo_contenedor ("0" =
     * all), vp_id_user. Lists the closed dispatches bound for the destination with pieces still
     * to arrive, with what has arrived: ad_guias, ad_piezas, ad_peso. "destinos" holds the
     * origins.
     */
    static JsonObject getDespachoArriboDestino(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("-1", "Usuario no encontrado.");
        }
        JsonArray lista = new JsonArray();
        for (JsonElement e : store.list("despachos")) {
            JsonObject d = e.getAsJsonObject();
            if (!abierto(d) && txt(d, "prov_destino").equals(call.param("vp_prov_codigo"))
                    && filtro(call.param("vp_prov_origen"), txt(d, "prov_origen"))
                    && filtro(call.param("vp_id_tipo_contenedor"), txt(d, "id_tipo_contenedor"))
                    && contar(store, d, false) > contar(store, d, true)) {
                JsonObject fila = filaDespacho(store, d);
                Set<String> guias = new LinkedHashSet<>();
                double peso = 0;
                for (JsonObject p : piezasDe(store, d)) {
                    if (txt(p, "arribado").equals("1")) {
                        guias.add(txt(p, "guia"));
                        peso += pesoPieza(p);
                    }
                }
                fila.addProperty("ad_guias", String.valueOf(guias.size()));
                fila.addProperty("ad_piezas", String.valueOf(contar(store, d, true)));
                fila.addProperty("ad_peso", decimal(peso));
                lista.add(fila);
            }
        }
        JsonObject data = new JsonObject();
        data.add("despachos", lista);
        data.add("destinos", agenciasSalvo(store, call.param("vp_prov_codigo")));
        data.add("tipoEmpaque", store.list("despacho_tipos_empaque").deepCopy());
        return Handler.ok(data);
    }

    /**
     * Params: vp_barra, vp_id_despacho ("" admits without a dispatch), vp_id_user. Marks the piece
     * as arrived when it travels in that dispatch (or, without one, in any closed dispatch) and
     * answers [{error_sql, error_info, guia, fecha_chk, shipper, servicio, chk_descri, localidad,
     * gru_nombre}]; a return-to-shipper guide answers error_sql 12 with its notice.
     */
    static JsonObject admitirBarraArriboDestino(ApiCall call, Store store) {
        JsonObject pieza = pieza(store, call.param("vp_barra"));
        if (pieza == null) {
            return Handler.fail("La barra " + call.param("vp_barra") + " no existe.");
        }
        String idDespacho = call.param("vp_id_despacho");
        JsonObject despacho = store.find("despachos", "id_despacho", txt(pieza, "id_despacho"));
        if (despacho == null || abierto(despacho) || (!idDespacho.isEmpty() && !idDespacho.equals(txt(despacho, "id_despacho")))) {
            JsonObject elegido = store.find("despachos", "id_despacho", idDespacho);
            return Handler.fail("La barra " + txt(pieza, "barra") + " no pertenece al despacho"
                    + (elegido == null ? "" : " " + txt(elegido, "despacho_id")) + ".");
        }
        if (txt(pieza, "arribado").equals("1")) {
            return Handler.fail("La barra " + txt(pieza, "barra") + " ya fue admitida en destino.");
        }
        pieza.addProperty("arribado", "1");
        pieza.addProperty("fecha_chk", LocalDate.now().format(DIA));

        boolean devolucion = txt(pieza, "devolucion").equals("1");
        JsonObject fila = new JsonObject();
        fila.addProperty("error_sql", devolucion ? "12" : "0");
        fila.addProperty("error_info", devolucion ? "La guía " + txt(pieza, "guia") + " debe devolverse al shipper " + txt(pieza, "nom_shipper") + "." : "");
        fila.addProperty("guia", txt(pieza, "guia"));
        fila.addProperty("fecha_chk", txt(pieza, "fecha_chk"));
        fila.addProperty("shipper", txt(pieza, "nom_shipper"));
        fila.addProperty("servicio", txt(pieza, "servicio"));
        fila.addProperty("chk_descri", "ARRIBO A DESTINO");
        fila.addProperty("localidad", txt(pieza, "localidad"));
        fila.addProperty("gru_nombre", txt(pieza, "gru_nombre"));
        JsonArray data = new JsonArray();
        data.add(fila);
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_despacho, vp_id_user. Marks every piece of a closed dispatch as arrived.
     */
    static JsonObject admitirDespachoArriboDestino(ApiCall call, Store store) {
        JsonObject despacho = store.find("despachos", "id_despacho", call.param("vp_id_despacho"));
        if (despacho == null || abierto(despacho)) {
            return Handler.fail("El despacho no está en camino a destino.");
        }
        if (contar(store, despacho, false) == contar(store, despacho, true)) {
            return Handler.fail("El despacho " + txt(despacho, "despacho_id") + " ya fue admitido.");
        }
        for (JsonObject p : piezasDe(store, despacho)) {
            if (!txt(p, "arribado").equals("1")) {
                p.addProperty("arribado", "1");
                p.addProperty("fecha_chk", LocalDate.now().format(DIA));
            }
        }
        return Handler.ok(new JsonObject());
    }

    // endregion

    // region Helpers

    /**
     * Puts the piece into the dispatch after the checks the scan modes share, and answers its
     * detail with error_sql "0", or "12" (not dispatched) for a return-to-shipper guide.
     */
    private static JsonObject despachar(Store store, JsonObject pieza, JsonObject despacho) {
        if (!abierto(despacho)) {
            return fail("-1", "El despacho " + txt(despacho, "despacho_id") + " está cerrado.");
        }
        if (txt(pieza, "id_despacho").equals(txt(despacho, "id_despacho"))) {
            return warning("La pieza " + txt(pieza, "barra") + " ya fue despachada en " + txt(despacho, "despacho_id") + ".",
                    detalle(store, pieza, "0", ""));
        }
        if (!txt(pieza, "id_despacho").isEmpty()) {
            JsonObject otro = store.find("despachos", "id_despacho", txt(pieza, "id_despacho"));
            return fail("-1", "La pieza " + txt(pieza, "barra") + " ya está en el despacho " + txt(otro, "despacho_id") + ".");
        }
        if (!txt(pieza, "prov_destino").equals(txt(despacho, "prov_destino"))) {
            return fail("-1", "La pieza " + txt(pieza, "barra") + " va a " + nombreAgencia(store, txt(pieza, "prov_destino"))
                    + ", no al destino del despacho " + txt(despacho, "despacho_id") + ".");
        }
        if (txt(pieza, "devolucion").equals("1")) {
            return Handler.ok(detalle(store, pieza, "12",
                    "La guía " + txt(pieza, "guia") + " debe devolverse al shipper " + txt(pieza, "nom_shipper") + "."));
        }
        pieza.addProperty("id_despacho", txt(despacho, "id_despacho"));
        return Handler.ok(detalle(store, pieza, "0", ""));
    }

    /** The barcode detail the scan screens show; "despachados" counts the guide's dispatched pieces. */
    private static JsonObject detalle(Store store, JsonObject pieza, String errorSql, String errorInfo) {
        int piezas = 0;
        int despachados = 0;
        for (JsonElement e : store.list("despacho_piezas")) {
            JsonObject p = e.getAsJsonObject();
            if (txt(p, "guia").equals(txt(pieza, "guia"))) {
                piezas++;
                if (!txt(p, "id_despacho").isEmpty()) {
                    despachados++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("error_sql", errorSql);
        data.addProperty("error_info", errorInfo);
        data.addProperty("planeta", txt(pieza, "planeta"));
        data.addProperty("guia", txt(pieza, "guia"));
        data.addProperty("barra_pieza", txt(pieza, "barra"));
        data.addProperty("nom_shipper", txt(pieza, "nom_shipper"));
        data.addProperty("ciudad", txt(pieza, "ciudad"));
        data.addProperty("despachados", String.valueOf(despachados));
        data.addProperty("piezas", String.valueOf(piezas));
        return data;
    }

    /** A dispatch row as the lists read it, with its totals counted from its pieces. */
    private static JsonObject filaDespacho(Store store, JsonObject d) {
        Set<String> guias = new LinkedHashSet<>();
        double peso = 0;
        for (JsonObject p : piezasDe(store, d)) {
            guias.add(txt(p, "guia"));
            peso += pesoPieza(p);
        }
        JsonObject commodity = store.find("despacho_commodities", "id_elemento", txt(d, "id_commodity"));
        JsonObject fila = new JsonObject();
        fila.addProperty("id_despacho", txt(d, "id_despacho"));
        fila.addProperty("despacho_id", txt(d, "despacho_id"));
        fila.addProperty("descripcion", txt(d, "descripcion"));
        fila.addProperty("origen", nombreAgencia(store, txt(d, "prov_origen")));
        fila.addProperty("destino", nombreAgencia(store, txt(d, "prov_destino")));
        fila.addProperty("tipo_via", txt(d, "tipo_via"));
        fila.addProperty("tot_guias", String.valueOf(guias.size()));
        fila.addProperty("tot_piezas", String.valueOf(contar(store, d, false)));
        fila.addProperty("tot_peso", decimal(peso));
        fila.addProperty("des_fecha_despacho", fechaDespacho(d).format(DIA));
        fila.addProperty("id_tipo_contenedor", txt(d, "id_tipo_contenedor"));
        fila.addProperty("name_commodity", txt(commodity, "descripcion"));
        return fila;
    }

    private static java.util.List<JsonObject> piezasDe(Store store, JsonObject d) {
        java.util.List<JsonObject> piezas = new java.util.ArrayList<>();
        for (JsonElement e : store.list("despacho_piezas")) {
            if (txt(e.getAsJsonObject(), "id_despacho").equals(txt(d, "id_despacho"))) {
                piezas.add(e.getAsJsonObject());
            }
        }
        return piezas;
    }

    /** Pieces in the dispatch; only the arrived ones when arribados is true. */
    private static int contar(Store store, JsonObject d, boolean arribados) {
        int n = 0;
        for (JsonObject p : piezasDe(store, d)) {
            if (!arribados || txt(p, "arribado").equals("1")) {
                n++;
            }
        }
        return n;
    }

    /** The weighed weight when there is one, else the declared one. */
    private static double pesoPieza(JsonObject p) {
        return numero(txt(p, "peso_balanza").isEmpty() ? txt(p, "peso") : txt(p, "peso_balanza"));
    }

    /** The open dispatch from the user's agency to the piece's destination, or null. */
    private static JsonObject despachoAbiertoPara(Store store, String idUsuario, JsonObject pieza) {
        JsonObject usuario = store.usuario(idUsuario);
        if (usuario == null) {
            return null;
        }
        for (JsonElement e : store.list("despachos")) {
            JsonObject d = e.getAsJsonObject();
            if (abierto(d) && txt(d, "prov_origen").equals(txt(usuario, "codigoProvincia"))
                    && txt(d, "prov_destino").equals(txt(pieza, "prov_destino"))) {
                return d;
            }
        }
        return null;
    }

    /** The piece with this barcode (case-insensitive), or null. */
    private static JsonObject pieza(Store store, String barra) {
        for (JsonElement e : store.list("despacho_piezas")) {
            if (txt(e.getAsJsonObject(), "barra").equalsIgnoreCase(barra)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray agenciasSalvo(Store store, String codigo) {
        JsonArray agencias = new JsonArray();
        for (JsonElement e : store.list("despacho_agencias")) {
            if (!txt(e.getAsJsonObject(), "prov_codigo").equals(codigo)) {
                agencias.add(e.deepCopy());
            }
        }
        return agencias;
    }

    private static String nombreAgencia(Store store, String codigo) {
        JsonObject agencia = store.find("despacho_agencias", "prov_codigo", codigo);
        return agencia == null ? codigo : txt(agencia, "prov_nombre");
    }

    private static boolean abierto(JsonObject despacho) {
        return txt(despacho, "id_estado").equals("1");
    }

    /** "0" or "" means no filter. */
    private static boolean filtro(String valor, String campo) {
        return valor.isEmpty() || valor.equals("0") || valor.equals(campo);
    }

    /** A seed dispatch without a date counts as made the day the stand-in runs. */
    private static LocalDate fechaDespacho(JsonObject d) {
        LocalDate dia = fecha(txt(d, "fecha"), "dd/MM/yyyy");
        return dia == null ? LocalDate.now() : dia;
    }

    private static LocalDate fecha(String texto, String patron) {
        try {
            return LocalDate.parse(texto, DateTimeFormatter.ofPattern(patron));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static double numero(String texto) {
        try {
            return Double.parseDouble(texto.replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String decimal(double valor) {
        return new BigDecimal(valor).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String txt(JsonObject record, String field) {
        return record == null ? "" : CuentaHandler.text(record, field);
    }

    /** {"success":false,"code_error":code,"msg_error":message}. */
    private static JsonObject fail(String code, String message) {
        JsonObject answer = Handler.fail(message);
        answer.addProperty("code_error", code);
        return answer;
    }

    /** A "-2" warning that still carries the piece's detail under "data". */
    private static JsonObject warning(String message, JsonObject data) {
        JsonObject answer = fail("-2", message);
        answer.add("data", data);
        return answer;
    }

    /** A failed weighing: the app shows "error_info". */
    private static JsonObject failInfo(String message) {
        JsonObject answer = fail("-1", message);
        answer.addProperty("error_info", message);
        return answer;
    }

    // endregion
}
