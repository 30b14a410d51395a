/*
 * Runs a pickup admission screen in which a plate check, a pickup choice and a package-type choice
 * unlock barcode scanning. requestValidarPlaca sends the plate to the server, and
 * processResponseValidarPlaca fills recoleccionItems and tipoEmpaqueEntities and enables the
 * barcode controls. The chosen pickup and mode arrive through a local broadcast from the selection
 * screen. Scanned or typed barcodes go through processBarra: mode 1 admits them online through
 * requestAdmitirBarra, and any other mode checks them against local guide records and saves them
 * locally. The constructor registers both receivers, so onDestroy must run to unregister them, and
 * the plate must be validated before any selection or scan, because both lists are null until
 * then.
 */
package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.entity.BarraEscaneoRecoleccion;
import com.zenverex.pyp.model.entity.GuiaRecoleccion;
import com.zenverex.pyp.model.interactor.AdmisionRecoleccionInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.model.TipoEmpaqueEntity;
import com.zenverex.pyp.ui.ConfirmarRecoleccionesSinConexionActivity;
import com.zenverex.pyp.ui.PiezasRecolectadasARActivity;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.RecoleccionesAdmisionRecoleccionActivity;
import com.zenverex.pyp.ui.model.RecoleccionItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.AdmisionRecoleccionView;
import com.zenverex.pyp.view.BaseModalsView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdmisionRecoleccionPresenter {

    /**
     * Supplies the context, the view binding and the menu and spinner updates, and is the only way
     * this class reaches the UI.
     */
    private AdmisionRecoleccionView view;
    /**
     * Index into recoleccionItems of the chosen pickup, or -1 when none is chosen. It is set by
     * the selection broadcast and reset whenever a new list is loaded.
     */
    private int positionSelectedRecoleccion = -1;
    private ArrayList<RecoleccionItem> recoleccionItems;
    /**
     * Spinner position of the package type. Position 0 is the "Seleccione" placeholder, so entity
     * index = position - 1.
     */
    private int positionSelectedTipo = 0;
    private ArrayList<TipoEmpaqueEntity> tipoEmpaqueEntities;
    /**
     * Comes from the selection broadcast. Only 1 selects the online path in processBarra, and
     * every other value uses the local save.
     */
    private int modoRecoleccion = 0;
    /**
     * Count of accepted scans shown in lblTotalEscaneados. It is zeroed when the plate is cleared.
     */
    private int totalEscaneados = 0;
    /**
     * Barcode stored by the local path. It can differ from the scanned text when a single-piece
     * guide swaps in its piece barcode.
     */
    private String barraEscaneo = "";

    public AdmisionRecoleccionPresenter(AdmisionRecoleccionView view) {
        this.view = view;
        init();
    }

    /**
     * Runs from the constructor, so each presenter registers each receiver once. Calling it again
     * would register them a second time.
     */
    public void init(){
        LocalBroadcastManager.getInstance(view.getContextView()).registerReceiver(
                recoleccionSeleccionadoReceiver, new IntentFilter("com.zenverex.pyp.bcsender.action.RECOLECCION_SELECCIONADO"));

        LocalBroadcastManager.getInstance(view.getContextView()).registerReceiver(
                resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
    }

    /**
     * Handles the choice made in RecoleccionesAdmisionRecoleccionActivity. The position indexes
     * recoleccionItems, so a plate must already have been validated for the lookup to work.
     */
    private final BroadcastReceiver recoleccionSeleccionadoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            positionSelectedRecoleccion = intent.getIntExtra("position", -1);
            modoRecoleccion = intent.getIntExtra("modo", 0);
            view.getBinding().lblNroRecoleccion.setText(recoleccionItems.get(positionSelectedRecoleccion).getNroRecoleccion());
            // Enables the collected-pieces menu, which needs a selected pickup to build its
            // argument.
            view.setVisibilityMenuPiezasRecolectadas(true);
        }
    };

    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A scan result from the broadcast goes through the same validation and admission path
            // as any other barcode passed to processBarra.
            processBarra(intent.getStringExtra("value"));
        }
    };

    /**
     * The button text serves as the state flag. "VALIDAR" means no plate is loaded, and after a
     * successful response it reads "BORRAR", so a second press runs the reset branch. The empty
     * check reads txtPlaca, while the request sends the placa argument.
     */
    public void onValidarPlacaClick(String placa){
        if(view.getBinding().btnValidarPlaca.getText().toString().equals("VALIDAR")){
            if(view.getBinding().txtPlaca.getText().toString().trim().isEmpty()){
                view.getBinding().txtPlaca.requestFocus();
                view.getBinding().txtPlaca.setError("Ingrese la placa correctamente.");
                CommonUtils.playAlertErrorScanBarcode(
                        view.getContextView(), R.raw.scan_barcode_error);
                return;
            }
            // Plate validation always needs the server, so with no connectivity it only plays the
            // error sound.
            if(!CommonUtils.validateConnectivity(view.getContextView())){
                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                return;
            }
            requestValidarPlaca(placa);
        }else{
            // Undoes what processResponseValidarPlaca unlocked: it reopens the plate field, hides
            // the two form sections, disables barcode entry and clears the counter and guide
            // labels.
            view.getBinding().txtPlaca.setText("");
            view.getBinding().txtPlaca.setEnabled(true);
            view.getBinding().btnValidarPlaca.setText("VALIDAR");
            view.getBinding().datosRecoleccionContentLayout.getChildAt(1).setVisibility(View.GONE);
            view.getBinding().datosRecoleccionContentLayout.getChildAt(2).setVisibility(View.GONE);
            view.getBinding().txtBarra.setEnabled(false);
            view.getBinding().btnScanBarCode.setClickable(false);
            totalEscaneados = 0;
            view.getBinding().lblTotalEscaneados.setText("0");
            view.getBinding().lblNroGuia.setText("");
            view.getBinding().lblDestino.setText("");
            view.getBinding().lblShipper.setText("");
            view.getBinding().lblCliente.setText("");
            view.getBinding().lblCentroActividad.setText("");
            view.setVisibilityMenuPiezasRecolectadas(false);
        }
    }

    /**
     * Passes the whole current list serialized in the bundle. The choice comes back through
     * recoleccionSeleccionadoReceiver rather than an activity result.
     */
    public void onSeleccionarRecoleccionClick(){
        Intent intent = new Intent(view.getContextView(), RecoleccionesAdmisionRecoleccionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", recoleccionItems);
        intent.putExtra("args", bundle);
        view.getContextView().startActivity(intent);
        ((AppCompatActivity) view.getContextView()).overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    /**
     * Receives the raw spinner position, including 0 for the placeholder. validarDatosRecoleccion
     * rejects 0 later.
     */
    public void onTipoEmpaqueSelected(int position){
        positionSelectedTipo = position;
    }

    public void onBtnScanBarCodeClick(){
        // The scanner's reply is not read here. processBarra is reached through
        // resultScannReceiver.
        Intent intent = new Intent(view.getContextView(), QRScannerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("typeImpl", 2);
        intent.putExtra("args", bundle);
        view.getContextView().startActivity(intent);
        ((AppCompatActivity) view.getContextView()).overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
    }

    public void onMenuPiezasRecolectadas(){
        Intent intent = new Intent(view.getContextView(), PiezasRecolectadasARActivity.class);
        Bundle bundle = new Bundle();
        // Uses the pickup number of the current selection. It relies on the menu being visible
        // only after a selection has been made.
        bundle.putString("idRecoleccion", recoleccionItems.get(positionSelectedRecoleccion).getNroRecoleccion());
        intent.putExtra("args", bundle);
        view.getContextView().startActivity(intent);
        ((AppCompatActivity) view.getContextView()).overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    public void onMenuConfirmarRecoleccionesSinConexion(){
        view.getContextView().startActivity(new Intent(view.getContextView(), ConfirmarRecoleccionesSinConexionActivity.class));
        ((AppCompatActivity) view.getContextView()).overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    /**
     * The steps run in this order: validate the form, check connectivity for mode 1, then either
     * send the barcode to the server or validate it locally and save it.
     */
    public void processBarra(String barra){
        if(!validarDatosRecoleccion(barra)){
            return;
        }

        // Only the online admission (mode 1) needs connectivity; the local save works without it.
        if(modoRecoleccion == 1 && !CommonUtils.validateConnectivity(view.getContextView())){
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            return;
        }

        if(modoRecoleccion == 1){
            requestAdmitirBarra(barra);
        }else{
            // Assigned before the local check because validarEscaneoRecoleccionSinConexion may
            // replace it with the guide's piece barcode.
            barraEscaneo = barra;
            if(!validarEscaneoRecoleccionSinConexion(barra)){
                return;
            }
            // agregar a la db
            CommonUtils.playSoundOnScanBarcode(view.getContextView(), R.raw.scan_barcode_add_pck);
            // A single timestamp feeds both the date string and the time string, so the two always
            // describe the same instant.
            LocalDateTime time = LocalDateTime.now();
            // Built from the user id in preferences, the pickup number, barraEscaneo and the
            // package id at positionSelectedTipo - 1. For example, spinner position 2 maps to
            // tipoEmpaqueEntities index 1.
            BarraEscaneoRecoleccion bar = new BarraEscaneoRecoleccion(
                    Preferences.getInstance().getString("idUsuario", ""),
                    recoleccionItems.get(positionSelectedRecoleccion).getNroRecoleccion(),
                    barraEscaneo,
                    tipoEmpaqueEntities.get(positionSelectedTipo - 1).getIdTipoEmpaque(),
                    DateTimeFormatter.ofPattern("dd/MM/yyyy").format(time),
                    DateTimeFormatter.ofPattern("HH:mm:ss").format(time));
            bar.save();

            view.getBinding().datosRecoleccionContentLayout.setVisibility(View.GONE);
            view.getBinding().btnShowDatosRecoleccionContent.setImageResource(R.drawable.ic_chevron_down_blue);
            // The pre-increment makes the label show the new total, so the first accepted scan
            // turns "0" into "1".
            view.getBinding().lblTotalEscaneados.setText(String.valueOf(++totalEscaneados));
            // Shows the barcode as scanned, even when barraEscaneo was swapped for the piece
            // barcode.
            view.getBinding().lblNroGuia.setText(barra);
        }
    }

    /**
     * Must be called by the owning screen. Otherwise the local broadcast manager keeps both
     * receivers, and this presenter with them.
     */
    public void onDestroy(){
        LocalBroadcastManager.getInstance(view.getContextView()).unregisterReceiver(recoleccionSeleccionadoReceiver);
        LocalBroadcastManager.getInstance(view.getContextView()).unregisterReceiver(resultScannReceiver);
    }

    /**
     * Each failed check shows a toast, plays the error sound and returns false, so callers only
     * have to stop.
     */
    private boolean validarDatosRecoleccion(String barra){
        if(barra.trim().length() == 0){
            BaseModalsView.showToast(view.getContextView(), R.string.activity_admision_paquete_msg_ingrese_barra_correctamente, Toast.LENGTH_SHORT);
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            return false;
        }

        // -1 means no recolección has been picked since the last plate validation loaded the list.
        if(positionSelectedRecoleccion < 0){
            BaseModalsView.showToast(view.getContextView(), "Seleccione los datos correctamente.", Toast.LENGTH_SHORT);
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            return false;
        }

        // Zero is the "Seleccione" placeholder. Rejecting it keeps positionSelectedTipo - 1 from
        // ever being negative in the callers.
        if(positionSelectedTipo <= 0){
            BaseModalsView.showToast(view.getContextView(), "Seleccione los datos correctamente.", Toast.LENGTH_SHORT);
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            return false;
        }

        return true;
    }

    /**
     * Applies three rules in order: the barcode must match a guide loaded for this pickup, it must
     * not already be counted as scanned, and a multi-piece guide accepts only a barcode containing
     * "PCK" in any case. For a single-piece guide, barraEscaneo becomes that guide's piece
     * barcode.
     */
    private boolean validarEscaneoRecoleccionSinConexion(String barra){
        String idRecoleccion = recoleccionItems.get(positionSelectedRecoleccion).getNroRecoleccion();
        // validar si la guia esta cargada.
        List<GuiaRecoleccion> list = AdmisionRecoleccionInteractor.findGuiaRecoleccionByBarra(barra, idRecoleccion);
        if(list.size() == 0){
            BaseModalsView.showToast(view.getContextView(), "Lo sentimos, la barra escaneada no existe.", Toast.LENGTH_LONG);
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            return false;
        }

        // validar si fue escaneada
        long count = AdmisionRecoleccionInteractor.countBarrasEscaneadasByBarra(barra, idRecoleccion);
        if(count > 0){
            BaseModalsView.showToast(view.getContextView(), "Lo sentimos, la barra (" + barra + ") ya fue escaneada.", Toast.LENGTH_LONG);
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            return false;
        }

        try {
            // Only the first matching guide decides. For example, a total of "3" with the barcode
            // "G100" is rejected, and a total of "1" accepts it and swaps in the piece barcode.
            if (Integer.parseInt(list.get(0).getTotalPiezas()) > 1) {
                if (!barra.toUpperCase().contains("PCK")) {
                    BaseModalsView.showToast(view.getContextView(), "Lo sentimos, solo debe escanear la barra de piezas de la guía.", Toast.LENGTH_LONG);
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    return false;
                }
            } else {
                barraEscaneo = list.get(0).getBarraPieza();
            }
        } catch (NumberFormatException ex) {
            // A total that is not numeric skips the piece rule, and the barcode is accepted.
            ex.printStackTrace();
        }

        return true;
    }

    /**
     * Empties the barcode field and refocuses it so the next entry can start at once.
     */
    private void clearBarra(){
        view.getBinding().txtBarra.setText("");
        view.getBinding().txtBarra.requestFocus();
    }

    /**
     * Expects data with "recolecciones" and "tipoEmpaque" arrays. An empty pickup list leaves the
     * form locked and the button still reading "VALIDAR".
     */
    private void processResponseValidarPlaca(JSONObject jsonObject) throws JSONException {
        if(jsonObject.getJSONArray("recolecciones").length() == 0){
            BaseModalsView.showToast(view.getContextView(),
                    "Lo sentimos, la solicitud no devolvió ningun dato.",
                    Toast.LENGTH_LONG);
            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
            return;
        }

        JSONArray recoleccionArray = jsonObject.getJSONArray("recolecciones");
        recoleccionItems = new ArrayList<>();
        // Old indexes do not apply to the new list, so the selection is cleared until the user
        // chooses again.
        positionSelectedRecoleccion = -1;
        for (int i = 0; i < recoleccionArray.length(); i++) {
            JSONObject recoleccionObject = recoleccionArray.getJSONObject(i);
            recoleccionItems.add(
                    new RecoleccionItem(
                            recoleccionObject.getString("id_recoleccion"),
                            recoleccionObject.getString("shipper"),
                            recoleccionObject.getString("agencia")
                    ));
        }

        JSONArray tipoEmpaqueArray = jsonObject.getJSONArray("tipoEmpaque");
        tipoEmpaqueEntities = new ArrayList<>();
        List<String> tiposEmpaque = new ArrayList<>();
        // The placeholder sits only in the spinner list and not in tipoEmpaqueEntities, which is
        // the source of the one-position offset.
        tiposEmpaque.add("Seleccione");
        for (int i = 0; i < tipoEmpaqueArray.length(); i++) {
            JSONObject obj = tipoEmpaqueArray.getJSONObject(i);
            tipoEmpaqueEntities.add(
                    new TipoEmpaqueEntity(
                            obj.getString("id_elemento"),
                            obj.getString("descripcion"),
                            obj.getString("des_corto")));
            tiposEmpaque.add(obj.getString("descripcion"));
        }

        // Resets the pickup label to its prompt, then hands the spinner list to the view and locks
        // the plate.
        view.getBinding().lblNroRecoleccion.setText("Seleccione");
        view.showTipoEmpaque(tiposEmpaque);
        view.getBinding().txtPlaca.setEnabled(false);
        // Switches the button to its reset role, which onValidarPlacaClick checks by this exact
        // text.
        view.getBinding().btnValidarPlaca.setText("BORRAR");
        view.getBinding().datosRecoleccionContentLayout.getChildAt(1).setVisibility(View.VISIBLE);
        view.getBinding().datosRecoleccionContentLayout.getChildAt(2).setVisibility(View.VISIBLE);
        view.getBinding().txtBarra.setEnabled(true);
        view.getBinding().btnScanBarCode.setClickable(true);
    }

    private void requestValidarPlaca(String placa){
        // The spinner stays up until a callback hides it, and every callback path does so.
        view.getBinding().progressLayout.setVisibility(View.VISIBLE);

        RequestCallback requestCallback = new RequestCallback() {

            @Override
            public void onSuccess(JSONObject json) {
                view.getBinding().progressLayout.setVisibility(View.GONE);
                try {
                    // Only a true "success" flag reads "data". Otherwise the server's "msg_error"
                    // text is shown.
                    if (json.getBoolean("success")) {
                        processResponseValidarPlaca(json.getJSONObject("data"));
                    } else {
                        BaseModalsView.showToast(view.getContextView(), json.getString("msg_error"), Toast.LENGTH_LONG);
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    view.getBinding().progressLayout.setVisibility(View.GONE);
                    BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                view.getBinding().progressLayout.setVisibility(View.GONE);
                BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_SHORT);
            }
        };

        // Sends the plate and the stored user id in that order.
        AdmisionRecoleccionInteractor.validarPlaca(new String[]{
                placa,
                Preferences.getInstance().getString("idUsuario", "")
        }, requestCallback);
    }

    /**
     * Runs only in mode 1 after validarDatosRecoleccion, so both selected indexes are valid here.
     */
    private void requestAdmitirBarra(String barra){
        view.getBinding().progressLayout.setVisibility(View.VISIBLE);

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                view.getBinding().progressLayout.setVisibility(View.GONE);
                try {
                    // Clears the field before the response is inspected, so it is emptied whether
                    // the server accepts or rejects the barcode.
                    clearBarra();
                    if(json.getBoolean("success")){
                        // A success with an empty array still counts as a failure. With data, only
                        // the first element is shown.
                        if(json.getJSONArray("data").length() > 0){
                            CommonUtils.playSoundOnScanBarcode(view.getContextView(), R.raw.scan_barcode_add_pck);
                            JSONObject dataJson = json.getJSONArray("data").getJSONObject(0);
                            view.getBinding().datosRecoleccionContentLayout.setVisibility(View.GONE);
                            view.getBinding().btnShowDatosRecoleccionContent.setImageResource(R.drawable.ic_chevron_down_blue);
                            view.getBinding().lblTotalEscaneados.setText(String.valueOf(++totalEscaneados));
                            view.getBinding().lblNroGuia.setText(dataJson.getString("guia"));
                            view.getBinding().lblDestino.setText(dataJson.getString("destino"));
                            view.getBinding().lblShipper.setText(dataJson.getString("shipper"));
                            view.getBinding().lblCliente.setText(dataJson.getString("cliente"));
                            view.getBinding().lblCentroActividad.setText(dataJson.getString("centro_actividad"));
                            // color del destino segun su tipo
                            if(dataJson.getString("tipo_destino").equalsIgnoreCase("L")){
                                view.getBinding().destinoContainerLayout.setBackgroundColor(
                                        ContextCompat.getColor(view.getContextView(), R.color.bg_destino_planeta));
                            }else if(dataJson.getString("tipo_destino").equalsIgnoreCase("P")){
                                view.getBinding().destinoContainerLayout.setBackgroundColor(
                                        ContextCompat.getColor(view.getContextView(), R.color.bg_destino_provincia));
                            }
                        }else{
                            BaseModalsView.showToast(view.getContextView(),
                                    "Lo sentimos, la solicitud no devolvió ningun dato.",
                                    Toast.LENGTH_LONG);
                            CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                        }
                    }else{
                        BaseModalsView.showToast(view.getContextView(), json.getString("msg_error"), Toast.LENGTH_LONG);
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    clearBarra();
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    view.getBinding().progressLayout.setVisibility(View.GONE);
                    BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                clearBarra();
                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                view.getBinding().progressLayout.setVisibility(View.GONE);
                BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };

        // Sends the barcode, the pickup number, the package id (spinner position - 1) and the user
        // id in that order.
        AdmisionRecoleccionInteractor.admitirBarra(new String[]{
                barra,
                recoleccionItems.get(positionSelectedRecoleccion).getNroRecoleccion(),
                tipoEmpaqueEntities.get(positionSelectedTipo - 1).getIdTipoEmpaque(),
                Preferences.getInstance().getString("idUsuario", ""),
        }, requestCallback);
    }

}
