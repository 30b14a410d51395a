/*
 * Serves the pre-route screens from two sources. The first is local Sugar ORM tables of stops and
 * guides, always filtered by the user id stored in Preferences plus a stop id. The second is
 * remote endpoints reached through the shared ApiRequest singleton. Each remote method uses the
 * same order on that singleton: newParams, then one putParams per positional entry of args, then
 * request with a GET. Its listener hands the JSON response or VolleyError straight to the caller's
 * RequestCallback. Results arrive asynchronously through the callback, so the methods themselves
 * return nothing.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.orm.util.NamingHelper;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.entity.GuiaPreRuta;
import com.zenverex.pyp.model.entity.ParadaPreRuta;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.Preferences;

import java.util.List;

import org.json.JSONObject;

public class PreRutaInteractor {

    /**
     * Column names come from the entity field names through Sugar's default naming rule, so the
     * where clauses below match the columns Sugar created for idUsuario and idParada rather than
     * the Java field names.
     */
    private static String strSQLNameDefault = NamingHelper.toSQLNameDefault("idUsuario");
    private static String strSQLNameIdParada = NamingHelper.toSQLNameDefault("idParada");

    /**
     * Looks up the ParadaPreRuta row for the current user and the given stop. When several rows
     * match, the first one in the list Sugar returns is used. When none match it returns null, so
     * callers must check for null.
     */
    public static ParadaPreRuta selectAllGuiasByIdPreRuta(String idParada) {
        String where = strSQLNameDefault + " = ? and " + strSQLNameIdParada + " = ?";
        String[] args = new String[]{Preferences.getInstance().getString("idUsuario", ""), idParada};
        List<ParadaPreRuta> list = ParadaPreRuta.find(ParadaPreRuta.class, where, args, "", "", "");
        if (0 < list.size()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns every GuiaPreRuta of the current user at the given stop, using the same two-column
     * filter as the delete below, so an empty list means nothing is stored locally for that stop.
     */
    public static List<GuiaPreRuta> selectGuiasByParada(String idParada) {
        String where = strSQLNameDefault + " = ? and " + strSQLNameIdParada + " = ?";
        String[] args = new String[]{Preferences.getInstance().getString("idUsuario", ""), idParada};
        return GuiaPreRuta.find(GuiaPreRuta.class, where, args);
    }

    /**
     * Removes exactly the rows selectGuiasByParada would return for the same user and stop; other
     * users' guides at that stop stay, because the user id is part of the filter.
     */
    public static void deleteGuiasByParada(String idParada) {
        String where = strSQLNameDefault + " = ? and " + strSQLNameIdParada + " = ?";
        String[] args = new String[]{Preferences.getInstance().getString("idUsuario", ""), idParada};
        GuiaPreRuta.deleteAll(GuiaPreRuta.class, where, args);
    }

    /**
     * args[0] is sent as vp_id_grupo and args[1] as vp_id_user. An array shorter than two throws
     * ArrayIndexOutOfBoundsException after newParams has already run, and no request is issued.
     */
    public static void selectDistritosPreRuta(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_grupo", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_DISTRITOS_PRE_RUTA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args[0] goes out as ciudades and args[1] as vp_id_user.
     */
    public static void selectGuiasLotePreRuta(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("ciudades", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_GUIAS_LOTE_PRE_RUTA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args[0] is sent as vp_id_ciudad and args[1] as vp_id_user.
     */
    public static void selectErroresGuiasParaAdmitir(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_ciudad", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_ERRORES_GUIAS_PARA_ADMITIR, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Three args in this order: city id, error id, user id. Only position decides which parameter
     * name each value gets.
     */
    public static void admitirGuiasReencaminamiento(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_ciudad", args[0]);
        ApiRequest.getInstance().putParams("vp_id_error", args[1]);
        ApiRequest.getInstance().putParams("vp_id_user", args[2]);
        ApiRequest.getInstance().request(ApiRest.Api.ADMITIR_GUIAS_REENCAMINAMIENTO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Needs four args, mapped by position to guias, vp_id_ciudad, vp_id_zona and vp_id_user.
     */
    public static void generarPreRuta(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("guias", args[0]);
        ApiRequest.getInstance().putParams("vp_id_ciudad", args[1]);
        ApiRequest.getInstance().putParams("vp_id_zona", args[2]);
        ApiRequest.getInstance().putParams("vp_id_user", args[3]);
        ApiRequest.getInstance().request(ApiRest.Api.GENERAR_PRE_RUTA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Only args[0], the user id, is read; any further entries are ignored.
     */
    public static void selectPreRutasActivas(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_user", args[0]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_PRE_RUTAS_ACTIVAS, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args[0] is sent as vp_rou_id and args[1] as vp_id_user.
     */
    public static void selectDetalleGuiasPreRuta(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_rou_id", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_DETALLE_GUIAS_PRE_RUTA, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
