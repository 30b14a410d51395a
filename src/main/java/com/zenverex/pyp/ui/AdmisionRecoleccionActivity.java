/*
 * Runs collection by scan. Clicks, the packaging spinner, Enter in the barcode field and the menu
 * items are forwarded to a presenter built with this activity as its view. The presenter receives
 * the whole binding through getBinding, so it can change any view itself. The activity keeps a
 * single piece of its own state, the flag that shows the collected-pieces menu item, and forwards
 * onDestroy to the presenter.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityAdmisionRecoleccionBinding;
import com.zenverex.pyp.presenter.AdmisionRecoleccionPresenter;
import com.zenverex.pyp.view.AdmisionRecoleccionView;

import java.util.List;

/**
 * Pantalla de recolección por escaneo: valida la placa, elige la recolección y el tipo de
 * empaque, y admite las barras escritas o escaneadas, en línea o sin conexión.
 */
public class AdmisionRecoleccionActivity extends BActivity implements AdmisionRecoleccionView {

    /**
     * Exposed through getBinding, so the presenter may read and change any view in the layout.
     */
    private ActivityAdmisionRecoleccionBinding binding;
    private AdmisionRecoleccionPresenter presenter;

    // El menu de piezas recolectadas solo se muestra con una recoleccion seleccionada
    private boolean visibilityMenuPiezasRecolectadas = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdmisionRecoleccionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // Created after setupViews; the listeners only read the presenter when the user acts,
        // which happens after onCreate returns.
        if (presenter == null) {
            presenter = new AdmisionRecoleccionPresenter(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_admision_recoleccion, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is invalidated, so this is where the flag set by
        // setVisibilityMenuPiezasRecolectadas takes effect.
        menu.findItem(R.id.action_piezas_recolectadas).setVisible(visibilityMenuPiezasRecolectadas);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
            return true;
        } else if (item.getItemId() == R.id.action_piezas_recolectadas) {
            presenter.onMenuPiezasRecolectadas();
            return true;
        } else if (item.getItemId() == R.id.action_confirmar_recolecciones_sin_conexion) {
            presenter.onMenuConfirmarRecoleccionesSinConexion();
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
        // Called after super.onDestroy, so the presenter is notified last; it is never null here
        // because onCreate created it.
        presenter.onDestroy();
    }

    @Override
    public void showTipoEmpaque(@NonNull List<String> tiposEmpaque) {
        // The spinner positions follow the order of tiposEmpaque, and onTipoEmpaqueSelected
        // receives that same index.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(this, R.layout.spinner_item_text_black, tiposEmpaque);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTipoEmpaque.setAdapter(adapter);
    }

    @Override
    public void setVisibilityMenuPiezasRecolectadas(boolean visibility) {
        visibilityMenuPiezasRecolectadas = visibility;
        // Forces onPrepareOptionsMenu to run again so that the new flag is applied.
        invalidateOptionsMenu();
    }

    @Override
    public ActivityAdmisionRecoleccionBinding getBinding() {
        return binding;
    }

    @Override
    public View baseFindViewById(int id) {
        // Lets the presenter look up views by id through the activity.
        return findViewById(id);
    }

    @Override
    public Context getContextView() {
        return this;
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        // El nombre del modulo llega en "module_name" desde el menu principal.
        setScreenTitle(getIntent().getExtras().getString("module_name"));

        // The plate is trimmed before validation, so leading or trailing spaces do not change the
        // result.
        binding.btnValidarPlaca.setOnClickListener(v ->
                presenter.onValidarPlacaClick(binding.txtPlaca.getText().toString().trim()));

        binding.seleccionarRecoleccionLayout.setOnClickListener(v -> presenter.onSeleccionarRecoleccionClick());

        binding.spinnerTipoEmpaque.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A Spinner also reports its initial selection, so the presenter gets position 0
                // once an adapter is set, without any tap.
                presenter.onTipoEmpaqueSelected(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Muestra u oculta los datos de la recoleccion (placa, recoleccion y tipo de empaque)
        binding.btnShowDatosRecoleccionContent.setOnClickListener(v -> {
            // Toggles the section. When it is visible it becomes GONE and the chevron points down;
            // otherwise it opens and the chevron points up.
            boolean visible = binding.datosRecoleccionContentLayout.getVisibility() == View.VISIBLE;
            binding.datosRecoleccionContentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
            binding.btnShowDatosRecoleccionContent.setImageResource(
                    visible ? R.drawable.ic_chevron_down_blue : R.drawable.ic_chevron_up_blue);
        });

        binding.btnScanBarCode.setOnClickListener(v -> presenter.onBtnScanBarCodeClick());

        binding.txtBarra.setOnKeyListener((v, keyCode, event) -> {
            // Solo ACTION_UP, para procesar la barra una vez por cada Enter.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                // Unlike the plate, the barcode text is passed untrimmed; returning false leaves
                // the key event unconsumed.
                presenter.processBarra(binding.txtBarra.getText().toString());
            }
            return false;
        });

        // Hasta validar una placa no se puede escribir ni escanear una barra. setOnClickListener
        // deja el boton clickable, por eso se desactiva despues.
        binding.txtBarra.setEnabled(false);
        binding.btnScanBarCode.setClickable(false);
    }
}
