/*
 * Drives the store-address edit screen. It fills the view from a StoreProfileViewModel and swaps
 * in the coordinates and street fields when a place is picked. On save it sends the form to
 * UserProfileInteractor.saveStoreAddress. Picked coordinates stay only in the presenter's latitude
 * and longitude fields until the server reports success; only then are they and the view's text
 * copied into the view model. Call init after construction so the view shows the starting values.
 */
package com.zenverex.pyp.presenter;

import android.location.Location;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.StoreProfileViewModel;
import com.zenverex.pyp.model.interactor.UserProfileInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.model.maps.AddressPlacePicker;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.network.Connectivity;
import com.zenverex.pyp.view.EditStoreAddressView;

import org.json.JSONException;
import org.json.JSONObject;

public class EditStoreAddressPresenter {

    private EditStoreAddressView view;

    private StoreProfileViewModel storeProfileViewModel;

    /**
     * Working coordinates. They start at 0.0 and are overwritten from the view model in the
     * constructor and by each picked place; they are what gets shown, sent and finally stored.
     */
    private Double latitude = 0.0;
    private Double longitude = 0.0;

    public EditStoreAddressPresenter(EditStoreAddressView view, StoreProfileViewModel storeProfileViewModel) {
        this.view = view;
        this.storeProfileViewModel = storeProfileViewModel;

        // If reading the stored coordinates throws IllegalArgumentException, the trace is printed
        // and the 0.0 defaults stay.
        try {
            latitude = storeProfileViewModel.getLatitude().getValue();
            longitude = storeProfileViewModel.getLongitude().getValue();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void init() {
        view.setTextAddress(storeProfileViewModel.getStreetName().getValue());
        // Location.convert with FORMAT_DEGREES renders each value in decimal degrees, and the two
        // are joined as "lat, lng".
        view.setTextAddressCoordinates(Location.convert(latitude, Location.FORMAT_DEGREES) + ", " + Location.convert(longitude, Location.FORMAT_DEGREES));
        view.setTextStreetNumber(storeProfileViewModel.getStreetNumber().getValue());
        view.setTextApartmentNumber(storeProfileViewModel.getApartmentNumber().getValue());
        view.setTextAddressReference(storeProfileViewModel.getAddressReference().getValue());
    }

    public void onPickPlaceClick() {
        // The picker starts from the saved view-model position, not from a place that was picked
        // but not yet saved.
        view.openPlacePicker(storeProfileViewModel.getLatitude().getValue(), storeProfileViewModel.getLongitude().getValue());
    }

    /**
     * Updates only the working coordinates and the on-screen street name, coordinates and street
     * number. Apartment number and reference keep what was typed, and the view model is unchanged
     * until a save succeeds.
     */
    public void onAddressPlacePicked(AddressPlacePicker addressPlacePicker) {
        latitude = addressPlacePicker.getLatitude();
        longitude = addressPlacePicker.getLongitude();

        view.setTextAddress(addressPlacePicker.getShortAddress());
        view.setTextAddressCoordinates(Location.convert(latitude, Location.FORMAT_DEGREES) + ", " + Location.convert(longitude, Location.FORMAT_DEGREES));
        view.setTextStreetNumber(addressPlacePicker.getStreetNumber());
    }

    public void onSaveAddressClick() {
        if (!validateForm()) return;

        requestSaveAddress();
    }

    private void requestSaveAddress() {
        // The dialog is shown before the connectivity check, so the offline branch has to dismiss
        // it again.
        view.showProgressDialog("");

        if (!Connectivity.isConnected(view.getViewContext())) {
            view.dismissProgressDialog();
            view.showMessageNotConnectedToNetwork();
            return;
        }

        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();

                try {
                    if (response.getBoolean("success")) {
                        JSONObject dataObject = response.getJSONObject("data");
                        // The full address comes from the server's "direccion" field. The other
                        // parts are read back from the view when the response arrives, not when
                        // the request was sent.
                        storeProfileViewModel.setAddress(dataObject.getString("direccion"));
                        storeProfileViewModel.setStreetName(view.getTextAddress());
                        storeProfileViewModel.setStreetNumber(view.getTextStreetNumber());
                        storeProfileViewModel.setApartmentNumber(view.getTextApartmentNumber());
                        storeProfileViewModel.setAddressReference(view.getTextAddressReference());
                        storeProfileViewModel.setLatitude(latitude);
                        storeProfileViewModel.setLongitude(longitude);

                        view.showToast("La dirección ha sido actualizado exitosamente.");
                    } else {
                        // When the success flag is false, the server's msg_error text is shown and
                        // nothing is stored.
                        view.showToast(response.getString("msg_error"));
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

        // The interactor takes these values by position; here the apartment number comes after the
        // reference. Coordinates go as decimal-degree strings, and the user id falls back to ""
        // when no "idUsuario" preference exists.
        String[] params = {
            storeProfileViewModel.getRegionId().getValue(),
            storeProfileViewModel.getAddressId().getValue(),
            storeProfileViewModel.getCityId().getValue(),
            view.getTextAddress(),
            view.getTextStreetNumber(),
            view.getTextAddressReference(),
            view.getTextApartmentNumber(),
            Location.convert(latitude, Location.FORMAT_DEGREES),
            Location.convert(longitude, Location.FORMAT_DEGREES),
            Preferences.getInstance().getString("idUsuario", "")
        };

        UserProfileInteractor.saveStoreAddress(params, callback);
    }

    /**
     * Only the street address is required; street number, apartment and reference may be empty.
     */
    private boolean validateForm() {
        if (view.getTextAddress().isEmpty()) {
            view.setErrorAddress("Este campo es obligatorio.");
            return false;
        }

        return true;
    }

}
