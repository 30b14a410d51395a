/*
 * Loads the day's districts from the server, lists them through the view, and lets the user select
 * districts and open the pre-route screen with them. Each district load goes through
 * selectDistritosRequest. Its callback fills the area spinner while that list is missing, then
 * hands the district array to LoadDistritosTask, which parses it into parsedDistritosItems and
 * publishes it as distritosItems in onPostExecute. Choosing an area fetches its groups, and a
 * chosen group filters the next district load. Spinner choices are kept as positions in lists
 * whose entry 0 is a "Seleccione" placeholder, so entity lookups subtract one.
 */
package com.zenverex.pyp.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.GestionDespachoInteractor;
import com.zenverex.pyp.model.interactor.PreRutaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.model.AreaDistribucionEntity;
import com.zenverex.pyp.presenter.model.GrupoDistribucionEntity;
import com.zenverex.pyp.ui.PreRutaActivity;
import com.zenverex.pyp.ui.adapter.DistritoInfoPreRutaAdapter;
import com.zenverex.pyp.ui.model.DistritoInfoPreRutaItem;
import com.zenverex.pyp.urbanocore.common.AsyncTaskCoroutine;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.GenerarRutaDelDiaView;

import java.util.ArrayList;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GenerarRutaDelDiaPresenter implements DistritoInfoPreRutaAdapter.OnDistritoInfoItemListener {

    private GenerarRutaDelDiaView view;
    /**
     * The list shown by the adapter and the one that every selection helper reads; it stays null
     * until the first load finishes.
     */
    private ArrayList<DistritoInfoPreRutaItem> distritosItems;
    /**
     * Built by processDataDistritos during the background parse and swapped into distritosItems
     * only in onPostExecute.
     */
    private ArrayList<DistritoInfoPreRutaItem> parsedDistritosItems;
    private ArrayList<AreaDistribucionEntity> areaDistribucionList;
    private ArrayList<GrupoDistribucionEntity> grupoDistribucionList;
    /**
     * Spinner positions: -1 means nothing chosen and 0 is the placeholder, so a real entry is at
     * position minus one in its list.
     */
    private int selectedIndexAreaDistribucion = -1;
    private int selectedIndexGrupoDistribucion = -1;

    public GenerarRutaDelDiaPresenter(GenerarRutaDelDiaView view) {
        this.view = view;
        // The first load shows the modal progress dialog rather than the swipe indicator.
        init();
    }

    @Override
    public void onDistritoInfoClick(View view, final int position) {
        // While action mode is active a tap only toggles checks, so navigation happens only
        // outside it.
        if(!this.view.isActiveActionMode()) {
            Intent intent = new Intent(this.view.getContextView(), PreRutaActivity.class);
            // The tapped row goes first, followed by each selected row in list order; the list is
            // sent under the "ciudades" extra that PreRutaActivity receives.
            ArrayList<DistritoInfoPreRutaItem> ciudadesSelected = new ArrayList<DistritoInfoPreRutaItem>(){{
                add(distritosItems.get(position));
            }};
            for(int i=0; i<distritosItems.size(); i++){
                if(distritosItems.get(i).isSelected())
                    ciudadesSelected.add(distritosItems.get(i));
            }
            intent.putExtra("ciudades", ciudadesSelected);
            this.view.getContextView().startActivity(intent);
            ((AppCompatActivity) this.view.getContextView()).overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        }
    }

    @Override
    public void onDistritoInfoCheckedChange(View view, int position) {
        // A check change only needs the count title refreshed; the items track their own selected
        // state.
        setTitleActionMode();
    }

        /*--------------------------------- Methods Subroutines ---------------------------------*/

    private class LoadDistritosTask extends AsyncTaskCoroutine<JSONArray, String> {
        private boolean isActiveProgresDialog;
        public LoadDistritosTask(boolean isActiveProgresDialog) {
            this.isActiveProgresDialog = isActiveProgresDialog;
        }
        @Override
        public String doInBackground(JSONArray... params) {
            try {
                processDataDistritos(params[0]);
            } catch (JSONException e) {
                e.printStackTrace();
                ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideViewLoading(isActiveProgresDialog);
                        CommonUtils.vibrateDevice(view.getContextView(), 100);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                });
            }
            return null;
        }
        @Override
        public void onPostExecute(String resp) {
            super.onPostExecute(resp);
            // This also runs after a JSONException. The list then holds only the rows parsed
            // before the failure.
            hideViewLoading(isActiveProgresDialog);
            // Assigning the whole new list at once keeps the adapter from seeing a list that is
            // still being filled.
            distritosItems = parsedDistritosItems;
            view.showDistritos(distritosItems);
        }
    }

    /**
     * Loads districts with no group filter, because both spinner indexes start at -1.
     */
    private void init(){
        selectDistritosRequest(true);
    }

    public void onSwipeRefresh() {
        // Passing false makes loading use the swipe-refresh indicator, which the refresh gesture
        // already shows.
        selectDistritosRequest(false);
    }

    /**
     * Does nothing before the first load, when distritosItems is null; otherwise it shows the
     * check views and starts action mode with a count of "0".
     */
    public void onActionSeleccionarDistrito(){
        if(distritosItems != null){
            for(int i=0; i<distritosItems.size(); i++) distritosItems.get(i).setVisibleViewCheckItem(true);
            view.notifyAllItemChanged();
            view.showActionMode();
            view.setTitleActionMode("0");
        }
    }

    public void onActionSelectAllItems(){
        // Works as a toggle: if every row is already selected it clears them and leaves action
        // mode, otherwise it selects all. An empty list counts as all selected.
        if(isSelectedAllItems()) deselectAllItems();
        else setSelectedAllItems(true);
        setTitleActionMode();
        view.notifyAllItemChanged();
    }

    public void onActionGenerarPreRuta(){
        // Unlike a row tap, only checked rows are sent; action mode is closed before the new
        // activity starts.
        if(isSelectedItems()){
            Intent intent = new Intent(view.getContextView(), PreRutaActivity.class);
            ArrayList<DistritoInfoPreRutaItem> ciudadesSelected = new ArrayList<>();
            for(int i=0; i<distritosItems.size(); i++){
                if(distritosItems.get(i).isSelected()) ciudadesSelected.add(distritosItems.get(i));
            }
            intent.putExtra("ciudades", ciudadesSelected);
            view.hideActionMode();
            view.getContextView().startActivity(intent);
            ((AppCompatActivity) view.getContextView()).overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        }
        else {
            CommonUtils.vibrateDevice(view.getContextView(), 100);
            BaseModalsView.showToast(view.getContextView(), "No hay distritos seleccionados.", Toast.LENGTH_LONG);
        }
    }

    public void onSelectedSpinnerAreaDistribucion(int position){
        selectedIndexAreaDistribucion = position;
        // Groups belong to the previous area, so the group choice is cleared before the new area's
        // groups are fetched.
        selectedIndexGrupoDistribucion = -1;
        selectGruposByAreaDistribucionRequest();
    }

    public void onSelectedSpinnerGrupoDistribucion(int position){
        selectedIndexGrupoDistribucion = position;
    }

    public void onClickAplicarFiltros(){
        // Needs a real group (position 1 or more); the placeholder or no choice plays the error
        // sound and shows a toast instead of loading.
        if(selectedIndexGrupoDistribucion > 0){
            selectDistritosRequest(true);
        }
        else{
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(), R.string.act_gestion_plan_viaje_message_datos_incorrectos_filtro, Toast.LENGTH_LONG);
        }
    }

    public void onCLickRestablecerFiltros(){
        // Clearing both indexes makes the next request send "0" as the group id, which loads
        // districts without a filter.
        selectedIndexAreaDistribucion = -1;
        selectedIndexGrupoDistribucion = -1;
        selectDistritosRequest(true);
    }

    /**
     * Besides unchecking, it hides the check views and closes action mode, so it also ends a
     * selection started by onActionSeleccionarDistrito.
     */
    public void deselectAllItems(){
        setSelectedAllItems(false);
        view.hideActionMode();
        view.notifyAllItemChanged();
    }

    /**
     * Checked state and check visibility are set together, so deselecting all also hides the
     * checkboxes. It expects distritosItems to be loaded.
     */
    private void setSelectedAllItems(boolean isSelected){
        for(int i=0; i<distritosItems.size(); i++){
            distritosItems.get(i).setSelected(isSelected);
            distritosItems.get(i).setVisibleViewCheckItem(isSelected);
        }
    }

    private boolean isSelectedAllItems(){
        for(int i=0; i<distritosItems.size(); i++){
            if(!distritosItems.get(i).isSelected()) return false;
        }
        return true;
    }

    private boolean isSelectedItems(){
        for(int i=0; i<distritosItems.size(); i++){
            if(distritosItems.get(i).isSelected()) return true;
        }
        return false;
    }

    /**
     * Counts checked rows for the action-mode title; for example, with 5 rows of which 2 are
     * checked it returns 2.
     */
    private int totalSelectedItems(){
        int total = 0;
        for(int i=0; i<distritosItems.size(); i++){
            if(distritosItems.get(i).isSelected()) total++;
        }
        return total;
    }

    private void setTitleActionMode(){
        int total = totalSelectedItems();
        // Plural wording is used only above 1, so 0 gives "0 distrito seleccionado" and 3 gives "3
        // distritos seleccionados".
        view.setTitleActionMode(total + ((total > 1) ? " distritos seleccionados" : " distrito seleccionado"));
    }

         /*--------------------------------- Methods Requests ---------------------------------*/

    private void selectDistritosRequest(final boolean isActiveProgresDialog){
        // Without connectivity no request is sent. A swipe refresh still has its indicator
        // showing, so it is hidden here, while a modal load has not opened its dialog yet.
        if(CommonUtils.validateConnectivity(view.getContextView())){
            if(isActiveProgresDialog) {
                ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_cargando);
                        // The area spinner shows "Cargando..." only when the area list will be
                        // reloaded, under the same condition the success handler checks.
                        if(areaDistribucionList == null || areaDistribucionList.size() == 1)
                            view.setDefaultItemSpinnerAreaDistribucion("Cargando...");
                    }
                });
            }

            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            JSONArray mdistritosJSONArray = response.getJSONObject("data").getJSONArray("distritos");
                            // Areas are parsed only while the list is null or holds exactly one
                            // entry, so later loads keep the user's area spinner as it is.
                            if(areaDistribucionList == null || areaDistribucionList.size() == 1)
                                processDataAreaDistribucion(response.getJSONObject("data").getJSONArray("areaDistribucion"));
                            // A non-empty array goes to the parse task, which hides the loading
                            // indicator itself. An empty one hides it here and leaves the earlier
                            // district list in place.
                            if(mdistritosJSONArray.length() > 0){
                                new LoadDistritosTask(isActiveProgresDialog).execute(mdistritosJSONArray);
                            }
                            else{
                                hideViewLoading(isActiveProgresDialog);
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), "Actualmente no hay datos.", Toast.LENGTH_LONG);
                            }
                        }
                        else {
                            hideViewLoading(isActiveProgresDialog);
                            view.setDefaultItemSpinnerAreaDistribucion("Seleccione");
                            // Code "-1" shows the server message alone; any other code is shown as
                            // "Error: message (code)".
                            if(response.getString("code_error").equals("-1")){
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                            }
                            else {
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), "Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ")", Toast.LENGTH_LONG);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        hideViewLoading(isActiveProgresDialog);
                        // On failure the area spinner's "Cargando..." text is set back to
                        // "Seleccione".
                        view.setDefaultItemSpinnerAreaDistribucion("Seleccione");
                        CommonUtils.vibrateDevice(view.getContextView(), 100);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }
                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    hideViewLoading(isActiveProgresDialog);
                    view.setDefaultItemSpinnerAreaDistribucion("Seleccione");
                    CommonUtils.vibrateDevice(view.getContextView(), 100);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };

            // The request sends two strings: the chosen group's id, or "0" when no real group is
            // chosen (position 3 reads grupoDistribucionList.get(2)), and the stored idUsuario,
            // with "" when none is stored.
            PreRutaInteractor.selectDistritosPreRuta(new String[]{ ((selectedIndexGrupoDistribucion > 0) ? grupoDistribucionList.get(selectedIndexGrupoDistribucion - 1).getIdGrupoDistribucion() : "0"), Preferences.getInstance().getString("idUsuario", "") }, callback);
        }
        else if(!isActiveProgresDialog) {
            hideViewLoading(false);
        }
    }

    private void selectGruposByAreaDistribucionRequest(){
        // Position 0 (placeholder) and -1 (none) have no area entity, so no group request is sent.
        if(selectedIndexAreaDistribucion < 1) return;
        if(CommonUtils.validateConnectivity(view.getContextView())){
            // The group spinner shows "Cargando..." until the reply fills it or an error puts
            // "Seleccione" back.
            view.setDefaultItemSpinnerGrupoDistribucion("Cargando...");
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            processDataGrupoDistribucion(response.getJSONArray("data"));
                        }
                        else {
                            view.setDefaultItemSpinnerGrupoDistribucion("Seleccione");
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setDefaultItemSpinnerGrupoDistribucion("Seleccione");
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }
                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.setDefaultItemSpinnerGrupoDistribucion("Seleccione");
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };
            // The area entity sits at position minus one because of the placeholder; for example,
            // position 1 reads areaDistribucionList.get(0).
            GestionDespachoInteractor.selectGruposByAreaDistribucion(new String[]{areaDistribucionList.get(selectedIndexAreaDistribucion - 1).getIdAreaDistribucion(), Preferences.getInstance().getString("idUsuario", "")}, callback);
        }
    }

        /*--------------------------------- Methods Others ---------------------------------*/

    private void processDataDistritos(JSONArray mdistritosJSONArray) throws JSONException{
        // A new list is started on each parse, so rows never pile up across refreshes. A
        // JSONException partway through leaves only the rows read before it.
        parsedDistritosItems = new ArrayList<>();
        for(int i=0; i<mdistritosJSONArray.length(); i++){
            JSONObject objectData = mdistritosJSONArray.getJSONObject(i);
            // The totals come from strings and are parsed as doubles, so the ratio below uses
            // floating-point division.
            double totalParadas = Double.parseDouble(objectData.getString("tot_paradas"));
            double totalRuteados = Double.parseDouble(objectData.getString("tot_ruteados"));
            // Percent routed is truncated by the int cast: 3 routed of 8 stops gives 37.5, which
            // becomes 37. With 0 stops the division gives NaN (cast to 0) or Infinity (cast to
            // Integer.MAX_VALUE). The second-to-last flag is true only when tot_ruteados is above
            // zero.
            parsedDistritosItems.add(new DistritoInfoPreRutaItem(
                    objectData.getString("ciu_id"),
                    objectData.getString("zon_id"),
                    objectData.getString("id_lote"),
                    objectData.getString("ciu_pos"),
                    objectData.getString("zona"),
                    objectData.getString("tot_ge"),
                    objectData.getString("tot_pieza"),
                    objectData.getString("tot_peso"),
                    objectData.getString("tot_paradas"),
                    objectData.getString("tot_ruteados"),
                    objectData.getString("tot_no_ruteados"),
                    (int) ((totalRuteados/totalParadas)*100),
                    false, (totalRuteados > 0d), false
            ));
        }
    }

    private void processDataAreaDistribucion(JSONArray areaDistribucionJSONArray) throws JSONException{
        areaDistribucionList = new ArrayList<>();
        ArrayList<String> items = new ArrayList<>();
        // The placeholder takes spinner position 0, which is why every lookup subtracts one from
        // the selected position.
        items.add("Seleccione");
        for(int i=0; i<areaDistribucionJSONArray.length(); i++){
            // Names are lower-cased before WordUtils.capitalize, so "ZONA NORTE" becomes "Zona
            // Norte".
            String areaNombre = areaDistribucionJSONArray.getJSONObject(i).getString("area_nombre").toLowerCase();
            areaNombre = WordUtils.capitalize(areaNombre);
            areaDistribucionList.add(new AreaDistribucionEntity(
                    areaDistribucionJSONArray.getJSONObject(i).getString("id_area"),
                    areaNombre
            ));
            items.add(areaNombre);
        }
        // The spinner gets display names only; the ids stay in areaDistribucionList at matching
        // offsets.
        view.showItemsSpinnerAreaDistribucion(items);
    }

    private void processDataGrupoDistribucion(JSONArray grupoDistribucionJSONArray) throws JSONException{
        // Replaced wholesale for each area, so an old group index would point at the wrong entry;
        // that is why choosing an area resets it.
        grupoDistribucionList = new ArrayList<>();
        ArrayList<String> items = new ArrayList<>();
        items.add("Seleccione");
        for(int i=0; i<grupoDistribucionJSONArray.length(); i++){
            String grupoNombre = grupoDistribucionJSONArray.getJSONObject(i).getString("gru_nombre").toLowerCase();
            grupoNombre = WordUtils.capitalize(grupoNombre);
            grupoDistribucionList.add(new GrupoDistribucionEntity(
                    grupoDistribucionJSONArray.getJSONObject(i).getString("gru_id"),
                    grupoNombre
            ));
            items.add(grupoNombre);
        }
        // As with areas, spinner position n maps to grupoDistribucionList entry n minus one.
        view.showItemsSpinnerGrupoDistribucion(items);
    }

    private void hideViewLoading(boolean isActiveProgresDialog){
        // The flag passed to each load decides which indicator is closed: the modal dialog, or the
        // swipe-refresh spinner.
        if(isActiveProgresDialog) BaseModalsView.hideProgressDialog();
        else view.setVisibilitySwipeRefreshLayout(false);
    }
}
