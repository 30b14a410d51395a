/*
 * Drives the in-store pickup module end to end under Robolectric: each test logs in through
 * AppFlow, opens the module from the drawer and reads a guide, either typed or scanned. The test
 * then walks ManageOrderActivity's fragment steps by tapping the continue button. The helpers
 * build on one another: manage runs typeBarra and then opens the order screen, and deliver moves
 * through the steps with next, takePhoto and confirmDelivery. Results are checked against the
 * records in ApiStandIn's store. The local Imagen table is checked before and after MainService
 * runs, and the schedules screen's list and pieces sheet are checked last.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenverex.pyp.model.entity.Imagen;
import com.zenverex.pyp.services.MainService;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.ManageOrderActivity;
import com.zenverex.pyp.ui.ProgramacionRetiroTiendaActivity;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.RetiroTiendaActivity;
import com.zenverex.pyp.ui.fragment.MODatosEntregaFragment;
import com.zenverex.pyp.ui.fragment.MOFotoFragment;
import com.zenverex.pyp.ui.fragment.MOMotivoFragment;
import com.zenverex.pyp.ui.fragment.MOPiezaFragment;
import com.zenverex.pyp.ui.fragment.MOPremioFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

import standin.ApiStandIn;

/**
 * Jobs 8 and 7: the drawer's "Retiro en tienda" reads a guide (typed or scanned), its delivery is
 * managed step by step (pieces, prize, reason, product photos, delivery data) and recorded by the
 * stand-in; the photos wait on the device until then and MainService uploads them.
 */
@RunWith(RobolectricTestRunner.class)
public class RetiroTiendaTest {

    @Before
    public void setUp() {
        AppFlow.server();
    }

    /**
     * Logs in as the test courier and launches whatever intent the drawer entry started; only the
     * activity is returned, so the main screen's controller is not kept by the caller.
     */
    private static RetiroTiendaActivity openRetiro() {
        ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
        return AppFlow.<RetiroTiendaActivity>launch(AppFlow.openModule(main.get(), "Retiro en tienda")).get();
    }

    /** Types the code and presses Enter, then waits for the server's answer. */
    private static void typeBarra(RetiroTiendaActivity screen, String code) {
        EditText txtBarra = screen.findViewById(R.id.txtBarra);
        txtBarra.setText(code);
        // Only a key-up event for Enter is dispatched, and the screen's key handling is expected
        // to start the guide lookup from it.
        txtBarra.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The hidden progress layout is taken as the sign that the server's answer has been
        // handled, so the assertions that follow see the result on screen.
        AppFlow.waitUntil("the guide's answer", () -> screen.findViewById(R.id.progress_layout).getVisibility() == View.GONE);
    }

    /** Reads the guide and taps "Entregar pedido": the manage-order screen with its first step. */
    private static ManageOrderActivity manage(RetiroTiendaActivity screen, String code) {
        typeBarra(screen, code);
        screen.findViewById(R.id.btnEntregar).performClick();
        // Launches the intent that btnEntregar started; the guide must already have been read, or
        // the button would not start the order screen.
        ManageOrderActivity order = AppFlow.<ManageOrderActivity>launch(AppFlow.nextStartedActivity()).get();
        // The first step fragment is attached after the activity starts, so the caller gets the
        // order only once the container holds a fragment.
        AppFlow.waitUntil("the first step", () -> step(order) != null);
        return order;
    }

    /**
     * Returns the current step, which is whatever fragment sits in fragmentContainerView; it is
     * null before the first step is attached.
     */
    private static Fragment step(ManageOrderActivity order) {
        return order.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        AppFlow.waitUntil("the list", () -> rv.getAdapter() != null);
        // Under Robolectric a RecyclerView has no size until it is measured and laid out. A 1080
        // by 1920 pass creates view holders for the rows that fit, and
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, so
        // asking for such a row would throw here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(Activity activity, int list, int position) {
        row(activity, list, position).performClick();
    }

    /**
     * Taps continue and waits for the expected step class; while the old step stays on screen, for
     * example after a validation message, the wait does not end.
     */
    private static void next(ManageOrderActivity order, Class<? extends Fragment> expected) {
        order.findViewById(R.id.btnContinuar).performClick();
        AppFlow.waitUntil(expected.getSimpleName(), () -> expected.isInstance(step(order)));
    }

    /** Taps the camera cell; the camera writes a picture where the intent says and answers OK. */
    private static void takePhoto(ManageOrderActivity order) throws Exception {
        // The camera cell is row 0 of the photo gallery, ahead of any photos taken.
        row(order, R.id.rvItems, 0).findViewById(R.id.btnCamera).performClick();
        Intent camera;
        // Intents started for a result are queued in order, so earlier ones such as the scanner
        // are drained until the image capture intent appears; the loop relies on that intent being
        // in the queue.
        do {
            // Skips what the screen started before, such as the scanner.
            camera = shadowOf(order).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        // EXTRA_OUTPUT is the Uri the app chose for the picture, and writing to it stands in for
        // the camera app saving there.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = order.getContentResolver().openOutputStream(output)) {
            // Ten bytes are written, and the first test checks that the uploaded size is 10, so
            // the two values must change together.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        // The result carries null data, so the app has to read the picture from the output Uri it
        // chose rather than from the result intent.
        shadowOf(order).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void aScannedGuideManagedStepByStepIsDeliveredAndItsPhotoUploaded() throws Exception {
        RetiroTiendaActivity screen = openRetiro();

        screen.findViewById(R.id.btnScanBarCode).performClick();
        ActivityController<QRScannerActivity> scanner = AppFlow.launch(AppFlow.nextStartedActivity());
        // scan returns true when the scanner accepted the code and handed it back to the screen.
        assertTrue(AppFlow.scan(scanner.get(), "WYB880101"));
        AppFlow.waitUntil("the guide card", () -> AppFlow.showsText(screen, "WYB880101"));
        assertTrue(AppFlow.showsText(screen, "En tienda"));
        assertTrue(AppFlow.showsText(screen, "Rosa Mendoza Huamán"));
        // The delivery button is enabled only once a deliverable guide is shown on the card.
        assertTrue(screen.findViewById(R.id.btnEntregar).isEnabled());

        screen.findViewById(R.id.btnEntregar).performClick();
        ManageOrderActivity order = AppFlow.<ManageOrderActivity>launch(AppFlow.nextStartedActivity()).get();
        AppFlow.waitUntil("the pieces step", () -> step(order) instanceof MOPiezaFragment);
        // The title counts five steps: pieces, prize, reason, photo and delivery data.
        assertEquals("1 de 5", order.getSupportActionBar().getTitle().toString());

        // Both pieces checked with the scanner, in continuous mode.
        shadowOf(order).clickMenuItem(R.id.action_scan_barcode);
        // Opened from the menu, the scanner receives both codes in the same instance, which is
        // what continuous mode means here.
        ActivityController<QRScannerActivity> pieceScanner = AppFlow.launch(AppFlow.nextStartedActivity());
        assertTrue(AppFlow.scan(pieceScanner.get(), "WYB880101-1"));
        assertTrue(AppFlow.scan(pieceScanner.get(), "WYB880101-2"));
        // Running the scanner's lifecycle to its end returns control to the order screen with both
        // pieces checked.
        pieceScanner.pause().stop().destroy();
        next(order, MOPremioFragment.class);

        tapRow(order, R.id.rvPremios, 0);
        next(order, MOMotivoFragment.class);
        // Every piece goes, so the total-delivery reasons are offered.
        tapRow(order, R.id.rvItems, 0);
        next(order, MOFotoFragment.class);

        takePhoto(order);
        // Two items are the camera cell plus the photo just taken.
        AppFlow.waitUntil("the photo in the gallery", () -> ((RecyclerView) order.findViewById(R.id.rvItems)).getAdapter().getItemCount() == 2);
        next(order, MODatosEntregaFragment.class);

        assertEquals("Rosa Mendoza Huamán", ((TextView) order.findViewById(R.id.txtNombre)).getText().toString());
        ((EditText) order.findViewById(R.id.txtDocIdentificacion)).setText("41234567");
        ((EditText) order.findViewById(R.id.txtComentarios)).setText("Recogió en mostrador");
        confirmDelivery(order);
        // After the confirmation the guide card disables its button, so the same card cannot start
        // a second delivery.
        assertFalse(screen.findViewById(R.id.btnEntregar).isEnabled());

        JsonArray gestiones = ApiStandIn.get().store().list("retiro_gestiones");
        assertEquals(1, gestiones.size());
        JsonObject gestion = gestiones.get(0).getAsJsonObject();
        assertEquals("WYB880101", gestion.get("barra").getAsString());
        assertEquals("ET", gestion.get("codigo_motivo").getAsString());
        // The pieces are recorded by their ids, not by the scanned labels such as WYB880101-1.
        assertEquals("[\"990011\",\"990012\"]", gestion.get("piezas").toString());
        assertEquals("[\"7301\"]", gestion.get("premios").toString());
        assertEquals("41234567", gestion.get("cedula").getAsString());
        // The guide's own record moves to Entregado once the delivery is stored.
        assertEquals("Entregado", ApiStandIn.get().store().find("retiro_guias", "barra", "WYB880101").get("estado").getAsString());

        // The photo waited for the delivery's visit id; the background service uploads it.
        List<Imagen> fotos = Imagen.listAll(Imagen.class);
        assertEquals(1, fotos.size());
        // The local photo row holds the visit id the server assigned to this delivery, which is
        // what links the later upload to it.
        assertEquals(gestion.get("id_visita").getAsString(), fotos.get(0).getIdVisitaGestion());
        // A freshly created service given a start command begins sending the photos waiting in the
        // Imagen table.
        Robolectric.buildService(MainService.class).create().startCommand(0, 0);
        AppFlow.waitUntil("the photo upload", () -> ApiStandIn.get().store().list("imagenes").size() == 1);
        JsonObject subida = ApiStandIn.get().store().list("imagenes").get(0).getAsJsonObject();
        assertEquals(gestion.get("id_visita").getAsString(), subida.get("vp_id_visita").getAsString());
        assertEquals("WYB880101", subida.get("vp_guia").getAsString());
        // 10 is the byte count takePhoto wrote.
        assertEquals(10, subida.get("tamano").getAsInt());
        // Once the server has it, the photo leaves the device: its row and its file.
        AppFlow.waitUntil("the sent photo removed", () -> Imagen.count(Imagen.class) == 0);
        assertFalse(new File(fotos.get(0).getPath()).exists());
    }

    /** Sends the delivery, accepts its confirmation and waits for the order screen to close. */
    private static void confirmDelivery(ManageOrderActivity order) {
        // On the last step, continue sends the delivery instead of moving to another fragment.
        order.findViewById(R.id.btnContinuar).performClick();
        AppFlow.waitUntil("the delivery confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && AppFlow.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "La entrega del pedido se realizo exitosamente."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The order screen finishes after the positive button is accepted, which returns control
        // to the guide screen.
        AppFlow.waitUntil("the order screen to close", order::isFinishing);
    }

    /** Delivers the piece in this row with the first prize and reason, one new photo and the receiver's ID. */
    private static void deliver(ManageOrderActivity order, int pieza) throws Exception {
        // The index picks which piece goes; the second test passes 0 and then 1, so each delivery
        // takes a different piece.
        tapRow(order, R.id.rvPiezas, pieza);
        next(order, MOPremioFragment.class);
        tapRow(order, R.id.rvPremios, 0);
        next(order, MOMotivoFragment.class);
        tapRow(order, R.id.rvItems, 0);
        next(order, MOFotoFragment.class);
        RecyclerView gallery = order.findViewById(R.id.rvItems);
        AppFlow.waitUntil("the gallery", () -> gallery.getAdapter() != null);
        // Only the camera cell: this delivery takes its own photos.
        assertEquals(1, gallery.getAdapter().getItemCount());
        takePhoto(order);
        AppFlow.waitUntil("the photo in the gallery", () -> gallery.getAdapter().getItemCount() == 2);
        next(order, MODatosEntregaFragment.class);
        ((EditText) order.findViewById(R.id.txtDocIdentificacion)).setText("41234567");
        confirmDelivery(order);
    }

    /** Runs the background service until it has no photo left to send. */
    private static void uploadPhotos() {
        // get() keeps the service instance so that its shadow can be polled.
        MainService service = Robolectric.buildService(MainService.class).create().startCommand(0, 0).get();
        // The service stopping itself is taken as the end of its upload queue.
        AppFlow.waitUntil("the photo uploads", () -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aSecondDeliveryOfTheSameGuideAsksForItsOwnPhotosAndUploadsOnlyThem() throws Exception {
        RetiroTiendaActivity screen = openRetiro();
        // Each delivery reads the guide again through manage, so the second one starts from the
        // card's fresh state.
        deliver(manage(screen, "WYB880101"), 0);
        uploadPhotos();
        deliver(manage(screen, "WYB880101"), 1);
        uploadPhotos();

        JsonArray gestiones = ApiStandIn.get().store().list("retiro_gestiones");
        JsonArray subidas = ApiStandIn.get().store().list("imagenes");
        // Two uploads in all show that the first delivery's photo was not sent a second time with
        // the second delivery.
        assertEquals(2, subidas.size());
        // Pairing by index assumes both store lists keep their insertion order: delivery i matches
        // upload i.
        for (int i = 0; i < 2; i++) {
            assertEquals(gestiones.get(i).getAsJsonObject().get("id_visita").getAsString(),
                    subidas.get(i).getAsJsonObject().get("vp_id_visita").getAsString());
        }
    }

    @Test
    public void anUnknownBarcodeShowsTheServersError() {
        RetiroTiendaActivity screen = openRetiro();

        // The code is not among the store's guides, so the server answers with an error.
        typeBarra(screen, "WYB000000");

        assertTrue(screen.findViewById(R.id.boxMsgError).getVisibility() == View.VISIBLE);
        assertTrue(AppFlow.showsText(screen, "La guía WYB000000 no existe."));
        // The button stays disabled because no guide was loaded.
        assertFalse(screen.findViewById(R.id.btnEntregar).isEnabled());
    }

    @Test
    public void eachStepAsksForItsChoiceBeforeGoingOn() {
        ManageOrderActivity order = manage(openRetiro(), "WYB880101");

        // Continuing with nothing selected keeps the pieces step and shows its message.
        order.findViewById(R.id.btnContinuar).performClick();
        AppFlow.waitUntil("the pieces message", () -> AppFlow.showsText(order, "Debe seleccionar al menos una pieza."));
        assertTrue(step(order) instanceof MOPiezaFragment);
        // One of two pieces: a partial delivery.
        tapRow(order, R.id.rvPiezas, 0);
        // Choosing fewer pieces than the guide has shows the partial delivery banner.
        assertEquals(View.VISIBLE, order.findViewById(R.id.msg_entrega_parcial_container_layout).getVisibility());
        next(order, MOPremioFragment.class);

        order.findViewById(R.id.btnContinuar).performClick();
        AppFlow.waitUntil("the prize message", () -> AppFlow.showsText(order, "Debe seleccionar al menos un premio."));
        tapRow(order, R.id.rvPremios, 0);
        next(order, MOMotivoFragment.class);

        // Because one of two pieces was chosen, the reason list offers partial reasons instead of
        // the total ones picked in the first test.
        assertTrue(AppFlow.showsText(order, "Entrega parcial al destinatario"));
        order.findViewById(R.id.btnContinuar).performClick();
        AppFlow.waitUntil("the reason message", () -> AppFlow.showsText(order, "Debe seleccionar un motivo."));
        assertTrue(step(order) instanceof MOMotivoFragment);
    }

    @Test
    public void theGuideCardOpensItsTrackingPageInACustomTabAndSharesIt() {
        RetiroTiendaActivity screen = openRetiro();
        typeBarra(screen, "WYB880102");
        // The expected tracking page ends with the guide code that was read.
        String page = "https://portal.tracking-pe.example/rastrear-shipper/WYB880102";

        screen.findViewById(R.id.btnETrackingGuia).performClick();
        Intent tab = AppFlow.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(page, tab.getDataString());
        // EXTRA_SESSION is what marks this as a Custom Tabs intent rather than a plain browser
        // view.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        screen.findViewById(R.id.btnShareGuia).performClick();
        Intent chooser = AppFlow.nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the ending is checked, so the shared text may carry words before the page.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(page));
    }

    @Test
    public void theSchedulesListTheStoresGuidesAndShowEachGuidesPieces() {
        RetiroTiendaActivity screen = openRetiro();

        shadowOf(screen).clickMenuItem(R.id.action_programaciones);
        ProgramacionRetiroTiendaActivity schedules = AppFlow.<ProgramacionRetiroTiendaActivity>launch(AppFlow.nextStartedActivity()).get();
        // Two dates (16/12 and 18/12), each under its header; the other store's guide is not listed.
        View second = row(schedules, R.id.rvProgramaciones, 2);
        // The five rows are two date headers and three guides; positions 2 and 4 hold guides
        // WYB880102 and WYB880103.
        assertEquals(5, ((RecyclerView) schedules.findViewById(R.id.rvProgramaciones)).getAdapter().getItemCount());
        assertTrue(AppFlow.showsText(second, "WYB880102"));
        assertTrue(AppFlow.showsText(row(schedules, R.id.rvProgramaciones, 4), "WYB880103"));

        second.performClick();
        // Tapping a guide row opens a bottom sheet fragment tagged PiezasGuiaBottomSheet.
        AppFlow.waitUntil("the pieces sheet", () -> schedules.getSupportFragmentManager().findFragmentByTag("PiezasGuiaBottomSheet") != null);
        // getRootView from a view inside the dialog gives the sheet's whole view tree to search
        // for text.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view).getRootView();
        assertTrue(AppFlow.showsText(sheet, "1 pieza"));
        RecyclerView piezas = sheet.findViewById(R.id.recycler_view);
        // The height is AT_MOST so the list sizes to its rows, and the layout pass creates the
        // holders showWText reads.
        piezas.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        piezas.layout(0, 0, 1080, 1920);
        assertTrue(AppFlow.showsText(piezas, "WYB880102-1"));
    }
}
