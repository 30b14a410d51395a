/*
 * Logs in through AppFlow, opens the profile from MainActivity's options menu and checks what
 * UserProfileActivity shows, how logging out works and how the store address is edited. In the
 * address test, a point picked in PlacePickerActivity goes back to the profile through
 * Robolectric's receiveResult. The profile fills its address fields from it, and saving writes to
 * the user's "tienda" record, which tienda reads. The map and geocoder classes are replaced by the
 * MapsStandIn shadows listed in @Config, so the test pans the map and supplies the geocoder's
 * answer itself.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zenverex.pyp.model.helpers.UsuarioHelper;
import com.zenverex.pyp.ui.InitActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.PlacePickerActivity;
import com.zenverex.pyp.ui.UserProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import standin.ApiStandIn;

/**
 * Jobs 5 and 6: the user's profile and logging out from the home screen's options menu, and
 * editing the store address with the place picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = MapsStandIn.PACKAGE, shadows = {
        MapsStandIn.ShadowSupportMapFragment.class, MapsStandIn.ShadowCameraUpdateFactory.class,
        MapsStandIn.ShadowUiSettings.class, MapsStandIn.ShadowGoogleMap.class,
        MapsStandIn.ShadowPlaceGeocoder.class})
public class UserProfileTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of every login below.
        AppFlow.server();
    }

    // Opens the profile and waits until the document field has text, since the profile data is
    // filled in after the screen starts. The caller owns the returned controller and closes it.
    private static ActivityController<UserProfileActivity> openProfile(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.view_user_profile);
        ActivityController<UserProfileActivity> profile = AppFlow.launch(AppFlow.nextStartedActivity());
        AppFlow.waitUntil("the profile", () -> text(profile.get(), R.id.document_text).length() > 0);
        return profile;
    }

    // Reads the inner EditText of a TextInputLayout or the text of a plain TextView, so one helper
    // serves both profile rows and form fields; any other view type fails the cast.
    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextInputLayout
                ? ((TextInputLayout) view).getEditText().getText().toString()
                : ((TextView) view).getText().toString();
    }

    // Reads the user's "tienda" object from the ApiStandIn store, to check what a save wrote
    // there.
    private static JsonObject tienda(String idUsuario) {
        return ApiStandIn.get().store().usuario(idUsuario).getAsJsonObject("tienda");
    }

    @Test
    public void theProfileShowsTheLoggedInUser() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
             ActivityController<UserProfileActivity> profile = openProfile(main.get())) {
            UserProfileActivity activity = profile.get();
            assertEquals("1001", text(activity, R.id.user_id_text));
            assertEquals("Juan Carlos", text(activity, R.id.first_name_text));
            assertEquals("Pérez Quispe", text(activity, R.id.last_name_text));
            assertEquals("45879632", text(activity, R.id.document_text));
            assertEquals("2021-03-15", text(activity, R.id.date_admission_text));
            assertEquals("Activo", text(activity, R.id.status_text));
            // A courier ("U") sees the user's rows and not the store.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.occupation_content_layout).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.store_profile_container_layout).getVisibility());
        }
    }

    @Test
    public void loggingOutAsksFirstThenForgetsTheUserAndShowsTheLogin() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123")) {
            shadowOf(main.get()).clickMenuItem(R.id.log_out);
            // Answering No leaves the user logged in and the home screen open.
            ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
            assertTrue(UsuarioHelper.isUserLogIn());
            assertFalse(main.get().isFinishing());

            shadowOf(main.get()).clickMenuItem(R.id.log_out);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Yes closes the dialog, logs the user out, clears idUsuario in the UserProfile
            // preferences and finishes the home screen.
            dialog.findViewById(R.id.btnSi).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(UsuarioHelper.isUserLogIn());
            assertEquals("", AppFlow.prefs("UserProfile").getString("idUsuario", ""));
            assertTrue(main.get().isFinishing());

            // The next screen started must be InitActivity, which opens on the login form with an
            // empty user name.
            Intent next = AppFlow.nextStartedActivity();
            assertEquals(InitActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<InitActivity> init = AppFlow.launch(next)) {
                // Idled so the login form is laid out before its visibility is read.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(View.VISIBLE, init.get().findViewById(R.id.layoutFormLogin).getVisibility());
                assertEquals("", text(init.get(), R.id.txtUserName));
            }
        }
    }

    @Test
    public void aPlacePickedOnTheMapIsSavedAsTheStoreAddress() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("counter1", "clave456");
             ActivityController<UserProfileActivity> profile = openProfile(main.get())) {
            UserProfileActivity activity = profile.get();
            // The profile row shows the full address, while the form splits it, so its street
            // field holds only the street name.
            assertEquals("Jr. Las Begonias 475 Int. 2", text(activity, R.id.store_address_text));
            // Tapping the address row opens the edit form.
            activity.findViewById(R.id.store_address_content_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Jr. Las Begonias", text(activity, R.id.address_text_field));

            // The map icon of the address field opens the picker at the store's coordinates.
            TextInputLayout address = activity.findViewById(R.id.address_text_field);
            // Clicking the field's end icon starts the picker for a result.
            address.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
            // The picker intent is taken from the profile's started-for-result record and used to
            // build PlacePickerActivity directly.
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            try (ActivityController<PlacePickerActivity> picker =
                         Robolectric.buildActivity(PlacePickerActivity.class, pick.intent).setup()) {
                PlacePickerActivity map = picker.get();
                // The picker opens at the store's coordinates, shown here as -12.0931, -77.0225.
                AppFlow.waitUntil("the store's point", () -> text(map, R.id.place_coordinates_text_view).equals("-12.0931, -77.0225"));

                // The user pans to another point, which the geocoder names.
                Address found = new Address(Locale.getDefault());
                found.setAddressLine(0, "Av. Arequipa 2450, Lince 15073, Perú");
                found.setThoroughfare("Av. Arequipa");
                found.setSubThoroughfare("2450");
                LatLng point = new LatLng(-12.0846, -77.0351);
                // The geocoder shadow answers for this exact point, so panning there names the
                // place Av. Arequipa with number 2450.
                MapsStandIn.ShadowPlaceGeocoder.put(point, found);
                MapsStandIn.map().panTo(point);
                AppFlow.waitUntil("the picked place", () -> text(map, R.id.place_name_text_view).equals("Av. Arequipa"));
                assertEquals("-12.0846, -77.0351", text(map, R.id.place_coordinates_text_view));

                // Selecting finishes the picker with a result, which is then handed back to the
                // profile by hand.
                map.findViewById(R.id.select_place_fab).performClick();
                assertTrue(map.isFinishing());
                shadowOf(activity).receiveResult(pick.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
            }
            // Idled so the profile has handled the returned result before its fields are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Av. Arequipa", text(activity, R.id.address_text_field));
            assertEquals("2450", text(activity, R.id.street_number_text_field));
            // The picked point's coordinates appear as the address field's helper text.
            assertEquals("-12.0846, -77.0351", String.valueOf(address.getHelperText()));

            ((TextInputLayout) activity.findViewById(R.id.apartment_number_text_field)).getEditText().setText("");
            // Saved with the apartment number cleared, the stored direccion below is the street
            // and number only.
            activity.findViewById(R.id.save_button).performClick();
            // The save completes later; the success toast marks its end.
            AppFlow.waitUntil("the save", () -> "La dirección ha sido actualizado exitosamente.".equals(ShadowToast.getTextOfLatestToast()));

            // The store record for user 1002 holds the new street and number, the latitude in
            // dir_px and the longitude in dir_py, all as text. The referencia is kept because the
            // form did not change it.
            JsonObject tienda = tienda("1002");
            assertEquals("Av. Arequipa 2450", tienda.get("direccion").getAsString());
            assertEquals("-12.0846", tienda.get("dir_px").getAsString());
            assertEquals("-77.0351", tienda.get("dir_py").getAsString());
            assertEquals("Cerca al parque", tienda.get("referencia").getAsString());
            // The profile under the form follows the saved address.
            assertEquals("Av. Arequipa 2450", text(activity, R.id.store_address_text));
        }
        // A fresh login and profile load show the saved address and coordinates, so the change was
        // stored and not only displayed.
        try (ActivityController<MainActivity> main = AppFlow.logIn("counter1", "clave456");
             ActivityController<UserProfileActivity> again = openProfile(main.get())) {
            assertEquals("Av. Arequipa 2450", text(again.get(), R.id.store_address_text));
            assertEquals("-12.0846, -77.0351", text(again.get(), R.id.store_address_coordinates_text));
        }
    }

    @Test
    public void anEmptyAddressIsRefusedUntilTheUserTypesOne() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("counter1", "clave456");
             ActivityController<UserProfileActivity> profile = openProfile(main.get())) {
            UserProfileActivity activity = profile.get();
            activity.findViewById(R.id.store_address_content_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextInputLayout address = activity.findViewById(R.id.address_text_field);
            EditText field = address.getEditText();

            // Clearing the street field makes the save fail its check.
            field.setText("");
            activity.findViewById(R.id.save_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The field shows the required error, no toast appears and the stored street name
            // stays Jr. Las Begonias.
            assertEquals("Este campo es obligatorio.", String.valueOf(address.getError()));
            assertNull(ShadowToast.getTextOfLatestToast());
            assertEquals("Jr. Las Begonias", tienda("1002").get("nom_calle").getAsString());

            field.setText("Jr. Las Camelias");
            // Typing a street clears the error without another tap on save.
            assertNull(address.getError());
        }
    }
}
