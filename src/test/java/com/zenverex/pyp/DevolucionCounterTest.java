/*
 * Exercises the counter return module ("Devolución counter") under Robolectric as counter1. open
 * logs in, opens the module and waits for the three shipments held in the store; estado reads a
 * shipment's state from ApiStandIn's counter_envios. One test selects by tap and scan and saves
 * the return, one returns a single shipment from the add screen and checks that the list behind is
 * emptied, and one opens a shipment's details from its row menu. State changes are checked both on
 * screen and in the store.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.zenverex.pyp.ui.AddShipmentDevolucionCounterActivity;
import com.zenverex.pyp.ui.DevolucionCounterActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.QRScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import standin.ApiStandIn;

/**
 * Job 24, "Devolución counter" (counter1, store 502): the shipments waiting in the store,
 * selected by tap or scan and returned to the shipper; one scanned on the add screen returned on
 * its own; a shipment's details.
 */
@RunWith(RobolectricTestRunner.class)
public class DevolucionCounterTest {


    @Before
    public void setUp() {
        AppFlow.server();
    }

    /**
     * Waiting for "3 envíos" makes sure the rows exist before a test taps them.
     */
    private ActivityController<DevolucionCounterActivity> open() {
        ActivityController<MainActivity> main = AppFlow.logIn("counter1", "clave456");
        ActivityController<DevolucionCounterActivity> screen = AppFlow.launch(AppFlow.openModule(main.get(), "Devolución counter"));
        AppFlow.waitUntil("the shipments in the store", () -> AppFlow.showsText(screen.get(), "3 envíos"));
        return screen;
    }

    /**
     * Reads only the estado field of the shipment found by barra_guia.
     */
    private static String estado(String barraGuia) {
        return ApiStandIn.get().store().find("counter_envios", "barra_guia", barraGuia).get("estado").getAsString();
    }

    @Test
    public void selectedShipmentsAreReturnedAndABarcodeNotInTheListIsRefused() {
        ActivityController<DevolucionCounterActivity> list = open();
        DevolucionCounterActivity screen = list.get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);

        // The tap and the first scan select two shipments; the other scans add none, as the "2
        // seleccionados" count shows.
        AppFlow.row(rows, 0).performClick();
        screen.findViewById(R.id.scan_barcode_button).performClick();
        ActivityController<QRScannerActivity> scanner = AppFlow.launch(AppFlow.nextStartedActivity());
        assertTrue(AppFlow.scan(scanner.get(), "7751000400031"));
        // A shipment on its way to the store is not in the list: nothing is selected, the camera
        // reads on.
        assertTrue(AppFlow.scan(scanner.get(), "WYB2024300014"));
        assertTrue(AppFlow.scan(scanner.get(), "LB-000000"));
        // Pausing and resuming the list lets it show the selection made in the scanner before it
        // is counted.
        list.pause().resume();
        assertTrue(AppFlow.showsText(screen, "2 seleccionados"));

        screen.findViewById(R.id.save_button).performClick();
        AppFlow.waitUntil("the return", () -> AppFlow.latestDialogText().contains("Envíos devueltos"));

        // Two guides with one piece each are returned under code DC502-0001.
        assertTrue(AppFlow.latestDialogText().contains("Código de despacho: DC502-0001\nGuías: 2\nPiezas: 2"));
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("devuelto", estado("WYB2024400017"));
        assertEquals("devuelto", estado("WYB2024400031"));
        // The shipment that was not selected stays en_tienda, and the one on its way stays
        // por_arribar.
        assertEquals("en_tienda", estado("WYB2024400024"));
        assertEquals("por_arribar", estado("WYB2024300014"));
        // The return is stored in counter_despachos with tipo devolucion.
        JsonObject devolucion = ApiStandIn.get().store().find("counter_despachos", "des_codigo", "DC502-0001");
        assertEquals("devolucion", devolucion.get("tipo").getAsString());
    }

    @Test
    public void aShipmentScannedOnTheAddScreenIsReturnedOnItsOwn() {
        DevolucionCounterActivity list = open().get();
        // The add button opens a confirmation; the positive button starts the add screen.
        list.findViewById(R.id.add_shipment_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AddShipmentDevolucionCounterActivity screen =
                AppFlow.<AddShipmentDevolucionCounterActivity>launch(AppFlow.nextStartedActivity()).get();
        TextView error = screen.findViewById(R.id.msg_error_text);
        TextView success = screen.findViewById(R.id.msg_success_text);

        // A shipment waiting to leave the store is not one to return.
        AppFlow.typeAndEnter(screen.findViewById(R.id.barra_edit_text), "7751000200011");
        // A shipment still waiting to be dispatched is refused with an error naming the code
        // typed.
        AppFlow.waitUntil("the refusal", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("El envío 7751000200011 no está en la tienda.", error.getText().toString());
        assertEquals("por_despachar", estado("WYB2024200011"));

        // The scanner can be opened from the add screen too; one accepted read finishes it.
        screen.findViewById(R.id.scan_barcode_button).performClick();
        ActivityController<QRScannerActivity> scanner = AppFlow.launch(AppFlow.nextStartedActivity());
        assertTrue(AppFlow.scan(scanner.get(), "TC-899870"));
        assertTrue(scanner.get().isFinishing());
        AppFlow.waitUntil("the return", () -> success.getVisibility() == View.VISIBLE);

        assertEquals("El envío fue devuelto exitosamente.", success.getText().toString());
        // After success the barcode field is cleared for the next shipment.
        assertEquals("", ((EditText) screen.findViewById(R.id.barra_edit_text)).getText().toString());
        RecyclerView details = screen.findViewById(R.id.details_recycler_view);
        // The returned shipment's details fill seven rows, the first showing its guide.
        assertEquals(7, details.getAdapter().getItemCount());
        assertTrue(AppFlow.showsText(AppFlow.row(details, 0), "WYB2024400024"));
        assertEquals("devuelto", estado("WYB2024400024"));
        // The list behind is told to drop what it showed.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aShipmentsDetailsOpenFromItsRowMenu() {
        DevolucionCounterActivity screen = open().get();
        // Each row's more-actions button opens a popup menu.
        AppFlow.row(screen.findViewById(R.id.recycler_view), 1).findViewById(R.id.more_actions_button).performClick();
        // Idle lets the popup show before it is fetched as the latest popup window.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) menu.getContentView()).performItemClick(null, 0, 0);
        // Idle lets the sheet's fragment transaction run before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();

        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("DetalleRecoleccionGuiaBottomSheet");
        View content = sheet.getDialog().findViewById(R.id.recycler_view);
        assertTrue(AppFlow.showsText(sheet.getDialog().getWindow().getDecorView(), "Detalle del envío"));
        assertTrue(AppFlow.showsText(sheet.getDialog().getWindow().getDecorView(), "7751000400024"));
        // Row 5 of the details list shows the shelf where the shipment is kept.
        assertTrue(AppFlow.showsText(AppFlow.row((RecyclerView) content, 5), "Anaquel G"));
    }
}
