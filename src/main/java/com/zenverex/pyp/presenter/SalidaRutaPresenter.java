/*
 * Backs the route departure screen. It loads routes and couriers for a date, courier and plate
 * filter, shows them, and opens manifest generation or saves a route's manifest. loadRutas calls
 * SalidaRutaInteractor.getRutas. SaveData then parses the response into the entity lists, and
 * ShowData runs only if parsing succeeded, turning them into display items for the view. The
 * filter state (fecha, placa, positionSelectedCourier) is shared by all handlers and read at each
 * load. The entity and item lists share positions, so a row position from the view indexes both.
 */
package com.zenverex.pyp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.SalidaRutaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.model.CourierSalidaRutaEntity;
import com.zenverex.pyp.presenter.model.RutaSalidaRutaEntity;
import com.zenverex.pyp.ui.GenerarManifiestoActivity;
import com.zenverex.pyp.ui.model.RutaSalidaRutaItem;
import com.zenverex.pyp.urbanocore.common.AsyncTaskCoroutine;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.SalidaRutaView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalidaRutaPresenter {

    private final String TAG = "SalidaRutaPresenter";
    private SalidaRutaView view;
    private AppCompatActivity activity;

    /**
     * Parsed server data, replaced on each successful load; its positions match the route rows
     * shown in the view.
     */
    private List<RutaSalidaRutaEntity> rutasEntities = new ArrayList<>();
    private List<CourierSalidaRutaEntity> couriersEntities = new ArrayList<>();
    private List<RutaSalidaRutaItem> rutasItems = new ArrayList<>();
    private List<String> couriersItems = new ArrayList<>();

    /**
     * 0 means all couriers; any other value is a spinner position, one ahead of its index in
     * couriersEntities.
     */
    private int positionSelectedCourier = 0;
    private Date fecha = new Date();
    private String placa = "";

    public SalidaRutaPresenter(SalidaRutaView view) {
        this.view = view;
        // The view must itself be an AppCompatActivity, or this cast throws ClassCastException.
        this.activity = (AppCompatActivity) view;

        // Loading starts as soon as the presenter is built.
        init();
    }

    private void init() {
        loadRutas(true);
        // Formats the date as a two-digit day, a two-digit month and a four-digit year, the same
        // format sent to the server.
        view.setFecha(new SimpleDateFormat("dd/MM/yyyy").format(fecha));
    }

    public void onClickItem(int position) {
        Intent intent = new Intent(activity, GenerarManifiestoActivity.class);
        Bundle args = new Bundle();
        // position indexes rutasEntities, so it must come from the list last shown.
        args.putString("idRuta", rutasEntities.get(position).getIdRuta());
        intent.putExtra("args", args);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    public void onClickGenerarManifiesto() {
        Intent intent = new Intent(activity, GenerarManifiestoActivity.class);
        Bundle args = new Bundle();
        // Opens the same screen as onClickItem but passes an empty idRuta instead of a route's id.
        args.putString("idRuta", "");
        intent.putExtra("args", args);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }


    public void onClickAplicarFiltros(int positionCourierSelected, String placa) {
        this.placa = placa;
        // The argument only gates the reload; the courier sent is the one stored by
        // onSelectCourier. A negative value still updates placa but does not reload.
        if (positionCourierSelected >= 0) {
            loadRutas(true);
        } else {
            BaseModalsView.showToast(activity, R.string.act_gestion_plan_viaje_message_datos_incorrectos_filtro, Toast.LENGTH_SHORT);
        }
    }

    public void onCLickRestablecerFiltros() {
        positionSelectedCourier = 0;
        // Clears both the stored filter and the field, so the reload sends an empty plate.
        placa = "";
        ((EditText) view.baseFindViewById(R.id.txtPlaca)).setText(placa);
        fecha = new Date();
        view.setFecha(new SimpleDateFormat("dd/MM/yyyy").format(fecha));
        loadRutas(true);
    }

    public void onDateSet(Date date) {
        // Only stores and shows the date; routes are not reloaded until the next filter, reset or
        // swipe.
        fecha = date;
        view.setFecha(new SimpleDateFormat("dd/MM/yyyy").format(fecha));
    }

    public void onSwipeRefresh() {
        // Passes false, so showProgressBar does not turn the refresh indicator on.
        loadRutas(false);
    }

    public void onClickGrabarRuta(int position) {
        grabarManifiesto(position, rutasEntities.get(position).getIdRuta());
    }

    public void onSelectCourier(int position) {
        positionSelectedCourier = position;
    }

    /**
     * With no connectivity nothing is requested, the list keeps its current data and the refresh
     * indicator is hidden. Failure paths hide the refresh indicator. On success, ShowData hides it
     * after the lists are shown.
     */
    private void loadRutas(boolean showProgressBar) {
        if (CommonUtils.validateConnectivity(activity)) {
            showProgressBar(showProgressBar);
            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            // Parsing and display are chained through SaveData and then ShowData;
                            // the indicator is turned off at the end of that chain or on a parse
                            // error.
                            new SaveData().execute(response.getJSONObject("data"));
                        } else {
                            view.setVisibilitySwipeRefreshLayout(false);
                            BaseModalsView.showToast(activity, response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setVisibilitySwipeRefreshLayout(false);
                        BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.setVisibilitySwipeRefreshLayout(false);
                    BaseModalsView.showToast(activity, R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };
            // The same formatted date fills the first two values. The courier value is "0" for all
            // couriers; for example, spinner position 2 sends
            // couriersEntities.get(1).getIdPersonal().
            SalidaRutaInteractor.getRutas(new String[]{
                    new SimpleDateFormat("dd/MM/yyyy").format(fecha),
                    new SimpleDateFormat("dd/MM/yyyy").format(fecha),
                    positionSelectedCourier == 0 ? "0" : couriersEntities.get(positionSelectedCourier - 1).getIdPersonal(),
                    placa,
                    Preferences.getInstance().getString("codigoProvincia", ""),
                    Preferences.getInstance().getString("idUsuario", "")
            }, requestCallback);
        } else {
            view.setVisibilitySwipeRefreshLayout(false);
        }
    }

    private void showProgressBar(boolean show) {
        // Only turns the indicator on; hiding it is left to the load callbacks and ShowData.
        if (show) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibilitySwipeRefreshLayout(true);
                }
            });
        }
    }

    public void grabarManifiesto(int position, String idRuta) {
        // Without connectivity the method returns without any message or indicator change.
        if (CommonUtils.validateConnectivity(activity)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseModalsView.showProgressDialog(activity, R.string.text_cargando);
                }
            });
            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    BaseModalsView.hideProgressDialog();
                    try {
                        if (response.getBoolean("success")) {
                            BaseModalsView.showToast(activity, R.string.activity_salida_ruta_ruta_grabado_correctamente, Toast.LENGTH_SHORT);
                            // On success the route is marked "N" in the entity and false in the
                            // item, and only that row is redrawn; position must still match the
                            // list that was shown at click time.
                            rutasEntities.get(position).setManifiestoActivo("N");
                            rutasItems.get(position).setManifiestoActivo(false);
                            view.notifyItemChanged(position);
                        } else {
                            BaseModalsView.showToast(activity, response.getString("msg_error"), Toast.LENGTH_SHORT);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        BaseModalsView.hideProgressDialog();
                        BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    BaseModalsView.showToast(activity, R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };
            SalidaRutaInteractor.saveManifiesto(new String[]{Preferences.getInstance().getString("codigoProvincia", ""), idRuta, Preferences.getInstance().getString("idUsuario", "")}, requestCallback);
        }
    }

    private class SaveData extends AsyncTaskCoroutine<JSONObject, String> {

        @Override
        public String doInBackground(JSONObject... params) {
            try {
                // Routes are parsed before couriers, so a failure in the couriers array leaves
                // rutasEntities already refilled and couriersEntities partly filled.
                saveRutas(params[0].getJSONArray("rutas"));
                saveCouriers(params[0].getJSONArray("couriers"));
            } catch (JSONException e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibilitySwipeRefreshLayout(false);
                        BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                });
                // A non-null result tells onPostExecute not to start ShowData.
                return "error";
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result == null) {
                new ShowData().execute();
            }
        }

        private void saveRutas(JSONArray jsonArray) throws JSONException {
            // Cleared first, so each load replaces the previous routes instead of appending to
            // them.
            rutasEntities.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                rutasEntities.add(new RutaSalidaRutaEntity(
                        object.getString("rou_id"),
                        object.getString("ruta_estado"),
                        object.getString("placa"),
                        object.getString("courier"),
                        object.getString("total_ge"),
                        object.getString("total_piezas"),
                        object.getString("peso"),
                        object.getString("total_dl"),
                        object.getString("total_ca"),
                        object.getString("total_pendiente"),
                        object.getString("estado")
                ));
            }
        }

        private void saveCouriers(JSONArray jsonArray) throws JSONException {
            // Cleared first for the same reason; spinner positions are derived from this list in
            // ShowData.
            couriersEntities.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                couriersEntities.add(new CourierSalidaRutaEntity(
                        object.getString("per_id"),
                        object.getString("per_codigo"),
                        object.getString("prov_codigo"),
                        object.getString("nombre")
                ));
            }
        }

    }


    private class ShowData extends AsyncTaskCoroutine<JSONObject, String> {

        @Override
        public String doInBackground(JSONObject... params) {
            // Both item lists are rebuilt from the entities on every run.
            rutasItems.clear();
            couriersItems.clear();

            for (int i = 0; i < rutasEntities.size(); i++) {
                // The active-manifest flag is true only for "S" in either case, so "s" and "S"
                // give true and any other value, such as "N", gives false.
                rutasItems.add(new RutaSalidaRutaItem(
                        rutasEntities.get(i).getIdRuta(),
                        rutasEntities.get(i).getPlaca(),
                        rutasEntities.get(i).getNombreCourier(),
                        rutasEntities.get(i).getTotalGuias(),
                        rutasEntities.get(i).getTotalPiezas(),
                        rutasEntities.get(i).getTotalPeso(),
                        rutasEntities.get(i).getTotalEntregas(),
                        rutasEntities.get(i).getTotalVisitas(),
                        rutasEntities.get(i).getTotalPendientes(),
                        rutasEntities.get(i).getManifiestoActivo().toUpperCase().equals("S")
                ));
            }

            // Fixed first entry for all couriers, which puts every spinner position one ahead of
            // couriersEntities.
            couriersItems.add("TODOS");
            for (int i = 0; i < couriersEntities.size(); i++) {
                couriersItems.add(couriersEntities.get(i).getNombre());
            }

            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            view.showRutas(rutasItems);
            view.showCouriers(couriersItems);
            // Reapplies the stored courier selection after the spinner list has been replaced.
            view.selectItemCourier(positionSelectedCourier);
            view.setVisibilitySwipeRefreshLayout(false);

            // With no routes, an informational dialog is shown after the now-empty list reaches
            // the view.
            if (rutasEntities.size() == 0) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseModalsView.showAlertDialog(activity, R.string.activity_salida_ruta_title, R.string.activity_salida_ruta_msg_no_hay_rutas, R.string.text_aceptar, null);
                    }
                });
            }
        }

    }

}
