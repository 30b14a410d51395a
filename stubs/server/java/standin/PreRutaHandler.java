/*
 * Imitates the server's day-route endpoints over an in-memory JSON store rather than a database.
 * Lotes, stops and pre-routes are plain records in that store. They are linked only by matching id
 * fields, found by linear scans, and numbered by taking the highest existing id plus one. Handlers
 * answer through Handler.ok or through this class's fail, whose code_error is "-1".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The day route (genera_ruta_del_dia): distribution areas and groups, cities and zones, batching
 * guides into lotes (one lote per group, distribution type, city and zone; its guides are grouped
 * into stops by address), the districts with their routing totals, the unrouted stops of the chosen
 * lotes, generating a pre-route from ordered stops, the active pre-routes and their stops, and the
 * address lookup the map uses (the app's geocoder endpoint).
 *
 * Store (seeded from data/preruta.json): "preruta_areas" {id_area, area_nombre, usuarios},
 * "preruta_tipos_distribucion", "preruta_grupos" {gru_id, gru_nombre, id_area},
 * "preruta_ciudades" {ciu_id, ciudad, ciu_postal, grupos}, "preruta_zonas" {zon_id, zona, ciu_id,
 * tipos, coords}, "preruta_guias" {guia, barra, pza_guia, ciu_id, direccion, px, py, estado, ...},
 * "preruta_lotes" {id_lote, gru_id, id_tipo_distribucion, ciu_id, zon_id, id_user,
 * guias:[{guia, secuencia, piezas}]}, "preruta_paradas" {lrou_det_id, id_lote, direccion, px, py,
 * guias, prou_id?, orden?}, "preruta_prerutas" {prou_id, id_user, ciu_id, zon_id, gru_id,
 * flag_ruta ("1" to assign, "2" assigned), ...}.
 *
 * Failures carry code_error "-1": the screens show msg_error as it is.
 */
final class PreRutaHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.on("selectAreasDistribucion", PreRutaHandler::selectAreasDistribucion);
        routes.on("selectGruposByAreaDistribucion", PreRutaHandler::selectGruposByAreaDistribucion);
        routes.on("selectCiudadesAdmision", PreRutaHandler::selectCiudadesAdmision);
        routes.on("selectZonasAdmision", PreRutaHandler::selectZonasAdmision);
        routes.on("addGuiaSinContenedorLote", PreRutaHandler::addGuiaSinContenedorLote);
        routes.on("moveGuiaSinContenedorLote", PreRutaHandler::moveGuiaSinContenedorLote);
        routes.on("selectDistritosPreRuta", PreRutaHandler::selectDistritosPreRuta);
        routes.on("selectGuiasLotePreRuta", PreRutaHandler::selectGuiasLotePreRuta);
        routes.on("generarPreRuta", PreRutaHandler::generarPreRuta);
        routes.on("selectPreRutasActivas", PreRutaHandler::selectPreRutasActivas);
        routes.on("selectDetalleGuiasPreRuta", PreRutaHandler::selectDetalleGuiasPreRuta);
        routes.on("hereGeocoder", PreRutaHandler::geocoder);
    }

    /** Params: vp_id_user. Answers {areaDistribucion:[{id_area, area_nombre}], tipoDistribucion:[{id_elemento, descripcion, des_corto}]}. */
    static JsonObject selectAreasDistribucion(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonObject data = new JsonObject();
        data.add("areaDistribucion", areasDe(store, call.param("vp_id_user")));
        JsonArray tipos = new JsonArray();
        for (JsonObject tipo : records(store, "preruta_tipos_distribucion")) {
            tipos.add(pick(tipo, "id_elemento", "descripcion", "des_corto"));
        }
        data.add("tipoDistribucion", tipos);
        return Handler.ok(data);
    }

    /** Params: vp_id_area, vp_id_user. Answers the area's groups [{gru_id, gru_nombre}]. */
    static JsonObject selectGruposByAreaDistribucion(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonArray grupos = new JsonArray();
        for (JsonObject grupo : records(store, "preruta_grupos")) {
            if (text(grupo, "id_area").equals(call.param("vp_id_area"))) {
                grupos.add(pick(grupo, "gru_id", "gru_nombre"));
            }
        }
        return Handler.ok(grupos);
    }

    /** Params: vp_id_grupo, vp_id_user. Answers the group's cities [{ciu_id, ciudad}]. */
    static JsonObject selectCiudadesAdmision(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonArray ciudades = new JsonArray();
        for (JsonObject ciudad : records(store, "preruta_ciudades")) {
            if (has(ciudad.getAsJsonArray("grupos"), call.param("vp_id_grupo"))) {
                ciudades.add(pick(ciudad, "ciu_id", "ciudad"));
            }
        }
        return Handler.ok(ciudades);
    }

    /** Params: vp_id_grupo, vp_id_area, vp_ciu_id, vp_id_user. Answers the city's zones [{zon_id, zona}]. */
    static JsonObject selectZonasAdmision(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonArray zonas = new JsonArray();
        for (JsonObject zona : records(store, "preruta_zonas")) {
            if (text(zona, "ciu_id").equals(call.param("vp_ciu_id"))) {
                zonas.add(pick(zona, "zon_id", "zona"));
            }
        }
        return Handler.ok(zonas);
    }

    /**
     * Params: vp_barra, vp_id_grupo, vp_id_tipo_distribucion, vp_ciu_id, vp_zon_id ("0" no zone),
     * vp_id_user. Adds the guide to the lote of those choices and answers
     * [{error_sql:"0", secuencia, paradas, totales, guia, pza_guia, pza_lotizado}]. An unknown
     * guide, one of another city or one already in a pre-route is refused; a guide to return to its
     * shipper answers error_sql 12, one already in this lote 11, one in another lote 10 (the app
     * then offers to move it).
     */
    static JsonObject addGuiaSinContenedorLote(ApiCall call, Store store) {
        JsonObject error = checkLotizado(call, store);
        if (error != null) {
            return error;
        }
        JsonObject guia = guiaPorBarra(store, call.param("vp_barra"));
        if ("devolucion_shipper".equals(text(guia, "estado"))) {
            return Handler.ok(fila("12", "La guía " + text(guia, "guia") + " debe devolverse al shipper. Sepárela del lote."));
        }
        JsonObject actual = loteDeGuia(store, text(guia, "guia"));
        JsonObject destino = loteDe(store, call);
        if (actual != null && destino != null && text(actual, "id_lote").equals(text(destino, "id_lote"))) {
            JsonObject fila = resultadoLote(store, actual, guia);
            fila.addProperty("error_sql", "11");
            fila.addProperty("error_info", "La guía " + text(guia, "guia") + " ya fue lotizada en este lote.");
            return Handler.ok(array(fila));
        }
        if (actual != null) {
            return Handler.ok(fila("10", "La guía " + text(guia, "guia") + " ya está en el lote " + text(actual, "id_lote")
                    + " (" + nombreZona(store, text(actual, "zon_id")) + ").\\n\\n¿Desea moverla a este lote?"));
        }
        JsonObject lote = destino != null ? destino : nuevoLote(store, call);
        agregarALote(store, lote, guia);
        JsonObject fila = resultadoLote(store, lote, guia);
        fila.addProperty("error_sql", "0");
        return Handler.ok(array(fila));
    }

    /**
     * Same params as addGuiaSinContenedorLote, for a guide already in another lote: moves it into
     * the lote of these choices and answers [{secuencia, paradas, totales}] of that lote.
     */
    static JsonObject moveGuiaSinContenedorLote(ApiCall call, Store store) {
        JsonObject error = checkLotizado(call, store);
        if (error != null) {
            return error;
        }
        JsonObject guia = guiaPorBarra(store, call.param("vp_barra"));
        JsonObject actual = loteDeGuia(store, text(guia, "guia"));
        if (actual == null) {
            return fail("La guía " + text(guia, "guia") + " no está en ningún lote.");
        }
        JsonObject destino = loteDe(store, call);
        if (destino != null && text(actual, "id_lote").equals(text(destino, "id_lote"))) {
            return fail("La guía " + text(guia, "guia") + " ya está en este lote.");
        }
        quitarDeLote(store, actual, text(guia, "guia"));
        JsonObject lote = destino != null ? destino : nuevoLote(store, call);
        agregarALote(store, lote, guia);
        return Handler.ok(array(resultadoLote(store, lote, guia)));
    }

    /**
     * Params: vp_id_grupo ("0" every group), vp_id_user. Answers {distritos:[one per lote of the
     * user with stops: ciu_id, zon_id, id_lote, ciu_pos, zona, tot_ge, tot_pieza, tot_peso,
     * tot_paradas, tot_ruteados (stops in a pre-route), tot_no_ruteados], areaDistribucion}.
     */
    static JsonObject selectDistritosPreRuta(ApiCall call, Store store) {
        String idUsuario = call.param("vp_id_user");
        if (store.usuario(idUsuario) == null) {
            return fail("Usuario no encontrado.");
        }
        String grupo = call.param("vp_id_grupo");
        JsonArray distritos = new JsonArray();
        for (JsonObject lote : records(store, "preruta_lotes")) {
            if (!text(lote, "id_user").equals(idUsuario) || !("0".equals(grupo) || text(lote, "gru_id").equals(grupo))) {
                continue;
            }
            List<JsonObject> paradas = paradasDeLote(store, text(lote, "id_lote"));
            if (paradas.isEmpty()) {
                continue;
            }
            int ruteados = 0;
            for (JsonObject parada : paradas) {
                if (!text(parada, "prou_id").isEmpty()) {
                    ruteados++;
                }
            }
            int piezas = 0;
            double peso = 0;
            JsonArray guias = lote.getAsJsonArray("guias");
            for (JsonElement e : guias) {
                JsonObject guia = store.find("preruta_guias", "guia", text(e.getAsJsonObject(), "guia"));
                piezas += Integer.parseInt(text(e.getAsJsonObject(), "piezas"));
                peso += guia == null ? 0 : Double.parseDouble(text(guia, "peso"));
            }
            JsonObject distrito = new JsonObject();
            distrito.addProperty("ciu_id", text(lote, "ciu_id"));
            distrito.addProperty("zon_id", text(lote, "zon_id"));
            distrito.addProperty("id_lote", text(lote, "id_lote"));
            distrito.addProperty("ciu_pos", text(ciudad(store, text(lote, "ciu_id")), "ciu_postal"));
            distrito.addProperty("zona", nombreZona(store, text(lote, "zon_id")));
            distrito.addProperty("tot_ge", String.valueOf(guias.size()));
            distrito.addProperty("tot_pieza", String.valueOf(piezas));
            distrito.addProperty("tot_peso", String.format(Locale.US, "%.2f", peso));
            distrito.addProperty("tot_paradas", String.valueOf(paradas.size()));
            distrito.addProperty("tot_ruteados", String.valueOf(ruteados));
            distrito.addProperty("tot_no_ruteados", String.valueOf(paradas.size() - ruteados));
            distritos.add(distrito);
        }
        JsonObject data = new JsonObject();
        data.add("distritos", distritos);
        data.add("areaDistribucion", areasDe(store, idUsuario));
        return Handler.ok(data);
    }

    /**
     * Params: ciudades (JSON [{id_ciudad, id_zona, id_lote}]), vp_id_user. Answers {guias:[the
     * stops of those lotes not yet in a pre-route, lote by lote], coordsZonas:[[{px, py}] per zone
     * of those lotes that has an outline]}.
     */
    static JsonObject selectGuiasLotePreRuta(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonArray seleccion = JsonParser.parseString(call.param("ciudades")).getAsJsonArray();
        JsonArray guias = new JsonArray();
        JsonArray coordsZonas = new JsonArray();
        List<String> zonasVistas = new ArrayList<>();
        for (JsonElement e : seleccion) {
            JsonObject lote = store.find("preruta_lotes", "id_lote", text(e.getAsJsonObject(), "id_lote"));
            if (lote == null || !text(lote, "id_user").equals(call.param("vp_id_user"))) {
                return fail("El lote " + text(e.getAsJsonObject(), "id_lote") + " no existe.");
            }
            for (JsonObject parada : paradasDeLote(store, text(lote, "id_lote"))) {
                if (text(parada, "prou_id").isEmpty()) {
                    guias.add(filaParada(store, parada, lote));
                }
            }
            JsonObject zona = store.find("preruta_zonas", "zon_id", text(lote, "zon_id"));
            if (zona != null && !zonasVistas.contains(text(zona, "zon_id")) && zona.getAsJsonArray("coords").size() > 0) {
                zonasVistas.add(text(zona, "zon_id"));
                coordsZonas.add(zona.getAsJsonArray("coords").deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("guias", guias);
        data.add("coordsZonas", coordsZonas);
        return Handler.ok(data);
    }

    /**
     * Params: guias (JSON [{vp_lrou_det_id, vp_latitude, vp_longitude}] in route order),
     * vp_id_ciudad, vp_id_zona, vp_id_user. Creates a pre-route of those stops in that order with
     * the coordinates sent, and answers {prou_id}. A stop already in an assigned pre-route is
     * refused; one in a pre-route not yet assigned moves to the new one.
     */
    static JsonObject generarPreRuta(ApiCall call, Store store) {
        String idUsuario = call.param("vp_id_user");
        if (store.usuario(idUsuario) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonArray guias = JsonParser.parseString(call.param("guias")).getAsJsonArray();
        if (guias.size() == 0) {
            return fail("La pre ruta no tiene paradas.");
        }
        List<JsonObject> paradas = new ArrayList<>();
        for (JsonElement e : guias) {
            String id = text(e.getAsJsonObject(), "vp_lrou_det_id");
            JsonObject parada = store.find("preruta_paradas", "lrou_det_id", id);
            JsonObject lote = parada == null ? null : store.find("preruta_lotes", "id_lote", text(parada, "id_lote"));
            if (lote == null || !text(lote, "id_user").equals(idUsuario)) {
                return fail("La parada " + id + " no existe.");
            }
            JsonObject anterior = store.find("preruta_prerutas", "prou_id", text(parada, "prou_id"));
            if (anterior != null && "2".equals(text(anterior, "flag_ruta"))) {
                return fail("La parada " + id + " ya está en la pre ruta asignada " + text(anterior, "prou_id") + ".");
            }
            paradas.add(parada);
        }
        JsonObject primerLote = store.find("preruta_lotes", "id_lote", text(paradas.get(0), "id_lote"));
        JsonObject preRuta = new JsonObject();
        preRuta.addProperty("prou_id", nextId(store, "preruta_prerutas", "prou_id", 7001));
        preRuta.addProperty("id_user", idUsuario);
        preRuta.addProperty("ciu_id", call.param("vp_id_ciudad"));
        preRuta.addProperty("zon_id", call.param("vp_id_zona"));
        preRuta.addProperty("gru_id", text(primerLote, "gru_id"));
        preRuta.addProperty("flag_ruta", "1");
        List<String> anteriores = new ArrayList<>();
        for (int i = 0; i < paradas.size(); i++) {
            JsonObject parada = paradas.get(i);
            JsonObject enviado = guias.get(i).getAsJsonObject();
            if (!text(parada, "prou_id").isEmpty()) {
                anteriores.add(text(parada, "prou_id"));
            }
            parada.addProperty("prou_id", text(preRuta, "prou_id"));
            parada.addProperty("orden", String.valueOf(i + 1));
            parada.addProperty("px", text(enviado, "vp_latitude"));
            parada.addProperty("py", text(enviado, "vp_longitude"));
        }
        store.list("preruta_prerutas").add(preRuta);
        // A pre-route left without stops by the move is dropped.
        for (String id : anteriores) {
            if (paradasDePreRuta(store, id).isEmpty()) {
                store.list("preruta_prerutas").remove(store.find("preruta_prerutas", "prou_id", id));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("prou_id", text(preRuta, "prou_id"));
        return Handler.ok(data);
    }

    /** Params: vp_id_user. Answers the user's pre-routes not yet assigned [{prou_id, distrito, zona, guias, peso, piezas}]. */
    static JsonObject selectPreRutasActivas(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonArray filas = new JsonArray();
        for (JsonObject preRuta : records(store, "preruta_prerutas")) {
            if (text(preRuta, "id_user").equals(call.param("vp_id_user")) && "1".equals(text(preRuta, "flag_ruta"))) {
                filas.add(resumenPreRuta(store, preRuta));
            }
        }
        return Handler.ok(filas);
    }

    /** Params: vp_rou_id (the pre-route), vp_id_user. Answers its stops in route order, as selectGuiasLotePreRuta's rows. */
    static JsonObject selectDetalleGuiasPreRuta(ApiCall call, Store store) {
        JsonObject preRuta = store.find("preruta_prerutas", "prou_id", call.param("vp_rou_id"));
        if (preRuta == null || !text(preRuta, "id_user").equals(call.param("vp_id_user"))) {
            return fail("La pre ruta " + call.param("vp_rou_id") + " no existe.");
        }
        JsonArray filas = new JsonArray();
        for (JsonObject parada : paradasDePreRuta(store, text(preRuta, "prou_id"))) {
            filas.add(filaParada(store, parada, store.find("preruta_lotes", "id_lote", text(parada, "id_lote"))));
        }
        return Handler.ok(filas);
    }

    /**
     * Params: searchtext. Looks the address up among the guides' and stops' addresses with known
     * coordinates and answers, in the geocoder's shape, a small box around the first match:
     * {"Response":{"View":[{"Result":[{"Location":{"MapView":{"TopLeft":{Latitude, Longitude},
     * "BottomRight":{...}}}}]}]}}; no match gives an empty View.
     */
    static JsonObject geocoder(ApiCall call, Store store) {
        // Unlike a real geocoding service, this stub resolves only addresses already stored on
        // stops or guides, matched by case-insensitive substring with stops searched before
        // guides. It answers a fixed box of 0.002 degrees either side of the first match, not a
        // result from map data.
        String buscado = call.param("searchtext").toLowerCase(Locale.ROOT);
        JsonArray views = new JsonArray();
        List<JsonObject> lugares = new ArrayList<>(records(store, "preruta_paradas"));
        lugares.addAll(records(store, "preruta_guias"));
        for (JsonObject lugar : lugares) {
            String direccion = text(lugar, "direccion").toLowerCase(Locale.ROOT);
            if (!buscado.isEmpty() && direccion.contains(buscado) && coordenadasValidas(text(lugar, "px"), text(lugar, "py"))) {
                double lat = Double.parseDouble(text(lugar, "px"));
                double lng = Double.parseDouble(text(lugar, "py"));
                JsonObject mapView = new JsonObject();
                mapView.add("TopLeft", punto(lat + 0.002, lng - 0.002));
                mapView.add("BottomRight", punto(lat - 0.002, lng + 0.002));
                JsonObject location = new JsonObject();
                location.add("MapView", mapView);
                JsonObject result = new JsonObject();
                result.add("Location", location);
                JsonObject view = new JsonObject();
                view.add("Result", array(result));
                views.add(view);
                break;
            }
        }
        JsonObject response = new JsonObject();
        response.add("View", views);
        JsonObject answer = new JsonObject();
        answer.add("Response", response);
        return answer;
    }

    //
    // Shared with LotizadoHandler and AsignacionHandler
    //

    /** {"success":false,"code_error":"-1","msg_error":message}. */
    static JsonObject fail(String message) {
        JsonObject answer = Handler.fail(message);
        answer.addProperty("code_error", "-1");
        return answer;
    }

    static String text(JsonObject record, String field) {
        return record == null ? "" : CuentaHandler.text(record, field);
    }

    static List<JsonObject> records(Store store, String list) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : store.list(list)) {
            records.add(e.getAsJsonObject());
        }
        return records;
    }

    static JsonObject pick(JsonObject record, String... fields) {
        JsonObject fila = new JsonObject();
        for (String field : fields) {
            fila.addProperty(field, text(record, field));
        }
        return fila;
    }

    static boolean has(JsonArray values, String value) {
        if (values != null) {
            for (JsonElement e : values) {
                if (e.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    static JsonArray areasDe(Store store, String idUsuario) {
        JsonArray areas = new JsonArray();
        for (JsonObject area : records(store, "preruta_areas")) {
            if (has(area.getAsJsonArray("usuarios"), idUsuario)) {
                areas.add(pick(area, "id_area", "area_nombre"));
            }
        }
        return areas;
    }

    static JsonObject guiaPorBarra(Store store, String barra) {
        return store.find("preruta_guias", "barra", barra);
    }

    static JsonObject ciudad(Store store, String ciuId) {
        return store.find("preruta_ciudades", "ciu_id", ciuId);
    }

    static String nombreZona(Store store, String zonId) {
        JsonObject zona = store.find("preruta_zonas", "zon_id", zonId);
        return zona == null ? "SIN ZONA" : text(zona, "zona");
    }

    /** The lote that holds the guide, or null. */
    static JsonObject loteDeGuia(Store store, String guia) {
        for (JsonObject lote : records(store, "preruta_lotes")) {
            for (JsonElement e : lote.getAsJsonArray("guias")) {
                if (text(e.getAsJsonObject(), "guia").equals(guia)) {
                    return lote;
                }
            }
        }
        return null;
    }

    /** The user's lote for this group, distribution type, city and zone, or null. */
    static JsonObject buscarLote(Store store, String idUsuario, String grupo, String tipo, String ciuId, String zonId) {
        for (JsonObject lote : records(store, "preruta_lotes")) {
            if (text(lote, "id_user").equals(idUsuario) && text(lote, "gru_id").equals(grupo)
                    && text(lote, "id_tipo_distribucion").equals(tipo) && text(lote, "ciu_id").equals(ciuId)
                    && text(lote, "zon_id").equals(zonId)) {
                return lote;
            }
        }
        return null;
    }

    static JsonObject crearLote(Store store, String idUsuario, String grupo, String tipo, String ciuId, String zonId) {
        JsonObject lote = new JsonObject();
        lote.addProperty("id_lote", nextId(store, "preruta_lotes", "id_lote", 801));
        lote.addProperty("gru_id", grupo);
        lote.addProperty("id_tipo_distribucion", tipo);
        lote.addProperty("ciu_id", ciuId);
        lote.addProperty("zon_id", zonId);
        lote.addProperty("id_user", idUsuario);
        lote.add("guias", new JsonArray());
        store.list("preruta_lotes").add(lote);
        return lote;
    }

    /** Appends the guide to the lote and to the lote's stop at its address (a new stop when none). */
    static void agregarALote(Store store, JsonObject lote, JsonObject guia) {
        JsonArray guias = lote.getAsJsonArray("guias");
        JsonObject fila = new JsonObject();
        fila.addProperty("guia", text(guia, "guia"));
        fila.addProperty("secuencia", String.valueOf(guias.size() + 1));
        fila.addProperty("piezas", text(guia, "pza_guia"));
        guias.add(fila);
        for (JsonObject parada : paradasDeLote(store, text(lote, "id_lote"))) {
            if (text(parada, "direccion").equalsIgnoreCase(text(guia, "direccion")) && text(parada, "prou_id").isEmpty()) {
                parada.getAsJsonArray("guias").add(text(guia, "guia"));
                return;
            }
        }
        JsonObject parada = new JsonObject();
        parada.addProperty("lrou_det_id", nextId(store, "preruta_paradas", "lrou_det_id", 9001));
        parada.addProperty("id_lote", text(lote, "id_lote"));
        parada.addProperty("direccion", text(guia, "direccion"));
        parada.addProperty("px", text(guia, "px"));
        parada.addProperty("py", text(guia, "py"));
        JsonArray guiasParada = new JsonArray();
        guiasParada.add(text(guia, "guia"));
        parada.add("guias", guiasParada);
        store.list("preruta_paradas").add(parada);
    }

    /** Takes the guide out of the lote (renumbering the rest) and out of its stop, dropping an emptied stop. */
    static void quitarDeLote(Store store, JsonObject lote, String guia) {
        JsonArray guias = lote.getAsJsonArray("guias");
        for (int i = 0; i < guias.size(); i++) {
            if (text(guias.get(i).getAsJsonObject(), "guia").equals(guia)) {
                guias.remove(i);
                break;
            }
        }
        for (int i = 0; i < guias.size(); i++) {
            guias.get(i).getAsJsonObject().addProperty("secuencia", String.valueOf(i + 1));
        }
        for (JsonObject parada : paradasDeLote(store, text(lote, "id_lote"))) {
            JsonArray enParada = parada.getAsJsonArray("guias");
            for (int i = 0; i < enParada.size(); i++) {
                if (enParada.get(i).getAsString().equals(guia)) {
                    enParada.remove(i);
                    if (enParada.size() == 0) {
                        store.list("preruta_paradas").remove(parada);
                    }
                    return;
                }
            }
        }
    }

    /** The parada that holds the guide, or null. */
    static JsonObject paradaDeGuia(Store store, String guia) {
        for (JsonObject parada : records(store, "preruta_paradas")) {
            if (has(parada.getAsJsonArray("guias"), guia)) {
                return parada;
            }
        }
        return null;
    }

    /** {secuencia, paradas, totales, guia, pza_guia, pza_lotizado} of the guide in the lote. */
    static JsonObject resultadoLote(Store store, JsonObject lote, JsonObject guia) {
        JsonObject fila = new JsonObject();
        String secuencia = "";
        String lotizadas = "0";
        for (JsonElement e : lote.getAsJsonArray("guias")) {
            if (text(e.getAsJsonObject(), "guia").equals(text(guia, "guia"))) {
                secuencia = text(e.getAsJsonObject(), "secuencia");
                lotizadas = text(e.getAsJsonObject(), "piezas");
            }
        }
        fila.addProperty("secuencia", secuencia);
        fila.addProperty("paradas", String.valueOf(paradasDeLote(store, text(lote, "id_lote")).size()));
        fila.addProperty("totales", String.valueOf(lote.getAsJsonArray("guias").size()));
        fila.addProperty("guia", text(guia, "guia"));
        fila.addProperty("pza_guia", text(guia, "pza_guia"));
        fila.addProperty("pza_lotizado", lotizadas);
        return fila;
    }

    static List<JsonObject> paradasDeLote(Store store, String idLote) {
        List<JsonObject> paradas = new ArrayList<>();
        for (JsonObject parada : records(store, "preruta_paradas")) {
            if (text(parada, "id_lote").equals(idLote)) {
                paradas.add(parada);
            }
        }
        return paradas;
    }

    /** The pre-route's stops in route order. */
    static List<JsonObject> paradasDePreRuta(Store store, String prouId) {
        List<JsonObject> paradas = new ArrayList<>();
        for (JsonObject parada : records(store, "preruta_paradas")) {
            if (text(parada, "prou_id").equals(prouId)) {
                paradas.add(parada);
            }
        }
        paradas.sort((a, b) -> Integer.compare(Integer.parseInt(text(a, "orden")), Integer.parseInt(text(b, "orden"))));
        return paradas;
    }

    /** {distrito, zona, guias, peso, piezas, tot_paradas, volumen} of a pre-route, with prou_id. */
    static JsonObject resumenPreRuta(Store store, JsonObject preRuta) {
        int guias = 0;
        int piezas = 0;
        double peso = 0;
        List<JsonObject> paradas = paradasDePreRuta(store, text(preRuta, "prou_id"));
        for (JsonObject parada : paradas) {
            for (JsonElement e : parada.getAsJsonArray("guias")) {
                JsonObject guia = store.find("preruta_guias", "guia", e.getAsString());
                guias++;
                piezas += Integer.parseInt(text(guia, "pza_guia"));
                peso += Double.parseDouble(text(guia, "peso"));
            }
        }
        JsonObject fila = new JsonObject();
        fila.addProperty("prou_id", text(preRuta, "prou_id"));
        fila.addProperty("distrito", text(ciudad(store, text(preRuta, "ciu_id")), "ciudad"));
        fila.addProperty("zona", nombreZona(store, text(preRuta, "zon_id")));
        fila.addProperty("tot_paradas", String.valueOf(paradas.size()));
        fila.addProperty("guias", String.valueOf(guias));
        fila.addProperty("peso", String.format(Locale.US, "%.2f", peso));
        fila.addProperty("piezas", String.valueOf(piezas));
        fila.addProperty("volumen", String.format(Locale.US, "%.3f", peso / 250));
        return fila;
    }

    static boolean coordenadasValidas(String px, String py) {
        try {
            double lat = Double.parseDouble(px);
            double lng = Double.parseDouble(py);
            return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180 && !(lat == 0 && lng == 0);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static String nextId(Store store, String list, String field, int first) {
        int max = first - 1;
        for (JsonObject record : records(store, list)) {
            max = Math.max(max, Integer.parseInt(text(record, field)));
        }
        return String.valueOf(max + 1);
    }

    private static JsonObject checkLotizado(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return fail("Usuario no encontrado.");
        }
        JsonObject guia = guiaPorBarra(store, call.param("vp_barra"));
        if (guia == null) {
            return fail("La guía " + call.param("vp_barra") + " no existe.");
        }
        if (!text(guia, "ciu_id").equals(call.param("vp_ciu_id"))) {
            return fail("La guía " + text(guia, "guia") + " no es de la ciudad elegida.");
        }
        JsonObject parada = paradaDeGuia(store, text(guia, "guia"));
        if (parada != null && !text(parada, "prou_id").isEmpty()) {
            return fail("La guía " + text(guia, "guia") + " ya está en la pre ruta " + text(parada, "prou_id") + ".");
        }
        return null;
    }

    private static JsonObject loteDe(Store store, ApiCall call) {
        return buscarLote(store, call.param("vp_id_user"), call.param("vp_id_grupo"), call.param("vp_id_tipo_distribucion"),
                call.param("vp_ciu_id"), call.param("vp_zon_id"));
    }

    private static JsonObject nuevoLote(Store store, ApiCall call) {
        return crearLote(store, call.param("vp_id_user"), call.param("vp_id_grupo"), call.param("vp_id_tipo_distribucion"),
                call.param("vp_ciu_id"), call.param("vp_zon_id"));
    }

    private static JsonArray fila(String errorSql, String errorInfo) {
        JsonObject fila = new JsonObject();
        fila.addProperty("error_sql", errorSql);
        fila.addProperty("error_info", errorInfo);
        return array(fila);
    }

    /** A stop as the pre-route screen reads it, with its guides. */
    private static JsonObject filaParada(Store store, JsonObject parada, JsonObject lote) {
        JsonObject fila = new JsonObject();
        fila.addProperty("lrou_det_id", text(parada, "lrou_det_id"));
        fila.addProperty("id_lote", text(parada, "id_lote"));
        fila.addProperty("zon_id", text(lote, "zon_id"));
        fila.addProperty("zona", nombreZona(store, text(lote, "zon_id")));
        fila.addProperty("direccion", text(parada, "direccion"));
        fila.addProperty("ciu_id", text(lote, "ciu_id"));
        fila.addProperty("ciu_postal", text(ciudad(store, text(lote, "ciu_id")), "ciu_postal"));
        fila.addProperty("px", text(parada, "px"));
        fila.addProperty("py", text(parada, "py"));
        JsonArray guias = new JsonArray();
        for (JsonElement e : lote.getAsJsonArray("guias")) {
            JsonObject enLote = e.getAsJsonObject();
            if (has(parada.getAsJsonArray("guias"), text(enLote, "guia"))) {
                guias.add(pick(enLote, "guia", "secuencia", "piezas"));
            }
        }
        fila.add("guias", guias);
        return fila;
    }

    private static JsonObject punto(double lat, double lng) {
        JsonObject punto = new JsonObject();
        punto.addProperty("Latitude", lat);
        punto.addProperty("Longitude", lng);
        return punto;
    }
}
