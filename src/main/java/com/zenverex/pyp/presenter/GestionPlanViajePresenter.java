package com.zenverex.pyp.presenter;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.entity.UnidadPlanViaje;
import com.zenverex.pyp.model.interactor.GestionPlanViajeInteractor;
import com.zenverex.pyp.model.interactor.GoogleMapsServiceApis;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.model.AgenciaEntity;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.InfoDevice;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.GestionPlanViajeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inherits the progress dialog and toast helpers that every query and callback here call without
 * qualification.
 */
public class GestionPlanViajePresenter extends BaseModalsView {

    private static final String TAG = "GestionPlanViajePresenter";
    /**
     * view and activity are the same object; the constructor casts the view, so the view must be
     * an AppCompatActivity or construction throws ClassCastException.
     */
    private GestionPlanViajeView view;
    private AppCompatActivity activity;

    /**
     * Stays null until showUnidades runs, so getUnidadPlanViajeByPositionArray and
     * generateRutaToHub need a completed load before they are called.
     */
    private List<UnidadPlanViaje> unidadPlanViajeList;
    private ArrayList<AgenciaEntity> agencias = new ArrayList<>();
    /**
     * Defaults to the current moment; only the day part matters, because it is always formatted as
     * dd/MM/yyyy.
     */
    private Date fecha = new Date();

    public GestionPlanViajePresenter(GestionPlanViajeView view) {
        this.view = view;
        this.activity = (AppCompatActivity) view;
        init();
    }

    private void init() {
        InfoDevice.isGPSEnabled(this.activity);

        // A load runs only if the connectivity check passes, while the date label below is set
        // either way.
        if (CommonUtils.validateConnectivity(activity))
            getUnidadesPlanViaje();

        view.setFecha(new SimpleDateFormat("dd/MM/yyyy").format(fecha));
    }

    /**
     * Only stores and displays the new date; nothing reloads until the user runs another query,
     * which then sends this date.
     */
    public void onDateSet(Date fecha) {
        this.fecha = fecha;
        view.setFecha(new SimpleDateFormat("dd/MM/yyyy").format(this.fecha));
    }

    public void getUnidadesPlanViaje() {
        showProgressDialog(activity, R.string.text_cargando);

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideProgressDialog();

                try {
                    // A false success flag leaves the map and the stored units as they were; only
                    // the message from the server is shown.
                    if (response.getBoolean("success")) {
                        saveUnidades(response.getJSONObject("data").getJSONArray("unidades"));
                        saveAgencias(response.getJSONObject("data").getJSONArray("agencias"));
                        showVias();
                        showUnidades();
                    } else
                        showToast(activity, response.getString("msg_error"), Toast.LENGTH_SHORT);

                } catch (JSONException e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    showToast(activity, R.string.json_object_exception, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(VolleyError error) {
                hideProgressDialog();
                showToast(activity, R.string.volley_error_message, Toast.LENGTH_SHORT);
            }
        };

        // The order of the values matters: province code, agency code, route type, date, user id,
        // as the interactor reads them.
        GestionPlanViajeInteractor.getUnidadesPlanViaje(new String[] {
                Preferences.getInstance().getString("codigoProvincia", ""),
                "0",
                "3",
                new SimpleDateFormat("dd/MM/yyyy").format(fecha),
                Preferences.getInstance().getString("idUsuario", "")
        }, requestCallback);
    }

    /**
     * An empty plate shows a toast and leaves the dialog open so it can be corrected; otherwise
     * the dialog closes before the request starts.
     */
    public void getUnidadesPlanViajeByPlaca(String placa, final Dialog dialog) {
        if (placa.length() > 0) {
            dialog.dismiss();
            showProgressDialog(activity, R.string.text_cargando);

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    hideProgressDialog();

                    try {
                        if (response.getBoolean("success")) {
                            saveUnidades(response.getJSONObject("data").getJSONArray("unidades"));
                            saveAgencias(response.getJSONObject("data").getJSONArray("agencias"));
                            showUnidades();
                        } else {
                            // Unlike the unfiltered load, a failed lookup clears the map so
                            // earlier markers do not remain.
                            view.cleanMap();
                            showToast(activity, response.getString("msg_error"), Toast.LENGTH_SHORT);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        showToast(activity, R.string.json_object_exception, Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    hideProgressDialog();
                    showToast(activity, R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };

            GestionPlanViajeInteractor.getUnidadesPlanViajeByPlaca(new String[] {
                    Preferences.getInstance().getString("idUsuario", ""),
                    placa,
                    new SimpleDateFormat("dd/MM/yyyy").format(fecha)
            }, requestCallback);
        } else
            showToast(activity, R.string.act_gestion_plan_viaje_msg_error_datos_placa, Toast.LENGTH_SHORT);
    }

    /**
     * Both positions must be zero or more, or only a toast is shown. The agency position indexes
     * agencias, so at least one load with agencies must have finished first.
     */
    public void getUnidadesPlanViaje(int agenciaSelectedPosition, int viaSelectedPosition) {

        if (agenciaSelectedPosition >= 0 && viaSelectedPosition >= 0) {
            showProgressDialog(activity, R.string.text_cargando);

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    hideProgressDialog();

                    try {
                        if (response.getBoolean("success")) {
                            // Agencies are not saved here, so the spinner and agencias keep the
                            // same indices while the user filters.
                            saveUnidades(response.getJSONObject("data").getJSONArray("unidades"));
                            showUnidades();
                        } else {
                            view.cleanMap();
                            showToast(activity, response.getString("msg_error"), Toast.LENGTH_SHORT);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        showToast(activity, R.string.json_object_exception, Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    hideProgressDialog();
                    showToast(activity, R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };

            String viaSelected = viaSelectedPosition == 0 ? "3" : viaSelectedPosition + "";

            GestionPlanViajeInteractor.getUnidadesPlanViaje(new String[]{
                    Preferences.getInstance().getString("codigoProvincia", ""),
                    agencias.get(agenciaSelectedPosition).getCodigo(),
                    viaSelected,
                    new SimpleDateFormat("dd/MM/yyyy").format(fecha),
                    Preferences.getInstance().getString("idUsuario", "")
            }, requestCallback);
        } else
            showToast(activity, R.string.act_gestion_plan_viaje_message_datos_incorrectos_filtro, Toast.LENGTH_SHORT);
    }

    /**
     * Sets the date back to today and reloads without filters; the spinners get reset only because
     * the reload rebuilds them from the response.
     */
    public void onCLickRestablecerFiltros() {
        fecha = new Date();
        view.setFecha(new SimpleDateFormat("dd/MM/yyyy").format(fecha));

        if (CommonUtils.validateConnectivity(activity))
            getUnidadesPlanViaje();
    }

    /**
     * Positions refer to the list in the order listAll returned it, which is the same list handed
     * to the view and its pager.
     */
    public UnidadPlanViaje getUnidadPlanViajeByPositionArray(int position) {
        return unidadPlanViajeList.get(position);
    }

    /**
     * Asks the directions service for a route from the unit's coordinates to its hub's, each sent
     * as "lat,lng". No progress dialog is shown, and the drawing happens in
     * processResponceDirections.
     */
    public void generateRutaToHub(final int position) {

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject responseDirection) {
                try {
                    processResponceDirections(responseDirection, position);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(activity, R.string.act_gestion_plan_viaje_message_error_generar_ruta_hub, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(VolleyError error) {
                showToast(activity, R.string.volley_error_message, Toast.LENGTH_SHORT);
            }
        };

        GoogleMapsServiceApis.directions(new String[]{
                unidadPlanViajeList.get(position).getUnidadLatitude() + "," + unidadPlanViajeList.get(position).getUnidadLongitude(),
                unidadPlanViajeList.get(position).getHubLatitude() + "," + unidadPlanViajeList.get(position).getHubLongitude()
        }, requestCallback);
    }

    /**
     * Deletes every stored row first, so storage only ever holds the latest response. A
     * JSONException partway through leaves only the rows saved before it.
     */
    private void saveUnidades(JSONArray unidades) throws JSONException {
        UnidadPlanViaje.deleteAll(UnidadPlanViaje.class);

        UnidadPlanViaje unidadPlanViaje;

        for (int i = 0; i < unidades.length(); i++) {
            // Empty coordinate strings are replaced by "0" so that the Double.parseDouble calls in
            // processResponceDirections never receive an empty string. Driver names are lowercased
            // and then each word is capitalized.
            unidadPlanViaje = new UnidadPlanViaje(
                    unidades.getJSONObject(i).getString("id_plan"),
                    unidades.getJSONObject(i).getString("id_origen"),
                    unidades.getJSONObject(i).getString("id_ruta"),
                    unidades.getJSONObject(i).getString("estado"),
                    unidades.getJSONObject(i).getString("sig_origen"),
                    unidades.getJSONObject(i).getString("nom_ruta"),
                    unidades.getJSONObject(i).getString("placa"),
                    WordUtils.capitalize(unidades.getJSONObject(i).getString("chofer").toLowerCase()),
                    unidades.getJSONObject(i).getString("realizadas"),
                    unidades.getJSONObject(i).getString("restantes"),
                    unidades.getJSONObject(i).getString("fecha"),
                    unidades.getJSONObject(i).getString("hora"),
                    unidades.getJSONObject(i).getString("dir_x_unidad").length() > 0 ? unidades.getJSONObject(i).getString("dir_x_unidad") : "0",
                    unidades.getJSONObject(i).getString("dir_y_unidad").length() > 0 ? unidades.getJSONObject(i).getString("dir_y_unidad") : "0",
                    unidades.getJSONObject(i).getString("dir_x_hub").length() > 0 ? unidades.getJSONObject(i).getString("dir_x_hub") : "0",
                    unidades.getJSONObject(i).getString("dir_y_hub").length() > 0 ? unidades.getJSONObject(i).getString("dir_y_hub") : "0",
                    unidades.getJSONObject(i).getString("tot_novedades"),
                    unidades.getJSONObject(i).getString("hora_salida"),
                    unidades.getJSONObject(i).getString("hora_llegada_hub"),
                    parseTiempoTranscurrido(unidades.getJSONObject(i).getString("tiempo_transcurrido")),
                    unidades.getJSONObject(i).getString("tot_despachos")
            );

            unidadPlanViaje.save();
        }
    }

    /**
     * Turns an "hours:minutes" duration, where the hours can pass 24, into a readable text. For
     * example "27:05" gives d = 1, h = 27 % 24 = 3 and m = 5, so "1 día 3 h 5 min"; "05:30" gives
     * "5 h 30 min". Parts after the minutes are ignored. A value with no colon or with non-numeric
     * parts throws an unchecked exception, not a JSONException.
     */
    private String parseTiempoTranscurrido(String tiempoRetraso) {

        String[] t = tiempoRetraso.split(":");
        int d = Integer.parseInt(t[0]) / 24;
        int h = 0;

        if (d == 0)
            h = Integer.parseInt(t[0]);
        else
            h = Integer.parseInt(t[0]) % 24;

        int m = Integer.parseInt(t[1]);

        if (d > 0)
            return d + " día " + h + " h " + m + " min";
        else
            return h + " h " + m + " min";
    }

    /**
     * Rebuilds agencias from scratch and builds the spinner labels in the same order, so label i
     * always belongs to agencias.get(i). The placeholder at index 0 uses code "0", the same value
     * the unfiltered query sends. A missing dir_id becomes an empty string; every other field is
     * required.
     */
    private void saveAgencias(JSONArray agenciasArray) throws JSONException {
        agencias = new ArrayList<>();
        ArrayList<String> agenciasSpinner = new ArrayList<>();
        agencias.add(new AgenciaEntity("0", "Todos", "Todos", "0", "0", "0"));
        agenciasSpinner.add("Todos");

        for (int i = 0; i < agenciasArray.length(); i++) {
            agencias.add(new AgenciaEntity(
                    agenciasArray.getJSONObject(i).getString("prov_codigo"),
                    WordUtils.capitalize(agenciasArray.getJSONObject(i).getString("prov_nombre").toLowerCase()),
                    agenciasArray.getJSONObject(i).getString("prov_sigla"),
                    agenciasArray.getJSONObject(i).getString("prov_main"),
                    agenciasArray.getJSONObject(i).getString("prov_tipo"),
                    agenciasArray.getJSONObject(i).has("dir_id") ?
                            agenciasArray.getJSONObject(i).getString("dir_id") : ""
            ));
            agenciasSpinner.add(WordUtils.capitalize(agenciasArray.getJSONObject(i).getString("prov_nombre").toLowerCase()));
        }

        view.showAgencias(agenciasSpinner);
    }

    /**
     * Reloads from storage instead of from the JSON, so the list shows exactly what saveUnidades
     * stored. The map is always cleared first. An empty result leaves an empty list, not null, and
     * shows a toast.
     */
    private void showUnidades() {
        unidadPlanViajeList = UnidadPlanViaje.listAll(UnidadPlanViaje.class);
        view.cleanMap();

        if (unidadPlanViajeList.size() > 0) {
            view.showUnidades(unidadPlanViajeList);
            view.setupViewPagerUnidades(unidadPlanViajeList);
        } else
            showToast(activity, R.string.act_gestion_plan_viaje_message_no_hay_unidades, Toast.LENGTH_LONG);
    }

    /**
     * If the status is "OK", the overview polyline of the first route is decoded into points and
     * drawn, and the method returns true. Any other status shows a toast, draws a straight
     * two-point line from the unit to the hub, and returns false. In both cases the hub is passed
     * as the marker position.
     */
    private boolean processResponceDirections(JSONObject response, int position) throws JSONException {

        if (response.getString("status").equals("OK")) {
            String encodedPoints = response.getJSONArray("routes").getJSONObject(0)
                    .getJSONObject("overview_polyline").getString("points");
            List<LatLng> points = PolyUtil.decode(encodedPoints);
            view.paintRutaOnMapToHub(points, new LatLng(
                    Double.parseDouble(unidadPlanViajeList.get(position).getHubLatitude()),
                    Double.parseDouble(unidadPlanViajeList.get(position).getHubLongitude())
            ));
            return true;
        }

        showToast(activity, R.string.act_gestion_plan_viaje_message_error_calcular_ruta_hub, Toast.LENGTH_SHORT);

        List<LatLng> points = new ArrayList<>();
        points.add(new LatLng(
                Double.parseDouble(unidadPlanViajeList.get(position).getUnidadLatitude()),
                Double.parseDouble(unidadPlanViajeList.get(position).getUnidadLongitude())
        ));
        points.add(new LatLng(
                Double.parseDouble(unidadPlanViajeList.get(position).getHubLatitude()),
                Double.parseDouble(unidadPlanViajeList.get(position).getHubLongitude())
        ));

        view.paintRutaOnMapToHub(points, new LatLng(
                Double.parseDouble(unidadPlanViajeList.get(position).getHubLatitude()),
                Double.parseDouble(unidadPlanViajeList.get(position).getHubLongitude())
        ));

        return false;
    }

    /**
     * The order of these labels sets the positions that getUnidadesPlanViaje(int, int) turns into
     * route-type codes.
     */
    private void showVias() {
        ArrayList<String> vias = new ArrayList<>();
        vias.add("Todos");
        vias.add("Terrestre");
        vias.add("Aereo");

        view.showVias(vias);
    }
}
