/*
 * Drives the earnings screen through Robolectric. Each test logs in as courier1, opens the "Mis
 * ganancias" module and waits for its data. It then checks one of four things: the week rows, the
 * summary dialog of a week, the invoice form and its upload, or the message shown when there is no
 * data. The helpers split the steps: openEarnings launches the screen from the main activity,
 * shown reads the fragment in R.id.fragment_container, week lays the list out so its rows are
 * bound, and storedWeek reads a week record from the ApiStandIn store to show what the server
 * holds. Both activity controllers are closed by try-with-resources when each test ends.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenverex.pyp.databinding.RowRevenueWeekBinding;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.MisGananciasActivity;
import com.zenverex.pyp.ui.adapter.PeriodsRevenueAdapter;
import com.zenverex.pyp.ui.dialogs.FacturaPeriodoResumenDialog;
import com.zenverex.pyp.ui.fragment.GeneralRevenueFragment;
import com.zenverex.pyp.ui.fragment.RegistroFacturaFragment;
import com.zenverex.pyp.ui.widget.FormFieldView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import standin.ApiStandIn;

/**
 * Job 25: the user's earnings (the week en curso and the earlier weeks, each with its summary)
 * and registering the invoice of the week to invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class MisGananciasTest {

    @Before
    public void setUp() {
        // Called before every test, ahead of the login that each test does itself.
        AppFlow.server();
    }

    private static ActivityController<MisGananciasActivity> openEarnings(ActivityController<MainActivity> main) {
        // Opens the module from the already logged-in main activity by its menu label, then
        // launches the intent that yields; the caller closes the returned controller.
        return AppFlow.launch(AppFlow.openModule(main.get(), "Mis ganancias"));
    }

    private static Fragment shown(Activity activity) {
        // Idling the main looper first lets pending fragment transactions commit; without it,
        // findFragmentById could still return the fragment that was there before the click.
        shadowOf(Looper.getMainLooper()).idle();
        return ((MisGananciasActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The week row at this position, laid out as the screen shows it. */
    private static RowRevenueWeekBinding week(Activity activity, int position) {
        // Robolectric draws no frames, so the list is measured and laid out by hand at 1080 by
        // 1920 pixels; otherwise findViewHolderForAdapterPosition finds no holder and the getBind
        // call fails.
        RecyclerView weeks = activity.findViewById(R.id.rv_weeks);
        weeks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        weeks.layout(0, 0, 1080, 1920);
        return ((PeriodsRevenueAdapter.ViewHolder) weeks.findViewHolderForAdapterPosition(position)).getBind();
    }

    private static JsonObject storedWeek(String id) {
        // Finds the record of the ganancias_semanas list whose id_sne equals id; the tests read
        // cert_estado and factura from it.
        return ApiStandIn.get().store().find("ganancias_semanas", "id_sne", id);
    }

    @Test
    public void theEarningsScreenShowsTheUsersWeeksAndAWeeksSummary() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
             ActivityController<MisGananciasActivity> earnings = openEarnings(main)) {
            MisGananciasActivity activity = earnings.get();
            // Waiting for S/ 139.00 means the earnings answer has arrived, so the header and rows
            // are read only after it.
            AppFlow.waitUntil("the earnings", () -> AppFlow.showsText(activity, "S/ 139.00"));
            assertTrue(AppFlow.showsText(activity, "Semana en curso, del 14/04 al 20/04"));

            RecyclerView weeks = activity.findViewById(R.id.rv_weeks);
            // Three weeks for this user: position 0 is the week to invoice, Abril at S/ 151.00,
            // and position 2 is a paid week from Marzo.
            assertEquals(3, weeks.getAdapter().getItemCount());
            RowRevenueWeekBinding toInvoice = week(activity, 0);
            assertEquals("Abril", toInvoice.tvPeriodName.getText().toString());
            assertEquals("S/ 151.00", toInvoice.tvRevenue.getText().toString());
            assertEquals("Por facturar", toInvoice.tvEstado.getText().toString());
            assertEquals("Marzo", week(activity, 2).tvPeriodName.getText().toString());
            assertEquals("S/ 98.00", week(activity, 2).tvRevenue.getText().toString());
            assertEquals("Pagado", week(activity, 2).tvEstado.getText().toString());
            // S/ 162.00 belongs to another user's week in the store, so its absence shows that
            // only the logged-in user's weeks are listed.
            assertFalse("another user's week", AppFlow.showsText(activity, "S/ 162.00"));

            // The row click opens FacturaPeriodoResumenDialog as a child of the fragment in the
            // container, which is why it is looked up through getChildFragmentManager by its tag.
            toInvoice.itemParent.performClick();
            Fragment general = shown(activity);
            FacturaPeriodoResumenDialog summary = (FacturaPeriodoResumenDialog) general.getChildFragmentManager()
                    .findFragmentByTag("FacturaPeriodoResumenDialog");
            assertEquals("25", summary.getBind().tvGuiasDistribucion.getText().toString());
            assertEquals("S/ 100.00", summary.getBind().tvMontoDistribucion.getText().toString());
            assertEquals("1", summary.getBind().tvGuiasPenalidades.getText().toString());
            assertEquals("S/ 5.00", summary.getBind().tvMontoPenalidades.getText().toString());
            summary.getBind().btnHecho.performClick();
            // The dismissal after btnHecho only takes effect once the looper is idled; only then
            // does the tag lookup return null.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(general.getChildFragmentManager().findFragmentByTag("FacturaPeriodoResumenDialog"));
        }
    }

    @Test
    public void anInvoiceUploadedForTheWeekToInvoiceIsHeldByTheServerAndTheWeekShowsIt() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
             ActivityController<MisGananciasActivity> earnings = openEarnings(main)) {
            MisGananciasActivity activity = earnings.get();
            AppFlow.waitUntil("the earnings", () -> AppFlow.showsText(activity, "S/ 139.00"));
            // btn_registrar_fac replaces the fragment in the container with
            // RegistroFacturaFragment.
            activity.findViewById(R.id.btn_registrar_fac).performClick();
            assertTrue(shown(activity) instanceof RegistroFacturaFragment);

            ((FormFieldView) activity.findViewById(R.id.field_numero_factura)).getBind().etField.setText("E001-119");
            ((FormFieldView) activity.findViewById(R.id.field_monto_factura)).getBind().etField.setText("151.00");
            ((FormFieldView) activity.findViewById(R.id.field_fecha_factura)).getBind().clickField.performClick();
            DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months are zero-based, so month 3 is April, and the date field then shows
            // 14/04/2025.
            datePicker.updateDate(2025, 3, 14);
            datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AppFlow.showsText(activity, "14/04/2025"));

            // Without the invoice's file nothing is sent.
            activity.findViewById(R.id.btn_registrar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AppFlow.showsText(activity, activity.getString(R.string.ganancias_falta_archivo)));
            // cert_estado 2 is the week's state before any invoice; a refused form must leave it
            // at 2.
            assertEquals("2", storedWeek("5002").get("cert_estado").getAsString());

            byte[] pdf = "%PDF-1.4 factura E001-119".getBytes(StandardCharsets.UTF_8);
            Uri file = Uri.parse("content://com.android.providers.downloads.documents/document/E001-119.pdf");
            // The content resolver shadow serves the PDF bytes for this Uri, so the app can read
            // the file the picker hands back.
            shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(pdf));
            activity.findViewById(R.id.btn_add_file).performClick();
            // The add-file button starts an ACTION_OPEN_DOCUMENT picker for a result;
            // receiveResult returns the registered Uri as if the user had picked it, and the form
            // then shows the name E001-119.pdf.
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
            assertTrue(AppFlow.showsText(activity, "E001-119.pdf"));

            // A number the server already holds is refused: the form stays and the week is still to invoice.
            FormFieldView numero = activity.findViewById(R.id.field_numero_factura);
            numero.getBind().etField.setText("E001-118");
            // Advancing the looper by one second lets delayed work on the number field run before
            // the register click; the second attempt gets the same pause.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(R.id.btn_registrar).performClick();
            // The latest dialog closing marks the server's answer. The form fragment still being
            // shown and cert_estado still at 2 prove that E001-118 was refused.
            AppFlow.waitUntil("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
            assertTrue(shown(activity) instanceof RegistroFacturaFragment);
            assertEquals("2", storedWeek("5002").get("cert_estado").getAsString());

            numero.getBind().etField.setText("E001-119");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(R.id.btn_registrar).performClick();
            // Waits on both the fragment and the row: success returns to GeneralRevenueFragment,
            // and only then does week 0 read Facturado.
            AppFlow.waitUntil("the earnings again", () -> shown(activity) instanceof GeneralRevenueFragment
                    && "Facturado".contentEquals(week(activity, 0).tvEstado.getText()));
            assertEquals("S/ 151.00", week(activity, 0).tvRevenue.getText().toString());

            JsonObject factura = storedWeek("5002").getAsJsonObject("factura");
            // cert_estado moves from 2 to 3 once the server holds the invoice.
            assertEquals("3", storedWeek("5002").get("cert_estado").getAsString());
            assertEquals("E001-119", factura.get("fac_numero").getAsString());
            assertEquals("14/04/2025", factura.get("fac_fecha").getAsString());
            assertEquals("151.00", factura.get("fac_sub_tot").getAsString());
            assertEquals("E001-119.pdf", factura.get("fac_nombre").getAsString());
            // The stored invoice keeps the typed number, date and amount as strings, and the file
            // both by name and as standard Base64 of the exact bytes that were picked.
            assertEquals(Base64.getEncoder().encodeToString(pdf), factura.get("contenido_base64").getAsString());
        }
    }

    @Test
    public void aUserWithNoEarningsSeesTheReasonInsteadOfTheRetryNotice() {
        // Gson's asList is a view backed by the array, so removeIf deletes from the stored list
        // itself every week whose id_usuario is 1001, before the screen asks for them.
        ApiStandIn.get().store().list("ganancias_semanas").asList()
                .removeIf(week -> week.getAsJsonObject().get("id_usuario").getAsString().equals("1001"));
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
             ActivityController<MisGananciasActivity> earnings = openEarnings(main)) {
            MisGananciasActivity activity = earnings.get();
            // With no weeks left, the screen must show the server's reason and not the
            // ganancias_error retry text; the adapter is set but holds no rows.
            AppFlow.waitUntil("the reason", () -> AppFlow.showsText(activity, "No se encontraron datos"));
            assertFalse(AppFlow.showsText(activity, activity.getString(R.string.ganancias_error)));
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_weeks)).getAdapter().getItemCount());
        }
    }
}
