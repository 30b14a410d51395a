/*
 * Looks up a scanned or typed barcode on the server and fills a detail form from the first
 * returned row. init registers a local broadcast receiver that passes the "value" extra of each
 * "LocalActionBarcodeScanResult" broadcast to readBarra, the same entry point used for manual
 * input. onDestroyActivity unregisters that receiver, so the two calls must be paired. readBarra
 * sends the code and the stored user id through ControlDescargasInteractor; on success,
 * showInfoPlaca builds the item list, fills the labels and hands the list to the view. The
 * ControlDescargasInterface methods forward to the view.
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
import com.zenverex.pyp.base.manage.despacho.ControlDescargasInterface;
import com.zenverex.pyp.base.manage.despacho.model.RequestBarcodeParams;
import com.zenverex.pyp.model.interactor.ControlDescargasInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.ControlDescargasItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.ControlDescargasView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ControlDescargasPresenter implements ControlDescargasInterface {

    private ControlDescargasView view;
    private Context context;
    private RequestBarcodeParams requestBarcodeParams;
    /**
     * Rebuilt from scratch on every successful lookup, so it holds only the rows of the latest
     * scan.
     */
    private ArrayList<ControlDescargasItem> placaItems;

    public ControlDescargasPresenter(ControlDescargasView view) {
        this.view = view;
        context = view.getViewContext();
    }

    public void init() {
        // Registered on the app-wide LocalBroadcastManager; onDestroyActivity unregisters the same
        // receiver object, so init should be called once for each onDestroyActivity.
        LocalBroadcastManager.getInstance(view.getViewContext()).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
        requestBarcodeParams = new RequestBarcodeParams();
        requestBarcodeParams.setIdUsuario(Preferences.getInstance().getString("idUsuario", ""));
    }

    /**
     * Declared final so the instance registered in init is the exact one unregistered later.
     */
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

    @Override
    public Context getContext() {
        return view.getViewContext();
    }

    @Override
    public void clearTextInputBarra() {
        view.clearTextInputBarra();
    }

    @Override
    public void showToast(int stringId) {
        view.showToast(stringId);
    }

    @Override
    public void showProgressDialog(int titleId) {
        view.showProgressDialog(titleId);
    }

    @Override
    public void setErrorInputBarra(String menssage) {
        view.setErrorTxtBarra(menssage);
        // Every field error set through this method is paired with an audible alert.
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    @Override
    public void dismissProgressDialog() {
        view.dismissProgressDialog();
    }

    @Override
    public void setTextLblDetalleUnidad(String texto) {
        view.setTextLblDetalleUnidad(texto);
    }

    @Override
    public void setTextLblProveedor(String texto) {
        view.setTextLblProveedor(texto);
    }

    @Override
    public void setTextLblDni(String texto) {
        view.setTextLblDni(texto);
    }

    @Override
    public void setTextLblApellidos(String texto) {
        view.setTextLblApellidos(texto);
    }

    @Override
    public void setTextLblNombres(String texto) {
        view.setTextLblNombres(texto);
    }

    public void readBarra( String barra){
        // An empty code stops here with a field error and sound, before any progress dialog or
        // request.
        if (barra.isEmpty()){
            setErrorInputBarra("Ingrese la barra correctamente");
            return;
        }
        // Shown before the request; every path of the callback below dismisses it.
        showProgressDialog(0);
        RequestCallback request = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                try {
                    boolean success = obj.getBoolean("success");
                    if (success) {
                        JSONArray jsonArray = obj.getJSONArray("data");
                        // An empty data array throws inside showInfoPlaca, so control jumps to the
                        // catch: the dialog is dismissed there, the input is not cleared and the
                        // button is not shown.
                        showInfoPlaca(jsonArray);
                        dismissProgressDialog();
                        clearTextInputBarra();
                        view.setVisibilityButton();
                    } else {
                        String msg_error = obj.getString("msg_error");
                        dismissProgressDialog();
                        BaseModalsView.showToast(getContext(), msg_error, Toast.LENGTH_LONG);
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
                // Network failures reuse the json_object_exception message, so the user sees the
                // same text for a transport error as for a bad response.
                error.printStackTrace();
                dismissProgressDialog();
                view.setRefreshLayout();
                BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);

            }
        };
        // Slot order for the interactor: barcode first, stored user id second.
        String[] requestError = new String[2];
        requestError[0] = barra;
        requestError[1] = Preferences.getInstance().getString("idUsuario", "");
        ControlDescargasInteractor.readPlaca(requestError,getContext(),request);
    }

    private void showInfoPlaca(JSONArray dataArray) throws JSONException {
        // An empty data array is reported as a JSONException.
        if (dataArray.length() == 0) {
            throw new JSONException("data vacia");
        }
        placaItems = new ArrayList<>();
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject object = dataArray.getJSONObject(i);
            // Constructor arguments follow the order und_descri, und_id, proveedor, dni_personal,
            // nombre_personal, apellido_personal, per_id; any missing key aborts the whole list
            // with JSONException.
            placaItems.add(new ControlDescargasItem(object.getString("und_descri"),
                    object.getString("und_id"),
                    object.getString("proveedor"),
                    object.getString("dni_personal"),
                    object.getString("nombre_personal"),
                    object.getString("apellido_personal"),
                    object.getString("per_id")));
        }
        // Only the first row fills the labels.
        showBarcodePlaca(placaItems);
        // The view receives every row, including those beyond the first.
        view.setControlDescargaItem(placaItems);
    }

    /**
     * get(0) relies on showInfoPlaca rejecting an empty array first; calling this directly with an
     * empty list throws IndexOutOfBoundsException.
     */
    protected void showBarcodePlaca(ArrayList<ControlDescargasItem> placa) {
        setTextLblDetalleUnidad(placa.get(0).getDetalleUnidad());
        setTextLblProveedor(placa.get(0).getProveedor());
        setTextLblDni(placa.get(0).getDni());
        setTextLblApellidos(placa.get(0).getApellidos());
        setTextLblNombres(placa.get(0).getNombres());
    }

}
