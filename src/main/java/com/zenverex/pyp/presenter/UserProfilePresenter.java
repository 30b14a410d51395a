/*
 * Loads the signed-in user's profile from the server and fills the profile screen with it. init
 * sends a request through UserProfileInteractor using the user id kept under "idUsuario" in
 * Preferences. The callback turns the response's "data" object into a UserCredentialModel and
 * copies the store address fields into the caller's StoreProfileViewModel. It then writes the
 * values to the view, picks the user or store panel from "flag_counter", and colours the status
 * badge from "estado_flag". The progress dialog opened at the start is dismissed on the success,
 * error and offline paths alike.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.StoreProfileViewModel;
import com.zenverex.pyp.model.UserCredentialModel;
import com.zenverex.pyp.model.interactor.UserProfileInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.network.Connectivity;
import com.zenverex.pyp.view.UserProfileView;

import org.apache.commons.text.WordUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfilePresenter {

    private UserProfileView view;
    /**
     * Stays null until the first successful response and is rebuilt on every later one; only the
     * success callback reads it.
     */
    private UserCredentialModel userCredentialModel;
    /**
     * Supplied by the caller and filled in place, so whoever passed it in sees the loaded address
     * values once a response succeeds.
     */
    private StoreProfileViewModel storeProfileViewModel;

    public UserProfilePresenter(UserProfileView view, StoreProfileViewModel storeProfileViewModel) {
        this.view = view;
        this.storeProfileViewModel = storeProfileViewModel;
    }

    /**
     * Each call opens the progress dialog and sends a fresh request; nothing guards against
     * overlapping calls.
     */
    public void init() {
        requestGetUserProfile();
    }

    /**
     * Only delegates navigation and does not check whether the profile has loaded, so the view
     * model may still be empty at that point.
     */
    public void onEditStoreAddressClick() {
        view.navigateToEditStoreAddressActivity();
    }

    private void requestGetUserProfile() {
        // The dialog is shown before the connectivity check, which is why the offline branch below
        // must dismiss it too.
        view.showProgressDialog("");
        if (Connectivity.isConnected(view.getViewContext())) {
            RequestCallback requestCallback = new RequestCallback() {

                @Override
                public void onSuccess(JSONObject jsonResponse) {
                    view.dismissProgressDialog();
                    try {
                        // "data" is read before "success" is checked, so a failure response
                        // without "data" throws JSONException and shows the generic JSON toast
                        // rather than the server's "msg_error".
                        JSONObject jsonObject = jsonResponse.getJSONObject("data");
                        if (jsonResponse.getBoolean("success")) {
                            // capitalizeFully lowercases the string and then capitalises each
                            // word, so "JUAN CARLOS" becomes "Juan Carlos". The two names are kept
                            // separate because the view shows them apart.
                            String firstName = WordUtils.capitalizeFully(jsonObject.getString("nombres"));
                            String lastName = WordUtils.capitalizeFully(jsonObject.getString("apellidos"));
                            // The full name joins the names with one space: "Juan" and "Perez"
                            // give "Juan Perez".
                            userCredentialModel = new UserCredentialModel.Builder()
                                    .setFullName(firstName + " " + lastName)
                                    .setDocument(jsonObject.getString("docu_identidad"))
                                    .setOccupation(WordUtils.capitalizeFully(jsonObject.getString("cargo")))
                                    .setDateAdmission(jsonObject.getString("fec_ingreso"))
                                    .setBranchOffice(WordUtils.capitalizeFully(jsonObject.getString("provincia")))
                                    .setStatus(WordUtils.capitalizeFully(jsonObject.getString("estado_user")))
                                    .setPhotoUrl(jsonObject.getString("url_foto"))
                                    .setCredentialUrl(jsonObject.getString("url_credencial"))
                                    .build();
                            // Every getString here needs its key. A missing key throws
                            // JSONException to the outer catch, and whatever was already set on
                            // the model and view keeps its value.
                            storeProfileViewModel.setRegionId(jsonObject.getString("prov_codigo"));
                            storeProfileViewModel.setCityId(jsonObject.getString("ciu_id"));
                            storeProfileViewModel.setAddressId(jsonObject.getString("dir_id"));
                            storeProfileViewModel.setAddress(jsonObject.getString("direccion"));
                            storeProfileViewModel.setStreetName(jsonObject.getString("nom_calle"));
                            storeProfileViewModel.setStreetNumber(jsonObject.getString("nro_puerta"));
                            storeProfileViewModel.setApartmentNumber(jsonObject.getString("nro_int"));
                            storeProfileViewModel.setAddressReference(jsonObject.getString("referencia"));
                            // "dir_px" is stored as the latitude and "dir_py" as the longitude.
                            storeProfileViewModel.setLatitude(CommonUtils.parseDouble(jsonObject.getString("dir_px")));
                            storeProfileViewModel.setLongitude(CommonUtils.parseDouble(jsonObject.getString("dir_py")));
                            // The displayed id comes from Preferences, not from the response; it
                            // is the same value that was sent as the request parameter.
                            view.setTextUserId(Preferences.getInstance().getString("idUsuario", ""));
                            view.setTextFirstName(firstName);
                            view.setTextLastName(lastName);
                            view.setTextStatus(userCredentialModel.getStatus());
                            view.setTextDocument(userCredentialModel.getDocument());
                            view.setTextDateAdmission(userCredentialModel.getDateAdmission());
                            view.setTextOccupation(userCredentialModel.getOccupation());
                            view.setTextBranchOffice(userCredentialModel.getBranchOffice());
                            // The store name reuses "provincia", the same field shown as the
                            // branch office.
                            view.setTextStoreName(WordUtils.capitalizeFully(jsonObject.getString("provincia")));
                            view.setTextStoreAddress(jsonObject.getString("direccion"));
                            // The raw strings are shown unparsed: "1.5" and "2.5" appear as "1.5,
                            // 2.5".
                            view.setTextStoreAddressCoordinates(jsonObject.getString("dir_px") + ", " + jsonObject.getString("dir_py"));

                            // verificar flagCounter para mostrar en base a ello el perfil de usuario o de tienda
                            String flagCounter = jsonObject.getString("flag_counter");
                            // The comparison ignores case. Any value other than U or C leaves both
                            // panels as they were.
                            if (flagCounter.equalsIgnoreCase("U")) {
                                view.setVisibilityUserProfile(true);
                                view.setVisibilityStoreProfile(false);
                            } else if (flagCounter.equalsIgnoreCase("C")) {
                                view.setVisibilityUserProfile(false);
                                view.setVisibilityStoreProfile(true);
                            }

                            // efectuar try/catch en caso sea igual a null 
                            try {
                                // A non-integer value such as "" or "abc" makes parseInt throw
                                // NumberFormatException, which hides the badge instead of aborting
                                // the update. A missing key still throws JSONException to the
                                // outer catch.
                                int userStatus = Integer.parseInt(jsonObject.getString("estado_flag"));
                                // Only 1 counts as active; 0, 2 or any other integer gets the
                                // inactive style.
                                if (userStatus == 1) {
                                    view.setBackgroundResourceStatus(R.drawable.bg_active_status_user_profile);
                                    view.setTextColorResourceStatus(R.color.green_4);
                                } else {
                                    view.setBackgroundResourceStatus(R.drawable.bg_inactive_status_user_profile);
                                    view.setTextColorResourceStatus(R.color.red_1);
                                }
                                // The badge is made visible only after its background and text
                                // colour are both set.
                                view.setVisibilityStatus(true);
                            } catch (NullPointerException | NumberFormatException ex) {
                                ex.printStackTrace();
                                view.setVisibilityStatus(false);
                            }
                        } else {
                            // The call succeeded, but the server reported a failure, so its own
                            // message is shown.
                            view.showToast(jsonResponse.getString("msg_error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Values set on the view before the failing key stay on screen.
                        view.showToast(R.string.json_object_exception);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    view.dismissProgressDialog();
                    // Transport failures of any kind get the same generic message.
                    view.showToast(R.string.volley_error_message);
                }

            };

            // When no id is stored, the empty string is sent and the request still goes out.
            String[] params = {Preferences.getInstance().getString("idUsuario", "")};
            UserProfileInteractor.getUserProfile(params, requestCallback);

        } else {
            view.dismissProgressDialog();
            // Offline: nothing is sent and the profile fields keep their current values.
            view.showMessageNotConnectedToNetwork();
        }
    }

}
