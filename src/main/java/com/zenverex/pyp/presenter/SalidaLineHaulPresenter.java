/*
 * Drives a screen that looks up a driver by identity document and then registers a departure for a
 * manifest and plate. readDni checks the input, shows progress and calls
 * ControlUnidadesInteractor.readPersona. On success it stores the parsed people in dniItems, shows
 * the first name on the driver label and enables the button. registrarSalidaLineHaul then reads
 * the person id from the first stored record, so it needs a successful readDni first. Every
 * outcome reaches the user through the view or a toast.
 */
package com.zenverex.pyp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.ControlUnidadesInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.DniItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.SalidaLineaHaulView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalidaLineHaulPresenter {

    private SalidaLineaHaulView view;
    private Context context;
    /**
     * Set only by showInfoDni after a successful lookup, so it is null until then;
     * registrarSalidaLineHaul reads its first element.
     */
    private ArrayList<DniItem> dniItems;

    public SalidaLineHaulPresenter(SalidaLineaHaulView view) {
        this.view = view;
        this.context = view.getViewContext();
    }

    public void setErrorInputBarra(String msgError) {
        view.setErrorTxtBarra(msgError);
        // Besides marking the field, plays the R.raw.scan_barcode_error sound.
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    public void showProgressDialog(int textProgress) {
        view.showProgressDialog(textProgress);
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

    public void readDni(String documentoIdentidad) {
        // An empty string stops here with a field error and sends no request; a null argument
        // would throw on isEmpty.
        if (documentoIdentidad.isEmpty()) {
            setErrorInputBarra("Ingrese el dni");
            return;
        }

        showProgressDialog(0);
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        // showInfoDni runs before the dialog is dismissed. If data is empty or a
                        // record lacks a field it throws JSONException, and the catch below then
                        // dismisses the dialog and shows the generic JSON error toast.
                        showInfoDni(response.getJSONArray("data"));
                        dismissProgressDialog();
                        clearTextInputBarra();
                        view.setEnabledButton();
                    } else {
                        dismissProgressDialog();
                        BaseModalsView.showToast(getContext(), response.getString("msg_error"), Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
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
        // Sends the document and the stored user id, or an empty string if none is saved; the
        // outcome arrives in one of the two callbacks above.
        ControlUnidadesInteractor.readPersona(new String[]{documentoIdentidad, Preferences.getInstance().getString("idUsuario", "")}, getContext(), requestCallback);
    }

    private void showInfoDni(JSONArray array) throws JSONException {
        // An empty array becomes a JSONException, so the caller handles it the same way as
        // malformed data.
        if (array.length() == 0) {
            throw new JSONException("data vacia");
        }
        // Replaced on each successful lookup, so only the latest person list is kept.
        dniItems = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            dniItems.add(
                    new DniItem(
                            object.getString("per_nombre"),
                            object.getString("per_apellido"),
                            object.getString("doc_id"),
                            object.getString("doc_vence"),
                            object.getString("per_id")));
        }
        showBarcodeDni(dniItems);
        view.setControlUnidadesItem(dniItems);
    }

    protected void showBarcodeDni(ArrayList<DniItem> items) {
        // Only the first record is shown; the list cannot be empty here because showInfoDni
        // rejects empty data.
        view.setTextLblConductor(items.get(0).getNombres());
    }

    public void registrarSalidaLineHaul(String manifiesto,String placa,String documentoIdentidad) {
        // If either field is empty, a required-field error is set and nothing is sent; manifiesto
        // is not checked.
        if(placa.isEmpty() || documentoIdentidad.isEmpty()){
            view.setErrorTxtInput("Campo requerido");
            return;
        }
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        BaseModalsView.showToast(getContext(), response.getString("message"), Toast.LENGTH_LONG);
                        // On success the server message is shown before the view closes.
                        view.closeOnRegister();
                    } else {
                        BaseModalsView.showToast(getContext(), response.getString("msg_error"), Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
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
        // The person id comes from dniItems.get(0), so a successful readDni is required
        // beforehand; documentoIdentidad is sent as a separate value from that id.
        ControlUnidadesInteractor.registrarControl(
                new String[]{
                        manifiesto, "5" , placa, dniItems.get(0).getPerId(), "", "", documentoIdentidad, Preferences.getInstance().getString("idUsuario", "")
                        }
                , getContext(), requestCallback);
    }
}
