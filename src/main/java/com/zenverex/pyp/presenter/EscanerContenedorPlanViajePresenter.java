/*
 * Adds container codes to a travel plan one at a time, whether scanned or typed. Barcode results
 * arrive as local broadcasts with action "LocalActionBarcodeScanResult" and take the same
 * readContenedor path as manual entry. That path checks the input and connectivity, posts the code
 * through GestionPlanViajeInteractor.uploadAgregarContenedoresPlanViaje, and shows the returned
 * origin, destination and a running count. The receiver is registered on construction and stays
 * registered until onDestroyActivity is called, so the owning screen must call it when it is
 * destroyed.
 */
package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.GestionPlanViajeInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.EscanerContenedorPlanViajeView;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EscanerContenedorPlanViajePresenter {

    private EscanerContenedorPlanViajeView view;
    private String idPlanDeViaje;
    /**
     * Number of containers accepted during this presenter's lifetime; only successful responses
     * increase it.
     */
    private int totalEscaneados = 0;

    public EscanerContenedorPlanViajePresenter(EscanerContenedorPlanViajeView view, Bundle bundle) {
        this.view = view;

        idPlanDeViaje = bundle.getString("idPlanDeViaje");

        // Registering here works because the resultScannReceiver field initializer has already run
        // before the constructor body.
        init();
    }

    private void init() {
        LocalBroadcastManager.getInstance(view.getContextView())
            .registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
    }

    /**
     * Each broadcast's "value" extra is handled exactly like text entered by hand.
     */
    private BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            readContenedor(intent.getStringExtra("value"));
        }
    };

    /**
     * The code is checked only after trimming, so whitespace-only input is rejected with a toast
     * and the error sound. The untrimmed value is what gets sent.
     */
    public void readContenedor(String contenedor) {
        if (contenedor.trim().length() <= 0) {
            BaseModalsView.showToast(view.getContextView(), "Ingrese el código del contenedor correctamente.", Toast.LENGTH_LONG);
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            return;
        }

        if (!CommonUtils.validateConnectivity(view.getContextView())) {
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            return;
        }

        view.setVisibilityPgTop(View.VISIBLE);

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.setVisibilityPgTop(View.GONE);

                try {
                    // The input field is cleared and refocused on every reply, accepted or not, so
                    // it is ready for the next scan.
                    clearContenedor();

                    if (response.getBoolean("success")) {
                        // Only the first element of the data array is used. Origin and destination
                        // are lowercased and then title-cased, so "PUERTO NUEVO" becomes "Puerto
                        // Nuevo".
                        JSONObject dataObject = response.getJSONArray("data").getJSONObject(0);
                        view.setDatosContenedor(
                            dataObject.getString("codigo"),
                            WordUtils.capitalize(dataObject.getString("origen").toLowerCase()),
                            WordUtils.capitalize(dataObject.getString("destino").toLowerCase()),
                            "" + (++totalEscaneados)
                        );
                    } else {
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);

                        // A code_error of "-1" shows the server message as is. Any other code is
                        // appended, for example "Error: msg (3)".
                        if (response.getString("code_error").equals("-1")) {
                            view.showMsgError(response.getString("msg_error"));
                        } else {
                            view.showMsgError("Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ")");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    clearContenedor();
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    view.setVisibilityPgTop(View.GONE);
                    BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();

                clearContenedor();
                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                view.setVisibilityPgTop(View.GONE);
                BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };

        // The body is a one-element array such as [{"contenedor":"ABC123"}].
        JSONArray jsonArrayContenedores = new JSONArray();

        try {
            JSONObject jsonContenedores = new JSONObject();
            jsonContenedores.put("contenedor", "" + contenedor);

            jsonArrayContenedores.put(jsonContenedores);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Values go by position: plan id, the container array as JSON text, then the user id from
        // preferences, or "" if it is absent.
        String[] params = {
            idPlanDeViaje,
            jsonArrayContenedores.toString(),
            Preferences.getInstance().getString("idUsuario", "")
        };

        GestionPlanViajeInteractor.uploadAgregarContenedoresPlanViaje(params, requestCallback);
    }

    public void onDestroyActivity() {
        LocalBroadcastManager.getInstance(view.getContextView()).unregisterReceiver(resultScannReceiver);
    }

    private void clearContenedor() {
        // The field is looked up by id on each call, so the view must contain an EditText with
        // R.id.txtContenedor.
        EditText txtContenedor = (EditText)view.baseFindViewById(R.id.txtContenedor);
        txtContenedor.setText("");
        txtContenedor.requestFocus();
    }

}
