/*
 * Drives a warehouse entry and exit screen. It loads the user's warehouses, fills the operation,
 * reason, rack, row and column spinners, and sends each barcode with the current choices to
 * IngresoSalidaAlmacenInteractor. The constructor registers a local broadcast receiver for scan
 * results and starts loadData; the response goes through SaveData into almacenEntities, then
 * ShowData builds the spinner texts. The onSelect methods record spinner positions, where 0 is the
 * "Seleccione" placeholder, and fetch the dependent rack and reason lists. readBarra and
 * onClickConfirmarPiezas read these positions and lists to build the request, and
 * onDestroyActivity must be called to unregister the receiver.
 */
package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.IngresoSalidaAlmacenInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.model.AlmacenEntity;
import com.zenverex.pyp.presenter.model.MotivoEntity;
import com.zenverex.pyp.presenter.model.RackEntity;
import com.zenverex.pyp.ui.dialogs.AlertaGuiaDevolucionShipperDialog;
import com.zenverex.pyp.ui.dialogs.ConfirmarPiezasIngresoAlmacenDialog;
import com.zenverex.pyp.urbanocore.common.AsyncTaskCoroutine;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.IngresoSalidaAlmacenView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IngresoSalidaAlmacenPresenter {

    /**
     * Screen that supplies the context, the widgets and the spinner updates; every response
     * callback below writes back into it.
     */
    private IngresoSalidaAlmacenView view;

    /**
     * Entities parsed from server responses. Each list lines up with its spinner text list shifted
     * by one, because the texts start with "Seleccione", so spinner position p maps to entity
     * index p - 1.
     */
    private List<AlmacenEntity> almacenEntities = new ArrayList<>();
    private List<RackEntity> rackEntities = new ArrayList<>();
    private List<MotivoEntity> motivoEntities = new ArrayList<>();

    /**
     * Spinner texts, each starting with "Seleccione" at index 0. filasItems and columnasItems hold
     * the numbers 1 to n as text, so the item at a selected position is the row or column value
     * itself.
     */
    private List<String> almacenItems = new ArrayList<>();
    private List<String> rackItems = new ArrayList();
    private List<String> filasItems = new ArrayList();
    private List<String> columnasItems = new ArrayList();
    private List<String> tipoOperacionesItems = new ArrayList();
    private List<String> motivosItems = new ArrayList<>();

    /**
     * Selected spinner positions, with 0 meaning nothing chosen. For the operation type, 1 is
     * Ingreso and 2 is Salida, following the order in which ShowData adds those texts.
     */
    private int positionSelectedAlmacen = 0;
    private int positionSelectedRack = 0;
    private int positionSelectedFila = 0;
    private int positionSelectedColumna = 0;
    private int positionSelectedTipoOperacion = 0;
    private int positionSelectedMotivo = 0;

    /**
     * Count of successful reads shown on screen; it is only incremented, so the first guide
     * displayed shows "1".
     */
    private int totalEscaneados = 0;


    /**
     * Starts the broadcast registration and the initial data load right away, so the view must
     * already be able to return its context.
     */
    public IngresoSalidaAlmacenPresenter(IngresoSalidaAlmacenView view) {
        this.view = view;

        init();
    }

    private void init() {
        // Scan results arrive as local broadcasts with this action. They can arrive before
        // anything is selected, and readBarra answers those with a "select the data" toast. The
        // matching unregister is in onDestroyActivity.
        LocalBroadcastManager.getInstance(view.getContextView()).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));

        loadData();
    }

    /*
     * Guarda el almacén seleccionado y, si la operación es de ingreso,
     * carga los racks de ese almacén.
     * */
    public void onSelectAlmacen(final int position) {
        positionSelectedAlmacen = position;
        // Racks are only loaded for Ingreso, operation position 1, so the operation must be chosen
        // before the warehouse. The placeholder, or any warehouse while the operation is not
        // Ingreso, takes the else branch, which resets rack, row and column to 0 and empties those
        // spinners.
        if (position >= 1 && positionSelectedTipoOperacion == 1) {
            if (CommonUtils.validateConnectivity(view.getContextView())) {
                view.setDefaultValuesSpinnerRacks("Cargando...");
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.getBoolean("success")) {
                                JSONArray jsonArray = response.getJSONArray("data");

                                // Both rack lists are rebuilt from scratch so they stay aligned:
                                // rackItems gets the placeholder first, then one text per
                                // RackEntity in the same order.
                                rackEntities.clear();

                                rackItems.clear();
                                rackItems.add("Seleccione");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // Descriptions are lowercased and then word-capitalized, so
                                    // "RACK NORTE A" becomes "Rack Norte A". The row and column
                                    // counts stay as text and are parsed in onSelectRack.
                                    rackEntities.add(new RackEntity(object.getString("id_rack"), WordUtils.capitalize(object.getString("rack_descri").toLowerCase()), object.getString("rack_filas"), object.getString("rack_columas")));

                                    rackItems.add(WordUtils.capitalize(object.getString("rack_descri").toLowerCase()));
                                }

                                view.showRacksItems(rackItems);
                            } else {
                                // On a server refusal, and likewise on the JSON or network
                                // failures below, the rack spinner returns to the placeholder, the
                                // error sound plays and a toast shows the reason.
                                view.setDefaultValuesSpinnerRacks("Seleccione");
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.setDefaultValuesSpinnerRacks("Seleccione");
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        view.setDefaultValuesSpinnerRacks("Seleccione");
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                    }
                };

                // position - 1 skips the placeholder: picking spinner position 2 sends the id from
                // almacenEntities.get(1). The user id comes from stored preferences and defaults
                // to an empty string.
                String[] parameters = {almacenEntities.get(positionSelectedAlmacen - 1).getIdBoveda(), Preferences.getInstance().getString("idUsuario", "")};

                IngresoSalidaAlmacenInteractor.selectRacks(parameters, callback);
            }
        } else {
            positionSelectedRack = 0;
            positionSelectedFila = 0;
            positionSelectedColumna = 0;

            view.clearRacksItems();
            view.clearFilasItems();
            view.clearColumnasItems();
        }
    }

    /**
     * Records the rack. For a real rack it rebuilds the row and column spinners from that rack's
     * counts; the placeholder resets row and column to 0 and clears both spinners.
     */
    public void onSelectRack(int position) {
        positionSelectedRack = position;
        if (position >= 1) {
            filasItems.clear();
            columnasItems.clear();

            filasItems.add("Seleccione");
            columnasItems.add("Seleccione");

            // The counts are stored as text and parsed here. A rack with 3 rows and 2 columns
            // yields filasItems ["Seleccione","1","2","3"] and columnasItems
            // ["Seleccione","1","2"]; a count of 0 leaves only the placeholder.
            int totalFilas = Integer.parseInt(rackEntities.get(positionSelectedRack - 1).getTotalFilas());
            int totalColumnas = Integer.parseInt(rackEntities.get(positionSelectedRack - 1).getTotalColumnas());

            // Agregamos las propiedades de los filas al Spinner de Filas.
            for (int filas = 1; filas <= totalFilas; filas++) {
                filasItems.add(filas + "");
            }

            // Agregamos las propiedades de las columnass al Spinner de Columnas.
            for (int columnas = 1; columnas <= totalColumnas; columnas++) {
                columnasItems.add(columnas + "");
            }

            view.showFilasItems(filasItems);
            view.showColumnasItems(columnasItems);
        } else {
            positionSelectedFila = 0;
            positionSelectedColumna = 0;

            view.clearFilasItems();
            view.clearColumnasItems();
        }
    }

    /**
     * Row and column choices are only stored here; they are read when a barcode is sent.
     */
    public void onSelectFila(int position) {
        positionSelectedFila = position;
    }

    public void onSelectColumna(int position) {
        positionSelectedColumna = position;
    }

    /**
     * Records the operation type and reloads the reason list for it; the placeholder resets the
     * reason to 0 and clears that spinner. The rack spinners are not reloaded here, so racks
     * appear only when a warehouse is picked after Ingreso.
     */
    public void onSelectTipoOperacion(final int position) {
        positionSelectedTipoOperacion = position;

        if (position >= 1) {
            if (CommonUtils.validateConnectivity(view.getContextView())) {
                view.setDefaultValuesSpinnerMotivos("Cargando...");
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {

                            if (response.getBoolean("success")) {
                                JSONArray jsonArray = response.getJSONArray("data");

                                // Reasons are rebuilt like racks, placeholder first, so reason
                                // position p maps to motivoEntities index p - 1.
                                motivoEntities.clear();

                                motivosItems.clear();
                                motivosItems.add("Seleccione");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    motivoEntities.add(new MotivoEntity(object.getString("mot_id"), WordUtils.capitalize(object.getString("descri").toLowerCase())));

                                    motivosItems.add(WordUtils.capitalize(object.getString("descri").toLowerCase()));
                                }

                                view.showMotivosItems(motivosItems);
                            } else {
                                view.setDefaultValuesSpinnerMotivos("Seleccione");
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.setDefaultValuesSpinnerMotivos("Seleccione");
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        view.setDefaultValuesSpinnerMotivos("Seleccione");
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                    }
                };

                // Sends "19" when Ingreso is selected and "20" for any other type, along with the
                // stored user id.
                String[] parameters = {(positionSelectedTipoOperacion == 1) ? "19" : "20", Preferences.getInstance().getString("idUsuario", "")};

                IngresoSalidaAlmacenInteractor.selectMotivos(parameters, callback);
            }
        } else {
            positionSelectedMotivo = 0;

            view.clearMotivosItems();
        }
    }

    public void onSelectMotivo(int position) {
        positionSelectedMotivo = position;
    }

    private BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The barcode text is taken from the broadcast's "value" extra and handed to readBarra
            // unchanged.
            String etBarra = intent.getStringExtra("value");

            readBarra(etBarra);
        }
    };

    /**
     * Checks the selections the chosen operation needs, then sends the barcode and handles the
     * result. Ingreso needs reason, warehouse, rack, row and column; Salida needs only reason and
     * warehouse; with no operation chosen nothing is sent. Each refusal plays the error sound and
     * shows the same toast.
     */
    public void readBarra(final String barra) {
        if (positionSelectedTipoOperacion == 0) {
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            BaseModalsView.showToast(view.getContextView(), R.string.activity_generar_man_seleccione_los_datos, Toast.LENGTH_SHORT);
            return;
        } else if (positionSelectedTipoOperacion == 1) {
            if (positionSelectedMotivo == 0 || positionSelectedAlmacen == 0 || positionSelectedRack == 0 || positionSelectedFila == 0 || positionSelectedColumna == 0) {
                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                BaseModalsView.showToast(view.getContextView(), R.string.activity_generar_man_seleccione_los_datos, Toast.LENGTH_SHORT);
                return;
            }
        } else if (positionSelectedTipoOperacion == 2) {
            if (positionSelectedMotivo == 0 || positionSelectedAlmacen == 0) {
                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                BaseModalsView.showToast(view.getContextView(), R.string.activity_generar_man_seleccione_los_datos, Toast.LENGTH_SHORT);
                return;
            }
        }

        // A blank or whitespace-only barcode is rejected with a toast. Without connectivity only
        // the error sound plays.
        if (barra.trim().length() > 0) {
            if (CommonUtils.validateConnectivity(view.getContextView())) {
                // The guide data box is hidden and the top progress shown while waiting; both
                // callback paths hide the progress again.
                view.setVisibilityBoxDatosBoveda(View.GONE);
                view.setVisibilityPgTop(View.VISIBLE);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        view.setVisibilityPgTop(View.GONE);
                        try {

                            if (response.getBoolean("success")) {
                                // Only the first element of the data array is read. Its error_sql
                                // text decides the outcome, and each check below is tested on its
                                // own.
                                JSONObject object = response.getJSONArray("data").getJSONObject(0);

                                // Codes 0 and 12 both count as a read. The barcode field is
                                // cleared and the guide data shown, with the counter incremented
                                // before it is turned into text.
                                if (Integer.valueOf(object.getString("error_sql")) == 0 || Integer.valueOf(object.getString("error_sql")) == 12) {
                                    clearBarra();
                                    view.setDatosGuia(WordUtils.capitalize(object.getString("shipper").toLowerCase()), WordUtils.capitalize(object.getString("servicio").toLowerCase()), object.getString("fecha_ao"), WordUtils.capitalize(object.getString("cliente").toLowerCase()), object.getString("pieza"), object.getString("chk_codigo"), object.getString("fecha_chk"), object.getString("chk_ultimo"), ++totalEscaneados + "");
                                }

                                // Code 1 leaves the barcode in the field and opens the piece
                                // confirmation dialog with the trimmed barcode and the server's
                                // piece count. onClickConfirmarPiezas sends the same barcode with
                                // a chosen piece count.
                                if (Integer.valueOf(object.getString("error_sql")) == 1) {
                                    ConfirmarPiezasIngresoAlmacenDialog confirmarPiezasIngresoAlmacenDialog = ConfirmarPiezasIngresoAlmacenDialog.newInstance(barra.trim(), Integer.parseInt(object.getString("piezas")));
                                    confirmarPiezasIngresoAlmacenDialog.show(((AppCompatActivity) view.getContextView()).getSupportFragmentManager(), "ConfirmarPiezasIngresoAlmacenDialog");
                                }

                                // Code 12 is shown as a read above, and also plays the error sound
                                // and opens the shipper return alert with error_info.
                                if (Integer.valueOf(object.getString("error_sql")) == 12) {
                                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                    AlertaGuiaDevolucionShipperDialog alertaGuiaDevolucionShipperDialog = AlertaGuiaDevolucionShipperDialog.newInstance(object.getString("error_info"));
                                    alertaGuiaDevolucionShipperDialog.show(((AppCompatActivity) view.getContextView()).getSupportFragmentManager(), "AlertaGuiaDevolucionShipperDialog");
                                }
                            } else {
                                // A refused read clears the field. A code_error of "-1" shows
                                // msg_error alone; any other code is appended, so msg "Not found"
                                // with code "5" shows "Error: Not found (5)".
                                clearBarra();
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                if (response.getString("code_error").equals("-1")) {
                                    view.showMsgError(response.getString("msg_error"));
                                } else {
                                    view.showMsgError("Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ")");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            clearBarra();
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            view.setVisibilityPgTop(View.GONE);
                            BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        clearBarra();
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        view.setVisibilityPgTop(View.GONE);
                        BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                    }
                };

                // Defaults used for Salida: rack, row and column "1", pieces "0" and regis_id "0".
                // Ingreso replaces the location with the selected rack id, row and column and sets
                // regis_id to "1"; Salida sends the trimmed comment instead.
                String id_rack = "1";
                String filas = "1";
                String columnas = "1";
                String piezas = "0";
                String regis_id = "0";
                String comentario = "";

                if (positionSelectedTipoOperacion == 1) {
                    id_rack = rackEntities.get(positionSelectedRack - 1).getIdRack();
                    // filasItems and columnasItems hold each number at the index equal to its
                    // spinner position, so position 2 sends "2".
                    filas = filasItems.get(positionSelectedFila);
                    columnas = columnasItems.get(positionSelectedColumna);
                    regis_id = "1";
                } else {
                    comentario = ((EditText) view.baseFindViewById(R.id.txtComentario)).getText().toString().trim();
                }

                // The array is positional: warehouse id, rack id, row, column, reason id, comment,
                // barcode, pieces, regis_id, user id. The warehouse and reason ids use position -
                // 1 to skip the placeholder.
                String[] parameters = {
                        almacenEntities.get(positionSelectedAlmacen - 1).getIdBoveda(),
                        id_rack,
                        filas,
                        columnas,
                        motivoEntities.get(positionSelectedMotivo - 1).getIdMotivo(),
                        comentario,
                        barra.trim(),
                        piezas,
                        regis_id,
                        Preferences.getInstance().getString("idUsuario", "")
                };

                IngresoSalidaAlmacenInteractor.readBarra(parameters, callback);
            } else {
                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            }
        } else {
            BaseModalsView.showToast(view.getContextView(), R.string.activity_admision_paquete_msg_ingrese_barra_correctamente, Toast.LENGTH_LONG);
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
        }
    }

    /**
     * Resends a barcode with the piece count chosen in the confirmation dialog, in the same
     * ten-element layout as readBarra. It does not recheck the selections and indexes the entity
     * lists with position - 1. It therefore expects the selections checked by readBarra to still
     * hold. regis_id stays "0" here even for Ingreso.
     */
    public void onClickConfirmarPiezas(final String barra, final String piezas) {
        if (CommonUtils.validateConnectivity(view.getContextView())) {
            view.setVisibilityBoxDatosBoveda(View.GONE);
            view.setVisibilityPgTop(View.VISIBLE);
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    view.setVisibilityPgTop(View.GONE);
                    try {
                        // Here the field is cleared for every parsed response, success or not.
                        // Only codes 0 and 12 update the guide data, and code 1 opens no dialog
                        // this time.
                        clearBarra();
                        if (response.getBoolean("success")) {
                            JSONObject object = response.getJSONArray("data").getJSONObject(0);

                            if (Integer.valueOf(object.getString("error_sql")) == 0 || Integer.valueOf(object.getString("error_sql")) == 12) {
                                view.setDatosGuia(WordUtils.capitalize(object.getString("shipper").toLowerCase()), WordUtils.capitalize(object.getString("servicio").toLowerCase()), object.getString("fecha_ao"), WordUtils.capitalize(object.getString("cliente").toLowerCase()), object.getString("pieza"), object.getString("chk_codigo"), object.getString("fecha_chk"), object.getString("chk_ultimo"), ++totalEscaneados + "");
                            }

                            if (Integer.valueOf(object.getString("error_sql")) == 12) {
                                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                                AlertaGuiaDevolucionShipperDialog alertaGuiaDevolucionShipperDialog = AlertaGuiaDevolucionShipperDialog.newInstance(object.getString("error_info"));
                                alertaGuiaDevolucionShipperDialog.show(((AppCompatActivity) view.getContextView()).getSupportFragmentManager(), "AlertaGuiaDevolucionShipperDialog");
                            }
                        } else {
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            if (response.getString("code_error").equals("-1")) {
                                view.showMsgError(response.getString("msg_error"));
                            } else {
                                view.showMsgError("Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ")");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        clearBarra();
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        view.setVisibilityPgTop(View.GONE);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    clearBarra();
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    view.setVisibilityPgTop(View.GONE);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };

            String id_rack = "1";
            String filas = "1";
            String columnas = "1";
            String regis_id = "0";
            String comentario = "";

            if (positionSelectedTipoOperacion == 1) {
                id_rack = rackEntities.get(positionSelectedRack - 1).getIdRack();
                filas = filasItems.get(positionSelectedFila);
                columnas = columnasItems.get(positionSelectedColumna);
            } else {
                comentario = ((EditText) view.baseFindViewById(R.id.txtComentario)).getText().toString().trim();
            }

            String[] parameters = {
                    almacenEntities.get(positionSelectedAlmacen - 1).getIdBoveda(),
                    id_rack,
                    filas,
                    columnas,
                    motivoEntities.get(positionSelectedMotivo - 1).getIdMotivo(),
                    comentario,
                    barra.trim(),
                    piezas,
                    regis_id,
                    Preferences.getInstance().getString("idUsuario", "")
            };

            IngresoSalidaAlmacenInteractor.readBarra(parameters, callback);
        } else {
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
        }
    }

    /**
     * Unregisters the scan receiver added in init. The view must call this when it is destroyed,
     * or scan broadcasts keep reaching this presenter.
     */
    public void onDestroyActivity() {
        LocalBroadcastManager.getInstance(view.getContextView()).unregisterReceiver(resultScannReceiver);
    }

    /**
     * Fetches the warehouse data for the stored province code and user id. The progress dialog
     * opened here stays up through SaveData and is closed by ShowData or by any failure path.
     */
    private void loadData() {
        if (CommonUtils.validateConnectivity(view.getContextView())) {
            // Configuring Progress dialog
            ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_cargando);
                }
            });
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getBoolean("success")) {
                            // The data object goes to SaveData, which fills almacenEntities and
                            // then starts ShowData.
                            new SaveData().execute(response.getJSONObject("data"));
                        } else {
                            BaseModalsView.hideProgressDialog();
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                            BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        BaseModalsView.hideProgressDialog();
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };

            IngresoSalidaAlmacenInteractor.getData(new String[]{Preferences.getInstance().getString("codigoProvincia", ""), Preferences.getInstance().getString("idUsuario", "")}, callback);
        }
    }

    /**
     * Arma las listas de almacenes y tipos de operación a partir de los almacenes guardados
     * y las muestra en la vista.
     */
    private class ShowData extends AsyncTaskCoroutine<JSONObject, String> {
        @Override
        public String doInBackground(JSONObject... jsonObjects) {
            // The text lists are appended to, not cleared, so this expects to run once per
            // presenter: placeholder, then the two operation types, then one description per
            // warehouse.
            almacenItems.add("Seleccione");

            tipoOperacionesItems.add("Seleccione");
            tipoOperacionesItems.add("Ingreso");
            tipoOperacionesItems.add("Salida");

            for (int i = 0; i < almacenEntities.size(); i++) {
                almacenItems.add(almacenEntities.get(i).getDescripcion());
            }

            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            BaseModalsView.hideProgressDialog();

            // With no warehouses, the spinners are left unfilled and an alert reports that there
            // is no data.
            if (almacenEntities.size() == 0) {
                ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                    public void run() {
                        BaseModalsView.showAlertDialog(view.getContextView(),
                                R.string.act_gestion_almacen_title,
                                R.string.act_gestion_almacen_no_hay_datos,
                                R.string.text_aceptar,
                                null);
                    }
                });

                return;
            }

            // Actualizamos el arreglo.
            view.showAlmacenesItems(almacenItems);
            view.showTipoOperacionesItems(tipoOperacionesItems);
        }
    }

    /**
     * Copies the "almacenes" array into almacenEntities and, when finished, starts ShowData. On a
     * JSON error it hides the progress, plays the error sound and shows a toast on the UI thread.
     */
    private class SaveData extends AsyncTaskCoroutine<JSONObject, String> {
        @Override
        public String doInBackground(JSONObject... data) {
            try {
                saveAlmacenes(data[0].getJSONArray("almacenes"));
            } catch (JSONException e) {
                e.printStackTrace();
                ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseModalsView.hideProgressDialog();
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                });
            }

            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);

            // ShowData starts even after a parse error, so the no-data alert can follow the error
            // toast when no warehouse was stored.
            new ShowData().execute();
        }

        // Guardamos los almacenes
        private void saveAlmacenes(JSONArray jsonArray) throws JSONException {
            // Clears first so the list mirrors this response. Each description is lowercased and
            // then word-capitalized, as with racks and reasons.
            almacenEntities.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                almacenEntities.add(new AlmacenEntity(object.getString("bov_id"), WordUtils.capitalize(object.getString("bov_descri").toLowerCase())));
            }
        }
    }

    /**
     * Empties the barcode field and gives it focus again. Both response handlers call it, except
     * readBarra's successful path for error_sql 1.
     */
    private void clearBarra() {
        EditText view1 = (EditText) view.baseFindViewById(R.id.txtBarra);
        view1.setText("");
        view1.requestFocus();
    }
}
