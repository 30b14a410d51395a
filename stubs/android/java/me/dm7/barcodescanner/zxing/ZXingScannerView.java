package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/**
 * Stand-in for the camera barcode scanner view (the camera is a device, and the real view is not
 * served). It holds only the members the app calls. Like the camera view, it hands a decoded code
 * to its ResultHandler while the camera is on, and after one code it pauses until
 * resumeCameraPreview is called. A test hands it a code the way the camera would deliver one,
 * with {@link #scan(String)}.
 */
public class ZXingScannerView extends FrameLayout {

    private ResultHandler resultHandler;
    private boolean cameraStarted = false;
    private boolean previewPaused = false;

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        cameraStarted = true;
        previewPaused = false;
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        previewPaused = false;
    }

    /**
     * Delivers a code as the camera would after decoding it: only while the camera is on and the
     * preview is not paused by a previous code. Returns whether the handler received it.
     */
    public boolean scan(String text) {
        if (!cameraStarted || previewPaused || resultHandler == null) {
            return false;
        }
        previewPaused = true;
        resultHandler.handleResult(new Result(text, null, null, BarcodeFormat.CODE_128));
        return true;
    }
}
