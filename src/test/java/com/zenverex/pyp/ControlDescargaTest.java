/*
 * Exercises the unloading-control screen under Robolectric. Each test starts AppFlow's server,
 * logs in as courier1 and opens the "Control de descarga" module from the main activity, then
 * works the plate and detail fragments of the entry or exit tab. Results are checked on screen
 * (labels, toasts, field errors, visibility) and in ApiStandIn's store, whose descarga_registros
 * and descarga_unidades collections hold what was registered. The helpers plate, takePhoto and
 * text all act on the screen that setUp opens, so setUp must run first.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenverex.pyp.ui.ControlDescargaActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.fragment.IngresoDescargaDetalleFragment;
import com.zenverex.pyp.ui.fragment.IngresoDescargaFragment;
import com.zenverex.pyp.ui.fragment.SalidaDescargaDetalleFragment;
import com.zenverex.pyp.ui.fragment.SalidaDescargaFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;

import standin.ApiStandIn;

/**
 * Job 20: unloading control. A provider's plate shows the truck, its driver and provider; the
 * entry to unload and the exit once unloaded are registered with their photos on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlDescargaTest {

    /**
     * Kept only so tearDown can close the main activity that the module screen was started from.
     */
    private ActivityController<MainActivity> main;
    /**
     * The module activity; takePhoto catches the camera intents it starts and feeds results back
     * to it.
     */
    private ActivityController<ControlDescargaActivity> screen;

    @Before
    public void setUp() {
        AppFlow.server();
        main = AppFlow.logIn("courier1", "clave123");
        // The module is opened by its menu label from the logged-in main activity, and the
        // returned intent is launched as its own controller.
        screen = AppFlow.launch(AppFlow.openModule(main.get(), "Control de descarga"));
    }

    @After
    public void tearDown() {
        // The module screen is closed before the main activity it came from.
        screen.close();
        main.close();
    }

    @Test
    public void aTruckEntersToUnloadWithItsPhotos() throws Exception {
        // The entry fragment sits on the first tab, so no tab is selected here; the exit test
        // selects tab 1 first.
        View placa = AppFlow.fragmentView(screen.get(), IngresoDescargaFragment.class);
        // plate returns only once the continue button is visible, so the labels asserted below are
        // already filled from the lookup.
        plate(placa, "F1K-845");
        assertEquals("VOLVO FH 2020 - FURGON 30 M3", text(placa, R.id.lblDetalleUnidad));
        assertEquals("CARGA SEGURA DEL SUR SAC", text(placa, R.id.lblProveedor));
        assertEquals("43658712", text(placa, R.id.lblDni));
        assertEquals("GUTIERREZ PALACIOS", text(placa, R.id.lblApellidos));
        placa.findViewById(R.id.btnContinuar).performClick();

        View detalle = AppFlow.fragmentView(screen.get(), IngresoDescargaDetalleFragment.class);
        // One photo is under the minimum of two, so the register click below is refused with a
        // toast and nothing is written.
        takePhoto(detalle);
        detalle.findViewById(R.id.btnRegistrar).performClick();
        AppFlow.waitForToast("Debes tomar 2 fotos como mínimo para continuar con el registro.");
        // Three photos, the second deleted from the gallery: the other two are registered.
        String borrada = takePhoto(detalle);
        takePhoto(detalle);
        // Row 0 of the gallery is the camera cell that takePhoto taps, so the three photos sit in
        // rows 1 to 3 and row 2 is the second photo, the one held in borrada.
        AppFlow.row(detalle.findViewById(R.id.gallery_recycler_view), 2).findViewById(R.id.btnDelete).performClick();
        // Lets the delete confirmation dialog show before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the deletion before the note is typed, so the gallery holds two photos when
        // registering.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) detalle.findViewById(R.id.txtObservacion)).setText("Precinto conforme");
        detalle.findViewById(R.id.btnRegistrar).performClick();
        // Two photos: three taken minus the one deleted.
        AppFlow.waitForToast("Ingreso de descarga de la unidad F1K-845 registrado con 2 fotos.");
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.viewPagerControlDescarga).getVisibility());

        JsonArray registros = ApiStandIn.get().store().list("descarga_registros");
        // The newest registration is the last element of the list.
        JsonObject registro = registros.get(registros.size() - 1).getAsJsonObject();
        assertEquals("901", registro.get("und_id").getAsString());
        assertEquals("INGRESO", registro.get("movimiento").getAsString());
        assertEquals("4201", registro.get("per_id").getAsString());
        assertEquals("Precinto conforme", registro.get("comentario").getAsString());
        assertEquals(2, registro.getAsJsonArray("fotos").size());
        // The deleted photo's file name must not appear anywhere in the serialized fotos array.
        assertFalse(registro.getAsJsonArray("fotos").toString().contains(borrada));
        // The unit 901 record's descarga_en_curso must equal the new registration's id_descarga,
        // tying the truck to the unloading just opened.
        assertEquals(registro.get("id_descarga").getAsString(), ApiStandIn.get().store()
                .find("descarga_unidades", "und_id", "901").get("descarga_en_curso").getAsString());
    }

    @Test
    public void anUnknownPlateIsRefusedAndATruckUnloadingLeaves() throws Exception {
        ((TabLayout) screen.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 is the exit tab; it must be selected before its fragment's view can be found.
        View placa = AppFlow.fragmentView(screen.get(), SalidaDescargaFragment.class);
        AppFlow.typeAndEnter(placa.findViewById(R.id.txtPlaca), "ZZZ-999");
        AppFlow.waitForToast("No existe una unidad de proveedor con la placa ZZZ-999.");
        // After the refusal the progress overlay is hidden again and the continue button is never
        // shown.
        assertEquals(View.GONE, placa.findViewById(R.id.progress_layout).getVisibility());
        assertEquals(View.GONE, placa.findViewById(R.id.btnContinuar).getVisibility());

        plate(placa, "B7T-221");
        placa.findViewById(R.id.btnContinuar).performClick();
        View detalle = AppFlow.fragmentView(screen.get(), SalidaDescargaDetalleFragment.class);
        takePhoto(detalle);
        takePhoto(detalle);
        // Two photos meet the minimum, but the package count is empty, so the click only sets the
        // field error.
        detalle.findViewById(R.id.btnRegistrar).performClick();
        assertEquals("Campo requerido", ((EditText) detalle.findViewById(R.id.txtBultos)).getError().toString());
        ((EditText) detalle.findViewById(R.id.txtBultos)).setText("38");
        detalle.findViewById(R.id.btnRegistrar).performClick();
        AppFlow.waitForToast("Salida de descarga de la unidad B7T-221 registrado con 2 fotos.");

        JsonArray registros = ApiStandIn.get().store().list("descarga_registros");
        // Only this exit is registered in the test, and it is read at index 1, after the record
        // already held in the store.
        assertEquals(2, registros.size());
        assertEquals("SALIDA", registros.get(1).getAsJsonObject().get("movimiento").getAsString());
        // The package count typed in txtBultos is stored in the record's comentario.
        assertEquals("38", registros.get(1).getAsJsonObject().get("comentario").getAsString());
        // The exit empties unit 902's descarga_en_curso, so the truck has no unloading in
        // progress.
        assertEquals("", ApiStandIn.get().store().find("descarga_unidades", "und_id", "902").get("descarga_en_curso").getAsString());
    }

    private static void plate(View page, String placa) {
        AppFlow.typeAndEnter(page.findViewById(R.id.txtPlaca), placa);
        // The first argument only names what is awaited; the condition is the continue button
        // becoming visible.
        AppFlow.waitUntil("the truck " + placa, () -> page.findViewById(R.id.btnContinuar).getVisibility() == View.VISIBLE);
    }

    /**
     * Taps the gallery's camera cell; the camera writes a picture where the intent says and answers
     * OK. Returns the picture's file name.
     */
    private String takePhoto(View detalle) throws Exception {
        RecyclerView gallery = detalle.findViewById(R.id.gallery_recycler_view);
        // The item count before the tap lets the wait below detect exactly one more item.
        int fotos = gallery.getAdapter().getItemCount();
        AppFlow.row(gallery, 0).findViewById(R.id.btnCamera).performClick();
        Intent camera;
        // Other activities started for result are skipped until the image-capture intent turns up.
        do {
            camera = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        // The app chooses where the picture goes; the test writes its bytes to that URI.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.get().getContentResolver().openOutputStream(output)) {
            // A few fixed bytes are enough content for the file the app then lists.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        // The result carries no data because the picture already sits at the URI named in the
        // intent.
        shadowOf(screen.get()).receiveResult(camera, Activity.RESULT_OK, null);
        AppFlow.waitUntil("the photo in the gallery", () -> gallery.getAdapter().getItemCount() == fotos + 1);
        // The file name is what the entry test later looks for in the registration's fotos.
        return output.getLastPathSegment();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
