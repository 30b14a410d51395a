/*
 * Exercises the shipment admission wizard ("Admisión de envíos") under Robolectric as counter1.
 * open picks a path by whether the shipment has its own guide, and next advances the wizard's
 * fragment container, waiting for the expected step. Without a guide, createForModaUrbana fills
 * the service step and searchDni looks up the client; with a guide, a barcode read fills it from
 * ApiStandIn's ds_guias. Both paths end in photographAndRegister, which answers the camera intent
 * and registers. Results are checked on the completed step, in the store's ds_guias,
 * counter_envios and imagenes, and in the day's history screen.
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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zenverex.pyp.model.entity.Imagen;
import com.zenverex.pyp.services.MainService;
import com.zenverex.pyp.ui.DropShipmentCounterActivity;
import com.zenverex.pyp.ui.HistoryDropShipmentCounterActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.fragment.DSCrearGuiaClienteFragment;
import com.zenverex.pyp.ui.fragment.DSCrearGuiaServicioFragment;
import com.zenverex.pyp.ui.fragment.DSDatosGestionFragment;
import com.zenverex.pyp.ui.fragment.DSEscanearCodigoBarraFragment;
import com.zenverex.pyp.ui.fragment.DSFotoPaqueteFragment;
import com.zenverex.pyp.ui.fragment.DSProcesoCompletadoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

import standin.ApiStandIn;

/**
 * Job 22, "Admisión de envíos" (counter1, store 502): a shipment received with a new guide
 * (shipper's service, client found by DNI) or with its own guide read by barcode, photographed and
 * registered; the day's history; a guide another user has in process liberated; a DNI with no
 * client.
 */
@RunWith(RobolectricTestRunner.class)
public class DropShipmentCounterTest {


    @Before
    public void setUp() {
        AppFlow.server();
    }

    /**
     * conGuia chooses the yes or no button; the first next click then leads to the barcode step or
     * the service step.
     */
    private DropShipmentCounterActivity open(boolean conGuia) {
        ActivityController<MainActivity> main = AppFlow.logIn("counter1", "clave456");
        DropShipmentCounterActivity screen = AppFlow.<DropShipmentCounterActivity>launch(AppFlow.openModule(main.get(), "Admisión de envíos")).get();
        screen.findViewById(conGuia ? R.id.si_button : R.id.no_button).performClick();
        next(screen, conGuia ? DSEscanearCodigoBarraFragment.class : DSCrearGuiaServicioFragment.class);
        return screen;
    }

    /**
     * The wizard's current step is whatever fragment occupies the container.
     */
    private static Fragment step(DropShipmentCounterActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    /**
     * Clicks next and waits until the container holds the expected step; the class's simple name
     * labels the wait.
     */
    private static void next(DropShipmentCounterActivity screen, Class<? extends Fragment> expected) {
        screen.findViewById(R.id.next_button).performClick();
        AppFlow.waitUntil(expected.getSimpleName(), () -> expected.isInstance(step(screen)));
    }

    /** Picks the row with this text from the dropdown, as a tap on it does. */
    private static void choose(DropShipmentCounterActivity screen, int field, String text) {
        // The wait ensures position below is not -1, so the click is made on a real row.
        AutoCompleteTextView dropdown = screen.findViewById(field);
        AppFlow.waitUntil(text + " offered", () -> dropdown.getAdapter() != null && position(dropdown.getAdapter(), text) >= 0);
        // The item listener takes an AdapterView as parent, so a ListView over the dropdown's
        // adapter serves as one.
        ListView rows = new ListView(screen);
        rows.setAdapter(dropdown.getAdapter());
        int position = position(dropdown.getAdapter(), text);
        // false sets the text without filtering, so the adapter's positions stay as found.
        dropdown.setText(text, false);
        // The position is also passed as the row id.
        dropdown.getOnItemClickListener().onItemClick(rows, null, position, position);
    }

    /**
     * Linear scan comparing each item with equals; returns -1 when no item matches, for example
     * when the adapter is empty.
     */
    private static int position(ListAdapter adapter, String text) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text.equals(adapter.getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The form fields are TextInputLayouts; the text is typed into their inner EditText.
     */
    private static EditText field(DropShipmentCounterActivity screen, int textField) {
        return ((TextInputLayout) screen.findViewById(textField)).getEditText();
    }

    /** Taps the camera cell; the camera writes a picture where the intent says and answers OK. */
    private static void photographAndRegister(DropShipmentCounterActivity screen) throws Exception {
        RecyclerView gallery = screen.findViewById(R.id.gallery_recycler_view);
        AppFlow.row(gallery, 0).findViewById(R.id.btnCamera).performClick();
        Intent camera;
        // Other activities started for result are skipped until the image-capture intent turns up.
        do {
            camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A few fixed bytes are enough content for the picture written to the URI the app chose.
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // Count 2 means the camera cell in row 0 plus the one new photo.
        AppFlow.waitUntil("the photo in the gallery", () -> gallery.getAdapter().getItemCount() == 2);
        screen.findViewById(R.id.register_button).performClick();
        // Registering is complete once the wizard shows the completed step.
        AppFlow.waitUntil("the completed step", () -> step(screen) instanceof DSProcesoCompletadoFragment);
    }

    private static JsonObject guia(String barra) {
        // Looks the guide up in ds_guias by its barra field.
        return ApiStandIn.get().store().find("ds_guias", "barra", barra);
    }

    private static String text(JsonObject record, String field) {
        return record.get(field).getAsString();
    }

    /** From the service step to the client step: Moda Urbana's home delivery, two pieces. */
    private static void createForModaUrbana(DropShipmentCounterActivity screen) {
        choose(screen, R.id.shipper_auto_complete_text_view, "Moda Urbana Sac");
        choose(screen, R.id.service_auto_complete_text_view, "Entrega A Domicilio Lima");
        // Two packages here lead to two guides being created on registration.
        field(screen, R.id.tracking_number_text_field).setText("PED-7781");
        field(screen, R.id.packages_text_field).setText("2");
        next(screen, DSCrearGuiaClienteFragment.class);
    }

    private static void searchDni(DropShipmentCounterActivity screen, String dni) {
        EditText field = field(screen, R.id.dni_text_field);
        field.setText(dni);
        // The search editor action starts the DNI lookup, as the keyboard's search key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aNewShipmentCreatedForAShippersServiceAndAKnownClientIsRegisteredAndShownInTheDaysHistory() throws Exception {
        DropShipmentCounterActivity screen = open(false);
        createForModaUrbana(screen);

        // DNI 41234567 is a known client, so the lookup fills name, phone and email.
        searchDni(screen, "41234567");
        AppFlow.waitUntil("the client's data", () -> "Rosa Elena Quispe Mamani".equals(field(screen, R.id.full_name_text_field).getText().toString()));
        assertEquals("912345678", field(screen, R.id.phone_number_text_field).getText().toString());
        assertEquals("rosa.quispe@correo.pe", field(screen, R.id.email_text_field).getText().toString());
        next(screen, DSFotoPaqueteFragment.class);
        photographAndRegister(screen);

        // Two pieces produce two guides, WYB5000104 and WYB5000105.
        assertTrue(AppFlow.showsText(screen, "2 pieza(s) recibida(s)"));
        assertTrue(AppFlow.showsText(screen, "WYB5000104\nWYB5000105"));
        assertTrue(AppFlow.showsText(screen, "Rosa Elena Quispe Mamani"));
        JsonObject nueva = guia("WYB5000104");
        assertEquals("admitido", text(nueva, "estado"));
        assertEquals("7001", text(nueva, "cli_id"));
        assertEquals("PED-7781", text(nueva, "cod_seguimiento"));
        assertEquals("502", text(nueva, "tienda"));
        // The new guide is also listed in counter_envios as por_despachar, ready for dispatch.
        assertEquals("por_despachar", text(ApiStandIn.get().store().find("counter_envios", "barra_guia", "WYB5000105"), "estado"));

        // The photo waits on the device, linked to both guides; the main service uploads it.
        Robolectric.buildService(MainService.class).create().startCommand(0, 0);
        // Starting MainService sends the locally saved photo; the store then holds exactly one
        // image.
        AppFlow.waitUntil("the photo upload", () -> ApiStandIn.get().store().list("imagenes").size() == 1);
        JsonObject foto = ApiStandIn.get().store().list("imagenes").get(0).getAsJsonObject();
        // The single photo is linked to the ids of both guides.
        assertEquals("[\"600104\",\"600105\"]", foto.get("guias").toString());
        assertEquals("102", text(foto, "vp_clasificacion"));

        // The history menu item starts the history activity, launched here by hand.
        shadowOf(screen).clickMenuItem(R.id.action_history);
        HistoryDropShipmentCounterActivity history = AppFlow.<HistoryDropShipmentCounterActivity>launch(AppFlow.nextStartedActivity()).get();
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        // The day's history fills three rows: the shipper, the guide and the client with its piece
        // count.
        AppFlow.waitUntil("the day's history", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        assertTrue(AppFlow.showsText(AppFlow.row(rows, 0), "Moda Urbana Sac"));
        assertTrue(AppFlow.showsText(AppFlow.row(rows, 1), "WYB5000104"));
        assertTrue(AppFlow.showsText(AppFlow.row(rows, 2), "Rosa Elena Quispe Mamani • 1 pieza(s)"));
    }

    @Test
    public void aKnownBarcodeFillsTheGuideFromTheServerAndIsAdmittedWithItsContact() throws Exception {
        DropShipmentCounterActivity screen = open(true);
        screen.findViewById(R.id.scan_barcode_button).performClick();
        ActivityController<QRScannerActivity> scanner = AppFlow.launch(AppFlow.nextStartedActivity());
        // Reading a known barcode fills the guide's details and marks it in process by this
        // session's user, 1002.
        assertTrue(AppFlow.scan(scanner.get(), "WYB5000101"));
        AppFlow.waitUntil("the guide's data", () -> screen.findViewById(R.id.details_container).getVisibility() == View.VISIBLE);
        assertTrue(AppFlow.showsText(AppFlow.row(screen.findViewById(R.id.details_recycler_view), 0), "WYB5000101"));
        assertTrue(AppFlow.showsText(screen, "Lucia Fernandez Soto"));
        assertTrue(AppFlow.showsText(screen, "Moda Urbana Sac"));
        assertEquals("1002", text(guia("WYB5000101"), "id_user_proceso"));

        next(screen, DSDatosGestionFragment.class);
        // The piece count comes prefilled from the guide.
        assertEquals("2", field(screen, R.id.packages_text_field).getText().toString());
        // Choosing a contact fills its email and phone.
        choose(screen, R.id.contact_auto_complete_text_view, "Karen Villanueva Paz");
        assertEquals("kvillanueva@modaurbana.pe", field(screen, R.id.email_text_field).getText().toString());
        assertEquals("987654321", field(screen, R.id.phone_number1_text_field).getText().toString());
        next(screen, DSFotoPaqueteFragment.class);
        photographAndRegister(screen);

        assertTrue(AppFlow.showsText(screen, "WYB5000101"));
        JsonObject admitida = guia("WYB5000101");
        assertEquals("admitido", text(admitida, "estado"));
        // Admission clears id_user_proceso, releasing the guide.
        assertEquals("", text(admitida, "id_user_proceso"));
        // The chosen contact and its phone are stored under notificar.
        assertEquals("501", text(admitida.getAsJsonObject("notificar"), "id_contacto"));
        assertEquals("9001", text(admitida.getAsJsonObject("notificar"), "tel_id_1"));
        // The photo is kept once on the device; no upload service runs in this test.
        assertEquals(1, Imagen.listAll(Imagen.class).size());
    }

    @Test
    public void aGuideInProcessByAnotherUserIsLiberatedAndThenRead() {
        DropShipmentCounterActivity screen = open(true);
        EditText barra = screen.findViewById(R.id.barra_edit_text);
        View liberate = screen.findViewById(R.id.liberate_button);

        AppFlow.typeAndEnter(barra, "WYB5000102");
        // A guide held by another user shows the liberate button and the holder's name.
        AppFlow.waitUntil("the guide taken", () -> liberate.getVisibility() == View.VISIBLE);
        assertTrue(AppFlow.showsText(screen, "La guía WYB5000102 está en proceso de admisión por Juan Carlos Pérez Quispe."));
        // Next stays disabled while the guide is held by someone else.
        assertFalse(screen.findViewById(R.id.next_button).isEnabled());
        assertEquals("1001", text(guia("WYB5000102"), "id_user_proceso"));

        liberate.performClick();
        // Liberating clears the holder in the store and confirms in a dialog.
        AppFlow.waitUntil("the liberation", () -> AppFlow.latestDialogText().contains("Envío liberado"));
        assertEquals("", text(guia("WYB5000102"), "id_user_proceso"));

        AppFlow.typeAndEnter(barra, "WYB5000102");
        // Read again, the guide is free, so next is enabled and the guide is now held by 1002.
        AppFlow.waitUntil("the guide read", () -> screen.findViewById(R.id.next_button).isEnabled());
        assertEquals("1002", text(guia("WYB5000102"), "id_user_proceso"));
    }

    @Test
    public void aDniWithNoClientLeavesTheFormEmptyForTyping() {
        DropShipmentCounterActivity screen = open(false);
        createForModaUrbana(screen);

        // Jorge Alva (09876543) is Librería El Saber's client, not Moda Urbana's.
        searchDni(screen, "09876543");
        // The lookup only answers with a toast, leaving name and phone empty.
        AppFlow.waitUntil("the answer", () -> "No se encontro resultados.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", field(screen, R.id.full_name_text_field).getText().toString());
        assertEquals("", field(screen, R.id.phone_number_text_field).getText().toString());

        // A typed name is enough for next to move on to the photo step.
        field(screen, R.id.full_name_text_field).setText("Jorge Alva Pinto");
        next(screen, DSFotoPaqueteFragment.class);
    }

    @Test
    public void aDniWithNoClientAfterAFoundOneCreatesANewClient() throws Exception {
        DropShipmentCounterActivity screen = open(false);
        createForModaUrbana(screen);
        searchDni(screen, "41234567");
        AppFlow.waitUntil("the client's data", () -> "Rosa Elena Quispe Mamani".equals(field(screen, R.id.full_name_text_field).getText().toString()));

        // The second DNI finds no client, after the first lookup had filled the form.
        searchDni(screen, "45678912");
        AppFlow.waitForToast("No se encontro resultados.");
        field(screen, R.id.full_name_text_field).setText("Ana Torres Ruiz");
        next(screen, DSFotoPaqueteFragment.class);
        photographAndRegister(screen);

        // The guide gets a new client, 7003, not the 7001 found first.
        assertEquals("7003", text(guia("WYB5000104"), "cli_id"));
        // Rosa's record keeps her own DNI and name, so the unknown DNI did not overwrite the
        // client found first.
        JsonObject rosa = ApiStandIn.get().store().find("ds_clientes", "cli_id", "7001");
        assertEquals("41234567", text(rosa, "dni"));
        assertEquals("ROSA ELENA QUISPE MAMANI", text(rosa, "cliente"));
    }
}
