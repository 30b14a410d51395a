/*
 * Drives the route validation screen through the running app under Robolectric. Each test logs in
 * through AppFlow, opens the "Validación de ruta" module and supplies a courier code, by scanning
 * in one test and by typing in the other. It then waits for the route summary labels and enters a
 * physical piece count through registrar. Last, it reads the result dialog and the records in
 * ApiStandIn's "ruta_validaciones" store. The code must come before the count, because registrar
 * asserts that the count field is already enabled.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.ValidadorRutaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/**
 * Job 15: route validation. The courier's code (Base64 "user:<id>" or the plain id) looks up the
 * courier's route of the day; the physical piece count is saved beside the registered totals.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidacionRutaTest {

    /** Base64 of "user:1001", the credential code of courier1. */
    private static final String CODIGO_COURIER1 = "dXNlcjoxMDAx";

    @Before
    public void setUp() {
        AppFlow.server();
    }

    @Test
    public void aScannedCourierShowsTheRouteAndMatchingCountsAreSaved() {
        // Both controllers are closed by try-with-resources, so the screen and the main activity
        // end with the test even if an assertion fails.
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
             ActivityController<ValidadorRutaActivity> screen = AppFlow.launch(AppFlow.openModule(main.get(), "Validación de ruta"))) {
            ValidadorRutaActivity activity = screen.get();
            activity.findViewById(R.id.btnScanBarCode).performClick();
            // The scan button starts QRScannerActivity, which is launched here by hand from the
            // next started intent and closed once the code has been handed to it.
            try (ActivityController<QRScannerActivity> scanner = AppFlow.launch(AppFlow.nextStartedActivity())) {
                assertTrue(AppFlow.scan(scanner.get(), CODIGO_COURIER1));
            }
            // The route arrives after a lookup, so the test polls until lblRuta shows the route
            // id; only then are the other labels read.
            AppFlow.waitUntil("the route summary", () -> text(activity, R.id.lblRuta).equals("5001"));
            assertEquals("LIM-NORTE", text(activity, R.id.lblZona));
            assertEquals("JUAN CARLOS PEREZ QUISPE", text(activity, R.id.lblCourier));
            assertEquals("08:15", text(activity, R.id.lblHoraInicio));
            assertEquals("2", text(activity, R.id.lblTotalGuias));
            assertEquals("3", text(activity, R.id.lblTotalPiezas));

            // A count of 3 against the 3 registered pieces from lblTotalPiezas gives 0 both over
            // and under.
            AlertDialog dialog = registrar(activity, "3");
            assertTrue(shadowOf(dialog).getMessage().toString().contains("Se tienen 0 paquetes registrados de más."));
            assertTrue(shadowOf(dialog).getMessage().toString().contains("Se tienen 0 paquetes registrados de menos."));
            JsonArray validaciones = ApiStandIn.get().store().list("ruta_validaciones");
            // One click saves exactly one record, which keeps both the registered total and the
            // typed physical total.
            assertEquals(1, validaciones.size());
            JsonObject validacion = validaciones.get(0).getAsJsonObject();
            assertEquals("5001", validacion.get("id_ruta").getAsString());
            assertEquals("3", validacion.get("tot_piezas").getAsString());
            assertEquals("3", validacion.get("tot_piezas_fisicas").getAsString());
            assertEquals("1001", validacion.get("id_user").getAsString());
        }
    }

    @Test
    public void aMismatchShowsTheDifferenceAndAnUnknownCodeIsRefused() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
             ActivityController<ValidadorRutaActivity> screen = AppFlow.launch(AppFlow.openModule(main.get(), "Validación de ruta"))) {
            ValidadorRutaActivity activity = screen.get();
            // The plain id of four digits is read as a number.
            AppFlow.typeAndEnter(activity.findViewById(R.id.txtBarra), "1001");
            AppFlow.waitUntil("the route summary", () -> text(activity, R.id.lblRuta).equals("5001"));

            // A count of 5 against 3 registered gives 5 - 3 = 2 pieces registered over.
            AlertDialog dialog = registrar(activity, "5");
            assertTrue(shadowOf(dialog).getMessage().toString().contains("Se tienen 2 paquetes registrados de más."));
            dialog.dismiss();
            // This test has saved one validation, so the first record is the one just made.
            assertEquals("5", ApiStandIn.get().store().list("ruta_validaciones").get(0).getAsJsonObject()
                    .get("tot_piezas_fisicas").getAsString());

            // A plain id of five digits is read as a number; no courier has it.
            AppFlow.typeAndEnter(activity.findViewById(R.id.txtBarra), "20001");
            AppFlow.waitUntil("the server's refusal", () -> "El código 20001 no corresponde a ningún courier.".equals(ShadowToast.getTextOfLatestToast()));
            // After a refused code the screen keeps the route it already shows.
            assertEquals("5001", text(activity, R.id.lblRuta));
        }
    }

    private static AlertDialog registrar(ValidadorRutaActivity activity, String piezas) {
        // The count can be typed only once the field is on, whichever way the code came.
        assertTrue(activity.findViewById(R.id.txtPiezasFisico).isEnabled());
        ((EditText) activity.findViewById(R.id.txtPiezasFisico)).setText(piezas);
        activity.findViewById(R.id.btnRegistrar).performClick();
        // The dialog appears only after the save finishes, so the test polls for a showing dialog
        // rather than reading it at once.
        AppFlow.waitUntil("the validation result", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String text(ValidadorRutaActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
