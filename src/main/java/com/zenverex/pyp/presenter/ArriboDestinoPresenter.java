/*
 * Loads the dispatches awaiting arrival at the user's province, along with the origin and
 * packaging-type filter options, and drives a GestionDespachoView that must also be the
 * AppCompatActivity. Each load goes through loadDespachos. Its callback hands the response data to
 * SaveDataAdmisionPaquete, which parses it into the entity lists and then starts ShowDespachos to
 * turn those lists into display items for the view. Spinner positions are kept in
 * positionSelectedOrigen and positionSelectedTipoEmpaque, where 0 means all and position n points
 * at entity n-1. Item clicks, code searches and the no-container action all open
 * DetalleDespachoArriboDestinoActivity with an "args" bundle holding the dispatch id, code and
 * destination.
 */
package com.zenverex.pyp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.GestionDespachoInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.model.util.ModelUtils;
import com.zenverex.pyp.presenter.model.AgenciaEntity;
import com.zenverex.pyp.presenter.model.DespachoEntity;
import com.zenverex.pyp.presenter.model.TipoEmpaqueEntity;
import com.zenverex.pyp.ui.DetalleDespachoArriboDestinoActivity;
import com.zenverex.pyp.ui.model.GestionDespachoItem;
import com.zenverex.pyp.urbanocore.common.AsyncTaskCoroutine;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.GestionDespachoView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArriboDestinoPresenter {

    private final String TAG = ArriboDestinoPresenter.class.getSimpleName();

    private GestionDespachoView view;
    /**
     * Same object as view, cast in the constructor; used for intents, toasts and posting to the UI
     * thread.
     */
    private AppCompatActivity activity;

    /**
     * Parsed dispatches, replaced as a whole only after the despachos array parses fully, and
     * indexed by the same positions as the displayed items.
     */
    private List<DespachoEntity> despachoEntityList = new ArrayList<>();
    private List<AgenciaEntity> origenEntityList = new ArrayList<>();
    private List<TipoEmpaqueEntity> tipoEmpaqueEntityList = new ArrayList<>();

    /**
     * Display lists rebuilt by ShowDespachos from the entity lists and handed to the view.
     */
    private List<GestionDespachoItem> gestionDespachoItems = new ArrayList<>();
    private List<String> origenItems = new ArrayList<>();
    private List<String> tipoEmpaqueItems = new ArrayList<>();

    /**
     * Selected spinner positions; 0 means no filter and sends "0" to the service.
     */
    private int positionSelectedOrigen = 0;
    private int positionSelectedTipoEmpaque = 0;

    public ArriboDestinoPresenter(GestionDespachoView view) {
        this.view = view;
        // The cast throws ClassCastException unless the view is an AppCompatActivity, so the
        // activity itself must build the presenter; init then starts the first load with the
        // indicator shown.
        this.activity = (AppCompatActivity) view;
        init();
    }

    private void init() {
        loadDespachos(true);
    }


    /**
     * The arguments only decide whether to reload. The request reads the positions already stored
     * by onSelectItemOrigen and onSelectItemTipoEmpaque, so a negative argument, such as -1 when
     * nothing is picked, shows the message and sends nothing.
     */
    public void onClickAplicarFiltros(int positionOrigen, int positionTipoEmpaque) {
        if (positionOrigen >= 0 && positionTipoEmpaque >= 0) {
            loadDespachos(true);
        } else {
            BaseModalsView.showToast(activity, R.string.act_gestion_plan_viaje_message_datos_incorrectos_filtro, Toast.LENGTH_SHORT);
        }
    }

    public void onCLickRestablecerFiltros() {
        positionSelectedOrigen = 0;
        positionSelectedTipoEmpaque = 0;
        loadDespachos(true);
    }

    public void onSelectItemOrigen(int positionSelectedOrigen) {
        this.positionSelectedOrigen = positionSelectedOrigen;
    }

    public void onSelectItemTipoEmpaque(int positionSelectedTipoEmpaque) {
        this.positionSelectedTipoEmpaque = positionSelectedTipoEmpaque;
    }

    /**
     * Passes false so loadDespachos does not turn the refresh indicator on itself; each outcome of
     * the load still hides it.
     */
    public void onSwipeRefresh() {
        loadDespachos(false);
    }

    public void onBuscarDespacho(String codDespacho) {
        // Matches the typed code exactly against the loaded dispatches, so a code missing from the
        // current list gives the not-found toast.
        int position = getPositionListDespacho(codDespacho);
        if (position >= 0) {
            Intent intent = new Intent(activity, DetalleDespachoArriboDestinoActivity.class);
            Bundle args = new Bundle();
            args.putString("idDespacho", despachoEntityList.get(position).getIdDespacho());
            args.putString("codDespacho", despachoEntityList.get(position).getCodDespacho());
            args.putString("destino", despachoEntityList.get(position).getDestino());
            intent.putExtra("args", args);
            // The search dialog is closed only on a match, before the detail screen starts.
            view.closeDialogBuscarDespacho();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
        } else {
            BaseModalsView.showToast(activity, R.string.activity_admision_paquete_msg_no_se_encontro_despacho, Toast.LENGTH_SHORT);
        }
    }

    public void onAdmitirSinContenedorClick() {
        Intent intent = new Intent(activity, DetalleDespachoArriboDestinoActivity.class);
        Bundle args = new Bundle();
        // Same bundle keys as a dispatch click, but all three values are empty strings.
        args.putString("idDespacho", "");
        args.putString("codDespacho", "");
        args.putString("destino", "");
        intent.putExtra("args", args);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    /**
     * position comes from the list shown by the view and indexes despachoEntityList directly,
     * because ShowDespachos builds the items in that list's order.
     */
    public void onClickItem(int position) {
        Intent intent = new Intent(activity, DetalleDespachoArriboDestinoActivity.class);
        Bundle args = new Bundle();
        args.putString("idDespacho", despachoEntityList.get(position).getIdDespacho());
        args.putString("codDespacho", despachoEntityList.get(position).getCodDespacho());
        args.putString("destino", despachoEntityList.get(position).getDestino());
        intent.putExtra("args", args);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }


    // region [SERVICES]

    private void loadDespachos(final boolean showDialog) {
        // With no connectivity, no request is sent and the indicator is hidden.
        if (CommonUtils.validateConnectivity(activity)) {
            // The indicator is posted to the UI thread and shown only when showDialog is true.
            showMensajeCargandoDespachos(showDialog);

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // On success the parsing goes to SaveDataAdmisionPaquete, and
                        // ShowDespachos hides the indicator at the end; the failure and exception
                        // paths must hide it here instead.
                        if (response.getBoolean("success")) {
                            new SaveDataAdmisionPaquete().execute(response.getJSONObject("data"));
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

            // Parameters in order are the user's province code, origin code, packaging type id and
            // user id. Example: positionSelectedOrigen 2 sends
            // origenEntityList.get(1).getCodigo(), while 0 sends "0".
            GestionDespachoInteractor.getDespachoArriboDestino(new String[]{
                    Preferences.getInstance().getString("codigoProvincia", ""),
                    positionSelectedOrigen == 0 ? "0" : origenEntityList.get(positionSelectedOrigen - 1).getCodigo(),
                    positionSelectedTipoEmpaque == 0 ? "0" : tipoEmpaqueEntityList.get(positionSelectedTipoEmpaque - 1).getIdTipoEmpaque(),
                    Preferences.getInstance().getString("idUsuario", "")
            }, requestCallback);
        } else {
            view.setVisibilitySwipeRefreshLayout(false);
        }
    }

    private void showMensajeCargandoDespachos(final boolean showDialog) {
        if (showDialog) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibilitySwipeRefreshLayout(true);
                }
            });
        }
    }

    // endregion [SERVICES]


    // TASK

    private class SaveDataAdmisionPaquete extends AsyncTaskCoroutine<JSONObject, String> {
        /**
         * Holds the newly parsed dispatches and stays null when the despachos array fails, so
         * onPostExecute keeps the previous list.
         */
        private List<DespachoEntity> despachosRecibidos;

        @Override
        public String doInBackground(JSONObject... jsonObjects) {
            try {
                // Order matters. A JSONException in an earlier array skips the later ones, so
                // their lists keep the previous values. An exception inside saveDestinos or
                // saveTipoEmpaque leaves that list cleared and only partly refilled.
                saveDespachos(jsonObjects[0].getJSONArray("despachos"));
                saveDestinos(jsonObjects[0].getJSONArray("destinos"));
                saveTipoEmpaque(jsonObjects[0].getJSONArray("tipoEmpaque"));
            } catch (JSONException e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibilitySwipeRefreshLayout(false);
                        BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                });
            }
            // The result value is unused; the outcome is carried in despachosRecibidos and the
            // shared entity lists.
            return null;
        }

        @Override
        public void onPostExecute(String finalResponse) {
            super.onPostExecute(finalResponse);
            if (despachosRecibidos != null)
                despachoEntityList = despachosRecibidos;
            // ShowDespachos is chained after the swap so it renders the new list.
            new ShowDespachos().execute();
        }

        /**
         * Every key is required. A missing key throws JSONException and stops the loop, leaving
         * the shown list as it was.
         */
        private void saveDespachos(JSONArray array) throws JSONException {
            JSONObject jsonObject;
            DespachoEntity despachoEntity;
            List<DespachoEntity> lista = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                jsonObject = array.getJSONObject(i);
                despachoEntity = new DespachoEntity(
                        jsonObject.getString("id_despacho"),
                        jsonObject.getString("despacho_id"),
                        jsonObject.getString("descripcion"),
                        jsonObject.getString("destino"),
                        jsonObject.getString("origen"),
                        jsonObject.getString("tipo_via"),
                        jsonObject.getString("tot_guias"),
                        jsonObject.getString("tot_piezas"),
                        jsonObject.getString("tot_peso"),
                        jsonObject.getString("ad_guias"),
                        jsonObject.getString("ad_piezas"),
                        jsonObject.getString("ad_peso"),
                        jsonObject.getString("des_fecha_despacho"),
                        jsonObject.getString("id_tipo_contenedor"),
                        jsonObject.getString("name_commodity")
                );
                lista.add(despachoEntity);
            }
            despachosRecibidos = lista;
        }

        /**
         * Unlike saveDespachos, this fills origenEntityList in place. dir_id is optional and
         * becomes an empty string when absent, while every other key is required.
         */
        private void saveDestinos(JSONArray array) throws JSONException {
            JSONObject jsonObject;
            origenEntityList.clear();
            for (int i = 0; i < array.length(); i++) {
                jsonObject = array.getJSONObject(i);
                origenEntityList.add(new AgenciaEntity(
                        jsonObject.getString("prov_codigo"),
                        jsonObject.getString("prov_nombre"),
                        jsonObject.getString("prov_sigla"),
                        jsonObject.getString("prov_main"),
                        jsonObject.getString("prov_tipo"),
                        jsonObject.has("dir_id") ? jsonObject.getString("dir_id") : ""
                ));
            }
        }

        /**
         * Fills tipoEmpaqueEntityList in place; all three keys are required.
         */
        private void saveTipoEmpaque(JSONArray array) throws JSONException {
            JSONObject jsonObject;
            TipoEmpaqueEntity empaqueEntity;
            tipoEmpaqueEntityList.clear();
            for (int i = 0; i < array.length(); i++) {
                jsonObject = array.getJSONObject(i);
                empaqueEntity = new TipoEmpaqueEntity(
                        jsonObject.getString("id_elemento"),
                        jsonObject.getString("descripcion"),
                        jsonObject.getString("des_corto")
                );
                tipoEmpaqueEntityList.add(empaqueEntity);
            }
        }

    }


    /**
     * Rebuilds the display lists from the entity lists, then pushes them to the view and reapplies
     * the stored filter positions.
     */
    private class ShowDespachos extends AsyncTaskCoroutine<String, String> {

        @Override
        public String doInBackground(String... strings) {
            // Cleared first so repeated loads don't append to the previous items.
            gestionDespachoItems.clear();
            origenItems.clear();
            tipoEmpaqueItems.clear();

            int typeVia;
            int idTipoEmpaque;

            int idTipoContenedor;
            int idIconoContenedor;


            for (int i = 0; i < despachoEntityList.size(); i++) {
                // tipo_via and id_tipo_contenedor arrive as strings; a value that is not an
                // integer throws NumberFormatException, which this method does not catch.
                typeVia = Integer.parseInt(despachoEntityList.get(i).getTipoVia());
                idTipoEmpaque = Integer.parseInt(despachoEntityList.get(i).getIdTipoEmpaque());
                // The via type picks idIconoContenedor and the container type picks
                // idTipoContenedor, both through ModelUtils.
                idIconoContenedor = ModelUtils.getIconTipoVia(typeVia);
                idTipoContenedor = ModelUtils.getIconTipoEmpaque(idTipoEmpaque);

                gestionDespachoItems.add(new GestionDespachoItem(
                        despachoEntityList.get(i).getIdDespacho(),
                        despachoEntityList.get(i).getCodDespacho(),
                        despachoEntityList.get(i).getFechaDespacho(),
                        despachoEntityList.get(i).getTotalGuias(),
                        despachoEntityList.get(i).getTotalPiezas(),
                        despachoEntityList.get(i).getTotalPeso(),
                        despachoEntityList.get(i).getTotalGuiasAdmitido(),
                        despachoEntityList.get(i).getTotalPiezasAdmitido(),
                        despachoEntityList.get(i).getTotalPesoAdmitido(),
                        despachoEntityList.get(i).getOrigen(),
                        despachoEntityList.get(i).getDestino(),
                        idIconoContenedor,
                        idTipoContenedor,
                        despachoEntityList.get(i).getCommodity(),
                        despachoEntityList.get(i).getTipoVia()
                ));
            }

            origenItems.add("TODOS");
            for (int i = 0; i < origenEntityList.size(); i++) {
                origenItems.add(origenEntityList.get(i).getNombre());
            }
            tipoEmpaqueItems.add("TODOS");
            for (int j = 0; j < tipoEmpaqueEntityList.size(); j++) {
                tipoEmpaqueItems.add(tipoEmpaqueEntityList.get(j).getDespricion());
            }
            return null;
        }

        @Override
        public void onPostExecute(String finalResponse) {
            super.onPostExecute(finalResponse);
            view.showDespachos(gestionDespachoItems);
            view.showDestinos(origenItems);
            view.showTiposEmpaque(tipoEmpaqueItems);

            if (positionSelectedOrigen >= origenItems.size()) {
                positionSelectedOrigen = 0;
            }
            if (positionSelectedTipoEmpaque >= tipoEmpaqueItems.size()) {
                positionSelectedTipoEmpaque = 0;
            }
            view.selectItemDestino(positionSelectedOrigen);
            view.selectItemTipoEmpaque(positionSelectedTipoEmpaque);

            view.setVisibilitySwipeRefreshLayout(false);
            // An empty result still updates the view with empty lists before the alert is shown.
            if (despachoEntityList.size() == 0) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseModalsView.showAlertDialog(activity, R.string.activity_arribo_destino_title, R.string.activity_admision_paquete_msg_no_hay_despachos, R.string.text_aceptar, null);
                    }
                });
            }
        }

    }


    // END TASK

    private int getPositionListDespacho(String codDespacho) {
        // Linear scan that returns the first exact match, or -1 when none.
        for (int i = 0; i < despachoEntityList.size(); i++) {
            if (despachoEntityList.get(i).getCodDespacho().equals(codDespacho))
                return i;
        }
        return -1;
    }

}
