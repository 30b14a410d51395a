/*
 * Exercises the travel plan screens through Robolectric, with the Google Maps classes handled by
 * the MapsStandIn shadows listed in @Config, so markers, polylines, icons and the last location
 * can be read or set. openPlanes logs in as courier1, opens "Monitor plan de viaje" and waits for
 * the two plans expected at first. From there each test walks to the container list, the add and
 * scan screens, the bundles dialog or the map monitor, launching every next activity from the
 * intent the previous one started. Results are checked on screen and in the ApiStandIn store,
 * where contenedor finds a container by its code.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.zenverex.pyp.ui.AgregarContenedorPlanViajeActivity;
import com.zenverex.pyp.ui.EscanerContenedorPlanViajeActivity;
import com.zenverex.pyp.ui.GestionPlanViajeActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.PlanDeViajeActivity;
import com.zenverex.pyp.ui.QRScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

/**
 * Travel plans (Monitor plan de viaje): the plan list and its filters, containers added to a plan
 * from its list and by scanning, a container's bundles, and the monitor's map of units with the
 * route to the hub and the plate search. Seeds in stubs/server/data/planviaje.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {MapsStandIn.PACKAGE, MapsStandIn.LOCATION_PACKAGE}, shadows = {
        MapsStandIn.ShadowSupportMapFragment.class, MapsStandIn.ShadowCameraUpdateFactory.class,
        MapsStandIn.ShadowUiSettings.class, MapsStandIn.ShadowGoogleMap.class,
        MapsStandIn.ShadowBitmapDescriptorFactory.class, MapsStandIn.ShadowMarker.class,
        MapsStandIn.ShadowPolyline.class, MapsStandIn.ShadowLocationServices.class})
public class PlanViajeTest {


    @Before
    public void setUp() {
        // Called before every test; each test then logs in through openPlanes.
        AppFlow.server();
    }

    private <T extends Activity> T launch(Intent intent) {
        // The generic T lets callers assign the launched activity to its concrete type without a
        // cast; a wrong type fails with ClassCastException at that assignment.
        return AppFlow.<T>launch(intent).get();
    }

    private PlanDeViajeActivity openPlanes() {
        ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
        PlanDeViajeActivity planes = launch(AppFlow.openModule(main.get(), "Monitor plan de viaje"));
        // Exactly these two names, in this order, are the plans shown before any filter is
        // applied.
        AppFlow.waitUntil("today's plans from Lima", () -> planes(planes).equals(List.of("PV-LIM-AQP-01", "PV-LIM-CUS-02")));
        return planes;
    }

    /** The names of the plans the list shows, in order. */
    private static List<String> planes(PlanDeViajeActivity screen) {
        RecyclerView list = screen.findViewById(R.id.lvPlanesDeViaje);
        List<String> names = new ArrayList<>();
        // The adapter is checked for null on every pass, so a list that is not yet bound yields an
        // empty list instead of failing, and waitUntil can keep polling.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            names.add(((android.widget.TextView) AppFlow.row(list, i).findViewById(R.id.lblNombrePlanDeViaje)).getText().toString());
        }
        return names;
    }

    private static void filtrar(PlanDeViajeActivity screen, int origen, int destino, int via) {
        shadowOf(screen).clickMenuItem(R.id.action_filtrar);
        ((Spinner) screen.findViewById(R.id.spinnerOrigen)).setSelection(origen);
        ((Spinner) screen.findViewById(R.id.spinnerDestino)).setSelection(destino);
        ((Spinner) screen.findViewById(R.id.spinnerVia)).setSelection(via);
        screen.findViewById(R.id.btnAplicarFiltros).performClick();
    }

    private static JsonObject contenedor(String codigo) {
        // Finds the record of the planviaje_contenedores list whose contenedor field equals the
        // code; the tests read its id_plan and bundle counts.
        return ApiStandIn.get().store().find("planviaje_contenedores", "contenedor", codigo);
    }

    @Test
    public void thePlanListFiltersByOriginDestinationAndViaAndResets() {
        PlanDeViajeActivity screen = openPlanes();
        RecyclerView list = screen.findViewById(R.id.lvPlanesDeViaje);
        // The first row is PV-LIM-AQP-01 and must show its destination AQP.
        assertTrue(AppFlow.showsText(AppFlow.row(list, 0), "AQP"));
        assertTrue(AppFlow.showsText(AppFlow.row(list, 0), "2"));

        // Spinners: agencies "Todos", Lima, Arequipa, Cusco, Trujillo; vias "Todos", Terrestre, Aereo, Prime.
        filtrar(screen, 1, 2, 0);
        // Origin 1 (Lima), destination 2 (Arequipa) and any via leave only PV-LIM-AQP-01.
        AppFlow.waitUntil("the plans to Arequipa", () -> planes(screen).equals(List.of("PV-LIM-AQP-01")));
        filtrar(screen, 0, 0, 2);
        AppFlow.waitUntil("the air plans", () -> planes(screen).equals(List.of("PV-LIM-CUS-02")));
        filtrar(screen, 0, 0, 1);
        AppFlow.waitUntil("the land plans from every origin", () -> planes(screen).equals(List.of("PV-LIM-AQP-01", "PV-AQP-LIM-04")));

        // Reset sends the first agency, "Todos", as origin too: today's plans from every origin.
        screen.findViewById(R.id.btnRestablecerFiltro).performClick();
        // The reset lists all three plans, the one from Arequipa included, unlike the two shown
        // when the screen first opened.
        AppFlow.waitUntil("today's plans after the reset", () -> planes(screen).equals(List.of("PV-LIM-AQP-01", "PV-LIM-CUS-02", "PV-AQP-LIM-04")));
    }

    @Test
    public void containersAddedFromTheListAndScannedAreHeldInThePlan() {
        PlanDeViajeActivity planes = openPlanes();
        // Row 0 is PV-LIM-AQP-01; its click starts the container list, which is launched from the
        // started intent.
        AppFlow.row(planes.findViewById(R.id.lvPlanesDeViaje), 0).performClick();
        Activity contenedores = launch(AppFlow.nextStartedActivity());
        AppFlow.waitUntil("the plan's containers", () -> AppFlow.showsText(contenedores, "CNT-100202"));

        contenedores.findViewById(R.id.fabAgregarContenedores).performClick();
        AgregarContenedorPlanViajeActivity agregar = launch(AppFlow.nextStartedActivity());
        RecyclerView pendientes = agregar.findViewById(R.id.rvContenedores);
        // Three containers have no plan yet; the first is checked and saved.
        AppFlow.waitUntil("the containers without a plan", () -> pendientes.getAdapter() != null && pendientes.getAdapter().getItemCount() == 3);
        AppFlow.row(pendientes, 0).findViewById(R.id.chkSeleccionarContenedor).performClick();
        agregar.findViewById(R.id.fabGuardar).performClick();
        AppFlow.waitUntil("the added container to leave the list", () -> pendientes.getAdapter().getItemCount() == 2);
        // Saving drops that row, leaving 2, and sets id_plan of CNT-100203, the first pending row,
        // to 7001, the plan that was opened.
        assertEquals("7001", contenedor("CNT-100203").get("id_plan").getAsString());
        assertEquals("Se agregó correctamente el contenedor al plan de viaje.", ShadowToast.getTextOfLatestToast());

        // The scan menu item on the add screen starts the scanner screen, whose button in turn
        // starts QRScannerActivity.
        shadowOf(agregar).clickMenuItem(R.id.action_escanear_contenedor);
        EscanerContenedorPlanViajeActivity escaner = launch(AppFlow.nextStartedActivity());
        escaner.findViewById(R.id.btnScanBarCode).performClick();
        Activity camara = launch(AppFlow.nextStartedActivity());
        assertTrue(camara instanceof QRScannerActivity);
        // AppFlow.scan feeds the code to the camera screen; the scanner screen then lists
        // CNT-100204 with a count of 1, and the store puts it in plan 7001.
        assertTrue(AppFlow.scan(camara, "CNT-100204"));
        AppFlow.waitUntil("the scanned container", () -> AppFlow.showsText(escaner, "CNT-100204"));
        assertTrue(AppFlow.showsText(escaner, "1"));
        assertEquals("7001", contenedor("CNT-100204").get("id_plan").getAsString());

        // Refusals keep the container out: from another route (code 3), already in the plan (-1).
        AppFlow.typeAndEnter(escaner.findViewById(R.id.txtContenedor), "CNT-400501");
        // The refusal text names the container, the plan's route and the code in parentheses.
        AppFlow.waitUntil("the route refusal", () -> AppFlow.showsText(escaner, "Error: El contenedor CNT-400501 no va de LIMA a AREQUIPA. (3)"));
        AppFlow.typeAndEnter(escaner.findViewById(R.id.txtContenedor), "CNT-100204");
        AppFlow.waitUntil("the repeat refusal", () -> AppFlow.showsText(escaner, "El contenedor CNT-100204 ya está en el plan de viaje."));
        // CNT-400501 keeps an empty id_plan and the count stays at 1, so neither refusal added
        // anything.
        assertEquals("", contenedor("CNT-400501").get("id_plan").getAsString());
        assertTrue(AppFlow.showsText(escaner, "1"));
    }

    @Test
    public void theBundlesThatArrivedInAContainerAreRecordedWithItsPhoto() throws Exception {
        // The last location is set before any screen opens, so the photo saved later carries
        // -13.5355 as img_px.
        MapsStandIn.ShadowLocationServices.setLastLocation(-13.5355, -71.9389);
        PlanDeViajeActivity planes = openPlanes();
        // Row 1 is PV-LIM-CUS-02, the air plan, whose container list shows the Latam bundles.
        AppFlow.row(planes.findViewById(R.id.lvPlanesDeViaje), 1).performClick();
        androidx.appcompat.app.AppCompatActivity contenedores = launch(AppFlow.nextStartedActivity());
        RecyclerView lista = contenedores.findViewById(R.id.rvContenedores);
        AppFlow.waitUntil("the air plan's containers", () -> AppFlow.showsText(contenedores, "OS-66201"));
        assertTrue(AppFlow.showsText(contenedores, "Bultos Latam"));

        // Not received complete: the count that arrived is typed, with a photo.
        AppFlow.row(lista, 0).findViewById(R.id.chbxRecibido).performClick();
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Ticking Recibido asks whether everything arrived; the negative button opens the
        // bultosDialog fragment, which can be found by its tag only after it has been committed.
        AppFlow.waitUntil("the bundles form", () -> contenedores.getSupportFragmentManager().findFragmentByTag("bultosDialog") != null);
        android.view.View form = ((androidx.fragment.app.DialogFragment) contenedores.getSupportFragmentManager()
                .findFragmentByTag("bultosDialog")).requireView();
        ((android.widget.EditText) form.findViewById(R.id.txtBultosArribados)).setText("15");
        RecyclerView fotos = form.findViewById(R.id.gallery_recycler_view);
        // Row 0 of the gallery holds the camera button; a taken photo adds a second row, hence the
        // count of 2 below.
        AppFlow.row(fotos, 0).findViewById(R.id.btnCamera).performClick();
        // The camera intent carries an EXTRA_OUTPUT Uri. The test writes a few bytes to it, as a
        // camera app would, and then returns RESULT_OK with no data.
        Intent camara = shadowOf(contenedores).getNextStartedActivityForResult().intent;
        try (java.io.OutputStream out = contenedores.getContentResolver().openOutputStream(
                camara.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(contenedores).receiveResult(camara, Activity.RESULT_OK, null);
        AppFlow.waitUntil("the photo in the form", () -> fotos.getAdapter().getItemCount() == 2);
        // Saving sends the typed count of 15 and the photo.
        form.findViewById(R.id.btnGuardar).performClick();

        AppFlow.waitUntil("the arrived bundles on the list", () -> AppFlow.showsText(AppFlow.row(lista, 0), "15"));
        // The arrived count reaches bultos_latam_adm of AWB-300401, and the first stored image is
        // tied to stop 9102 with the first coordinate passed to setLastLocation.
        assertEquals("15", contenedor("AWB-300401").get("bultos_latam_adm").getAsString());
        JsonObject foto = ApiStandIn.get().store().list("planviaje_imagenes").get(0).getAsJsonObject();
        assertEquals("9102", foto.get("stop_id").getAsString());
        assertEquals("-13.5355", foto.get("img_px").getAsString());
    }

    private GestionPlanViajeActivity openMonitor() {
        PlanDeViajeActivity planes = openPlanes();
        // fabShowMap starts the monitor, which is ready once the map holds two markers, one for
        // each unit.
        planes.findViewById(R.id.fabShowMap).performClick();
        GestionPlanViajeActivity monitor = launch(AppFlow.nextStartedActivity());
        AppFlow.waitUntil("the units on the map", () -> MapsStandIn.map().markers().size() == 2);
        return monitor;
    }

    private static void assertNear(LatLng expected, LatLng actual) {
        // Points decoded from an encoded polyline are rounded, so they are compared within 1e-5
        // degrees, while marker positions are compared exactly.
        assertEquals(expected.latitude, actual.latitude, 1e-5);
        assertEquals(expected.longitude, actual.longitude, 1e-5);
    }

    private static LatLng at(Marker marker) {
        return marker.getPosition();
    }

    @Test
    public void theMonitorPlacesOneMarkerPerUnitAndDrawsTheRouteToTheHub() {
        openMonitor();
        List<Marker> unidades = MapsStandIn.map().markers();
        // Markers follow the order of the units: the first at -13.4099, -76.1323 and the second at
        // the location used in the bundles test.
        assertEquals(new LatLng(-13.4099, -76.1323), at(unidades.get(0)));
        assertEquals(new LatLng(-13.5355, -71.9389), at(unidades.get(1)));
        // Red truck while stops remain, grey when the route is done.
        assertEquals(R.drawable.ic_marker_truck_red, ((MapsStandIn.ShadowMarker) Shadow.extract(unidades.get(0))).getIcon());
        assertEquals(R.drawable.ic_marker_truck_grey, ((MapsStandIn.ShadowMarker) Shadow.extract(unidades.get(1))).getIcon());

        // Tapping the first unit asks for its route, after which the map holds one polyline.
        MapsStandIn.map().tap(unidades.get(0));
        AppFlow.waitUntil("the route to the hub", () -> MapsStandIn.map().polylines().size() == 1);
        // The polyline decoded from the directions answer: the unit, then its hub (Arequipa).
        List<LatLng> ruta = MapsStandIn.map().polylines().get(0).getPoints();
        // Two points only: the unit's position, then its hub in Arequipa.
        assertEquals(2, ruta.size());
        assertNear(new LatLng(-13.4099, -76.1323), ruta.get(0));
        assertNear(new LatLng(-16.3989, -71.535), ruta.get(1));
        // A third marker, at index 2 after the two units, is placed on the hub.
        assertEquals(new LatLng(-16.3989, -71.535), at(MapsStandIn.map().markers().get(2)));
    }

    @Test
    public void aPlateSearchShowsOnlyThatUnit() {
        GestionPlanViajeActivity monitor = openMonitor();

        monitor.findViewById(R.id.fabBuscarPlacas).performClick();
        // The dialog is found by its title text before its buttons are used.
        AppFlow.waitUntil("the plate dialog", () -> AppFlow.latestDialogText().contains("Buscar unidad por placa"));
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Confirming with an empty plate shows the toast and leaves the dialog open, so invalid
        // input must not dismiss it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Los datos de la placa son incorrectos.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((android.widget.EditText) dialog.findViewById(R.id.txtPlaca)).setText("vhd301");
        // The plate is typed as vhd301, and the sheet later shows VHD-301, so this form of the
        // plate is accepted.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.waitUntil("the unit with that plate", () -> MapsStandIn.map().markers().size() == 1);
        // Only the matching unit's marker remains after the search.
        assertEquals(new LatLng(-15.8402, -72.9501), at(MapsStandIn.map().markers().get(0)));
        // The sheet shows the unit found, not the one it showed before the search.
        assertTrue(AppFlow.showsText(monitor, "VHD-301"));
        // AXK-512 is the unit the sheet showed before the search.
        assertFalse(AppFlow.showsText(monitor, "AXK-512"));
    }
}
