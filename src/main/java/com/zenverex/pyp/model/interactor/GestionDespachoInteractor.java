/*
 * Each public method copies its inputs into named query parameters on the shared ApiRequest
 * instance, sends one GET to an ApiRest.Api endpoint and passes the result on unchanged: the
 * JSONObject goes to callback.onSuccess and the VolleyError goes to callback.onError, with no
 * parsing here. The class keeps no state of its own. The only shared state is the parameter set of
 * the ApiRequest singleton, so each method runs newParams, then its putParams calls, then request,
 * in that order. Barcode reads take a RequestBarcodeParams, the weight check takes a
 * RequestControlPesoParams, and the rest take String arrays that must hold every index they read.
 * Saving, deleting, admitting and moving also use GET.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.base.manage.despacho.model.RequestBarcodeParams;
import com.zenverex.pyp.base.manage.despacho.model.RequestControlPesoParams;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

/**
 * Peticiones de admisión de paquetes en despachos, despacho y arribo a destino, y de las listas de
 * distribución. Los arreglos de parámetros se leen por posición, en el orden de cada llamador.
 */
public class GestionDespachoInteractor {

    /**
     * Despachos abiertos del origen: codigo de provincia, destino ("0" todos), tipo de empaque ("0" todos), tipo de via ("0" todas), fecha yyyy/MM/dd, usuario.
     */
    public static void getDespachoAdmisionPaquete(final String[] args, final RequestCallback callback) {
        // The parameters live on the one shared ApiRequest instance, so newParams, the putParams
        // calls and request belong together; starting another method of this class in between
        // would work on that same set.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prov_codigo", args[0]);
        ApiRequest.getInstance().putParams("vp_prov_destino", args[1]);
        ApiRequest.getInstance().putParams("vp_id_tipo_contenedor", args[2]);
        ApiRequest.getInstance().putParams("vp_tipo_via", args[3]);
        // vp_fecha is sent exactly as the caller wrote it, so it must already be in the
        // slash-separated year/month/day form; args needs six entries, indexes 0 to 5.
        ApiRequest.getInstance().putParams("vp_fecha", args[4]);
        ApiRequest.getInstance().putParams("vp_id_user", args[5]);
        // The anonymous listener only passes results on, so any check of a status field inside the
        // JSON is left to the callback, and whatever ApiRequest reports through onErrorResponse
        // reaches onError.
        ApiRequest.getInstance().request(ApiRest.Api.GET_DESPACHO_ADMISION_PAQUETE, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Reads a scanned barcode into the dispatch without weighing it; the three barcode reads send
     * the same three keys from params and differ only in the endpoint they call.
     */
    public static void readBarraSinPesaje(final RequestBarcodeParams params, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", params.getBarra());
        ApiRequest.getInstance().putParams("vp_id_despacho", params.getIdDespacho());
        ApiRequest.getInstance().putParams("vp_id_user", params.getIdUsuario());
        ApiRequest.getInstance().request(ApiRest.Api.READ_BARRA_SIN_PESAJE_DESPACHO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Same keys as readBarraSinPesaje, sent to READ_BARRA_ESPECIAL_DESPACHO.
     */
    public static void readBarraEspecial(final RequestBarcodeParams params, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", params.getBarra());
        ApiRequest.getInstance().putParams("vp_id_despacho", params.getIdDespacho());
        ApiRequest.getInstance().putParams("vp_id_user", params.getIdUsuario());
        ApiRequest.getInstance().request(ApiRest.Api.READ_BARRA_ESPECIAL_DESPACHO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Same keys again, sent to the endpoint for reading with weighing.
     */
    public static void readBarraConPesaje(final RequestBarcodeParams params, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", params.getBarra());
        ApiRequest.getInstance().putParams("vp_id_despacho", params.getIdDespacho());
        ApiRequest.getInstance().putParams("vp_id_user", params.getIdUsuario());
        ApiRequest.getInstance().request(ApiRest.Api.READ_BARRA_CON_PESAJE_DESPACHO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Sends the measured piece with its city, location group and measure id. String.valueOf writes
     * each number in Java's default text form: a double 12.5 becomes "12.5" and an int 30 becomes
     * "30". That text is what the server receives.
     */
    public static void saveControlPesoConPesaje(final RequestControlPesoParams params, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_pza_numero", params.getIdPieza());
        ApiRequest.getInstance().putParams("vp_ciu_id", params.getIdCiudad());
        ApiRequest.getInstance().putParams("vp_id_gru_ubi", params.getIdGrupoUbigeo());
        ApiRequest.getInstance().putParams("vp_tcaj_id", params.getIdMedida());
        ApiRequest.getInstance().putParams("vp_alto", String.valueOf(params.getAlto()));
        ApiRequest.getInstance().putParams("vp_largo", String.valueOf(params.getLargo()));
        ApiRequest.getInstance().putParams("vp_ancho", String.valueOf(params.getAncho()));
        ApiRequest.getInstance().putParams("vp_peso", String.valueOf(params.getPesoBalanza()));
        ApiRequest.getInstance().putParams("vp_id_user", params.getIdUsuario());
        ApiRequest.getInstance().request(ApiRest.Api.SAVE_CONTROL_PESO_CON_PESAJE_DESPACHO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args = {piece number, user id}; the piece is removed through a GET request, like every other
     * call here.
     */
    public static void detelePieza(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_pza_numero", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.DELETE_PIEZA_DESPACHO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Despachos que llegan al destino: codigo de provincia, origen ("0" todos), tipo de empaque ("0" todos), usuario.
     */
    public static void getDespachoArriboDestino(final String[] args, final RequestCallback callback) {
        // args needs four entries, indexes 0 to 3; unlike getDespachoAdmisionPaquete, there is no
        // date or route-type filter.
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_prov_codigo", args[0]);
        ApiRequest.getInstance().putParams("vp_prov_origen", args[1]);
        ApiRequest.getInstance().putParams("vp_id_tipo_contenedor", args[2]);
        ApiRequest.getInstance().putParams("vp_id_user", args[3]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_DESPACHO_ARRIBO_DESTINO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args = {barcode, dispatch id, user id}: admits one scanned barcode into the dispatch at its
     * destination.
     */
    public static void admitirBarra(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", args[0]);
        ApiRequest.getInstance().putParams("vp_id_despacho", args[1]);
        ApiRequest.getInstance().putParams("vp_id_user", args[2]);
        ApiRequest.getInstance().request(ApiRest.Api.ADMITIR_BARRA_ARRIBO_DESTINO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args = {dispatch id, user id}: admits the dispatch as a whole, with no barcode.
     */
    public static void admitirDespacho(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_despacho", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.ADMITIR_DESPACHO_ARRIBO_DESTINO, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args = {user id}. GestionLotizarGuiaInteractor.selectTiposDistribucion sends this same
     * request: same endpoint, same single key.
     */
    public static void selectAreasDistribucion(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_user", args[0]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_AREAS_DISTRIBUCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args = {area id, user id}: the groups of one area.
     */
    public static void selectGruposByAreaDistribucion(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_area", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_GRUPOS_BY_AREA_DISTRIBUCION, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args = {group id, user id}: the cities of one group;
     * GestionLotizarGuiaInteractor.selectDistritosAdmision sends the same request.
     */
    public static void selectCiudadesAdmision(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_grupo", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_CIUDADES_ADMISION, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args = {group id, area id, city id, user id}. The zone list in GestionLotizarGuiaInteractor
     * has the same name but uses another service and other parameters.
     */
    public static void selectZonasAdmision(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_id_grupo", args[0]);
        ApiRequest.getInstance().putParams("vp_id_area", args[1]);
        ApiRequest.getInstance().putParams("vp_ciu_id", args[2]);
        ApiRequest.getInstance().putParams("vp_id_user", args[3]);
        ApiRequest.getInstance().request(ApiRest.Api.SELECT_ZONAS_ADMISION, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args = {barcode, group id, distribution type id, city id, zone id, user id}: six entries,
     * indexes 0 to 5.
     */
    public static void addGuiaSinContenedorLote(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", args[0]);
        ApiRequest.getInstance().putParams("vp_id_grupo", args[1]);
        ApiRequest.getInstance().putParams("vp_id_tipo_distribucion", args[2]);
        ApiRequest.getInstance().putParams("vp_ciu_id", args[3]);
        ApiRequest.getInstance().putParams("vp_zon_id", args[4]);
        ApiRequest.getInstance().putParams("vp_id_user", args[5]);
        ApiRequest.getInstance().request(ApiRest.Api.ADD_GUIA_SIN_CONTENEDOR_LOTE, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Same six keys in the same order as addGuiaSinContenedorLote, so one args array fits both;
     * only the endpoint differs.
     */
    public static void moveGuiaSinContenedorLote(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", args[0]);
        ApiRequest.getInstance().putParams("vp_id_grupo", args[1]);
        ApiRequest.getInstance().putParams("vp_id_tipo_distribucion", args[2]);
        ApiRequest.getInstance().putParams("vp_ciu_id", args[3]);
        ApiRequest.getInstance().putParams("vp_zon_id", args[4]);
        ApiRequest.getInstance().putParams("vp_id_user", args[5]);
        ApiRequest.getInstance().request(ApiRest.Api.MOVE_GUIA_SIN_CONTENEDOR_LOTE, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
