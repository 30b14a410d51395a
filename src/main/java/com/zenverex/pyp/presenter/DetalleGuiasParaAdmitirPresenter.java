/*
 * Loads a city's list of guide errors from the server, shows it, and lets the user admit the
 * guides of one error so that error drops out of the list. The constructor reads idCiudad from the
 * extras and starts the first load at once, with the modal progress dialog. Swipe-to-refresh
 * repeats the load with the swipe spinner instead. Each load replaces erroresItems with a new list
 * built from the response and hands it to the view. The admit action later looks up rows in that
 * same list by adapter position, so a load must have succeeded before an admit click. Server
 * failures, malformed JSON and network errors each vibrate the device and show a toast.
 */
package com.zenverex.pyp.presenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.PreRutaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.adapter.ErrorGuiaParaAdmitirAdapter;
import com.zenverex.pyp.ui.model.ErrorGuiaParaAdmitirItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.DetalleGuiasParaAdmitirView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetalleGuiasParaAdmitirPresenter implements ErrorGuiaParaAdmitirAdapter.OnErrorItemClickListener {

    private DetalleGuiasParaAdmitirView view;
    /**
     * Rebuilt on every successful load and null until the first one. Indexes here match the
     * adapter positions passed to onClickBtnAdmitir.
     */
    private ArrayList<ErrorGuiaParaAdmitirItem> erroresItems;
    /**
     * City id taken from the "idCiudad" extra and sent as the first parameter of both requests.
     */
    private String idCiudad;

    /**
     * extras must not be null, and the first load starts before the constructor returns.
     */
    public DetalleGuiasParaAdmitirPresenter(DetalleGuiasParaAdmitirView view, Bundle extras) {
        this.view = view;
        this.idCiudad = extras.getString("idCiudad");
        init();
    }

    @Override
    public void onClickBtnAdmitir(View view, int position) {
        // The clicked position is used both to look up the error id to send and, after success, to
        // remove that row.
        admitirGuiasReencaminamientoRequest(position);
    }

    private void init() {
        selectErroresRequest(true);
    }

    public void onSwipeRefresh() {
        selectErroresRequest(false);
    }

    /**
     * showProgresDialog picks the loading indicator. True uses the modal dialog for the first
     * load, false uses the swipe-refresh spinner. With no connectivity, no request is sent and
     * the swipe-refresh spinner is hidden.
     */
    private void selectErroresRequest(final boolean showProgresDialog) {
        if (CommonUtils.validateConnectivity(view.getContextView())) {
            if (showProgresDialog) {
                ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_cargando);
                    }
                });
            }

            RequestCallback mCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // The indicator is hidden before parsing so it closes on every outcome.
                        // The JSONException branch hides it again.
                        hideViewLoading(showProgresDialog);
                        if (response.getBoolean("success")) {
                            // An empty array clears erroresItems and the shown list, then shows
                            // a toast.
                            processDataErrores(response.getJSONArray("data"));
                            if (response.getJSONArray("data").length() == 0) {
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
                        hideViewLoading(showProgresDialog);
                        CommonUtils.vibrateDevice(view.getContextView(), 100);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    hideViewLoading(showProgresDialog);
                    CommonUtils.vibrateDevice(view.getContextView(), 100);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };

            // The stored "idUsuario" preference is sent as the second parameter, or an empty
            // string if none is stored.
            String idTurno = Preferences.getInstance().getString("idUsuario", "");

            String[] parameters = new String[]{idCiudad, idTurno};
            PreRutaInteractor.selectErroresGuiasParaAdmitir(parameters, mCallback);
        } else if (!showProgresDialog) {
            hideViewLoading(false);
        }

    }

    /**
     * Offline, the click is ignored and no message is shown.
     */
    private void admitirGuiasReencaminamientoRequest(final int selectedItem) {
        if (CommonUtils.validateConnectivity(view.getContextView())) {
            ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_reencaminando);
                }
            });

            RequestCallback mCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        BaseModalsView.hideProgressDialog();
                        if (response.getBoolean("success")) {
                            // The row is removed only when the user confirms the success alert,
                            // not when the response arrives.
                            BaseModalsView.showAlertDialog(view.getContextView(), "Admitir guías", "Las guías fueron admitidas exitosamente.", "ACEPTAR", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // remove(int) shifts later rows up one place.
                                    // notifyItemRemoved with the same index keeps the adapter in
                                    // step.
                                    erroresItems.remove(selectedItem);
                                    view.notifyItemRemoved(selectedItem);
                                }
                            });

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

            String idTurno = Preferences.getInstance().getString("idUsuario", "");

            // Parameters in order are the city id, the selected error's id and the stored user id.
            String[] parameters = new String[]{idCiudad, erroresItems.get(selectedItem).getIdError(), idTurno};
            PreRutaInteractor.admitirGuiasReencaminamiento(parameters, mCallback);
        }

    }

    /**
     * Builds a new list instead of clearing the old one, so the previous list object is left as it
     * was and the new one goes to showErrores. flag is parsed as an integer and becomes true only
     * when it equals 1: "1" gives true, while "0" or "2" give false.
     */
    private void processDataErrores(JSONArray data) throws JSONException {
        erroresItems = new ArrayList<>();

        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);

            erroresItems.add(new ErrorGuiaParaAdmitirItem(object.getString("id_error"), object.getString("descri_error"), object.getString("cantidad"), Integer.parseInt(object.getString("flag")) == 1));
        }

        view.showErrores(erroresItems);
    }

    /**
     * True hides the modal dialog and false hides the swipe-refresh spinner, matching the
     * indicator that selectErroresRequest showed.
     */
    private void hideViewLoading(boolean showProgresDialog) {
        if (showProgresDialog) {
            BaseModalsView.hideProgressDialog();
        } else {
            view.setVisibilitySwipeRefreshLayout(false);
        }
    }

}
