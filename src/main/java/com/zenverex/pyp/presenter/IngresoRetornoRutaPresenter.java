/*
 * Drives the route-return screen. A route barcode, typed or delivered by a local broadcast from
 * the scanner, is looked up on the server; the route's driver, helper and route type are shown;
 * either person can be swapped through a DNI lookup; and the return is then registered with an
 * observation. The list rutaItems, filled by a successful route lookup, is the shared state that
 * every later step reads, and this class reads or changes only its first element. init must run
 * before scans can arrive, and onDestroyActivity unregisters the receiver that init registers.
 * Each server call goes through ControlUnidadesInteractor with a positional string array whose
 * last element is the stored user id.
 */
package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.base.manage.despacho.model.RequestBarcodeParams;
import com.zenverex.pyp.model.interactor.ControlUnidadesInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.RetornoRutaItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.RetornoRutaView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IngresoRetornoRutaPresenter {
    private RetornoRutaView view;
    private Context context;
    /**
     * Null until readBarra succeeds and rebuilt as a new list on each successful lookup, so the
     * DNI lookups and the registration depend on a route having been read first.
     */
    private ArrayList<RetornoRutaItem> rutaItems;
    private RequestBarcodeParams requestBarcodeParams;

    /**
     * Scanner results arrive on the local action LocalActionBarcodeScanResult with the code in the
     * value extra, and they follow the same readBarra path as typed input.
     */
    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            readBarra(intent.getStringExtra("value"));
        }
    };

    public IngresoRetornoRutaPresenter(RetornoRutaView view) {
        this.view = view;
        this.context = view.getViewContext();
    }

    public void init() {

        // Registered on the local broadcast manager, so only broadcasts sent inside this app's
        // process reach it; it must be paired with the unregister in onDestroyActivity.
        LocalBroadcastManager.getInstance(view.getViewContext())
                .registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
        requestBarcodeParams = new RequestBarcodeParams();
        requestBarcodeParams.setIdUsuario(Preferences.getInstance().getString("idUsuario", ""));
    }

    public void onDestroyActivity() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(resultScannReceiver);
    }

    /**
     * Marks the barcode field with the message and plays the scan error sound, so a rejected entry
     * gives both visual and audible feedback.
     */
    public void setErrorInputBarra(String text) {
        view.setErrorTxtBarra(text);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    public void showProgressDialog(int resourceId) {
        view.showProgressDialog(resourceId);
    }

    public void dismissProgressDialog() {
        view.dismissProgressDialog();
    }

    public void clearTextInputBarra() {
        view.clearTextInputBarra();
    }

    public Context getContext() {
        return view.getViewContext();
    }

    public void readBarra(String barra) {
        // An empty code never reaches the server; it only raises the input error and the sound.
        if (barra.isEmpty()){
            setErrorInputBarra("Ingrese la ruta correctamente");
        } else {
            showProgressDialog(0);

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            // showInfoRuta runs before the dialog is dismissed. If it throws on
                            // empty data, the catch below dismisses the dialog, shows the generic
                            // parse message and leaves the typed text and the button untouched.
                            showInfoRuta(response.getJSONArray("data"));
                            dismissProgressDialog();
                            clearTextInputBarra();
                            // The action button is shown and enabled only after a route has loaded
                            // successfully.
                            view.setVisibilityButton();
                            view.setEnabledButton();
                        } else {
                            dismissProgressDialog();
                            BaseModalsView.showToast(getContext(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }

                    } catch (JSONException errorJSon) {
                        errorJSon.printStackTrace();
                        IngresoRetornoRutaPresenter.this.dismissProgressDialog();
                        BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    IngresoRetornoRutaPresenter.this.dismissProgressDialog();
                    // Network failures reuse the JSON-exception string resource, so the user sees
                    // the same toast as for a malformed reply.
                    BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            };
            String[] params = {
                    barra,
                    Preferences.getInstance().getString("idUsuario", "")
            };

            ControlUnidadesInteractor.readRuta(params,getContext(),requestCallback);
        }

    }

    /**
     * Throws JSONException when the array is empty, so an empty reply is reported the same way as
     * a malformed one. Each row becomes one RetornoRutaItem; the labels come from the first row,
     * while the view receives the whole list.
     */
    private void showInfoRuta(JSONArray data) throws JSONException {
        if (data.length() == 0) {
            throw new JSONException("data vacia");
        }
        rutaItems = new ArrayList<>();
        for (int i=0; i<data.length(); i++){
            JSONObject object = data.getJSONObject(i);
            rutaItems.add(new RetornoRutaItem(object.getString("rou_id"), object.getString("und_id"),
                    object.getString("conductor_id"), object.getString("conductor_nombre"),
                    object.getString("auxiliar_id"), object.getString("auxiliar_nombre"),
                    object.getString("tipo_ruta"), object.getString("id_area")));
        }
        showBarcodeRuta(rutaItems);
        view.setControlUnidadesItem(rutaItems);
    }
    /**
     * Needs a non-empty list, which showInfoRuta ensures before it calls this method.
     */
    protected void showBarcodeRuta(ArrayList<RetornoRutaItem> list) {
        view.setTextLblAuxiliar(list.get(0).getAuxiliarNombre());
        view.setTextLblTipoRuta(list.get(0).getTipoRuta());
        view.setTextLblConductor(list.get(0).getConductorNombre());

    }
    /**
     * Looks up a person by DNI and makes them the helper of the first route item, setting both id
     * and name, so rutaItems must already be loaded. On success, and on a parse or network
     * failure, the helper dialog is closed; when the server reports failure the dialog stays open
     * and the error is shown as a toast.
     */
    public void getDniAuxiliar(String dni){
        if (dni.isEmpty()){
            BaseModalsView.showToast(getContext(), "Ingrese el DNI", Toast.LENGTH_LONG);
        } else{
            showProgressDialog(0);

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            JSONArray data = response.getJSONArray("data");
                            // Only the first match in data is used; an empty array throws
                            // JSONException here, which lands in the catch.
                            JSONObject object = data.getJSONObject(0);
                            rutaItems.get(0).setAuxiliarId(object.getString("per_id"));
                            rutaItems.get(0).setAuxiliarNombre(object.getString("per_nombre"));
                            view.setTextLblAuxiliar(rutaItems.get(0).getAuxiliarNombre());
                            view.closeDialogAux();
                            dismissProgressDialog();
                        } else {
                            dismissProgressDialog();
                            BaseModalsView.showToast(getContext(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }

                    } catch (JSONException errorJSon) {
                        errorJSon.printStackTrace();
                        IngresoRetornoRutaPresenter.this.dismissProgressDialog();
                        view.closeDialogAux();
                        BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    IngresoRetornoRutaPresenter.this.dismissProgressDialog();
                    view.closeDialogAux();
                    BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            };
            String[] params = {
                    dni,
                    Preferences.getInstance().getString("idUsuario", "")
            };

            ControlUnidadesInteractor.readPersona(params,getContext(),requestCallback);
        }
    }
    /**
     * Same flow as getDniAuxiliar, but the person found replaces the driver of the first route
     * item and the driver dialog is the one closed.
     */
    public void getDniConductor(String dni){
        if (dni.isEmpty()){
            BaseModalsView.showToast(getContext(), "Ingrese el DNI", Toast.LENGTH_LONG);
        } else{
            showProgressDialog(0);

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            JSONArray data = response.getJSONArray("data");
                            JSONObject object = data.getJSONObject(0);
                            rutaItems.get(0).setConductorId(object.getString("per_id"));
                            rutaItems.get(0).setConductorNombre(object.getString("per_nombre"));
                            view.setTextLblConductor(rutaItems.get(0).getConductorNombre());
                            view.closeDialogCond();
                            dismissProgressDialog();
                        } else {
                            dismissProgressDialog();
                            BaseModalsView.showToast(getContext(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }

                    } catch (JSONException errorJSon) {
                        errorJSon.printStackTrace();
                        IngresoRetornoRutaPresenter.this.dismissProgressDialog();
                        view.closeDialogCond();
                        BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    IngresoRetornoRutaPresenter.this.dismissProgressDialog();
                    view.closeDialogCond();
                    BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            };
            String[] params = {
                    dni,
                    Preferences.getInstance().getString("idUsuario", "")
            };

            ControlUnidadesInteractor.readPersona(params,getContext(),requestCallback);
        }
    }
    /**
     * An empty observation is rejected with a field error and no request is sent. Otherwise an
     * eight-slot array is built from the first route item, so any driver or helper swapped in
     * through the DNI lookups is included because those lookups wrote into that same item.
     */
    public void registrarRetornoRuta(String barra, String obs){
        if (obs.isEmpty()){
            view.setErrorTxtInput("Campo requerido");
        } else {
            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            // On success the server's message is shown and the view is told to
                            // close.
                            BaseModalsView.showToast(getContext(), response.getString("message"), Toast.LENGTH_LONG);
                            view.closeOnRegister();
                        } else {
                            BaseModalsView.showToast(getContext(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }

                    } catch (JSONException errorJSon) {
                        errorJSon.printStackTrace();
                        IngresoRetornoRutaPresenter.this.dismissProgressDialog();
                        BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    IngresoRetornoRutaPresenter.this.dismissProgressDialog();
                    BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            };
            // Slots in order: barcode, the fixed value 2, observation, driver id, helper id, route
            // id, an empty slot and the user id.
            String[] params = {
                    barra,
                    "2",
                    obs,
                    rutaItems.get(0).getConductorId(),
                    rutaItems.get(0).getAuxiliarId(),
                    rutaItems.get(0).getRutaId(),
                    "",
                    Preferences.getInstance().getString("idUsuario", "")
            };

            ControlUnidadesInteractor.registrarControl(params,getContext(),requestCallback);
        }
    }


}
