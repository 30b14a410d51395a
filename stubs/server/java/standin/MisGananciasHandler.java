package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * Earnings endpoints ("Mis ganancias"): the user's weekly earnings and registering the invoice of
 * a week. Each record of the store's "ganancias_semanas" list is one week of one user in one
 * province: {"id_sne","id_usuario","prov_codigo","fecha_inicio","fecha_fin" (yyyy-MM-dd),
 * "cert_estado" ("1" en curso, "2" por facturar, "3" facturado, "4" pagado), "num_drop",
 * "monto_drop","num_li","monto_li","num_ent_t","mont_ent_t","num_dev","mont_dev","num_dist",
 * "mont_dist","penalidades","valor_penalidad"} and, once invoiced, "factura".
 */
final class MisGananciasHandler implements Handler {

    private static final String SEMANAS = "ganancias_semanas";

    private static final String[] MONTOS = {"monto_drop", "monto_li", "mont_ent_t", "mont_dev", "mont_dist"};

    private static final String[] CAMPOS = {"cert_estado", "num_drop", "monto_drop", "num_li", "monto_li", "num_ent_t",
            "mont_ent_t", "num_dev", "mont_dev", "num_dist", "mont_dist", "penalidades", "valor_penalidad"};

    @Override
    public void register(Routes routes) {
        routes.on("MisGanancias", MisGananciasHandler::misGanancias);
        routes.on("uploadFileCounter", MisGananciasHandler::uploadFileCounter);
    }

    /**
     * Params: vp_prov_codigo, vp_id_user.
     * Answer: {"success":true,"data":{"periodo_actual":{week},"periodos":[{week},...]}}: the week
     * en curso and the other weeks, newest first. Each week: {"id_sne","nombre_periodo"
     * ("14/04 al 20/04"),"mes_periodo" ("4", month of its first day),"year_periodo", the fields
     * of the record as text, "monto_total" (the five amounts less valor_penalidad, "139.00") and,
     * when invoiced, "fac_numero","fac_fecha"}. success false when the user is unknown or has no
     * weeks in that province.
     */
    static JsonObject misGanancias(ApiCall call, Store store) {
        if (store.usuario(call.param("vp_id_user")) == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        List<JsonObject> semanas = semanas(store, call.param("vp_id_user"), call.param("vp_prov_codigo"));
        if (semanas.isEmpty()) {
            return Handler.fail("No hay ganancias registradas para el usuario.");
        }
        semanas.sort(Comparator.comparing((JsonObject s) -> CuentaHandler.text(s, "fecha_inicio")).reversed());

        JsonObject data = new JsonObject();
        JsonArray periodos = new JsonArray();
        for (JsonObject semana : semanas) {
            if (CuentaHandler.text(semana, "cert_estado").equals("1") && !data.has("periodo_actual")) {
                data.add("periodo_actual", periodo(semana));
            } else {
                periodos.add(periodo(semana));
            }
        }
        data.add("periodos", periodos);
        return Handler.ok(data);
    }

    /**
     * Params (multipart text fields): vp_fac_numero, vp_fac_fecha (dd/MM/yyyy), vp_fac_sub_tot,
     * ext ("pdf" or "jpg"), vp_id_user, vp_prov_codigo; file part "file".
     * The invoice goes to the user's oldest week por facturar in that province, which becomes
     * facturado and keeps {"fac_numero","fac_fecha","fac_sub_tot","fac_nombre" (numero.ext),"ext",
     * "tamano","contenido_base64"} under "factura".
     * Answer: {"success":true,"data":{"id_sne","fac_nombre"}}, or success false for a missing
     * field or file, a bad date or amount, an invoice number already registered, or no week to
     * invoice.
     */
    static JsonObject uploadFileCounter(ApiCall call, Store store) {
        String usuario = call.param("vp_id_user");
        if (store.usuario(usuario) == null) {
            return Handler.fail("Usuario no encontrado.");
        }
        String numero = call.param("vp_fac_numero");
        String fecha = call.param("vp_fac_fecha");
        String subtotal = call.param("vp_fac_sub_tot");
        String ext = call.param("ext").toLowerCase();
        if (numero.isEmpty() || fecha.isEmpty() || subtotal.isEmpty()) {
            return Handler.fail("Ingrese el número, la fecha y el subtotal de la factura.");
        }
        try {
            LocalDate.parse(fecha, DateTimeFormatter.ofPattern("dd/MM/uuuu"));
        } catch (DateTimeParseException e) {
            return Handler.fail("La fecha de la factura no es válida.");
        }
        try {
            if (new BigDecimal(subtotal).signum() <= 0) {
                return Handler.fail("El subtotal de la factura debe ser mayor que cero.");
            }
        } catch (NumberFormatException e) {
            return Handler.fail("El subtotal de la factura no es válido.");
        }
        if (!ext.equals("pdf") && !ext.equals("jpg")) {
            return Handler.fail("La factura debe ser un PDF o una foto JPG.");
        }
        ApiCall.FilePart archivo = call.file("file");
        if (archivo == null || archivo.content.length == 0) {
            return Handler.fail("No se recibió el archivo de la factura.");
        }

        List<JsonObject> semanas = semanas(store, usuario, call.param("vp_prov_codigo"));
        JsonObject porFacturar = null;
        for (JsonObject semana : semanas) {
            JsonObject factura = semana.getAsJsonObject("factura");
            if (factura != null && CuentaHandler.text(factura, "fac_numero").equalsIgnoreCase(numero)) {
                return Handler.fail("La factura " + numero + " ya fue registrada.");
            }
            if (CuentaHandler.text(semana, "cert_estado").equals("2") && (porFacturar == null
                    || CuentaHandler.text(semana, "fecha_inicio").compareTo(CuentaHandler.text(porFacturar, "fecha_inicio")) < 0)) {
                porFacturar = semana;
            }
        }
        if (porFacturar == null) {
            return Handler.fail("No tiene semanas pendientes de facturar.");
        }

        JsonObject factura = new JsonObject();
        factura.addProperty("fac_numero", numero);
        factura.addProperty("fac_fecha", fecha);
        factura.addProperty("fac_sub_tot", subtotal);
        factura.addProperty("fac_nombre", numero + "." + ext);
        factura.addProperty("ext", ext);
        factura.addProperty("tamano", archivo.content.length);
        factura.addProperty("contenido_base64", Base64.getEncoder().encodeToString(archivo.content));
        porFacturar.add("factura", factura);
        porFacturar.addProperty("cert_estado", "3");

        JsonObject data = new JsonObject();
        data.addProperty("id_sne", CuentaHandler.text(porFacturar, "id_sne"));
        data.addProperty("fac_nombre", numero + "." + ext);
        return Handler.ok(data);
    }

    private static List<JsonObject> semanas(Store store, String usuario, String provincia) {
        List<JsonObject> semanas = new ArrayList<>();
        for (JsonElement element : store.list(SEMANAS)) {
            JsonObject semana = element.getAsJsonObject();
            if (CuentaHandler.text(semana, "id_usuario").equals(usuario) && CuentaHandler.text(semana, "prov_codigo").equals(provincia)) {
                semanas.add(semana);
            }
        }
        return semanas;
    }

    private static JsonObject periodo(JsonObject semana) {
        LocalDate inicio = LocalDate.parse(CuentaHandler.text(semana, "fecha_inicio"));
        LocalDate fin = LocalDate.parse(CuentaHandler.text(semana, "fecha_fin"));
        DateTimeFormatter diaMes = DateTimeFormatter.ofPattern("dd/MM");

        JsonObject periodo = new JsonObject();
        periodo.addProperty("id_sne", CuentaHandler.text(semana, "id_sne"));
        periodo.addProperty("nombre_periodo", inicio.format(diaMes) + " al " + fin.format(diaMes));
        periodo.addProperty("mes_periodo", String.valueOf(inicio.getMonthValue()));
        periodo.addProperty("year_periodo", String.valueOf(inicio.getYear()));
        for (String campo : CAMPOS) {
            periodo.addProperty(campo, CuentaHandler.text(semana, campo));
        }
        BigDecimal total = BigDecimal.ZERO;
        for (String monto : MONTOS) {
            total = total.add(numero(semana, monto));
        }
        total = total.subtract(numero(semana, "valor_penalidad"));
        periodo.addProperty("monto_total", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject factura = semana.getAsJsonObject("factura");
        if (factura != null) {
            periodo.addProperty("fac_numero", CuentaHandler.text(factura, "fac_numero"));
            periodo.addProperty("fac_fecha", CuentaHandler.text(factura, "fac_fecha"));
        }
        return periodo;
    }

    private static BigDecimal numero(JsonObject record, String field) {
        String value = CuentaHandler.text(record, field);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }
}
