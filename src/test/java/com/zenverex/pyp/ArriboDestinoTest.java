/*
 * These tests drive the destination modules end to end against the ApiStandIn server. In the
 * first, a dispatch is filled by reading barcodes in "Despachos a destino" and closed from its
 * dispatch list, and it then appears in "Arribo a destino" once the user's province is switched to
 * the destination. The other two open the seeded dispatch arriving at Lima and admit its pieces
 * one barcode at a time or all at once. They check both the on-screen counters and the server's
 * store through pieza. The screen helpers are shared with AdmisionPaqueteTest.
 */
package com.zenverex.pyp;

import static com.zenverex.pyp.AdmisionPaqueteTest.abrirDespachos;
import static com.zenverex.pyp.AdmisionPaqueteTest.elegirDespacho;
import static com.zenverex.pyp.AdmisionPaqueteTest.escanear;
import static com.zenverex.pyp.AdmisionPaqueteTest.leer;
import static com.zenverex.pyp.AdmisionPaqueteTest.pieza;
import static com.zenverex.pyp.AdmisionPaqueteTest.pulsar;
import static com.zenverex.pyp.AdmisionPaqueteTest.texto;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.ui.ArriboDestinoActivity;
import com.zenverex.pyp.ui.DespachoDestinoActivity;
import com.zenverex.pyp.ui.DespachosActivity;
import com.zenverex.pyp.ui.DetalleDespachoArriboDestinoActivity;
import com.zenverex.pyp.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 10 and 11: dispatching to a destination, and admitting at the destination what arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class ArriboDestinoTest {

    @Before
    public void setUp() {
        // Resets the store to its seed, so a piece marked arrived in one test reads "0" again in
        // the next.
        AppFlow.server();
    }

    @Test
    public void barcodesDispatchedToADestinationShowAsArrivingThere() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123")) {
            try (ActivityController<DespachoDestinoActivity> destino = AppFlow.launch(AppFlow.openModule(main.get(), "Despachos a destino"))) {
                // Picks the first dispatch offered; both reads below go into it.
                elegirDespacho(destino.get(), 0);
                leer(destino.get(), "WYB1001-1");
                leer(destino.get(), "WYB1001-2");
                // Two distinct pieces of guide WYB1001 read, so both the dispatched and the
                // scanned counters show 2.
                assertEquals("2", texto(destino.get(), R.id.lblDespachados));
                assertEquals("2", texto(destino.get(), R.id.lblTotalEscaneados));
                try (ActivityController<DespachosActivity> despachos = abrirDespachos(destino.get())) {
                    // Close on the first row, confirmed with the positive button; success is
                    // reported in a dialog, not a toast.
                    AppFlow.row(despachos.get().findViewById(R.id.recycler_view), 0).findViewById(R.id.close_button).performClick();
                    pulsar(DialogInterface.BUTTON_POSITIVE);
                    AppFlow.waitUntil("the dispatch closed", () -> AppFlow.latestDialogText().contains("fue cerrado exitosamente"));
                }
            }

            // The same worker now at the Arequipa agency, where the dispatch is bound.
            AppFlow.prefs("UserProfile").edit().putString("codigoProvincia", "04").commit();
            try (ActivityController<ArriboDestinoActivity> arribo = AppFlow.launch(AppFlow.openModule(main.get(), "Arribo a destino"))) {
                RecyclerView lista = arribo.get().findViewById(R.id.lvDespachos);
                AppFlow.waitUntil("the arriving dispatches", () -> lista.getAdapter() != null);
                // Exactly one dispatch is arriving for this province: the one just closed.
                assertEquals(1, lista.getAdapter().getItemCount());
                android.view.View fila = AppFlow.row(lista, 0);
                assertEquals("DLIMAQP0001", ((TextView) fila.findViewById(R.id.lblCodDespacho)).getText().toString());
                // lblPiezas counts the 2 pieces dispatched; lblTotalPiezasArribadas stays 0
                // because nothing has been admitted yet.
                assertEquals("2", ((TextView) fila.findViewById(R.id.lblPiezas)).getText().toString());
                assertEquals("0", ((TextView) fila.findViewById(R.id.lblTotalPiezasArribadas)).getText().toString());
            }
        }
    }

    @Test
    public void admittingOneByOneCountsUpAndTheServerMarksThemArrived() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
             ActivityController<DetalleDespachoArriboDestinoActivity> detalle = abrirDespachoQueLlega(main.get())) {
            DetalleDespachoArriboDestinoActivity a = detalle.get();
            // The action bar title joins the dispatch code and the origin's name.
            assertEquals("DAQPLIM0001 • LIMA", a.getSupportActionBar().getTitle().toString());

            // The first piece goes through the scanner path and the second through the keyboard
            // path, so both input routes are shown to admit and count.
            escanear(a, "WYB2001-1");
            AppFlow.waitUntil("the first admission", () -> "1".equals(texto(a, R.id.lblTotalEscaneados)));
            assertEquals("WYB2001", texto(a, R.id.lblNroGuia));
            // pieza reads the piece's record from the server's store; "arribado" turns "1" once
            // the server admits it.
            assertEquals("1", pieza("900201").get("arribado").getAsString());

            AppFlow.typeAndEnter(a.findViewById(R.id.txtBarra), "WYB2001-2");
            AppFlow.waitUntil("the second admission", () -> "2".equals(texto(a, R.id.lblTotalEscaneados)));
            assertEquals("1", pieza("900202").get("arribado").getAsString());

            // A barcode that does not travel in this dispatch.
            AppFlow.typeAndEnter(a.findViewById(R.id.txtBarra), "WYB1001-1");
            // The refusal comes as a toast naming both the barcode and the dispatch; the counter
            // stays at 2 and piece 900101's record keeps arribado at "0".
            AppFlow.waitUntil("the refusal", () -> "La barra WYB1001-1 no pertenece al despacho DAQPLIM0001.".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("2", texto(a, R.id.lblTotalEscaneados));
            assertEquals("0", pieza("900101").get("arribado").getAsString());
        }
    }

    @Test
    public void admittingTheWholeDispatch() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
             ActivityController<DetalleDespachoArriboDestinoActivity> detalle = abrirDespachoQueLlega(main.get())) {
            // The menu action admits every piece at once after confirmation, so both pieces become
            // arrived without a single scan.
            shadowOf(detalle.get()).clickMenuItem(R.id.action_admitir_despacho);
            pulsar(DialogInterface.BUTTON_POSITIVE);
            String admitido = detalle.get().getString(R.string.activity_detalle_despacho_arribo_des_msg_admitido_despacho_correctamente);
            AppFlow.waitUntil("the dispatch admitted", () -> admitido.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("1", pieza("900201").get("arribado").getAsString());
            assertEquals("1", pieza("900202").get("arribado").getAsString());
        }
    }

    /** Opens, at the Lima agency, the seeded dispatch arriving from Arequipa. */
    private static ActivityController<DetalleDespachoArriboDestinoActivity> abrirDespachoQueLlega(MainActivity main) {
        // The list screen is closed by try-with-resources once the row is clicked; the detail
        // intent it started is then taken from the started-activity queue and launched.
        try (ActivityController<ArriboDestinoActivity> arribo = AppFlow.launch(AppFlow.openModule(main, "Arribo a destino"))) {
            RecyclerView lista = arribo.get().findViewById(R.id.lvDespachos);
            // Waits for exactly one row, not just an adapter, so the click below hits the seeded
            // dispatch.
            AppFlow.waitUntil("the arriving dispatches", () -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 1);
            AppFlow.row(lista, 0).performClick();
        }
        return AppFlow.launch(AppFlow.nextStartedActivity());
    }
}
