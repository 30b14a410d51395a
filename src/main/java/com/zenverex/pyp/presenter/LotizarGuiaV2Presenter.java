/*
 * Presenter for a screen that registers a scanned guide barcode under a chosen group, distribution
 * type, city and zone. It fills four selection lists from server requests. Each list has a
 * "Seleccione" placeholder at position 0 and a matching entity list kept one position behind it.
 * Cities depend on the group, and zones depend on both the type and the city, so changing one
 * selection clears the lists below it. A barcode arrives through processBarra, either directly or
 * from a local broadcast, and is checked against the current selections. It is then looked up with
 * scanGuia and saved with saveGuia, and each outcome is pushed to the view. The broadcast
 * registration made at construction lasts until onDestroyActivity is called.
 */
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
import com.zenverex.pyp.model.interactor.GestionLotizarGuiaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.model.GrupoDistribucionEntity;
import com.zenverex.pyp.presenter.model.GuiaInfoEntity;
import com.zenverex.pyp.presenter.model.TipoDistribucionEntity;
import com.zenverex.pyp.ui.DetalleGuiasParaAdmitirActivity;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.dialogs.AlertaGuiaDevolucionShipperDialog;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.LotizarGuiaV2View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LotizarGuiaV2Presenter {

    /**
     * Every result, list and error goes through this view. Its getContextView() supplies the
     * context for requests, toasts and intents. The code casts it to AppCompatActivity in
     * onBtnScanBarCodeClick, and casts its context in readBarra, so the implementation must be an
     * activity.
     */
    private LotizarGuiaV2View view;
    /**
     * Kept parallel to the group spinner items but shifted by one, because position 0 is the
     * placeholder: spinner position p maps to planetaList.get(p - 1). For example, position 3
     * reads index 2.
     */
    private ArrayList<GrupoDistribucionEntity> planetaList = new ArrayList<>();
    private ArrayList<TipoDistribucionEntity> tipoDistribucionList = new ArrayList<>();
    /**
     * Cities and zones share DistritoItem. Zone entries store zona_id as the id and the
     * capitalized zona_codigo as the name.
     */
    private ArrayList<DistritoItem> distritoItems = new ArrayList<>();
    private ArrayList<DistritoItem> zonaItems = new ArrayList<>();
    /**
     * Rebuilt by readBarra to hold exactly the guide just scanned, and then sent as a whole by
     * requestLotizarGuia.
     */
    private List<GuiaInfoEntity> guiaInfoList = new ArrayList<>();
    /**
     * -1 means nothing chosen yet or reset by a parent change, and 0 means the placeholder. Both
     * fail every "< 1" check, so only a real choice passes validation or is used to index a list.
     */
    private int selectedIndexPlaneta = -1;
    private int selectedIndexTipoDistribucion = -1;
    private int selectedIndexDistrito = -1;
    private int selectedIndexZona = -1;

    public LotizarGuiaV2Presenter(LotizarGuiaV2View view) {
        this.view = view;
        // The receiver field's initializer runs before the constructor body, so
        // resultScannReceiver is already set when init registers it.
        init();
    }

    private void init() {
        // The receiver is held by LocalBroadcastManager, and through it this presenter and its
        // view, until onDestroyActivity unregisters it.
        LocalBroadcastManager.getInstance(view.getContextView()).registerReceiver(resultScannReceiver,
                new IntentFilter("LocalActionBarcodeScanResult"));
        // Both requests are asynchronous and their responses may arrive in either order. This is
        // harmless because the type list and the group list do not depend on each other.
        requestSelectTipoDistribucion();
        requestSelectPlaneta();
    }

    /**
     * Cities are fetched per group, so a new group clears the city and zone choices and empties
     * both lists. The type choice is kept because it does not depend on the group.
     */
    public void onPlanetaItemSelected(int position) {
        selectedIndexPlaneta = position;
        selectedIndexDistrito = -1;
        selectedIndexZona = -1;
        view.setDistritoItems(new ArrayList<>());
        view.setZonaItems(new ArrayList<>());
        view.hideMsgError();
        // On the placeholder the city list stays empty, so no city can be chosen until a real
        // group is picked.
        if (selectedIndexPlaneta < 1)
            return;
        // Safe to index planetaList here because the guard above ensures position >= 1.
        requestSelectDistrito();
    }

    /**
     * Zones depend on the type, so a new type resets the zone and refetches the zones once group
     * and city also have a real selection.
     */
    public void onTipoDistribucionItemSelected(int position) {
        selectedIndexTipoDistribucion = position;
        selectedIndexZona = -1;
        view.setZonaItems(new ArrayList<>());
        view.hideMsgError();
        // Requires the group too, not only the type and city, because the city list is only
        // meaningful for a real group.
        if (selectedIndexPlaneta < 1 || selectedIndexDistrito < 1 || selectedIndexTipoDistribucion < 1)
            return;
        requestSelectZonas();
    }

    public void onDistritoItemSelected(int position) {
        // Zones are fetched per city, so a new city discards the zone choice and its list before
        // anything else is checked.
        selectedIndexDistrito = position;
        selectedIndexZona = -1;
        view.setZonaItems(new ArrayList<>());
        view.hideMsgError();
        // Without a real group the city list holds no loaded entries, so nothing further is
        // requested.
        if (selectedIndexPlaneta < 1)
            return;
        if (selectedIndexDistrito < 1)
            return;
        // Zones are requested per distribution type, so one must be selected first
        if (selectedIndexTipoDistribucion < 1)
            return;
        requestSelectZonas();
    }

    public void onZonaItemSelected(int position) {
        // The zone is only stored here. It is checked later by validateDatosLotizado on every
        // scan.
        selectedIndexZona = position;
        view.hideMsgError();
    }

    public void processBarra(String barra) {
        // Local checks come first, so a missing selection or an empty barcode is reported without
        // any network call.
        if (!validateDatosLotizado(barra))
            return;
        if (!CommonUtils.validateConnectivity(view.getContextView())) {
            // When offline, only the alert is played and no message is shown, and the barcode is
            // dropped.
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            return;
        }
        readBarra(barra);
    }

    public void onDestroyActivity() {
        // Must be called when the activity is destroyed. Otherwise the scan receiver stays
        // registered and keeps receiving barcodes for a screen that is gone.
        LocalBroadcastManager.getInstance(view.getContextView()).unregisterReceiver(resultScannReceiver);
    }

    private BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the action registered in init is treated as a scan. It is
            // expected to carry its code as the String extra "value".
            processBarra(intent.getStringExtra("value"));
        }
    };

    /**
     * Opens the guide errors of the chosen city that can be admitted for rerouting.
     */
    public void onActionGuiasParaAdmitir() {
        // Only a real city is required here. Group, type and zone are not needed to open the list
        // of guides to admit.
        if (selectedIndexDistrito < 1) {
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(),
                    R.string.activity_admision_paquete_msg_seleccione_ciudad_correctamente, Toast.LENGTH_LONG);
            return;
        }
        Intent intent = new Intent(view.getContextView(), DetalleGuiasParaAdmitirActivity.class);
        // The spinner position is shifted back by one to skip the placeholder, and the city's
        // ciu_id is passed under "idCiudad".
        intent.putExtra("idCiudad", distritoItems.get(selectedIndexDistrito - 1).getId());
        view.getContextView().startActivity(intent);
    }

    /**
     * The scanner is started with startActivity, not for a result. This presenter receives scanned
     * codes only through the local broadcast registered in init.
     */
    public void onBtnScanBarCodeClick() {
        Intent intent = new Intent(view.getContextView(), QRScannerActivity.class);
        Bundle args = new Bundle();
        // Scanner options travel in a nested Bundle under the "args" extra.
        args.putInt("typeImpl", 2);
        intent.putExtra("args", args);
        view.getContextView().startActivity(intent);
        ((AppCompatActivity) view).overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
    }

    //
    // Peticion REST
    //

    private void requestSelectPlaneta() {
        // When offline, the request is skipped without any alert, and the group spinner keeps
        // whatever items it had.
        if (CommonUtils.validateConnectivity(view.getContextView())) {
            RequestCallback responseAdmisionPaquete = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            // The groups come in data.listadoPlanetas. A missing key throws
                            // JSONException, which is handled in the catch below.
                            JSONArray jsonArray = response.getJSONObject("data").getJSONArray("listadoPlanetas");
                            // Cleared before refilling so the entity list stays aligned with the
                            // new items rather than growing across reloads.
                            planetaList.clear();
                            ArrayList<String> items = new ArrayList<>();
                            items.add("Seleccione");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String idPlaneta = jsonObject.getString("gru_id");
                                // Names are lowercased and then capitalized word by word, so "LIMA
                                // NORTE" becomes "Lima Norte".
                                String descripcionPlaneta = WordUtils.capitalize(jsonObject.getString("gru_nombre").toLowerCase());
                                planetaList.add(new GrupoDistribucionEntity(idPlaneta, descripcionPlaneta));
                                items.add(descripcionPlaneta);
                            }
                            // Items and entities are filled in the same loop, so items.get(i + 1)
                            // always names planetaList.get(i).
                            view.setPlanetaItems(items);
                        } else {
                            // On failure the spinner is reduced to the placeholder, so the only
                            // selectable position is 0 and no later check can reach the stale
                            // planetaList entries.
                            view.setPlanetaItems(Arrays.asList("Seleccione"));
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setPlanetaItems(Arrays.asList("Seleccione"));
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.setPlanetaItems(Arrays.asList("Seleccione"));
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };
            Preferences preferences = Preferences.getInstance();
            // The user id comes from Preferences and falls back to "" when it is not stored.
            GestionLotizarGuiaInteractor.selectPlaneta(new String[]{preferences.getString("idUsuario", "")},
                    view.getContextView(), responseAdmisionPaquete);
        }
    }

    /**
     * Unlike the group, city and zone loads, the failure paths here leave the type spinner items
     * untouched.
     */
    private void requestSelectTipoDistribucion() {
        if (CommonUtils.validateConnectivity(view.getContextView())) {
            RequestCallback responseAdmisionPaquete = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            JSONArray jsonArray = response.getJSONObject("data").
                                    getJSONArray("tipoDistribucion");
                            // Parsing is done by processDataTipoDistribucion. It can throw
                            // JSONException, which is caught by this same handler.
                            processDataTipoDistribucion(jsonArray);
                        } else {
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };
            Preferences preferences = Preferences.getInstance();
            // This call receives only the user id and no context.
            GestionLotizarGuiaInteractor.selectTiposDistribucion(new String[]{preferences.getString("idUsuario", "")},
                    responseAdmisionPaquete);
        }
    }

    private void requestSelectDistrito() {
        if (CommonUtils.validateConnectivity(view.getContextView())) {
            // While loading, the list holds only "Cargando..." at position 0. A selection made
            // then arrives as position 0 and stops at the "< 1" checks.
            view.setDistritoItems(Arrays.asList("Cargando..."));
            RequestCallback responseAdmisionPaquete = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            // Cities arrive as an array directly under "data", unlike the other
                            // lists, which nest their array inside a data object.
                            JSONArray jsonArray = response.getJSONArray("data");
                            distritoItems.clear();
                            ArrayList<String> items = new ArrayList<>();
                            items.add("Seleccione");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String nombre = jsonArray.getJSONObject(i).getString("ciudad").toLowerCase();
                                nombre = WordUtils.capitalize(nombre);
                                // ciu_id is later sent as "idCiudad" and as the city argument of
                                // the zone request.
                                distritoItems.add(new DistritoItem(jsonArray.getJSONObject(i).getString("ciu_id"), nombre));
                                items.add(nombre);
                            }
                            view.setDistritoItems(items);
                        } else {
                            view.setDistritoItems(Arrays.asList("Seleccione"));
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setDistritoItems(Arrays.asList("Seleccione"));
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.setDistritoItems(Arrays.asList("Seleccione"));
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };
            Preferences preferences = Preferences.getInstance();
            // The group id goes first and the user id second. The index is valid because
            // onPlanetaItemSelected only calls this for position >= 1.
            GestionLotizarGuiaInteractor.selectDistritosAdmision(new String[]{planetaList.get(selectedIndexPlaneta - 1).
                            getIdGrupoDistribucion(), preferences.getString("idUsuario", "")},
                    responseAdmisionPaquete);
        }
    }

    /**
     * Loads the zones for the current pair of distribution type and city. Both callers return
     * early unless the group, type and city are all real choices.
     */
    private void requestSelectZonas() {
        if (CommonUtils.validateConnectivity(view.getContextView())) {
            // The same loading placeholder as the city list, with the same effect on selections
            // made while waiting.
            view.setZonaItems(Arrays.asList("Cargando..."));
            RequestCallback responseAdmisionPaquete = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            JSONArray jsonArray = response.getJSONObject("data").getJSONArray("listadoZonas");
                            // Cleared before refilling so zonaItems keeps the same offset-by-one
                            // alignment with the spinner items.
                            zonaItems.clear();
                            ArrayList<String> items = new ArrayList<>();
                            items.add("Seleccione");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // Displays the zone code rather than a description, capitalized
                                // the same way: "NORTE A" becomes "Norte A".
                                String nombre = WordUtils.capitalize(jsonObject.getString("zona_codigo").toLowerCase());
                                zonaItems.add(new DistritoItem(jsonObject.getString("zona_id"), nombre));
                                items.add(nombre);
                            }
                            view.setZonaItems(items);
                        } else {
                            view.setZonaItems(Arrays.asList("Seleccione"));
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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
            Preferences preferences = Preferences.getInstance();
            // This relies on its callers having checked that the type and city
            // positions are >= 1. From any other caller, position 0 would index -1.
            GestionLotizarGuiaInteractor.selectZonasAdmision(new String[]{tipoDistribucionList.get(selectedIndexTipoDistribucion - 1).
                            getIdTipoDistribucion(), distritoItems.get(selectedIndexDistrito - 1).getId(), preferences.getString("idUsuario", "")},
                    view.getContextView(), responseAdmisionPaquete);
        }
    }

    /**
     * First of the two requests for each scan. It looks the barcode up and, if the server returns
     * guide data without an error code, chains into requestLotizarGuia. The progress layout stays
     * visible until a response or an error arrives.
     */
    private void readBarra(String barra) {
        view.showProgressLayout();
        RequestCallback responseAdmisionPaquete = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // Hidden before any branching, so every success-path branch leaves it hidden.
                    // The catch block hides it again for parse failures.
                    view.hideProgressLayout();
                    if (response.getBoolean("success")) {
                        // An empty data object counts as no result and is reported with the fixed
                        // message below.
                        if (response.getJSONObject("data").length() > 0) {
                            JSONObject jsonObjectData = response.getJSONObject("data");
                            // error_sql arrives as a numeric string. A value of 12 shows the
                            // message both inline and in a dialog, -1 shows it inline only, and
                            // any other value is treated as guide data.
                            if (Integer.parseInt(jsonObjectData.getString("error_sql")) == 12) {
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                view.setMsgError(jsonObjectData.getString("error_info"));
                                view.showMsgError();
                                // Showing the dialog requires the view's context to be an
                                // AppCompatActivity with a support fragment manager.
                                AlertaGuiaDevolucionShipperDialog.newInstance(jsonObjectData.getString("error_info"))
                                        .show(((AppCompatActivity) view.getContextView()).getSupportFragmentManager(),
                                                "AlertaGuiaDevolucionShipperDialog");
                            } else if (Integer.parseInt(jsonObjectData.getString("error_sql")) == -1) {
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                view.setMsgError(jsonObjectData.getString("error_info"));
                                view.showMsgError();
                            } else {
                                // Cleared first so that saveGuia receives only the current guide,
                                // never one left over from an earlier scan.
                                guiaInfoList.clear();
                                // Every field except ren_id must be present, or get/getInt throws
                                // JSONException and the whole scan ends in the catch block. A null
                                // ren_id is sent as 0.
                                guiaInfoList.add(new GuiaInfoEntity(
                                        jsonObjectData.getInt("prov_codigo"),
                                        jsonObjectData.getInt("pza_numero"),
                                        jsonObjectData.getInt("gui_numero"),
                                        jsonObjectData.getString("guia"),
                                        jsonObjectData.getString("barra_guia"),
                                        jsonObjectData.getInt("chk_pza"),
                                        !jsonObjectData.isNull("ren_id") ? jsonObjectData.getInt("ren_id") : 0,
                                        jsonObjectData.getInt("mot_id_pza"),
                                        jsonObjectData.getInt("error_track"),
                                        jsonObjectData.getString("msn_track"),
                                        jsonObjectData.getInt("tipo_dir"),
                                        jsonObjectData.getInt("dir_id"),
                                        jsonObjectData.getString("barra_pieza"),
                                        jsonObjectData.getString("fecha_guia"),
                                        jsonObjectData.getString("fecha_pieza"),
                                        jsonObjectData.getInt("prov_guia"),
                                        jsonObjectData.getInt("prov_pieza"),
                                        jsonObjectData.getString("pza_peso"),
                                        jsonObjectData.getInt("pza_alto"),
                                        jsonObjectData.getInt("pza_largo"),
                                        jsonObjectData.getInt("pza_ancho"),
                                        jsonObjectData.getString("pza_peso_vol"),
                                        jsonObjectData.getString("ciu_ubigeo")
                                ));
                                // requestLotizarGuia shows the progress layout again and hides
                                // it when its response arrives.
                                if (validateDatosLotizado(barra))
                                    requestLotizarGuia();
                            }
                        } else {
                            // Alert and inline message for a success response whose data object is
                            // empty.
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            view.setMsgError("Lo sentimos, la solicitud no devolvi\u00f3 ningun dato.");
                            view.showMsgError();
                        }
                    } else {
                        // The guide and piece counters from the previous scan are cleared, so they
                        // are not shown next to this error.
                        view.setTextGuia("");
                        view.setTextTotalPiezas("");
                        view.setTextTotalPiezasLotizadas("");
                        // A code_error of "-1" shows the server message as is. Any other code
                        // appends it: message "X" with code "5" shows "Error: X (5)".
                        if (response.getString("code_error").equals("-1")) {
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            view.setMsgError(response.getString("msg_error"));
                            view.showMsgError();
                        } else {
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            view.setMsgError("Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ")");
                            view.showMsgError();
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure is reported with a toast rather than the inline message.
                    e.printStackTrace();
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
        Preferences preferences = Preferences.getInstance();
        // Only the barcode and the user id are sent at this step. The selections are used in the
        // save that follows.
        GestionLotizarGuiaInteractor.scanGuia(new String[]{
                        barra,
                        preferences.getString("idUsuario", "")
                },
                view.getContextView(), responseAdmisionPaquete);
    }

    /**
     * Second step of a scan. It sends the selected group id, zone id and type id together with
     * guiaInfoList. Its callers must have just confirmed that all those indexes are >= 1, which
     * readBarra does by calling validateDatosLotizado again after the lookup.
     */
    private void requestLotizarGuia() {
        view.showProgressLayout();
        RequestCallback responseAdmisionPaquete = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    view.hideProgressLayout();
                    // These run before the success flag is read, so any parsed response hides the
                    // data container and clears the barcode field for the next scan.
                    view.hideDatosLotizadoContainer();
                    view.setTextBarra("");
                    if (response.getBoolean("success")) {
                        if (response.getJSONObject("data").length() > 0) {
                            JSONObject jsonObjectData = response.getJSONObject("data");
                            // With error_sql 11, the guide number and its piece counts are shown
                            // together with the error message.
                            if (Integer.parseInt(jsonObjectData.getString("error_sql")) == 11) {
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                view.setTextGuia(jsonObjectData.getString("guia"));
                                view.setTextTotalPiezas(jsonObjectData.getString("pza_guia"));
                                view.setTextTotalPiezasLotizadas(jsonObjectData.getString("pza_lotizado"));
                                view.setMsgError(jsonObjectData.getString("error_info"));
                                view.showMsgError();
                            } else if (Integer.parseInt(jsonObjectData.getString("error_sql")) == -1) {
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                view.setMsgError(jsonObjectData.getString("error_info"));
                                view.showMsgError();
                            } else {
                                // On a normal save, the sequence, stop count and scanned total are
                                // shown alongside the guide and piece counts.
                                view.setTextSecuencia(jsonObjectData.getString("secuencia"));
                                view.setTextTotalParadas(jsonObjectData.getString("paradas"));
                                view.setTextTotalEscaneados(jsonObjectData.getString("totales"));
                                view.setTextGuia(jsonObjectData.getString("guia"));
                                view.setTextTotalPiezas(jsonObjectData.getString("pza_guia"));
                                view.setTextTotalPiezasLotizadas(jsonObjectData.getString("pza_lotizado"));
                            }
                        } else {
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            view.setMsgError("Lo sentimos, la solicitud no devolvi\u00f3 ningun dato.");
                            view.showMsgError();
                        }
                    } else {
                        // As in readBarra, the guide counters are cleared before a server-side
                        // failure is shown.
                        view.setTextGuia("");
                        view.setTextTotalPiezas("");
                        view.setTextTotalPiezasLotizadas("");
                        if (response.getString("code_error").equals("-1")) {
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            view.setMsgError(response.getString("msg_error"));
                            view.showMsgError();
                        } else {
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            view.setMsgError("Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ")");
                            view.showMsgError();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
        // The argument order is group id, zone id, type id. The city id is not sent.
        GestionLotizarGuiaInteractor.saveGuia(new String[]{
                        planetaList.get(selectedIndexPlaneta - 1).getIdGrupoDistribucion(),
                        zonaItems.get(selectedIndexZona - 1).getId(),
                        tipoDistribucionList.get(selectedIndexTipoDistribucion - 1).getIdTipoDistribucion()
                },
                guiaInfoList, view.getContextView(), responseAdmisionPaquete);
    }

    //
    // VALIDACIONES
    //

    private void processDataTipoDistribucion(JSONArray jsonArray) throws JSONException {
        // Cleared and refilled together with the spinner items so that position p maps to
        // tipoDistribucionList.get(p - 1).
        tipoDistribucionList.clear();
        ArrayList<String> items = new ArrayList<>();
        items.add("Seleccione");
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each entry reads descripcion, id_elemento and des_corto from the same array element.
            // A missing key throws JSONException back to the request callback.
            String nombre = WordUtils.capitalize(jsonArray.getJSONObject(i).getString("descripcion").toLowerCase());
            tipoDistribucionList.add(new TipoDistribucionEntity(
                    jsonArray.getJSONObject(i).getString("id_elemento"),
                    nombre, jsonArray.getJSONObject(i).getString("des_corto")));
            items.add(nombre);
        }
        // An empty array still yields a list holding the placeholder, so the type can then never
        // pass validation.
        view.setTipoDistribucionItems(items);
    }

    /**
     * The checks run in a fixed order: group, type, city, zone, then barcode. The first failure
     * plays the alert, shows its own toast and returns false, so the user sees one problem at a
     * time. It runs both before the lookup and again before the save, because selections can
     * change while the lookup is in flight.
     */
    private boolean validateDatosLotizado(String barra) {
        if (selectedIndexPlaneta < 1) {
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(),
                    R.string.activity_admision_paquete_msg_seleccione_grupo_correctamente, Toast.LENGTH_LONG);
            return false;
        }
        if (selectedIndexTipoDistribucion < 1) {
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(),
                    R.string.activity_admision_paquete_msg_seleccione_tipo_correctamente, Toast.LENGTH_LONG);
            return false;
        }
        if (selectedIndexDistrito < 1) {
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(),
                    R.string.activity_admision_paquete_msg_seleccione_ciudad_correctamente, Toast.LENGTH_LONG);
            return false;
        }
        if (selectedIndexZona < 1) {
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(),
                    R.string.activity_admision_paquete_msg_seleccione_zona_correctamente, Toast.LENGTH_LONG);
            return false;
        }
        // The barcode is checked last, so an empty code is reported only once all four selections
        // are real.
        if (barra.length() == 0) {
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(),
                    R.string.activity_admision_paquete_msg_ingrese_guia_correctamente, Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    /**
     * One selectable row. Its id is the value sent to the server and its nombre is the capitalized
     * text shown in the spinner. It is used for both city and zone lists.
     */
    private class DistritoItem {
        private String id;
        private String nombre;

        public DistritoItem(String id, String nombre) {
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
