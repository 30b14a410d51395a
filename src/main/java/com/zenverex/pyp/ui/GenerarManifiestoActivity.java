/*
 * An activity that acts as the view for GenerarManifiestoPresenter when building a manifest of
 * scanned guides. The presenter fills four pickers (couriers, unidades, zonas, areas) through the
 * show methods, and each user selection is passed back by position. A barcode enters either as
 * text submitted with Enter or through QRScannerActivity. Each barcode travels with the manifest
 * type chosen in the radio group. Guide details come back through setDatosGuia. The options menu
 * is saved so the presenter can configure it, and the presenter is told when the activity is
 * destroyed.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityGenerarManifiestoBinding;
import com.zenverex.pyp.presenter.GenerarManifiestoPresenter;
import com.zenverex.pyp.presenter.model.ManifiestoEntity;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.GenerarManifiestoView;

import java.util.List;

public class GenerarManifiestoActivity extends BActivity implements GenerarManifiestoView {

    private ActivityGenerarManifiestoBinding binding;
    private Menu menu;

    private GenerarManifiestoPresenter presenter;
    /**
     * Starts true so the first selection callback from the area picker skips the dependent zone
     * and courier loads.
     */
    private boolean isFirstSelection = true;
    /**
     * The manifest type sent with each barcode. It stays 0 until a radio button is checked, then
     * becomes 2 for rbVirtual or 4 for rbGestor; any other checked id keeps the previous value.
     */
    private int idManifiesto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGenerarManifiestoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        setupViews();


        //Si el sistema destruyo la activity y devuelve el bundle
        if (savedInstanceState != null) {
            // This runs before the presenter is built below, so the Preferences singleton is set
            // up again with the "UserProfile" name when the activity is recreated from saved
            // state.
            Preferences.getInstance().init(this, "UserProfile");
        }

        if (presenter == null) {
            presenter = new GenerarManifiestoPresenter(this);
        }

        // The listener only records the choice; the value goes out later, with processBarra or
        // with the scan button.
        binding.rgManifiesto.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbVirtual) {
                idManifiesto = 2;
            } else if (checkedId == R.id.rbGestor) {
                idManifiesto = 4;
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_generar_manifiesto, menu);
        // The menu is stored before configMenu so the presenter can reach it through getMenu;
        // getMenu returns null until this method has run.
        this.menu = menu;

        presenter.configMenu();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
            return true;
        } else if (item.getItemId() == R.id.action_leer_codigo_barra) {
            // This scanner launch passes no "args" bundle and does not copy idManifiesto into
            // ManifiestoEntity, unlike the scan button in setupViews.
            startActivity(new Intent(this, QRScannerActivity.class));
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
            return true;
        } else if (item.getItemId() == R.id.action_historial_guias_manifestadas) {
            presenter.onActionHistorialGuiasManifestadas();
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
        presenter.onDestroyActivity();
    }

    @Override
    public void showCouriers(List<String> couriers) {
        // Each show method builds a fresh adapter over the list it is given, so the positions
        // later passed to onSelectCourier and its siblings are indexes into that same list.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_text_black, couriers);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCouriers.setAdapter(dataAdapter);
    }

    @Override
    public void showUnidades(List<String> unidades) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_text_black, unidades);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerUnidades.setAdapter(dataAdapter);
    }

    @Override
    public void showZonas(List<String> zonas) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_text_black, zonas);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerZonas.setAdapter(dataAdapter);
    }

    @Override
    public void showAreas(List<String> areas) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_text_black, areas);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerArea.setAdapter(dataAdapter);
    }

    @Override
    public void setDatosGuia(String nroGuia, String manifiesto, String codigo, String nombre, String direccion, String localidad, String guias) {
        binding.lblNroGuia.setText(nroGuia);
        binding.lblManifiesto.setText(manifiesto);
        binding.lblCodigo.setText(codigo);
        binding.lblNombre.setText(nombre);
        binding.lblDireccion.setText(direccion);
        binding.lblLocalidad.setText(localidad);
        // The guias argument goes into the total-scanned counter, not a guide field.
        binding.lblTotalEscaneados.setText(guias);
    }

    @Override
    public void disableSpinnersDatosGenerales() {
        // This locks all four general-data pickers; nothing in this class enables them again.
        binding.spinnerCouriers.setEnabled(false);
        binding.spinnerUnidades.setEnabled(false);
        binding.spinnerZonas.setEnabled(false);
        binding.spinnerArea.setEnabled(false);
    }

    @Override
    public void setVisibilityBoxDatosGenerales(int visibility) {
        binding.boxDatosGenerales.setVisibility(visibility);
    }

    @Override
    public void showMsgError(String msgError) {
        binding.lblMsgError.setText(msgError);
        binding.boxMsgError.setVisibility(View.VISIBLE);
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public View baseFindViewById(int id) {
        return findViewById(id);
    }


    @Override
    public Context getContextView() {
        return this;
    }


    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle(R.string.activity_generar_man_title);

        // Title and positive-button label for the picker dialog; the same pattern repeats for the
        // other three pickers, and each listener forwards the selected position to its matching
        // presenter method.
        binding.spinnerCouriers.setTitle("Seleccione Courier");
        binding.spinnerCouriers.setPositiveButton("Aceptar");
        binding.spinnerCouriers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                binding.boxMsgError.setVisibility(View.GONE); //Para ocultar un error que se genera
                presenter.onSelectCourier(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        binding.spinnerUnidades.setTitle("Seleccione Placa");
        binding.spinnerUnidades.setPositiveButton("Aceptar");
        binding.spinnerUnidades.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                binding.boxMsgError.setVisibility(View.GONE); //Para ocultar un error que se genera
                presenter.onSelectUnidad(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        binding.spinnerZonas.setTitle("Seleccione Zona");
        binding.spinnerZonas.setPositiveButton("Aceptar");
        binding.spinnerZonas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                binding.boxMsgError.setVisibility(View.GONE); //Para ocultar un error que se genera
                presenter.onSelectZona(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        binding.spinnerArea.setTitle("Seleccione Area");
        binding.spinnerArea.setPositiveButton("Aceptar");
        binding.spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                binding.boxMsgError.setVisibility(View.GONE); //Para ocultar un error que se genera
                presenter.onSelectArea(position);
                // Android reports a selection when a spinner is first laid out with its adapter,
                // and this flag absorbs that first call. Example: on layout the callback arrives
                // with position 0 and only onSelectArea(0) runs. When the user later picks
                // position 3, onSelectArea(3), loadZonaArea(3) and loadCourierArea(3) all run.
                // onSelectArea runs on every callback either way.
                if (isFirstSelection) {
                    isFirstSelection = false;
                } else {
                    presenter.loadZonaArea(position);
                    presenter.loadCourierArea(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        // Only onTextChanged acts, so any edit to the barcode field hides the error box; the other
        // two callbacks are empty.
        binding.txtBarra.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.boxMsgError.setVisibility(View.GONE); //para ocultar el mensaje de error
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        //Leer el Txt al soltar Enter
        binding.txtBarra.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of Enter triggers, so one press submits once rather than on both
            // down and up. The whole field text goes with the current idManifiesto, which is 0 if
            // no type has been chosen.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                presenter.processBarra(binding.txtBarra.getText().toString(), idManifiesto);
            }
            // Returning false leaves the event unconsumed, so the text field still applies its
            // normal Enter handling.
            return false;
        });

        //Iniciar el lector de barra con la camara del movil
        binding.btnScanBarCode.setOnClickListener((v) -> {
            binding.boxMsgError.setVisibility(View.GONE);

            // The scanner runs as a separate activity, so the chosen manifest type is placed in
            // the ManifiestoEntity singleton before launch, where code handling the scan can read
            // it.
            ManifiestoEntity.getInstance().setIdManifiesto(idManifiesto);

            Intent intent = new Intent(GenerarManifiestoActivity.this, QRScannerActivity.class);
            Bundle bundle = new Bundle();
            // typeImpl is nested inside an "args" bundle, the same layout
            // FormularioRecoleccionActivity reads its extras from.
            bundle.putInt("typeImpl", 2);
            intent.putExtra("args", bundle);
            startActivity(intent);

            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide); //esto para abrir una activity como popup
        });

    }

}
