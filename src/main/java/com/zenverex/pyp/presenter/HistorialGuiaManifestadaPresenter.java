/*
 * Lists the manifested guides of one route, whose id arrives in the launching intent, and lets the
 * user delete the guide on the current pager page. Data is loaded on start and on swipe refresh.
 * On success, SaveData parses the JSON array into guiasManifestadas in doInBackground, and its
 * onPostExecute starts ShowData, whose onPostExecute hides the refresh indicator and shows either
 * the list or an empty-state dialog. The view reports page changes through onPageSelectedChange,
 * which sets the index that deletion uses. A successful delete closes the activity.
 */
package com.zenverex.pyp.presenter;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.HistorialGuiaManifestadaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.model.GuiaManifestadaEntity;
import com.zenverex.pyp.urbanocore.common.AsyncTaskCoroutine;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.HistorialGuiaManifestadaView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Does not extend BaseModalsView; its dialog and toast helpers are called statically instead.
 */
public class HistorialGuiaManifestadaPresenter {

    private HistorialGuiaManifestadaView view;
    private AppCompatActivity activity;

    private String idRuta = "";
    /**
     * Shared by SaveData, which refills it, ShowData, which displays it, and the delete action,
     * which indexes it by the current page.
     */
    private List<GuiaManifestadaEntity> guiasManifestadas = new ArrayList<>();
    /**
     * Stays 0 until the view reports a page change, so without those calls deletion targets the
     * first guide.
     */
    private int currentPositionViewPager = 0;

    public HistorialGuiaManifestadaPresenter(HistorialGuiaManifestadaView view) {
        this.view = view;
        this.activity = (AppCompatActivity) view;
        init();
    }

    private void init() {
        // The activity must be started with a bundle under "args" that holds "idRuta"; otherwise
        // this chain of calls throws NullPointerException.
        idRuta = this.activity.getIntent().getExtras().getBundle("args").getString("idRuta");
        loadGuiasManifestadas(true);
    }

    public void onPageSelectedChange(int currentPositionViewPager) {
        this.currentPositionViewPager = currentPositionViewPager;
    }

    public void onSwipeRefresh() {
        loadGuiasManifestadas(false);
    }

    /**
     * Asks for confirmation first. "Yes" sends the delete only when connectivity is available and
     * does nothing otherwise; "No" just closes the dialog.
     */
    public void eliminarGuiaManifestada() {

        BaseModalsView.showAlertDialog(activity, R.string.activity_historial_guia_man_title_eliminar_guia,
                R.string.activity_historial_guia_man_msg_eliminar_guia, R.string.text_si,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (CommonUtils.validateConnectivity(activity)) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted to the UI thread so the dialog is created there.
                                    BaseModalsView.showProgressDialog(activity, R.string.text_cargando);
                                }
                            });

                            RequestCallback requestCallback = new RequestCallback() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    BaseModalsView.hideProgressDialog();

                                    try {
                                        if (response.getBoolean("success")) {
                                            BaseModalsView.showToast(activity, R.string.activity_historial_guia_man_msg_guia_eliminada_correctamente, Toast.LENGTH_SHORT);
                                            // Finishing the activity returns to the previous
                                            // screen instead of reloading this list.
                                            activity.finish();
                                        } else
                                            BaseModalsView.showToast(activity, response.getString("msg_error"), Toast.LENGTH_SHORT);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        BaseModalsView.hideProgressDialog();
                                        BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_SHORT);
                                    }
                                }

                                @Override
                                public void onError(VolleyError error) {
                                    error.printStackTrace();
                                    BaseModalsView.hideProgressDialog();
                                    BaseModalsView.showToast(activity, R.string.volley_error_message, Toast.LENGTH_SHORT);
                                }
                            };

                            // Sends the detail id of the guide on the current page together with
                            // the user id.
                            HistorialGuiaManifestadaInteractor.deleteGuiaManifestada(new String[]{
                                    guiasManifestadas.get(currentPositionViewPager).getManIdDet(),
                                    Preferences.getInstance().getString("idUsuario", "")
                            }, requestCallback);
                        }
                    }
                },
                R.string.text_no,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Without connectivity no message is shown and the refresh indicator is hidden. Swipe refresh
     * passes false, so only the first load forces the refresh indicator on.
     */
    private void loadGuiasManifestadas(final boolean showProgressBar) {
        if (CommonUtils.validateConnectivity(activity)) {
            // With true, this turns the refresh indicator on; with false, the indicator keeps
            // whatever state the swipe gesture gave it.
            showProgressBar(showProgressBar);

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            // Parsing moves to SaveData; the indicator stays on until ShowData
                            // hides it.
                            new SaveData().execute(response.getJSONArray("data"));
                        } else {
                            view.setVisibilitySwipeRefreshLayout(false);
                            BaseModalsView.showToast(activity, response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setVisibilitySwipeRefreshLayout(false);
                        BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.setVisibilitySwipeRefreshLayout(false);
                    BaseModalsView.showToast(activity, R.string.volley_error_message, Toast.LENGTH_SHORT);
                }
            };

            HistorialGuiaManifestadaInteractor.getGuiasManifestadas(new String[]{
                    Preferences.getInstance().getString("codigoProvincia", ""),
                    idRuta,
                    Preferences.getInstance().getString("idUsuario", "")
            }, requestCallback);
        } else {
            view.setVisibilitySwipeRefreshLayout(false);
        }
    }

    /**
     * Can only switch the indicator on; the callbacks and ShowData are responsible for switching
     * it off.
     */
    private void showProgressBar(boolean isEnabled) {
        if (isEnabled)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibilitySwipeRefreshLayout(true);
                }
            });
    }

    /**
     * doInBackground parses the response. Its onPostExecute starts ShowData even after a parse
     * error, so ShowData then shows whatever guides were added before the failure.
     */
    private class SaveData extends AsyncTaskCoroutine<JSONArray, String> {
        @Override
        public String doInBackground(JSONArray... data) {
            try {
                saveGuiasManifestadas(data[0]);
            } catch (JSONException e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the UI thread because this runs inside doInBackground.
                        view.setVisibilitySwipeRefreshLayout(false);
                        BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                });
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty array is enough, because ShowData ignores its input.
            new ShowData().execute(new JSONObject[]{});
        }

        private void saveGuiasManifestadas(JSONArray guias) throws JSONException {
            // Cleared first so a refresh replaces the old guides instead of adding to them.
            guiasManifestadas.clear();
            Log.d("ACTIVITY", "TOTAL GUIAS MANIFESTADAS: " + guias.length());

            for (int i = 0; i < guias.length(); i++) {
                guiasManifestadas.add(new GuiaManifestadaEntity(
                        guias.getJSONObject(i).getString("man_id"),
                        guias.getJSONObject(i).getString("man_id_detalle"),
                        guias.getJSONObject(i).getString("codigo_rastreo"),
                        guias.getJSONObject(i).getString("guia"),
                        WordUtils.capitalize(guias.getJSONObject(i).getString("nombre").toLowerCase()),
                        WordUtils.capitalize(guias.getJSONObject(i).getString("direccion").toLowerCase()),
                        WordUtils.capitalize(guias.getJSONObject(i).getString("localidad").toLowerCase())
                ));
            }
        }
    }

    /**
     * doInBackground does nothing, so the real work is in onPostExecute. It hides the refresh
     * indicator, then either shows the guides and the button, or shows an alert without a button
     * action and hides the button.
     */
    private class ShowData extends AsyncTaskCoroutine<JSONObject, String> {
        @Override
        public String doInBackground(JSONObject... data) {
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            view.setVisibilitySwipeRefreshLayout(false);

            if (guiasManifestadas.size() > 0) {
                view.showGuiasManifestasdas(guiasManifestadas);
                view.setVisibilityFab(true);
            } else {
                // The empty-state alert is posted to the UI thread, while the button is hidden
                // directly after that.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseModalsView.showAlertDialog(activity,
                                R.string.activity_historial_guia_man_title,
                                R.string.activity_historial_guia_man_msg_no_hay_guias_manifestadas,
                                R.string.text_aceptar,
                                null
                        );
                    }
                });
                view.setVisibilityFab(false);
            }
        }
    }
}
