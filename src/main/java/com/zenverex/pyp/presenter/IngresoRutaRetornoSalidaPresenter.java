/*
 * Drives a screen that identifies a person by DNI and then registers a unit-control event through
 * ControlUnidadesInteractor.registrarControl. readDni asks readPersona for the person, fills
 * dniItems, shows the first match's details and enables the action button. registrarIngreso then
 * sends that person's id, while registrarSalidaCorta sends no person and can run without a lookup.
 * The two registration methods differ only in the fixed second slot and the person slot, and both
 * close the view on success.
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
import com.zenverex.pyp.view.IngresoRutaRetornoSalidaView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IngresoRutaRetornoSalidaPresenter {
    private IngresoRutaRetornoSalidaView view;
    private Context context;
    /**
     * Null until readDni succeeds and replaced by a new list on each successful lookup; this class
     * reads only its first element.
     */
    private ArrayList<DniItem> dniItems;
    public IngresoRutaRetornoSalidaPresenter(IngresoRutaRetornoSalidaView view) {
        this.view = view;
        this.context = view.getViewContext();
    }
    /**
     * Flags the input field and plays the scan error sound, so an empty entry is reported both
     * visually and audibly.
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

    public void readDni(String barra) {
        // An empty value is rejected here with the field error, and no request is sent.
        if (barra.isEmpty()){
            setErrorInputBarra("Ingrese el dni");
        } else {
            showProgressDialog(0);

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            // If showInfoDni throws on an empty array, the catch dismisses the
                            // dialog and shows the generic parse message, and this reply does not
                            // enable the button.
                            showInfoDni(response.getJSONArray("data"));
                            dismissProgressDialog();
                            clearTextInputBarra();
                            view.setEnabledButton();
                        } else {
                            dismissProgressDialog();
                            BaseModalsView.showToast(getContext(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }

                    } catch (JSONException errorJSon) {
                        errorJSon.printStackTrace();
                        IngresoRutaRetornoSalidaPresenter.this.dismissProgressDialog();
                        BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    // Network failures reuse the JSON-exception string resource, so the user sees
                    // the same toast as for a malformed reply.
                    error.printStackTrace();
                    IngresoRutaRetornoSalidaPresenter.this.dismissProgressDialog();
                    BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            };
            String[] params = {
                    barra,
                    Preferences.getInstance().getString("idUsuario", "")
            };
            ControlUnidadesInteractor.readPersona(params,getContext(),requestCallback);
        }
    }
    /**
     * Each row becomes a DniItem. An empty array is turned into a JSONException so it is reported
     * like a malformed reply, which also ensures that showBarcodeDni gets a first element.
     */
    private void showInfoDni(JSONArray data) throws JSONException {
        if (data.length() == 0) {
            throw new JSONException("data vacia");
        }
        dniItems = new ArrayList<>();
        for (int i=0; i<data.length(); i++){
            JSONObject object = data.getJSONObject(i);
            dniItems.add(new DniItem(object.getString("per_nombre"), object.getString("per_apellido"),
                    object.getString("doc_id"), object.getString("doc_vence"), object.getString("per_id")));
        }
        showBarcodeDni(dniItems);
        view.setControlUnidadesItem(dniItems);
    }
    /**
     * Only the first person's details reach the labels and the checkbox, even when several rows
     * match.
     */
    protected void showBarcodeDni(ArrayList<DniItem> list) {
        view.setTextLblNombre(list.get(0).getNombres());
        view.setTextLblApellido(list.get(0).getApellidos());
        view.setTextLblBrevete(list.get(0).getBreveteVence());
        view.setCheckBoxBrevete(list.get(0).getBreveteId());
    }
    /**
     * Requires a prior successful readDni, because the driver slot is read from the first entry of
     * dniItems. No progress dialog is opened here, and success only shows the server message and
     * closes the view.
     */
    public void registrarIngreso(String barra){
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        BaseModalsView.showToast(getContext(), response.getString("message"), Toast.LENGTH_LONG);
                        view.closeOnRegister();
                    } else {
                        // A server-reported failure leaves the screen open and shows msg_error as
                        // a toast.
                        BaseModalsView.showToast(getContext(), response.getString("msg_error"), Toast.LENGTH_LONG);
                    }

                } catch (JSONException errorJSon) {
                    errorJSon.printStackTrace();
                    IngresoRutaRetornoSalidaPresenter.this.dismissProgressDialog();
                    BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                IngresoRutaRetornoSalidaPresenter.this.dismissProgressDialog();
                BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
            }
        };
        String[] params = {
                barra,      //Cód. de barras
                "1",                       //Cód motivo
                "",                        //Comentario
                dniItems.get(0).getPerId(),                        //Cód conductor
                "",                         //Cód auxiliar
                "",                         //Cód ruta
                "",                         //Placa
                Preferences.getInstance().getString("idUsuario", "")
        };
        ControlUnidadesInteractor.registrarControl(params,getContext(),requestCallback);
    }
    /**
     * Needs no person lookup: every slot except the barcode, the fixed second value and the user
     * id is empty, so this can be called before readDni has run.
     */
    public void registrarSalidaCorta(String barra){
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        BaseModalsView.showToast(getContext(), response.getString("message"), Toast.LENGTH_LONG);
                        view.closeOnRegister();
                    } else {
                        BaseModalsView.showToast(getContext(), response.getString("msg_error"), Toast.LENGTH_LONG);
                    }

                } catch (JSONException errorJSon) {
                    errorJSon.printStackTrace();
                    IngresoRutaRetornoSalidaPresenter.this.dismissProgressDialog();
                    BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                IngresoRutaRetornoSalidaPresenter.this.dismissProgressDialog();
                BaseModalsView.showToast(getContext(), R.string.json_object_exception, Toast.LENGTH_LONG);
            }
        };
        String[] params = {
                barra,      //Cód. de barras
                "3",                       //Cód motivo
                "",                        //Comentario
                "",                        //Cód conductor
                "",                         //Cód auxiliar
                "",                         //Cód ruta
                "",                         //Placa
                Preferences.getInstance().getString("idUsuario", "")
        };
        ControlUnidadesInteractor.registrarControl(params,getContext(),requestCallback);
    }
}
