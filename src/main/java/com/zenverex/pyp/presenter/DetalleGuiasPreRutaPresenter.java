/*
 * Shows the guides of one pre-route. The constructor reads idPreRuta from the extras and at once
 * requests that pre-route's guides behind a modal progress dialog. A successful, non-empty
 * response becomes DetalleGuiaPreRutaItem rows, handed to the view in one call. An empty array, a
 * server error, malformed JSON or a network error instead vibrate the device and show a toast. No
 * refresh path is offered, so the list loads once per presenter.
 */
package com.zenverex.pyp.presenter;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.AsignacionRutaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.DetalleGuiaPreRutaItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.DetalleGuiasPreRutaView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetalleGuiasPreRutaPresenter {

    private DetalleGuiasPreRutaView view;
    /**
     * Pre-route id from the "idPreRuta" extra, sent as the first request parameter.
     */
    private String idPreRuta;

    public DetalleGuiasPreRutaPresenter(DetalleGuiasPreRutaView view, Bundle extras) {
        this.view = view;
        this.idPreRuta = extras.getString("idPreRuta");
        init();
    }

    private void init() {
        selectGuiasPreRutaRequest();
    }

    /**
     * Offline, nothing is requested and no message is shown, so the screen stays empty.
     */
    private void selectGuiasPreRutaRequest() {
        if (CommonUtils.validateConnectivity(view.getContextView())) {
            ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_cargando);
                }
            });

            RequestCallback mCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // The dialog is hidden first so it closes whatever the parse outcome. The
                        // catch branch hides it again.
                        BaseModalsView.hideProgressDialog();
                        if (response.getBoolean("success")) {
                            // With an empty array showGuias is never called, so the view keeps
                            // whatever it showed before.
                            if (response.getJSONArray("data").length() > 0) {
                                processDataGuias(response.getJSONArray("data"));
                            } else {
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), "Actualmente no hay datos.", Toast.LENGTH_LONG);
                            }

                        } else if (response.getString("code_error").equals("-1")) {
                            CommonUtils.vibrateDevice(view.getContextView(), 100);
                            BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);

                        } else {
                            CommonUtils.vibrateDevice(view.getContextView(), 100);
                            BaseModalsView.showToast(view.getContextView(), "Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ")", Toast.LENGTH_LONG);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        BaseModalsView.hideProgressDialog();
                        CommonUtils.vibrateDevice(view.getContextView(), 100);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    CommonUtils.vibrateDevice(view.getContextView(), 100);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };

            // The second parameter is the stored "idUsuario" preference, or an empty string if it
            // is absent.
            String idTurno = Preferences.getInstance().getString("idUsuario", "");

            String[] parameters = new String[]{idPreRuta, idTurno};
            AsignacionRutaInteractor.selectGuiasPreRuta(parameters, mCallback);
        }

    }

    /**
     * Each object must carry all eight fields. A missing one throws JSONException before
     * showGuias, so the partial list is dropped and the caller shows the json_object_exception
     * toast.
     */
    private void processDataGuias(JSONArray data) throws JSONException {
        ArrayList<DetalleGuiaPreRutaItem> guiasItems = new ArrayList<>();

        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);

            guiasItems.add(new DetalleGuiaPreRutaItem(
                    object.getString("ordinal"),
                    object.getString("ordinal_scn"),
                    object.getString("wyb"),
                    object.getString("tot_piezas"),
                    object.getString("pza_barra"),
                    object.getString("cod_rastreo"),
                    object.getString("shipper"),
                    object.getString("cliente")
                    )
            );
        }

        view.showGuias(guiasItems);
    }
}
