/*
 * Declares a QR scanner screen that can close itself or resume its camera preview.
 */
package com.zenverex.pyp.view;

public interface QRScannerView extends BaseV2View {

    void finishActivity();

    void resumeCameraPreview();

}
