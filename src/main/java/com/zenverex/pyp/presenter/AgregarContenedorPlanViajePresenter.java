/*
 * Loads a travel plan's containers that are not yet containerized from the server, shows them as a
 * selectable list, and uploads the selected ones back to the plan. The constructor reads the plan
 * id and starts the first load right away. The items list is shared by the checkbox handlers, the
 * upload and the removal step, and it is replaced after each successful load. The checkbox
 * handlers and the upload read items without a null check, so they rely on a load having already
 * succeeded. Each server callback hides the refresh indicator or progress dialog, then either
 * updates the view or shows a toast.
 */
package com.zenverex.pyp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.GestionPlanViajeInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.EscanerContenedorPlanViajeActivity;
import com.zenverex.pyp.ui.model.ContenedorPlanViajeItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.AgregarContenedorPlanViajeView;
import com.zenverex.pyp.view.BaseModalsView;

import java.util.ArrayList;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgregarContenedorPlanViajePresenter {

    private AgregarContenedorPlanViajeView view;

    /**
     * Current list shown in the view; the selected flag on each element drives the select-all
     * checkbox, the save button and the upload payload.
     */
    private ArrayList<ContenedorPlanViajeItem> items;

    /**
     * Sent with every server request and forwarded to the scanner screen.
     */
    private String idPlanDeViaje;

    public AgregarContenedorPlanViajePresenter(AgregarContenedorPlanViajeView v, Bundle extras){
        view = v;
        // Bundle.getString returns null when the key is absent, and that null id would then be
        // sent in every request.
        idPlanDeViaje = extras.getString("idPlanDeViaje");

        init();
    }

    private void init(){
        // The first load passes true, so the refresh indicator is shown while the request runs.
        getUnidadesPlanViaje(true);
    }

    public void onSwipeRefresh(){
        getUnidadesPlanViaje(false);
    }

    public void onActionEscanearContenedor(){
        // The id is nested in a bundle under "args", so the scanner must read that bundle first
        // and then "idPlanDeViaje" from it.
        Intent i = new Intent(view.getContextView(), EscanerContenedorPlanViajeActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("idPlanDeViaje",idPlanDeViaje);
        i.putExtra("args",bundle);
        // The transition call below casts the context, so the view's context must be an
        // AppCompatActivity.
        view.getContextView().startActivity(i);
        ((AppCompatActivity)view.getContextView()).overridePendingTransition(R.anim.slide_enter_from_right,
                R.anim.not_slide);
    }

    /**
     * Marks every item with the new state and refreshes the whole list; the save button shows only
     * if something ended up selected. With an empty list nothing changes.
     */
    public void onChkSelectAllContenedores(boolean isChecked){
        if(items.size() > 0) {
            for (int i = 0; i < items.size(); i++)
                items.get(i).setSelected(isChecked);

            view.notifyContenedoresAllItemChanged();
            view.setVisibilityFabGuardar(!isNotSelectedContenedores());
        }
    }

    /**
     * Recomputes the select-all state from all items. For example, with three items and two
     * selected, select-all becomes unchecked and the save button stays visible.
     */
    public void onChkChangeContenedor(int pos, boolean isChecked){
        Log.d("MainActivity","CHECKED");
        if(items.size() > 0) {
            if (isSelectedAllContenedores())
                view.getChkSelectAllContenedor().setChecked(true);
            else
                view.getChkSelectAllContenedor().setChecked(false);
            view.setVisibilityFabGuardar(!isNotSelectedContenedores());
        }
    }

    /**
     * When the flag is false the indicator is left as it is, but every path (success, error or no
     * connectivity) hides it again.
     */
    public void getUnidadesPlanViaje(boolean showRefreshLoading) {
        if (CommonUtils.validateConnectivity(view.getContextView())) {

            if (showRefreshLoading)
                view.setVisibilitySwipeRefreshLayout(showRefreshLoading);

            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        view.setVisibilitySwipeRefreshLayout(false);
                        if (response.getBoolean("success")) {
                            // The new items start unselected, so select-all is cleared and the
                            // save button hidden to match.
                            items = new ArrayList<>();
                            view.getChkSelectAllContenedor().setChecked(false);
                            view.setVisibilityFabGuardar(false);
                            showContenedores(response.getJSONArray("data"));
                        } else {
                            BaseModalsView.showToast(view.getContextView(),response.getString("msg_error"),Toast.LENGTH_LONG);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setVisibilitySwipeRefreshLayout(false);
                        BaseModalsView.showToast(view.getContextView(),R.string.json_object_exception,Toast.LENGTH_LONG);

                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.setVisibilitySwipeRefreshLayout(false);
                    BaseModalsView.showToast(view.getContextView(),R.string.volley_error_message,Toast.LENGTH_LONG);
                }
            };

            // Parameters are passed by position: plan id, then the stored user id, which defaults
            // to an empty string.
            GestionPlanViajeInteractor.getContenedoresSinContenerizarByPlanViaje(new String[]{idPlanDeViaje,
                    Preferences.getInstance().getString("idUsuario","")},callback);
        } else {
            view.setVisibilitySwipeRefreshLayout(false);
        }
    }

    public void uploadAgregarContenedoresPlanViaje() {

        if (CommonUtils.validateConnectivity(view.getContextView())) {

            // Each callback path hides this dialog before showing its toast.
            BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_agregando_contenedores);

            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        BaseModalsView.hideProgressDialog();
                        if (response.getBoolean("success")) {
                            // The count is taken while the uploaded items are still selected,
                            // before they are removed below. If removal ran first the count would
                            // be 0 and the plural message would always show.
                            if (getTotalselectedContenedores() == 1)
                                BaseModalsView.showToast(view.getContextView(), "Se agregó correctamente el contenedor al plan de viaje.",Toast.LENGTH_LONG);
                            else
                                BaseModalsView.showToast(view.getContextView(), "Se agregó correctamente los contenedores al plan de viaje.",Toast.LENGTH_LONG);
                            removeContenedoresAgregadosPlanViaje();
                        }
                        else {
                            BaseModalsView.showToast(view.getContextView(),response.getString("msg_error"),Toast.LENGTH_LONG);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        BaseModalsView.hideProgressDialog();
                        BaseModalsView.showToast(view.getContextView(),R.string.json_object_exception,Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    BaseModalsView.showToast(view.getContextView(),R.string.volley_error_message,Toast.LENGTH_LONG);
                }
            };

            // Builds one object per selected item with only its container code. Two selected items
            // give an array of two objects, each with a single "contenedor" field, sent as one
            // JSON string.
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject;
            try {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        jsonObject = new JSONObject();
                        jsonObject.put("contenedor",items.get(i).getCodigoContenedor()+"");
                        jsonArray.put(jsonObject);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Parameters by position: plan id, serialized container array, user id. The save
            // button is only visible when at least one item is selected.
            GestionPlanViajeInteractor.uploadAgregarContenedoresPlanViaje(new String[]{idPlanDeViaje,jsonArray.toString(),
                    Preferences.getInstance().getString("idUsuario","")},callback);
        }
    }

    /**
     * A missing key in any element throws JSONException, which onSuccess turns into a toast.
     * Origin and destination are lowercased and then capitalized per word, so "LIMA NORTE" becomes
     * "Lima Norte". The last three constructor arguments are two empty strings and false, so every
     * item starts unselected.
     */
    private void showContenedores(JSONArray dataConextenedores) throws JSONException {
        items = new ArrayList<>();
        ContenedorPlanViajeItem item;
        JSONObject object = null;
        for (int i = 0; i < dataConextenedores.length(); i++) {
            object = dataConextenedores.getJSONObject(i);

            items.add(item = new ContenedorPlanViajeItem(
                    object.getString("id_despacho"),
                    object.getString("id_origen"),
                    object.getString("id_destino"),
                    object.getString("fecha"),
                    object.getString("codigo_despacho"),
                    WordUtils.capitalize(object.getString("origen").toLowerCase()),
                    WordUtils.capitalize(object.getString("destino").toLowerCase()),
                    object.getString("nro_orden"),
                    object.getString("commodity"),
                    object.getString("peso_latam"),
                    object.getString("bultos_latam"),
                    object.getString("bultos_latam_adm"),
                    object.getString("stop_id"),
                    object.getString("des_id"),
                    object.getString("prov_codigo"),
                    object.getString("tvia_id"), "",
                    "",
                    false)
            );
        }
        // An empty array shows the empty-state box and hides select-all instead of an empty list.
        if(items.size() > 0){
            view.showContenedores(items);
            view.setVisibilityBoxNoHayContenedores(View.GONE);
            view.getChkSelectAllContenedor().setVisibility(View.VISIBLE);
        } else {
            view.setVisibilityBoxNoHayContenedores(View.VISIBLE);
            view.getChkSelectAllContenedor().setVisibility(View.GONE);
        }
    }

    private void removeContenedoresAgregadosPlanViaje(){
        // Example: with [A selected, B selected, C], A is removed at 0 and i drops to -1. The loop
        // moves back to 0, where B is then removed, and finally C at 0 is kept.
        for(int i=0;i < items.size();i++){
            if(items.get(i).isSelected()) {
                items.remove(i);
                // stay on the same index, the next item has shifted into it
                i--;
            }
        }
        // No selected items remain after the loop, so the save button is hidden.
        view.notifyContenedoresAllItemChanged();
        view.setVisibilityFabGuardar(false);

        if(items.size() == 0){
            view.setVisibilityBoxNoHayContenedores(View.VISIBLE);
            view.getChkSelectAllContenedor().setVisibility(View.GONE);
        }
    }

    /**
     * Returns true for an empty list, so the caller checks the size before using it.
     */
    private boolean isSelectedAllContenedores(){
        for(int i=0;i < items.size() ; i++){
            if(!items.get(i).isSelected())
                return false;
        }
        return true;
    }

    /**
     * True when no item is selected, and also for an empty list.
     */
    private boolean isNotSelectedContenedores(){
        for(int i=0;i < items.size() ; i++){
            if(items.get(i).isSelected())
                return false;
        }
        return true;
    }

    /**
     * Used only to choose between the singular and plural success message.
     */
    private int getTotalselectedContenedores(){
        int tot = 0;
        for(int i=0;i < items.size() ; i++){
            if(items.get(i).isSelected())
                tot++;
        }
        return tot;
    }
}
