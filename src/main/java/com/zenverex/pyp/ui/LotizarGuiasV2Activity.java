/*
 * Shows a barcode-scanning screen with four filter spinners, counters, a collapsible details panel
 * and an extra toolbar menu action, and serves as the passive view for LotizarGuiaV2Presenter. The
 * presenter fills spinners and labels and toggles the error and progress areas through the
 * LotizarGuiaV2View setters. The listeners from setupViews and the menu handler report user input
 * back to the presenter: spinner choices, the scan button, Enter on the barcode field and the menu
 * action. The binding and the presenter are the only state, and the presenter is created after the
 * views are wired.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityLotizarGuiaV2Binding;
import com.zenverex.pyp.presenter.LotizarGuiaV2Presenter;
import com.zenverex.pyp.view.LotizarGuiaV2View;

import java.util.List;

public class LotizarGuiasV2Activity extends BaseActivity implements LotizarGuiaV2View {

    /**
     * Assigned in onCreate once setupViews has run. Listeners and menu callbacks look the field up
     * at the moment they fire, so the late assignment still reaches them.
     */
    private LotizarGuiaV2Presenter presenter;
    /**
     * Inflated in onCreate. Every method below reads widgets through it, so none of them is usable
     * before that point.
     */
    private ActivityLotizarGuiaV2Binding binding;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLotizarGuiaV2Binding.inflate( getLayoutInflater() );
        // The root becomes the window's content, which is what lets baseFindViewById find the
        // binding's widgets by id.
        setContentView(binding.getRoot());

        setupViews();
        // Only a fresh instance, with the field still null, creates a presenter. Recreation after
        // a configuration change yields a new activity and a new presenter.
        if(presenter == null) {
            presenter = new LotizarGuiaV2Presenter(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds this screen's menu on top of whatever the superclass contributes through
        // super.onCreateOptionsMenu.
        getMenuInflater().inflate(R.menu.menu_lotizar_guias_v2, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The extra menu action is passed straight to the presenter and consumed here, so it never
        // reaches the superclass handler.
        if (item.getItemId() == R.id.action_guias_para_admitir) {
            presenter.onActionGuiasParaAdmitir();
            return true;
        }
        // Up closes the screen with the same animation pair that onBackPressed uses.
        if (item.getItemId() == android.R.id.home) {
            finish();
            super.overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom );
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the close is requested, so these animations replace the default exit
        // transition.
        super.overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom );
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // The presenter is told about destruction only after the superclass has finished its own
        // teardown.
        presenter.onDestroyActivity();
    }

    /**
     * The set…Items methods each give one spinner a new adapter. The position the presenter later
     * receives indexes the list passed most recently; for example, after [X, Y], position 1 is Y.
     */
    @Override
    public void setPlanetaItems ( List<String> items ) {
        setSpinnerItems(binding.spinnerPlaneta, items);
    }

    @Override
    public void setTipoDistribucionItems (List<String> items ) {
        setSpinnerItems(binding.spinnerTipoDistribucion, items);
    }

    @Override
    public void setDistritoItems ( List<String> items ) {
        setSpinnerItems(binding.spinnerDistrito, items);
    }

    @Override
    public void setZonaItems ( List<String> items ) {
        setSpinnerItems(binding.spinnerZonas, items);
    }

    @Override
    public void setTextBarra (String text ) {
        // This also triggers the text watcher, which hides the error container. To leave an error
        // visible, call showMsgError after any setTextBarra in the same update.
        binding.txtBarra. setText(text);
    }

    @Override
    public void setTextSecuencia (String text ) {
        binding.lblSecuencia.setText(text);
    }

    @Override
    public void setTextTotalParadas (String text ) {
        binding.lblTotalParadas.setText(text);
    }

    @Override
    public void setTextTotalEscaneados (String text ) {
        binding.lblTotalEscaneados.setText(text);
    }

    @Override
    public void setTextGuia (String text ) {
        binding.lblGuia.setText(text);
    }

    @Override
    public void setTextTotalPiezas (String text ) {
        binding.lblTotalPiezas.setText(text);
    }

    @Override
    public void setTextTotalPiezasLotizadas (String text ) {
        binding.lblTotalPiezasLotizadas.setText(text);
    }

    @Override
    public void setMsgError (String text ) {
        // Fills in the message only. showMsgError makes it visible, and typing in the barcode
        // field hides it again.
        binding.lblMsgError.setText(text);
    }

    @Override
    public void showMsgError ( )  {
        binding.msgErrorContainerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMsgError ( )  {
        binding.msgErrorContainerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgressLayout ( ) {
        binding.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressLayout ( ) {
        binding.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideDatosLotizadoContainer ( ) {
        // Collapses the details panel and sets the down chevron, matching the toggle in
        // setupViews: down means collapsed, up means expanded.
        binding.datosLotizadoContentLayout.setVisibility(View.GONE);
        binding.btnShowDatosRecoleccionContent.setImageResource( R.drawable.ic_chevron_down_blue );
    }

    @Override
    public View baseFindViewById (int viewId ) {
        // Gives holders of the view interface a way to reach this screen's widgets by resource id.
        return findViewById(viewId);
    }

    /**
     * Called once from onCreate. Besides the toolbar and title, it attaches every widget listener.
     * The panel toggle and the text watcher act locally; the rest hand events to the presenter.
     */
    private void setupViews ( )  {
        setupToolbar( binding.toolbar );
        setScreenTitle("Lotizar guías");

        binding.btnShowDatosRecoleccionContent.setOnClickListener(v -> {
            // No separate flag is kept: the panel's visibility decides the next state, so taps
            // alternate between expanded and collapsed.
            if ( binding.datosLotizadoContentLayout.getVisibility() == View.VISIBLE ) {
                binding.datosLotizadoContentLayout.setVisibility(View.GONE);
                binding.btnShowDatosRecoleccionContent.setImageResource( R.drawable.ic_chevron_down_blue );
            }
            else {
                binding.datosLotizadoContentLayout.setVisibility(View.VISIBLE);
                binding.btnShowDatosRecoleccionContent.setImageResource(R.drawable.ic_chevron_up_blue );
            }
        });

        binding.spinnerPlaneta.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onPlanetaItemSelected(position);
            }
            // onNothingSelected is left empty, so only real selections reach the presenter.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        binding.spinnerTipoDistribucion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onTipoDistribucionItemSelected(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        binding.spinnerDistrito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onDistritoItemSelected(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        binding.spinnerZonas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onZonaItemSelected(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        binding.btnScanBarCode.setOnClickListener(v -> presenter.onBtnScanBarCodeClick());

        binding.txtBarra.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including setTextBarra, so any new text clears a shown
                // error.
                binding.msgErrorContainerLayout.setVisibility(View.GONE);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.txtBarra.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to the key-up of Enter gives one presenter call per press. Surrounding
            // spaces are trimmed first, so " 987 " arrives as "987".
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
                presenter.processBarra(binding.txtBarra.getText().toString().trim());
            }
            // The listener never consumes the key, so the field's own Enter handling still runs
            // afterwards.
            return false;
        });
    }

    /**
     * Wraps the list in a new ArrayAdapter with a custom layout for the closed spinner and the
     * platform layout for the dropdown. The items show in list order.
     */
    private void setSpinnerItems ( Spinner spinner, List<String> items ) {
        try {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_text_black, items );
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
        catch ( NullPointerException e ) {
            // A NullPointerException here is printed and dropped. The spinner keeps its previous
            // adapter, and no error reaches the caller.
            e.printStackTrace();
        }
    }

    @Override
    public Context getContextView ( )  {
        // Hands the presenter this activity as its Context.
        return this;
    }
}
