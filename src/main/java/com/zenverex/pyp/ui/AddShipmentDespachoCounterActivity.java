/*
 * Connects the screen to AddShipmentDespachoCounterPresenter, which drives it through the
 * AddShipmentDespachoCounterView methods. A barcode reaches readBarra either from the field's
 * Enter or Done action or from the scanner's local broadcast handled by resultScannReceiver, which
 * is registered in onCreate and unregistered in onDestroy. readBarra clears the last outcome and
 * hands the code to processBarra. The presenter then shows details, a success or error message
 * and, when it wants confirmation, the confirm button, whose tap goes to onConfirmButtonClick.
 */
package com.zenverex.pyp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityAddShipmentDespachoCounterBinding;
import com.zenverex.pyp.presenter.AddShipmentDespachoCounterPresenter;
import com.zenverex.pyp.presenter.QRScannerPresenter;
import com.zenverex.pyp.ui.adapter.DetailsAdapter;
import com.zenverex.pyp.ui.model.DetailsItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.constant.LocalAction;
import com.zenverex.pyp.view.AddShipmentDespachoCounterView;

import java.util.List;

/**
 * Admisión de un envío que no está en la lista del despacho de arribos: se digita o escanea su
 * barra, se muestra el envío y, si el servidor pide confirmación (código 10), el botón confirmar
 * vuelve a enviar la misma barra.
 */
public class AddShipmentDespachoCounterActivity extends BaseActivity implements AddShipmentDespachoCounterView {

    private ActivityAddShipmentDespachoCounterBinding binding;
    private AddShipmentDespachoCounterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddShipmentDespachoCounterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        if (presenter == null) {
            // The presenter is created after setupViews; the listeners only read this field when
            // they fire, so it is set by then.
            presenter = new AddShipmentDespachoCounterPresenter(this);
        }

        // Registered here rather than in onResume so the result still arrives while the scanner
        // activity covers this one.
        LocalBroadcastManager.getInstance(this).registerReceiver(resultScannReceiver, new IntentFilter(LocalAction.LOCAL_ACTION_BARCODE_SCAN_RESULT));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the screen with the same slide-out as the back button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resultScannReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    @Override
    public void showProgressDialog(int message) {
        // The message is ignored; only the progress layout is shown.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String message) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setErrorBarra(@Nullable String errorMessage) {
        binding.barraEditText.setError(errorMessage);
    }

    @Override
    public void clearBarra() {
        binding.barraEditText.setText("");
    }

    @Override
    public void showMsgSuccess(@NonNull String message) {
        // Success hides any error and the confirm button, leaving only the success text.
        binding.msgErrorText.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
        binding.msgSuccessText.setText(message);
        binding.msgSuccessText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsgError(@NonNull String message) {
        binding.msgSuccessText.setVisibility(View.GONE);
        binding.msgErrorText.setText(message);
        binding.msgErrorText.setVisibility(View.VISIBLE);
        // Vibrates 100 ms on each error.
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void setDetails(@NonNull List<DetailsItem> details) {
        // A new adapter replaces the previous list, so details never accumulate across reads.
        binding.detailsRecyclerView.setAdapter(new DetailsAdapter(details));
        binding.detailsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setVisibilityConfirmButton(boolean visibility) {
        binding.confirmButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle("Agregar envíos");

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical_recyclerview_1dp));
        binding.detailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.detailsRecyclerView.addItemDecoration(dividerItemDecoration);

        binding.barraEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // La tecla Enter (teclado o lector) llega al bajar y al soltar; se lee una sola vez.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // The soft keyboard's Done comes with a null keyEvent and is read at once; a
                // hardware Enter is read only on ACTION_DOWN.
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    readBarra(binding.barraEditText.getText().toString());
                }
                // Returning true consumes both the down and the up event, so nothing else handles
                // the key.
                return true;
            }
            return false;
        });
        binding.scanBarcodeButton.setOnClickListener(v -> {
            // Lectura simple: el escáner devuelve un código por broadcast local y se cierra.
            Intent intent = new Intent(this, QRScannerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("typeImpl", QRScannerPresenter.IMPLEMENT.READ_ONLY);
            intent.putExtra("args", bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });
        binding.confirmButton.setOnClickListener(v -> {
            // Hiding the button before the call means it cannot be tapped twice for the same
            // barra; the presenter shows it again if needed.
            binding.confirmButton.setVisibility(View.GONE);
            binding.msgErrorText.setVisibility(View.GONE);
            presenter.onConfirmButtonClick();
        });
        // Tapping the error text dismisses it.
        binding.msgErrorText.setOnClickListener(view -> view.setVisibility(View.GONE));
    }

    /**
     * Cada lectura nueva oculta el resultado de la anterior.
     */
    private void readBarra(String barra) {
        binding.msgErrorText.setVisibility(View.GONE);
        binding.msgSuccessText.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
        presenter.processBarra(barra);
    }

    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String codeBar = intent.getStringExtra("value");
            // The scanned code is shown in the field and then read exactly like a typed one.
            binding.barraEditText.setText(codeBar);
            readBarra(codeBar);
        }
    };
}
