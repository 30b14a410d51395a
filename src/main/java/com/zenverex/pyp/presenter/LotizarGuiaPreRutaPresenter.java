/*
 * Runs a scan screen that files scanned waybills into a lot. Five spinner selections pick the lot:
 * area, group, city, zone and distribution type. Area and type load together when the presenter is
 * built. Picking an area loads its groups, a group loads its cities, and a city loads its zones;
 * each of these is a server call through GestionDespachoInteractor. A barcode comes in through a
 * local broadcast or a direct processBarra call, is checked against the current selections, and is
 * sent with the selected ids. A reply with error_sql 10 offers to move the waybill from its
 * current lot. The receiver is registered at construction and has to be released through
 * onDestroyActivity.
 */
package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.GestionDespachoInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.model.AreaDistribucionEntity;
import com.zenverex.pyp.presenter.model.GrupoDistribucionEntity;
import com.zenverex.pyp.presenter.model.TipoDistribucionEntity;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.dialogs.AlertaGuiaDevolucionShipperDialog;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.LotizarGuiaPreRutaView;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the selection state as spinner positions next to the server rows that back them. A
 * maintainer has to keep the offset between the two in step whenever the lists or placeholders
 * change.
 */
public class LotizarGuiaPreRutaPresenter {
    /**
     * Besides being used through its interface, the view is cast to AppCompatActivity when the
     * scanner opens, and its context is cast the same way for the return-to-shipper dialog. The
     * implementing class must therefore be an AppCompatActivity.
     */
    private LotizarGuiaPreRutaView view;

    /**
     * -1 means nothing has been picked yet and 0 is the "Seleccione" placeholder; both count as no
     * choice wherever a value below 1 is tested. A value n of 1 or more maps to entity list index
     * n-1, except for the zone, where 1 means "Sin zona" and n of 2 or more maps to n-2.
     */
    private int selectedIndexAreaDistribucion = -1;
    private int selectedIndexGrupoDistribucion = -1;
    private int selectedIndexTipoDistribucion = -1;
    private int selectedIndexCiudad = -1;
    private int selectedIndexZona = -1;

    /**
     * These lists hold only server rows, without the placeholder strings shown in the spinners.
     * That is why every lookup subtracts one, or two for zones.
     */
    private ArrayList<AreaDistribucionEntity> areaDistribucionList = new ArrayList<>();
    private ArrayList<GrupoDistribucionEntity> grupoDistribucionList = new ArrayList<>();
    private ArrayList<TipoDistribucionEntity> tipoDistribucionList = new ArrayList<>();
    /**
     * The same id/name holder is reused for cities and zones. zonaItems never contains the "Sin
     * zona" choice.
     */
    private ArrayList<CiudadItem> ciudadItems = new ArrayList<>();
    private ArrayList<CiudadItem> zonaItems = new ArrayList<>();

    /**
     * Construction registers the broadcast receiver and starts the first network request at once.
     * getContextView() must already return a usable context when the presenter is created.
     */
    public LotizarGuiaPreRutaPresenter(LotizarGuiaPreRutaView view){
        this.view = view;
        init();
    }

    private void init(){
        // resultScannReceiver is already set at this point because Java runs field initializers
        // before the constructor body. The action string has to match the broadcast that delivers
        // scan results.
        LocalBroadcastManager.getInstance(view.getContextView()).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
        // This loading placeholder stays in the spinner if there is no connectivity, because
        // requestSelectAreasDistribucion then does nothing.
        view.setAreaDistribucionItems(Arrays.asList("Cargando..."));
        requestSelectAreasDistribucion();
    }

    /**
     * Group, city and zone depend on the area, so their positions are reset and their spinners
     * emptied before the new groups load. The distribution type does not depend on the area and is
     * left as it is.
     */
    public void onAreaDistribucionItemSelected(int index){
        selectedIndexAreaDistribucion = index;
        selectedIndexGrupoDistribucion = -1;
        selectedIndexCiudad = -1;
        selectedIndexZona = -1;
        view.setGrupoItems(new ArrayList<String>());
        view.setCiudadItems(new ArrayList<String>());
        view.setZonaItems(new ArrayList<String>());
        view.hideMsgError();

        // Choosing the placeholder (0), or getting -1, leaves the group spinner empty and sends no
        // request, so the area id lookup below never reads index -1 or -2.
        if(selectedIndexAreaDistribucion < 1) return;

        requestSelectGrupos();
    }

    /**
     * A new group makes the city and zone choices stale, so both are cleared. Any visible error
     * message is hidden on every selection change.
     */
    public void onGrupoItemSelected(int index){
        selectedIndexGrupoDistribucion = index;
        selectedIndexCiudad = -1;
        selectedIndexZona = -1;
        view.setCiudadItems(new ArrayList<String>());
        view.setZonaItems(new ArrayList<String>());
        view.hideMsgError();

        // Both upstream positions must be real choices before cities are requested;
        // requestSelectCiudades reads grupoDistribucionList at the group position minus one.
        if(selectedIndexAreaDistribucion < 1) return;
        if(selectedIndexGrupoDistribucion < 1) return;

        requestSelectCiudades();
    }

    /**
     * The distribution type stands apart from the area/group/city/zone chain, so changing it
     * clears nothing and loads nothing. It only matters when a waybill is submitted.
     */
    public void onTipoDistribucionItemSelected(int index){
        selectedIndexTipoDistribucion = index;
        view.hideMsgError();
    }

    /**
     * Changing the city invalidates only the zone list. The three guards ensure every index that
     * requestSelectZonas subtracts from is at least 1.
     */
    public void onCiudadItemSelected(int index){
        selectedIndexCiudad = index;
        selectedIndexZona = -1;
        view.setZonaItems(new ArrayList<String>());
        view.hideMsgError();

        if(selectedIndexAreaDistribucion < 1) return;
        if(selectedIndexGrupoDistribucion < 1) return;
        if(selectedIndexCiudad < 1) return;

        requestSelectZonas();
    }

    /**
     * Position 1 ("Sin zona") is a valid choice and later sends zone id "0". Position 0 is
     * rejected when the barcode is validated.
     */
    public void onZonaItemSelected(int index){
        selectedIndexZona = index;
        view.hideMsgError();
    }

    /**
     * Selections and barcode are checked before connectivity. Without a connection only the error
     * sound plays, with no toast, and the request is not sent. This connectivity check is what
     * requestLotizarGuia relies on, since it has none of its own.
     */
    public void processBarra(String barra){
        if(!validateDatosLotizado(barra)) return;

        if(!CommonUtils.validateConnectivity(view.getContextView())){
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            return;
        }

        requestLotizarGuia(barra);
    }

    /**
     * Must be called from the activity's teardown. Otherwise LocalBroadcastManager keeps holding
     * the receiver, and through it this presenter and its view.
     */
    public void onDestroyActivity(){
        LocalBroadcastManager.getInstance(view.getContextView()).unregisterReceiver(resultScannReceiver);
    }

    /**
     * Every broadcast with the scan action is passed straight into processBarra, so scanned values
     * go through the same validation as typed ones.
     */
    private BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The barcode text is read from the "value" extra of the broadcast intent.
            processBarra(intent.getStringExtra("value"));
        }
    };

    /**
     * Starts the scanner activity, wrapping "typeImpl" = 2 in a bundle under the "args" extra. No
     * activity result is awaited; scanned values reach this presenter only through
     * resultScannReceiver.
     */
    public void onBtnScanBarCodeClick(){
        Intent qrScannerIntent = new Intent(view.getContextView(), QRScannerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("typeImpl", 2);
        qrScannerIntent.putExtra("args", bundle);
        view.getContextView().startActivity(qrScannerIntent);
        ((AppCompatActivity) view).overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
    }

    /**
     * One response fills both the area spinner and the distribution type spinner, from
     * data.areaDistribucion and data.tipoDistribucion. Without connectivity nothing is sent and
     * the area spinner keeps showing "Cargando...".
     */
    private void requestSelectAreasDistribucion(){
        if(CommonUtils.validateConnectivity(view.getContextView())){
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try{
                        // When success is false, the area spinner falls back to a lone
                        // "Seleccione" and the server's msg_error is shown as a long toast. A
                        // parse error and a Volley error do the same with fixed resource messages.
                        if(response.getBoolean("success")){
                            processDataAreaDistribucion(response.getJSONObject("data").getJSONArray("areaDistribucion"));
                            processDataTipoDistribucion(response.getJSONObject("data").getJSONArray("tipoDistribucion"));
                        } else{
                            view.setAreaDistribucionItems(Arrays.asList("Seleccione"));
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch(JSONException ex){
                        ex.printStackTrace();
                        view.setAreaDistribucionItems(Arrays.asList("Seleccione"));
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.setAreaDistribucionItems(Arrays.asList("Seleccione"));
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };
            // The only parameter is the user id from Preferences, which falls back to an empty
            // string when it was never stored.
            GestionDespachoInteractor.selectAreasDistribucion(new String[]{
                    Preferences.getInstance().getString("idUsuario", "")
            }, callback);
        }
    }

    /**
     * Rebuilds the area list and the spinner labels together, so spinner position i+1 always
     * matches list index i. Names are lower-cased and then capitalized word by word, so "ZONA
     * NORTE" becomes "Zona Norte".
     */
    private void processDataAreaDistribucion(JSONArray data) throws JSONException{
        areaDistribucionList.clear();
        ArrayList<String> areaDistribucionItems = new ArrayList<>();
        areaDistribucionItems.add("Seleccione");
        for(int i = 0; i < data.length(); i++){
            String name = WordUtils.capitalize(data.getJSONObject(i).getString("area_nombre").toLowerCase());
            areaDistribucionList.add(new AreaDistribucionEntity(data.getJSONObject(i).getString("id_area"), name));
            areaDistribucionItems.add(name);
        }
        view.setAreaDistribucionItems(areaDistribucionItems);
    }

    /**
     * Same pairing as for areas: the placeholder sits at 0 and server row i at spinner position
     * i+1. Each entity also keeps the des_corto field alongside its id and display name.
     */
    private void processDataTipoDistribucion(JSONArray data) throws JSONException{
        tipoDistribucionList.clear();
        ArrayList<String> tiposDistribucionItem = new ArrayList<>();
        tiposDistribucionItem.add("Seleccione");
        for(int i = 0; i < data.length(); i++){
            String name = WordUtils.capitalize(data.getJSONObject(i).getString("descripcion").toLowerCase());
            tipoDistribucionList.add(new TipoDistribucionEntity(data.getJSONObject(i).getString("id_elemento"), name, data.getJSONObject(i).getString("des_corto")));
            tiposDistribucionItem.add(name);
        }
        view.setTipoDistribucionItems(tiposDistribucionItem);
    }

    /**
     * Shows "Cargando..." in the group spinner while the request runs. On success the entity list
     * is cleared and rebuilt in the same loop as the labels, so the positions stay aligned.
     */
    private void requestSelectGrupos(){
        if(CommonUtils.validateConnectivity(view.getContextView())){
            view.setGrupoItems(Arrays.asList("Cargando..."));
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try{
                        if(response.getBoolean("success")){
                            JSONArray data = response.getJSONArray("data");
                            grupoDistribucionList.clear();
                            ArrayList<String> grupos = new ArrayList<>();
                            grupos.add("Seleccione");
                            for(int i = 0; i < data.length(); i++){
                                String name = WordUtils.capitalize(data.getJSONObject(i).getString("gru_nombre").toLowerCase());
                                grupoDistribucionList.add(new GrupoDistribucionEntity(data.getJSONObject(i).getString("gru_id"), name));
                                grupos.add(name);
                            }
                            view.setGrupoItems(grupos);
                        } else{
                            view.setGrupoItems(Arrays.asList("Seleccione"));
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch(JSONException ex){
                        ex.printStackTrace();
                        view.setGrupoItems(Arrays.asList("Seleccione"));
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.setGrupoItems(Arrays.asList("Seleccione"));
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };
            // Converts the spinner position back to a list index. For example, area position 3
            // reads areaDistribucionList.get(2), the third server row. The user id is always sent
            // as the last parameter.
            GestionDespachoInteractor.selectGruposByAreaDistribucion(new String[]{
                    areaDistribucionList.get(selectedIndexAreaDistribucion-1).getIdAreaDistribucion(),
                    Preferences.getInstance().getString("idUsuario", "")
            }, callback);
        }
    }

    /**
     * Cities are looked up by the selected group's id and the user id only. The area is not sent
     * here.
     */
    private void requestSelectCiudades(){
        if(CommonUtils.validateConnectivity(view.getContextView())){
            view.setCiudadItems(Arrays.asList("Cargando..."));
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try{
                        if(response.getBoolean("success")){
                            JSONArray data = response.getJSONArray("data");
                            ciudadItems.clear();
                            ArrayList<String> ciudadNombreItems = new ArrayList<>();
                            ciudadNombreItems.add("Seleccione");
                            for(int i = 0; i < data.length(); i++){
                                String name = WordUtils.capitalize(data.getJSONObject(i).getString("ciudad").toLowerCase());
                                ciudadItems.add(new CiudadItem(data.getJSONObject(i).getString("ciu_id"), name));
                                ciudadNombreItems.add(name);
                            }
                            view.setCiudadItems(ciudadNombreItems);
                        } else{
                            view.setCiudadItems(Arrays.asList("Seleccione"));
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch(JSONException ex){
                        ex.printStackTrace();
                        view.setCiudadItems(Arrays.asList("Seleccione"));
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.setCiudadItems(Arrays.asList("Seleccione"));
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };
            // The group position is at least 1 here because onGrupoItemSelected returns early
            // otherwise.
            GestionDespachoInteractor.selectCiudadesAdmision(new String[]{
                    grupoDistribucionList.get(selectedIndexGrupoDistribucion-1).getIdGrupoDistribucion(),
                    Preferences.getInstance().getString("idUsuario", "")
            }, callback);
        }
    }

    /**
     * The zone request needs group, area and city ids, in that order, followed by the user id.
     */
    private void requestSelectZonas(){
        if(CommonUtils.validateConnectivity(view.getContextView())){
            view.setZonaItems(Arrays.asList("Cargando..."));
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try{
                        if(response.getBoolean("success")){
                            JSONArray data = response.getJSONArray("data");
                            zonaItems.clear();
                            ArrayList<String> zonaNombreItems = new ArrayList<>();
                            zonaNombreItems.add("Seleccione");
                            // "Sin zona" takes spinner position 1 but gets no entry in zonaItems,
                            // which gives the minus-two offset used when a waybill is submitted.
                            // For example, spinner position 2 is zonaItems index 0.
                            zonaNombreItems.add("Sin zona");
                            for(int i = 0; i < data.length(); i++){
                                String name = WordUtils.capitalize(data.getJSONObject(i).getString("zona").toLowerCase());
                                zonaItems.add(new CiudadItem(data.getJSONObject(i).getString("zon_id"), name));
                                zonaNombreItems.add(name);
                            }
                            view.setZonaItems(zonaNombreItems);
                        } else{
                            view.setZonaItems(Arrays.asList("Seleccione"));
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch(JSONException ex){
                        ex.printStackTrace();
                        view.setZonaItems(Arrays.asList("Seleccione"));
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.setZonaItems(Arrays.asList("Seleccione"));
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };
            GestionDespachoInteractor.selectZonasAdmision(new String[]{
                    grupoDistribucionList.get(selectedIndexGrupoDistribucion-1).getIdGrupoDistribucion(),
                    areaDistribucionList.get(selectedIndexAreaDistribucion-1).getIdAreaDistribucion(),
                    ciudadItems.get(selectedIndexCiudad-1).getId(),
                    Preferences.getInstance().getString("idUsuario", "")
            }, callback);
        }
    }

    /**
     * Sends the scanned waybill using the current selections. Connectivity is not checked here
     * because processBarra has already done so. On any reply the progress layout, the data
     * container and the barcode field are reset before the reply is examined.
     */
    private void requestLotizarGuia(String barra){
        view.showProgressLayout();
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try{
                    view.hideProgressLayout();
                    view.hideDatosLotizadoContainer();
                    view.setTextBarra("");
                    if(response.getBoolean("success")){
                        // Only the first row of data is read; its error_sql string is parsed as an
                        // integer to choose the branch.
                        if(response.getJSONArray("data").length() > 0){
                            JSONObject object = response.getJSONArray("data").getJSONObject(0);
                            // Code 10: the waybill already belongs to another lot, and the user
                            // can confirm a move to the current selection.
                            if(Integer.parseInt(object.getString("error_sql")) == 10){
                                // Turns a literal backslash-n pair of text into real line breaks,
                                // so a message carrying those four characters shows a blank line
                                // in the dialog.
                                String msg = object.getString("error_info").replace("\\n\\n", "\n\n");
                                new AlertDialog.Builder(view.getContextView())
                                        .setTitle("Guía escaneada en otro lote")
                                        .setMessage(msg)
                                        .setPositiveButton("Mover", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // The move reads the selection fields when the
                                                // button is clicked, not when the barcode was
                                                // scanned. Changing a spinner while the dialog is
                                                // open changes where the waybill is moved.
                                                requestMoveGuiaLotizada(barra);
                                            }
                                        })
                                        .setNegativeButton(R.string.text_cancelar, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                            }
                                        })
                                        .create()
                                        .show();
                            } else if(Integer.parseInt(object.getString("error_sql")) == 11){
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                view.setTextGuia(object.getString("guia"));
                                view.setTextTotalPiezas(object.getString("pza_guia"));
                                view.setTextTotalPiezasLotizadas(object.getString("pza_lotizado"));
                                view.setMsgError(object.getString("error_info"));
                                view.showMsgError();
                            } else if(Integer.parseInt(object.getString("error_sql")) == 12){
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                view.setMsgError(object.getString("error_info"));
                                view.showMsgError();
                                AlertaGuiaDevolucionShipperDialog.newInstance(object.getString("error_info"))
                                        .show(((AppCompatActivity) view.getContextView()).getSupportFragmentManager(), "AlertaGuiaDevolucionShipperDialog");
                            } else{
                                view.setTextSecuencia(object.getString("secuencia"));
                                view.setTextTotalParadas(object.getString("paradas"));
                                view.setTextTotalEscaneados(object.getString("totales"));
                                view.setTextGuia(object.getString("guia"));
                                view.setTextTotalPiezas(object.getString("pza_guia"));
                                view.setTextTotalPiezasLotizadas(object.getString("pza_lotizado"));
                            }
                        } else{
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            view.setMsgError("Lo sentimos, la solicitud no devolvió ningun dato.");
                            view.showMsgError();
                        }
                    } else{
                        view.setTextGuia("");
                        view.setTextTotalPiezas("");
                        view.setTextTotalPiezasLotizadas("");
                        if(response.getString("code_error").equals("-1")){
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            view.setMsgError(response.getString("msg_error"));
                            view.showMsgError();
                        } else{
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            view.setMsgError("Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ")");
                            view.showMsgError();
                        }
                    }
                } catch(JSONException ex){
                    ex.printStackTrace();
                    view.hideProgressLayout();
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.hideProgressLayout();
                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };

        // Index 1 is "Sin zona"; real zones start at index 2
        String idZona = (selectedIndexZona==1 ? "0" : zonaItems.get(selectedIndexZona-2).getId());

        // Parameter order is barra, group, type, city, zone, user; the area is not sent. Zone
        // position 1 sends "0", and position 3 sends zonaItems.get(1).getId().
        GestionDespachoInteractor.addGuiaSinContenedorLote(new String[]{
                barra,
                grupoDistribucionList.get(selectedIndexGrupoDistribucion-1).getIdGrupoDistribucion(),
                tipoDistribucionList.get(selectedIndexTipoDistribucion-1).getIdTipoDistribucion(),
                ciudadItems.get(selectedIndexCiudad-1).getId(),
                idZona,
                Preferences.getInstance().getString("idUsuario", "")
        }, callback);
    }

    /**
     * Checks connectivity again because the move runs from a dialog click, which can happen some
     * time after the scan. The same six parameters are sent in the same order as for adding.
     */
    private void requestMoveGuiaLotizada(String barra){
        if(CommonUtils.validateConnectivity(view.getContextView())){
            view.showProgressLayout();
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try{
                        view.hideProgressLayout();
                        view.hideDatosLotizadoContainer();
                        view.setTextBarra("");
                        // A successful move refreshes only the lot counters (secuencia, paradas,
                        // totales). The waybill and piece fields are blanked because the reply
                        // carries no waybill data.
                        if(response.getBoolean("success")){
                            if(response.getJSONArray("data").length() > 0){
                                view.setTextSecuencia(response.getJSONArray("data").getJSONObject(0).getString("secuencia"));
                                view.setTextTotalParadas(response.getJSONArray("data").getJSONObject(0).getString("paradas"));
                                view.setTextTotalEscaneados(response.getJSONArray("data").getJSONObject(0).getString("totales"));
                                view.setTextGuia("");
                                view.setTextTotalPiezas("");
                                view.setTextTotalPiezasLotizadas("");
                            } else{
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                view.setMsgError("Lo sentimos, la solicitud no devolvió ningun dato.");
                                view.showMsgError();
                            }
                        } else{
                            // Same error formatting as for adding: "-1" shows the server message
                            // alone, and other codes add the "Error:" prefix and the code in
                            // parentheses.
                            if(response.getString("code_error").equals("-1")){
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                view.setMsgError(response.getString("msg_error"));
                                view.showMsgError();
                            } else{
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                view.setMsgError("Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ")");
                                view.showMsgError();
                            }
                        }
                    } catch(JSONException ex){
                        ex.printStackTrace();
                        view.hideProgressLayout();
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.hideProgressLayout();
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };
            // Same zone mapping as when adding: position 1 becomes "0", and position n of 2 or
            // more reads zonaItems at n-2.
            String idZona = (selectedIndexZona==1 ? "0" : zonaItems.get(selectedIndexZona-2).getId());
            GestionDespachoInteractor.moveGuiaSinContenedorLote(new String[]{
                    barra,
                    grupoDistribucionList.get(selectedIndexGrupoDistribucion-1).getIdGrupoDistribucion(),
                    tipoDistribucionList.get(selectedIndexTipoDistribucion-1).getIdTipoDistribucion(),
                    ciudadItems.get(selectedIndexCiudad-1).getId(),
                    idZona,
                    Preferences.getInstance().getString("idUsuario", "")
            }, callback);
        }
    }

    /**
     * Checks are made in a fixed order: area, group, type, city, zone, then barcode. Only the
     * first failure plays the sound and shows its toast before returning false. Zone passes at 1
     * ("Sin zona"). The barcode check tests only for length zero, so text made only of spaces
     * passes.
     */
    private boolean validateDatosLotizado(String barra){
        if(selectedIndexAreaDistribucion < 1){
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(), R.string.activity_admision_paquete_msg_seleccione_area_correctamente, Toast.LENGTH_LONG);
            return false;
        }
        if(selectedIndexGrupoDistribucion < 1){
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(), R.string.activity_admision_paquete_msg_seleccione_grupo_correctamente, Toast.LENGTH_LONG);
            return false;
        }
        if(selectedIndexTipoDistribucion < 1){
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(), R.string.activity_admision_paquete_msg_seleccione_tipo_correctamente, Toast.LENGTH_LONG);
            return false;
        }
        if (selectedIndexCiudad < 1){
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(), R.string.activity_admision_paquete_msg_seleccione_ciudad_correctamente, Toast.LENGTH_LONG);
            return false;
        }
        if(selectedIndexZona < 1){
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(), R.string.activity_admision_paquete_msg_seleccione_zona_correctamente, Toast.LENGTH_LONG);
            return false;
        }
        if(barra.length() == 0){
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(), R.string.activity_admision_paquete_msg_ingrese_guia_correctamente, Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    /**
     * Plain id/name pair, built only from server rows for cities and zones. The id is what gets
     * sent in requests.
     */
    private class CiudadItem{
        private String id;
        private String nombre;

        public CiudadItem(String id, String nombre){
            this.id = id;
            this.nombre = nombre;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNombre() {
            return nombre;
        }

        public void setNombre(String nombre) {
            this.nombre = nombre;
        }
    }
}
