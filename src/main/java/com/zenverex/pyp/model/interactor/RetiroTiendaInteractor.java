/*
 * Backs the store-pickup flow with one local Sugar ORM query and several remote calls. The local
 * query finds stored images of a guide. The remote calls read a barcode value, fetch a guide's
 * management data, pieces and schedules, and upload the outcome of handling a guide. The local
 * query is scoped to the user id kept in Preferences. Each remote call resets the shared
 * ApiRequest parameters with newParams, adds its positional args under fixed names, sends a GET
 * and relays the JSON response or VolleyError to the RequestCallback unchanged.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.orm.util.NamingHelper;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.entity.Imagen;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.Preferences;

import java.util.List;

import org.json.JSONObject;

public class RetiroTiendaInteractor {

    /**
     * Sugar column names for the three fields used in the image filter, computed once when the
     * class loads.
     */
    private static String strSQLNameDefault = NamingHelper.toSQLNameDefault("idUsuario");
    private static String strSQLNameGuia = NamingHelper.toSQLNameDefault("guia");
    private static String strSQLNameClasificacion = NamingHelper.toSQLNameDefault("clasificacion");

    /**
     * Matches images by current user, the given guide and a clasificacion of 100. The number is
     * turned into the string "100" because the where arguments are a String array. An empty list
     * is returned when nothing matches.
     */
    public static List<Imagen> selectAllImagesByGuia(String guia) {
        String where = strSQLNameDefault + " = ? and " + strSQLNameGuia + " = ? and " + strSQLNameClasificacion + " = ?";
        String[] args = new String[]{Preferences.getInstance().getString("idUsuario", ""), guia, String.valueOf(100)};
        return Imagen.find(Imagen.class, where, args);
    }

    /**
     * args[0] is sent as vp_barra and args[1] as vp_id_user.
     */
    public static void readBarra(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.READ_BARRA_RETIRO_TIENDA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void getDataGestionGuia(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_guia", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_DATA_GESTION_GUIA_RETIRO_TIENDA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Expects twelve args mapped by position to vp_guia, vp_id_motivo, vp_fecha, vp_hora,
     * vp_latitude, vp_longitude, vp_nombre, vp_cedula, vp_comentarios, vp_piezas, vp_premios and
     * vp_id_user. Values are sent as given, with no formatting or checks here. An array with fewer
     * than twelve entries throws ArrayIndexOutOfBoundsException partway through the putParams
     * calls, so request is never reached.
     */
    public static void uploadGestionGuia(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_guia", args[0]);
        ApiRequest.getInstance().putParams("vp_id_motivo", args[1]);
        ApiRequest.getInstance().putParams("vp_fecha", args[2]);
        ApiRequest.getInstance().putParams("vp_hora", args[3]);
        ApiRequest.getInstance().putParams("vp_latitude", args[4]);
        ApiRequest.getInstance().putParams("vp_longitude", args[5]);
        ApiRequest.getInstance().putParams("vp_nombre", args[6]);
        ApiRequest.getInstance().putParams("vp_cedula", args[7]);
        ApiRequest.getInstance().putParams("vp_comentarios", args[8]);
        ApiRequest.getInstance().putParams("vp_piezas", args[9]);
        ApiRequest.getInstance().putParams("vp_premios", args[10]);
        ApiRequest.getInstance().putParams("vp_id_user", args[11]);
        ApiRequest.getInstance().request(ApiRest.Api.UPLOAD_GESTION_GUIA_RETIRO_TIENDA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Only the user id in args[0] is sent.
     */
    public static void getProgramaciones(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_user", args[0]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_PROGRAMACIONES_RETIRO_TIENDA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Takes the same parameters as getDataGestionGuia, vp_guia and vp_id_user, but targets a
     * different endpoint.
     */
    public static void getPiezasGuia(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_guia", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_PIEZAS_GUIA_RETIRO_TIENDA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
