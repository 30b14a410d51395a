/*
 * Runs the weighing step of a dispatch scan. readBarra sends a barcode to the server, and an
 * accepted reply goes to showBarcodeDetail. That method draws the piece, keeps the pza_numero,
 * ciu_id and id_gru_ubi values and two rule flags in fields, and swaps the barcode panel for the
 * weighing panel. saveControlPesaje checks the form against those flags and copies the stored ids,
 * and the chosen standard size when one applies, into the request before sending it.
 * clearFormControlPeso takes the screen back to barcode entry, so a barcode is read before each
 * save.
 */
package com.zenverex.pyp.base.manage.despacho;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.base.manage.despacho.model.DespachoBarcode;
import com.zenverex.pyp.base.manage.despacho.model.RequestBarcodeParams;
import com.zenverex.pyp.base.manage.despacho.model.RequestControlPesoParams;
import com.zenverex.pyp.model.interactor.GestionDespachoInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.MedidaPaqueteItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DespachoPesajeImpl extends AbstractDespachoImpl implements DespachoService {

    /**
     * Standard box sizes of the last scanned piece, in the order given to showMedidas.
     * saveControlPesaje reads this list by the selected position, and it is only rebuilt when
     * regla_33 is on.
     */
    private List<MedidaPaqueteItem> medidaItems;

    /**
     * Ids of the last scanned piece, copied into every save request.
     */
    private String idPieza = "";
    private String idCiudad = "";
    private String idGrupoUbigeo = "";

    /**
     * Rule flags from the last scan. reglaPeso means the weight comes from the server and its
     * field is locked. reglaMedida means a standard size is picked instead of typing alto, largo
     * and ancho.
     */
    private boolean reglaPeso = false;
    private boolean reglaMedida = false;

    public DespachoPesajeImpl(@NonNull DespachoInterface despachoInterface) {
        super(despachoInterface);
    }

    /**
     * The destination decides the label's background colour before the piece detail is drawn.
     */
    @Override
    protected void showBarcodeDetail(JSONObject jsonResponse) throws JSONException {
        JSONObject data = jsonResponse.getJSONObject("data");
        DespachoBarcode barcode = buildDataBarcode(data);
        despachoInterface.setBgColorLblDestinoContainer(ManageHelper.getBgColorDestinoAO(despachoInterface.getContext(), barcode.getDestino()));
        showBarcodeDetail(barcode);

        idPieza = data.getString("pza_numero");
        idCiudad = data.getString("ciu_id");
        idGrupoUbigeo = data.getString("id_gru_ubi");
        try {
            // Each flag is on only when its value parses to 1. For example, regla_34 = "1" locks
            // the weight field with the server's peso, and "0" leaves it editable.
            reglaPeso = Integer.parseInt(data.getString("regla_34")) == 1;
            reglaMedida = Integer.parseInt(data.getString("regla_33")) == 1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // COMPONENTES DE VISTA
        despachoInterface.setEnabledInputBarra(false);
        // The barcode field stays locked until clearFormControlPeso enables it again.
        despachoInterface.setVisibilityBtnBorrarBarra(true);
        despachoInterface.setVisibilityBtnScanBarCode(false);
        if (reglaPeso) {
            despachoInterface.setEnabledInputPesoBalanza(false);
            despachoInterface.setTextInputPesoBalanza(data.getString("peso"));
        } else {
            despachoInterface.setEnabledInputPesoBalanza(true);
        }
        if (reglaMedida) {
            despachoInterface.setVisibilityInputsMedidaEstandarContainer(true);
            despachoInterface.setVisibilityInputsMedidaNoEstandarContainer(false);
            // The list is rebuilt on every scan so positions match the sizes just shown. Sizes
            // stay as strings until save time.
            medidaItems = new ArrayList<>();
            JSONArray medidas = data.getJSONArray("medidas");
            for (int i = 0; i < medidas.length(); i++) {
                medidaItems.add(new MedidaPaqueteItem(
                        medidas.getJSONObject(i).getString("tcaj_id"),
                        medidas.getJSONObject(i).getString("descri"),
                        medidas.getJSONObject(i).getString("alto"),
                        medidas.getJSONObject(i).getString("largo"),
                        medidas.getJSONObject(i).getString("ancho")
                ));
            }
            despachoInterface.showMedidas(medidaItems);
        } else {
            // The confirm button is only made visible here, in free-size mode.
            despachoInterface.setVisibilityBtnConfirmarPieza(true);
            despachoInterface.setVisibilityInputsMedidaEstandarContainer(false);
            despachoInterface.setVisibilityInputsMedidaNoEstandarContainer(true);
        }
        // The panels swap last, after every field of the form has been set.
        despachoInterface.setVisibilityDetalleBarraContainer(false);
        despachoInterface.setVisibilityControlPesajeContainer(true);
    }

    @Override
    public void readBarra(@NonNull RequestBarcodeParams params) {
        // An empty barcode gets an error on the field and sends no request.
        if (params.getBarra().isEmpty()) {
            despachoInterface.setErrorInputBarra(despachoInterface.getContext().getString(R.string.activity_admision_paquete_msg_ingrese_barra_correctamente));
            return;
        }

        despachoInterface.showProgressDialog(0);
        // The barcode field is cleared on every reply before error_sql is read.
        GestionDespachoInteractor.readBarraConPesaje(params, getRequestCallback(jsonResponse -> {
            despachoInterface.clearTextInputBarra();
            try {
                JSONObject data = jsonResponse.getJSONObject("data");
                final int BARCODE_ASGINADA_RUTA = 12;
                final int BARCODE_DEVOLUCION = 13;

                int status = Integer.parseInt(data.getString("error_sql"));
                // Code 12 only shows the error_info dialog. Code 13 first loads the piece into the
                // weighing form and then shows the same dialog. Any other code goes straight to
                // the form.
                if (status == BARCODE_ASGINADA_RUTA || status == BARCODE_DEVOLUCION) {
                    if (status == BARCODE_DEVOLUCION) {
                        showBarcodeDetail(jsonResponse);
                    }

                    despachoInterface.showGuiaDevolucionShipperDialog(data.getString("error_info"));
                    despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error);
                } else {
                    showBarcodeDetail(jsonResponse);
                }
            } catch (JSONException e) {
                // On malformed JSON the progress dialog is closed here, a toast is shown and the
                // error sound played.
                e.printStackTrace();
                despachoInterface.dismissProgressDialog();
                despachoInterface.showToast(R.string.json_object_exception);
                despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error);
            }
        }));
    }

    @Override
    public void saveControlPesaje(@NonNull RequestControlPesoParams params) {
        // Weight is required only when the server did not supply it, and a balance weight of 0
        // counts as missing.
        if (!reglaPeso && params.getPesoBalanza() == 0) {
            despachoInterface.setErrorInputPesoBalanza("Ingrese el peso balanza del paquete correctamente.");
            return;
        }
        if (reglaMedida) {
            // A negative position means no standard size is selected.
            if (params.getSelectedPositionMedida() < 0) {
                despachoInterface.setErrorInputMedida(despachoInterface.getContext().getString(R.string.activity_admision_paquete_msg_seleccione_medida));
                return;
            }
        } else {
            // Sizes are checked in the order alto, largo, ancho, and only the first zero gets an
            // error. For example, alto 10, largo 0, ancho 0 flags largo alone.
            if (params.getAlto() == 0) {
                despachoInterface.setErrorInputAlto("Ingrese el alto del paquete correctamente.");
                return;
            } else if (params.getLargo() == 0) {
                despachoInterface.setErrorInputLargo("Ingrese el largo del paquete correctamente.");
                return;
            } else if (params.getAncho() == 0) {
                despachoInterface.setErrorInputAncho("Ingrese el ancho del paquete correctamente.");
                return;
            }
        }

        despachoInterface.showProgressDialog(0);
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject jsonResponse) {
                // The dialog closes before the reply is read, so it closes on success, failure and
                // bad JSON alike.
                despachoInterface.dismissProgressDialog();
                try {
                    // Only success true resets the form. When it is false the typed values stay
                    // and error_info is shown as the toast.
                    if (jsonResponse.getBoolean("success")) {
                        clearFormControlPeso();
                        despachoInterface.showToast(R.string.activity_admision_paquete_msg_control_peso_agregado_correctamente);
                    } else {
                        despachoInterface.showToast(jsonResponse.getString("error_info"));
                        despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike a false success, bad JSON and network errors also reset the form, so
                    // the barcode must be scanned again.
                    clearFormControlPeso();
                    despachoInterface.showToast(R.string.json_object_exception);
                    despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                clearFormControlPeso();
                despachoInterface.dismissProgressDialog();
                despachoInterface.showToast(R.string.volley_error_message);
                despachoInterface.playAlertErrorScanBarcode(R.raw.scan_barcode_error);
            }
        };
        // These are the ids stored by the last showBarcodeDetail.
        params.setIdPieza(idPieza);
        params.setIdCiudad(idCiudad);
        params.setIdGrupoUbigeo(idGrupoUbigeo);
        // In standard-size mode the selected size replaces the typed values. Position 2, for
        // instance, sends the third entry's tcaj_id and its alto, largo and ancho parsed to int.
        // In free-size mode the id is "0" and the typed sizes pass through unchanged.
        params.setIdMedida(reglaMedida ? medidaItems.get(params.getSelectedPositionMedida()).getId() : "0");
        params.setAlto(reglaMedida ? Integer.parseInt(medidaItems.get(params.getSelectedPositionMedida()).getAlto()) : params.getAlto());
        params.setLargo(reglaMedida ? Integer.parseInt(medidaItems.get(params.getSelectedPositionMedida()).getLargo()) : params.getLargo());
        params.setAncho(reglaMedida ? Integer.parseInt(medidaItems.get(params.getSelectedPositionMedida()).getAncho()) : params.getAncho());
        // The request is fired only after params is fully filled.
        GestionDespachoInteractor.saveControlPesoConPesaje(params, callback);
    }

    /**
     * A fresh DespachoBarcode carrying only the running scan count redraws the detail, and the
     * colour goes back to 0. The rule flags and stored ids stay as they are until the next scan
     * replaces them.
     */
    @Override
    public void clearFormControlPeso() {
        // -----------------------------|  VISTA CONTROL DE PAQUETES  |-----------------------------
        // COMPONENTES DE VISTA: BARRA
        despachoInterface.setEnabledInputBarra(true);
        despachoInterface.setBgColorLblDestinoContainer(0);
        DespachoBarcode barcode = new DespachoBarcode();
        barcode.setTotalEscaneados(String.valueOf(totalBarrasEscaneadas));
        showBarcodeDetail(barcode);
        despachoInterface.setTextInputPesoBalanza("");
        despachoInterface.setTextInputAlto("");
        despachoInterface.setTextInputLargo("");
        despachoInterface.setTextInputAncho("");
        despachoInterface.setTextInputPesoVolumetrico("");
        despachoInterface.setVisibilityBtnBorrarBarra(false);
        despachoInterface.setVisibilityBtnScanBarCode(true);
        despachoInterface.setVisibilityDetalleBarraContainer(true);
        despachoInterface.setVisibilityControlPesajeContainer(false);
    }
}
