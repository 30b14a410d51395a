/*
 * Checks logging in through InitActivity and the MainActivity home screen that follows, with
 * AppFlow.server() called before each test. The successful cases go through AppFlow.logIn. The
 * refusal cases build InitActivity themselves after choosing a country and granting permissions,
 * then type into the user and password fields and press btnEntrar. Some tests change the store
 * before logging in (the minimum version code, the clock offset) to provoke a refusal or a
 * warning. Each controller sits in try-with-resources, so it is closed when its test ends.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zenverex.pyp.model.helpers.UsuarioHelper;
import com.zenverex.pyp.ui.InitActivity;
import com.zenverex.pyp.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 3 and 4: logging in against the stand-in and the home screen's module menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    @Before
    public void setUp() {
        AppFlow.server();
    }

    @Test
    public void theRightPasswordOpensTheHomeScreenWithTheUsersMenu() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("counter1", "clave456")) {
            Menu menu = main.get().getNavigationView().getMenu();
            // counter1 gets 4 menu items with admission first. The saved prefs and UsuarioHelper
            // both hold the user id 1002.
            assertEquals(4, menu.size());
            assertEquals("Admisión de envíos", menu.getItem(0).getTitle().toString());
            assertTrue(AppFlow.showsText(main.get(), "Counter"));
            assertEquals("1002", AppFlow.prefs("UserProfile").getString("idUsuario", ""));
            assertEquals("1002", UsuarioHelper.getCurrentUser().getIdUsuario());

            // Turned, the home screen keeps one background.
            main.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream()
                    .filter(fragment -> fragment.getId() == R.id.container_main).count());
        }
    }

    @Test
    public void aWrongPasswordAndAnEmptyFieldAreRefused() {
        AppFlow.chooseCountry();
        AppFlow.grantPermissions();
        try (ActivityController<InitActivity> init = Robolectric.buildActivity(InitActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            InitActivity activity = init.get();
            EditText user = activity.findViewById(R.id.txtUserName);
            EditText password = activity.findViewById(R.id.txtPassword);

            // Only the user name is filled, so the empty-fields message is expected.
            user.setText("courier1");
            activity.findViewById(R.id.btnEntrar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AppFlow.showsText(activity, activity.getString(R.string.fragment_login_campos_vacios)));

            // With both fields filled, the wrong password is refused by the server asynchronously,
            // hence waitUntil.
            password.setText("otra");
            activity.findViewById(R.id.btnEntrar).performClick();
            AppFlow.waitUntil("the server's refusal", () -> AppFlow.showsText(activity, "La contraseña es incorrecta."));

            Application app = ApplicationProvider.getApplicationContext();
            // After the refusals, no activity was started and no user is logged in.
            assertNull(shadowOf(app).getNextStartedActivity());
            assertFalse(UsuarioHelper.isUserLogIn());
        }
    }

    @Test
    public void anUnsupportedAppVersionCannotLogIn() {
        // A minimum version one above this build's VERSION_CODE makes the running app unsupported.
        AppFlow.server().store().object("version").addProperty("version_code_minimo", BuildConfig.VERSION_CODE + 1);
        AppFlow.chooseCountry();
        AppFlow.grantPermissions();
        try (ActivityController<InitActivity> init = Robolectric.buildActivity(InitActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            InitActivity activity = init.get();
            ((EditText) activity.findViewById(R.id.txtUserName)).setText("courier1");
            ((EditText) activity.findViewById(R.id.txtPassword)).setText("clave123");
            activity.findViewById(R.id.btnEntrar).performClick();
            AppFlow.waitUntil("the version refusal", () -> AppFlow.showsText(activity,
                    "Su versión de la aplicación ya no está soportada. Actualice a la versión 1.18.1."));
            assertFalse(UsuarioHelper.isUserLogIn());
        }
    }

    @Test
    public void theHomeScreenWarnsWhenTheDeviceClockIsOff() {
        // A 90-minute clock offset in the store should make the home screen open a dialog with the
        // wrong date-and-time message.
        AppFlow.server().store().object("reloj").addProperty("desfase_minutos", 90);
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123")) {
            AppFlow.waitUntil("the clock warning", () -> ShadowDialog.getLatestDialog() != null);
            assertTrue(AppFlow.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    main.get().getString(R.string.act_main_message_date_time_incorrect)));
        }
    }

    @Test
    public void choosingADrawerItemOpensItsModule() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123")) {
            // openModule returns the Intent the drawer item starts. It names the activity class
            // and carries the item's title as module_name.
            Intent module = AppFlow.openModule(main.get(), "Validación de ruta");
            assertEquals("com.zenverex.pyp.ui.ValidadorRutaActivity", module.getComponent().getClassName());
            assertEquals("Validación de ruta", module.getStringExtra("module_name"));
        }
    }
}
