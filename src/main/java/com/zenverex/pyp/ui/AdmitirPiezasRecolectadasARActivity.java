/*
 * Drives the screen that admits the pieces of a collection or courier, built from the mode,
 * resource id and form total that the previous screen passes in an "args" bundle. The presenter is
 * created once in onCreate, where init is called, and then pushes data back: the piece list
 * through setPiezas, the totals, the progress bar and the messages. Row taps from the adapter and
 * confirmations from the dialogs send a position back to the presenter, which later calls
 * notifyPiezasItemChanged or notifyPiezasItemRemoved with positions in the current list. Barcodes
 * arrive by typing plus Enter or by local broadcast, and both go to presenter.processBarra.
 */
package com.zenverex.pyp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityAdmitirPiezasRecolectadasARBinding;
import com.zenverex.pyp.presenter.AdmitirPiezasRecolectadasARPresenter;
import com.zenverex.pyp.ui.adapter.AdmitirPiezasRecolectadasARAdapter;
import com.zenverex.pyp.ui.dialogs.ConfirmPiezasAdmitidasDialog;
import com.zenverex.pyp.ui.dialogs.DetalleRecoleccionGuiaBottomSheet;
import com.zenverex.pyp.ui.model.AdmitirPiezaRecolectadaARItem;
import com.zenverex.pyp.ui.model.DetailsItem;
import com.zenverex.pyp.view.AdmitirPiezasRecolectadasARView;
import com.zenverex.pyp.view.BaseModalsView;

import java.util.ArrayList;
import java.util.List;

public class AdmitirPiezasRecolectadasARActivity extends BaseActivity implements AdmitirPiezasRecolectadasARView, AdmitirPiezasRecolectadasARAdapter.OnPiezaRecolectadaListener {

    private AdmitirPiezasRecolectadasARPresenter presenter;

    // Views
    private ActivityAdmitirPiezasRecolectadasARBinding binding;

    /**
     * Forwards a broadcast barcode in its "value" extra to the same processBarra call that the
     * Enter key uses.
     */
    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            hideKeyboard();
            String result = intent.getStringExtra("value");
            presenter.processBarra(result);
        }
    };

    /* EVENTOS DE CICLO DE VIDA */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAdmitirPiezasRecolectadasARBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        if (presenter == null) {
            // Requires the launching intent to carry an "args" bundle; a missing one throws a
            // NullPointerException here. getInt returns 0 for absent int keys.
            Bundle bundle = getIntent().getExtras().getBundle("args");
            int modoAdmision = bundle.getInt("modoAdmision");
            String idRecurso = bundle.getString("idRecurso");
            int totalRecolectadosFormulario = bundle.getInt("totalRecolectadosFormulario");
            presenter = new AdmitirPiezasRecolectadasARPresenter(this, modoAdmision, idRecurso, totalRecolectadosFormulario);
            // init runs after setupViews, so the recycler view and refresh layout are already set
            // up for anything the presenter pushes.
            presenter.init();
        }

        LocalBroadcastManager.getInstance(getViewContext()).registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // Unregisters the receiver that onCreate registered, ending broadcast delivery to this
        // activity.
        LocalBroadcastManager.getInstance(getViewContext()).unregisterReceiver(resultScannReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    /* FIN EVENTOS DE CICLO DE VIDA */

    /* METODOS DE LA VISTA */

    @Override
    public void showProgressDialog(int idResourceString) {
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
    public void clearBarra() {
        binding.barraEditText.setText("");
        binding.barraEditText.requestFocus();
    }

    @Override
    public void setVisibilityButtonAgregarPieza(boolean status) {
    }

    @Override
    public void setErrorBarra(String error) {
        binding.barraEditText.setError(error);
        binding.barraEditText.requestFocus();
    }

    @Override
    public void setPiezas(List<AdmitirPiezaRecolectadaARItem> piezas) {
        // Each call builds a new adapter over the given list, so notify calls and click positions
        // refer to the list passed here most recently. This activity receives the row callbacks.
        AdmitirPiezasRecolectadasARAdapter adapter = new AdmitirPiezasRecolectadasARAdapter(piezas, this);
        binding.piezasRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setTextTotalPiezasAdmitidas(String total) {
        binding.totalPiezasAdmitidasText.setText(total);
    }

    @Override
    public void setTextTotalPiezasRecolectadas(String total) {
        binding.totalPiezasRecolectadasText.setText(total);
    }

    @Override
    public void setProgressProgressBar(int progress) {
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void setMaxProgressBar(int max) {
        binding.progressBar.setMax(max);
    }

    @Override
    public void setVisibilitySwipeRefreshLayout(boolean status) {
        // Starts or stops the refresh spinner, which keeps spinning after a swipe until this is
        // called with false.
        binding.swipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void showMsgError(String msgError) {
        // Error and success messages exclude each other: showing one hides the other.
        binding.msgErrorText.setText(msgError);
        binding.msgErrorText.setVisibility(View.VISIBLE);
        binding.msgSuccessText.setVisibility(View.GONE);
    }

    @Override
    public void showMsgSuccess(String msgSuccess) {
        binding.msgSuccessText.setText(msgSuccess);
        binding.msgSuccessText.setVisibility(View.VISIBLE);
        binding.msgErrorText.setVisibility(View.GONE);
    }

    @Override
    public void showModalConfirmarEliminacionPieza(String title, String message, int position) {
        // Only the confirm choice reaches the presenter, with the position captured here; the
        // cancel choice passes no listener.
        BaseModalsView.showAlertDialog(this,
                title,
                message,
                R.string.text_liberar,
                (dialogInterface, i) -> presenter.onConfirmarEliminacionPiezaClick(position),
                R.string.text_cancelar,
                null);
    }

    @Override
    public void showModalConfirmarPiezasAdmitidas(AdmitirPiezaRecolectadaARItem item, int position) {
        // The dialog gets the item and its position; onConfirmPiezasAdmitidasClick below forwards
        // that same pair to the presenter.
        ConfirmPiezasAdmitidasDialog dialog = ConfirmPiezasAdmitidasDialog.newInstance(item, position);
        dialog.show(getSupportFragmentManager(), "ConfirmPiezasAdmitidasDialog");
    }

    @Override
    public void showModalDetalleRecoleccionGuia(String title, String guia, ArrayList<DetailsItem> rows) {
        DetalleRecoleccionGuiaBottomSheet bottomSheet = DetalleRecoleccionGuiaBottomSheet.newInstance(title, guia, rows);
        bottomSheet.show(getSupportFragmentManager(), "DetalleRecoleccionGuiaBottomSheet");
    }

    /**
     * The adapter callbacks pass only the row position, and the presenter resolves it against its
     * own list.
     */
    @Override
    public void onPiezaClick(int position) {
        presenter.onPiezaClick(position);
    }

    @Override
    public void onEditarPiezaClick(int position) {
        presenter.onEditarPiezaClick(position);
    }

    @Override
    public void onEliminarPiezaClick(int position) {
        presenter.onEliminarPiezaClick(position);
    }

    @Override
    public void notifyPiezasItemChanged(int position) {
        // Before the first setPiezas the recycler view has no adapter, so getAdapter returns null;
        // the exception is caught and logged so an early notification is skipped.
        try {
            binding.piezasRecyclerView.getAdapter().notifyItemChanged(position);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    @Override
    public void notifyPiezasItemRemoved(int position) {
        try {
            binding.piezasRecyclerView.getAdapter().notifyItemRemoved(position);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    @Override
    public void navigateToAgregarPiezaActivity(String idRecoleccion) {
        // The next screen reads idRecoleccion from its "args" bundle.
        Intent intent = new Intent(AdmitirPiezasRecolectadasARActivity.this, AgregarPiezaAdmisionRecoleccionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("idRecoleccion", idRecoleccion);
        intent.putExtra("args", bundle);
        startActivity(intent);

        overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
    }

    /* FIN METODOS DE LA VISTA */

    public void onConfirmPiezasAdmitidasClick(AdmitirPiezaRecolectadaARItem pieza, int position) {
        // Public so that code outside this class, such as the confirmation dialog, can report a
        // confirmed piece and its position.
        presenter.onConfirmPiezasAdmitidasClick(pieza, position);
    }

    /* METODOS PRIVADOS */

    private void setupViews() {
        setupToolbar(binding.toolbar);

        // Fixed title, unlike the previous screen, which takes its title from the intent.
        setScreenTitle("Admitir Piezas Recolectadas");

        // piezas recyclerview
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical_recyclerview_1dp));
        binding.piezasRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list uses a vertical linear layout with a 1dp divider between rows.
        binding.piezasRecyclerView.setHasFixedSize(true);
        binding.piezasRecyclerView.addItemDecoration(dividerItemDecoration);

        // swipeRefreshLayout
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4);
        // The refresh request is handled by the presenter, which controls the spinner through
        // setVisibilitySwipeRefreshLayout.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.onSwipeRefresh());

        // override text watcher for bar editText
        binding.barraEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Editing the barcode clears both the error and the success message.
                binding.msgErrorText.setVisibility(View.GONE);
                binding.msgSuccessText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // override onKey listener for bar editText
        binding.barraEditText.setOnKeyListener((view, keyCode, keyEvent) -> {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {

                // hide keyboard
                hideKeyboard();

                // call to presenter to process barra
                presenter.processBarra(binding.barraEditText.getText().toString());
            }
            return false;
        });

        // scan barcode button
        binding.scanBarcodeButton.setOnClickListener((view) -> {
            // Unlike the text watcher, opening the scanner hides only the error, and any success
            // message stays on screen.
            binding.msgErrorText.setVisibility(View.GONE);

            Intent intent = new Intent(getViewContext(), QRScannerActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putInt("typeImpl", 2);
            intent.putExtra("args", bundle1);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });
    }

    /* FIN METODOS PRIVADOS */

}
