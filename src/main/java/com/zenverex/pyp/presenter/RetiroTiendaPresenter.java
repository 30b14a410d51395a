/*
 * Runs a store-pickup screen: a barcode typed by the user or delivered by a local scan broadcast
 * is validated, checked for connectivity and sent with the stored user id through
 * RetiroTiendaInteractor.readBarra. A successful response fills the guide fields (id, number,
 * recipient, photo and customer-data rules), the parts list and the view's card, and decides
 * whether the deliver button is enabled. Those stored fields then feed the share, tracking, parts
 * sheet and ManageOrderActivity actions. The constructor registers two receivers through init, and
 * onDestroy must unregister them. The enabledScannBarcode flag ignores broadcast scans from the
 * moment delivery starts until onResume runs again.
 */
package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.model.interactor.RetiroTiendaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.ManageOrderActivity;
import com.zenverex.pyp.ui.ProgramacionRetiroTiendaActivity;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.dialogs.PiezasGuiaBottomSheet;
import com.zenverex.pyp.ui.model.PiezaItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.RetiroTiendaView;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RetiroTiendaPresenter {

    /**
     * Gate for broadcast scans: cleared when the deliver flow is opened so scans cannot replace
     * the loaded guide behind it, and set again in onResume.
     */
    private boolean enabledScannBarcode = true;

    /**
     * Guide state from the last successful read. It stays at Java defaults (0, false, null) until
     * one succeeds and is forwarded unchanged to ManageOrderActivity.
     */
    private int idGuia;
    private int minimoFotosProducto;
    private boolean requiereDatosCliente;
    private boolean requiereFirmaCliente;
    private String guia;
    private String destinatario;
    private ArrayList<PiezaItem> piezaItems;

    private final RetiroTiendaView view;

    /**
     * Registration happens here, so each presenter instance owns both receivers until onDestroy.
     */
    public RetiroTiendaPresenter(RetiroTiendaView view) {
        this.view = view;
        init();
    }

    /**
     * Public but already called by the constructor; calling it again would register the same
     * receivers a second time.
     */
    public void init() {
        LocalBroadcastManager
                .getInstance(view.getViewContext())
                .registerReceiver(gestionPedidoFinalizadoReceiver, new IntentFilter("com.zenverex.pyp.bcsender.action.GESTION_PEDIDO_FINALIZADO"));
        LocalBroadcastManager
                .getInstance(view.getViewContext())
                .registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
    }

    /**
     * Empty or whitespace-only input stops at validation, and no connectivity only plays the error
     * sound; only input that passes both checks reaches the network.
     */
    public void processBarra(String barra) {
        if (!validarDatosBarra(barra)) {
            return;
        }

        if (!CommonUtils.validateConnectivity(view.getViewContext())) {
            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            return;
        }

        requestReadBarra(barra);
    }

    /**
     * The scanner reports its result back through the LocalActionBarcodeScanResult broadcast
     * handled by resultScannReceiver, not through an activity result.
     */
    public void onBtnScanBarCodeClick() {
        Intent iQrCode = new Intent(view.getViewContext(), QRScannerActivity.class);
        Bundle bQrCode = new Bundle();
        bQrCode.putInt("typeImpl", 2);
        iQrCode.putExtra("args", bQrCode);
        view.getViewContext().startActivity(iQrCode);
        ((AppCompatActivity) view.getViewContext()).overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
    }

    /**
     * The shared text is the environment-dependent tracking base URL with the current guide number
     * appended directly, so it needs a prior successful read.
     */
    public void onBtnShareGuiaClick() {
        ShareCompat.IntentBuilder
                .from((AppCompatActivity) view.getViewContext())
                .setType("text/plain")
                .setText("Rastrear guía de Envios Andes: " + getETrackingURL() + guia)
                .setChooserTitle("Compartir")
                .startChooser();
    }

    /**
     * Opens the same base URL plus guide number as the share action, in a Custom Tab tinted with
     * colorPrimary.
     */
    public void onBtnETrackingGuiaClick() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(view.getViewContext(), R.color.colorPrimary));
        builder.setStartAnimations(view.getViewContext(), R.anim.slide_enter_from_right, R.anim.not_slide);
        builder.setExitAnimations(view.getViewContext(), R.anim.not_slide, R.anim.slide_exit_out_right);
        builder.build().launchUrl(view.getViewContext(), Uri.parse(getETrackingURL() + guia));
    }

    public void onBtnShowPiezasClick() {
        PiezasGuiaBottomSheet
                .newInstance(piezaItems)
                .show(((AppCompatActivity) view.getViewContext()).getSupportFragmentManager(), "PiezasGuiaBottomSheet");
    }

    /**
     * Scanning is disabled before the new activity opens, and every rule field read from the
     * server is passed in the "args" bundle.
     */
    public void onBtnEntregarClick() {
        enabledScannBarcode = false;

        Intent intent = new Intent(view.getViewContext(), ManageOrderActivity.class);
        Bundle b = new Bundle();
        b.putInt("idGuia", idGuia);
        b.putString("guia", guia);
        b.putString("destinatario", destinatario);
        b.putInt("minimoFotosProducto", minimoFotosProducto);
        b.putBoolean("requiereDatosCliente", requiereDatosCliente);
        b.putBoolean("requiereFirmaCliente", requiereFirmaCliente);

        intent.putExtra("args", b);
        view.getViewContext().startActivity(intent);
        ((AppCompatActivity) view.getViewContext()).overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    public void onMenuProgramacionesClick() {
        Intent intent = new Intent(view.getViewContext(), ProgramacionRetiroTiendaActivity.class);
        view.getViewContext().startActivity(intent);
        ((AppCompatActivity) view.getViewContext()).overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    /**
     * Re-enables broadcast scans when the screen returns, for example after ManageOrderActivity
     * closes.
     */
    public void onResume() {
        enabledScannBarcode = true;
    }

    public void onDestroy() {
        LocalBroadcastManager.getInstance(view.getViewContext()).unregisterReceiver(gestionPedidoFinalizadoReceiver);
        LocalBroadcastManager.getInstance(view.getViewContext()).unregisterReceiver(resultScannReceiver);
    }

    /**
     * The check trims the input, so "  " is rejected just like "".
     */
    private boolean validarDatosBarra(String barra) {
        if (barra.trim().length() == 0) {
            view.setErrorTxtBarra(view.getViewContext().getString(R.string.msg_ingrese_barra_correctamente));
            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            return false;
        }

        return true;
    }

    /**
     * Request parameters in order: the raw barcode, then the stored idUsuario (empty string if
     * none is saved).
     */
    private void requestReadBarra(String barra) {
        view.setVisibilityProgressLayout(true);

        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.setVisibilityProgressLayout(false);
                try {
                    // The input is cleared before the success flag is checked, so both outcomes
                    // leave an empty field.
                    view.clearBarra();
                    if (response.getBoolean("success")) {
                        JSONObject jResult = response.getJSONObject("data");

                        // Parts are parsed before detalle, so a malformed pck array aborts the
                        // whole update through the JSONException branch.
                        loadDataPiezas(jResult.getJSONArray("pck"));

                        JSONObject jDetalle = jResult.getJSONObject("detalle");
                        guia = jDetalle.getString("barra");
                        destinatario = jDetalle.getString("cliente");
                        // All four numeric rules share one try block. If any of them fails to
                        // parse, for example regla_firma "", every one resets to idGuia 0, one
                        // required photo and no customer data or signature, even the values that
                        // already parsed.
                        try {
                            idGuia = Integer.parseInt(jDetalle.getString("guia"));
                            minimoFotosProducto = Integer.parseInt(jDetalle.getString("regla_foto"));
                            requiereDatosCliente = Integer.parseInt(jDetalle.getString("regla_dato_cliente")) == 1;
                            requiereFirmaCliente = Integer.parseInt(jDetalle.getString("regla_firma")) == 1;
                        } catch (NumberFormatException ignore) {
                            idGuia = 0;
                            minimoFotosProducto = 1;
                            requiereDatosCliente = false;
                            requiereFirmaCliente = false;
                        }

                        // Seteando los datos en la vista
                        view.setTextLblGuia(jDetalle.getString("barra"));
                        view.setTextLblEstado(jDetalle.getString("estado"));
                        // Converts a "dd/MM/yyyy" string into a long weekday and month text in the
                        // device's default locale. Unparseable text throws DateTimeParseException,
                        // a DateTimeException, and the raw string is shown instead.
                        try {
                            view.setTextLblFechaEstado(LocalDate.parse(jDetalle.getString("fecha_estado"), DateTimeFormatter.ofPattern("dd/MM/yyyy")).format(DateTimeFormatter.ofPattern("EEEE, dd 'de' MMMM")));
                        } catch (DateTimeException e) {
                            view.setTextLblFechaEstado(jDetalle.getString("fecha_estado"));
                        }
                        view.setTextLblUbicacion(jDetalle.getString("ubicacion"));
                        view.setTextLblCliente(jDetalle.getString("cliente"));
                        view.setTextLblShipper(jDetalle.getString("shipper"));
                        view.setTextLblPiezas(jDetalle.getString("piezas"));

                        // Mostrando las acciones de la tarjeta de la guía
                        view.setVisibilityBtnShareGuia(true);
                        view.setVisibilityBtnETrackingGuia(true);
                        view.setVisibilityBtnShowPiezas(true);

                        // Si el paquete no está disponible para la entrega, se muestra el mensaje.
                        view.setVisibilityMsgPedidoNoDisponibleLayout(parseFlag(jDetalle.getString("disponible_paquete")) != 1);

                        // El botón de entrega se habilita solo si el servidor lo marca como disponible.
                        view.setEnabledBtnEntregar(parseFlag(jDetalle.getString("disponible_boton")) == 1);

                    } else {
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        view.showMsgError(response.getString("msg_error"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    view.setVisibilityProgressLayout(false);
                    view.clearBarra();
                    CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                    view.showToast(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError e) {
                e.printStackTrace();
                view.setVisibilityProgressLayout(false);
                view.clearBarra();
                CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                view.showToast(R.string.volley_error_message);
            }
        };

        String[] params = new String[]{barra, Preferences.getInstance().getString("idUsuario", "")};
        RetiroTiendaInteractor.readBarra(params, callback);
    }

    // A value that is not an integer counts as 0, so the flag is off.
    private static int parseFlag(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // BroadcastReceiver
    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (enabledScannBarcode) {
                processBarra(intent.getStringExtra("value"));
            }
        }
    };

    /**
     * Fired when order management finishes, so the same guide cannot be delivered twice without
     * being read again.
     */
    private final BroadcastReceiver gestionPedidoFinalizadoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            view.setEnabledBtnEntregar(false);
        }
    };

    /**
     * Picks the tracking base from ApiRest: when getENVIRONMENT() is 0, getCOUNTRY() 1 selects one
     * portal and any other country selects the second; any other environment uses the development
     * host.
     */
    private String getETrackingURL() {
        if (ApiRest.getInstance().getENVIRONMENT() == 0) {
            if (ApiRest.getInstance().getCOUNTRY() == 1) {
                return "https://portal.tracking-pe.example/rastrear-shipper/";
            } else {
                return "https://portal.tracking-cl.example/rastrear-shipper/";
            }
        } else {
            return "http://dev.tracking.example:8080/rastrear-shipper/";
        }
    }

    /**
     * Replaces the list on every call instead of appending. Estado and almacen are lower-cased,
     * and every item is built with the final flag true.
     */
    private void loadDataPiezas(JSONArray jsonArray) throws JSONException {
        piezaItems = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.getJSONObject(i);
            piezaItems.add(new PiezaItem(json.getString("pck_numero"),
                    json.getString("pck_barra"),
                    json.getString("pck_chk_id"),
                    json.getString("pck_estado").toLowerCase(),
                    json.getString("almacen").toLowerCase(),
                    json.getString("pck_fecha"),
                    json.getString("fecha_almacen"),
                    true));
        }
    }
}
