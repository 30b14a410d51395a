/*
 * Looks up a scanned or typed value on the server, shows the first returned row in a detail form,
 * and records two kinds of control events for a unit. init registers a local broadcast receiver
 * for "LocalActionBarcodeScanResult" that passes each scan's "value" extra to readBarra, and
 * onDestroyActivity unregisters it. readBarra checks the first row's flag_bloqueo and alerta_msn
 * before showing anything: when flag_bloqueo is 0 or 1 and alerta_msn is non-empty, the message is
 * shown as a toast instead of the details. registrarSalidaTemporal and registrarRetiroADomicilio
 * both send an eight-slot array to ControlUnidadesInteractor.registrarControl; they differ in the
 * code in slot 1 and in whether slot 6 carries an observation.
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
import com.zenverex.pyp.ui.model.ControlUnidadesItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.ControlUnidadesView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ControlUnidadesPresenter {

    private ControlUnidadesView view;
    private Context context;
    private RequestBarcodeParams requestBarcodeParams;
    /**
     * Replaced on each successful lookup, so it holds only the rows of the latest response.
     */
    private ArrayList<ControlUnidadesItem> placaItems;

    public ControlUnidadesPresenter(ControlUnidadesView view) {
        this.view = view;
        context = view.getViewContext();
    }

    public void init() {
        // Paired with onDestroyActivity, which unregisters the same final receiver instance from
        // the same app-wide LocalBroadcastManager.
        LocalBroadcastManager.getInstance(view.getViewContext()).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
        requestBarcodeParams = new RequestBarcodeParams();
        requestBarcodeParams.setIdUsuario(Preferences.getInstance().getString("idUsuario", ""));
    }

    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String readCode;
            // Scanned values take the same path as typed ones, including the empty check in
            // readBarra.
            readCode = intent.getStringExtra("value");
            readBarra(readCode);

        }
    };

    public void onDestroyActivity(){
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(resultScannReceiver);
    }

    public void setErrorInputBarra(String menssage) {
        view.setErrorTxtBarra(menssage);
        // Every field error set through this method is accompanied by the error sound.
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    public void showProgressDialog(int titleId) {
        view.showProgressDialog(titleId);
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

    public void readBarra( String barra){
        // An empty value is rejected locally with a field error and sound; no dialog is shown and
        // no request is sent.
        if (barra.isEmpty()){
            setErrorInputBarra("Ingrese la placa correctamente");
            return;
        }
        // Every callback path below dismisses this dialog, including the alert branches.
        showProgressDialog(0);
        RequestCallback request = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                try {
                    boolean success = obj.getBoolean("success");
                    if (success) {
                        JSONArray jsonArray = obj.getJSONArray("data");
                        // Only the first row is inspected for the block flag and alert. An empty
                        // array throws JSONException here and goes to the catch before
                        // showInfoPlaca's own empty check is reached.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        // flag_bloqueo arrives as a string and is converted to an int before the
                        // comparisons.
                        int flagBloqueo = Integer.parseInt(jsonObject.getString("flag_bloqueo"));
                        String msgError = jsonObject.getString("alerta_msn");
                        // The two alert branches act the same: they toast the message and dismiss
                        // the dialog, without clearing the input or showing the button. Traced:
                        // flag 1 with "X", or flag 0 with "X", toasts "X"; flag 2 with "X", or any
                        // flag with an empty alerta_msn, falls through to showing the details.
                        if (flagBloqueo==1 && !msgError.isEmpty()){
                            BaseModalsView.showToast(getContext(), msgError, Toast.LENGTH_LONG);
                            dismissProgressDialog();
                        }else if (flagBloqueo==0 && !msgError.isEmpty()){
                            BaseModalsView.showToast(getContext(), msgError, Toast.LENGTH_LONG);
                            dismissProgressDialog();
                        }else{
                            // showInfoPlaca parses the whole array again, including the first row
                            // already read above.
                            showInfoPlaca(jsonArray);
                            dismissProgressDialog();
                            clearTextInputBarra();
                            view.setVisibilityButton();
                        }
                    } else {
                        dismissProgressDialog();
                        String msg_error = obj.getString("msg_error");
                        BaseModalsView.showToast(getContext(), msg_error, Toast.LENGTH_LONG);
                        // Only this server-refusal path, the catch and onError call
                        // setRefreshLayout; the alert branches above do not.
                        view.setRefreshLayout();
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    view.setRefreshLayout();
                    BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                dismissProgressDialog();
                view.setRefreshLayout();
                // A transport failure shows the same json_object_exception text as a malformed
                // reply.
                BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);

            }
        };
        // Slot order for the interactor: the read value first, stored user id second.
        String[] requestError = new String[2];
        requestError[0] = barra;
        requestError[1] = Preferences.getInstance().getString("idUsuario", "");
        ControlUnidadesInteractor.readPlaca(requestError,getContext(),request);
    }

    private void showInfoPlaca(JSONArray dataArray) throws JSONException {
        if (dataArray.length() == 0) {
            throw new JSONException("data vacia");
        }
        placaItems = new ArrayList<>();
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject object = dataArray.getJSONObject(i);
            // Twelve fields per row, passed in this constructor order; one missing key aborts the
            // whole list with JSONException, which the catch in readBarra reports.
            placaItems.add(new ControlUnidadesItem(object.getString("und_id"),
                    object.getString("und_marca"),
                    object.getString("und_anio"),
                    object.getString("und_estado"),
                    object.getString("sne_nombre"),
                    object.getString("soat_id"),
                    object.getString("soat_vence"),
                    object.getString("revision_id"),
                    object.getString("revision_vence"),
                    object.getString("tarjeta_id"),
                    object.getString("km_unidad"),
                    object.getString("rou_id")));
        }
        // Labels and checkboxes come from the first row only; the view still receives all rows.
        showBarcodePlaca(placaItems);
        view.setControlUnidadesItem(placaItems);
    }

    protected void showBarcodePlaca(ArrayList<ControlUnidadesItem> placa) {

        // The und_marca, und_anio and und_estado values of the first row, read through their
        // getters, are passed separately, so the view decides how to combine them.
        view.setTextLblDetalleUnidad(placa.get(0).getUnidadMarca(),
                placa.get(0).getUnidadAnio(),
                placa.get(0).getUnidadEstado());

        view.setTextLblProveedor(placa.get(0).getProveedor());
        view.setTextLblSoat(placa.get(0).getSoatVence());
        view.setTextLblRevision(placa.get(0).getRevisionVence());

        // The checkbox setters receive the raw id strings for soat, revision and tarjeta; the view
        // decides how an id maps to a checked state.
        view.setCheckBoxSoat(placa.get(0).getSoatId());
        view.setCheckBoxRevision(placa.get(0).getRevisionId());
        view.setCheckBoxTarjeta(placa.get(0).getTarjetaId());
    }

    /**
     * Requires a non-empty observacion; an empty one is rejected with a toast before any request
     * is made.
     */
    public void registrarSalidaTemporal(String unidad_id,String observacion){
        if (observacion.isEmpty()){
            BaseModalsView.showToast(getContext(), "Ingrese la observación", Toast.LENGTH_LONG);
            return;
        }
        RequestCallback request = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                try {
                    boolean success = obj.getBoolean("success");
                    if (success) {
                        String msg_success = obj.getString("message");
                        BaseModalsView.showToast(getContext(), msg_success, Toast.LENGTH_LONG);
                        // The dialog is closed only on success; a refusal or an error leaves it
                        // open.
                        view.closeDialog();
                    } else {
                        String msg_error = obj.getString("msg_error");
                        BaseModalsView.showToast(getContext(), msg_error, Toast.LENGTH_LONG);
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                dismissProgressDialog();
                BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);

            }
        };

        // Eight slots in the order the interactor reads them: unit id, the control code "6", four
        // empty strings, the observation, and the stored user id.
        String[] param = new String[8];
        param[0] = unidad_id;
        param[1] = "6";
        param[2] = "";
        param[3] = "";
        param[4] = "";
        param[5] = "";
        param[6] = observacion;
        param[7] = Preferences.getInstance().getString("idUsuario", "");


        ControlUnidadesInteractor.registrarControl(param,getContext(),request);


    }

    /**
     * Has no input check and does not close the dialog; both success and refusal only toast the
     * server's text.
     */
    public void registrarRetiroADomicilio(String unidad_id){

        RequestCallback request = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                try {
                    boolean success = obj.getBoolean("success");
                    if (success) {
                        String msg_success = obj.getString("message");
                        BaseModalsView.showToast(getContext(), msg_success, Toast.LENGTH_LONG);
                    } else {
                        String msg_error = obj.getString("msg_error");
                        BaseModalsView.showToast(getContext(), msg_error, Toast.LENGTH_LONG);
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                dismissProgressDialog();
                BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);

            }
        };

        String[] param = new String[8];
        param[0] = unidad_id;
        // Same slot layout as registrarSalidaTemporal, but with control code "7" and no
        // observation in slot 6.
        param[1] = "7";
        param[2] = "";
        param[3] = "";
        param[4] = "";
        param[5] = "";
        param[6] = "";
        param[7] = Preferences.getInstance().getString("idUsuario", "");


        ControlUnidadesInteractor.registrarControl(param,getContext(),request);


    }

}
