package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenverex.pyp.ui.interfaces.CodeScanner;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.constant.LocalAction;

/**
 * Lectura continua: cada código se envía a la pantalla que abrió el escáner (broadcast local
 * LOCAL_ACTION_BARCODE_SCAN_RESULT con el código en "value") y el escáner sigue abierto. La cámara
 * lee el siguiente código cuando esa pantalla lo pide con NEXT_BARCODE_SCAN_CONTINUOS.
 */
public class BarcodeScannerContinuosImpl implements CodeScanner {

    private Context context;
    private QRScannerPresenter presenter;

    public BarcodeScannerContinuosImpl(Context context, QRScannerPresenter presenter) {
        this.context = context;
        this.presenter = presenter;

        LocalBroadcastManager.getInstance(context)
                .registerReceiver(nextScanReceiver, new IntentFilter(LocalAction.NEXT_BARCODE_SCAN_CONTINUOS));
    }

    @Override
    public void handleResult(String code, String type) {
        try {
            CommonUtils.vibrateDevice(context, 100L);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(LocalAction.LOCAL_ACTION_BARCODE_SCAN_RESULT);
        intent.putExtra("value", code);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onActivityDestroy() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(nextScanReceiver);
    }

    /**
     * La pantalla que abrió el escáner ya procesó el código anterior: se reanuda la cámara.
     */
    private final BroadcastReceiver nextScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.resumeCameraPreview();
        }
    };

}
