/*
 * Drives the delivery-data step of order management. On continue it checks the recipient fields
 * when the arguments require them, refreshes the last known location, and uploads the delivery
 * record with the selected pieces and prizes. The arguments bundle supplies the reason, the guide,
 * the piece and prize lists, and the flags. init must run before any upload because it reads the
 * reason used in the request. A successful reply stamps the guide's stored images with the
 * returned visit id and starts the main service; once the user accepts the alert, the activity
 * closes and a local broadcast announces that the order was handled. The failure paths shown each
 * dismiss the progress dialog, play an error sound and show a toast.
 */
package com.zenverex.pyp.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.zenverex.pyp.R;
import com.zenverex.pyp.application.Configuration;
import com.zenverex.pyp.model.entity.Imagen;
import com.zenverex.pyp.model.interactor.RetiroTiendaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.services.MainService;
import com.zenverex.pyp.ui.model.MOMotivoItem;
import com.zenverex.pyp.ui.model.MOPiezaItem;
import com.zenverex.pyp.ui.model.MOPremioItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.LocationUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.ManageOrderDatosEntregaView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageOrderDatosEntregaPresenter {

    private final ManageOrderDatosEntregaView view;
    /**
     * Read from the "motivo" argument in init and null until then; both showDestinatario and the
     * upload dereference it.
     */
    private MOMotivoItem motivo;
    //Recupera los bundle enviados desde ActivityView o FragmentView
    private Bundle args;

    public ManageOrderDatosEntregaPresenter(ManageOrderDatosEntregaView view, Bundle args) {
        this.view = view;
        this.args = args;
    }

    public void init() {
        motivo = args.getParcelable("motivo");
        showDestinatario();
    }

    public void onBtnContinuarClick() {
        if (validateDatosEntrega()) {
            gestionarGuia();
        }
    }

    private boolean validateDatosEntrega() {
        // Client data is checked only when the arguments ask for it. The name is checked before
        // the document, so only the first empty field gets an error message and a vibration.
        if (args.getBoolean("requiereDatosCliente")) {
            if (view.getTextNombre().isEmpty()) {
                view.setErrorTxtNombre("Ingrese el nombre.");
                CommonUtils.vibrateDevice(view.getViewContext(), 100);
                return false;
            } else if (view.getTextDocIdentificacion().isEmpty()) {
                view.setErrorTxtDocIdentificacion("Ingrese el Doc. de Identificación.");
                CommonUtils.vibrateDevice(view.getViewContext(), 100);
                return false;
            }
        }
        return true;
    }

    public void gestionarGuia() {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(Configuration.getAppContext());
        // The upload goes ahead whether or not a location arrives. On failure or a null result,
        // LocationUtils keeps whatever position it held before, so the coordinates sent may be
        // older than this request.
        fusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                Location lastLocation = task.getResult();
                LocationUtils.setCurrentLocation(lastLocation);
            }
            requestUploadGestionGuia();
        });
    }

    private void requestUploadGestionGuia() {
        view.showProgressDialog(R.string.text_gestionando_guia);
        RequestCallback cb = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // The reply must hold a boolean "success"; when it is true, data.id_visita is
                    // also required, and any missing field lands in the JSONException branch
                    // below.
                    if (response.getBoolean("success")) {
                        JSONObject data = response.getJSONObject("data");
                        // Stamping happens before the alert, so the stored images carry the visit
                        // id even if the user never confirms the dialog.
                        updateIdVisitaToImages(data.getString("id_visita"));
                        startMainService();
                        view.dismissProgressDialog();
                        BaseModalsView.showAlertDialog(view.getViewContext(), "Entregar pedido", "La entrega del pedido se realizo exitosamente.", "Aceptar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((AppCompatActivity) view.getViewContext()).finish();
                                sendBroadcastOnGestionPedidoFinalizada();
                            }
                        });
                    } else {
                        view.dismissProgressDialog();
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        view.showToast(response.getString("msg_error"));
                    }
                } catch(JSONException ex) {
                    ex.printStackTrace();
                    view.dismissProgressDialog();
                    CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                    view.showToast(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError ex) {
                ex.printStackTrace();
                view.dismissProgressDialog();
                CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                view.showToast(R.string.volley_error_message);
            }
        };
        // Date and time come from one LocalDateTime, so both describe the same instant:
        // day/month/four-digit year, and a 24-hour clock with seconds.
        LocalDateTime datetime = LocalDateTime.now();
        String fecha = DateTimeFormatter.ofPattern("dd/MM/yyyy").format(datetime);
        String hora = DateTimeFormatter.ofPattern("HH:mm:ss").format(datetime);
        // The interactor takes these 12 values by position, so this order is the contract: guide,
        // reason id, date, time, latitude, longitude, name, document, comments, pieces JSON,
        // prizes JSON, user id.
        String[] params = new String[12];
        params[0] = args.getString("guia");
        params[1] = String.valueOf(motivo.getIdMotivo());
        params[2] = fecha;
        params[3] = hora;
        params[4] = String.valueOf(LocationUtils.getLatitude());
        params[5] = String.valueOf(LocationUtils.getLongitude());
        params[6] = view.getTextNombre();
        params[7] = view.getTextDocIdentificacion();
        params[8] = view.getTextComentarios();
        params[9] = buildParamsPiezas();
        params[10] = buildParamsPremios();
        // An empty string is sent when no user id is stored.
        params[11] = Preferences.getInstance().getString("idUsuario", "");
        RetiroTiendaInteractor.uploadGestionGuia(params, cb);
    }

    private String buildParamsPiezas() {
        JSONArray jsonArrayPiezas = new JSONArray();
        // Only selected pieces are sent, each as an object keyed vp_pza_id; with none selected the
        // result is "[]". If a put fails, the array built so far is still returned.
        ArrayList<MOPiezaItem> piezaItems = args.getParcelableArrayList("piezas");
        try {
            for (MOPiezaItem piezaItem : piezaItems) {
                if (piezaItem.isSelected()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("vp_pza_id", piezaItem.getIdPieza());
                    jsonArrayPiezas.put(jsonObject);
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return jsonArrayPiezas.toString();
    }

    private String buildParamsPremios() {
        JSONArray jsonArrayPremios = new JSONArray();
        // Same shape as buildParamsPiezas, keyed vp_sku_id and filled from each selected prize's
        // product id.
        ArrayList<MOPremioItem> premioItems = args.getParcelableArrayList("premios");
        try {
            for (MOPremioItem premioItem : premioItems) {
                if (premioItem.isSelected()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("vp_sku_id", premioItem.getIdProducto());
                    jsonArrayPremios.put(jsonObject);
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return jsonArrayPremios.toString();
    }

    private void updateIdVisitaToImages(String idVisita) {
        // Every image stored for the guide is updated, not only those taken in this step, and each
        // one is saved on its own.
        List<Imagen> imagenes = RetiroTiendaInteractor.selectAllImagesByGuia(args.getString("guia"));
        for (Imagen imagen : imagenes) {
            imagen.setIdVisitaGestion(idVisita);
            imagen.setDataSync(100);
            imagen.save();
        }
    }

    private void startMainService() {
        // Starts the service only when it is not already running. ContextCompat uses
        // startForegroundService on API 26 and later and startService below that.
        if (!CommonUtils.isServiceRunning(view.getViewContext(), MainService.class)) {
            Log.d("ACTIVITY", "INICIANDO SERVICIO PRINCIPAL");
            Intent intent = new Intent(view.getViewContext(), MainService.class);
            ContextCompat.startForegroundService(view.getViewContext(), intent);
        } else {
            Log.d("ACTIVITY", "ACTUALMENTE YA ESTA INICIADO EL SERVICIO PRINCIPAL");
        }
    }

    private void showDestinatario() {
        // The recipient name is filled in only for reason codes ET and PT; other codes leave the
        // field untouched.
        if (motivo.getCodigo().equals("ET") || motivo.getCodigo().equals("PT")) {
            view.setTextDestinatario(args.getString("destinatario"));
        }
    }

    private void sendBroadcastOnGestionPedidoFinalizada() {
        // Sent locally, so only receivers registered in this app's process for the same action
        // string get it.
        Intent intent = new Intent("com.zenverex.pyp.bcsender.action.GESTION_PEDIDO_FINALIZADO");
        LocalBroadcastManager.getInstance(view.getViewContext()).sendBroadcast(intent);
    }
}
