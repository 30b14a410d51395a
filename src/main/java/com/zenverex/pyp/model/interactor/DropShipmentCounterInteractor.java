/*
 * Wraps the counter's shipment admission calls on the ApiRequest singleton. These cover reading
 * and releasing a barcode; loading shippers, the services of a shipper and a client by DNI;
 * creating or registering a guide; and the day's history. Each method starts with newParams, puts
 * its args by position under vp_ keys and calls request with an ApiRest endpoint, so the three
 * steps share the singleton's parameter state and must not be interleaved. Lookups are GET and
 * calls that change data are POST; the raw JSON reply or Volley error is passed to the
 * RequestCallback.
 */
package com.zenverex.pyp.model.interactor;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;

import org.json.JSONObject;

/**
 * Peticiones de la admisión de envíos del counter: lectura y liberación de la barra, datos para
 * crear la guía (shippers, servicios, cliente por DNI), creación o registro de la guía y el
 * historial del día.
 */
public class DropShipmentCounterInteractor {

    /**
     * args: barra leída, id de usuario.
     */
    public static void readBarra(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        ApiRequest.getInstance().putParams("vp_barra", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        // Reading is a GET; releasing the same barra in liberateGuia is a POST.
        ApiRequest.getInstance().request(ApiRest.Api.READ_BARRA_DROP_SHIPMENT_COUNTER, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args: barra de la guía a liberar, id de usuario.
     */
    public static void liberateGuia(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // liberateGuia takes the same two args as readBarra, so a caller can pass the array it
        // used for the read.
        ApiRequest.getInstance().putParams("vp_barra", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.LIBERATE_DROP_SHIPMENT_COUNTER, Request.Method.POST, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args: id de usuario.
     */
    public static void getDataCreateGuia(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // Only the user id is sent for the create-form data.
        ApiRequest.getInstance().putParams("vp_id_user", args[0]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_DATA_CREATE_GUIA_DROP_SHIPMENT_COUNTER, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args: código del shipper, id de usuario.
     */
    public static void getGetServicesByShipper(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // A shipper code selects the services; searchClienteByDNI takes the same code as its
        // second arg.
        ApiRequest.getInstance().putParams("vp_shi_codigo", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_SERVICES_BY_SHIPPER_DROP_SHIPMENT_COUNTER, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args: DNI, código del shipper, id de usuario.
     */
    public static void searchClienteByDNI(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // The DNI is sent as typed, together with the shipper code.
        ApiRequest.getInstance().putParams("vp_dni", args[0]);
        ApiRequest.getInstance().putParams("vp_shi_codigo", args[1]);
        ApiRequest.getInstance().putParams("vp_id_user", args[2]);
        // The reply is passed on whole; deciding whether a client was found is left to the
        // callback.
        ApiRequest.getInstance().request(ApiRest.Api.SEARCH_CLIENTE_BY_DNI_DROP_SHIPMENT_COUNTER, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args: id de orden del servicio, piezas, id de cliente (0 nuevo), DNI, nombre, teléfono, correo,
     * código de seguimiento del cliente, id de usuario.
     */
    public static void createGuia(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // Nine positional values. For a client not yet known, args[2] is "0" and the DNI, name,
        // phone and email in args[3] to args[6] describe the new client.
        ApiRequest.getInstance().putParams("vp_id_orden", args[0]);
        ApiRequest.getInstance().putParams("vp_piezas", args[1]);
        ApiRequest.getInstance().putParams("vp_cli_id", args[2]);
        ApiRequest.getInstance().putParams("vp_dni", args[3]);
        ApiRequest.getInstance().putParams("vp_cliente", args[4]);
        ApiRequest.getInstance().putParams("vp_telefono", args[5]);
        ApiRequest.getInstance().putParams("vp_email", args[6]);
        ApiRequest.getInstance().putParams("vp_cod_seguimiento", args[7]);
        ApiRequest.getInstance().putParams("vp_id_user", args[8]);
        // Creation and registration both use POST; register works from an existing barra, while
        // createGuia starts from a service order.
        ApiRequest.getInstance().request(ApiRest.Api.CREATE_GUIA_DROP_SHIPMENT_COUNTER, Request.Method.POST, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args: barra, piezas, id de contacto (0 ninguno), correo, id y número del teléfono 1, id y número
     * del teléfono 2 (id 0 ninguno), id de usuario.
     */
    public static void register(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // Example with one phone only: {barra, "2", "0", email, telId1, num1, "0", num2, userId},
        // where the "0" ids mark no contact and no second phone.
        ApiRequest.getInstance().putParams("vp_barra", args[0]);
        ApiRequest.getInstance().putParams("vp_piezas", args[1]);
        ApiRequest.getInstance().putParams("vp_id_contacto", args[2]);
        ApiRequest.getInstance().putParams("vp_email", args[3]);
        // Phones travel as id/number pairs, phone 1 then phone 2, in args[4] to args[7].
        ApiRequest.getInstance().putParams("vp_tel_id_1", args[4]);
        ApiRequest.getInstance().putParams("vp_tel_num_1", args[5]);
        ApiRequest.getInstance().putParams("vp_tel_id_2", args[6]);
        ApiRequest.getInstance().putParams("vp_tel_num_2", args[7]);
        // vp_id_user is the last parameter in every method of this class, matching the last
        // element of args.
        ApiRequest.getInstance().putParams("vp_id_user", args[8]);
        ApiRequest.getInstance().request(ApiRest.Api.REGISTER_DROP_SHIPMENT_COUNTER, Request.Method.POST, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * args: fecha (dd/MM/yyyy), id de usuario.
     */
    public static void getHistoryGuias(final String[] args, final RequestCallback callback) {
        ApiRequest.getInstance().newParams();
        // The date is sent as the dd/MM/yyyy text the caller built; nothing here parses it.
        ApiRequest.getInstance().putParams("vp_fecha", args[0]);
        ApiRequest.getInstance().putParams("vp_id_user", args[1]);
        ApiRequest.getInstance().request(ApiRest.Api.GET_HISTORY_GUIAS_DROP_SHIPMENT_COUNTER, Request.Method.GET, new ApiRequest.ResponseListener() {
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }

            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        });
    }
}
