/*
 * Drives a screen that lists the ContenedorPlanViajeItem rows of one travel plan, identified by
 * idPlanDeViaje. The constructor treats the view as its AppCompatActivity, reads idPlanDeViaje
 * from the launching intent's "args" bundle and loads the list at once. getContenedores sends the
 * plan id and the stored user id through GestionPlanViajeInteractor. Its callback turns the "data"
 * array into items for the view, or shows the server's msg_error. updateContenedores and
 * updatePlanViajeTerrestre post changes and, on success, call getContenedores again, so after a
 * successful save the list is refetched rather than patched locally.
 */
package com.zenverex.pyp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.GestionPlanViajeInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.AgregarContenedorPlanViajeActivity;
import com.zenverex.pyp.ui.model.ContenedorPlanViajeItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.ContenedoresPlanDeViajeView;

import java.util.ArrayList;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContenedoresPlanDeViajePresenter {


    /**
     * The view is kept twice: here as the interface for UI calls, and below cast to the activity
     * for intents, extras and transitions; both fields refer to the same object.
     */
    private ContenedoresPlanDeViajeView view;
    private AppCompatActivity activity;
    /**
     * Filled by init from the launching intent; it is sent as the first request element and passed
     * on to the add screen.
     */
    private String idPlanDeViaje = "";


    public ContenedoresPlanDeViajePresenter(ContenedoresPlanDeViajeView view) {
        this.view = view;
        // The cast requires every ContenedoresPlanDeViajeView handed in to be an
        // AppCompatActivity; any other implementation fails here with ClassCastException.
        this.activity = (AppCompatActivity) view;
        // init runs inside the constructor, so the presenter must be built after the activity has
        // its intent, and the first request starts as soon as the presenter exists.
        init();
    }

    private void init() {
        Intent intent = activity.getIntent();
        // Precondition: the activity is started with extras holding a Bundle under "args" that
        // contains "idPlanDeViaje"; onClickAgregarContenedores builds exactly this shape for the
        // next screen.
        Bundle bundle = intent.getExtras().getBundle("args");
        idPlanDeViaje = bundle.getString("idPlanDeViaje");
        // The first load passes true so the code turns the refresh indicator on, since no user
        // swipe triggered it.
        getContenedores(true);

    }

    /**
     * Called from a pull-to-refresh gesture, where the indicator is already showing, so the
     * indicator is not switched on again; each callback path of getContenedores turns it off.
     */
    public void onSwipeRefresh() {
        getContenedores(false);
    }

    public void getContenedores(boolean showProgress) {
        // Without connectivity no request is made, and the only effect is switching the indicator
        // off in the else branch, so a swipe while offline just stops spinning and shows no
        // message.
        if (CommonUtils.validateConnectivity(view.getContextView())) {
            if (showProgress) {
                view.setVisibilitySwipeRefreshLayout(showProgress);
            }
            RequestCallback request = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    // Turned off before parsing so the indicator clears on both the data path and
                    // the msg_error path.
                    view.setVisibilitySwipeRefreshLayout(false);
                    try {
                        // A missing or non-boolean "success" throws JSONException, which lands in
                        // the catch below and shows the generic json_object_exception message.
                        boolean success = response.getBoolean("success");
                        if (success) {
                            JSONArray dataArray = response.getJSONArray("data");
                            showContenedores(dataArray);
                        } else {
                            String msg_error = response.getString("msg_error");
                            BaseModalsView.showToast(view.getContextView(), msg_error, Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setVisibilitySwipeRefreshLayout(false);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);

                    }
                }

                @Override
                public void onError(VolleyError error) {
                    view.setVisibilitySwipeRefreshLayout(false);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                }

            };
            // Request order matters to the interactor: plan id first, then the stored user id,
            // which falls back to an empty string when none is saved.
            String[] arrayRequest = {idPlanDeViaje, Preferences.getInstance().getString("idUsuario", "")};
            GestionPlanViajeInteractor.getContenedoresByPlanViaje(arrayRequest ,request);
        } else {
            view.setVisibilitySwipeRefreshLayout(false);
        }
    }

    /**
     * Posts a caller-built arrayRequest without the connectivity check that getContenedores makes.
     * On success it reloads with the indicator shown; on a msg_error reply the indicator is left
     * as it was.
     */
    public void updateContenedores(String[] arrayRequest) {
        RequestCallback request = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    boolean success = response.getBoolean("success");
                    if (success) {
                        BaseModalsView.showToast(view.getContextView(), "Datos grabados correctamente", Toast.LENGTH_LONG);
                        getContenedores(true);
                    } else {
                        String msg_error = response.getString("msg_error");
                        BaseModalsView.showToast(view.getContextView(), msg_error, Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.setVisibilitySwipeRefreshLayout(false);
                    BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                view.setVisibilitySwipeRefreshLayout(false);
                BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };
        GestionPlanViajeInteractor.updateContenedoresPlanViaje(arrayRequest,request);
    }

    /**
     * Starts the add screen with the same "args" bundle layout that init reads, so that screen can
     * read idPlanDeViaje the same way.
     */
    public void onClickAgregarContenedores() {
        Intent intent = new Intent(activity, AgregarContenedorPlanViajeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("idPlanDeViaje",idPlanDeViaje);
        intent.putExtra("args",bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }


    /**
     * Builds one ContenedorPlanViajeItem per element of dataArray. If a single element lacks any
     * of the read keys, JSONException is thrown and no list reaches the view; an empty array
     * yields an empty list.
     */
    private void showContenedores(JSONArray dataArray) throws JSONException {
        ArrayList<ContenedorPlanViajeItem> contenedorPlanViajeItems = new ArrayList<>();
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject data = dataArray.getJSONObject(i);
            ContenedorPlanViajeItem contenedorPlanViajeItem;
            // The first four arguments are fixed to "0" and the last to false. Origin and
            // destination are lowercased and then capitalized word by word, so "SAN ISIDRO"
            // becomes "san isidro" and then "San Isidro".
            contenedorPlanViajeItems.add(contenedorPlanViajeItem = new ContenedorPlanViajeItem("0",
                    "0",
                    "0",
                    "0",
                    data.getString("contenedor"),
                    WordUtils.capitalize(data.getString("nombre_origen").toLowerCase()),
                    WordUtils.capitalize(data.getString("parada_destino").toLowerCase()),
                    data.getString("nro_orden"),
                    data.getString("commodity"),
                    data.getString("peso_latam"),
                    data.getString("bultos_latam"),
                    data.getString("bultos_latam_adm"),
                    data.getString("stop_id"),
                    data.getString("des_id"),
                    data.getString("prov_codigo"),
                    data.getString("tvia_id"),
                    data.getString("flag_fecha"),
                    data.getString("nombre_paquete"),
                    false));
        }
        // Handed to the view only after every element has parsed, so a parse error never leaves a
        // partial list on screen.
        view.showContenedores(contenedorPlanViajeItems);
    }

    /**
     * Sends fecha, hora, est and estav with the stored user id through updateFechaPlanViaje. On
     * success it reloads the list with showProgress false.
     */
    public void updatePlanViajeTerrestre(String fecha, String hora, String est, int estav, int pos) {
        RequestCallback request = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                try {
                    if (obj.getBoolean("success")) {
                        BaseModalsView.showToast(view.getContextView(), "Datos guardados correctamente.", Toast.LENGTH_LONG);
                        getContenedores(false);
                    } else {
                        String msg_error = obj.getString("msg_error");
                        BaseModalsView.showToast(view.getContextView(), msg_error, Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.setVisibilitySwipeRefreshLayout(false);
                    BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);

                }
            }

            @Override
            public void onError(VolleyError error) {
                view.setVisibilitySwipeRefreshLayout(false);
                BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };
        // Fixed slot order for the interactor: estav as a string, est, fecha, hora, user id; for
        // example estav 2 becomes "2" in slot 0.
        String[] req = new String[5];
        req[0] = String.valueOf(estav);
        req[1] = est;
        req[2] = fecha;
        req[3] = hora;
        req[4] = Preferences.getInstance().getString("idUsuario", "");
        GestionPlanViajeInteractor.updateFechaPlanViaje(req,request);
    }

}
