package com.zenverex.pyp.presenter;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.interfaces.CodeScanner;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.constant.LocalAction;

/**
 * Lectura simple: envía el código leído a la pantalla que abrió el escáner (broadcast local
 * LOCAL_ACTION_BARCODE_SCAN_RESULT con el código en "value") y cierra el escáner.
 */
public class CodeScannerImpl implements CodeScanner {

    private Context context;

    public CodeScannerImpl(Context context) {
        this.context = context;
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

        // The context is the scanner activity that created this scanner.
        ((AppCompatActivity) context).finish();
        ((AppCompatActivity) context).overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @Override
    public void onActivityDestroy() {

    }

}
