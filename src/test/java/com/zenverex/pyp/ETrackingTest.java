package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import com.zenverex.pyp.ui.ETrackingActivity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.QRScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 27: the drawer's "E-Tracking móvil" opens the tracking screen; a code typed (ENTER) or read
 * by the scanner loads its tracking page, which the stand-in builds from its "tracking_envios".
 * Robolectric's WebView loads nothing, so the tests check the URL it was asked to load and fetch
 * that URL themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class ETrackingTest {

    /** Production, Peru: the page address ETrackingActivity builds. */
    private static final String PAGE = "https://tracking-pe.example/rastrear-shipper/";

    @Before
    public void setUp() {
        AppFlow.server();
    }

    private static ETrackingActivity openTracking() {
        ActivityController<MainActivity> main = AppFlow.logIn("courier1", "clave123");
        return AppFlow.<ETrackingActivity>launch(AppFlow.openModule(main.get(), "E-Tracking móvil")).get();
    }

    private static void typeAndEnter(ETrackingActivity screen, String code) {
        EditText txtBarra = screen.findViewById(R.id.txtBarra);
        txtBarra.setText(code);
        txtBarra.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        txtBarra.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private static String loadedUrl(ETrackingActivity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void aTypedCodeOpensItsTrackingPage() {
        ETrackingActivity screen = openTracking();

        typeAndEnter(screen, " WYB2024000123 ");

        assertEquals(PAGE + "WYB2024000123", loadedUrl(screen));
        assertEquals("", ((EditText) screen.findViewById(R.id.txtBarra)).getText().toString());
        String page = AppFlow.fetch(loadedUrl(screen));
        assertTrue(page, page.contains("Estado: En ruta de entrega") && page.contains("Lima → Arequipa"));

        typeAndEnter(screen, "WYB0000000000");
        assertTrue(AppFlow.fetch(loadedUrl(screen)).contains("No se encontró el envío WYB0000000000."));
    }

    @Test
    public void aScannedCodeOpensItsTrackingPage() {
        ETrackingActivity screen = openTracking();

        shadowOf(screen).clickMenuItem(R.id.action_scan_barcode);
        Intent scan = AppFlow.nextStartedActivity();
        assertEquals(QRScannerActivity.class.getName(), scan.getComponent().getClassName());
        ActivityController<QRScannerActivity> scanner = AppFlow.launch(scan);
        assertTrue(AppFlow.scan(scanner.get(), "7751234500024"));

        // Read-only mode: one code goes back to the tracking screen and the scanner closes.
        assertTrue(scanner.get().isFinishing());
        assertEquals(PAGE + "7751234500024", loadedUrl(screen));
        String page = AppFlow.fetch(loadedUrl(screen));
        assertTrue(page, page.contains("Envío WYB2024000456") && page.contains("Estado: Entregado"));
    }
}
