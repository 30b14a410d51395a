/*
 * Exercises the counter dispatch module ("Despacho de arribos") under Robolectric as counter1.
 * Each test runs open, which logs in, opens the module and waits for the dispatch list;
 * swapToAdmit switches the same screen to the arrivals to admit. Shipments are selected by tapping
 * rows or by scanning in QRScannerActivity, then saved, and the result is checked in the dialog
 * text and in ApiStandIn's counter_envios records, read through envio and text. The add screen
 * covers an arrival that is absent from the list and admitted only after a confirmation step.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenverex.pyp.ui.AddShipmentDespachoCounterActivity;
import com.zenverex.pyp.ui.DespachoCounterActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.QRScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import standin.ApiStandIn;

/**
 * Job 23, "Despacho de arribos" (counter1, store 502): the store's shipments to dispatch (swap
 * button: the arrivals to admit), selected by tap or scan and sent to the stand-in; an arrival
 * not in the list admitted from the add screen, confirmed when the stand-in answers code 10.
 */
@RunWith(RobolectricTestRunner.class)
public class DespachoCounterTest {


    @Before
    public void setUp() {
        AppFlow.server();
    }

    /**
     * Waiting for "3 envíos" ensures the list has loaded before a test taps rows; a new login is
     * made per call.
     */
    private ActivityController<DespachoCounterActivity> open() {
        ActivityController<MainActivity> main = AppFlow.logIn("counter1", "clave456");
        ActivityController<DespachoCounterActivity> screen = AppFlow.launch(AppFlow.openModule(main.get(), "Despacho de arribos"));
        AppFlow.waitUntil("the shipments to dispatch", () -> AppFlow.showsText(screen.get(), "3 envíos"));
        return screen;
    }

    /**
     * The swap button shows arrivals instead of shipments to dispatch; "2 envíos" marks the
     * arrivals list as loaded.
     */
    private static void swapToAdmit(DespachoCounterActivity screen) {
        screen.findViewById(R.id.swap_button).performClick();
        AppFlow.waitUntil("the arrivals", () -> AppFlow.showsText(screen, "2 envíos"));
    }

    /**
     * Finds the stored shipment by its guide barcode field barra_guia.
     */
    private static JsonObject envio(String barraGuia) {
        return ApiStandIn.get().store().find("counter_envios", "barra_guia", barraGuia);
    }

    private static String text(JsonObject record, String field) {
        return record.get(field).getAsString();
    }

    @Test
    public void selectedShipmentsDispatchedLeaveTheListAndAreMarkedDispatched() {
        ActivityController<DespachoCounterActivity> list = open();
        DespachoCounterActivity screen = list.get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);

        // The tap selects row 0; the scan then selects a second shipment, whose guide
        // WYB2024200035 is found dispatched below.
        AppFlow.row(rows, 0).performClick();
        screen.findViewById(R.id.scan_barcode_button).performClick();
        ActivityController<QRScannerActivity> scanner = AppFlow.launch(AppFlow.nextStartedActivity());
        assertTrue(AppFlow.scan(scanner.get(), "7751000200035"));
        // Pausing and resuming the list, as returning from the scanner does, lets it show the
        // scanned selection before the count is read.
        list.pause().resume();
        assertTrue(AppFlow.showsText(screen, "2 seleccionados"));

        screen.findViewById(R.id.save_button).performClick();
        AppFlow.waitUntil("the dispatch", () -> AppFlow.latestDialogText().contains("Envíos despachados"));

        // The summary covers the two selected guides and their four pieces under the new code
        // DC502-0001.
        assertTrue(AppFlow.latestDialogText().contains("Código de despacho: DC502-0001\nGuías: 2\nPiezas: 4"));
        // Dispatched shipments leave the list, which had only these rows selected after loading.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("despachado", text(envio("WYB2024200011"), "estado"));
        assertEquals("DC502-0001", text(envio("WYB2024200035"), "des_codigo"));
        // The shipment that was not selected stays por_despachar.
        assertEquals("por_despachar", text(envio("WYB2024200028"), "estado"));
    }

    @Test
    public void admitModeListsTheArrivalsAndAdmitsThemToAShelf() {
        DespachoCounterActivity screen = open().get();
        // Dispatch mode offers no manual add.
        assertEquals(View.GONE, screen.findViewById(R.id.add_shipment_button).getVisibility());

        swapToAdmit(screen);
        Button save = screen.findViewById(R.id.save_button);
        // In admit mode the save button is relabelled Admitir.
        assertEquals("Admitir", save.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_shipment_button).getVisibility());
        AppFlow.row(screen.findViewById(R.id.recycler_view), 0).performClick();
        save.performClick();
        AppFlow.waitUntil("the admission", () -> AppFlow.latestDialogText().contains("Envíos admitidos"));

        // The dialog tells the shelf to store the admitted shipment on.
        assertTrue(AppFlow.latestDialogText().contains("ubicación:\n\nAnaquel R"));
        JsonObject admitido = envio("WYB2024300014");
        assertEquals("en_tienda", text(admitido, "estado"));
        assertEquals("Anaquel R", text(admitido, "ubicacion"));
        // The arrival that was not selected is still por_arribar.
        assertEquals("por_arribar", text(envio("WYB2024300021"), "estado"));
    }

    @Test
    public void anArrivalForAnotherStoreIsAdmittedOnlyOnceConfirmed() {
        DespachoCounterActivity list = open().get();
        swapToAdmit(list);
        // The add button asks first; only the positive button starts the add screen.
        list.findViewById(R.id.add_shipment_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent add = AppFlow.nextStartedActivity();
        AddShipmentDespachoCounterActivity screen = AppFlow.<AddShipmentDespachoCounterActivity>launch(add).get();
        EditText barra = screen.findViewById(R.id.barra_edit_text);
        TextView error = screen.findViewById(R.id.msg_error_text);
        View confirm = screen.findViewById(R.id.confirm_button);

        // A code that matches no shipment shows the refusal in the error text.
        AppFlow.typeAndEnter(barra, "WYB2024999999");
        AppFlow.waitUntil("the refusal", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("No se encontró el envío WYB2024999999.", error.getText().toString());

        // This code belongs to an arrival for another store; the answer shows the confirm button
        // and a message instead of admitting it.
        AppFlow.typeAndEnter(barra, "7751000300038");
        AppFlow.waitUntil("the code 10 answer", () -> confirm.getVisibility() == View.VISIBLE);
        assertEquals("El envío tiene como destino la tienda Javier Prado. Confirme para admitirlo en esta tienda.",
                error.getText().toString());
        // Before confirming, the shipment is still por_arribar.
        assertEquals("por_arribar", text(envio("WYB2024300038"), "estado"));

        // Confirming admits it, shows the shelf in the success text and hides the confirm button.
        confirm.performClick();
        TextView success = screen.findViewById(R.id.msg_success_text);
        AppFlow.waitUntil("the confirmation", () -> success.getVisibility() == View.VISIBLE);
        assertEquals("El envío fue admitido exitosamente.\n\nRecuerde guardar el envío en la ubicación:\nAnaquel M",
                success.getText().toString());
        assertFalse(confirm.getVisibility() == View.VISIBLE);
        JsonObject admitido = envio("WYB2024300038");
        assertEquals("en_tienda", text(admitido, "estado"));
        // The admitted shipment now belongs to this store, 502.
        assertEquals("502", text(admitido, "tienda"));
    }
}
