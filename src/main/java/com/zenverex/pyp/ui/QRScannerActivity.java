package com.zenverex.pyp.ui;

import android.os.Bundle;

import com.google.zxing.Result;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityQrscannerBinding;
import com.zenverex.pyp.presenter.QRScannerPresenter;
import com.zenverex.pyp.view.QRScannerView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Pantalla de la cámara que lee códigos de barras y QR. El modo de lectura llega en el bundle
 * "args" como "typeImpl" (QRScannerPresenter.IMPLEMENT); sin "args" se usa DEFAULT. Cada código
 * leído se entrega al presenter, cuyo modo responde a la pantalla que abrió el escáner.
 */
public class QRScannerActivity extends BaseActivity implements QRScannerView, ZXingScannerView.ResultHandler {

    private ActivityQrscannerBinding binding;
    private QRScannerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrscannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar(binding.toolbar);
        setScreenTitle(R.string.activity_qrscanner_title);

        int typeImpl = QRScannerPresenter.IMPLEMENT.DEFAULT;
        Bundle args = getIntent().getBundleExtra("args");
        if (args != null) {
            typeImpl = args.getInt("typeImpl", QRScannerPresenter.IMPLEMENT.DEFAULT);
        }

        presenter = new QRScannerPresenter(this, typeImpl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.barcodeScannerView.setResultHandler(this);
        binding.barcodeScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.barcodeScannerView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onActivityDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    /**
     * Código leído por la cámara: el texto y el formato de la barra.
     */
    @Override
    public void handleResult(Result rawResult) {
        presenter.onResult(rawResult.getText(), rawResult.getBarcodeFormat().toString());
    }

    @Override
    public void finishActivity() {
        finish();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @Override
    public void resumeCameraPreview() {
        binding.barcodeScannerView.resumeCameraPreview(this);
    }

}
