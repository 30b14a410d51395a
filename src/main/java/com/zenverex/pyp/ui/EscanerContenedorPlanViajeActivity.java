/*
 * Screen for reading container codes for a trip plan. Each code goes to
 * EscanerContenedorPlanViajePresenter, built from the launch intent's "args" bundle. The presenter
 * sends back the container code, origin, destination and scanned total, the top progress overlay
 * and error messages. Codes are typed and sent with Enter, or read through the scan button that
 * opens QRScannerActivity. Typing hides the error box, and onDestroy tells the presenter the
 * screen is going away.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityEscanerContenedorPlanViajeBinding;
import com.zenverex.pyp.presenter.EscanerContenedorPlanViajePresenter;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.EscanerContenedorPlanViajeView;

public class EscanerContenedorPlanViajeActivity extends BActivity implements EscanerContenedorPlanViajeView {

    private ActivityEscanerContenedorPlanViajeBinding binding;
    private EscanerContenedorPlanViajePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEscanerContenedorPlanViajeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs before the presenter is built; the key listener only reads the presenter field when
        // Enter is pressed later.
        setupViews();

        //init Preferences when the activity is restored
        if (savedInstanceState != null)
            Preferences.getInstance().init(this, "UserProfile");


        if (presenter == null) {
            // The intent must carry extras, as getExtras() is dereferenced straight away; the
            // presenter receives the nested "args" bundle, which may be null if absent.
            presenter = new EscanerContenedorPlanViajePresenter(this,
                    getIntent().getExtras().getBundle("args"));
        }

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
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the presenter can release whatever it holds for this
        // screen.
        presenter.onDestroyActivity();
    }


    @Override
    public void setVisibilityPgTop(int visibility) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE as passed by the
        // presenter.
        binding.containerPgTop.setVisibility(visibility);
    }


    @Override
    public void setDatosContenedor(String strCodigo, String strOrigen, String strDestino, String strTotalEscaneados) {
        binding.lblCodigo.setText(strCodigo);
        binding.lblOrigen.setText(strOrigen);
        binding.lblDestino.setText(strDestino);
        binding.lblTotalEscaneados.setText(strTotalEscaneados);
    }


    @Override
    public void showMsgError(String msg) {
        binding.lblMsgError.setText(msg);
        binding.boxMsgError.setVisibility(View.VISIBLE);
    }


    @Override
    public View baseFindViewById(int id) {
        // Gives the view interface lookup of any view in this activity's layout by id.
        return findViewById(id);
    }


    @Override
    public Context getContextView() {
        return this;
    }


    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle("Escanear Contenedores");


        binding.txtContenedor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit hides the current error so it does not stay next to a new code.
                binding.boxMsgError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        binding.txtContenedor.setOnKeyListener((view, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                // The raw field text goes to the presenter untrimmed, and only on key-up, so one
                // press of Enter sends it once.
                presenter.readContenedor(binding.txtContenedor.getText().toString());
            }

            // Returning false lets the field still handle the key.
            return false;
        });

        binding.btnScanBarCode.setOnClickListener(view -> {
            // A previous error is hidden before the scanner opens.
            binding.boxMsgError.setVisibility(View.GONE);
            Intent intent = new Intent(this, QRScannerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("typeImpl", 2);
            intent.putExtra("args", bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });


        // The empty listener makes the overlay clickable, so it takes taps meant for the views
        // underneath while it is visible.
        binding.containerPgTop.setOnClickListener(view -> {
        });

    }
}
