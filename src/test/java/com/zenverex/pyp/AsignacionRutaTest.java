/*
 * These tests exercise route assignment against the ApiStandIn server. They list the user's
 * pre-routes, assign one through the "AsignarPreRutaDialog" dialog fragment, and open the HERE map
 * of a pre-route's guides. open() logs in only the first time in a test and keeps the module's
 * intent, so a second call launches a fresh screen without logging in again. The assertions read
 * both views and the server's Store, whose preruta_prerutas and preruta_rutas records show the
 * result of an assignment.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.here.android.mpa.mapping.MapFragment;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.zenverex.pyp.ui.AsignacionRutaActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.MapaGuiasPreRutaActivity;
import com.zenverex.pyp.util.components.searchablespinner.SearchableSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiStandIn;
import standin.Store;

/**
 * Job 14, "Asignación de rutas": the user's pre-routes, assigning one to a courier on a new route
 * with a vehicle, and the map of a pre-route's guides.
 */
@RunWith(RobolectricTestRunner.class)
public class AsignacionRutaTest {

    /**
     * Intent that opens the module, cached by open(); JUnit builds a new instance per test, so it
     * is null at each test's start.
     */
    private Intent module;

    @Before
    public void setUp() {
        AppFlow.server();
    }

    /**
     * Waits for the adapter because the pre-routes arrive from the server after the screen starts.
     */
    private AsignacionRutaActivity open() {
        if (module == null) {
            MainActivity main = AppFlow.logIn("courier1", "clave123").get();
            module = AppFlow.openModule(main, "Asignación de rutas");
        }
        AsignacionRutaActivity screen = AppFlow.<AsignacionRutaActivity>launch(module).get();
        AppFlow.waitUntil("the pre-routes", () -> ((RecyclerView) screen.findViewById(R.id.rvPreRutas)).getAdapter() != null);
        return screen;
    }

    @Test
    public void aPreRouteAssignedToACourierAndRouteShowsAsAssigned() {
        // A second guide at the second stop: 2 stops, 3 guides.
        ApiStandIn.get().store().find("preruta_paradas", "lrou_det_id", "9006").getAsJsonArray("guias").add("WYB4001");
        // Opened after the store edit, so the counts below include the added guide.
        AsignacionRutaActivity screen = open();
        assertTrue(AppFlow.showsText(screen, "Pre Rutas (1)"));
        RecyclerView preRutas = screen.findViewById(R.id.rvPreRutas);
        assertEquals("2", ((TextView) AppFlow.row(preRutas, 0).findViewById(R.id.lblTotalParadas)).getText().toString());
        assertEquals("3", ((TextView) AppFlow.row(preRutas, 0).findViewById(R.id.lblTotalGuias)).getText().toString());
        ImageButton asignar = AppFlow.row(preRutas, 0).findViewById(R.id.imgBtnAsignarRuta);
        // Assignable: enabled and fully opaque.
        assertTrue(asignar.isEnabled());
        // Image alpha 255 and view alpha 1 mean full opacity; after assignment only the disabled
        // state is checked.
        assertEquals(255, asignar.getImageAlpha());
        assertEquals(1f, asignar.getAlpha(), 0f);
        asignar.performClick();

        DialogFragment dialog = AppFlow.dialogFragment(screen, "AsignarPreRutaDialog");
        SearchableSpinner couriers = dialog.getDialog().findViewById(R.id.spinnerCouriers);
        // The couriers arrive asynchronously; the spinner holds 3 entries once they are loaded,
        // and the one at position 1 is chosen.
        AppFlow.waitUntil("the couriers", () -> couriers.getCount() == 3);
        AppFlow.select(couriers, 1);
        SearchableSpinner rutas = dialog.getDialog().findViewById(R.id.spinnerRutas);
        SearchableSpinner unidades = dialog.getDialog().findViewById(R.id.spinnerUnidades);
        // With the chosen courier having no route, the routes spinner starts with "NUEVA RUTA" and
        // the units spinner fills with 3 entries; picking unit 1 and leaving the route at position
        // 0 asks for a new route.
        AppFlow.waitUntil("no route yet", () -> "NUEVA RUTA".equals(rutas.getItemAtPosition(0)) && unidades.getCount() == 3);
        AppFlow.select(unidades, 1);
        dialog.getDialog().findViewById(R.id.btnAsignar).performClick();
        AppFlow.waitUntil("the assignment", () -> AppFlow.latestDialogText().contains("Se asignó exitosamente la pre ruta."));

        Store store = ApiStandIn.get().store();
        JsonObject preRuta = store.find("preruta_prerutas", "prou_id", "7001");
        // flag_ruta "2" marks the pre-route assigned; its id_ruta points to the new route record,
        // which carries courier 3101 and unit ABC-123.
        assertEquals("2", preRuta.get("flag_ruta").getAsString());
        JsonObject ruta = store.find("preruta_rutas", "id_ruta", preRuta.get("id_ruta").getAsString());
        assertEquals("3101", ruta.get("per_id").getAsString());
        assertEquals("ABC-123", ruta.get("nom_unidad").getAsString());

        // Reopened, the pre-route can no longer be assigned.
        AsignacionRutaActivity reopened = open();
        // A fresh screen from the cached intent; its first row's assign button is now disabled.
        assertFalse(AppFlow.row(reopened.findViewById(R.id.rvPreRutas), 0).findViewById(R.id.imgBtnAsignarRuta).isEnabled());
    }

    @Test
    public void theMapShowsOneMarkerPerGuideWithCoordinates() {
        AsignacionRutaActivity screen = open();
        AppFlow.row(screen.findViewById(R.id.rvPreRutas), 0).findViewById(R.id.imgBtnMapa).performClick();
        MapaGuiasPreRutaActivity mapa = AppFlow.<MapaGuiasPreRutaActivity>launch(AppFlow.nextStartedActivity()).get();
        MapFragment fragment = (MapFragment) mapa.getFragmentManager().findFragmentById(R.id.mapfragment);
        // Markers are placed asynchronously, so the test waits for the map and its bounding box
        // before reading them.
        AppFlow.waitUntil("the markers", () -> fragment.getMap() != null && fragment.getMap().getBoundingBox() != null);

        // Two guides; the one whose address has no location gets no marker.
        List<MapObject> objects = fragment.getMap().getMapObjects();
        assertEquals(1, objects.size());
        MapMarker marker = (MapMarker) objects.get(0);
        // The single marker sits at the located guide's coordinates, compared to within 1e-9
        // degrees.
        assertEquals(-12.0867, marker.getCoordinate().getLatitude(), 1e-9);
        assertEquals(-77.0011, marker.getCoordinate().getLongitude(), 1e-9);
        // With one marker, the bounding box's top-left latitude is that marker's latitude.
        assertEquals(-12.0867, fragment.getMap().getBoundingBox().getTopLeft().getLatitude(), 1e-9);
    }
}
