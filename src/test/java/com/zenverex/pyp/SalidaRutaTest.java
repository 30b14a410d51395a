/*
 * Tests the route departure module: listing routes by date and courier, building a manifest from
 * typed barcodes, recording it, and browsing and deleting its guides in the history. Every
 * activity is opened through open, which adds its controller to opened, and tearDown closes them
 * in reverse order. choose works the SearchableSpinner's list dialog, and enter types a code and
 * drains the main looper. Screens are checked against ApiStandIn's store, where detalles counts
 * the manifest detail rows for a route. The history and the manifest for an existing route are
 * launched directly with the intent built by ruta.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenverex.pyp.ui.GenerarManifiestoActivity;
import com.zenverex.pyp.ui.HistorialGuiaManifestadaActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.SalidaRutaActivity;
import com.zenverex.pyp.util.components.searchablespinner.SearchableSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

/**
 * Job 17: route departure. Routes listed by date, courier and plate; a manifest built from read
 * barcodes (creating the route), recorded from the list, and its guides in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class SalidaRutaTest {

    /**
     * Holds every controller opened in a test, starting with the logged-in main screen, so main()
     * reads index 0 and tearDown can close them all.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppFlow.server();
        opened.add(AppFlow.logIn("courier1", "clave123"));
    }

    @After
    public void tearDown() {
        // Closing from the end shuts later screens before the screens that started them.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
    }

    @Test
    public void barcodesReadIntoANewManifestAndRecordedShowInTheHistory() {
        SalidaRutaActivity salida = open(AppFlow.openModule(main(), "Salida a ruta"));
        // The adapter being set marks that the first load finished, even when it has no rows.
        AppFlow.waitUntil("today's (empty) route list", () -> rutas(salida).getAdapter() != null);
        salida.findViewById(R.id.fabGenerarManifiesto).performClick();
        GenerarManifiestoActivity manifiesto = open(AppFlow.nextStartedActivity());
        // Waits until both spinners hold the counts the server gives for units and areas.
        AppFlow.waitUntil("units and areas", () -> count(manifiesto, R.id.spinnerUnidades) == 4 && count(manifiesto, R.id.spinnerArea) == 3);
        choose(manifiesto, R.id.spinnerArea, "DISTRIBUCION");
        // Zones and couriers load only after an area is chosen.
        AppFlow.waitUntil("zones and couriers", () -> count(manifiesto, R.id.spinnerZonas) == 3 && count(manifiesto, R.id.spinnerCouriers) == 3);
        choose(manifiesto, R.id.spinnerZonas, "LIM-NORTE");
        choose(manifiesto, R.id.spinnerCouriers, "JUAN CARLOS PEREZ QUISPE");
        choose(manifiesto, R.id.spinnerUnidades, "DEF-456");
        manifiesto.findViewById(R.id.rbVirtual).performClick();
        enter(manifiesto, "WYB100200308");
        // lblTotalEscaneados goes up by one for each guide the server accepts.
        AppFlow.waitUntil("the first guide", () -> text(manifiesto, R.id.lblTotalEscaneados).equals("1"));
        // The label shows the guide number without its prefix: WYB100200308 shows as 100200308.
        assertEquals("100200308", text(manifiesto, R.id.lblNroGuia));
        assertEquals("Diana Paola Rivera Soto", text(manifiesto, R.id.lblNombre));
        enter(manifiesto, "WYB100200306");
        AppFlow.waitUntil("the second guide", () -> text(manifiesto, R.id.lblTotalEscaneados).equals("2"));
        // Accepting the first guide created route 5004 in the store, under the chosen plate and
        // courier.
        JsonObject ruta = ApiStandIn.get().store().find("ruta_rutas", "placa", "DEF-456");
        assertEquals("5004", ruta.get("id_ruta").getAsString());
        assertEquals("4001", ruta.get("per_id").getAsString());
        assertEquals(2, detalles("5004"));
        manifiesto.finish();

        // Back on the list, today's new route can be recorded.
        salida.findViewById(R.id.btnAplicarFiltros).performClick();
        AppFlow.waitUntil("the new route", () -> rutas(salida).getAdapter().getItemCount() == 1);
        View fila = row(salida, 0);
        assertEquals("5004", ((TextView) fila.findViewById(R.id.lblIdRuta)).getText().toString());
        assertEquals("2", ((TextView) fila.findViewById(R.id.lblGuias)).getText().toString());
        fila.findViewById(R.id.btnGrabarRuta).performClick();
        // Recording the route sets manifiesto_activo to N.
        AppFlow.waitUntil("the recorded manifest", () -> "N".equals(ruta.get("manifiesto_activo").getAsString()));
        // Once recorded, the row hides its record button box.
        AppFlow.waitUntil("the row without its button", () -> row(salida, 0).findViewById(R.id.boxBtnGrabarRuta).getVisibility() == View.GONE);

        // Tapping a route row opens the manifest screen for that route.
        row(salida, 0).performClick();
        GenerarManifiestoActivity existente = open(AppFlow.nextStartedActivity());
        shadowOf(existente).clickMenuItem(R.id.action_historial_guias_manifestadas);
        HistorialGuiaManifestadaActivity historial = open(AppFlow.nextStartedActivity());
        AppFlow.waitUntil("the manifested guides", () -> text(historial, R.id.lblTitleViewPager).equals("Guia 1 de 2"));
        assertTrue(AppFlow.showsText(historial, "100200308"));
        historial.findViewById(R.id.btnNext).performClick();
        // Draining the main looper applies the page change before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Guia 2 de 2", text(historial, R.id.lblTitleViewPager));
        assertTrue(AppFlow.showsText(historial, "100200306"));
    }

    @Test
    public void aDeletedManifestedGuideLeavesTheRoute() {
        // Opens the history of route 5001 directly, using the intent shape the screen reads.
        HistorialGuiaManifestadaActivity historial = open(ruta(HistorialGuiaManifestadaActivity.class, "5001"));
        AppFlow.waitUntil("the manifested guides", () -> text(historial, R.id.lblTitleViewPager).equals("Guia 1 de 2"));
        historial.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppFlow.showsText(historial, "100200302"));
        historial.findViewById(R.id.fabEliminarGuia).performClick();
        // The confirmation is the latest dialog, shown right after the delete button is tapped.
        AlertDialog confirmar = (AlertDialog) ShadowDialog.getLatestDialog();
        confirmar.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.waitUntil("the screen to close", historial::isFinishing);
        // Detail 90012 (the second page's guide) is gone, while 90011 is kept.
        assertNull(ApiStandIn.get().store().find("ruta_manifiesto_detalle", "man_id_detalle", "90012"));
        assertNotNull(ApiStandIn.get().store().find("ruta_manifiesto_detalle", "man_id_detalle", "90011"));
    }

    @Test
    public void theRouteListFiltersByDateAndCourier() {
        SalidaRutaActivity salida = open(AppFlow.openModule(main(), "Salida a ruta"));
        AppFlow.waitUntil("today's (empty) route list", () -> rutas(salida).getAdapter() != null);
        assertEquals(0, rutas(salida).getAdapter().getItemCount());

        salida.findViewById(R.id.btnFecha).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The date picker is a dialog fragment tagged datePicker.
        DatePickerDialog fecha = (DatePickerDialog) dialog(salida, "datePicker");
        // DatePicker months count from zero, so 4 is displayed as 05.
        fecha.updateDate(2024, 4, 14);
        fecha.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("14/05/2024", text(salida, R.id.lblFecha));
        salida.findViewById(R.id.btnAplicarFiltros).performClick();
        AppFlow.waitUntil("the routes of the 14th", () -> rutas(salida).getAdapter().getItemCount() == 2);

        choose(salida, R.id.spinnerCourier, "ROSA MARIA HUAMAN TORRES");
        salida.findViewById(R.id.btnAplicarFiltros).performClick();
        AppFlow.waitUntil("the courier's route", () -> rutas(salida).getAdapter().getItemCount() == 1);
        assertEquals("5002", ((TextView) row(salida, 0).findViewById(R.id.lblIdRuta)).getText().toString());
        // Route 5002 is already recorded, so its row shows no record button.
        assertEquals(View.GONE, row(salida, 0).findViewById(R.id.boxBtnGrabarRuta).getVisibility());
    }

    @Test
    public void aBarcodeTheServerRefusesIsNotAdded() {
        GenerarManifiestoActivity manifiesto = open(ruta(GenerarManifiestoActivity.class, "5001"));
        enter(manifiesto, "WYB100200303");
        AppFlow.waitUntil("the refusal", () -> manifiesto.findViewById(R.id.boxMsgError).getVisibility() == View.VISIBLE);
        // A guide already manifested in another route is refused with the server's message in the
        // error box.
        assertEquals("La guía 100200303 ya se encuentra manifestada en la ruta 5002.", text(manifiesto, R.id.lblMsgError));

        enter(manifiesto, "WYB100200305");
        // A guide due back to the shipper raises a dialog fragment instead of being added.
        AppFlow.waitUntil("the shipper alert", () -> dialog(manifiesto, "AlertaGuiaDevolucionShipperDialog") != null);
        TextView mensaje = dialog(manifiesto, "AlertaGuiaDevolucionShipperDialog").findViewById(android.R.id.message);
        assertTrue(mensaje.getText().toString().startsWith("La guía 100200305 debe ser devuelta al shipper"));

        enter(manifiesto, "WYB100200306");
        AppFlow.waitUntil("the accepted guide", () -> text(manifiesto, R.id.lblTotalEscaneados).equals("1"));
        // Route 5001 goes from 2 details to 3. With the other route's 1 detail, the store holds 4
        // in all, so neither refused guide was added.
        assertEquals(3, detalles("5001"));
        assertEquals(4, ApiStandIn.get().store().list("ruta_manifiesto_detalle").size());
    }

    private MainActivity main() {
        return (MainActivity) opened.get(0).get();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) {
        ActivityController<T> controller = AppFlow.launch(intent);
        opened.add(controller);
        return controller.get();
    }

    /** The intent GenerarManifiestoActivity and the history take for an existing route. */
    private static Intent ruta(Class<?> screen, String idRuta) {
        // Both screens read idRuta from a Bundle stored under the "args" extra.
        Bundle args = new Bundle();
        args.putString("idRuta", idRuta);
        return new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), screen).putExtra("args", args);
    }

    private static int detalles(String idRuta) {
        int total = 0;
        // Counts the store's detail rows whose id_ruta string equals idRuta, scanning them all.
        for (JsonElement detalle : ApiStandIn.get().store().list("ruta_manifiesto_detalle")) {
            if (detalle.getAsJsonObject().get("id_ruta").getAsString().equals(idRuta)) {
                total++;
            }
        }
        return total;
    }

    private static RecyclerView rutas(SalidaRutaActivity activity) {
        return activity.findViewById(R.id.rvCouriers);
    }

    private static View row(SalidaRutaActivity activity, int position) {
        return AppFlow.row(rutas(activity), position);
    }

    private static Dialog dialog(AppCompatActivity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null while the fragment is absent, which lets waitUntil poll until it appears.
        return fragment == null ? null : fragment.getDialog();
    }

    /** Opens the searchable list of the spinner and taps the item with this text. */
    private static void choose(Activity activity, int spinnerId, String item) {
        SearchableSpinner spinner = activity.findViewById(spinnerId);
        spinner.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listItems);
        // Items are matched by equals against the adapter's items; if none match, the
        // AssertionError below ends the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                // A null view and an id equal to the position are passed, which is all the list's
                // click handling gets here.
                list.performItemClick(null, i, i);
                // Idling lets the selection reach the spinner before it is checked.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(item, String.valueOf(spinner.getSelectedItem()));
                return;
            }
        }
        throw new AssertionError("No " + item + " in the list");
    }

    private static void enter(Activity activity, String barra) {
        // Draining the main looper after Enter runs the screen's handler before the caller's
        // waits.
        AppFlow.typeAndEnter(activity.findViewById(R.id.txtBarra), barra);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(Activity activity, int spinnerId) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Returns 0 while no adapter is set, so the waits can poll before the list loads.
        return spinner.getAdapter() == null ? 0 : spinner.getAdapter().getCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
