/*
 * Tests the two collection modules through Robolectric, with AppFlow.server() called and courier1
 * logged in before each test. The admission tests read a guide or a courier credential, then
 * admit, edit and release pieces or fill in the four-count form, and check the screen counters
 * along with the rec_piezas_admision and rec_guias_recoleccion records. The scanning tests
 * validate a plate and choose a collection online or offline, then feed barcodes either typed or
 * through the local broadcast the scanner sends. Offline codes are kept in BarraEscaneoRecoleccion
 * rows whose DATA_SYNC column tells pending from synced. The helpers lay out lists, press dialog
 * buttons, switch the network seen by ConnectivityManager and seed admitted pieces.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenverex.pyp.model.entity.BarraEscaneoRecoleccion;
import com.zenverex.pyp.model.entity.GuiaRecoleccion;
import com.zenverex.pyp.ui.AdmisionRecoleccionActivity;
import com.zenverex.pyp.ui.AdmitirPiezasRecolectadasARActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.QRScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/**
 * Jobs 18 and 19: "Admisión de la recolección" reads a collection guide (or a courier) and admits,
 * edits and releases its pieces or squares its counts with the form; "Recolección (escaneo)"
 * validates a plate, picks a collection and admits barcodes online, or stores them locally and
 * uploads them later in batches of up to 100.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoleccionTest {

    /**
     * The logged-in main activity, created anew in setUp; every module in these tests is opened
     * from it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        AppFlow.server();
        main = AppFlow.logIn("courier1", "clave123");
    }

    // region Admisión de la recolección

    /** Reads the guide GRE0008201 in collection mode and opens its pieces with Admitir. */
    private AdmitirPiezasRecolectadasARActivity openPiezasGRE0008201() {
        Activity admision = AppFlow.launch(AppFlow.openModule(main.get(), "Admisión de la recolección")).get();
        // Typing the guide and pressing enter is how a read from the barcode field is sent.
        AppFlow.typeAndEnter(admision.findViewById(R.id.barra_edit_text), "GRE0008201");
        AppFlow.waitUntil("the guide", () -> AppFlow.showsText(admision, "Moda Andina SAC"));
        // Three collected packages is this guide's total, the same figure the pieces screen shows
        // as "3 recolectados".
        assertEquals("3", text(admision, R.id.paquetes_recolectados_text));
        // Its pieces were scanned, so the form is not offered.
        assertEquals(View.GONE, admision.findViewById(R.id.formulario_button).getVisibility());
        admision.findViewById(R.id.admitir_button).performClick();
        // Admitir starts the pieces screen, launched here from the started intent; the wait for 3
        // rows marks its pieces as loaded.
        AdmitirPiezasRecolectadasARActivity piezas = AppFlow.<AdmitirPiezasRecolectadasARActivity>launch(AppFlow.nextStartedActivity()).get();
        AppFlow.waitUntil("the pieces", () -> rows(piezas.findViewById(R.id.piezas_recycler_view)) == 3);
        return piezas;
    }

    @Test
    public void piecesAdmittedOnlineReachTheServerAndTheProgressCountsUp() {
        AdmitirPiezasRecolectadasARActivity piezas = openPiezasGRE0008201();
        // The counters start at 0 admitted out of 3 collected for GRE0008201.
        assertEquals("0 admitidos", text(piezas, R.id.total_piezas_admitidas_text));
        assertEquals("3 recolectados", text(piezas, R.id.total_piezas_recolectadas_text));

        // A guide of two pieces, read by the scanner: both are admitted.
        piezas.findViewById(R.id.scan_barcode_button).performClick();
        Intent scan = AppFlow.nextStartedActivity();
        // The scan button starts QRScannerActivity; the test launches that intent and feeds it the
        // code.
        assertEquals(QRScannerActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(AppFlow.scan(AppFlow.launch(scan).get(), "WYB8201001"));
        // WYB8201001 is a guide of two pieces, so a single read moves the counter from 0 to 2.
        AppFlow.waitUntil("the admission", () -> "2 admitidos".equals(text(piezas, R.id.total_piezas_admitidas_text)));
        assertEquals("La barra WYB8201001 fue admitido exitosamente.", text(piezas, R.id.msg_success_text));

        // A piece typed; then the same piece again and one never collected are refused.
        AppFlow.typeAndEnter(piezas.findViewById(R.id.barra_edit_text), "WYB8201002PCK001");
        // A typed piece code adds one more, giving 3 of 3 collected, which fills the progress bar
        // whose maximum is the collected count.
        AppFlow.waitUntil("the second admission", () -> "3 admitidos".equals(text(piezas, R.id.total_piezas_admitidas_text)));
        LinearProgressIndicator progreso = piezas.findViewById(R.id.progress_bar);
        assertEquals(3, progreso.getMax());
        assertEquals(3, progreso.getProgress());
        AppFlow.typeAndEnter(piezas.findViewById(R.id.barra_edit_text), "WYB8201002PCK001");
        // The repeated piece is refused with an error message and not counted again.
        AppFlow.waitUntil("the refusal", () -> "La barra WYB8201002PCK001 ya fue admitida.".equals(text(piezas, R.id.msg_error_text)));
        AppFlow.typeAndEnter(piezas.findViewById(R.id.barra_edit_text), "WYB8201003");
        AppFlow.waitUntil("the refusal", () -> "La barra WYB8201003 no fue recolectada.".equals(text(piezas, R.id.msg_error_text)));
        // Neither refusal changed the count.
        assertEquals("3 admitidos", text(piezas, R.id.total_piezas_admitidas_text));

        // In the store the guide shows cant_pza_adm 2 with flag_adm 1, and the never-collected
        // barra stays at flag_adm 0.
        assertEquals("2", pieza("WYB8201001").get("cant_pza_adm").getAsString());
        assertEquals("1", pieza("WYB8201001").get("flag_adm").getAsString());
        assertEquals("1", pieza("WYB8201002PCK001").get("flag_adm").getAsString());
        assertEquals("0", pieza("WYB8201003").get("flag_adm").getAsString());
    }

    @Test
    public void anAdmittedPieceIsEditedAndAnotherReleased() {
        // Both pieces are marked admitted in the store before the screen opens, so it loads
        // showing 3 admitted.
        admitted("WYB8201001", 2);
        admitted("WYB8201002PCK001", 1);
        AdmitirPiezasRecolectadasARActivity piezas = openPiezasGRE0008201();
        assertEquals("3 admitidos", text(piezas, R.id.total_piezas_admitidas_text));

        // Edit (the row's menu): the guide admits one of its two pieces.
        piezas.onEditarPiezaClick(0);
        // The row menu handlers are called directly; idling lets the edit dialog appear before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog editar = (AlertDialog) ShadowDialog.getLatestDialog();
        // Minus lowers the guide's count from 2 to 1, which drops the total to 2 admitted.
        editar.findViewById(R.id.minus_button).performClick();
        editar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.waitUntil("the edit", () -> "2 admitidos".equals(text(piezas, R.id.total_piezas_admitidas_text)));
        assertEquals("Se editó las piezas exitósamente.", ShadowToast.getTextOfLatestToast());
        // The edit reaches the store as cant_pza_adm 1.
        assertEquals("1", pieza("WYB8201001").get("cant_pza_adm").getAsString());

        // Release (the row's menu): the piece's admission is released, it stays collected.
        piezas.onEliminarPiezaClick(1);
        // The release asks for confirmation first, and clickLatestDialog presses yes.
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        AppFlow.waitUntil("the release", () -> "1 admitidos".equals(text(piezas, R.id.total_piezas_admitidas_text)));
        assertEquals("Se liberó la admisión exitósamente.", ShadowToast.getTextOfLatestToast());
        // flag_adm returns to 0 in the store; chk_id is checked alongside it.
        assertEquals("0", pieza("WYB8201002PCK001").get("flag_adm").getAsString());
        assertEquals("44", pieza("WYB8201002PCK001").get("chk_id").getAsString());

        // An edit beyond the collected pieces is refused and the count stays.
        piezas.onEditarPiezaClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog otra = (AlertDialog) ShadowDialog.getLatestDialog();
        // Starting from 1, two presses of plus ask for 3, more than the guide's 2 pieces, and the
        // message gives the allowed range, 1 to 2.
        otra.findViewById(R.id.plus_button).performClick();
        otra.findViewById(R.id.plus_button).performClick();
        otra.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.waitUntil("the refusal", () -> "La cantidad de piezas debe estar entre 1 y 2.".equals(text(piezas, R.id.msg_error_text)));
        // The refused edit leaves cant_pza_adm at 1.
        assertEquals("1", pieza("WYB8201001").get("cant_pza_adm").getAsString());
    }

    @Test
    public void courierModeReadsTheCourierCredentialAndListsAllItsPieces() {
        Activity admision = AppFlow.launch(AppFlow.openModule(main.get(), "Admisión de la recolección")).get();
        // In courier mode barra_edit_text expects a courier credential instead of a guide.
        admision.findViewById(R.id.modo_courier_radio_button).performClick();
        EditText barra = admision.findViewById(R.id.barra_edit_text);
        AppFlow.typeAndEnter(barra, "ABC-2001");
        // A text that does not match the credential format is flagged as the field's error.
        assertEquals("Formato incorrecto de la credencial del courier.", barra.getError().toString());

        // The credential's QR code.
        AppFlow.typeAndEnter(barra, "CQR_T1000|2001");
        // The credential is accepted once the courier's name and route are filled in.
        AppFlow.waitUntil("the courier", () -> "Luis Ramos Vega".equals(text(admision, R.id.nombre_courier_text)));
        assertEquals("RUTA-14", text(admision, R.id.ruta_courier_text));
        admision.findViewById(R.id.admitir_button).performClick();
        Activity piezas = AppFlow.launch(AppFlow.nextStartedActivity()).get();
        // The courier's pieces load as 3 rows, and one of them is admitted by its code.
        AppFlow.waitUntil("the pieces", () -> rows(piezas.findViewById(R.id.piezas_recycler_view)) == 3);
        AppFlow.typeAndEnter(piezas.findViewById(R.id.barra_edit_text), "WYB8201002PCK001");
        AppFlow.waitUntil("the admission", () -> "1 admitidos".equals(text(piezas, R.id.total_piezas_admitidas_text)));
        assertEquals("1", pieza("WYB8201002PCK001").get("flag_adm").getAsString());
    }

    @Test
    public void theFormConfirmsTheFourCounts() {
        Activity admision = AppFlow.launch(AppFlow.openModule(main.get(), "Admisión de la recolección")).get();
        AppFlow.typeAndEnter(admision.findViewById(R.id.barra_edit_text), "GRE0008202");
        AppFlow.waitUntil("the guide", () -> AppFlow.showsText(admision, "Farmacia Vida SAC"));
        // GRE0008202 offers the form, which GRE0008201 hides.
        assertEquals(View.VISIBLE, admision.findViewById(R.id.formulario_button).getVisibility());
        admision.findViewById(R.id.formulario_button).performClick();
        Activity formulario = AppFlow.launch(AppFlow.nextStartedActivity()).get();

        // All four at zero: refused on the screen, nothing sent.
        formulario.findViewById(R.id.confirmar_button).performClick();
        // All four counts at zero are refused with this message, and the form stays open.
        assertEquals("Ingrese correctamente los datos.", text(formulario, R.id.msg_error_text));

        View sobres = formulario.findViewById(R.id.sobres_adder_button);
        sobres.findViewById(R.id.plus_button).performClick();
        sobres.findViewById(R.id.plus_button).performClick();
        // Two taps on the sobres adder and one on the valijas adder give 2 and 1, while the other
        // two counts stay at 0.
        formulario.findViewById(R.id.valijas_adder_button).findViewById(R.id.plus_button).performClick();
        formulario.findViewById(R.id.confirmar_button).performClick();
        // The form finishes itself after a successful save, so isFinishing marks the end.
        AppFlow.waitUntil("the form to close", formulario::isFinishing);
        assertEquals("El formulario se grabó exitósamente.", ShadowToast.getTextOfLatestToast());

        JsonObject guia = ApiStandIn.get().store().find("rec_guias_recoleccion", "gui_rec_id", "5002");
        // Guide 5002's record gets sb_recolectados 2 and vl_recolectados 1, matching the taps; the
        // other two fields are 0.
        assertEquals(2, guia.get("sb_recolectados").getAsInt());
        assertEquals(0, guia.get("pq_recolectados").getAsInt());
        assertEquals(1, guia.get("vl_recolectados").getAsInt());
        assertEquals(0, guia.get("ot_recolectados").getAsInt());
    }

    // endregion

    // region Recolección (escaneo)

    /** Validates the plate ABC-123, picks the collection at row in the given mode, selects "Sobre". */
    private AdmisionRecoleccionActivity startCollection(int row, int modeButton) {
        // The screen is returned typed as AdmisionRecoleccionActivity so that tests can pass it to
        // the helpers and read its labels.
        AdmisionRecoleccionActivity screen = AppFlow.<AdmisionRecoleccionActivity>launch(
                AppFlow.openModule(main.get(), "Recolección (escaneo)")).get();
        ((EditText) screen.findViewById(R.id.txtPlaca)).setText("ABC-123");
        screen.findViewById(R.id.btn_validar_placa).performClick();
        // The button text turns from VALIDAR to BORRAR once the plate is accepted; waiting on that
        // text marks the end of the check.
        AppFlow.waitUntil("the plate", () -> "BORRAR".equals(text(screen, R.id.btn_validar_placa)));

        screen.findViewById(R.id.seleccionar_recoleccion_layout).performClick();
        Activity recolecciones = AppFlow.launch(AppFlow.nextStartedActivity()).get();
        RecyclerView list = recolecciones.findViewById(R.id.rvRecolecciones);
        // The plate has two collections, 8101 at row 0 and 8102 at row 1, as the check below
        // confirms.
        assertEquals(2, rows(list));
        AppFlow.row(list, row).performClick();
        // The chosen row asks for a mode: callers pass the positive button for online scanning or
        // the negative one for "Sin conexión".
        clickLatestDialog(modeButton);
        // The list finishes once a collection is chosen, handing its number back to the scanning
        // screen.
        AppFlow.waitUntil("the collection", recolecciones::isFinishing);
        assertEquals(row == 0 ? "8101" : "8102", text(screen, R.id.lblNroRecoleccion));

        ((Spinner) screen.findViewById(R.id.spinner_tipo_empaque)).setSelection(1);
        // Position 1 is Sobre; idling lets the selection take effect before any code is scanned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void anUnknownPlateIsRefused() {
        Activity screen = AppFlow.launch(AppFlow.openModule(main.get(), "Recolección (escaneo)")).get();
        ((EditText) screen.findViewById(R.id.txtPlaca)).setText("ZZZ-999");
        screen.findViewById(R.id.btn_validar_placa).performClick();
        // The unknown plate is refused with a toast naming it.
        AppFlow.waitUntil("the refusal", () -> "La placa ZZZ-999 no está registrada.".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the button at VALIDAR and the plate field editable, with the barcode
        // field disabled, so nothing can be scanned without a valid plate.
        assertEquals("VALIDAR", text(screen, R.id.btn_validar_placa));
        assertTrue(screen.findViewById(R.id.txtPlaca).isEnabled());
        assertFalse(screen.findViewById(R.id.txtBarra).isEnabled());
    }

    @Test
    public void barcodesScannedOnlineAreAdmittedAndTheirPiecesCanBeDeleted() {
        AdmisionRecoleccionActivity screen = startCollection(0, DialogInterface.BUTTON_POSITIVE);
        // AppFlow.select picks position 3, Valija, over the Sobre that startCollection set.
        AppFlow.select(screen.findViewById(R.id.spinner_tipo_empaque), 3);

        AppFlow.typeAndEnter(screen.findViewById(R.id.txtBarra), "WYB8101001");
        // lblTotalEscaneados reading 1 marks the first barcode as admitted.
        AppFlow.waitUntil("the barcode", () -> "1".equals(text(screen, R.id.lblTotalEscaneados)));
        // "Valija" is recorded with its own id.
        assertEquals("3", ApiStandIn.get().store().list("rec_piezas_recolectadas").get(0).getAsJsonObject().get("tipo").getAsString());
        // The admitted guide fills in its destination and client.
        assertEquals("LIMA", text(screen, R.id.lblDestino));
        assertEquals("Ana Torres Ríos", text(screen, R.id.lblCliente));
        // A guide of three pieces only takes its pieces' barcodes.
        AppFlow.typeAndEnter(screen.findViewById(R.id.txtBarra), "WYB8101002");
        // The bare guide code is refused with a toast, and the count stays at 1.
        AppFlow.waitUntil("the refusal", () -> "Lo sentimos, solo debe escanear la barra de piezas de la guía.".equals(ShadowToast.getTextOfLatestToast()));
        AppFlow.typeAndEnter(screen.findViewById(R.id.txtBarra), "WYB8101002PCK002");
        // The piece code is taken, and the count reaches 2.
        AppFlow.waitUntil("the barcode", () -> "2".equals(text(screen, R.id.lblTotalEscaneados)));
        assertEquals(2, ApiStandIn.get().store().list("rec_piezas_recolectadas").size());
        // WYB8101001 was typed but is stored as WYB8101001PCK001, so the guide code is recorded as
        // its first piece.
        assertEquals("WYB8101001PCK001", ApiStandIn.get().store().list("rec_piezas_recolectadas").get(0).getAsJsonObject().get("barra").getAsString());

        // The menu item opens the list of collected pieces, which shows the same 2.
        shadowOf(screen).clickMenuItem(R.id.action_piezas_recolectadas);
        Activity piezas = AppFlow.launch(AppFlow.nextStartedActivity()).get();
        AppFlow.waitUntil("the pieces", () -> rows(piezas.findViewById(R.id.rvPiezas)) == 2);
        assertEquals("2 piezas recolectadas", text(piezas, R.id.lblTotalPiezas));
        // Deleting row 0 after confirming removes that piece from the store, leaving only
        // WYB8101002PCK002.
        AppFlow.row(piezas.findViewById(R.id.rvPiezas), 0).findViewById(R.id.eliminar_pieza_layout).performClick();
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        AppFlow.waitUntil("the deletion", () -> "1 piezas recolectadas".equals(text(piezas, R.id.lblTotalPiezas)));
        assertEquals(1, ApiStandIn.get().store().list("rec_piezas_recolectadas").size());
        assertEquals("WYB8101002PCK002", ApiStandIn.get().store().list("rec_piezas_recolectadas").get(0).getAsJsonObject().get("barra").getAsString());
    }

    @Test
    public void offlineBarcodesAreKeptLocallyAndUploadedLaterInBatchesOfUpTo100() {
        // "Sin conexión": the collection's 101 pieces are downloaded to the device.
        AdmisionRecoleccionActivity screen = startCollection(1, DialogInterface.BUTTON_NEGATIVE);
        // count on the entity class gives the number of local rows: one for each of the
        // collection's 101 pieces.
        assertEquals(101, GuiaRecoleccion.count(GuiaRecoleccion.class));
        // Scanned and kept without a network.
        setNetwork(false);
        // Codes PCK001 to PCK101, zero-padded to three digits by %03d, go through the scanner
        // broadcast one at a time.
        for (int i = 1; i <= 101; i++) {
            broadcastScan(String.format("WYB8102001PCK%03d", i));
        }
        broadcastScan("WYB8102001PCK007");
        // Sending PCK007 again is refused on the device with a toast, and the total stays at 101.
        assertEquals("Lo sentimos, la barra (WYB8102001PCK007) ya fue escaneada.", ShadowToast.getTextOfLatestToast());
        assertEquals("101", text(screen, R.id.lblTotalEscaneados));
        // All 101 rows are pending with DATA_SYNC 0, and none reached the server.
        assertEquals(101, pendientes());
        assertEquals(0, ApiStandIn.get().store().list("rec_piezas_recolectadas").size());

        shadowOf(screen).clickMenuItem(R.id.action_confirmar_recolecciones_sin_conexion);
        // The confirm screen lists the one collection that has offline codes, with its scanned
        // total.
        Activity confirmar = AppFlow.launch(AppFlow.nextStartedActivity()).get();
        RecyclerView list = confirmar.findViewById(R.id.rvRecolecciones);
        assertEquals(1, rows(list));
        assertTrue(AppFlow.showsText(list, "Escaneados: 101"));
        View btnConfirmar = AppFlow.row(list, 0).findViewById(R.id.btnConfirmar);

        // Without a network nothing is sent.
        btnConfirmar.performClick();
        // Idling lets the click's handler run; with no network, no batch is stored and all 101
        // stay pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ApiStandIn.get().store().list("rec_lotes_sin_conexion").size());
        assertEquals(101, pendientes());

        // Back online, the server refuses the second batch (it no longer knows piece 101): the
        // first batch of 100 stays marked synced, the 101st stays pending.
        setNetwork(true);
        // The stored guide is edited in place through addProperty, and the next confirm meets
        // piezas 100.
        JsonObject guia = ApiStandIn.get().store().find("rec_recolecciones", "id_recoleccion", "8102")
                .getAsJsonArray("guias").get(0).getAsJsonObject();
        guia.addProperty("piezas", 100);
        btnConfirmar.performClick();
        // The first 100 become DATA_SYNC 1 and reach rec_piezas_recolectadas, while row 101 stays
        // pending.
        AppFlow.waitUntil("the refusal", () -> "La barra WYB8102001PCK101 no pertenece a la recolección 8102.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, pendientes());
        assertEquals(100, BarraEscaneoRecoleccion.count(BarraEscaneoRecoleccion.class, "DATA_SYNC = ?", new String[]{"1"}));
        assertEquals(100, ApiStandIn.get().store().list("rec_piezas_recolectadas").size());

        // Confirmed again, only the pending one goes, in a batch of its own; the rows are cleared.
        guia.addProperty("piezas", 101);
        // With piezas back at 101 the pending code goes through; success deletes every local row,
        // so a count of zero marks the end.
        btnConfirmar.performClick();
        AppFlow.waitUntil("the confirmation", () -> BarraEscaneoRecoleccion.count(BarraEscaneoRecoleccion.class) == 0);
        assertTrue(AppFlow.latestDialogText().contains("Las recolecciones fueron confirmadas exitosamente."));
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        // Once the dialog closes, the confirm list shows its empty-state layout.
        assertEquals(View.VISIBLE, confirmar.findViewById(R.id.msg_empty_list_container_layout).getVisibility());
        // Tallies the stored pieces by lote. The array of three covers lotes 0 to 2, and any
        // larger lote would throw here; lote 1 holds the first 100 and lote 2 the single retried
        // piece.
        int[] lotes = new int[3];
        for (JsonElement element : ApiStandIn.get().store().list("rec_piezas_recolectadas")) {
            lotes[element.getAsJsonObject().get("lote").getAsInt()]++;
        }
        assertEquals(0, lotes[0]);
        assertEquals(100, lotes[1]);
        assertEquals(1, lotes[2]);
    }

    // endregion

    // region helpers

    private static String text(Activity activity, int id) {
        // Reads a TextView's text by id; a view of another type fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays the list out (Robolectric draws no frames) and returns how many rows it has. */
    private static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // -1 for a missing adapter keeps it apart from an empty list, so a wait on a count cannot
        // pass before the adapter is set.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void clickLatestDialog(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Idling after the click lets the dialog's handler, and whatever it posts, run before the
        // caller checks the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the scanner screen sends for each code it reads. */
    private static void broadcastScan(String code) {
        // sendBroadcast queues delivery on the main looper and idling delivers it at once, so each
        // code is handled before the next one is sent.
        LocalBroadcastManager.getInstance(ApplicationProvider.getApplicationContext())
                .sendBroadcast(new Intent("LocalActionBarcodeScanResult").putExtra("value", code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long pendientes() {
        // Pending rows are those with DATA_SYNC 0; synced rows hold 1, as the offline test counts.
        return BarraEscaneoRecoleccion.count(BarraEscaneoRecoleccion.class, "DATA_SYNC = ?", new String[]{"0"});
    }

    private static void setNetwork(boolean connected) {
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        // A null active network is how the device appears offline; the connected case builds a
        // Wi-Fi NetworkInfo in the CONNECTED state.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static JsonObject pieza(String barra) {
        // Finds the record of the rec_piezas_admision list whose pieza field equals barra.
        return ApiStandIn.get().store().find("rec_piezas_admision", "pieza", barra);
    }

    private static void admitted(String barra, int cantidad) {
        // Marks a piece as admitted in the store before the screen loads it: flag_adm is written
        // as the string 1 and cant_pza_adm as a number.
        pieza(barra).addProperty("flag_adm", "1");
        pieza(barra).addProperty("cant_pza_adm", cantidad);
    }

    // endregion
}
