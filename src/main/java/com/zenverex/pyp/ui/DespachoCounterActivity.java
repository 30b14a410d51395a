/*
 * Drives a counter screen for dispatching or admitting shipments as the view side of
 * DespachoCounterPresenter. The presenter supplies the list, totals, button states, empty state
 * and messages through DespachoCounterView. Row selection changes come back through the adapter
 * listener and are forwarded to the presenter. Barcodes are scanned in QRScannerActivity, and
 * results return as a local broadcast that is handed to presenter.onScannerResult. A swap button
 * switches between modes 1 and 2, which are stored in its tag, and the header, the save label and
 * the presenter follow that switch.
 */
package com.zenverex.pyp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityDespachoCounterBinding;
import com.zenverex.pyp.model.ShipmentDespachoCounterModel;
import com.zenverex.pyp.presenter.DespachoCounterPresenter;
import com.zenverex.pyp.ui.adapter.ShipmentsDespachoCounterAdapter;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.view.DespachoCounterView;

import java.util.List;

public class DespachoCounterActivity extends BaseActivity implements DespachoCounterView, ShipmentsDespachoCounterAdapter.OnShipmentDespachoCounterListener {

    private ActivityDespachoCounterBinding binding;
    /**
     * Set in onCreate before onResume and the broadcast receiver can run, and both of those
     * dereference it.
     */
    private DespachoCounterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDespachoCounterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // The presenter is created after setupViews, so the RecyclerView, buttons and swipe layout
        // already exist when init talks to the view.
        if(presenter == null) {
            presenter = new DespachoCounterPresenter(this);
            presenter.init();
        }

        // The receiver is registered for the whole life of the activity and unregistered in
        // onDestroy, so scan results still arrive while QRScannerActivity is on top.
        LocalBroadcastManager.getInstance(this).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, for example after the scanner or the add-shipment
        // screen closes, letting the presenter react.
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the receiver holds this activity and the
        // presenter, so leaving it registered would keep them reachable after destroy.
        LocalBroadcastManager.getInstance(DespachoCounterActivity.this).unregisterReceiver(resultScannReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @Override
    public void showProgressDialog(int message) {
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
    public void setEnabledSaveButton(boolean enabled) {
        // The presenter controls whether the save action can be tapped.
        binding.saveButton.setEnabled(enabled);
    }

    @Override
    public void setShipments(List<ShipmentDespachoCounterModel> itemsShipments) {
        try {
            // Each call builds a new adapter that replaces the previous one, and passes this
            // activity as the listener so selection counts reach onSelectionShipmentChanged.
            ShipmentsDespachoCounterAdapter adapterShipmentDespachoCounter = new ShipmentsDespachoCounterAdapter(itemsShipments, DespachoCounterActivity.this);
            binding.recyclerView.setAdapter(adapterShipmentDespachoCounter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyShipmentsAllItemChanged() {
        try {
            // Rebinds every row of the current adapter; if setShipments has not run yet,
            // getAdapter returns null and the resulting NullPointerException is caught and
            // printed.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTextTotalShipments(String textTotal) {
        binding.totalShipmentsText.setText(textTotal);
    }

    @Override
    public void setTextTotalShipmentsSelected(String textTotal) {
        binding.totalShipmentsSelectedText.setText(textTotal);
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean visibility) {
        // Any change to the refresh spinner also hides the error banner.
        binding.swipeRefreshLayout.setRefreshing(visibility);
        binding.msgErrorText.setVisibility(View.GONE);
    }

    @Override
    public void setVisibilityNoDataLayout(boolean visibility) {
        if (visibility) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the list's space in the layout while the no-data
            // view is shown.
            binding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setVisibilityScanBarcodeButton(boolean visibility) {
        if (visibility) {
            binding.scanBarcodeButton.show();
        } else {
            binding.scanBarcodeButton.hide();
        }
    }

    @Override
    public void setVisibilityAddShipmentButton(boolean visibility) {
        if (visibility) {
            binding.addShipmentButton.show();
        } else {
            binding.addShipmentButton.hide();
        }
    }

    @Override
    public void showMsgError(String errorMsg) {
        binding.msgErrorText.setText(errorMsg);
        binding.msgErrorText.setVisibility(View.VISIBLE);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void sendBroadcastScanNextBarcode() {
        // Sent in-process through LocalBroadcastManager, so only receivers registered locally for
        // this exact action string receive it.
        LocalBroadcastManager.getInstance(DespachoCounterActivity.this).sendBroadcast(new Intent("com.zenverex.pyp.bcsender.action.NEXT_BARCODE_SCAN_CONTINUOS"));
    }

    @Override
    public void showModalMsgDispatchShipmentsSuccess(String title, String message) {
        ModalHelper.getBuilderAlertDialog(DespachoCounterActivity.this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.text_aceptar, null)
                .show();
    }

    @Override
    public void onSelectionShipmentChanged(int totSelection) {
        // The adapter's selection count is passed to the presenter unchanged.
        presenter.onSelectionShipmentChanged(totSelection);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        // The title comes from the launching Intent's module_name extra; if the Intent carries no
        // extras, getExtras returns null and this line throws.
        setScreenTitle(getIntent().getExtras().getString("module_name"));

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.onSwipeRefresh());
        // The pull gesture starts disabled; the refresh listener stays attached, and
        // setVisibilitySwipeRefreshLayout can still show the spinner through setRefreshing.
        binding.swipeRefreshLayout.setEnabled(false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(DespachoCounterActivity.this, RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical_recyclerview_1dp));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(DespachoCounterActivity.this));
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout of itself.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The swap button's tag holds the current mode; its string form must parse as an
                // integer, or parseInt throws on every scroll.
                int tagSwapButton = Integer.parseInt(binding.swapButton.getTag().toString());
                // Scrolling down (dy > 0) hides the floating buttons and scrolling up shows them
                // again. The add-shipment button is affected only in mode 2; in other modes its
                // visibility is left to setVisibilityAddShipmentButton.
                if (dy > 0) {
                    if (binding.scanBarcodeButton.getVisibility() == View.VISIBLE) {
                        binding.scanBarcodeButton.hide();
                    }
                    if (tagSwapButton == 2 && binding.addShipmentButton.getVisibility() == View.VISIBLE) {
                        binding.addShipmentButton.hide();
                    }

                } else if (dy < 0) {
                    if (binding.scanBarcodeButton.getVisibility() != View.VISIBLE) {
                        binding.scanBarcodeButton.show();
                    }
                    if (tagSwapButton == 2 && binding.addShipmentButton.getVisibility() != View.VISIBLE) {
                        binding.addShipmentButton.show();
                    }
                }
            }
        });
        binding.msgErrorText.setOnClickListener(view -> view.setVisibility(View.GONE));
        binding.swapButton.setOnClickListener(v -> {
            int tagSwapButton = Integer.parseInt(binding.swapButton.getTag().toString());
            // Tag 1 becomes 2, and any other value becomes 1.
            int newStateOperacionDespacho = tagSwapButton == 1 ? 2 : 1;
            // Mode 1 returns the header rows to 0, and mode 2 moves them by MetricsUtils.dpToPx of
            // -20. translationY is absolute, so toggling back undoes the shift rather than adding
            // to it.
            int offsetTranslationToYLayoutsHeader = newStateOperacionDespacho == 1 ? 0 : MetricsUtils.dpToPx(DespachoCounterActivity.this, -20);

            binding.fromLayout.animate().translationY(offsetTranslationToYLayoutsHeader).start();
            binding.toLayout.animate().translationY(offsetTranslationToYLayoutsHeader).start();
            // The label and header colour mark the mode: Despachar in mode 1 and Admitir in mode
            // 2, each with its own background colour.
            binding.saveButton.setText(newStateOperacionDespacho == 1 ? "Despachar" : "Admitir");
            binding.headerLayout.setBackgroundColor(Color.parseColor(newStateOperacionDespacho == 1 ? "#8155BA" : "#015A8A"));
            // The rotation is also absolute (180 for mode 1, -180 for mode 2), so the icon swings
            // back and forth instead of turning further on each tap.
            binding.swapButton.animate().rotation(newStateOperacionDespacho == 1 ? 180f : -180f).start();
            // An Integer is stored so that the toString and parseInt reads above give back 1 or 2.
            binding.swapButton.setTag(newStateOperacionDespacho);

            // The presenter is told only after the header, label and tag already reflect the new
            // mode.
            presenter.onOperacionDespachoSwap(newStateOperacionDespacho);
        });
        binding.scanBarcodeButton.setOnClickListener(v -> {
            Intent intent = new Intent(DespachoCounterActivity.this, QRScannerActivity.class);
            Bundle bundle = new Bundle();
            // The scanner receives typeImpl 3 inside the args Bundle. The scanned value does not
            // return as an activity result; it arrives through resultScannReceiver.
            bundle.putInt("typeImpl", 3);
            intent.putExtra("args", bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });
        binding.addShipmentButton.setOnClickListener(view -> {
            // A confirmation step comes first: only Continuar opens
            // AddShipmentDespachoCounterActivity, while Cancelar just closes the dialog.
            ModalHelper.getBuilderAlertDialog(DespachoCounterActivity.this)
                    .setTitle("Agregar envíos")
                    .setMessage("Cuando necesites agregar envíos que no encuentras en la lista anterior, utiliza esta opción para realizar la admisión.")
                    .setPositiveButton(R.string.text_continuar, (dialogInterface, i) -> {
                        startActivity(new Intent(DespachoCounterActivity.this, AddShipmentDespachoCounterActivity.class));
                        overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
                    })
                    .setNegativeButton(R.string.text_cancelar, null)
                    .show();

        });
        binding.saveButton.setOnClickListener(v -> {
            // A leftover error banner is hidden before the save attempt, so any new message comes
            // from this attempt.
            binding.msgErrorText.setVisibility(View.GONE);
            presenter.onSaveDespachoButtonClick();
        });
    }

    /**
     * Reads the scanned text from the value extra and passes it to the presenter; if the extra is
     * absent, getStringExtra gives null and that null is what the presenter receives.
     */
    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String codeBar = intent.getStringExtra("value");
            presenter.onScannerResult(codeBar);
        }
    };
}
