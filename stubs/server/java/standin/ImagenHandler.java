package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Base64;

/**
 * Photo upload endpoint used by the app's MainService: one multipart POST per photo. Each upload
 * is kept in the store's "imagenes" list.
 */
final class ImagenHandler implements Handler {

    @Override
    public void register(Routes routes) {
        routes.on("uploadImagenGestionGuia", ImagenHandler::uploadImagenGestionGuia);
    }

    /**
     * Params (multipart text fields): vp_guia, vp_id_visita, vp_payload (JSON array text such as
     * [{"guia_id":"A","chk_id":"67"}], or ""), vp_fecha (dd/MM/yyyy), vp_hora (HH:mm:ss),
     * vp_latitude, vp_longitude, vp_tipo, vp_clasificacion, vp_id_user; file part "imagen".
     * The guia is vp_guia or, when that is empty, the guia_id values of vp_payload.
     * Stored: {"id_imagen":1,"guias":["..."],"nombre_archivo":"x.jpg","tamano":1234,
     * "contenido_base64":"...", plus every text field as sent}.
     * Answer: {"success":true,"data":{"id_imagen":1}}, or success false with msg_error when the
     * guia or the file is missing.
     */
    static JsonObject uploadImagenGestionGuia(ApiCall call, Store store) {
        JsonArray guias = new JsonArray();
        if (!call.param("vp_guia").isEmpty()) {
            guias.add(call.param("vp_guia"));
        } else if (!call.param("vp_payload").isEmpty()) {
            JsonElement payload;
            try {
                payload = JsonParser.parseString(call.param("vp_payload"));
            } catch (RuntimeException e) {
                return Handler.fail("El payload de la imagen no es válido.");
            }
            if (payload.isJsonArray()) {
                for (JsonElement item : payload.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        String guia = CuentaHandler.text(item.getAsJsonObject(), "guia_id");
                        if (!guia.isEmpty()) {
                            guias.add(guia);
                        }
                    }
                }
            }
        }
        if (guias.isEmpty()) {
            return Handler.fail("No se recibió la guía de la imagen.");
        }
        ApiCall.FilePart archivo = call.file("imagen");
        if (archivo == null || archivo.content.length == 0) {
            return Handler.fail("No se recibió el archivo de la imagen.");
        }

        JsonArray imagenes = store.list("imagenes");
        JsonObject imagen = new JsonObject();
        imagen.addProperty("id_imagen", imagenes.size() + 1);
        for (String campo : call.params().keySet()) {
            imagen.addProperty(campo, call.param(campo));
        }
        imagen.add("guias", guias);
        imagen.addProperty("nombre_archivo", archivo.fileName);
        imagen.addProperty("tamano", archivo.content.length);
        imagen.addProperty("contenido_base64", Base64.getEncoder().encodeToString(archivo.content));
        imagenes.add(imagen);

        JsonObject data = new JsonObject();
        data.addProperty("id_imagen", imagen.get("id_imagen").getAsInt());
        return Handler.ok(data);
    }
}
