/*
 * Connects collection admission to two stores: remote endpoints reached through the shared
 * ApiRequest singleton, and local Sugar tables of GuiaRecoleccion and BarraEscaneoRecoleccion
 * rows. Each remote method reads positional values from a String array, stages them as named
 * parameters and sends a GET to a fixed ApiRest endpoint. It then hands the raw JSONObject or
 * VolleyError to the caller's RequestCallback without inspecting it. The local methods build
 * parameterized where clauses from Sugar's column-name mapping and scope every query to the user
 * id stored in Preferences. These local methods find pending scans for upload and clear a
 * collection's rows.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.orm.util.NamingHelper;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.entity.BarraEscaneoRecoleccion;
import com.zenverex.pyp.model.entity.Data;
import com.zenverex.pyp.model.entity.GuiaRecoleccion;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.Preferences;

import java.util.List;

import org.json.JSONObject;

public class AdmisionRecoleccionInteractor {

    public static void validarPlaca(String[] data, RequestCallback callback) {
        // Parameters are staged on the shared ApiRequest instance rather than passed to request,
        // so each method runs newParams, its putParams calls and request in that order. Here
        // data[0] is the plate and data[1] the user id; a shorter array throws
        // ArrayIndexOutOfBoundsException after newParams has already run.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_placa", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);
        ApiRequest.getInstance().request(ApiRest.Api.VALIDATE_PLACA_ADMISION_RECOLECCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The response is forwarded untouched, so parsing and error display belong to the
                // callback.
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void admitirBarra(String[] data, RequestCallback callback) {
        // Expects data as barcode, collection id, type and user id, all sent with a GET.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", data[0]);
        ApiRequest.getInstance().putParams("vp_srec_id", data[1]);
        ApiRequest.getInstance().putParams("vp_tipo", data[2]);
        ApiRequest.getInstance().putParams("vp_id_user", data[3]);
        ApiRequest.getInstance().request(ApiRest.Api.ADMITIR_BARRA_ADMISION_RECOLECCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void getPiezasRecolectadas(String[] data, RequestCallback callback) {
        // data holds the collection id then the user id; nothing is written to the local tables
        // here.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_srec_id", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_PIEZAS_RECOLECTADAS, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void deletePiezaRecolectada(String[] data, RequestCallback callback) {
        // data holds the piece id then the user id; the piece is chosen by id, unlike
        // deletePiezaRecolectadaAR, which uses barcode and collection id.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_pieza", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);
        ApiRequest.getInstance().request(ApiRest.Api.DELETE_PIEZA_RECOLECTADA, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void getGuiasOffline(String[] data, RequestCallback callback) {
        // data holds the collection id then the user id; this only fetches and creates no
        // GuiaRecoleccion rows itself.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_srec_id", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_GUIAS_OFFLINE_ADMISION_RECOLECCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void confirmarRecoleccionesSinConexion(String[] data, RequestCallback callback) {
        // data[0] carries all barcodes to admit in a single string and data[1] the user id. The
        // caller packs that string. No local scan is marked SYNCHRONIZED here.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barras", data[0]);
        ApiRequest.getInstance().putParams("vp_id_user", data[1]);
        ApiRequest.getInstance().request(ApiRest.Api.ADMITIR_BARRAS_OFFLINE_ADMISION_RECOLECCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void readBarraGRE(String[] data, RequestCallback callback) {
        // data is admission mode, barcode and user id; the mode comes first here, while
        // admitirBarra puts the barcode first.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_modo_admision", data[0]);
        ApiRequest.getInstance().putParams("vp_barra", data[1]);
        ApiRequest.getInstance().putParams("vp_id_user", data[2]);
        ApiRequest.getInstance().request(ApiRest.Api.READ_BARRA_GRE_ADMISION_RECOLECCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void getPiezasRecolectadasAR(String[] data, RequestCallback callback) {
        // data is admission mode, collection id and user id, whereas getPiezasRecolectadas sends
        // no mode.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_modo_admision", data[0]);
        ApiRequest.getInstance().putParams("vp_srec_id", data[1]);
        ApiRequest.getInstance().putParams("vp_id_user", data[2]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_PIEZAS_RECOLECTADAS_AR, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void admitirPiezaAR(String[] data, RequestCallback callback) {
        // data needs five entries: mode, barcode, collection id, quantity and user id; the
        // quantity is passed as text, unchanged.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_modo_admision", data[0]);
        ApiRequest.getInstance().putParams("vp_barra", data[1]);
        ApiRequest.getInstance().putParams("vp_srec_id", data[2]);
        ApiRequest.getInstance().putParams("vp_cantidad", data[3]);
        ApiRequest.getInstance().putParams("vp_id_user", data[4]);
        ApiRequest.getInstance().request(ApiRest.Api.ADMITIR_PIEZA_ADMISION_RECOLECCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void deletePiezaRecolectadaAR(String[] data, RequestCallback callback) {
        // data is barcode, collection id and user id.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", data[0]);
        ApiRequest.getInstance().putParams("vp_srec_id", data[1]);
        ApiRequest.getInstance().putParams("vp_id_user", data[2]);
        ApiRequest.getInstance().request(ApiRest.Api.DELETE_PIEZA_RECOLECTADA_ADMISION_RECOLECCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void editPiezasRecolectadasAR(String[] data, RequestCallback callback) {
        // data is barcode, collection id, new quantity and user id; unlike admitirPiezaAR, no mode
        // parameter is sent.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", data[0]);
        ApiRequest.getInstance().putParams("vp_srec_id", data[1]);
        ApiRequest.getInstance().putParams("vp_cantidad", data[2]);
        ApiRequest.getInstance().putParams("vp_id_user", data[3]);
        ApiRequest.getInstance().request(ApiRest.Api.EDIT_PIEZAS_RECOLECTADAS_ADMISION_RECOLECCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static void confirmFormularioRecoleccion(String[] data, RequestCallback callback) {
        // data needs six entries in the order gui_rec id, sobres, paquetes, valijas, otros and
        // user id. The counts are sent as given, with no numeric check.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_gui_rec_id", data[0]);
        ApiRequest.getInstance().putParams("vp_sobres", data[1]);
        ApiRequest.getInstance().putParams("vp_paquetes", data[2]);
        ApiRequest.getInstance().putParams("vp_valijas", data[3]);
        ApiRequest.getInstance().putParams("vp_otros", data[4]);
        ApiRequest.getInstance().putParams("vp_id_user", data[5]);
        ApiRequest.getInstance().request(ApiRest.Api.CONFIRM_FORMULARIO_ADMISION_RECOLECCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    public static List<GuiaRecoleccion> findGuiaRecoleccionByBarra(String barra, String idRecoleccion) {
        // Binds barra twice so a row matches when either its guide or its piece barcode equals it.
        // For example, args {user, "R7", "A1", "A1"} finds rows of that user in collection R7 with
        // barraGuia A1 or barraPieza A1. The parentheses keep the or inside the user and
        // collection filters; without them a matching piece barcode from any user or collection
        // would pass.
        String where = NamingHelper.toSQLNameDefault("idUsuario") + " = ?" +
                " and " + NamingHelper.toSQLNameDefault("idRecoleccion") + " = ?" +
                " and (" + NamingHelper.toSQLNameDefault("barraGuia") + " = ?" +
                " or " + NamingHelper.toSQLNameDefault("barraPieza") + " = ?)";

        // The user id comes from Preferences, falling back to an empty string when none is stored.
        String[] args = {Preferences.getInstance().getString("idUsuario", ""), idRecoleccion, barra, barra};
        return GuiaRecoleccion.find(GuiaRecoleccion.class, where, args);
    }

    public static long countBarrasEscaneadasByBarra(String barra, String idRecoleccion) {
        // Counts every scan of this barcode in the collection regardless of dataSync, so scans
        // already uploaded still count; 0 means the barcode has no local scan in this collection.
        String where = NamingHelper.toSQLNameDefault("idUsuario") + " = ?" +
                " and " + NamingHelper.toSQLNameDefault("idRecoleccion") + " = ?" +
                " and " + NamingHelper.toSQLNameDefault("barra") + " = ?";

        String[] args = {Preferences.getInstance().getString("idUsuario", ""), idRecoleccion, barra};
        return BarraEscaneoRecoleccion.count(BarraEscaneoRecoleccion.class, where, args);
    }

    public static List<BarraEscaneoRecoleccion> findRecoleccionesBarraEscaneo() {
        // Collects the current user's pending scans across all collections.
        String where = NamingHelper.toSQLNameDefault("idUsuario") + " = ?" +
                " and " + NamingHelper.toSQLNameDefault("dataSync") + " = ?";
        // Arguments are strings, so PENDING is bound as its decimal text.
        String[] args = {Preferences.getInstance().getString("idUsuario", ""), Integer.valueOf(Data.Sync.PENDING).toString()};
        // idRecoleccion sits in Sugar's groupBy position, with empty orderBy and limit, so SQLite
        // returns one row per collection that has pending scans rather than every pending scan.
        List<BarraEscaneoRecoleccion> barraEscaneoRecolecciones = BarraEscaneoRecoleccion.find(BarraEscaneoRecoleccion.class, where, args, NamingHelper.toSQLNameDefault("idRecoleccion"), "", "");
        return barraEscaneoRecolecciones;
    }

    public static List<BarraEscaneoRecoleccion> findPendingSyncBarrasEscaneadasByIdRecoleccion(String idRecoleccion) {
        String where = NamingHelper.toSQLNameDefault("idUsuario") + " = ?" +
                " and " + NamingHelper.toSQLNameDefault("idRecoleccion") + " = ?" +
                " and " + NamingHelper.toSQLNameDefault("dataSync") + " = ?";
        // With no grouping, this returns every pending scan of one collection; Data.Sync.PENDING +
        // "" yields the same text as in findRecoleccionesBarraEscaneo.
        String[] args = {Preferences.getInstance().getString("idUsuario", ""), idRecoleccion, Data.Sync.PENDING + ""};
        List<BarraEscaneoRecoleccion> barraEscaneoRecolecciones = BarraEscaneoRecoleccion.find(BarraEscaneoRecoleccion.class, where, args);
        return barraEscaneoRecolecciones;
    }

    public static long countBarrasEscaneadasByIdRecoleccion(String idRecoleccion) {
        String where = NamingHelper.toSQLNameDefault("idUsuario") + " = ?" +
                " and " + NamingHelper.toSQLNameDefault("idRecoleccion") + " = ?";
        // Counts all scans of the collection for the current user, whether synced or pending.
        String[] args = {Preferences.getInstance().getString("idUsuario", ""), idRecoleccion};
        return BarraEscaneoRecoleccion.count(BarraEscaneoRecoleccion.class, where, args);
    }

    public static void deleteAllGuiaRecoleccionByIdRecoleccion(String idRecoleccion) {
        String where = NamingHelper.toSQLNameDefault("idUsuario") + " = ?" +
                " and " + NamingHelper.toSQLNameDefault("idRecoleccion") + " = ?";
        String[] args = {Preferences.getInstance().getString("idUsuario", ""), idRecoleccion};
        // Removes only the current user's guides for this collection; rows of other users with the
        // same collection id stay.
        GuiaRecoleccion.deleteAll(GuiaRecoleccion.class, where, args);
    }

    public static void deleteAllBarraEscaneoByIdRecoleccion(String idRecoleccion) {
        String where = NamingHelper.toSQLNameDefault("idUsuario") + " = ?" +
                " and " + NamingHelper.toSQLNameDefault("idRecoleccion") + " = ?";
        String[] args = {Preferences.getInstance().getString("idUsuario", ""), idRecoleccion};
        // Deletes every scan of the collection regardless of dataSync, so pending scans not yet
        // uploaded are removed too.
        BarraEscaneoRecoleccion.deleteAll(BarraEscaneoRecoleccion.class, where, args);
    }


}
