/*
 * Logs in as a courier, opens and closes the weighing screen, then scans a piece in the
 * dispatch-to-destination screen and checks that the piece's record names dispatch 7001. It then
 * reopens the weighing screen and scans a second code there. That code must only show the weighing
 * form, and the second piece's id_despacho must stay empty, so no earlier screen acted on that
 * scan.
 */
package com.zenverex.pyp;

import static com.zenverex.pyp.AdmisionPaqueteTest.elegirDespacho;
import static com.zenverex.pyp.AdmisionPaqueteTest.escanear;
import static com.zenverex.pyp.AdmisionPaqueteTest.pesaje;
import static com.zenverex.pyp.AdmisionPaqueteTest.pieza;
import static com.zenverex.pyp.AdmisionPaqueteTest.texto;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zenverex.pyp.ui.DespachoDestinoActivity;
import com.zenverex.pyp.ui.DetalleDespachoAdmisionPaqueteActivity;
import com.zenverex.pyp.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Scans reach screens as local broadcasts. A screen that is left stops answering them: a code
 * scanned later in another module's screen is handled there only.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanReceiverTest {

    @Before
    public void setUp() {
        AppFlow.server();
    }

    @Test
    public void aLeftScreenDoesNotAnswerLaterScans() {
        try (ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123")) {
            // The weighing screen is opened and closed before the dispatch screen, so it is a left
            // screen when the dispatch scan is broadcast.
            pesaje(main.get()).close();

            try (ActivityController<DespachoDestinoActivity> destino = AppFlow.launch(AppFlow.openModule(main.get(), "Despachos a destino"))) {
                elegirDespacho(destino.get(), 0);
                escanear(destino.get(), "WYB1001-1");
                // Waits until the detail label shows the scanned code, so the dispatch check below
                // runs only after the screen has handled the scan.
                AppFlow.waitUntil("the scanned piece's detail", () -> "WYB1001-1".equals(texto(destino.get(), R.id.lblPieza)));
            }
            // Read after the dispatch screen has closed; the first piece keeps dispatch 7001.
            assertEquals("7001", pieza("900101").get("id_despacho").getAsString());

            // Weighing only shows the form; the piece joins no dispatch until it is confirmed.
            try (ActivityController<DetalleDespachoAdmisionPaqueteActivity> detalle = pesaje(main.get())) {
                escanear(detalle.get(), "WYB1001-2");
                AppFlow.waitUntil("the weighing form", () -> detalle.get().findViewById(R.id.boxControlDePeso).getVisibility() == View.VISIBLE);
            }
            // Empty, not 7001: the closed dispatch screen did not take the second scan.
            assertEquals("", pieza("900102").get("id_despacho").getAsString());
        }
    }
}
