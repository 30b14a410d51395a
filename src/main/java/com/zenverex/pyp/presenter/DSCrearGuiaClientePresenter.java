/*
 * Handles the client step of a drop-shipment flow, reading and writing a
 * ManageDropShipmentViewModel shared with the other steps. A DNI search sends the DNI, the seller
 * id already held by the model, and the stored idUsuario. A match fills the name, phone and email
 * fields and stores cli_id as the model's client id. The Next click validates the view's fields,
 * copies them into the model and advances the step to TAKE_PHOTO.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.model.interactor.DropShipmentCounterInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.DSCrearGuiaClienteView;

import org.apache.commons.text.WordUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class DSCrearGuiaClientePresenter {
    private DSCrearGuiaClienteView view;
    private ManageDropShipmentViewModel model;

    public DSCrearGuiaClientePresenter(DSCrearGuiaClienteView view, ManageDropShipmentViewModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * The DNI is sent as given; no length check runs before the search.
     */
    public void onSearchByDNIClick(String dni) {
        requestSearchClienteByDNI(dni);
    }

    public void onNextButtonClick() {
        boolean isValid = validateForm();
        if(!isValid)
            return;

        // Assign values to model
        model.setClientDNI(view.getTextDNI());
        model.setClientName(view.getTextFullName());
        model.setClientPhoneNumber(view.getTextPhoneNumber());
        model.setClientEmail(view.getTextEmail());

        // The step moves only after the four client fields are written. The client id is not set
        // here: it keeps what the last search stored, which is "" after a miss.
        model.setNextStep(ManageDropShipmentViewModel.Step.TAKE_PHOTO);
    }

    private void requestSearchClienteByDNI(String dni){
        view.showProgressDialog("");
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    if(response.getBoolean("success")){
                        JSONObject data = response.getJSONObject("data");
                        // A cli_id of "0" means no match. The clientId is then forgotten and the
                        // fields already typed are left unchanged.
                        if(!data.getString("cli_id").equals("0")){
                            model.setClientId(data.getString("cli_id"));
                            // The name is lowercased and then each word is capitalized, so "ANA
                            // DIAZ" becomes "Ana Diaz". The email is only lowercased, and the
                            // phone is left as returned.
                            view.setTextFullName(WordUtils.capitalize(data.getString("cliente").toLowerCase()));
                            view.setTextPhoneNumber(data.getString("telefono"));
                            view.setTextEmail(data.getString("email").toLowerCase());
                        }else{
                            model.setClientId("");
                            view.showToast("No se encontro resultados.");
                        }
                    }else{
                        view.showMsgError(response.getString("msg_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showMsgError(view.getViewContext().getString(R.string.json_object_exception));
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.dismissProgressDialog();
                view.showMsgError(view.getViewContext().getString(R.string.volley_error_message));
            }
        };

        String[] parameters = new String[3];
        parameters[0] = dni;
        // The seller id comes from the model, where
        // DSCrearGuiaServicioPresenter.onShipperItemSelected sets it in the earlier step.
        parameters[1] = (String) model.getIdSeller().getValue();
        parameters[2] = Preferences.getInstance().getString("idUsuario", "");

        DropShipmentCounterInteractor.searchClienteByDNI(parameters, callback);
    }

    /**
     * Stops at the first failing field. DNI is required with exactly 8 characters and the name is
     * required. The phone is optional but must be 9 characters when given, and the email is
     * optional but must pass CommonUtils.isValidEmailAddress when given.
     */
    private boolean validateForm(){
        if(view.getTextDNI().isEmpty()){
            view.setErrorDNI("Este campo es obligatorio.");
            return false;
        }

        if(view.getTextDNI().length() != 8){
            view.setErrorDNI("Ingrese un DNI de 8 dígitos.");
            return false;
        }

        if(view.getTextFullName().isEmpty()){
            view.setErrorFullName("Este campo es obligatorio.");
            return false;
        }

        if(!view.getTextPhoneNumber().isEmpty()){
            if(view.getTextPhoneNumber().length() != 9){
                view.setErrorPhoneNumber("Ingrese un número de teléfono de 9 dígitos.");
                return false;
            }
        }

        if(!view.getTextEmail().isEmpty()){
            if(!CommonUtils.isValidEmailAddress(view.getTextEmail())){
                view.setErrorEmail("El correo electrónico es inválido.");
                return false;
            }
        }

        return true;
    }
}
