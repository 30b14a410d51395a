/*
 * Drives the warehouse entry and exit screen under Robolectric after logging in through AppFlow,
 * and checks what the ApiStandIn store records for each barcode entered. Each test first picks the
 * movement on the radio group (child 0 for entry, child 1 for exit) and waits for the reason
 * spinner to fill. It then chooses the warehouse, and for an entry also the rack, row and column,
 * before typing a barcode into txtBarra. Spinners are driven through the SearchableSpinner list
 * dialog, and each step idles the main looper so posted work runs before anything is asserted.
 * Dialog fragments are looked up by tag to read the piece-count and shipper dialogs.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zenverex.pyp.ui.IngresoSalidaAlmacenActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.util.components.searchablespinner.SearchableSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/**
 * Job 16: warehouse entry and exit. Each barcode goes to the stand-in with the chosen warehouse,
 * rack, row, column and reason; the stand-in keeps where each guide lies.
 */
@RunWith(RobolectricTestRunner.class)
public class IngresoSalidaAlmacenTest {

    /**
     * Kept in a field so tearDown can close the home screen after the module screen it opened.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<IngresoSalidaAlmacenActivity> screen;
    private IngresoSalidaAlmacenActivity activity;

    @Before
    public void setUp() {
        // Called before logIn, because the login and every lookup the module makes come after it.
        AppFlow.server();
        main = AppFlow.logIn("courier1", "clave123");
        screen = AppFlow.launch(AppFlow.openModule(main.get(), "Ingreso y salida de almacén"));
        activity = screen.get();
        // count() reads the adapter size and gives 0 while no adapter is set, so this passes only
        // once the warehouses have been loaded.
        AppFlow.waitUntil("the warehouses", () -> count(R.id.spinnerAlmacenes) == 3);
    }

    @Test
    public void aBarcodeEnteredIntoARackIsMovedThere() {
        // Rack A, row 3, column 4. The asserts below read the stored row as strings: the rack as
        // id_rack and the reason as mot_id.
        ingreso("Rack A", "3", "4");
        enter("WYB100200307");
        // The guide's data arrives after the scan returns, so the shipper label is polled rather
        // than read at once.
        AppFlow.waitUntil("the guide's data", () -> text(R.id.lblShipper).equals("Farmacias Del Sur Sac"));
        assertEquals("1", text(R.id.lblTotalEscaneados));
        assertEquals("INGRESO ALMACEN", text(R.id.lblUltimoCHK));
        JsonObject ubicacion = ApiStandIn.get().store().find("ruta_almacen_piezas", "barra", "WYB100200307");
        assertEquals("21", ubicacion.get("id_rack").getAsString());
        assertEquals("3", ubicacion.get("fila").getAsString());
        assertEquals("4", ubicacion.get("columna").getAsString());
        assertEquals("31", ubicacion.get("mot_id").getAsString());
        // Exactly one row in ruta_almacen_piezas, so the entry added no extra rows.
        assertEquals(1, ApiStandIn.get().store().list("ruta_almacen_piezas").size());
    }

    @Test
    public void severalPiecesAreConfirmedAndAGuideForTheShipperRaisesTheAlert() {
        ingreso("Rack B", "2", "2");
        enter("WYB100200304");
        // This guide has several pieces, so the screen asks for the count instead of saving. The
        // null check just after proves nothing is stored before confirming.
        AppFlow.waitUntil("the piece count dialog", () -> dialog("ConfirmarPiezasIngresoAlmacenDialog") != null);
        AlertDialog confirmar = (AlertDialog) dialog("ConfirmarPiezasIngresoAlmacenDialog");
        assertNull(ApiStandIn.get().store().find("ruta_almacen_piezas", "barra", "WYB100200304"));
        // editText walks the dialog's view tree and takes the first EditText, which is prefilled
        // with 3.
        EditText piezas = editText(confirmar.getWindow().getDecorView());
        assertEquals("3", piezas.getText().toString());
        // Confirming 2 rather than the prefilled 3 shows that the stored piezas come from what was
        // typed.
        piezas.setText("2");
        confirmar.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.waitUntil("the stored pieces", () -> ApiStandIn.get().store().find("ruta_almacen_piezas", "barra", "WYB100200304") != null);
        assertEquals(2, ApiStandIn.get().store().find("ruta_almacen_piezas", "barra", "WYB100200304").get("piezas").getAsInt());
        AppFlow.waitUntil("the guide's data", () -> text(R.id.lblTotalEscaneados).equals("1"));

        // Second barcode under the same rack choices. The alert names the shipper in upper case,
        // while lblShipper shows it in title case.
        enter("WYB100200305");
        AppFlow.waitUntil("the shipper alert", () -> dialog("AlertaGuiaDevolucionShipperDialog") != null);
        assertEquals("Electro Hogar Sa", text(R.id.lblShipper));
        TextView mensaje = dialog("AlertaGuiaDevolucionShipperDialog").findViewById(android.R.id.message);
        assertEquals("La guía 100200305 debe ser devuelta al shipper ELECTRO HOGAR SA.", mensaje.getText().toString());
    }

    @Test
    public void anExitWithAReasonTakesTheGuideOut() {
        // Child 1 selects exit. This path chooses only a warehouse, a reason and a comment, with
        // no rack, row or column.
        check(1);
        AppFlow.waitUntil("the exit reasons", () -> count(R.id.spinnerMotivos) == 3);
        choose(R.id.spinnerAlmacenes, "Almacen Central Lima");
        choose(R.id.spinnerMotivos, "Salida A Ruta");
        ((EditText) activity.findViewById(R.id.txtComentario)).setText("Sale con la ruta 5001");
        enter("WYB100200307");
        AppFlow.waitUntil("the guide's data", () -> text(R.id.lblTotalEscaneados).equals("1"));
        // After the exit no row for the guide is left in ruta_almacen_piezas. ruta_almacen_salidas
        // holds the exit reason id and the typed comment.
        assertNull(ApiStandIn.get().store().find("ruta_almacen_piezas", "barra", "WYB100200307"));
        JsonObject salida = ApiStandIn.get().store().find("ruta_almacen_salidas", "barra", "WYB100200307");
        assertEquals("33", salida.get("mot_id").getAsString());
        assertEquals("Sale con la ruta 5001", salida.get("comentario").getAsString());

        // The same guide again is no longer in the chosen warehouse. The error box shows and the
        // scanned count stays at 1.
        enter("WYB100200307");
        AppFlow.waitUntil("the refusal", () -> activity.findViewById(R.id.boxMsgError).getVisibility() == View.VISIBLE);
        assertEquals("La guía 100200307 no se encuentra en el ALMACEN CENTRAL LIMA.", text(R.id.lblMsgError));
        assertEquals("1", text(R.id.lblTotalEscaneados));
    }

    @Test
    public void placeholderPositionsAreNotSent() {
        // Entry with warehouse and reason chosen but the rack left unselected.
        check(0);
        AppFlow.waitUntil("the entry reasons", () -> count(R.id.spinnerMotivos) == 3);
        choose(R.id.spinnerAlmacenes, "Almacen Central Lima");
        AppFlow.waitUntil("the racks", () -> count(R.id.spinnerRacks) == 3);
        choose(R.id.spinnerMotivos, "Ingreso Por Rezago");
        // The rack stays at "Seleccione".
        enter("WYB100200306");
        // With a selection missing, the screen only shows the toast. The barcode stays in the
        // field, nothing is stored and the top progress bar stays hidden.
        assertEquals(activity.getString(R.string.activity_generar_man_seleccione_los_datos), ShadowToast.getTextOfLatestToast());
        assertEquals("WYB100200306", ((EditText) activity.findViewById(R.id.txtBarra)).getText().toString());
        assertNull(ApiStandIn.get().store().find("ruta_almacen_piezas", "barra", "WYB100200306"));
        assertFalse(activity.findViewById(R.id.containerPgTop).getVisibility() == View.VISIBLE);
    }

    @org.junit.After
    public void tearDown() {
        // The module screen is closed before the home screen it was opened from.
        screen.close();
        main.close();
    }

    /** Entry into warehouse "Almacen Central Lima", the rack and place given, reason "Ingreso Por Rezago". */
    private void ingreso(String rack, String fila, String columna) {
        // Order matters here: the racks are awaited only after a warehouse is chosen, and the
        // reasons only after the radio click.
        check(0);
        AppFlow.waitUntil("the entry reasons", () -> count(R.id.spinnerMotivos) == 3);
        choose(R.id.spinnerAlmacenes, "Almacen Central Lima");
        AppFlow.waitUntil("the racks", () -> count(R.id.spinnerRacks) == 3);
        choose(R.id.spinnerRacks, rack);
        choose(R.id.spinnerFilas, fila);
        choose(R.id.spinnerColumnas, columna);
        choose(R.id.spinnerMotivos, "Ingreso Por Rezago");
    }

    private void check(int radio) {
        RadioGroup group = activity.findViewById(R.id.rgTipoServicio);
        // Clicks the radio child and then idles the looper, so work posted by the change runs
        // before the caller starts waiting.
        group.getChildAt(radio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the searchable list of the spinner and taps the item with this text. */
    private void choose(int spinnerId, String item) {
        SearchableSpinner spinner = activity.findViewById(spinnerId);
        spinner.performClick();
        // The dialog opened by performClick is taken as the newest dialog. Its items are matched
        // with equals, so the text must match exactly.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listItems);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                // Confirms that the spinner took the tapped item. If no item matches, the
                // AssertionError names the missing text.
                assertEquals(item, String.valueOf(spinner.getSelectedItem()));
                return;
            }
        }
        throw new AssertionError("No " + item + " in the list");
    }

    private void enter(String barra) {
        AppFlow.typeAndEnter(activity.findViewById(R.id.txtBarra), barra);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of the dialog fragment shown under this tag, or null. */
    private Dialog dialog(String tag) {
        // Returns null both when no fragment has the tag and when its dialog is not yet made, so
        // callers can poll it with waitUntil.
        androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null ? null : fragment.getDialog();
    }

    /**
     * Depth-first search: returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int count(int spinnerId) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Gives 0 when no adapter is set yet, so waits on a count never throw before the data
        // loads.
        return spinner.getAdapter() == null ? 0 : spinner.getAdapter().getCount();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
