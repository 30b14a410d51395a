/*
 * Hosts a barcode-scanning screen with five filter spinners, counters and a collapsible details
 * panel, and acts as the passive view for LotizarGuiaPreRutaPresenter. The presenter pushes
 * spinner options, label texts, the barcode field text and the error and progress states in
 * through the LotizarGuiaPreRutaView setters. The listeners wired in setupViews send each spinner
 * selection, scan-button tap and Enter key on the barcode field back to the presenter. The
 * activity keeps no selection or count state of its own. Its shared state is the view binding and
 * the presenter, which is created in onCreate and notified in onDestroy.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityLotizarGuiaPreRutaBinding;
import com.zenverex.pyp.presenter.LotizarGuiaPreRutaPresenter;
import com.zenverex.pyp.view.LotizarGuiaPreRutaView;

import java.util.List;

public class LotizarGuiaPreRutaActivity extends BActivity implements LotizarGuiaPreRutaView {

    /**
     * Created in onCreate after setupViews. The listeners installed there read this field only
     * when they fire, so assigning it afterwards still reaches them.
     */
    private LotizarGuiaPreRutaPresenter presenter;
    /**
     * Generated binding inflated in onCreate. Every setter and listener below reaches its widgets
     * through it, so none of them may run before onCreate assigns it.
     */
    private ActivityLotizarGuiaPreRutaBinding binding;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLotizarGuiaPreRutaBinding.inflate( getLayoutInflater() );
        // Making the binding root the content view lets baseFindViewById, which searches the
        // activity's window, find the same widgets the binding holds.
        setContentView(binding.getRoot());

        setupViews();
        // The null check creates one presenter per activity instance. A recreated activity is a
        // new instance whose field starts null, so it builds its own presenter.
        if(presenter == null) {
            presenter = new LotizarGuiaPreRutaPresenter(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar Up finishes the screen like Back. Both paths pass the same animation pair to
        // overridePendingTransition, so the two ways of leaving look alike.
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
        // Called after the close is requested, so these animations replace the default ones for
        // this exit.
        super.overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom );
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // Notifies the presenter only after the superclass has done its own teardown.
        presenter.onDestroyActivity();
    }

    /**
     * Each set…Items method replaces one spinner's adapter with the given list. The position later
     * reported to the presenter is an index into the list last passed here; for example, position
     * 2 after setting [A, B, C] means C.
     */
    @Override
    public void setAreaDistribucionItems ( List<String> items ) {
        setSpinnerItems(binding.spinnerAreaDistribucion, items);
    }

    @Override
    public void setGrupoItems ( List<String> items ) {
        setSpinnerItems(binding.spinnerGrupoDistribucion, items);
    }

    @Override
    public void setTipoDistribucionItems (List<String> items ) {
        setSpinnerItems(binding.spinnerTipoDistribucion, items);
    }

    @Override
    public void setCiudadItems ( List<String> items ) {
        setSpinnerItems(binding.spinnerCiudades, items);
    }

    @Override
    public void setZonaItems ( List<String> items ) {
        setSpinnerItems(binding.spinnerZonas, items);
    }

    @Override
    public void setTextBarra (String text ) {
        // Setting the text fires the TextWatcher from setupViews, which hides the error container.
        // An error shown before this call disappears, so showMsgError has to come after any
        // setTextBarra in the same update.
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
        // Only sets the message text. The container stays hidden until showMsgError, and any edit
        // of the barcode field hides it again.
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
        // Collapses the details panel the same way the toggle button does. The icon changes with
        // it, so the down chevron always means collapsed and the up chevron means expanded.
        binding.datosLotizadoContentLayout.setVisibility(View.GONE);
        binding.btnShowDatosRecoleccionContent.setImageResource( R.drawable.ic_chevron_down_blue );
    }

    @Override
    public View baseFindViewById (int viewId ) {
        // Lets code holding only the view interface look up widgets of this screen by resource id.
        return findViewById(viewId);
    }

    /**
     * Runs once from onCreate. It sets the toolbar and title, then registers one listener per
     * interactive widget. The panel toggle and the text watcher only change visibility here; the
     * other listeners forward to the presenter.
     */
    private void setupViews ( )  {
        setupToolbar( binding.toolbar );
        setScreenTitle("Lotizar guías");

        binding.btnShowDatosRecoleccionContent.setOnClickListener(v -> {
            // The panel's current visibility is the only toggle state, so repeated taps alternate
            // between expanded and collapsed.
            if ( binding.datosLotizadoContentLayout.getVisibility() == View.VISIBLE ) {
                binding.datosLotizadoContentLayout.setVisibility(View.GONE);
                binding.btnShowDatosRecoleccionContent.setImageResource( R.drawable.ic_chevron_down_blue );
            }
            else {
                binding.datosLotizadoContentLayout.setVisibility(View.VISIBLE);
                binding.btnShowDatosRecoleccionContent.setImageResource(R.drawable.ic_chevron_up_blue );
            }
        });

        binding.spinnerAreaDistribucion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onAreaDistribucionItemSelected(position);
            }
            // Only onItemSelected is forwarded. onNothingSelected is empty, so losing a selection
            // sends nothing to the presenter.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        binding.spinnerGrupoDistribucion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onGrupoItemSelected(position);
            }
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

        binding.spinnerCiudades.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onCiudadItemSelected(position);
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
                // Any edit hides the error banner, including text set by the presenter, so an old
                // message does not sit next to new input.
                binding.msgErrorContainerLayout.setVisibility(View.GONE);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.txtBarra.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of Enter triggers processing, so one press produces one call rather
            // than one for the down event and one for the up event. The text is trimmed first; for
            // example, "  ABC123 " is sent as "ABC123".
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
                presenter.processBarra(binding.txtBarra.getText().toString().trim());
            }
            // Returning false leaves the key event unconsumed, so the field still does its normal
            // Enter handling after the presenter has been called.
            return false;
        });
    }

    /**
     * Builds a new ArrayAdapter over the list, using a custom layout for the closed spinner and
     * the platform dropdown layout for the open list. The strings appear in list order.
     */
    private void setSpinnerItems ( Spinner spinner, List<String> items ) {
        try {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_text_black, items );
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
        catch ( NullPointerException e ) {
            // A NullPointerException while building or attaching the adapter is only printed. The
            // spinner keeps whatever adapter it had before, and the caller sees no error.
            e.printStackTrace();
        }
    }

    @Override
    public Context getContextView ( )  {
        // Returns the activity itself, so the presenter can use it wherever a Context is needed.
        return this;
    }
}
