package com.zenverex.pyp.presenter;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenverex.pyp.ui.interfaces.CodeScanner;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.constant.LocalAction;

/**
 * Solo lectura: lee un código, lo envía a la pantalla que abrió el escáner (broadcast local
 * LOCAL_ACTION_BARCODE_SCAN_RESULT con el código en "value") y cierra el escáner.
 */
public class BarcodeScannerReadOnlyImpl implements CodeScanner {

    private Context context;
    private QRScannerPresenter presenter;

    public BarcodeScannerReadOnlyImpl(Context context, QRScannerPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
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

        presenter.finishActicity();
    }

    @Override
    public void onActivityDestroy() {

    }

}
