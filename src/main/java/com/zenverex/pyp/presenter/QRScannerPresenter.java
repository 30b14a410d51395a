/*
 * Picks one CodeScanner strategy from an IMPLEMENT code when built and passes every scan result to
 * it. It also relays camera resume, finish and destroy events between that scanner and the view.
 */
package com.zenverex.pyp.presenter;

import com.zenverex.pyp.ui.interfaces.CodeScanner;
import com.zenverex.pyp.ui.interfaces.OnResultScannListener;
import com.zenverex.pyp.view.QRScannerView;

public class QRScannerPresenter implements OnResultScannListener {

    private QRScannerView view;
    private CodeScanner codeScannerImpl;

    public QRScannerPresenter(QRScannerView view, int implementType) {
        this.view = view;
        this.codeScannerImpl = getImpl(implementType);
    }

    private CodeScanner getImpl(int implementType) {
        // Only the READ_ONLY and CONTINUOUS scanners get this presenter as their listener. DEFAULT
        // and any unknown code fall through to CodeScannerImpl.
        switch (implementType) {
            case IMPLEMENT.READ_ONLY:
                return new BarcodeScannerReadOnlyImpl(view.getViewContext(), this);
            case IMPLEMENT.CONTINUOUS:
                return new BarcodeScannerContinuosImpl(view.getViewContext(), this);
            case IMPLEMENT.AUTO_SCAN_ON_GESTION_DESPACHO:
                return new CodeScannerGestionDespachoImpl(view.getViewContext());
            default:
                return new CodeScannerImpl(view.getViewContext());
        }
    }

    @Override
    public void onResult(String barcode, String idServicio) {
        // Locks on the presenter so results that arrive together are handled one at a time by the
        // scanner.
        synchronized (this) {
            codeScannerImpl.handleResult(barcode, idServicio);
        }
    }

    public void resumeCameraPreview() {
        view.resumeCameraPreview();
    }

    public void finishActicity() {
        view.finishActivity();
    }

    public void onActivityDestroy() {
        codeScannerImpl.onActivityDestroy();
    }

    public interface IMPLEMENT {
        int DEFAULT = 1;
        int READ_ONLY = 2;
        int CONTINUOUS = 3;
        int AUTO_SCAN_ON_GESTION_DESPACHO = 4;
    }

}
