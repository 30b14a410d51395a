/*
 * Handles a scanned shipment barcode. It checks that the barcode is non-empty and that the device
 * is online, then sends the barcode and the stored user id to the read request. A successful reply
 * fills the shared model with the guide, tracking number, names, contacts and package count. The
 * screen then shows the shipment details and enables the next step. If the reply's error_sql field
 * is 10, the screen instead shows an error and a liberate button. The barcode last sent to the
 * read request is kept in the barra field and reused by the liberate request, so a liberate click
 * only makes sense after a read. Every failure path plays the same error sound.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.ContactModel;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.model.interactor.DropShipmentCounterInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.DetailsItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.DSEscanearCodigoBarraView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DSEscanearCodigoBarraPresenter {

    private DSEscanearCodigoBarraView view;
    private ManageDropShipmentViewModel model;
    /**
     * Set by requestReadBarra and used by onLiberateButtonClick, so it stays null until the first
     * read request is sent.
     */
    private String barra;

    public DSEscanearCodigoBarraPresenter(DSEscanearCodigoBarraView view, ManageDropShipmentViewModel model) {
        this.view = view;
        this.model = model;
    }

    public void processBarra(String barra) {
        if (!validarDatosBarra(barra)) {
            return;
        }

        // The empty check runs first. When the device is offline, only the error sound plays: no
        // message is shown and the input is not cleared.
        if (!CommonUtils.validateConnectivity(view.getViewContext())) {
            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            return;
        }

        requestReadBarra(barra);
    }

    public void onLiberateButtonClick() {
        requestLiberateGuia(barra);
    }

    private void requestReadBarra(String barra) {
        // Saved before the request so the liberate request still has the barcode after clearBarra
        // empties the input field.
        this.barra = barra;

        view.showProgressDialog("");
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();

                try {
                    // The input is cleared on every reply before parsing, so the next scan starts
                    // from an empty field whether or not the reply is valid.
                    view.clearBarra();

                    boolean success = response.getBoolean("success");
                    if (success) {
                        JSONObject data = response.getJSONObject("data");

                        JSONArray contacts = data.getJSONArray("contactos");
                        List<ContactModel> contactsModelList = new ArrayList<>();
                        List<DetailsItem> details = new ArrayList<>();

                        // Lowercasing first makes the capitalisation uniform; for example, "JUAN
                        // PEREZ" becomes "Juan Perez".
                        String clientName = WordUtils.capitalize(data.getString("shipper").toLowerCase());
                        String destinatario = WordUtils.capitalize(data.getString("destinatario").toLowerCase());

                        // These entries are displayed only when error_sql is not 10.
                        details.add(new DetailsItem("Guía electrónica", data.getString("barra")));
                        details.add(new DetailsItem("Código de seguimiento", data.getString("cod_seguimiento")));
                        details.add(new DetailsItem("Shipper", clientName));
                        details.add(new DetailsItem("Centro de Actividad", data.getString("seller")));
                        details.add(new DetailsItem("Servicio", WordUtils.capitalize(data.getString("servicio").toLowerCase())));
                        details.add(new DetailsItem("Destinatario", destinatario));
                        details.add(new DetailsItem("Destino", WordUtils.capitalize(data.getString("destino").toLowerCase())));
                        for (int i = 0; i < contacts.length(); i++) {
                            JSONObject contact = contacts.getJSONObject(i);
                            // Every contact field is lowercased, including ids, email and phone
                            // numbers. Only the contact name is then capitalised.
                            ContactModel contactModel = new ContactModel(
                                    contact.getString("id_contacto").toLowerCase(),
                                    WordUtils.capitalize(contact.getString("contacto").toLowerCase()),
                                    contact.getString("email_contacto").toLowerCase(),
                                    contact.getString("tel_id_1").toLowerCase(),
                                    contact.getString("tel_num_1").toLowerCase(),
                                    contact.getString("tel_id_2").toLowerCase(),
                                    contact.getString("tel_num_2").toLowerCase()
                            );

                            contactsModelList.add(contactModel);
                        }

                        // The model is filled before error_sql is checked, so these values are
                        // stored even when the next step is blocked.
                        model.setIdGuia(data.getString("guia"));
                        model.setTrackingNumber(data.getString("barra"));
                        model.setSellerName(clientName);
                        model.setClientName(destinatario);
                        model.setContacts(contactsModelList);

                        // Both values default to 0. Each is parsed on its own and stays 0 if its
                        // field is not numeric.
                        int packages = 0;
                        int errorSql = 0;
                        try {
                            packages = Integer.parseInt(data.getString("num_piezas"));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        try {
                            errorSql = Integer.parseInt(data.getString("error_sql"));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        model.setPaquetes(packages);

                        // When error_sql is 10, next is disabled and liberation is offered. Any
                        // other value, including a non-numeric one left at 0, shows the details
                        // and enables next.
                        if (errorSql == 10) {
                            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);

                            view.showMsgError(data.getString("error_info"));
                            view.setEnabledButtonNext(false);
                            view.setVisibilityLiberateButton(true);
                        } else {
                            view.setDetails(details);
                            view.setEnabledButtonNext(true);
                            view.setVisibilityLiberateButton(false);
                        }

                    } else {
                        // On an unsuccessful reply, the model and the next and liberate buttons
                        // are left as they were; only the reply's msg_error text is shown.
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        view.showMsgError(response.getString("msg_error"));
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    // A missing key can end parsing after some model setters have already run, so
                    // the model may be partly updated.
                    handleRequestError(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                handleRequestError(R.string.volley_error_message);
            }
        };

        // The request parameters are ordered as barcode, then user id; the id falls back to an
        // empty string if it was never stored.
        DropShipmentCounterInteractor.readBarra(new String[]{barra,
                Preferences.getInstance().getString("idUsuario", "")}, callback);
    }

    private void requestLiberateGuia(String barra) {
        view.showProgressDialog("");
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();

                try {
                    view.clearBarra();

                    boolean success = response.getBoolean("success");
                    if (success) {
                        // A successful liberation only shows a dialog; the model is not changed
                        // here.
                        view.showModalMsgLiberateShipmentSuccess();
                    } else {
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        view.showMsgError(response.getString("msg_error"));
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    handleRequestError(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                handleRequestError(R.string.volley_error_message);
            }
        };

        DropShipmentCounterInteractor.liberateGuia(new String[]{barra,
                Preferences.getInstance().getString("idUsuario", "")}, callback);
    }

    private boolean validarDatosBarra(String barra) {
        // Trimming makes an input of only whitespace count as empty.
        if (barra.trim().length() == 0) {
            view.setErrorBarra(view.getViewContext().getString(R.string.msg_ingrese_barra_correctamente));
            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            return false;
        }
        return true;
    }

    /**
     * Shared by the network and JSON error paths. On the JSON path the dialog was already
     * dismissed in onSuccess, so the dismiss here repeats. It clears the input, shows the given
     * string resource and plays the error sound.
     */
    private void handleRequestError(int stringRes) {
        view.dismissProgressDialog();
        view.clearBarra();
        view.showToast(stringRes);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }
}
