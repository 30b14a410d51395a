/*
 * Validates a dispatch route from a barcode that is scanned or typed. init registers a local
 * broadcast receiver for "LocalActionBarcodeScanResult". Each scan goes to readBarra, which parses
 * the code into the static valorBarra (either as a plain number or as the part after ":" in a
 * Base64 text), requests that route and shows the first item returned. saveValidacionRuta then
 * sends the number of pieces counted by hand for that route and opens a dialog comparing it with
 * the route's total, so a route must be loaded first. onDestroyActivity unregisters the receiver,
 * and most interface methods only forward to the view.
 */
package com.zenverex.pyp.presenter;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.base.manage.despacho.ValidadorRutaInterface;
import com.zenverex.pyp.base.manage.despacho.model.RequestBarcodeParams;
import com.zenverex.pyp.model.interactor.ValidadorRutaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.ValidarRutaItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.network.Connection;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.ValidadorRutaView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValidadorRutaPresenter implements ValidadorRutaInterface {

    private ValidadorRutaView view;
    private RequestBarcodeParams requestBarcodeParams;
    /**
     * Null until the first successful lookup and replaced by each later one; saving reads its
     * first element.
     */
    private ArrayList<ValidarRutaItem> rutaItems;

    /**
     * Static, so every instance shares it. It holds the last successfully parsed code, because a
     * failed parse throws before the assignment.
     */
    private static int valorBarra;

    public ValidadorRutaPresenter(ValidadorRutaView view) {
        this.view = view;
    }

    public void init() {
        // The receiver stays registered until onDestroyActivity removes it.
        LocalBroadcastManager.getInstance(view.getViewContext()).registerReceiver((resultScannReceiver), new IntentFilter("LocalActionBarcodeScanResult"));
        requestBarcodeParams = new RequestBarcodeParams();
        requestBarcodeParams.setIdUsuario(Preferences.getInstance().getString("idUsuario", ""));
    }

    /**
     * The "value" extra of each scan broadcast goes through the same path as typed input.
     */
    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String barcode = intent.getStringExtra("value");
            readBarra(barcode);
        }
    };

    /**
     * The barcode is parsed into valorBarra before any other check, because the request below is
     * built from that number. A code that cannot be parsed sends nothing.
     */
    public void readBarra(String barcode) {
        // For an empty barcode, isBase64 returns false and parseInt("") throws, so "El valor del
        // QR no es válido" is set first. The branch below then replaces it with the empty-input
        // message and the error sound.
        boolean valido = processQRCode(barcode);
        // This only warns; the request below is still attempted.
        if(!Connection.hasNetworkConnectivity(view.getViewContext())){
            view.showMessageNotConnectedToNetwork();
        }
        view.hideKeyboard();
        if(barcode.isEmpty()){
            setErrorInputBarra("Ingrese la barra correctamente");
        } else if (valido) {
            // Every callback path below dismisses this dialog.
            showProgressDialog(0);

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess( JSONObject jsonResponse) {
                    try {
                        if(jsonResponse.getBoolean("success")) {
                            // The route is shown before the dialog is dismissed. If showInfoRuta
                            // throws, the catch dismisses the dialog and the input is not cleared.
                            showInfoRuta(jsonResponse.getJSONArray("data"));
                            dismissProgressDialog();
                            clearTextInputBarra();
                        } else {
                            dismissProgressDialog();
                            BaseModalsView.showToast(getContext(), jsonResponse.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        showToast(R.string.json_object_exception);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    dismissProgressDialog();
                    showToast(R.string.json_object_exception);
                }
            };
            // The number is sent in decimal form, so leading zeros are dropped: "00123" is sent as
            // "123".
            ValidadorRutaInteractor.getValidacionRuta(String.valueOf(valorBarra), getContext(), requestCallback);
        }
    }

    private void showInfoRuta(JSONArray jsonArray) throws JSONException {
        // Each successful lookup replaces the list. Only the first element is ever displayed or
        // used when saving. An empty list is reported as a JSONException and keeps the last route.
        if (jsonArray.length() == 0) {
            throw new JSONException("data vacia");
        }
        // The list is replaced before the loop. If an element past the first lacks a key, the new
        // list keeps only the items read so far, and the screen is not updated.
        rutaItems = new ArrayList<ValidarRutaItem>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            ValidarRutaItem item = new ValidarRutaItem(
                    jsonObject.getString("id_ruta"),
                    jsonObject.getString("nombre_zona"),
                    jsonObject.getString("courier"),
                    jsonObject.getString("placa"),
                    jsonObject.getString("chofer"),
                    jsonObject.getString("fecha_ruta"),
                    jsonObject.getString("tiempo"),
                    jsonObject.getString("tot_guias"),
                    jsonObject.getString("tot_piezas"),
                    jsonObject.getString("volumen_carga"),
                    jsonObject.getString("peso_seco")
            );
            rutaItems.add(item);
        }
        // Only runs after every element has parsed.
        showBarcodeRuta(rutaItems);

    }

    public void saveValidacionRuta(String piezasFisico) {
        view.hideKeyboard();
        // Only emptiness is checked; the text is sent as-is and parsed as an integer after the
        // server accepts it.
        if(piezasFisico.isEmpty()){
            view.setErrorTxtPiezasFisico("Ingrese el total de Piezas en Fisico");
        } else {
            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess( JSONObject jsonResponse) {
                    try {
                        if(jsonResponse.getBoolean("success")) {
                            // The hand count is compared with the route's total: 12 counted
                            // against 10 gives a difference of 2.
                            showValidacionDialog(Integer.parseInt(piezasFisico), Integer.parseInt(rutaItems.get(0).getTotalPiezas()));
                            clearTextInputBarra();
                        } else {
                            BaseModalsView.showToast(getContext(), jsonResponse.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast(R.string.json_object_exception);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    showToast(R.string.json_object_exception);
                }
            };

            // The parameters go by position: route id of the first item, "0", the counted pieces,
            // then the stored user id.
            ValidadorRutaInteractor.saveValidaRuta(new String[]{rutaItems.get(0).getRuta(), "0",
                    piezasFisico, Preferences.getInstance().getString("idUsuario", "")}, getContext(), requestCallback);
        }
    }

    public void showValidacionDialog(int piezasIgual, int piezasDiferente){
        String message;
        // The first argument minus the second. 8 against 10 gives -2, which produces "0 de más"
        // and "2 de menos". Equal counts give 0 on both lines.
        int diferencia = piezasIgual - piezasDiferente;
        if(diferencia > 0) {
            message = "\nSe tienen " + diferencia + " paquetes registrados de más.\n"
                    + "\nSe tienen 0 paquetes registrados de menos.";
        } else if(diferencia < 0) {
            message = "\nSe tienen 0 paquetes registrados de más.\n"
                    + "\nSe tienen " + Math.abs(diferencia) + " paquetes registrados de menos.";
        } else {
            message = "\nSe tienen 0 paquetes registrados de más.\n"
                    + "\nSe tienen 0 paquetes registrados de menos.";
        }
        new AlertDialog.Builder(view.getViewContext()).setTitle("Cantidad de paquetes registrados correctos")
                .setMessage(message)
                .setPositiveButton("Aceptar", null)
                .show();
    }


    /**
     * Only the first item is read, so the caller must pass a non-empty list.
     */
    protected void showBarcodeRuta(ArrayList<ValidarRutaItem> item) {
        setTextLblRuta(item.get(0).getRuta());
        setTextLblZona(item.get(0).getZona());
        setTextLblCourier(item.get(0).getCourier());
        setTextLblPlaca(item.get(0).getPlaca());
        setTextLblChofer(item.get(0).getChofer());
        // Empty start and elapsed time values are replaced with "No inicio ruta".
        setTextLblHoraInicio(item.get(0).getHoraInicio().isEmpty() ? "No inicio ruta" : item.get(0).getHoraInicio());
        setTextLblTiempoRuta(item.get(0).getTiempoRuta().isEmpty() ? "No inicio ruta" : item.get(0).getTiempoRuta());
        setTextTotalGuias(item.get(0).getTotalGuias());
        setTextTotalPiezas(item.get(0).getTotalPiezas());
        setTextTotalVolumen(item.get(0).getTotalVolumen());
        setTextPesoSeco(item.get(0).getPesoSeco());
    }

    public void onDestroyActivity() {
        // Pairs with the registration in init.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(resultScannReceiver);
    }

    @Override
    public Context getContext() {
        return view.getViewContext();
    }

    @Override
    public void clearTextInputBarra() {
        view.clearTextInputBarra();
    }

    @Override
    public void showToast(int resId) {
        view.showToast(resId);
    }

    @Override
    public void showProgressDialog(int resId) {
        view.showProgressDialog(resId);
    }

    @Override
    public void setErrorInputBarra(String text) {
        view.setErrorTxtBarra(text);
        // Unlike the parse errors in processQRCode, which set the error text directly, this also
        // plays the scan-error sound.
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    @Override
    public void dismissProgressDialog() {
        view.dismissProgressDialog();
    }

    @Override
    public void setTextLblRuta(String text) {
        view.setTextLblRuta(text);
    }

    @Override
    public void setTextLblZona(String text) {
        view.setTextLblZona(text);
    }

    @Override
    public void setTextLblCourier(String text) {
        view.setTextLblCourier(text);
    }

    @Override
    public void setTextLblPlaca(String text) {
        view.setTextLblPlaca(text);
    }

    @Override
    public void setTextLblChofer(String text) {
        view.setTextLblChofer(text);
    }

    @Override
    public void setTextLblHoraInicio(String text) {
        view.setTextLblHoraInicio(text);
    }

    @Override
    public void setTextLblTiempoRuta(String text) {
        view.setTextLblTiempoRuta(text);
    }

    @Override
    public void setTextTotalGuias(String text) {
        view.setTextTotalGuias(text);
    }

    @Override
    public void setTextTotalPiezas(String text) {
        view.setTextTotalPiezas(text);
    }

    @Override
    public void setTextTotalVolumen(String text) {
        view.setTextTotalVolumen(text);
    }

    @Override
    public void setTextPesoSeco(String text) {
        view.setTextPesoSeco(text);
    }

    // Método para procesar el valor del QR
    public boolean processQRCode(String qrCodeValue) {
        // NumberFormatException and the decoder's own exception are both IllegalArgumentException,
        // so a single catch covers a bad Base64 payload and a non-numeric number alike.
        try {
            if (isBase64(qrCodeValue)) {
                byte[] decodedBytes = Base64.getDecoder().decode(qrCodeValue);  // Decodifica el valor Base64
                String decodedValue = new String(decodedBytes, StandardCharsets.UTF_8); // Decode a String
                // Extraer el valor después de ":"
                String[] parts = decodedValue.split(":");
                // A decoded "R:456" gives 456, and "a:1:2" gives 1 because any parts after the
                // second are ignored. "a:" splits into a single part, since trailing empty strings
                // are dropped, and is rejected.
                if (parts.length > 1) {
                    String numberString = parts[1];
                    valorBarra = Integer.parseInt(numberString);
                } else {
                    view.setErrorTxtBarra("El valor del QR no es válido");
                    return false;
                }
            } else {
                // Any text that fails the Base64 check is parsed directly, so "12a" fails here and
                // " 45" fails because of the space.
                valorBarra = Integer.parseInt(qrCodeValue);
            }
        } catch (IllegalArgumentException e) {
            view.setErrorTxtBarra("El valor del QR no es válido");
            return false;
        }
        return true;
    }

    // Método para verificar si una cadena es Base64
    private boolean isBase64(String qrCodeValue) {
        // Padded Base64 turns every 3 bytes into 4 characters, so any other length is treated as a
        // plain number. A purely numeric code such as "1234" is always parsed directly.
        if (qrCodeValue.length() % 4 != 0 || qrCodeValue.matches("[0-9]+")) {
            return false;
        }
        // Verificar que los caracteres cumplen con el patrón válido de Base64
        String regex = "^[A-Za-z0-9+/=]+$";
        // The pattern allows "=" anywhere, so some strings pass here yet fail to decode;
        // processQRCode catches that failure.
        return Pattern.matches(regex, qrCodeValue);
    }
}
