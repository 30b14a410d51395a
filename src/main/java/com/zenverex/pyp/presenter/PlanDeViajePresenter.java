/*
 * Fetches travel plans filtered by origin, destination, route type and date, and fills the view's
 * list and filter spinners from the same response. Filter state lives in the spinner positions and
 * fecha; getPlanesDeViajeRequest turns them into request parameters. The agency spinners are
 * rebuilt only on the first load or on a filter reset. Each response rebuilds two parallel lists:
 * one backs navigation to a plan's containers, the other backs the shown rows and date updates.
 * The view must itself be an AppCompatActivity, because the constructor casts it.
 */
package com.zenverex.pyp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.GestionPlanViajeInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.model.util.ModelUtils;
import com.zenverex.pyp.presenter.model.AgenciaEntity;
import com.zenverex.pyp.presenter.model.PlanDeViajeEntity;
import com.zenverex.pyp.ui.ContenedoresPlanDeViajeActivity;
import com.zenverex.pyp.ui.model.PlanDeViajeInfoItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.PlanDeViajeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanDeViajePresenter {

    private PlanDeViajeView view;

    private AppCompatActivity activity;
    /**
     * planDeViajeEntities and planDeViajeInfoItems are filled in the same loop, so index i in each
     * describes the same plan. A row position from the view is valid for both.
     */
    private ArrayList<PlanDeViajeEntity> planDeViajeEntities = new ArrayList<>();
    private ArrayList<PlanDeViajeInfoItem> planDeViajeInfoItems = new ArrayList<>();

    private ArrayList<AgenciaEntity> agencias = new ArrayList<>();

    private int positionSpinnerOrigen = 0;
    private int positionSpinnerDestino = 0;
    private int positionSpinnerVia = 0;

    private Date fecha = new Date();

    public PlanDeViajePresenter(PlanDeViajeView view) {
        this.view = view;
        // A view that is not an AppCompatActivity throws ClassCastException here.
        activity = (AppCompatActivity) view;
        init();
    }

    private void init() {
        getPlanesDeViajeRequest(true, false);
        view.setFecha(new SimpleDateFormat("dd/MM/yyyy").format(fecha));
    }

    /**
     * isRefreshing only controls whether the refresh indicator is turned on before the call.
     * restablecerFiltro forces the agency and route spinners to be rebuilt even when agencies are
     * already loaded.
     */
    public void getPlanesDeViajeRequest(boolean isRefreshing, boolean restablecerFiltro) {
        if (isRefreshing) {
            view.setVisibilitySwipeRefreshLayout(isRefreshing);
        }

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                view.setVisibilitySwipeRefreshLayout(false);
                try {
                    if (result.getBoolean("success")) {
                        savePlanDeViaje(result.getJSONObject("data").getJSONArray("planviaje"));
                        // On later loads the agency spinners are left alone, so the user's current
                        // selections stay valid indexes.
                        if (agencias.size() == 0 || restablecerFiltro) {
                            showAgencias(result.getJSONObject("data").getJSONArray("agencias"));
                            showVias();
                        }
                        // With no plans, the view is given the empty list and a toast is shown.
                        if (planDeViajeEntities.size() > 0) {
                            view.showPlanesDeViaje(planDeViajeInfoItems);
                        } else {
                            view.showPlanesDeViaje(planDeViajeInfoItems);
                            BaseModalsView.showToast(activity, R.string.act_gestion_plan_viaje_message_no_hay_unidades, Toast.LENGTH_LONG);
                        }
                    } else {
                        // When the server reports failure, the current lists and spinners stay
                        // unchanged.
                        BaseModalsView.showToast(view.getContextView(), result.getString("msg_error"), Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.setVisibilitySwipeRefreshLayout(false);
                    BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                view.setVisibilitySwipeRefreshLayout(false);
                BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };

        // Used as the origin only before any agencies are loaded. After that, the origin comes
        // from the selected spinner entry.
        String codigoProvincia = Preferences.getInstance().getString("codigoProvincia", "");

        String[] parameters = {agencias.size() > 0 ? agencias.get(positionSpinnerOrigen).getCodigo() : codigoProvincia,
                agencias.size() > 0 ? agencias.get(positionSpinnerDestino).getCodigo() : "0",
                positionSpinnerVia == 0 ? "9" : positionSpinnerVia + "",
                new SimpleDateFormat("dd/MM/yyyy").format(fecha), Preferences.getInstance().getString("idUsuario", "")};

        GestionPlanViajeInteractor.getPlanesViaje(parameters, requestCallback);

    }

    public void onSwipeRefresh() {
        // Passes false, so on this path the indicator is not switched on by the presenter.
        getPlanesDeViajeRequest(false, false);
    }


    /**
     * Only stores and shows the date; the new date is used on the next request.
     */
    public void onDateSet(Date selectDate) {
        fecha = selectDate;
        view.setFecha(new SimpleDateFormat("dd/MM/yyyy").format(selectDate));
    }

    /**
     * The positions are stored before the connectivity check, so they apply to the next request
     * even when this one is skipped.
     */
    public void onClickAplicarFiltros(int positionSpinnerOrigen, int positionSpinnerDestino, int positionSpinnerVia) {
        this.positionSpinnerOrigen = positionSpinnerOrigen;
        this.positionSpinnerDestino = positionSpinnerDestino;
        this.positionSpinnerVia = positionSpinnerVia;

        if (CommonUtils.validateConnectivity(activity)) {
            getPlanesDeViajeRequest(true, false);
        }
    }

    public void onCLickRestablecerFiltros() {
        fecha = new Date();
        view.setFecha(new SimpleDateFormat("dd/MM/yyyy").format(fecha));
        positionSpinnerOrigen = 0;
        positionSpinnerDestino = 0;
        positionSpinnerVia = 0;

        if (CommonUtils.validateConnectivity(activity)) {
            getPlanesDeViajeRequest(true, true);
        }
    }

    public void onClickItemPlanDeViaje(int position) {
        Intent intent = new Intent(activity, ContenedoresPlanDeViajeActivity.class);
        Bundle args = new Bundle();
        // Uses planDeViajeEntities, which lines up with the shown rows because both lists are
        // built together.
        args.putString("idPlanDeViaje", planDeViajeEntities.get(position).getIdPlanDeViaje());
        intent.putExtra("args", args);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    /**
     * Both lists are cleared first, so each response replaces the plans rather than adding to
     * them.
     */
    private void savePlanDeViaje(JSONArray arrayPlanDeViaje) throws JSONException {

        planDeViajeEntities.clear();
        planDeViajeInfoItems.clear();

        for (int i = 0; i < arrayPlanDeViaje.length(); i++) {
            JSONObject planDeViajeJson = arrayPlanDeViaje.getJSONObject(i);
            planDeViajeEntities.add(new PlanDeViajeEntity(planDeViajeJson.getString("id_plan"), planDeViajeJson.getString("plan_de_viaje"), planDeViajeJson.getString("placa"),
                    planDeViajeJson.getString("tipo_via"), planDeViajeJson.getString("fecha_salida"), planDeViajeJson.getString("sigla_origen"), planDeViajeJson.getString("sigla_destino"),
                    planDeViajeJson.getString("tot_despachos_plan"), planDeViajeJson.getString("tot_x_subir_plan")));

            // tipo_via must parse as an integer. Integer.valueOf throws NumberFormatException
            // otherwise, and that exception is not a JSONException.
            planDeViajeInfoItems.add(new PlanDeViajeInfoItem(planDeViajeJson.getString("plan_de_viaje"), planDeViajeJson.getString("placa"),
                    planDeViajeJson.getString("fecha_salida"), planDeViajeJson.getString("sigla_origen"), planDeViajeJson.getString("sigla_destino"),
                    planDeViajeJson.getString("tot_despachos_plan"), planDeViajeJson.getString("tot_x_subir_plan"), planDeViajeJson.getString("stop_id"),
                    planDeViajeJson.getString("plan_estado"), planDeViajeJson.getString("tipo_via"),
                    ModelUtils.getIconTipoVia(Integer.valueOf(planDeViajeJson.getString("tipo_via")))));
        }
    }

    private void showAgencias(JSONArray agencias) throws JSONException {

        this.agencias = new ArrayList<>();
        ArrayList<String> agenciasString = new ArrayList<>();

        this.agencias.add(new AgenciaEntity("0", "Todos", "Todos", "0", "0", "0"));
        agenciasString.add("Todos");

        for (int i = 0; i < agencias.length(); i++) {
            JSONObject agencia = agencias.getJSONObject(i);
            // Names are lower-cased and then word-capitalized, so "NORTE SUR" becomes "Norte Sur".
            // A missing dir_id becomes an empty string.
            this.agencias.add(new AgenciaEntity(agencia.getString("prov_codigo"), WordUtils.capitalize(agencia.getString("prov_nombre").toLowerCase()),
                    agencia.getString("prov_sigla"), agencia.getString("prov_main"), agencia.getString("prov_tipo"), agencia.has("dir_id") ? agencia.getString("dir_id") : ""));
            agenciasString.add(WordUtils.capitalize(agencia.getString("prov_nombre").toLowerCase()));
        }
        view.showAgencias(agenciasString);
        view.showAgenciasOrigen(agenciasString);
    }

    /**
     * The order of these labels sets the route positions that getPlanesDeViajeRequest sends as
     * parameters.
     */
    private void showVias() {
        ArrayList<String> vias = new ArrayList<>();
        vias.add("Todos");
        vias.add("Terrestre");
        vias.add("Aereo");
        vias.add("Prime");
        view.showVias(vias);
    }

    /**
     * position indexes planDeViajeInfoItems, whose stop id identifies the plan to update.
     * Parameters go in the order route type, stop id, departure, arrival, user id.
     */
    public void updatePlanViaje(String fechaSalida, String fechaEntrada, int tipo_via, int position) {

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // On success the list is reloaded with the current filters and no indicator.
                    // When success is false, nothing is shown.
                    if (result.getBoolean("success")) {
                        getPlanesDeViajeRequest(false, false);
                        BaseModalsView.showToast(view.getContextView(), "Datos guardados correctamente", Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.setVisibilitySwipeRefreshLayout(false);
                    BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                view.setVisibilitySwipeRefreshLayout(false);
                BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };

        String parameters[] = {String.valueOf(tipo_via), planDeViajeInfoItems.get(position).getStopId(),
                fechaSalida, fechaEntrada, Preferences.getInstance().getString("idUsuario", "")};
        GestionPlanViajeInteractor.updateFechaPlanViaje(parameters, requestCallback);

    }



}
