/*
 * Shows the shipments to be returned at a counter and sends every user action to
 * DevolucionCounterPresenter. The presenter answers through the DevolucionCounterView methods,
 * which fill the list, the totals, the progress overlay, the error text and the dialogs. Two local
 * broadcasts also feed the presenter: one carries a scanned barcode value and one asks it to
 * reload the list. Both receivers are registered in onCreate and removed in onDestroy. The
 * presenter must exist before any listener, receiver or onResume runs, since each of them calls
 * into it.
 */
package com.zenverex.pyp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityDevolucionCounterBinding;
import com.zenverex.pyp.model.ShipmentDevolucionCounterModel;
import com.zenverex.pyp.presenter.DevolucionCounterPresenter;
import com.zenverex.pyp.ui.adapter.ShipmentsDevolucionCounterAdapter;
import com.zenverex.pyp.ui.dialogs.DetalleRecoleccionGuiaBottomSheet;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.ui.model.DetailsItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.DevolucionCounterView;

import java.util.ArrayList;
import java.util.List;

public class DevolucionCounterActivity extends BaseActivity
        implements DevolucionCounterView, ShipmentsDevolucionCounterAdapter.OnShipmentDespachoCounterListener {

    /**
     * View binding inflated in onCreate; every view method below reads it, so none may run before
     * setContentView.
     */
    private ActivityDevolucionCounterBinding binding;
    /**
     * Created once in onCreate and never replaced; all click listeners, adapter callbacks and
     * receivers call into it.
     */
    private DevolucionCounterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevolucionCounterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs before the presenter exists, which works because the listeners installed here only
        // read the presenter field when they later fire.
        setupViews();

        //Init presenter
        if (presenter == null) {
            // The presenter receives this activity as its view and is initialised straight after
            // construction, so its first callbacks may already reach the bound views.
            presenter = new DevolucionCounterPresenter(this);
            presenter.init();
        }

        // Scan results arrive as a String extra named "value" under this action.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));

        // Any sender of this action makes the presenter refresh the list, for example after a
        // return is added on another screen.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                        updateListShipmentsReceiver,
                        new IntentFilter("com.zenverex.pyp.bcsender.action.UPDATE_LIST_SHIPMENTS_DEVOLUCION_COUNTER")
                );
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Applied after finish so the closing screen slides out toward the bottom, the same
            // exit as onBackPressed.
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from the scanner or the
        // add-shipment screen.
        presenter.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches both registrations in onCreate so the local broadcast manager drops its
        // references to this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resultScannReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateListShipmentsReceiver);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }


    @Override
    public void showProgressDialog(int resId) {
        // Both overloads ignore their argument and only show the overlay; dismissProgressDialog
        // hides it again.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String msg) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setEnabledSaveButton(boolean enabled) {
        binding.saveButton.setEnabled(enabled);
    }

    @Override
    public void setShipments(List<ShipmentDevolucionCounterModel> data) {
        try {
            // Each call builds a fresh adapter around the given list with this activity as its
            // listener, replacing any previous adapter; a NullPointerException here is printed and
            // not rethrown.
            ShipmentsDevolucionCounterAdapter adapter = new ShipmentsDevolucionCounterAdapter(data, this);
            binding.recyclerView.setAdapter(adapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyShipmentsAllItemChanged() {
        try {
            // getAdapter returns null until setShipments has set one, so a call made before that
            // ends in the caught exception and changes nothing.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTextTotalShipments(String text) {
        binding.totalShipmentsText.setText(text);
    }


    @Override
    public void setTextTotalShipmentsSelected(String text) {
        binding.totalShipmentsSelectedText.setText(text);
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean visible) {
        binding.swipeRefreshLayout.setRefreshing(visible);
        // Starting or stopping the refresh indicator also clears any error message still on
        // screen.
        binding.msgErrorText.setVisibility(View.GONE);
    }

    @Override
    public void setVisibilityNoDataLayout(boolean visible) {
        if (visible) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the list's space in the layout while the empty-state layout is
            // shown.
            binding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setVisibilityScanBarcodeButton(boolean visible) {
        // Uses the button's animated show and hide instead of setting its visibility directly.
        if (visible)
            binding.scanBarcodeButton.show();
        else
            binding.scanBarcodeButton.hide();
    }


    @Override
    public void setVisibilityAddShipmentButton(boolean visible) {
        if (visible)
            binding.addShipmentButton.show();
        else
            binding.addShipmentButton.hide();
    }

    @Override
    public void showMsgError(String msg) {
        binding.msgErrorText.setText(msg);
        binding.msgErrorText.setVisibility(View.VISIBLE);

        // A short vibration with a duration argument of 100 goes with each error so it is noticed
        // while scanning.
        CommonUtils.vibrateDevice(getViewContext(), 100L);

    }


    @Override
    public void sendBroadcastScanNextBarcode() {
        // Posts the next-barcode action with no extras on the local broadcast manager, only when
        // the presenter asks for it.
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(
                        new Intent("com.zenverex.pyp.bcsender.action.NEXT_BARCODE_SCAN_CONTINUOS")
                );
    }


    @Override
    public void showModalMsgReturnShipmentsSuccess(String title, String msg) {
        // Not cancelable, so it closes only through the accept button, whose null listener just
        // dismisses it.
        ModalHelper.getBuilderAlertDialog(this)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(Boolean.FALSE)
                .setPositiveButton(R.string.text_aceptar, null)
                .show();
    }


    @Override
    public void showModalDetailsShipment(String title, String msg, ArrayList<DetailsItem> items) {
        // The tag names the bottom sheet in the fragment manager; each call adds a new instance.
        DetalleRecoleccionGuiaBottomSheet.newInstance(title, msg, items)
                .show(getSupportFragmentManager(), "DetalleRecoleccionGuiaBottomSheet");
    }


    @Override
    public void onSelectionShipmentChanged(int position) {
        // Adapter callbacks pass only the row position; the presenter owns the list and works out
        // which shipment it is.
        presenter.onSelectionShipmentChanged(position);
    }


    @Override
    public void onViewDetailsShipment(int position) {
        presenter.onViewDetailsShipment(position);
    }


    private void setupViews() {
        setupToolbar(binding.toolbar);
        // The launching intent must carry extras holding "module_name", because getExtras()
        // returns null when none were set.
        setScreenTitle(getIntent().getExtras().getString("module_name"));

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        binding.swipeRefreshLayout.setOnRefreshListener(() ->
                presenter.onSwipeRefresh());
        // Pull-to-refresh is turned off for the user, so the indicator moves only through
        // setVisibilitySwipeRefreshLayout; the listener above does not fire while it is disabled.
        binding.swipeRefreshLayout.setEnabled(false);

        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical_recyclerview_1dp));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy above 0, say 12) hides both buttons and scrolling up shows
                // them again. Only the scan button's visibility is checked, so the two buttons
                // always switch together.
                if (dy > 0) {
                    if (binding.scanBarcodeButton.getVisibility() == View.VISIBLE){
                        binding.scanBarcodeButton.hide();
                        binding.addShipmentButton.hide();
                    }
                } else if (dy < 0) {
                    if (binding.scanBarcodeButton.getVisibility() != View.VISIBLE){
                        binding.scanBarcodeButton.show();
                        binding.addShipmentButton.show();
                    }
                }
            }
        });

        // Tapping the error text dismisses it.
        binding.msgErrorText.setOnClickListener(view -> view.setVisibility(View.GONE));

        //for scan (typeImpl 3: counter return scanner)
        binding.scanBarcodeButton.setOnClickListener(view -> {
            // The scanner receives its settings in a nested "args" bundle, not as flat intent
            // extras.
            Intent intent = new Intent(this, QRScannerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("typeImpl", 3);
            intent.putExtra("args", bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });

        //for add shipment
        binding.addShipmentButton.setOnClickListener(view ->
                ModalHelper.getBuilderAlertDialog(this)
                        .setTitle("Devolución de envíos")
                        .setMessage("Cuando necesites devolver envíos que no encuentras en la lista anterior, utiliza esta opción para realizar la devolución.")
                        .setPositiveButton(R.string.text_continuar, (dialogInterface, i) -> {
                            // Opened only after the user confirms the dialog; when that screen
                            // closes, onResume hands control back to the presenter.
                            startActivity(new Intent(this, AddShipmentDevolucionCounterActivity.class));
                            overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
                        })
                        .setNegativeButton(R.string.text_cancelar, null)
                        .show()
        );

        binding.saveButton.setOnClickListener(view -> {
            // A stale error is cleared before the presenter starts a new save attempt.
            binding.msgErrorText.setVisibility(View.GONE);
            presenter.onSaveDevolucionButtonClick();
        });

    }

    //region Receivers
    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra goes to the presenter as is, so it is null when the broadcast carries no
            // "value".
            presenter.onScannerResult(intent.getStringExtra("value"));
        }
    };

    private final BroadcastReceiver updateListShipmentsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Carries no data; the presenter reloads the list by itself.
            presenter.onUpdateListShipmentsReceiver();
        }
    };

}
