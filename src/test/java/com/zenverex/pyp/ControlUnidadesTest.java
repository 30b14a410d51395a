/*
 * Exercises the vehicle entry and exit module under Robolectric. Each test logs in as courier1 and
 * opens "Ingreso y salida vehicular", then types plates on the entry or exit fragment, which
 * reveals an action button once the unit is found. That button leads either to a driver or route
 * fragment or to a reason dialog, and each registration is checked both by its toast and in
 * ApiStandIn's store (unidades_controles, unidades_unidades, unidades_rutas). page, plate, text
 * and field are small helpers over the screen opened in setUp and over the store's JSON records.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenverex.pyp.ui.ControlUnidadesActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.fragment.IngresoRutaFragment;
import com.zenverex.pyp.ui.fragment.IngresoVehiculoFragment;
import com.zenverex.pyp.ui.fragment.SalidaHacerRutaFragment;
import com.zenverex.pyp.ui.fragment.SalidaVehiculoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import standin.Store;

/**
 * Job 21: vehicle control. A plate shows the unit and its documents; entry, exit and route
 * departure are registered on the stand-in, which keeps the unit in or out of the site.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlUnidadesTest {

    /**
     * Kept so tearDown can close the main activity after the module screen.
     */
    private ActivityController<MainActivity> main;
    /**
     * The module screen; page looks up its fragments and the tests switch its tabs.
     */
    private ActivityController<ControlUnidadesActivity> screen;

    @Before
    public void setUp() {
        AppFlow.server();
        main = AppFlow.logIn("courier1", "clave123");
        // The module is found by its menu label in the logged-in main activity.
        screen = AppFlow.launch(AppFlow.openModule(main.get(), "Ingreso y salida vehicular"));
    }

    @After
    public void tearDown() {
        screen.close();
        main.close();
    }

    @Test
    public void aUnitEntersWithItsDriverAndThenLeavesOnATemporaryExit() {
        View ingreso = page(IngresoVehiculoFragment.class);
        // The entry button shows only after the unit is found, so the labels and document
        // checkboxes below are already filled.
        plate(ingreso, "BCD-456", R.id.btnIngresoRuta);
        assertEquals("TOYOTA HIACE - 2021 - OPERATIVA", text(ingreso, R.id.lblDetalleUnidad));
        assertEquals("LOGISTICA ANDINA EIRL", text(ingreso, R.id.lblProveedor));
        // The two checkboxes mirror the unit's documents: SOAT checked, the revision not.
        assertTrue(((CheckBox) ingreso.findViewById(R.id.chbSoat)).isChecked());
        assertFalse(((CheckBox) ingreso.findViewById(R.id.chbRevision)).isChecked());

        // Entering by the route button opens the fragment where the driver is picked by DNI.
        ingreso.findViewById(R.id.btnIngresoRuta).performClick();
        View ruta = page(IngresoRutaFragment.class);
        ((EditText) ruta.findViewById(R.id.txtDni)).setText("45879632");
        ruta.findViewById(R.id.btnBuscar).performClick();
        // Register stays disabled until the DNI lookup finds a driver.
        AppFlow.waitUntil("the driver", () -> ruta.findViewById(R.id.btnRegistrar).isEnabled());
        assertEquals("MENDOZA RIOS", text(ruta, R.id.lblApellidos));
        ruta.findViewById(R.id.btnRegistrar).performClick();
        AppFlow.waitForToast("Control registrado: INGRESO de la unidad BCD-456.");
        // After registering, the pager is visible again, ready for the next plate.
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.viewPagerIngresoSalida).getVisibility());

        ((TabLayout) screen.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        View salida = page(SalidaVehiculoFragment.class);
        // On the exit tab the same plate is awaited through the temporary-exit button.
        plate(salida, "BCD-456", R.id.btnSalidaTemp);
        salida.findViewById(R.id.btnSalidaTemp).performClick();
        // The temporary exit asks for a reason in a dialog; btnEstado2 is recorded below as
        // cod_motivo 6 with the observation "Llenar combustible".
        Dialog motivo = ShadowDialog.getLatestDialog();
        motivo.findViewById(R.id.btnEstado2).performClick();
        AppFlow.waitForToast("Control registrado: SALIDA TEMPORAL de la unidad BCD-456.");
        // Choosing a reason registers the exit and closes the dialog.
        assertFalse(motivo.isShowing());

        Store store = ApiStandIn.get().store();
        JsonArray controles = store.list("unidades_controles");
        // Two controls, in order: the entry, then the temporary exit.
        assertEquals(2, controles.size());
        // The entry is stored with reason 1 and the driver found by DNI, 4101.
        assertEquals("1", field(controles, 0, "cod_motivo"));
        assertEquals("4101", field(controles, 0, "cod_conductor"));
        assertEquals("6", field(controles, 1, "cod_motivo"));
        assertEquals("Llenar combustible", field(controles, 1, "observacion"));
        // The temporary exit moves unit 802 out of the site, which is why the next exit is
        // refused.
        assertEquals("FUERA", store.find("unidades_unidades", "und_id", "802").get("ubicacion").getAsString());

        // Out already: a second exit is refused.
        plate(salida, "BCD-456", R.id.btnRetiroDomicilio);
        salida.findViewById(R.id.btnRetiroDomicilio).performClick();
        AppFlow.waitForToast("La unidad BCD-456 no se encuentra en el local.");
        // The refusal writes no third control.
        assertEquals(2, controles.size());
    }

    @Test
    public void aRouteDepartsWithAReplacedDriver() {
        ((TabLayout) screen.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        View salida = page(SalidaVehiculoFragment.class);
        // ABC-123 is awaited through the route button, which opens the route-departure fragment.
        plate(salida, "ABC-123", R.id.btnRuta);
        salida.findViewById(R.id.btnRuta).performClick();
        View ruta = page(SalidaHacerRutaFragment.class);
        AppFlow.typeAndEnter(ruta.findViewById(R.id.txtRuta), "7001");
        // Register is enabled only once route 7001 has been loaded.
        AppFlow.waitUntil("the route", () -> ruta.findViewById(R.id.btnRegistrar).isEnabled());
        assertEquals("ABC-123", text(ruta, R.id.lblPlacaRuta));
        assertEquals("24", text(ruta, R.id.lblPiezas));
        assertEquals("CARLOS ALBERTO MENDOZA RIOS", text(ruta, R.id.lblConductor));

        // The driver dialog searches by DNI; a hit replaces the route's driver label and closes
        // the dialog.
        ruta.findViewById(R.id.btnEditarConductor).performClick();
        Dialog conductor = ShadowDialog.getLatestDialog();
        ((EditText) conductor.findViewById(R.id.txtDniConductor)).setText("41566320");
        conductor.findViewById(R.id.btnBuscarConductor).performClick();
        AppFlow.waitUntil("the new driver", () -> text(ruta, R.id.lblConductor).equals("MIGUEL ANGEL"));
        assertFalse(conductor.isShowing());

        // Kilometres may not go back.
        ((EditText) ruta.findViewById(R.id.txtKmSalida)).setText("100");
        // 100 is under the unit's recorded 85420 km, so the click is refused with that comparison.
        ruta.findViewById(R.id.btnRegistrar).performClick();
        AppFlow.waitForToast("El kilometraje 100 es menor al registrado (85420).");
        ((EditText) ruta.findViewById(R.id.txtKmSalida)).setText("85436");
        ruta.findViewById(R.id.btnRegistrar).performClick();
        AppFlow.waitForToast("Control registrado: SALIDA A RUTA de la unidad ABC-123.");

        Store store = ApiStandIn.get().store();
        JsonArray controles = store.list("unidades_controles");
        // Only the accepted departure is stored; the refused one left nothing.
        assertEquals(1, controles.size());
        assertEquals("4", field(controles, 0, "cod_motivo"));
        assertEquals("7001", field(controles, 0, "cod_ruta"));
        // The replacement driver 4103 is stored as driver, with 4102 as auxiliary.
        assertEquals("4103", field(controles, 0, "cod_conductor"));
        assertEquals("4102", field(controles, 0, "cod_auxiliar"));
        JsonObject rutaGuardada = store.find("unidades_rutas", "rou_id", "7001");
        // The route itself is marked EN RUTA and its driver updated to the replacement.
        assertEquals("EN RUTA", rutaGuardada.get("estado").getAsString());
        assertEquals("4103", rutaGuardada.get("conductor_id").getAsString());
        // The accepted reading becomes unit 801's new km_unidad.
        assertEquals("85436", store.find("unidades_unidades", "und_id", "801").get("km_unidad").getAsString());
    }

    @Test
    public void anUnknownPlateAndAnUnknownDniAreRefused() {
        View ingreso = page(IngresoVehiculoFragment.class);
        EditText placa = ingreso.findViewById(R.id.txtPlaca);
        AppFlow.typeAndEnter(placa, "");
        // An empty plate is rejected on the field itself with an error text.
        assertEquals("Ingrese la placa correctamente", placa.getError().toString());
        AppFlow.typeAndEnter(placa, "ZZZ-999");
        AppFlow.waitForToast("No existe una unidad con la placa ZZZ-999.");
        // After the unknown-plate answer the progress overlay is hidden again.
        assertEquals(View.GONE, ingreso.findViewById(R.id.progress_layout).getVisibility());
        // A unit whose SOAT expired is held back with the server's alert.
        AppFlow.typeAndEnter(placa, "CDE-789");
        AppFlow.waitForToast("La unidad CDE-789 tiene el SOAT vencido desde el 01/02/2023.");
        // The expired unit's entry button stays hidden, so it cannot be registered.
        assertEquals(View.GONE, ingreso.findViewById(R.id.btnIngresoRuta).getVisibility());

        // A valid plate still works on the same fragment after the refusals.
        plate(ingreso, "BCD-456", R.id.btnIngresoRuta);
        ingreso.findViewById(R.id.btnIngresoRuta).performClick();
        View ruta = page(IngresoRutaFragment.class);
        ((EditText) ruta.findViewById(R.id.txtDni)).setText("11111111");
        ruta.findViewById(R.id.btnBuscar).performClick();
        AppFlow.waitForToast("No se encontró personal con el DNI 11111111.");
        // An unknown DNI leaves register disabled and writes no control.
        assertFalse(ruta.findViewById(R.id.btnRegistrar).isEnabled());
        assertEquals(0, ApiStandIn.get().store().list("unidades_controles").size());
    }

    private View page(Class<? extends Fragment> type) {
        return AppFlow.fragmentView(screen.get(), type);
    }

    /** Types the plate and waits for the unit's action button. */
    private static void plate(View page, String placa, int button) {
        AppFlow.typeAndEnter(page.findViewById(R.id.txtPlaca), placa);
        // The button differs by tab and by unit, so the caller names the one whose visibility
        // marks the unit as found.
        AppFlow.waitUntil("the unit " + placa, () -> page.findViewById(button).getVisibility() == View.VISIBLE);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Reads one field of the record at index as a string, for comparing stored controls.
     */
    private static String field(JsonArray list, int index, String name) {
        return list.get(index).getAsJsonObject().get(name).getAsString();
    }
}
