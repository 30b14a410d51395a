package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenverex.pyp.ui.DetalleGuiasParaAdmitirActivity;
import com.zenverex.pyp.ui.LotizarGuiasV2Activity;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.ui.QRScannerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import standin.Store;

/**
 * Job 13, "Lotizado pre ruta": a scanned guide is looked up and saved into the lote of the chosen
 * group, distribution type and zone; the city's guide errors can be admitted for rerouting.
 */
@RunWith(RobolectricTestRunner.class)
public class LotizadoPreRutaTest {

    /** The batching screen, destroyed after each test so that its scan receiver goes too. */
    private ActivityController<LotizarGuiasV2Activity> lotizar;

    @Before
    public void setUp() {
        AppFlow.server();
    }

    @After
    public void tearDown() {
        if (lotizar != null) {
            lotizar.pause().stop().destroy();
        }
    }

    /** The batching screen with group Lima Sur, type Ruta Normal, city San Borja and zone San Borja Norte chosen. */
    private LotizarGuiasV2Activity openWithChoices() {
        MainActivity main = AppFlow.logIn("courier1", "clave123").get();
        lotizar = AppFlow.launch(AppFlow.openModule(main, "Lotizado pre ruta"));
        LotizarGuiasV2Activity screen = lotizar.get();
        Spinner planetas = screen.findViewById(R.id.spinnerPlaneta);
        Spinner tipos = screen.findViewById(R.id.spinnerTipoDistribucion);
        AppFlow.waitUntil("the groups and types", () -> planetas.getCount() == 5 && tipos.getCount() == 3);
        Spinner distritos = screen.findViewById(R.id.spinnerDistrito);
        // Each group offers its own cities: Norte Chico only Huacho, Lima Sur San Borja and Surco.
        AppFlow.select(planetas, 4);
        AppFlow.waitUntil("Norte Chico's cities", () -> distritos.getCount() == 2 && "Huacho".equals(distritos.getItemAtPosition(1)));
        AppFlow.select(planetas, 1);
        AppFlow.select(tipos, 1);
        AppFlow.waitUntil("Lima Sur's cities", () -> distritos.getCount() == 3);
        AppFlow.select(distritos, 1);
        Spinner zonas = screen.findViewById(R.id.spinnerZonas);
        AppFlow.waitUntil("the zones", () -> zonas.getCount() == 3);
        AppFlow.select(zonas, 1);
        return screen;
    }

    @Test
    public void aScannedGuideIsSavedUnderTheChosenGroupZoneAndType() {
        LotizarGuiasV2Activity screen = openWithChoices();

        screen.findViewById(R.id.btnScanBarCode).performClick();
        QRScannerActivity scanner = AppFlow.<QRScannerActivity>launch(AppFlow.nextStartedActivity()).get();
        assertTrue(AppFlow.scan(scanner, "WYB2001"));
        TextView secuencia = screen.findViewById(R.id.lblSecuencia);
        AppFlow.waitUntil("the guide saved", () -> "5".contentEquals(secuencia.getText()));
        assertTrue(AppFlow.showsText(screen, "WYB2001"));

        Store store = ApiStandIn.get().store();
        JsonObject lote = store.find("preruta_lotes", "id_lote", "801");
        assertEquals("31", lote.get("gru_id").getAsString());
        assertEquals("501", lote.get("zon_id").getAsString());
        assertTrue(lote.get("guias").toString().contains("WYB2001"));
        // Its address is a new stop of the lote.
        assertEquals("801", store.find("preruta_paradas", "direccion", "Av. Aviación 2890").get("id_lote").getAsString());

        // The same guide again: already in this lote.
        AppFlow.typeAndEnter(screen.findViewById(R.id.txtBarra), "WYB2001");
        TextView error = screen.findViewById(R.id.lblMsgError);
        AppFlow.waitUntil("the repeat refused", () -> "La guía WYB2001 ya fue lotizada en este lote.".contentEquals(error.getText()));
    }

    @Test
    public void anAdmittedErrorLeavesTheList() {
        LotizarGuiasV2Activity lotizar = openWithChoices();
        shadowOf(lotizar).clickMenuItem(R.id.action_guias_para_admitir);
        DetalleGuiasParaAdmitirActivity screen = AppFlow.<DetalleGuiasParaAdmitirActivity>launch(AppFlow.nextStartedActivity()).get();
        RecyclerView errores = screen.findViewById(R.id.rvErrores);
        AppFlow.waitUntil("the errors", () -> errores.getAdapter() != null);
        assertEquals(2, errores.getAdapter().getItemCount());
        // An error that cannot be admitted has its button off.
        assertFalse(AppFlow.row(errores, 1).findViewById(R.id.btnAdmitir).isEnabled());

        AppFlow.row(errores, 0).findViewById(R.id.btnAdmitir).performClick();
        AppFlow.waitUntil("the confirmation", () -> AppFlow.latestDialogText().contains("Las guías fueron admitidas exitosamente."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.waitUntil("the error removed", () -> errores.getAdapter().getItemCount() == 1);
        assertTrue(AppFlow.showsText(AppFlow.row(errores, 0), "GUIA SIN PESO REGISTRADO"));

        Store store = ApiStandIn.get().store();
        assertTrue(store.find("preruta_errores", "id_error", "61").get("admitido").getAsBoolean());
        assertEquals("reencaminada", store.find("preruta_guias", "guia", "WYB2001").get("estado").getAsString());
    }
}
