/*
 * Drives QRScannerActivity in continuous mode and collects the "value" extra of each result
 * broadcast through a LocalBroadcastManager receiver. A first scan is accepted and a second is
 * refused. After a NEXT_BARCODE_SCAN_CONTINUOS broadcast and an idle main looper, the second scan
 * is accepted. Both values arrive in order and the screen stays open throughout.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.util.constant.LocalAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The scanner screen in continuous mode (typeImpl 3, as the counter screens open it): each code
 * goes to the caller as a local broadcast, and the camera reads the next one only when the caller
 * asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    @Before
    public void setUp() {
        // Runs before each test so receivers registered elsewhere do not touch the list this test
        // checks.
        AppFlow.forgetLocalBroadcastReceivers();
    }

    @Test
    public void continuousModeReadsTwoCodesInARowForItsCaller() {
        Context app = ApplicationProvider.getApplicationContext();
        List<String> read = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                read.add(intent.getStringExtra("value"));
            }
        }, new IntentFilter(LocalAction.LOCAL_ACTION_BARCODE_SCAN_RESULT));

        Bundle args = new Bundle();
        // The bundle goes in under the "args" extra, which is where the screen reads its mode in
        // this test.
        args.putInt("typeImpl", 3);
        Intent intent = new Intent(app, QRScannerActivity.class).putExtra("args", args);
        try (ActivityController<QRScannerActivity> scanner = Robolectric.buildActivity(QRScannerActivity.class, intent).setup()) {
            // AppFlow.scan reports whether the camera took the code; true here because nothing has
            // been read yet.
            assertTrue(AppFlow.scan(scanner.get(), "WYB0000001"));
            // The camera waits until the caller has handled the first code.
            assertFalse(AppFlow.scan(scanner.get(), "WYB0000002"));
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(LocalAction.NEXT_BARCODE_SCAN_CONTINUOS));
            // LocalBroadcastManager delivers through the main looper, so it must be idled before
            // the screen has seen the request for the next code.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AppFlow.scan(scanner.get(), "WYB0000002"));

            // Exactly two values in order: the refused attempt sent no broadcast.
            assertEquals(List.of("WYB0000001", "WYB0000002"), read);
            // Continuous mode does not close the screen after a read.
            assertFalse(scanner.get().isFinishing());
        }
    }
}
