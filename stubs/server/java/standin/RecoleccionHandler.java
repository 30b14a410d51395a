/*
 * Serves twelve routes from static handlers that each first refuse an unknown user, then read and
 * change JSON records in the Store's named lists. When scanning, a scanned code is resolved to a
 * piece code (the guide code plus PCK and a three-digit number). It is refused if that collection
 * already recorded it, and otherwise appended with an id one above the highest stored id. An
 * offline batch is checked whole before any piece is written, and its pieces share one batch
 * number, the count of stored batches plus one. At admission, mode "2" pools every guide of a
 * courier, and admit, edit and release set flags and counts on the piece objects found in the
 * Store's lists.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collection endpoints, for the two collection modules.
 *
 * Scanning ("recoleccion"): a vehicle plate ("rec_placas") has pending collections
 * ("rec_recolecciones", each with its guides); the courier admits piece barcodes into one of them,
 * online one at a time or offline in batches; each admitted piece is a record of
 * "rec_piezas_recolectadas" (online ones have lote 0, offline ones the number of their batch in
 * "rec_lotes_sin_conexion"). A guide of n pieces has the piece barcodes guide + "PCK001" ...
 * guide + "PCKnnn"; a one-piece guide's own barcode stands for its piece.
 *
 * Admission ("admision_recoleccion"): a collection guide ("rec_guias_recoleccion", read by its
 * barra_reco, or all of a courier's guides by the courier's id in courier mode) declares the
 * envelopes, packages, bags and others collected; its pieces ("rec_piezas_admision": chk_id "44"
 * collected, "47" not collected; flag_adm "1" admitted with cant_pza_adm pieces) are admitted,
 * edited and released at the warehouse. A guide without pieces is squared with the form.
 */
final class RecoleccionHandler implements Handler {

    private static final String[] TIPOS = {"sb", "pq", "vl", "ot"};

    @Override
    public void register(Routes routes) {
        routes.on("validatePlacaAdmisionRecoleccion", RecoleccionHandler::validatePlaca);
        routes.on("admitirBarraAdmisionRecoleccion", RecoleccionHandler::admitirBarra);
        routes.on("getPiezasRecolectadas", RecoleccionHandler::getPiezasRecolectadas);
        routes.on("deletePiezaRecolectada", RecoleccionHandler::deletePiezaRecolectada);
        routes.on("getGuiasOfflineAdmisionRecoleccion", RecoleccionHandler::getGuiasOffline);
        routes.on("admitirBarrasOfflineAdmisionRecoleccion", RecoleccionHandler::admitirBarrasOffline);
        routes.on("readBarraGREAdmisionRecoleccion", RecoleccionHandler::readBarraGRE);
        routes.on("getPiezasRecolectadasAdmisionRecoleccion", RecoleccionHandler::getPiezasRecolectadasAR);
        routes.on("admitirPiezaAdmisionRecoleccion", RecoleccionHandler::admitirPiezaAR);
        routes.on("editPiezasRecolectadasAdmisionRecoleccion", RecoleccionHandler::editPiezaAR);
        routes.on("deletePiezaRecolectadaAdmisionRecoleccion", RecoleccionHandler::deletePiezaAR);
        routes.on("confirmFormularioAdmisionRecoleccion", RecoleccionHandler::confirmFormulario);
    }

    // region Recolección (escaneo)

    /**
     * Params: vp_placa, vp_id_user.
     * Answer: {"recolecciones":[{"id_recoleccion","shipper","agencia"}],
     * "tipoEmpaque":[{"id_elemento","descripcion","des_corto"}]}; an unknown plate is refused.
     */
    static JsonObject validatePlaca(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        String placa = call.param("vp_placa").toUpperCase();
        if (store.find("rec_placas", "placa", placa) == null) {
            return Handler.fail("La placa " + placa + " no está registrada.");
        }
        JsonArray recolecciones = new JsonArray();
        for (JsonElement element : store.list("rec_recolecciones")) {
            JsonObject recoleccion = element.getAsJsonObject();
            if (placa.equals(CuentaHandler.text(recoleccion, "placa"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id_recoleccion", CuentaHandler.text(recoleccion, "id_recoleccion"));
                item.addProperty("shipper", CuentaHandler.text(recoleccion, "shipper"));
                item.addProperty("agencia", CuentaHandler.text(recoleccion, "agencia"));
                recolecciones.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("recolecciones", recolecciones);
        data.add("tipoEmpaque", store.list("rec_tipos_empaque").deepCopy());
        return Handler.ok(data);
    }

    /**
     * Params: vp_barra (a piece barcode, or a one-piece guide's barcode), vp_srec_id, vp_tipo,
     * vp_id_user. Records the piece; answers [{"guia","destino","shipper","cliente",
     * "centro_actividad","tipo_destino"}].
     */
    static JsonObject admitirBarra(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        JsonObject recoleccion = store.find("rec_recolecciones", "id_recoleccion", call.param("vp_srec_id"));
        if (recoleccion == null) {
            return Handler.fail("La recolección " + call.param("vp_srec_id") + " no existe.");
        }
        if (store.find("rec_tipos_empaque", "id_elemento", call.param("vp_tipo")) == null) {
            return Handler.fail("Seleccione el tipo de empaque.");
        }
        String[] pieza = new String[1];
        String error = piezaDeRecoleccion(recoleccion, call.param("vp_barra"), pieza);
        if (error != null) {
            return Handler.fail(error);
        }
        JsonObject guia = guiaDePieza(recoleccion, pieza[0]);
        if (recolectada(store, CuentaHandler.text(recoleccion, "id_recoleccion"), pieza[0])) {
            return Handler.fail("La barra (" + call.param("vp_barra") + ") ya fue escaneada.");
        }
        registrarPieza(store, recoleccion, pieza[0], call.param("vp_tipo"), call.param("vp_id_user"), "", "", 0);

        JsonObject item = new JsonObject();
        item.addProperty("guia", CuentaHandler.text(guia, "guia_barra"));
        item.addProperty("destino", CuentaHandler.text(guia, "destino"));
        item.addProperty("shipper", CuentaHandler.text(recoleccion, "shipper"));
        item.addProperty("cliente", CuentaHandler.text(guia, "cliente"));
        item.addProperty("centro_actividad", CuentaHandler.text(guia, "centro_actividad"));
        item.addProperty("tipo_destino", CuentaHandler.text(guia, "tipo_destino"));
        JsonArray data = new JsonArray();
        data.add(item);
        return Handler.ok(data);
    }

    /**
     * Params: vp_srec_id, vp_id_user. Answer: [{"id_rec_gui","pieza"}] of the collection.
     */
    static JsonObject getPiezasRecolectadas(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : store.list("rec_piezas_recolectadas")) {
            JsonObject pieza = element.getAsJsonObject();
            if (call.param("vp_srec_id").equals(CuentaHandler.text(pieza, "srec_id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id_rec_gui", CuentaHandler.text(pieza, "id_rec_gui"));
                item.addProperty("pieza", CuentaHandler.text(pieza, "barra"));
                data.add(item);
            }
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_id_pieza (an id_rec_gui), vp_id_user. Removes the collected piece.
     */
    static JsonObject deletePiezaRecolectada(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        for (Iterator<JsonElement> it = store.list("rec_piezas_recolectadas").iterator(); it.hasNext(); ) {
            if (call.param("vp_id_pieza").equals(CuentaHandler.text(it.next().getAsJsonObject(), "id_rec_gui"))) {
                it.remove();
                return Handler.ok(new JsonObject());
            }
        }
        return Handler.fail("La pieza recolectada no existe.");
    }

    /**
     * Params: vp_srec_id, vp_id_user. Answer: one row per piece of the collection's guides,
     * [{"guia_barra","pieza_barra","piezas"}], for scanning without a connection.
     */
    static JsonObject getGuiasOffline(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        JsonObject recoleccion = store.find("rec_recolecciones", "id_recoleccion", call.param("vp_srec_id"));
        if (recoleccion == null) {
            return Handler.fail("La recolección " + call.param("vp_srec_id") + " no existe.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : recoleccion.getAsJsonArray("guias")) {
            JsonObject guia = element.getAsJsonObject();
            int piezas = guia.get("piezas").getAsInt();
            for (int i = 1; i <= piezas; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("guia_barra", CuentaHandler.text(guia, "guia_barra"));
                item.addProperty("pieza_barra", barraPieza(guia, i));
                item.addProperty("piezas", String.valueOf(piezas));
                data.add(item);
            }
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_barras (a JSON array of {"vp_srec_id","vp_barra","vp_tipo","vp_fecha","vp_hora"},
     * the app sends up to 100 per request), vp_id_user. Every barcode is checked first: one that
     * belongs to no guide of its collection refuses the whole batch. A barcode already recorded
     * is skipped, so a batch sent again records nothing twice. Answer: {"lote","admitidas"}.
     */
    static JsonObject admitirBarrasOffline(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        JsonArray barras;
        try {
            barras = JsonParser.parseString(call.param("vp_barras")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Handler.fail("No se recibieron las barras.");
        }
        if (barras.size() == 0) {
            return Handler.fail("No se recibieron las barras.");
        }
        List<Object[]> nuevas = new ArrayList<>();
        for (JsonElement element : barras) {
            JsonObject barra = element.getAsJsonObject();
            JsonObject recoleccion = store.find("rec_recolecciones", "id_recoleccion", CuentaHandler.text(barra, "vp_srec_id"));
            if (recoleccion == null) {
                return Handler.fail("La recolección " + CuentaHandler.text(barra, "vp_srec_id") + " no existe.");
            }
            String[] pieza = new String[1];
            String error = piezaDeRecoleccion(recoleccion, CuentaHandler.text(barra, "vp_barra"), pieza);
            if (error != null) {
                return Handler.fail(error);
            }
            nuevas.add(new Object[]{recoleccion, pieza[0], barra});
        }
        JsonArray lotes = store.list("rec_lotes_sin_conexion");
        int lote = lotes.size() + 1;
        int admitidas = 0;
        for (Object[] nueva : nuevas) {
            JsonObject recoleccion = (JsonObject) nueva[0];
            JsonObject barra = (JsonObject) nueva[2];
            if (!recolectada(store, CuentaHandler.text(recoleccion, "id_recoleccion"), (String) nueva[1])) {
                registrarPieza(store, recoleccion, (String) nueva[1], CuentaHandler.text(barra, "vp_tipo"),
                        call.param("vp_id_user"), CuentaHandler.text(barra, "vp_fecha"), CuentaHandler.text(barra, "vp_hora"), lote);
                admitidas++;
            }
        }
        JsonObject registro = new JsonObject();
        registro.addProperty("lote", lote);
        registro.addProperty("id_usuario", call.param("vp_id_user"));
        registro.addProperty("barras", barras.size());
        registro.addProperty("admitidas", admitidas);
        lotes.add(registro);

        JsonObject data = new JsonObject();
        data.addProperty("lote", lote);
        data.addProperty("admitidas", admitidas);
        return Handler.ok(data);
    }

    /** The piece barcode the scanned barra stands for in the collection, or the error to answer. */
    private static String piezaDeRecoleccion(JsonObject recoleccion, String barra, String[] pieza) {
        for (JsonElement element : recoleccion.getAsJsonArray("guias")) {
            JsonObject guia = element.getAsJsonObject();
            int piezas = guia.get("piezas").getAsInt();
            if (barra.equalsIgnoreCase(CuentaHandler.text(guia, "guia_barra"))) {
                if (piezas > 1) {
                    return "Lo sentimos, solo debe escanear la barra de piezas de la guía.";
                }
                pieza[0] = barraPieza(guia, 1);
                return null;
            }
            for (int i = 1; i <= piezas; i++) {
                if (barra.equalsIgnoreCase(barraPieza(guia, i))) {
                    pieza[0] = barraPieza(guia, i);
                    return null;
                }
            }
        }
        return "La barra " + barra + " no pertenece a la recolección " + CuentaHandler.text(recoleccion, "id_recoleccion") + ".";
    }

    private static JsonObject guiaDePieza(JsonObject recoleccion, String pieza) {
        for (JsonElement element : recoleccion.getAsJsonArray("guias")) {
            if (pieza.startsWith(CuentaHandler.text(element.getAsJsonObject(), "guia_barra") + "PCK")) {
                return element.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static String barraPieza(JsonObject guia, int numero) {
        return CuentaHandler.text(guia, "guia_barra") + String.format("PCK%03d", numero);
    }

    private static boolean recolectada(Store store, String idRecoleccion, String pieza) {
        for (JsonElement element : store.list("rec_piezas_recolectadas")) {
            JsonObject registro = element.getAsJsonObject();
            if (idRecoleccion.equals(CuentaHandler.text(registro, "srec_id")) && pieza.equals(CuentaHandler.text(registro, "barra"))) {
                return true;
            }
        }
        return false;
    }

    private static void registrarPieza(Store store, JsonObject recoleccion, String pieza, String tipo, String idUsuario,
                                       String fecha, String hora, int lote) {
        JsonArray piezas = store.list("rec_piezas_recolectadas");
        int id = 1;
        for (JsonElement element : piezas) {
            id = Math.max(id, element.getAsJsonObject().get("id_rec_gui").getAsInt() + 1);
        }
        JsonObject registro = new JsonObject();
        registro.addProperty("id_rec_gui", id);
        registro.addProperty("srec_id", CuentaHandler.text(recoleccion, "id_recoleccion"));
        registro.addProperty("barra", pieza);
        registro.addProperty("guia", CuentaHandler.text(guiaDePieza(recoleccion, pieza), "guia_barra"));
        registro.addProperty("tipo", tipo);
        registro.addProperty("id_usuario", idUsuario);
        registro.addProperty("fecha", fecha);
        registro.addProperty("hora", hora);
        registro.addProperty("lote", lote);
        piezas.add(registro);
    }

    // endregion

    // region Admisión de la recolección

    /**
     * Params: vp_modo_admision ("1" collection: vp_barra is a guide's barra_reco; "2" courier:
     * vp_barra is the courier's id), vp_id_user.
     * Answer: {"srec_id","gui_rec_id","estado_reco","barra_reco","shipper","centro_actividad",
     * "courier","rou_id","sb_recolectados","sb_admitidos",...,"ot_admitidos","flag_scaneo"},
     * counts as text; flag_scaneo "1" when the collection has scanned pieces (no form needed).
     */
    static JsonObject readBarraGRE(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        List<JsonObject> guias = new ArrayList<>();
        JsonObject courier;
        if ("2".equals(call.param("vp_modo_admision"))) {
            courier = store.find("rec_couriers", "courier_id", call.param("vp_barra"));
            if (courier == null) {
                return Handler.fail("El courier " + call.param("vp_barra") + " no existe.");
            }
            for (JsonElement element : store.list("rec_guias_recoleccion")) {
                if (call.param("vp_barra").equals(CuentaHandler.text(element.getAsJsonObject(), "courier_id"))) {
                    guias.add(element.getAsJsonObject());
                }
            }
            if (guias.isEmpty()) {
                return Handler.fail("El courier " + CuentaHandler.text(courier, "courier") + " no tiene recolecciones por admitir.");
            }
        } else {
            JsonObject guia = null;
            for (JsonElement element : store.list("rec_guias_recoleccion")) {
                if (call.param("vp_barra").equalsIgnoreCase(CuentaHandler.text(element.getAsJsonObject(), "barra_reco"))) {
                    guia = element.getAsJsonObject();
                }
            }
            if (guia == null) {
                return Handler.fail("La guía de recolección " + call.param("vp_barra") + " no existe.");
            }
            guias.add(guia);
            courier = store.find("rec_couriers", "courier_id", CuentaHandler.text(guia, "courier_id"));
        }
        JsonObject primera = guias.get(0);
        JsonObject data = new JsonObject();
        data.addProperty("srec_id", CuentaHandler.text(primera, "srec_id"));
        data.addProperty("gui_rec_id", CuentaHandler.text(primera, "gui_rec_id"));
        data.addProperty("estado_reco", CuentaHandler.text(primera, "estado_reco"));
        data.addProperty("barra_reco", CuentaHandler.text(primera, "barra_reco"));
        data.addProperty("shipper", CuentaHandler.text(primera, "shipper"));
        data.addProperty("centro_actividad", CuentaHandler.text(primera, "centro_actividad"));
        data.addProperty("courier", courier == null ? "" : CuentaHandler.text(courier, "courier"));
        data.addProperty("rou_id", courier == null ? "" : CuentaHandler.text(courier, "rou_id"));
        boolean escaneada = false;
        for (String tipo : TIPOS) {
            int recolectados = 0;
            int admitidos = 0;
            for (JsonObject guia : guias) {
                recolectados += guia.get(tipo + "_recolectados").getAsInt();
                for (JsonObject pieza : piezasDe(store, CuentaHandler.text(guia, "srec_id"))) {
                    if (tipo.equalsIgnoreCase(CuentaHandler.text(pieza, "tipo_empaque")) && "1".equals(CuentaHandler.text(pieza, "flag_adm"))) {
                        admitidos += pieza.get("cant_pza_adm").getAsInt();
                    }
                }
            }
            data.addProperty(tipo + "_recolectados", String.valueOf(recolectados));
            data.addProperty(tipo + "_admitidos", String.valueOf(admitidos));
        }
        for (JsonObject guia : guias) {
            escaneada |= !piezasDe(store, CuentaHandler.text(guia, "srec_id")).isEmpty();
        }
        data.addProperty("flag_scaneo", escaneada ? "1" : "0");
        return Handler.ok(data);
    }

    /**
     * Params: vp_modo_admision, vp_srec_id (the collection, or the courier's id in mode "2"),
     * vp_id_user. Answer: the pieces, [{"srec_id","chk_id","pieza","tipo_barra","estado",
     * "cant_pza_rec","cant_pza_adm","seller","fecha_ss","fecha_ro","contenido","flag_adm"}].
     */
    static JsonObject getPiezasRecolectadasAR(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        JsonArray data = new JsonArray();
        for (JsonObject pieza : piezasDeRecurso(store, call.param("vp_modo_admision"), call.param("vp_srec_id"))) {
            JsonObject item = new JsonObject();
            for (String campo : new String[]{"srec_id", "chk_id", "pieza", "tipo_barra", "estado", "cant_pza_rec",
                    "cant_pza_adm", "seller", "fecha_ss", "fecha_ro", "contenido", "flag_adm"}) {
                item.addProperty(campo, CuentaHandler.text(pieza, campo));
            }
            data.add(item);
        }
        return Handler.ok(data);
    }

    /**
     * Params: vp_modo_admision, vp_barra, vp_srec_id (collection or courier), vp_cantidad ("0":
     * every collected piece of the barcode), vp_id_user. Admits a collected piece not yet
     * admitted. Answer: {"cant_pza_new"} the pieces admitted now.
     */
    static JsonObject admitirPiezaAR(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        JsonObject pieza = null;
        for (JsonObject candidata : piezasDeRecurso(store, call.param("vp_modo_admision"), call.param("vp_srec_id"))) {
            if (call.param("vp_barra").equalsIgnoreCase(CuentaHandler.text(candidata, "pieza"))) {
                pieza = candidata;
            }
        }
        if (pieza == null) {
            return Handler.fail("La barra " + call.param("vp_barra") + " no pertenece a la recolección.");
        }
        if ("47".equals(CuentaHandler.text(pieza, "chk_id"))) {
            return Handler.fail("La barra " + call.param("vp_barra") + " no fue recolectada.");
        }
        if ("1".equals(CuentaHandler.text(pieza, "flag_adm"))) {
            return Handler.fail("La barra " + call.param("vp_barra") + " ya fue admitida.");
        }
        int recolectadas = pieza.get("cant_pza_rec").getAsInt();
        int cantidad;
        try {
            cantidad = Integer.parseInt(call.param("vp_cantidad"));
        } catch (NumberFormatException e) {
            return Handler.fail("La cantidad de piezas no es válida.");
        }
        if (cantidad < 0 || cantidad > recolectadas) {
            return Handler.fail("La cantidad de piezas debe estar entre 1 y " + recolectadas + ".");
        }
        int admitidas = cantidad == 0 ? recolectadas : cantidad;
        pieza.addProperty("flag_adm", "1");
        pieza.addProperty("cant_pza_adm", admitidas);
        pieza.addProperty("estado", "ADMITIDO");
        JsonObject data = new JsonObject();
        data.addProperty("cant_pza_new", String.valueOf(admitidas));
        return Handler.ok(data);
    }

    /**
     * Params: vp_barra, vp_srec_id (the piece's collection), vp_cantidad, vp_id_user. Sets how many
     * of the guide's collected pieces are admitted (1 to cant_pza_rec).
     */
    static JsonObject editPiezaAR(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        JsonObject pieza = piezaAdmision(store, call.param("vp_srec_id"), call.param("vp_barra"));
        if (pieza == null) {
            return Handler.fail("La barra " + call.param("vp_barra") + " no pertenece a la recolección.");
        }
        int recolectadas = pieza.get("cant_pza_rec").getAsInt();
        int cantidad;
        try {
            cantidad = Integer.parseInt(call.param("vp_cantidad"));
        } catch (NumberFormatException e) {
            cantidad = -1;
        }
        if (cantidad < 1 || cantidad > recolectadas) {
            return Handler.fail("La cantidad de piezas debe estar entre 1 y " + recolectadas + ".");
        }
        pieza.addProperty("cant_pza_adm", cantidad);
        return Handler.ok(new JsonObject());
    }

    /**
     * Params: vp_barra, vp_srec_id, vp_id_user. Releases the admission of an admitted piece, or
     * else the collection of a collected one (it goes back to not collected).
     */
    static JsonObject deletePiezaAR(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        JsonObject pieza = piezaAdmision(store, call.param("vp_srec_id"), call.param("vp_barra"));
        if (pieza == null) {
            return Handler.fail("La barra " + call.param("vp_barra") + " no pertenece a la recolección.");
        }
        if ("1".equals(CuentaHandler.text(pieza, "flag_adm"))) {
            pieza.addProperty("flag_adm", "0");
            pieza.addProperty("cant_pza_adm", 0);
            pieza.addProperty("estado", "RECOLECTADO");
        } else if ("47".equals(CuentaHandler.text(pieza, "chk_id"))) {
            return Handler.fail("La barra " + call.param("vp_barra") + " no fue recolectada.");
        } else {
            pieza.addProperty("chk_id", "47");
            pieza.addProperty("estado", "PENDIENTE");
        }
        return Handler.ok(new JsonObject());
    }

    /**
     * Params: vp_gui_rec_id, vp_sobres, vp_paquetes, vp_valijas, vp_otros, vp_id_user. Stores
     * the counts collected on a guide without scanned pieces.
     */
    static JsonObject confirmFormulario(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no válido.");
        }
        JsonObject guia = store.find("rec_guias_recoleccion", "gui_rec_id", call.param("vp_gui_rec_id"));
        if (guia == null) {
            return Handler.fail("La guía de recolección no existe.");
        }
        if (!piezasDe(store, CuentaHandler.text(guia, "srec_id")).isEmpty()) {
            return Handler.fail("La recolección tiene piezas escaneadas; no necesita formulario.");
        }
        int[] cantidades = new int[TIPOS.length];
        String[] params = {"vp_sobres", "vp_paquetes", "vp_valijas", "vp_otros"};
        int total = 0;
        for (int i = 0; i < params.length; i++) {
            try {
                cantidades[i] = Integer.parseInt(call.param(params[i]));
            } catch (NumberFormatException e) {
                cantidades[i] = -1;
            }
            if (cantidades[i] < 0) {
                return Handler.fail("Ingrese correctamente los datos.");
            }
            total += cantidades[i];
        }
        if (total == 0) {
            return Handler.fail("Ingrese correctamente los datos.");
        }
        for (int i = 0; i < TIPOS.length; i++) {
            guia.addProperty(TIPOS[i] + "_recolectados", cantidades[i]);
        }
        return Handler.ok(new JsonObject());
    }

    private static List<JsonObject> piezasDe(Store store, String srecId) {
        List<JsonObject> piezas = new ArrayList<>();
        for (JsonElement element : store.list("rec_piezas_admision")) {
            if (srecId.equals(CuentaHandler.text(element.getAsJsonObject(), "srec_id"))) {
                piezas.add(element.getAsJsonObject());
            }
        }
        return piezas;
    }

    /** The pieces of a collection (mode "1") or of every collection of a courier (mode "2"). */
    private static List<JsonObject> piezasDeRecurso(Store store, String modo, String idRecurso) {
        if (!"2".equals(modo)) {
            return piezasDe(store, idRecurso);
        }
        List<JsonObject> piezas = new ArrayList<>();
        for (JsonElement element : store.list("rec_guias_recoleccion")) {
            JsonObject guia = element.getAsJsonObject();
            if (idRecurso.equals(CuentaHandler.text(guia, "courier_id"))) {
                piezas.addAll(piezasDe(store, CuentaHandler.text(guia, "srec_id")));
            }
        }
        return piezas;
    }

    private static JsonObject piezaAdmision(Store store, String srecId, String barra) {
        for (JsonObject pieza : piezasDe(store, srecId)) {
            if (barra.equalsIgnoreCase(CuentaHandler.text(pieza, "pieza"))) {
                return pieza;
            }
        }
        return null;
    }

    // endregion
}
