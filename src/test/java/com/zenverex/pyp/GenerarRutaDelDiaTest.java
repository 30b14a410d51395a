/*
 * Exercises the "Generar ruta del día" flow under Robolectric in landscape. Each test logs in
 * through AppFlow, opens the module and waits for the districts list before acting. The pre-route
 * tests then check that three copies of the same state stay in step: the ParadaPreRuta and
 * GuiaPreRuta rows in the local Sugar store, the markers on the map fragment, and the records
 * ApiStandIn's store holds once a pre-route is generated. The waitUntil calls are needed because
 * loading, routing and storing finish after the triggering click returns.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.here.android.mpa.mapping.MapFragment;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.orm.SugarRecord;
import com.zenverex.pyp.model.entity.GuiaPreRuta;
import com.zenverex.pyp.model.entity.ParadaPreRuta;
import com.zenverex.pyp.ui.GenerarRutaDelDiaActivity;
import com.zenverex.pyp.ui.LotizarGuiaPreRutaActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.PreRutaActivity;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.adapter.ParadasPreRutaAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

/**
 * Job 12, "Generar ruta del día": the districts (one per lote) with their routing totals, filtered
 * by area and group; the pre-route screen (landscape, where its map is used) with the chosen
 * districts' stops stored locally and drawn as markers; routing, reordering and generating a
 * pre-route; and batching guides into a lote from the pickers and the scanner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class GenerarRutaDelDiaTest {

    @Before
    public void setUp() {
        // Resets the server, then empties both local tables, so counts such as the 3 stops of
        // district 0 see only rows stored during the current test.
        AppFlow.server();
        SugarRecord.deleteAll(ParadaPreRuta.class);
        SugarRecord.deleteAll(GuiaPreRuta.class);
    }

    /**
     * Returns only once the districts RecyclerView has an adapter; the list is filled after the
     * screen starts, and reading getItemCount earlier would fail on a null adapter.
     */
    private static GenerarRutaDelDiaActivity openModule() {
        MainActivity main = AppFlow.logIn("courier1", "clave123").get();
        GenerarRutaDelDiaActivity screen = AppFlow.<GenerarRutaDelDiaActivity>launch(AppFlow.openModule(main, "Generar ruta del día")).get();
        AppFlow.waitUntil("the districts", () -> distritos(screen).getAdapter() != null);
        return screen;
    }

    /**
     * Takes any Activity so the same lookup serves both the module screen and its reloaded states.
     */
    private static RecyclerView distritos(Activity screen) {
        return screen.findViewById(R.id.rvDistritos);
    }

    /** Opens the pre-route screen with one district, as a tap on its cell does. */
    private static PreRutaActivity openPreRuta(int distrito) {
        GenerarRutaDelDiaActivity screen = openModule();
        AppFlow.row(distritos(screen), distrito).performClick();
        PreRutaActivity preRuta = AppFlow.<PreRutaActivity>launch(AppFlow.nextStartedActivity()).get();
        // Markers appear only after the stops are loaded and drawn, so waiting for one means the
        // lists the popup-menu calls act on are already filled.
        AppFlow.waitUntil("the stops", () -> markers(preRuta).size() > 0);
        return preRuta;
    }

    private static List<MapMarker> markers(Activity screen) {
        // getMap() stays null until the map is ready; an empty list is returned then, so waitUntil
        // keeps polling instead of throwing.
        MapFragment fragment = (MapFragment) screen.getFragmentManager().findFragmentById(R.id.mapfragment);
        List<MapMarker> markers = new ArrayList<>();
        if (fragment.getMap() != null) {
            for (MapObject object : fragment.getMap().getMapObjects()) {
                // The map holds other object kinds besides markers, so only MARKER objects are
                // cast and kept.
                if (object.getType() == MapObject.Type.MARKER) {
                    markers.add((MapMarker) object);
                }
            }
        }
        return markers;
    }

    private static ParadaPreRuta parada(String idParada) {
        // get(0) throws when no row has that id_parada, so call this only after the stops have
        // been stored.
        return SugarRecord.find(ParadaPreRuta.class, "id_parada = ?", idParada).get(0);
    }

    /**
     * Copies one named list from ApiStandIn's store as JsonObjects; getAsJsonObject throws on any
     * element that is not an object.
     */
    private static List<JsonObject> records(String list) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : ApiStandIn.get().store().list(list)) {
            records.add(e.getAsJsonObject());
        }
        return records;
    }

    @Test
    public void districtsSelectedOpenThePreRouteScreenWithTheirStops() {
        GenerarRutaDelDiaActivity screen = openModule();
        assertEquals(4, distritos(screen).getAdapter().getItemCount());
        assertTrue(AppFlow.showsText(AppFlow.row(distritos(screen), 0), "SAN BORJA NORTE"));

        // The menu item switches the grid into selection mode, so the two taps below mark
        // districts instead of opening one.
        shadowOf(screen).clickMenuItem(R.id.action_seleccionar_distrito);
        AppFlow.row(distritos(screen), 0).performClick();
        AppFlow.row(distritos(screen), 1).performClick();
        // The action item is fired directly with a null mode, as the action bar would fire it, to
        // open the pre-route screen with both selected districts.
        screen.onActionItemClicked(null, new RoboMenuItem(R.id.action_generar_pre_ruta));

        PreRutaActivity preRuta = AppFlow.<PreRutaActivity>launch(AppFlow.nextStartedActivity()).get();
        AppFlow.waitUntil("the stops", () -> markers(preRuta).size() == 4);
        // Two districts: a city header before each city's stops.
        assertEquals(6, ((RecyclerView) preRuta.findViewById(R.id.rvGuiasLote)).getAdapter().getItemCount());
        assertTrue(AppFlow.showsText(preRuta, "Sin rutear: 6"));
        assertTrue(AppFlow.showsText(preRuta, "WYB1001 • WYB1002"));
        // Every stop is stored as not yet routed, with its guides.
        assertEquals(4, SugarRecord.count(ParadaPreRuta.class, "tipo_guia = 2", null));
        // 5 guides over 4 stops, because the stop shown as "WYB1001 • WYB1002" carries two.
        assertEquals(5, SugarRecord.count(GuiaPreRuta.class));
        // The stop without a location is drawn at the fallback point.
        assertTrue(markers(preRuta).stream().anyMatch(m -> m.getCoordinate().getLatitude() == -12.088114));
    }

    @Test
    public void aGeneratedPreRouteIsHeldByTheStandInAndLeavesTheStoredStops() {
        PreRutaActivity screen = openPreRuta(0);
        assertEquals(3, SugarRecord.count(ParadaPreRuta.class));

        // The ⋮ menu of a stop not routed: "Agregar al final".
        screen.onClickPopupMenuAgregarAlFinal(2, 1);
        AppFlow.waitUntil("the stop routed", () -> AppFlow.showsText(screen, "Ruteados: 1"));
        assertEquals(3, parada("9002").getTipoGuia());
        assertEquals(1, parada("9002").getContador());

        screen.findViewById(R.id.fabGuardarPreRuta).performClick();
        DialogFragment dialog = AppFlow.dialogFragment(screen, "GenerarPreRutaDialog");
        // Picks city 1; the zone spinner is filled only after that, hence the wait for its 3
        // entries.
        AppFlow.select(dialog.getDialog().findViewById(R.id.spinnerCiudades), 1);
        Spinner zonas = dialog.getDialog().findViewById(R.id.spinnerZonas);
        AppFlow.waitUntil("the zones", () -> zonas.getCount() == 3);
        AppFlow.select(zonas, 1);
        dialog.getDialog().findViewById(R.id.btnGenerarPreRuta).performClick();

        // Generation is judged done when no routed rows remain locally, as the routed stops are
        // deleted once the server holds them.
        AppFlow.waitUntil("the routed stop removed", () -> SugarRecord.count(ParadaPreRuta.class, "tipo_guia = 3", null) == 0);
        // The new pre-route carries the city and zone picked in the dialog, and the stop sent with
        // it points back to it through prou_id.
        JsonObject preRuta = records("preruta_prerutas").get(1);
        assertEquals("150130", preRuta.get("ciu_id").getAsString());
        assertEquals("501", preRuta.get("zon_id").getAsString());
        JsonObject parada = ApiStandIn.get().store().find("preruta_paradas", "lrou_det_id", "9002");
        assertEquals(preRuta.get("prou_id").getAsString(), parada.get("prou_id").getAsString());
        // The stops not routed stay stored and listed.
        assertEquals(2, SugarRecord.count(ParadaPreRuta.class, "tipo_guia = 2", null));
        assertTrue(AppFlow.showsText(screen, "Ruteados: 0"));
    }

    @Test
    public void reorderingAndSwipingKeepTheStoredStopsAndMarkersInStep() {
        PreRutaActivity screen = openPreRuta(0);
        // Each call routes row 0 of what is still unrouted: first 9001 (contador 1), then 9002
        // (contador 2).
        screen.onClickPopupMenuAgregarAlFinal(2, 0);
        AppFlow.waitUntil("first routed", () -> AppFlow.showsText(screen, "Ruteados: 1"));
        screen.onClickPopupMenuAgregarAlFinal(2, 0);
        AppFlow.waitUntil("second routed", () -> AppFlow.showsText(screen, "Ruteados: 2"));

        // Stop 1 moved to position 2.
        screen.onClickPopupMenuMover(3, 0);
        DialogFragment mover = AppFlow.dialogFragment(screen, "MoverGuiaPreRutaDialog");
        ((EditText) mover.getDialog().findViewById(R.id.txtPosicion)).setText("2");
        mover.getDialog().findViewById(R.id.btnAceptar).performClick();
        // Moving the first routed stop to position 2 swaps the two: 9002 becomes 1 and 9001
        // becomes 2.
        AppFlow.waitUntil("the order stored", () -> parada("9002").getContador() == 1 && parada("9001").getContador() == 2);

        screen.findViewById(R.id.btnReloadMarkers).performClick();
        // The reload button is disabled while markers are rebuilt, so both conditions are awaited;
        // the title "3" is checked on both markers of the routed stops.
        AppFlow.waitUntil("the markers rebuilt", () -> screen.findViewById(R.id.btnReloadMarkers).isEnabled()
                && markers(screen).stream().filter(m -> "3".equals(m.getTitle())).count() == 2);
        // The marker with description "0" sits on 9002, now contador 1, so marker descriptions
        // count from zero while contador counts from one.
        MapMarker first = markers(screen).stream().filter(m -> "3".equals(m.getTitle()) && "0".equals(m.getDescription())).findFirst().get();
        assertEquals(Double.parseDouble(parada("9002").getGpsLatitude()), first.getCoordinate().getLatitude(), 1e-9);

        // A stop swiped off the route goes back to the stops not routed.
        ParadasPreRutaAdapter routed = (ParadasPreRutaAdapter) ((RecyclerView) screen.findViewById(R.id.rvGuiasPreRuta)).getAdapter();
        // Swiping row 0 takes 9002 off the route; 9001 moves up to contador 1 and the unrouted
        // count returns to 2.
        routed.onViewSwiped(0);
        AppFlow.waitUntil("the stop unrouted", () -> parada("9002").getTipoGuia() == 2);
        assertEquals(1, parada("9001").getContador());
        assertTrue(AppFlow.showsText(screen, "Ruteados: 1"));
        assertTrue(AppFlow.showsText(screen, "Sin rutear: 2"));
    }

    @Test
    public void aStopMovedSeveralPlacesLeavesTheStopsBetweenInTurn() {
        PreRutaActivity screen = openPreRuta(0);
        for (int i = 1; i <= 3; i++) {
            screen.onClickPopupMenuAgregarAlFinal(2, 0);
            // A fresh local per pass, because the lambda can only capture an effectively final
            // variable.
            String ruteados = "Ruteados: " + i;
            AppFlow.waitUntil("stop routed", () -> AppFlow.showsText(screen, ruteados));
        }

        // Stop 1 (as shown) moved to position 3: the stops between move up one, stored and shown.
        RecyclerView routed = screen.findViewById(R.id.rvGuiasPreRuta);
        assertTrue(AppFlow.showsText(AppFlow.row(routed, 0), "WYB1001 • WYB1002"));
        // Worked order: routing gave 9001, 9002 and 9003 the counters 1, 2 and 3; moving 9001 to 3
        // gives 9002 1, 9003 2 and 9001 3.
        screen.onClickPopupMenuMover(3, 0);
        DialogFragment mover = AppFlow.dialogFragment(screen, "MoverGuiaPreRutaDialog");
        ((EditText) mover.getDialog().findViewById(R.id.txtPosicion)).setText("3");
        mover.getDialog().findViewById(R.id.btnAceptar).performClick();
        AppFlow.waitUntil("the move stored", () -> parada("9001").getContador() == 3);
        for (int i = 0; i < 3; i++) {
            // The shown counters must read 1, 2, 3 in row order, proving the rows were redrawn as
            // well as stored.
            assertEquals(String.valueOf(i + 1), ((TextView) AppFlow.row(routed, i).findViewById(R.id.lblContador)).getText().toString());
        }

        // Opened again, the screen lists the stored order, and the pre-route is generated in it.
        screen.finish();
        // Relaunching with the same intent rebuilds the screen from the stored stops, so the order
        // checked below cannot come from the finished screen's memory.
        PreRutaActivity again = AppFlow.<PreRutaActivity>launch(screen.getIntent()).get();
        AppFlow.waitUntil("the routed stops", () -> AppFlow.showsText(again, "Ruteados: 3"));
        again.findViewById(R.id.fabGuardarPreRuta).performClick();
        DialogFragment dialog = AppFlow.dialogFragment(again, "GenerarPreRutaDialog");
        AppFlow.select(dialog.getDialog().findViewById(R.id.spinnerCiudades), 1);
        Spinner zonas = dialog.getDialog().findViewById(R.id.spinnerZonas);
        AppFlow.waitUntil("the zones", () -> zonas.getCount() == 3);
        AppFlow.select(zonas, 1);
        dialog.getDialog().findViewById(R.id.btnGenerarPreRuta).performClick();
        AppFlow.waitUntil("the pre-route generated", () -> SugarRecord.count(ParadaPreRuta.class, "tipo_guia = 3", null) == 0);
        // The server's orden field must follow the stored counters traced above, not the order in
        // which the stops were first routed.
        String[] enOrden = {"9002", "9003", "9001"};
        for (int i = 0; i < 3; i++) {
            assertEquals(String.valueOf(i + 1), ApiStandIn.get().store().find("preruta_paradas", "lrou_det_id", enOrden[i]).get("orden").getAsString());
        }
    }

    @Test
    public void aDoubleTapTakesAMarkerOutOfTheSelectionBeforeItIsRouted() {
        PreRutaActivity screen = openPreRuta(0);
        // The first press starts picking markers on the map; the second press, after the gestures,
        // routes what is still selected.
        screen.findViewById(R.id.fabRutearSeleccionandoMarker).performClick();
        AppFlow.waitUntil("the markers to tap", () -> markers(screen).size() == 2);
        MapMarker primero = markers(screen).stream().filter(m -> m.getCoordinate().getLatitude() == -12.0911).findFirst().get();
        MapMarker segundo = markers(screen).stream().filter(m -> m.getCoordinate().getLatitude() == -12.0956).findFirst().get();

        MapGesture gestos = ((MapFragment) screen.getFragmentManager().findFragmentById(R.id.mapfragment)).getMapGesture();
        gestos.selectObjects(List.of(primero));
        gestos.selectObjects(List.of(segundo));
        // Double-tapping an already selected marker drops it from the selection, so only the
        // second marker (stop 9002) is routed and 9001 stays at tipo_guia 2.
        gestos.doubleTapObjects(new PointF(120, 80), List.of(primero));
        screen.findViewById(R.id.fabRutearSeleccionandoMarker).performClick();

        AppFlow.waitUntil("the selection routed", () -> AppFlow.showsText(screen, "Ruteados: 1"));
        assertEquals(3, parada("9002").getTipoGuia());
        assertEquals(2, parada("9001").getTipoGuia());
    }

    @Test
    public void theFilterByAreaAndGroupNarrowsTheDistricts() {
        GenerarRutaDelDiaActivity screen = openModule();
        // Applying with nothing picked is refused with a toast, and the list is left as it was.
        screen.findViewById(R.id.btnAplicarFiltros).performClick();
        assertEquals(ShadowToast.getTextOfLatestToast(), screen.getString(R.string.act_gestion_plan_viaje_message_datos_incorrectos_filtro));

        AppFlow.select(screen.findViewById(R.id.spinnerAreaDistribucion), 1);
        Spinner grupos = screen.findViewById(R.id.spinnerGrupoDistribucion);
        // Groups load only after an area is picked; group 2 of area 1 narrows the grid to the
        // single district checked below.
        AppFlow.waitUntil("the groups", () -> grupos.getCount() == 4);
        AppFlow.select(grupos, 2);
        screen.findViewById(R.id.btnAplicarFiltros).performClick();
        AppFlow.waitUntil("the group's districts", () -> distritos(screen).getAdapter().getItemCount() == 1);
        assertTrue(AppFlow.showsText(AppFlow.row(distritos(screen), 0), "ATE VITARTE"));

        // Resetting brings back all 4 districts without choosing anything.
        screen.findViewById(R.id.btnRestablecerFiltro).performClick();
        AppFlow.waitUntil("every district", () -> distritos(screen).getAdapter().getItemCount() == 4);
    }

    @Test
    public void aBatchScanAddsAGuideToTheLoteAndShowsWhyTheServerRefusesAnother() {
        GenerarRutaDelDiaActivity start = openModule();
        start.findViewById(R.id.fabEscanearGESinContenedor).performClick();
        // Kept as a controller, unlike the scanner, so the test can drive this screen's lifecycle
        // to destroy at the end.
        ActivityController<LotizarGuiaPreRutaActivity> lotizar = AppFlow.launch(AppFlow.nextStartedActivity());
        LotizarGuiaPreRutaActivity screen = lotizar.get();
        Spinner areas = screen.findViewById(R.id.spinnerAreaDistribucion);
        // Each picker is filled only after the one before it is chosen (area, group, city, zone),
        // so every selection waits for its options first.
        AppFlow.waitUntil("the areas", () -> areas.getCount() == 3);
        AppFlow.select(areas, 1);
        Spinner grupos = screen.findViewById(R.id.spinnerGrupoDistribucion);
        AppFlow.waitUntil("the groups", () -> grupos.getCount() == 4);
        AppFlow.select(grupos, 1);
        AppFlow.select(screen.findViewById(R.id.spinnerTipoDistribucion), 1);
        Spinner ciudades = screen.findViewById(R.id.spinnerCiudades);
        AppFlow.waitUntil("the cities", () -> ciudades.getCount() == 3);
        AppFlow.select(ciudades, 1);
        Spinner zonas = screen.findViewById(R.id.spinnerZonas);
        AppFlow.waitUntil("the zones", () -> zonas.getCount() == 4);
        AppFlow.select(zonas, 2);

        screen.findViewById(R.id.btnScanBarCode).performClick();
        QRScannerActivity scanner = AppFlow.<QRScannerActivity>launch(AppFlow.nextStartedActivity()).get();
        // The scanned guide is handed back to the batching screen; the total then reads 5 and lote
        // 801 in the server store lists it.
        assertTrue(AppFlow.scan(scanner, "WYB2001"));
        TextView totales = screen.findViewById(R.id.lblTotalEscaneados);
        AppFlow.waitUntil("the guide batched", () -> "5".contentEquals(totales.getText()));
        assertTrue(ApiStandIn.get().store().find("preruta_lotes", "id_lote", "801").toString().contains("WYB2001"));

        EditText barra = screen.findViewById(R.id.txtBarra);
        // A typed code goes through the same batching path as a scanned one.
        AppFlow.typeAndEnter(barra, "WYB9999");
        TextView error = screen.findViewById(R.id.lblMsgError);
        AppFlow.waitUntil("the refusal", () -> "La guía WYB9999 no existe.".contentEquals(error.getText()));
        assertEquals(View.VISIBLE, ((View) screen.findViewById(R.id.msg_error_container_layout)).getVisibility());
        // The refusal leaves no trace: no guide record for WYB9999 and no lote naming it.
        assertNull(ApiStandIn.get().store().find("preruta_guias", "guia", "WYB9999"));
        assertFalse(records("preruta_lotes").toString().contains("WYB9999"));
        // Closing the screen lets its scan receiver go.
        lotizar.pause().stop().destroy();
    }
}
