/*
 * Handles the service step of a drop-shipment flow: choosing a shipper, one of its services, a
 * package count and a tracking number, saved into a ManageDropShipmentViewModel shared with the
 * other steps. init loads the shippers. Picking one stores its id and name, clears the service id
 * and fetches that shipper's services. Picking a service stores its id, and Next validates, saves
 * the package count and tracking number, and advances to CREATE_GUIA_CLIENTE. The shippers and
 * services fields hold the entity behind each picker position, so the selection handlers need the
 * matching load to have finished.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.model.ServiceModel;
import com.zenverex.pyp.model.ShipperModel;
import com.zenverex.pyp.model.interactor.DropShipmentCounterInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.DSCrearGuiaServicioView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DSCrearGuiaServicioPresenter {
    private DSCrearGuiaServicioView view;
    private ManageDropShipmentViewModel model;
    private List<ShipperModel> shippers = new ArrayList<>();
    private List<ServiceModel> services = new ArrayList<>();

    public DSCrearGuiaServicioPresenter(DSCrearGuiaServicioView view, ManageDropShipmentViewModel model) {
        this.view = view;
        this.model = model;
    }

    public void init(){ requestGetDataCreateGuia(); }

    public void onShipperItemSelected(int position) {
        // Assign values to model
        model.setIdSeller(shippers.get(position).getId());
        model.setSellerName(shippers.get(position).getName());

        // Clear current service in model
        model.setIdService("");

        // Only the position is passed; the request reads shippers.get(position) again for the
        // seller id. Until a service of this shipper is picked, the cleared service id makes
        // validateForm reject the form.
        requestGetServicesByShipper(position);
    }

    public void onServiceItemSelected(int position) {
        // Indexes the services list from the latest successful services response.
        model.setIdService(services.get(position).getId());
    }

    public void onNextButtonClick() {
        boolean isValid = validateForm();
        if(!isValid)
            return;

        // parseInt cannot fail here because validateForm already parsed the same text and required
        // it to be above 0.
        model.setPaquetes(Integer.parseInt(view.getTextPackages()));
        model.setClientTrackingNumber(view.getTextTrackingNumber());

        model.setNextStep(ManageDropShipmentViewModel.Step.CREATE_GUIA_CLIENTE);
    }

    private void requestGetDataCreateGuia(){
        view.showProgressDialog("");
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    if(response.getBoolean("success")){
                        JSONObject data = response.getJSONObject("data");

                        JSONArray shippersJSONArray = data.getJSONArray("shippers");
                        for (int i = 0; i < shippersJSONArray.length(); i++) {
                            JSONObject shippersJSONObject = shippersJSONArray.getJSONObject(i);
                            // Entries are appended to the shippers field, which init does not
                            // clear. Names are lowercased and then capitalized per word, so "CASA
                            // SOL" becomes "Casa Sol".
                            shippers.add(new ShipperModel(shippersJSONObject.getString("shi_codigo"), WordUtils.capitalize(shippersJSONObject.getString("shi_nombre").toLowerCase())));
                        }

                        // Names keep the shippers order, so a picker position maps straight to a
                        // shippers index.
                        List<String> shippersNames = shippers.stream().map(ShipperModel::getName).collect(Collectors.toList());
                        view.setShippers(shippersNames);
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

        String[] parameters = new String[1];
        parameters[0] = Preferences.getInstance().getString("idUsuario", "");

        DropShipmentCounterInteractor.getDataCreateGuia(parameters, callback);
    }

    private void requestGetServicesByShipper(int shipperPosition){
        view.showProgressDialog("");
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    if(response.getBoolean("success")) {
                        JSONArray servicesJSONArray = response.getJSONArray("data");
                        // Cleared before refilling so that positions index only the current
                        // shipper's services.
                        services.clear();
                        for (int i = 0; i < servicesJSONArray.length(); i++) {
                            JSONObject servicesJSONObject = servicesJSONArray.getJSONObject(i);
                            services.add(new ServiceModel(servicesJSONObject.getString("id_orden"), WordUtils.capitalize(servicesJSONObject.getString("pro_nombre").toLowerCase())));
                        }

                        List<String> servicesNames = services.stream().map(ServiceModel::getName).collect(Collectors.toList());
                        view.setServices(servicesNames);
                        // Next is enabled only here, after a successful services load; the failure
                        // paths empty the view's list and leave the button unchanged.
                        view.setEnabledButtonNext(true);
                    }else{
                        view.setServices(new ArrayList<>());
                        view.showMsgError(response.getString("msg_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.setServices(new ArrayList<>());
                    view.showMsgError(view.getViewContext().getString(R.string.json_object_exception));
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.dismissProgressDialog();
                view.setServices(new ArrayList<>());
                view.showMsgError(view.getViewContext().getString(R.string.volley_error_message));
            }
        };

        String idSeller = shippers.get(shipperPosition).getId();
        String idUser = Preferences.getInstance().getString("idUsuario", "");
        String[] parameters = new String[2];
        parameters[0] = idSeller;
        parameters[1] = idUser;

        DropShipmentCounterInteractor.getGetServicesByShipper(parameters, callback);
    }

    private boolean validateForm(){
        // This is the id stored by onServiceItemSelected, which is reset to "" whenever a shipper
        // is picked.
        if(((String)model.getIdService().getValue()).isEmpty()){
            view.setErrorService("Este campo es obligatorio.");
            return false;
        }

        if(view.getTextPackages().isEmpty()){
            view.setErrorPackages("Este campo es obligatorio.");
            return false;
        }

        // Unparsable text such as "abc", or a value past int range, leaves 0, so it gets the same
        // message as "0" or "-3".
        int numPackages = 0;
        try{ numPackages = Integer.parseInt(view.getTextPackages()); } catch (NumberFormatException e) { }
        if(numPackages <= 0){
            view.setErrorPackages("La cantidad de piezas debe ser mayor a 0.");
            return false;
        }

        return true;
    }
}
