/*
 * Runs a route-departure screen: a route barcode, typed or received by local scan broadcast, goes
 * through ControlUnidadesInteractor.readRuta. The returned rows are kept in rutaItems, passed to
 * the view, and the first row fills the labels. DNI lookups through readPersona replace the driver
 * or helper id and name on that first row. registrarSalidaRuta then sends a control record built
 * from it. init must run before scans arrive, onDestroyActivity unregisters the receiver, and the
 * DNI and registration calls rely on rutaItems from an earlier successful read.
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
import com.zenverex.pyp.ui.model.SalidaHacerRutaItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.SalidaHacerRutaView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalidaHacerRutaPresenter {
    private SalidaHacerRutaView view;
    /**
     * Built in init with the stored user id.
     */
    private RequestBarcodeParams requestBarcodeParams;
    private Context context;
    /**
     * Rows from the last successful route read. Only index 0 is read or edited by the DNI lookups
     * and registration.
     */
    private ArrayList<SalidaHacerRutaItem> rutaItems;

    public SalidaHacerRutaPresenter(SalidaHacerRutaView view) {
        this.view = view;
        context = view.getViewContext();
    }

    /**
     * Registration is not done in the constructor, so broadcasts are missed until this runs.
     */
    public void init() {
        LocalBroadcastManager.getInstance(view.getViewContext()).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));

        requestBarcodeParams = new RequestBarcodeParams();
        requestBarcodeParams.setIdUsuario(Preferences.getInstance().getString("idUsuario", ""));
    }

    public void onDestroyActivity() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(resultScannReceiver);
    }

    /**
     * Shows the message on the input and plays the scan error sound together.
     */
    public void setErrorInputBarra(String text) {
        view.setErrorTxtBarra(text);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    /**
     * The step value is forwarded to the view unchanged. Every call in this presenter passes 0.
     */
    public void showProgressDialog(int step) {
        view.showProgressDialog(step);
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

    /**
     * Only an empty string is rejected: unlike a trimmed check, "  " is sent to the server.
     */
    public void readBarra(String barra) {
        if (barra.isEmpty()) {
            setErrorInputBarra("Ingrese la ruta correctamente");
            return;
        }

        showProgressDialog(0);
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject rsp) {
                try {
                    if (rsp.getBoolean("success")) {
                        // Parsing runs before the dialog is dismissed. An empty data array throws
                        // inside showInfoRuta and lands in the catch below, which also dismisses
                        // the dialog and shows the JSON error toast.
                        showInfoRuta(rsp.getJSONArray("data"));
                        dismissProgressDialog();
                        clearTextInputBarra();
                        view.setVisibilityButton();
                        view.setEnabledButton();
                    } else {
                        dismissProgressDialog();
                        BaseModalsView.showToast(getContext(),rsp.getString("msg_error"),Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    BaseModalsView.showToast(getContext(),R.string.json_object_exception,Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                dismissProgressDialog();
                BaseModalsView.showToast(getContext(),R.string.json_object_exception,Toast.LENGTH_LONG);
            }
        };

        // Parameters in order: the route barcode, then the stored idUsuario or an empty string.
        String[] params = {barra, Preferences.getInstance().getString("idUsuario", "")};
        ControlUnidadesInteractor.readRuta(params, getContext(), requestCallback);
    }

    /**
     * Zero rows are turned into a JSONException so the caller's error branch handles them. A
     * successful call rebuilds rutaItems from scratch.
     */
    private void showInfoRuta(JSONArray jsonArray) throws JSONException {
        if (jsonArray.length() == 0) {
            throw new JSONException("data vacia");
        }
        rutaItems = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.getJSONObject(i);
            rutaItems.add(new SalidaHacerRutaItem(
                    json.getString("rou_id"),
                    json.getString("und_id"),
                    json.getString("conductor_id"),
                    json.getString("conductor_nombre"),
                    json.getString("auxiliar_id"),
                    json.getString("auxiliar_nombre"),
                    json.getString("tipo_ruta"),
                    json.getString("id_area"),
                    json.getString("und_placa"),
                    json.getString("tot_pza")
            ));
        }

        showBarcodeRuta(rutaItems);

        view.setControlUnidadesItem(rutaItems);
    }

    /**
     * Reads only item.get(0), so the list must not be empty; showInfoRuta ensures that before
     * calling it.
     */
    protected void showBarcodeRuta(ArrayList<SalidaHacerRutaItem> item){
        view.setTextLblPlaca(item.get(0).getPlaca());
        view.setTextLblAuxiliar(item.get(0).getAuxiliarNombre());
        view.setTextLblConductor(item.get(0).getConductorNombre());
        view.setTextLblTipoRuta(item.get(0).getTipoRuta());
        view.setTextLblTotalPiezas(item.get(0).getPiezas());
    }

    /**
     * Takes the first object of data and writes its per_id and per_nombre into the first route row
     * as the helper, then refreshes that label. Failures close the helper dialog; a false success
     * flag leaves it open with the server message.
     */
    public void getDniAuxiliar(String dni){
        if (dni.isEmpty()) {
            BaseModalsView.showToast(getContext(),"Ingrese el DNI",Toast.LENGTH_LONG);
            return;
        }
        showProgressDialog(0);
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject rsp) {
                try {
                    if (rsp.getBoolean("success")) {
                        JSONArray result = rsp.getJSONArray("data");
                        JSONObject resultData =  result.getJSONObject(0);
                        rutaItems.get(0).setAuxiliarId(resultData.getString("per_id"));
                        rutaItems.get(0).setAuxiliarNombre(resultData.getString("per_nombre"));
                        view.setTextLblAuxiliar(rutaItems.get(0).getAuxiliarNombre());
                        view.closeDialogAux();
                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();
                        BaseModalsView.showToast(getContext(),rsp.getString("msg_error"),Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    view.closeDialogAux();
                    BaseModalsView.showToast(getContext(),R.string.json_object_exception,Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                dismissProgressDialog();
                view.closeDialogAux();
                BaseModalsView.showToast(getContext(),R.string.json_object_exception,Toast.LENGTH_LONG);
            }
        };
        String[] params = {dni, Preferences.getInstance().getString("idUsuario", "")};
        ControlUnidadesInteractor.readPersona(params, getContext(), requestCallback);
    }

    /**
     * Same flow as getDniAuxiliar, but the result becomes the driver on the first route row and
     * closes the driver dialog.
     */
    public void getDniConductor(String dni) {
        if (dni.isEmpty()) {
            BaseModalsView.showToast(getContext(),"Ingrese el DNI",Toast.LENGTH_LONG);
            return;
        }
        showProgressDialog(0);
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject rsp) {
                try {
                    if (rsp.getBoolean("success")) {
                        JSONArray result = rsp.getJSONArray("data");
                        JSONObject resultData =  result.getJSONObject(0);
                        rutaItems.get(0).setConductorId(resultData.getString("per_id"));
                        rutaItems.get(0).setConductorNombre(resultData.getString("per_nombre"));
                        view.setTextLblConductor(rutaItems.get(0).getConductorNombre());
                        view.closeDialogCond();
                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();
                        BaseModalsView.showToast(getContext(),rsp.getString("msg_error"),Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    view.closeDialogCond();
                    BaseModalsView.showToast(getContext(),R.string.json_object_exception,Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                dismissProgressDialog();
                view.closeDialogCond();
                BaseModalsView.showToast(getContext(),R.string.json_object_exception,Toast.LENGTH_LONG);
            }
        };
        String[] params = {dni, Preferences.getInstance().getString("idUsuario", "")};
        ControlUnidadesInteractor.readPersona(params, getContext(), requestCallback);
    }

    /**
     * An empty msg only marks the input as required and sends nothing. No progress dialog is shown
     * for this request.
     */
    public void registrarSalidaRuta(String rutaId, String msg){
        if (msg.isEmpty()) {
            view.setErrorTxtInput("Campo requerido");
            return;
        }
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject rsp) {
                try {
                    if (rsp.getBoolean("success")) {
                        BaseModalsView.showToast(getContext(),rsp.getString("message"),Toast.LENGTH_LONG);
                        view.closeOnRegister();
                    } else
                        BaseModalsView.showToast(getContext(),rsp.getString("msg_error"),Toast.LENGTH_LONG);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    BaseModalsView.showToast(getContext(),R.string.json_object_exception,Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                dismissProgressDialog();
                BaseModalsView.showToast(getContext(),R.string.json_object_exception,Toast.LENGTH_LONG);
            }
        };

        // "4" es el tipo de acción que registra la salida de la ruta
        String[] params = {rutaId, "4", msg, rutaItems.get(0).getConductorId(), rutaItems.get(0).getAuxiliarId(), rutaItems.get(0).getRutaId(), "", Preferences.getInstance().getString("idUsuario", "")};
        ControlUnidadesInteractor.registrarControl(params, getContext(), requestCallback);

    }

    /**
     * Every broadcast runs readBarra with no gating, so a successful scan replaces rutaItems and
     * any driver or helper chosen before it.
     */
    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            readBarra(intent.getStringExtra("value"));
        }
    };
}
