/*
 * Drives a screen that builds a delivery manifest by scanning guide barcodes, either for a route
 * passed in by the launching intent or for a new route whose vehicle, courier, zone and area the
 * user picks from spinners. Construction registers a local broadcast receiver for scan results,
 * reads the route id from the intent and starts the list loads. Picking an area is what feeds
 * loadZonaArea and loadCourierArea, and each scan goes through readBarra to the interactor with
 * the route, the barcode and the chosen ids. Every spinner list keeps a "SELECCIONE" placeholder
 * at index 0, so a spinner position p maps to entity p - 1. onDestroyActivity must be called to
 * undo the receiver registration made in init.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.GenerarManifiestoInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.model.AreaEntity;
import com.zenverex.pyp.presenter.model.CourierSalidaRutaEntity;
import com.zenverex.pyp.presenter.model.ManifiestoEntity;
import com.zenverex.pyp.presenter.model.UnidadEntity;
import com.zenverex.pyp.presenter.model.ZonaEntity;
import com.zenverex.pyp.ui.HistorialGuiaManifestadaActivity;
import com.zenverex.pyp.ui.dialogs.AlertaGuiaDevolucionShipperDialog;
import com.zenverex.pyp.urbanocore.common.AsyncTaskCoroutine;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.GenerarManifiestoView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state shared by the async callbacks: each entity list is paired with a display list of
 * strings, and the presenter's position fields index into those display lists.
 */
public class GenerarManifiestoPresenter {

    private final String TAG = GenerarManifiestoPresenter.class.getSimpleName();
    /**
     * view and activity are the same object, because the constructor casts view to
     * AppCompatActivity, so any GenerarManifiestoView given here must be an AppCompatActivity or
     * the cast throws ClassCastException.
     */
    private GenerarManifiestoView view;
    private AppCompatActivity activity;
    /**
     * The entity lists hold the parsed server rows, and their order must match the display lists
     * below after the placeholder: display item i + 1 is entity i.
     */
    private List<CourierSalidaRutaEntity> couriersEntities = new ArrayList<>();
    private List<UnidadEntity> unidadesEntities = new ArrayList<>();
    private List<ZonaEntity> zonasEntities = new ArrayList<>();
    private List<AreaEntity> areaList = new ArrayList<>();
    /**
     * The display lists are rebuilt on each load by clearing them, adding "SELECCIONE" and then
     * appending one label per entity.
     */
    private List<String> couriersItems = new ArrayList<>();
    private List<String> unidadesItems = new ArrayList<>();
    private List<String> zonasItems = new ArrayList<>();
    private List<String> areasItems = new ArrayList<>();

    /**
     * Created in the constructor and registered in init, so it must exist before init runs.
     */
    private BroadcastReceiver resultScannReceiver;
    /**
     * Stays "0" until either the intent supplies a route or a successful scan stores the server's
     * id_route value, and every scan request sends the current value.
     */
    private String idRuta = "0";
    /**
     * True only when the launching intent carried a non-empty idRuta; it skips the selection
     * checks in readBarra and keeps the history menu option visible.
     */
    private boolean existRuta = false;
    /**
     * Position 0 on any of these four fields means the placeholder, which readBarra treats as
     * nothing selected.
     */
    private int positionSelectedCourier = 0;
    private int positionSelectedUnidad = 0;
    private int positionSelectedZona = 0;
    private int positionSelectedArea = 0;
    /**
     * Pre-incremented when a scan succeeds, so the first successful guide shows "1", the second
     * "2", and it never resets while this presenter lives.
     */
    private int totalEscaneados = 0;

    public GenerarManifiestoPresenter(GenerarManifiestoView view) {
        this.view = view;
        this.activity = (AppCompatActivity) view;
        resultScannReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The manifest id is read from the shared ManifiestoEntity instance at the moment
                // the broadcast arrives, not when the receiver is created.
                int id_manifiesto = ManifiestoEntity.getInstance().getIdManifiesto();
                // The barcode text comes from the "value" extra of the broadcast.
                processBarra(intent.getStringExtra("value"), id_manifiesto);
            }
        };
        // Called last, after the receiver exists, because init registers it.
        init();
    }

    private void init() {
        // Only local broadcasts with exactly this action string reach processBarra.
        LocalBroadcastManager.getInstance(activity).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
        // The launching intent must carry an "args" bundle holding an "idRuta" string, and an
        // empty string selects the new-route mode with the general-data box shown.
        if (activity.getIntent().getExtras().getBundle("args").getString("idRuta").length() > 0) {
            idRuta = activity.getIntent().getExtras().getBundle("args").getString("idRuta");
            existRuta = true;
            view.setVisibilityBoxDatosGenerales(View.GONE);
        } else {
            view.setVisibilityBoxDatosGenerales(View.VISIBLE);
            // Only the new-route mode needs the vehicle list, since an existing route sends "0"
            // for all selection ids.
            loadData();
        }
        // Areas load in both modes.
        loadAreas();
    }

    /**
     * Positions are recorded as the view reports them and include the placeholder offset; nothing
     * here reloads dependent lists.
     */
    public void onSelectCourier(int position) {
        positionSelectedCourier = position;
    }

    public void onSelectUnidad(int position) {
        positionSelectedUnidad = position;
    }

    public void onSelectZona(int position) {
        positionSelectedZona = position;
    }

    public void onSelectArea(int position) {
        positionSelectedArea = position;
    }

    /**
     * The receiver's entry point and a thin delegate to readBarra.
     */
    public void processBarra(String value, int id_manifiesto) {
        readBarra(value, id_manifiesto);
    }

    public void onActionHistorialGuiasManifestadas() {
        // The history screen receives the current idRuta in an "args" bundle, the same shape this
        // screen reads from its own intent, so after a first scan in new-route mode it gets the
        // server-assigned route.
        Intent intent = new Intent(activity, HistorialGuiaManifestadaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("idRuta", idRuta);
        intent.putExtra("args", bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    /**
     * Only hides the history option; because existRuta never changes after init, the option stays
     * hidden for a new route even once scans have produced an idRuta.
     */
    public void configMenu() {
        if (!existRuta) {
            CommonUtils.setVisibilityOptionMenu(view.getMenu(), R.id.action_historial_guias_manifestadas, false);
        }
    }

    private void loadData() {
        // Without connectivity the method does nothing, with no dialog and no message.
        if (CommonUtils.validateConnectivity(activity)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The progress dialog opened here is closed by the failure branches below or,
                    // on success, by ShowData.onPostExecute at the end of the SaveData and
                    // ShowData chain.
                    BaseModalsView.showProgressDialog(activity, R.string.text_cargando);
                }
            });
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject responses) {
                    try {
                        if (responses.getBoolean("success")) {
                            // Only the "data" object moves to SaveData, which reads its "unidades"
                            // array.
                            new SaveData().execute(responses.getJSONObject("data"));
                        } else {
                            BaseModalsView.hideProgressDialog();
                            BaseModalsView.showToast(activity, responses.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        BaseModalsView.hideProgressDialog();
                        BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    BaseModalsView.showToast(activity, R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };

            // Sent in the order province code then user id; a missing preference is sent as an
            // empty string.
            String[] params = new String[]{
                    Preferences.getInstance().getString("codigoProvincia", ""),
                    Preferences.getInstance().getString("idUsuario", "")
            };
            GenerarManifiestoInteractor.getData(params, callback);
        }
    }

    /**
     * Unlike loadData, it neither checks connectivity nor opens a progress dialog, and a response
     * with success false changes nothing on screen.
     */
    private void loadAreas() {
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject responses) {
                try {
                    if (responses.getBoolean("success")) {
                        JSONArray areas = responses.getJSONArray("data");
                        // Clearing before refilling keeps areaList aligned with areasItems, which
                        // loadZonaArea, loadCourierArea and readBarra all index with position - 1.
                        areaList.clear();
                        for (int i = 0; i < areas.length(); i++) {
                            JSONObject area = areas.getJSONObject(i);
                            AreaEntity areaEntity = new AreaEntity(
                                    area.getString("id_area"),
                                    area.getString("area_nombre")
                            );
                            areaList.add(areaEntity);
                        }
                        areasItems.clear();
                        areasItems.add("SELECCIONE");
                        for (AreaEntity areaEntity : areaList) {
                            areasItems.add(areaEntity.getNombreZona());
                        }
                        view.showAreas(areasItems);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                BaseModalsView.hideProgressDialog();
                BaseModalsView.showToast(activity, R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };

        String[] params = new String[]{
                Preferences.getInstance().getString("idUsuario", "")
        };
        GenerarManifiestoInteractor.getAreaUsuario(params, callback);
    }

    /**
     * position is the area spinner position and must be at least 1, because position 0 would make
     * areaList.get(-1) throw; for example position 2 sends the id of areaList.get(1).
     */
    public void loadZonaArea(int position) {
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject responses) {
                try {
                    if (responses.getBoolean("success")) {
                        JSONArray zonas = responses.getJSONArray("data");
                        zonasEntities.clear();
                        for (int i = 0; i < zonas.length(); i++) {
                            JSONObject zona = zonas.getJSONObject(i);
                            zonasEntities.add(new ZonaEntity(
                                    zona.getString("zon_id"),
                                    zona.getString("zon_codigo"),
                                    zona.getString("zon_tipo"),
                                    zona.getString("cua_id")
                            ));
                        }
                        // positionSelectedZona is not reset when the list is rebuilt, so it keeps
                        // its old value until the view reports a new selection.
                        zonasItems.clear();
                        zonasItems.add("SELECCIONE");
                        for (int i = 0; i < zonasEntities.size(); i++) {
                            zonasItems.add(zonasEntities.get(i).getCodZona());
                        }
                        view.showZonas(zonasItems);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                BaseModalsView.hideProgressDialog();
                BaseModalsView.showToast(activity, R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };

        // Spinner position 0 is the "SELECCIONE" placeholder
        String[] params = new String[]{
                Preferences.getInstance().getString("codigoProvincia", ""),
                areaList.get(position-1).getIdArea(),
                Preferences.getInstance().getString("idUsuario", "")
        };
        GenerarManifiestoInteractor.getZonaUsuario(params, callback);
    }

    /**
     * Same request shape as loadZonaArea, with province code, area id of entry position - 1 and
     * user id, but it fills the courier lists using the "nombre" field as the label.
     */
    public void loadCourierArea(int position) {
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject responses) {
                try {
                    if (responses.getBoolean("success")) {
                        JSONArray couriers = responses.getJSONArray("data");
                        couriersEntities.clear();
                        for (int i = 0; i < couriers.length(); i++) {
                            JSONObject courier = couriers.getJSONObject(i);
                            couriersEntities.add(new CourierSalidaRutaEntity(
                                    courier.getString("per_id"),
                                    courier.getString("per_codigo"),
                                    courier.getString("prov_codigo"),
                                    courier.getString("nombre")
                            ));
                        }
                        couriersItems.clear();
                        couriersItems.add("SELECCIONE");
                        for (int i = 0; i < couriersEntities.size(); i++) {
                            couriersItems.add(couriersEntities.get(i).getNombre());
                        }
                        view.showCouriers(couriersItems);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                BaseModalsView.hideProgressDialog();
                BaseModalsView.showToast(activity, R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };

        String[] params = new String[]{
                Preferences.getInstance().getString("codigoProvincia", ""),
                areaList.get(position-1).getIdArea(),
                Preferences.getInstance().getString("idUsuario", "")
        };
        GenerarManifiestoInteractor.getCourierUsuario(params, callback);
    }

    public void readBarra(String barra, int id_manifiesto) {
        if (!existRuta) {
            // In new-route mode all four spinners must be off the placeholder and the manifest id
            // non-zero before anything is sent; with an existing route these checks are skipped.
            if (positionSelectedCourier == 0
                    || positionSelectedUnidad == 0
                    || positionSelectedZona == 0
                    || positionSelectedArea == 0
                    || id_manifiesto == 0) {
                BaseModalsView.showToast(activity, R.string.activity_generar_man_seleccione_los_datos, Toast.LENGTH_SHORT);
                CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
                return;
            }
        }
        // A blank or all-whitespace barcode gets a toast and the error sound, while a missing
        // connection gets only the error sound.
        if (barra.trim().length() > 0) {
            if (CommonUtils.validateConnectivity(activity)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseModalsView.showProgressDialog(activity, R.string.text_escaneando_guia);
                    }
                });
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onSuccess(JSONObject responses) {
                        // The dialog is hidden first so every outcome below runs with it closed.
                        BaseModalsView.hideProgressDialog();
                        try {
                            // Clearing and refocusing the input before parsing means the barcode
                            // field is emptied for all results, including a later JSON failure.
                            clearBarra();
                            if (responses.getBoolean("success")) {
                                JSONArray datas = responses.getJSONArray("data");
                                // Only the first row of the "data" array is read.
                                JSONObject data = datas.getJSONObject(0);
                                // The error_sql value picks the branch: 0 shows the guide, 12
                                // opens the return-to-shipper dialog with error_info, and any
                                // other number shows error_info as a plain error.
                                if (Integer.valueOf(data.getString("error_sql")) == 0) {
                                    // Storing the server's route id makes every later scan send it
                                    // as the first parameter, so the guides group under that
                                    // route.
                                    idRuta = data.getString("id_ruta");
                                    view.setDatosGuia(
                                            data.getString("guia"),
                                            data.getString("man_id"),
                                            data.getString("codigo_rastreo"),
                                            WordUtils.capitalize(data.getString("nombre").toLowerCase()),
                                            WordUtils.capitalize(data.getString("direccion").toLowerCase()),
                                            WordUtils.capitalize(data.getString("localidad").toLowerCase()),
                                            String.valueOf(++totalEscaneados)
                                    );
                                    // After a successful scan the selections are locked, so later
                                    // scans send the same vehicle, courier, zone and area.
                                    view.disableSpinnersDatosGenerales();
                                } else if (Integer.valueOf(data.getString("error_sql")) == 12){
                                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                    AlertaGuiaDevolucionShipperDialog alertaGuiaDevolucionShipperDialog = AlertaGuiaDevolucionShipperDialog.newInstance(data.getString("error_info"));
                                    // The dialog is shown through the fragment manager of
                                    // view.getContextView(), which must therefore be an
                                    // AppCompatActivity.
                                    alertaGuiaDevolucionShipperDialog.show(((AppCompatActivity)view.getContextView()).getSupportFragmentManager(), "AlertaGuiaDevolucionShipperDialog");
                                } else {
                                    CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
                                    view.showMsgError(data.getString("error_info"));
                                }
                            } else {
                                CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
                                // A code_error of "-1" shows msg_error alone; any other code is
                                // appended, so msg_error "X" with code "5" shows "Error: X (5)".
                                if (responses.getString("code_error").equals("-1")) {
                                    view.showMsgError(responses.getString("msg_error"));
                                } else {
                                    view.showMsgError("Error: " + responses.getString("msg_error") + " (" + responses.getString("code_error") + ")");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            clearBarra();
                            CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
                            BaseModalsView.hideProgressDialog();
                            BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        clearBarra();
                        CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
                        BaseModalsView.hideProgressDialog();
                        BaseModalsView.showToast(activity, R.string.volley_error_message, Toast.LENGTH_LONG);
                    }
                };

                // The order is route id, trimmed barcode, vehicle, courier, zone and area ids,
                // manifest id, user id. In new-route mode idRuta starts as "0" (length 1), so the
                // ids are looked up at position - 1, e.g. positionSelectedUnidad 3 gives
                // unidadesEntities.get(2), and the checks above keep every position at 1 or more.
                // With an existing route all four are sent as "0".
                String[] params = new String[]{
                        idRuta,
                        barra.trim(),
                        (!existRuta && idRuta.length() != 0) ? unidadesEntities.get(positionSelectedUnidad - 1).getIdUnidad() : "0",
                        (!existRuta && idRuta.length() != 0) ? couriersEntities.get(positionSelectedCourier - 1).getIdPersonal() : "0",
                        (!existRuta && idRuta.length() != 0) ? zonasEntities.get(positionSelectedZona - 1).getIdZona() : "0",
                        (!existRuta && idRuta.length() != 0) ? areaList.get(positionSelectedArea - 1).getIdArea() : "0",
                        String.valueOf(id_manifiesto),
                        Preferences.getInstance().getString("idUsuario", "")
                };
                GenerarManifiestoInteractor.readBarra(params, callback);
            } else {
                CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
            }
        } else {
            BaseModalsView.showToast(activity, R.string.activity_admision_paquete_msg_ingrese_barra_correctamente, Toast.LENGTH_SHORT);
            CommonUtils.playAlertErrorScanBarcode(activity, R.raw.scan_barcode_error);
        }
    }

    /**
     * Parses the vehicle list in doInBackground, then onPostExecute starts ShowData, which builds
     * the labels and closes the progress dialog.
     */
    private class SaveData extends AsyncTaskCoroutine<JSONObject, String> {
        @Override
        public String doInBackground(JSONObject... data) {
            try {
                // Only the "unidades" array is parsed. On a JSON error the dialog is closed and a
                // toast shown from the UI thread, yet onPostExecute still runs ShowData with
                // whatever entries were added before the failure.
                saveUnidades(data[0].getJSONArray("unidades"));
            } catch (JSONException e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseModalsView.hideProgressDialog();
                        BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                });
            }
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            new ShowData().execute();
        }

        private void saveCouriers(JSONArray couriers) throws JSONException {
            couriersEntities.clear();
            for (int i = 0; i < couriers.length(); i++) {
                JSONObject courier = couriers.getJSONObject(i);
                couriersEntities.add(new CourierSalidaRutaEntity(
                        courier.getString("per_id"),
                        courier.getString("per_codigo"),
                        courier.getString("prov_codigo"),
                        courier.getString("nombre")
                ));
            }
        }

        /**
         * Clears and refills unidadesEntities from und_id, tipo_und, und_placa and sne_manager,
         * stopping at the first malformed row with the earlier rows kept.
         */
        private void saveUnidades(JSONArray unidades) throws JSONException {
            unidadesEntities.clear();
            for (int i = 0; i < unidades.length(); i++) {
                JSONObject unidad = unidades.getJSONObject(i);
                unidadesEntities.add(new UnidadEntity(
                        unidad.getString("und_id"),
                        unidad.getString("tipo_und"),
                        unidad.getString("und_placa"),
                        unidad.getString("sne_manager")
                ));
            }
        }

        private void saveRutas(JSONArray rutas) throws JSONException {
            zonasEntities.clear();
            for (int i = 0; i < rutas.length(); i++) {
                JSONObject ruta = rutas.getJSONObject(i);
                zonasEntities.add(new ZonaEntity(
                        ruta.getString("zon_id"),
                        ruta.getString("zon_codigo"),
                        ruta.getString("zon_tipo"),
                        ruta.getString("cua_id")
                ));
            }
        }
    }

    /**
     * Builds unidadesItems as the placeholder followed by each vehicle's plate in entity order,
     * then hands it to the view and closes the progress dialog opened by loadData.
     */
    private class ShowData extends AsyncTaskCoroutine<JSONObject, String> {
        @Override
        public String doInBackground(JSONObject... data) {
            unidadesItems.clear();
            unidadesItems.add("SELECCIONE");

            for (int i = 0; i < unidadesEntities.size(); i++) {
                unidadesItems.add(unidadesEntities.get(i).getPlaca());
            }
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            view.showUnidades(unidadesItems);
            BaseModalsView.hideProgressDialog();
            // An empty vehicle list leaves only the placeholder in the spinner, so in new-route
            // mode readBarra's selection check can never pass; the alert tells the user there is
            // no data.
            if (unidadesEntities.size() == 0) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseModalsView.showAlertDialog(activity, R.string.activity_generar_man_title, R.string.activity_generar_man_no_hay_datos, R.string.text_aceptar, null);
                    }
                });
            }
        }
    }

    /**
     * Must run when the activity is torn down; it undoes the registration made in init so the
     * receiver no longer gets scan broadcasts.
     */
    public void onDestroyActivity() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(resultScannReceiver);
    }

    private void clearBarra() {
        // R.id.txtBarra must resolve through the view to an EditText, and refocusing it sends the
        // next manual entry back to the barcode field.
        EditText txtBarra = (EditText) view.baseFindViewById(R.id.txtBarra);
        txtBarra.setText("");
        txtBarra.requestFocus();
    }
}
