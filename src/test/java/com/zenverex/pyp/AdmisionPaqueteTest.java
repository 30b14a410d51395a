/*
 * Robolectric tests that drive the package-admission screens through real activities. Each test
 * logs in, opens a module from the main menu and clicks through screens. AppFlow.waitUntil polls a
 * condition until the screen reflects a response. The tests then check both the views and the
 * despachos and despacho_piezas rows in the server's store. A click records the next started
 * activity, which the helpers launch by hand. Results from a picker are delivered back with
 * receiveResult.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.zenverex.pyp.ui.CreateDespachoActivity;
import com.zenverex.pyp.ui.DespachoDestinoActivity;
import com.zenverex.pyp.ui.DespachosActivity;
import com.zenverex.pyp.ui.DetalleDespachoAdmisionPaqueteActivity;
import com.zenverex.pyp.ui.GestionDespachoActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.PiezaAdmisionPaqueteActivity;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.SelectDespachoActivity;
import com.zenverex.pyp.ui.model.ControlPesoPiezaItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.ApiStandIn;

/**
 * Job 9, package admission into dispatches: the dispatch list with creating, closing and
 * reopening; barcodes admitted in the standard, special and weighing modes; pieces deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmisionPaqueteTest {

    /**
     * Runs before every test. The counts asserted below depend on the data it sets up, such as two
     * dispatches on the day's list and two open ones in the admission module.
     */
    @Before
    public void setUp() {
        AppFlow.server();
    }

    @Test
    public void aCreatedDispatchShowsInTheList() {
        // try-with-resources closes the three controllers in reverse order when the block ends,
        // including when an assertion fails.
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
             ActivityController<DespachoDestinoActivity> destino = AppFlow.launch(AppFlow.openModule(main.get(), "Despachos a destino"));
             ActivityController<DespachosActivity> despachos = abrirDespachos(destino.get())) {
            RecyclerView lista = despachos.get().findViewById(R.id.recycler_view);
            // Two dispatches exist before creation, so the new one is expected as the third row.
            assertEquals(2, lista.getAdapter().getItemCount());

            despachos.get().findViewById(R.id.create_button).performClick();
            try (ActivityController<CreateDespachoActivity> crear = AppFlow.launch(AppFlow.nextStartedActivity())) {
                AutoCompleteTextView destinos = crear.get().findViewById(R.id.destino_auto_complete_text_view);
                AppFlow.waitUntil("the form's lists", () -> destinos.getAdapter() != null);
                // Destination position 2 is CUZ - CUSCO. Its item click is sent straight to the
                // listener with that position, selecting it as a tap would.
                assertEquals("CUZ - CUSCO", destinos.getAdapter().getItem(2));
                destinos.getOnItemClickListener().onItemClick(null, null, 2, 2);
                crear.get().findViewById(R.id.create_button).performClick();
                AppFlow.waitUntil("the creation notice", () -> AppFlow.latestDialogText().contains("El despacho DLIMCUZ0001 fue creado exitosamente."));
            }
            // The stored row shows the form sent province 08 and state 1. Closing sets a
            // dispatch's state to 2, and reopening sets it back to 1.
            JsonObject creado = server().store().find("despachos", "despacho_id", "DLIMCUZ0001");
            assertEquals("08", creado.get("prov_destino").getAsString());
            assertEquals("1", creado.get("id_estado").getAsString());

            // Applying the filters reloads the list, which then holds the new dispatch at index 2,
            // after the two earlier ones.
            despachos.get().findViewById(R.id.btnAplicarFiltros).performClick();
            AppFlow.waitUntil("the new dispatch in the list", () -> lista.getAdapter().getItemCount() == 3);
            assertEquals("DLIMCUZ0001", ((TextView) AppFlow.row(lista, 2).findViewById(R.id.barra_text)).getText().toString());
        }
    }

    @Test
    public void barcodesAdmittedInEachModeLandInTheDispatch() {
        // The destination screen is closed before the weighing screen opens, while the main screen
        // stays open for both.
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123")) {
            try (ActivityController<DespachoDestinoActivity> destino = AppFlow.launch(AppFlow.openModule(main.get(), "Despachos a destino"))) {
                // Standard: the chosen dispatch receives the piece.
                elegirDespacho(destino.get(), 0);
                // Selector position 0 is DLIMAQP0001, which the piece assertions identify as
                // dispatch 7001.
                assertEquals("DLIMAQP0001", ((TextView) destino.get().findViewById(R.id.lblDespacho)).getText().toString());
                // This read goes through the camera scanner; the other reads type the barcode and
                // press enter.
                escanear(destino.get(), "WYB1001-1");
                AppFlow.waitUntil("the scanned piece's detail", () -> "WYB1001-1".equals(texto(destino.get(), R.id.lblPieza)));
                // 900101 is the piece number behind barcode WYB1001-1. It is unbound until this
                // scan puts it in 7001.
                assertEquals("7001", pieza("900101").get("id_despacho").getAsString());
                assertEquals("1", texto(destino.get(), R.id.lblTotalEscaneados));

                // Special: no dispatch is chosen; the piece goes to the open one for its destination.
                destino.get().findViewById(R.id.chkBtnEspecial).performClick();
                // Special mode hides the dispatch picker entirely.
                assertEquals(View.GONE, destino.get().findViewById(R.id.despacho_container_layout).getVisibility());
                leer(destino.get(), "WYB1003-1");
                // The piece lands in 7002, the open dispatch for its destination, although no
                // dispatch was picked.
                assertEquals("7002", pieza("900104").get("id_despacho").getAsString());
            }

            // With weighing: from the admission module's dispatch list.
            try (ActivityController<DetalleDespachoAdmisionPaqueteActivity> detalle = pesaje(main.get())) {
                Activity a = detalle.get();
                AppFlow.typeAndEnter(a.findViewById(R.id.txtBarra), "WYB1001-2");
                // The weighing form appears only after a barcode has been read.
                AppFlow.waitUntil("the weighing form", () -> a.findViewById(R.id.boxControlDePeso).getVisibility() == View.VISIBLE);
                ((EditText) a.findViewById(R.id.txtPesoBalanza)).setText("1.5");
                ((EditText) a.findViewById(R.id.txtAlto)).setText("10");
                ((EditText) a.findViewById(R.id.txtLargo)).setText("20");
                ((EditText) a.findViewById(R.id.txtAncho)).setText("30");
                // The volumetric weight is filled in by the screen from the typed dimensions: 10,
                // 20 and 30 give 1.2.
                assertEquals("1.2", texto(a, R.id.lblPesoVolumetrico));
                a.findViewById(R.id.btnConfirmarPieza).performClick();
                String guardado = a.getString(R.string.activity_admision_paquete_msg_control_peso_agregado_correctamente);
                AppFlow.waitUntil("the weighing saved", () -> guardado.equals(ShadowToast.getTextOfLatestToast()));
                assertEquals(View.GONE, a.findViewById(R.id.boxControlDePeso).getVisibility());
                assertEquals("7001", pieza("900102").get("id_despacho").getAsString());
                // The weight is stored with two decimals, so the typed 1.5 is saved as 1.50.
                assertEquals("1.50", pieza("900102").get("peso_balanza").getAsString());
                assertEquals("10", pieza("900102").get("alto").getAsString());

                // Rules 33 and 34: the server's weight, locked, and a standard box chosen from the list.
                AppFlow.typeAndEnter(a.findViewById(R.id.txtBarra), "WYB1002-1");
                RecyclerView medidas = a.findViewById(R.id.rvMedidas);
                AppFlow.waitUntil("the standard boxes", () -> medidas.getAdapter() != null);
                assertEquals("2.50", texto(a, R.id.txtPesoBalanza));
                assertTrue(!a.findViewById(R.id.txtPesoBalanza).isEnabled());
                AppFlow.row(medidas, 1).findViewById(R.id.btnConfirmar).performClick();
                // The previous piece left a toast with the same text, so it is cleared here;
                // otherwise the wait below would pass at once.
                ShadowToast.reset();
                AppFlow.waitUntil("the boxed piece saved", () -> guardado.equals(ShadowToast.getTextOfLatestToast()));
                assertEquals("7001", pieza("900103").get("id_despacho").getAsString());
                // Box row 1 has tcaj_id 2, and its height of 30 is written into the piece's alto.
                assertEquals("2", pieza("900103").get("tcaj_id").getAsString());
                assertEquals("30", pieza("900103").get("alto").getAsString());
            }
        }
    }

    @Test
    public void aClosedDispatchRefusesBarcodesUntilReopened() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
             ActivityController<DespachoDestinoActivity> destino = AppFlow.launch(AppFlow.openModule(main.get(), "Despachos a destino"))) {
            // Position 1 makes DLIMTRU0001, dispatch 7002, the screen's dispatch, so later reads
            // target it.
            elegirDespacho(destino.get(), 1);
            try (ActivityController<DespachosActivity> despachos = abrirDespachos(destino.get())) {
                RecyclerView lista = despachos.get().findViewById(R.id.recycler_view);
                // The same lock button first closes the open dispatch, after confirmation with the
                // dialog's positive button.
                AppFlow.row(lista, 1).findViewById(R.id.close_button).performClick();
                pulsar(DialogInterface.BUTTON_POSITIVE);
                AppFlow.waitUntil("the dispatch closed", () -> AppFlow.latestDialogText().contains("El despacho DLIMTRU0001 fue cerrado exitosamente."));
                assertEquals("2", despacho("7002").get("id_estado").getAsString());

                // A read against the closed dispatch is refused, and piece 900104 keeps an empty
                // id_despacho.
                AppFlow.typeAndEnter(destino.get().findViewById(R.id.txtBarra), "WYB1003-1");
                AppFlow.waitUntil("the refusal", () -> AppFlow.latestDialogText().contains("El despacho DLIMTRU0001 está cerrado."));
                assertEquals("", pieza("900104").get("id_despacho").getAsString());

                // An air dispatch's lock offers reopening once it is closed.
                AppFlow.row(lista, 1).findViewById(R.id.close_button).performClick();
                pulsar(DialogInterface.BUTTON_POSITIVE);
                AppFlow.waitUntil("the dispatch reopened", () -> "Despacho Re-Aperturado correctamente ..".equals(ShadowToast.getTextOfLatestToast()));
                assertEquals("1", despacho("7002").get("id_estado").getAsString());
            }
            // After reopening, the same barcode is admitted into 7002.
            leer(destino.get(), "WYB1003-1");
            assertEquals("7002", pieza("900104").get("id_despacho").getAsString());

            // A piece bound elsewhere is refused with the server's message.
            AppFlow.typeAndEnter(destino.get().findViewById(R.id.txtBarra), "WYB1001-1");
            // The refusal text comes from the server. The piece keeps an empty id_despacho because
            // its destination differs from the dispatch's.
            AppFlow.waitUntil("the refusal", () -> AppFlow.latestDialogText().contains("La pieza WYB1001-1 va a AREQUIPA, no al destino del despacho DLIMTRU0001."));
            assertEquals("", pieza("900101").get("id_despacho").getAsString());
        }
    }

    @Test
    public void aDeletedPieceLeavesTheDispatch() {
        // Only the login is needed here. Its controller is closed at once, and the screen is then
        // launched straight from an Intent.
        AppFlow.logIn("courier1", "clave123").close();
        // Binds both pieces to 7001 directly in the store, so the deletion has a binding to
        // remove.
        pieza("900101").addProperty("id_despacho", "7001");
        pieza("900102").addProperty("id_despacho", "7001");
        ArrayList<ControlPesoPiezaItem> piezas = new ArrayList<>();
        piezas.add(new ControlPesoPiezaItem("900101", "1.20", "10", "20", "30", "1.2"));
        piezas.add(new ControlPesoPiezaItem("900102", "0.80", "10", "10", "10", "0.2"));
        Bundle args = new Bundle();
        // The screen reads its pieces from the "piezas" entry of the Bundle that is passed as the
        // "args" extra.
        args.putSerializable("piezas", piezas);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PiezaAdmisionPaqueteActivity.class).putExtra("args", args);
        try (ActivityController<PiezaAdmisionPaqueteActivity> screen = AppFlow.launch(intent)) {
            RecyclerView lista = screen.get().findViewById(R.id.rvPiezas);
            // The long click opens the row's context menu. The delete choice is then delivered
            // straight to onContextItemSelected.
            AppFlow.row(lista, 0).performLongClick();
            screen.get().onContextItemSelected(new RoboMenuItem(R.id.context_menu_eliminar));
            // Deleting one piece empties its id_despacho and leaves the other still in 7001.
            AppFlow.waitUntil("the piece deleted", () -> lista.getAdapter().getItemCount() == 1);
            assertEquals("", pieza("900101").get("id_despacho").getAsString());
            assertEquals("7001", pieza("900102").get("id_despacho").getAsString());

            // The last piece stays.
            AppFlow.row(lista, 0).performLongClick();
            screen.get().onContextItemSelected(new RoboMenuItem(R.id.context_menu_eliminar));
            // With one piece left, delete is refused with a toast and the piece stays bound. No
            // wait is needed before checking the toast.
            assertEquals(screen.get().getString(R.string.activity_pieza_admision_paquete_msg_no_puede_eliminar_pieza), ShadowToast.getTextOfLatestToast());
            assertEquals("7001", pieza("900102").get("id_despacho").getAsString());
        }
    }

    // Helpers shared with ArriboDestinoTest

    /** Picks the dispatch at this position of SelectDespachoActivity, as the dispatch field does. */
    /** Opens the weighing screen of the first open dispatch, from "Admisión de paquetes". */
    static ActivityController<DetalleDespachoAdmisionPaqueteActivity> pesaje(MainActivity main) {
        // The module's list must show both open dispatches before row 0 is clicked. The click
        // starts the weighing screen, which is launched after this controller closes. The caller
        // closes the returned controller.
        try (ActivityController<GestionDespachoActivity> gestion = AppFlow.launch(AppFlow.openModule(main, "Admisión de paquetes"))) {
            RecyclerView lista = gestion.get().findViewById(R.id.lvDespachos);
            AppFlow.waitUntil("the open dispatches", () -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 2);
            AppFlow.row(lista, 0).performClick();
        }
        return AppFlow.launch(AppFlow.nextStartedActivity());
    }

    static void elegirDespacho(DespachoDestinoActivity destino, int position) {
        destino.findViewById(R.id.seleccionar_despacho_layout).performClick();
        // The Intent sent for a result is kept, because receiveResult needs it to route the answer
        // back.
        Intent pick = shadowOf(destino).getNextStartedActivityForResult().intent;
        try (ActivityController<SelectDespachoActivity> select = AppFlow.launch(pick)) {
            RecyclerView lista = select.get().findViewById(R.id.recyclerView);
            AppFlow.waitUntil("the open dispatches", () -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > position);
            AppFlow.row(lista, position).performClick();
            // Hands the selector's result code and Intent to the destination screen, as returning
            // from the selector would.
            shadowOf(destino).receiveResult(pick, shadowOf(select.get()).getResultCode(), shadowOf(select.get()).getResultIntent());
        }
    }

    /** Opens the day's dispatch list from the destination dispatch screen's menu. */
    static ActivityController<DespachosActivity> abrirDespachos(DespachoDestinoActivity destino) {
        // The returned controller stays open, so the caller must close it.
        shadowOf(destino).clickMenuItem(R.id.view_despachos);
        ActivityController<DespachosActivity> despachos = AppFlow.launch(AppFlow.nextStartedActivity());
        RecyclerView lista = despachos.get().findViewById(R.id.recycler_view);
        AppFlow.waitUntil("the day's dispatches", () -> lista.getAdapter() != null);
        return despachos;
    }

    /** Reads a barcode on a scan screen and waits for the piece's detail. */
    static void leer(Activity screen, String barra) {
        AppFlow.typeAndEnter(screen.findViewById(R.id.txtBarra), barra);
        AppFlow.waitUntil("the detail of " + barra, () -> barra.equals(texto(screen, R.id.lblPieza)));
    }

    /** Opens the scanner from the screen's scan button and hands it the code, as the camera does. */
    static void escanear(Activity screen, String code) {
        screen.findViewById(R.id.btnScanBarCode).performClick();
        try (ActivityController<QRScannerActivity> scanner = AppFlow.launch(AppFlow.nextStartedActivity())) {
            // The scanner must accept the code and then finish; the caller then waits for the
            // piece detail on its own screen.
            assertTrue(AppFlow.scan(scanner.get(), code));
            assertTrue(scanner.get().isFinishing());
        }
    }

    /**
     * Clicks a button of the most recently shown AlertDialog, for example BUTTON_POSITIVE to
     * confirm a close.
     */
    static void pulsar(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    static String texto(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Finds the despacho_piezas row by piece number. Its id_despacho is empty while the piece
     * belongs to no dispatch.
     */
    static JsonObject pieza(String numero) {
        return server().store().find("despacho_piezas", "pza_numero", numero);
    }

    /**
     * Looks dispatches up by numeric id_despacho. The creation test instead finds one by its
     * despacho_id code.
     */
    static JsonObject despacho(String id) {
        return server().store().find("despachos", "id_despacho", id);
    }

    /**
     * Every store lookup in these tests goes through this shared instance.
     */
    static ApiStandIn server() {
        return ApiStandIn.get();
    }
}
