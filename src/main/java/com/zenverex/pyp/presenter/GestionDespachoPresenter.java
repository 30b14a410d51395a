package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.GestionDespachoInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.model.util.ModelUtils;
import com.zenverex.pyp.presenter.model.AgenciaEntity;
import com.zenverex.pyp.presenter.model.DespachoEntity;
import com.zenverex.pyp.presenter.model.TipoEmpaqueEntity;
import com.zenverex.pyp.ui.DetalleDespachoAdmisionPaqueteActivity;
import com.zenverex.pyp.ui.model.GestionDespachoItem;
import com.zenverex.pyp.urbanocore.common.AsyncTaskCoroutine;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.GestionDespachoView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GestionDespachoPresenter {
    private final String TAG = GestionDespachoPresenter.class.getSimpleName();
    private GestionDespachoView view;
    private AppCompatActivity activity;
    /**
     * Replaced as a whole in SaveDataAdmisionPaquete.onPostExecute, never cleared in place; click
     * positions index this list directly, relying on ShowDespachos building the display items in
     * the same order.
     */
    private List<DespachoEntity> despachoEntityList = new ArrayList<>();
    private List<AgenciaEntity> destinoEntityList = new ArrayList<>();
    private List<TipoEmpaqueEntity> tipoEmpaqueEntityList = new ArrayList<>();

    /**
     * Rebuilt from scratch by ShowDespachos on every load and handed to the view.
     */
    private List<GestionDespachoItem> gestionDespachoItems = new ArrayList<>();
    private List<String> destinosItems = new ArrayList<>();
    private List<String> tipoEmpaqueItems = new ArrayList<>();

    private int positionSelectedDestino = 0;
    private int positionSelectedTipoEmpaque = 0;

    /**
     * Set once at construction, so every request asks for dispatches of that same date even if the
     * screen stays open past midnight.
     */
    private Date fecha = new Date();

    public GestionDespachoPresenter(GestionDespachoView view) {
        this.view = view;
        // The view must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        this.activity = (AppCompatActivity) view;

        init();
    }

    private void init() {
        // The first load shows the refresh indicator while the request runs.
        loadDespachos(true); //Load despacho mediante WebService

        //Actualiza la lista de despachos al recibir el broadcast correspondiente
        LocalBroadcastManager.getInstance(activity).registerReceiver(updateListaDespachoReceiver,
                new IntentFilter("com.zenverex.pyp.bcsender.action.UPDATE_LISTA_DESPACHO"));

        new SimpleDateFormat("dd/MM/yyyy").format(fecha);
    }

    /**
     * Negative positions show a toast and nothing is loaded; otherwise the request is built from
     * positionSelectedDestino and positionSelectedTipoEmpaque as stored by the onSelectItem
     * methods, not from these arguments.
     */
    public void onClickAplicarFiltros(int codDestinoSelected, int tipoEmpaqueSelected) {
        if (codDestinoSelected < 0 || tipoEmpaqueSelected < 0) {
            BaseModalsView.showToast(activity, R.string.act_gestion_plan_viaje_message_datos_incorrectos_filtro, Toast.LENGTH_SHORT);
        } else
            loadDespachos(true);
    }

    /**
     * Resetting both positions to 0 sends "0" for destination and packaging type, so the reload is
     * unfiltered; ShowDespachos then reselects position 0 in both spinners.
     */
    public void onCLickRestablecerFiltros() {
        positionSelectedDestino = 0;
        positionSelectedTipoEmpaque = 0;
        loadDespachos(true);
    }

    public void onSelectItemDestino(int itemPositionSelected) {
        this.positionSelectedDestino = itemPositionSelected;
    }

    public void onSelectItemTipoEmpaque(int itemPositionSelected) {
        this.positionSelectedTipoEmpaque = itemPositionSelected;
    }

    /**
     * Passes false so the presenter does not set the indicator visible itself; it is still hidden
     * when the load finishes or fails.
     */
    public void onSwipeRefresh() {
        loadDespachos(false);
    }

    public void onBuscarDespacho(String codDespacho) {
        // Takes the first dispatch whose code equals the typed text; -1 means no match.
        int positionDespacho = getPositionListDespacho(codDespacho);

        if (positionDespacho >= 0) {
            Intent intent = new Intent(activity, DetalleDespachoAdmisionPaqueteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("idDespacho", despachoEntityList.get(positionDespacho).getIdDespacho());
            bundle.putString("codDespacho", despachoEntityList.get(positionDespacho).getCodDespacho());
            bundle.putString("destino", despachoEntityList.get(positionDespacho).getDestino());
            intent.putExtra("args", bundle);

            // The search dialog closes only on a match; on no match it stays open and only a toast
            // is shown.
            view.closeDialogBuscarDespacho();

            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
        } else
            BaseModalsView.showToast(activity, R.string.activity_admision_paquete_msg_no_se_encontro_despacho, Toast.LENGTH_SHORT);
    }

    /**
     * itemPosition must be a valid index into despachoEntityList, which holds when it comes from
     * the list built by ShowDespachos from that same list.
     */
    public void onClickItem(int itemPosition) {
        Intent intent = new Intent(activity, DetalleDespachoAdmisionPaqueteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("idDespacho", despachoEntityList.get(itemPosition).getIdDespacho());
        bundle.putString("codDespacho", despachoEntityList.get(itemPosition).getCodDespacho());
        bundle.putString("destino", despachoEntityList.get(itemPosition).getDestino());
        intent.putExtra("args", bundle);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    /**
     * Undoes the registration made in init; without it the receiver keeps a reference to this
     * presenter and its activity.
     */
    public void onDestroyActivity() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(updateListaDespachoReceiver);
    }

    /**
     * TAREA ASINCRONA QUE SE ENCARGA MOSTRAR LOS DESPACHOS EN LA VISTA
     */
    private class ShowDespachos extends AsyncTaskCoroutine<String, String> {
        /**
         * Clears all three display lists before rebuilding, so repeated loads do not duplicate
         * entries.
         */
        @Override
        public String doInBackground(String... params) {
            gestionDespachoItems.clear();
            destinosItems.clear();
            tipoEmpaqueItems.clear();

            for (int i = 0; i < despachoEntityList.size(); i++) {
                // Both codes stay 0 when the text is not a number; for example "3" gives 3, while
                // "abc" logs the exception and gives 0, and the icons are then looked up for 0.
                int tipoEmpaque = 0, tipoVia = 0;
                try {
                    tipoVia = Integer.parseInt(despachoEntityList.get(i).getTipoVia());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    tipoEmpaque = Integer.parseInt(despachoEntityList.get(i).getIdTipoEmpaque());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                int tipoViaDrawable = ModelUtils.getIconTipoVia(tipoVia);
                int tipoEmpaqueDrawable = ModelUtils.getIconTipoEmpaque(tipoEmpaque);
                gestionDespachoItems.add(new GestionDespachoItem(despachoEntityList.get(i).getIdDespacho(),
                        despachoEntityList.get(i).getCodDespacho(), despachoEntityList.get(i).getFechaDespacho(),
                        despachoEntityList.get(i).getTotalGuias(), despachoEntityList.get(i).getTotalPiezas(),
                        despachoEntityList.get(i).getTotalPeso(), despachoEntityList.get(i).getTotalGuiasAdmitido(),
                        despachoEntityList.get(i).getTotalPiezasAdmitido(), despachoEntityList.get(i).getTotalPesoAdmitido(),
                        despachoEntityList.get(i).getOrigen(), despachoEntityList.get(i).getDestino(),
                        tipoViaDrawable, tipoEmpaqueDrawable, despachoEntityList.get(i).getCommodity(),
                        despachoEntityList.get(i).getTipoVia()));
            }

            destinosItems.add("TODOS");
            for (int i = 0; i < destinoEntityList.size(); i++) {
                destinosItems.add(destinoEntityList.get(i).getNombre());
            }

            tipoEmpaqueItems.add("TODOS");
            for (int i = 0; i < tipoEmpaqueEntityList.size(); i++) {
                tipoEmpaqueItems.add(tipoEmpaqueEntityList.get(i).getDespricion());
            }

            return null;
        }

        /**
         * Runs after the background step, so the view receives the finished lists in one pass.
         */
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            view.showDespachos(gestionDespachoItems);
            view.showDestinos(destinosItems);
            view.showTiposEmpaque(tipoEmpaqueItems);

            // Reselection comes after showDestinos and showTiposEmpaque so the stored positions
            // apply to the lists just shown, keeping the user's filter choice across reloads.
            view.selectItemDestino(positionSelectedDestino);
            view.selectItemTipoEmpaque(positionSelectedTipoEmpaque);

            view.setVisibilitySwipeRefreshLayout(false);

            // An empty result also shows an alert, besides the empty list.
            if (despachoEntityList.size() == 0)
                BaseModalsView.showAlertDialog(view.getContextView(),
                        R.string.activity_admision_paquete_title,
                        R.string.activity_admision_paquete_msg_no_hay_despachos,
                        R.string.text_aceptar, null);
        }
    }

    /**
     * TAREA ASINCRONA QUE SE ENCARGA DE GUARDAR LA LISTA DE DESPACHOS EN UNA LISTA (ArrayList<DespachoEntity>)
     * RECIBIDOS MEDIANTE WEBSERVICE
     */
    private class SaveDataAdmisionPaquete extends AsyncTaskCoroutine<JSONObject, String> {
        /**
         * Holds the newly parsed dispatches until onPostExecute; stays null when parsing the
         * "despachos" array fails, so the list already shown is kept.
         */
        private List<DespachoEntity> despachosRecibidos;
        @Override
        public String doInBackground(JSONObject... params) {
            try {
                saveDespachos(params[0].getJSONArray("despachos"));
                saveDestinos(params[0].getJSONArray("destinos"));
                saveTipoEmpaque(params[0].getJSONArray("tipoEmpaque"));
            } catch (JSONException e) {
                e.printStackTrace();
                // The failure toast and indicator change are posted through runOnUiThread because
                // this is the background step.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibilitySwipeRefreshLayout(false);
                        BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                });
            }

            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // This runs even when parsing failed. Each save method replaces its list's content,
            // so lists parsed before the failing key show new data and the later ones keep
            // their previous content.
            if (despachosRecibidos != null)
                despachoEntityList = despachosRecibidos;
            // Started only after despachoEntityList is swapped, so the display items are built
            // from the new dispatches.
            new ShowDespachos().execute(); //Load despachos en la vista
        }

        /**
         * Builds a separate list instead of clearing despachoEntityList, so the shown list and
         * click positions stay valid while parsing runs; any missing key throws and leaves
         * despachosRecibidos unset.
         */
        private void saveDespachos(JSONArray jsonArrayDespachos) throws JSONException {
            List<DespachoEntity> lista = new ArrayList<>();
            for (int i = 0; i < jsonArrayDespachos.length(); i++) {
                JSONObject data = jsonArrayDespachos.getJSONObject(i);
                // The three literal "0" values fill constructor slots that are not read from the
                // JSON.
                lista.add(new DespachoEntity(
                        data.getString("id_despacho"),
                        data.getString("despacho_id"),
                        data.getString("descripcion"),
                        data.getString("destino"),
                        data.getString("origen"),
                        data.getString("tipo_via"),
                        data.getString("tot_guias"),
                        data.getString("tot_piezas"),
                        data.getString("tot_peso"),
                        "0", "0", "0",
                        data.getString("des_fecha_despacho"),
                        data.getString("id_tipo_contenedor"),
                        data.getString("name_commodity")));
            }
            despachosRecibidos = lista;
        }

        /**
         * Clears the shared list first, so a failure partway through leaves only the destinations
         * parsed before it; a missing "dir_id" becomes an empty string, while any other missing
         * key throws.
         */
        private void saveDestinos(JSONArray jsonArrayDestinos) throws JSONException {
            destinoEntityList.clear();
            for (int i = 0; i < jsonArrayDestinos.length(); i++) {
                JSONObject data = jsonArrayDestinos.getJSONObject(i);
                destinoEntityList.add(new AgenciaEntity(
                        data.getString("prov_codigo"),
                        data.getString("prov_nombre"),
                        data.getString("prov_sigla"),
                        data.getString("prov_main"),
                        data.getString("prov_tipo"),
                        data.has("dir_id") ? data.getString("dir_id") : ""));
            }
        }

        /**
         * Same pattern as saveDestinos: cleared in place, and every key is required, so one
         * incomplete element ends parsing with the earlier elements kept.
         */
        private void saveTipoEmpaque(JSONArray jsonArrayTipoEmpaque) throws JSONException {
            tipoEmpaqueEntityList.clear();
            for (int i = 0; i < jsonArrayTipoEmpaque.length(); i++) {
                JSONObject data = jsonArrayTipoEmpaque.getJSONObject(i);
                tipoEmpaqueEntityList.add(new TipoEmpaqueEntity(
                        data.getString("id_elemento"),
                        data.getString("descripcion"),
                        data.getString("des_corto")));
            }
        }
    }

    /************************************************************************************************
     * **********************************************************************************************
     * NETWORKING SECTION
     * **********************************************************************************************
     * **********************************************************************************************/

    /**
     * PETICION REST PARA CARGAR LOS DESPACHOS
     */
    private void loadDespachos(boolean isShowMensage) {
        // Without connectivity no request is made, no message is shown and the refresh indicator
        // is hidden.
        if (CommonUtils.validateConnectivity(activity)) {
            // The indicator is set visible only when isShowMensage is true; each outcome below
            // hides it.
            showMensajeCargandoDespachos(isShowMensage);

            // A "success" of true hands the "data" object to the background parse; false shows the
            // server's "msg_error" text; a missing key in either case shows the generic JSON error
            // toast.
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        if (result.getBoolean("success")) {
                            new SaveDataAdmisionPaquete().execute(result.getJSONObject("data"));
                        } else {
                            view.setVisibilitySwipeRefreshLayout(false);
                            BaseModalsView.showToast(activity, result.getString("msg_error"), Toast.LENGTH_LONG);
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

            // Request parameters in fixed order: user's province code, destination code, packaging
            // type id, a constant "0", the date as yyyy/MM/dd, and user id; the two preference
            // values fall back to an empty string.
            String[] params = new String[6];
            params[0] = Preferences.getInstance().getString("codigoProvincia", "");
            params[1] = positionSelectedDestino == 0 ? "0" : destinoEntityList.get(positionSelectedDestino - 1).getCodigo();
            params[2] = positionSelectedTipoEmpaque == 0 ? "0" : tipoEmpaqueEntityList.get(positionSelectedTipoEmpaque - 1).getIdTipoEmpaque();
            params[3] = "0";
            params[4] = new SimpleDateFormat("yyyy/MM/dd").format(fecha);
            params[5] = Preferences.getInstance().getString("idUsuario", "");

            GestionDespachoInteractor.getDespachoAdmisionPaquete(params, callback);
        } else {
            view.setVisibilitySwipeRefreshLayout(false);
        }
    }

    /**
     * The change is posted to the UI thread; with isShow false nothing happens.
     */
    private void showMensajeCargandoDespachos(boolean isShow) {
        if (isShow)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibilitySwipeRefreshLayout(true);
                }
            });
    }
    /***********************************************************************************************
     * **********************************************************************************************
     * END NETWORKING SECTION
     * **********************************************************************************************
     * *********************************************************************************************/


    /**
     * METODO QUE RETORNA LA POSICION DE UN DETERMINADO DESPACHO EN LA LISTA DE DESPACHOS, O -1 SI NO EXISTE
     */
    private int getPositionListDespacho(String codDespacho) {
        // Linear scan of despachoEntityList; the first equal code wins, so duplicate codes always
        // resolve to the earliest dispatch.
        for (int i = 0; i < despachoEntityList.size(); i++) {
            if (despachoEntityList.get(i).getCodDespacho().equals(codDespacho))
                return i;
        }
        return -1;
    }

    /**
     * ****************************************************************************************
     * RECEIVERS SECTION
     * ****************************************************************************************
     */

    private BroadcastReceiver updateListaDespachoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Tells the user the list is being refreshed, then reloads with the indicator shown
            // and the current filters applied.
            BaseModalsView.showToast(activity, R.string.activity_admision_paquete_msg_actualizando_lista_despachos, Toast.LENGTH_SHORT);
            loadDespachos(true);
        }
    };

    /**
     * ****************************************************************************************
     * END RECEIVERS SECTION
     * ****************************************************************************************
     */
}
