/*
 * Loads the pre-routes for the user stored in Preferences, shows them in an AsignacionRutaView,
 * and acts as the adapter's listener for the three buttons on each row. The request runs at
 * construction with a progress dialog and on swipe refresh without one; the flag passed down
 * decides which loading indicator hideViewLoading removes. A non-empty response replaces
 * preRutaItems, which the button handlers index by row position to open the assign dialog or the
 * guide and map screens.
 */
package com.zenverex.pyp.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.AsignacionRutaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.DetalleGuiasPreRutaActivity;
import com.zenverex.pyp.ui.MapaGuiasPreRutaActivity;
import com.zenverex.pyp.ui.adapter.AsignacionPreRutaAdapter;
import com.zenverex.pyp.ui.dialogs.AsignarPreRutaDialog;
import com.zenverex.pyp.ui.model.AsignacionPreRutaItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.AsignacionRutaView;
import com.zenverex.pyp.view.BaseModalsView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsignacionRutaPresenter implements AsignacionPreRutaAdapter.OnPreRutaItemClickListener {

    private AsignacionRutaView view;

    /**
     * Null until the first non-empty response is parsed. The button handlers index it by adapter
     * position, so rows must come from the last list passed to showPreRutas.
     */
    private ArrayList<AsignacionPreRutaItem> preRutaItems;

    public AsignacionRutaPresenter(AsignacionRutaView view) {
        this.view = view;
        init();
    }

    private void init() {
        selectPreRutasRequest(true);
    }

    // region ITEM

    @Override
    public void onClickBtnAsignarRuta(View view, int position) {
        // The parameter named view shadows the field, hence this.view for the context;
        // getContextView must return an AppCompatActivity for the casts here and below.
        AsignarPreRutaDialog.newInstance(
                preRutaItems.get(position).getIdPreRuta(),
                preRutaItems.get(position).getIdZona()

        ).show(((AppCompatActivity) this.view.getContextView()).getSupportFragmentManager(), "AsignarPreRutaDialog");
    }

    @Override
    public void onClickBtnGuias(View view, int position) {
        Intent intent = new Intent(this.view.getContextView(), DetalleGuiasPreRutaActivity.class);
        // Only the pre-route id is passed; the guide and map screens both receive it under the key
        // idPreRuta.
        intent.putExtra("idPreRuta", preRutaItems.get(position).getIdPreRuta());
        this.view.getContextView().startActivity(intent);
        ((AppCompatActivity) this.view.getContextView()).overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
    }

    @Override
    public void onClickBtnMapa(View view, int position) {
        Intent intent = new Intent(this.view.getContextView(), MapaGuiasPreRutaActivity.class);
        intent.putExtra("idPreRuta", preRutaItems.get(position).getIdPreRuta());
        this.view.getContextView().startActivity(intent);
        ((AppCompatActivity) this.view.getContextView()).overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
    }

    // endregion ITEM

    public void onSwipeRefresh() {
        selectPreRutasRequest(false);
    }


    // region [SERVICES]

    private void selectPreRutasRequest(final boolean showProgresDialog) {
        if (CommonUtils.validateConnectivity(view.getContextView())) {
            if (showProgresDialog) {
                ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_cargando);
                    }
                });
            }
            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // The indicator is hidden before parsing, so it is gone on every path that
                        // reaches onSuccess.
                        hideViewLoading(showProgresDialog);
                        if (response.getBoolean("success")) {
                            // An empty data array leaves preRutaItems and the shown list as they
                            // were and only changes the title text.
                            if (response.getJSONArray("data").length() > 0) {
                                processDataPreRutas(response.getJSONArray("data"));
                            } else {
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                view.setLblMsgTitle("No hay pre rutas disponibles.");
                            }
                        } else {
                            // code_error "-1" shows the server message alone. Any other code is
                            // appended, e.g. message X with code 5 shows "Error: X (5)".
                            if (response.getString("code_error").equals("-1")) {
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                            } else {
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), "Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ")", Toast.LENGTH_LONG);
                            }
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
            AsignacionRutaInteractor.selectPreRutas(new String[]{
                    Preferences.getInstance().getString("idUsuario", "") //... idUsuario
            }, requestCallback);
        } else if (!showProgresDialog) {
            hideViewLoading(false);
        }
    }

    // endregion [SERVICES]

    private void processDataPreRutas(JSONArray preRutasArray) throws JSONException {
        // A new list is built each time rather than cleared, so the list handed to the view
        // earlier is not altered.
        preRutaItems = new ArrayList<>();
        for (int i = 0; i < preRutasArray.length(); i++) {
            JSONObject preRuta = preRutasArray.getJSONObject(i);
            // flag_ruta is parsed to int; a non-numeric value throws NumberFormatException, which
            // the JSONException catch in the callback does not handle.
            preRutaItems.add(new AsignacionPreRutaItem(
                    preRuta.getString("prou_id"),
                    preRuta.getString("nom_grupo"),
                    preRuta.getString("distrito"),
                    preRuta.getString("zon_id"),
                    preRuta.getString("zona"),
                    preRuta.getString("tot_paradas"),
                    preRuta.getString("guias"),
                    preRuta.getString("peso"),
                    preRuta.getString("piezas"),
                    preRuta.getString("volumen"),
                    Integer.parseInt(preRuta.getString("flag_ruta"))
            ));
        }
        view.showPreRutas(preRutaItems);
        // The title carries the count, e.g. three rows give "Pre Rutas (3)".
        view.setLblMsgTitle("Pre Rutas (" + preRutaItems.size() + ")");
    }

    /**
     * Hides whichever indicator the request showed: the progress dialog for the first load, the
     * swipe layout for a refresh.
     */
    private void hideViewLoading(boolean showProgresDialog) {
        if (showProgresDialog)
            BaseModalsView.hideProgressDialog();
        else
            view.setVisibilitySwipeRefreshLayout(false);
    }

}
