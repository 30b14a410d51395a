/*
 * Hosts a form of six titled spinners, a service-type radio group, a barcode field and a
 * collapsible details box, and keeps the logic in IngresoSalidaAlmacenPresenter. The activity
 * forwards each selection, radio change, Enter key in the barcode field and confirm call to the
 * presenter. The presenter then fills or empties the spinners, toggles boxes and writes the label
 * texts through the view methods. Almost every user input first hides the error box, so a message
 * from showMsgError lasts only until the next interaction. The presenter is created after
 * setupViews, and this works because the listeners read the field only when they fire.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityIngresoSalidaAlmacenBinding;
import com.zenverex.pyp.presenter.IngresoSalidaAlmacenPresenter;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.IngresoSalidaAlmacenView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IngresoSalidaAlmacenActivity extends BActivity implements IngresoSalidaAlmacenView {

    private ActivityIngresoSalidaAlmacenBinding binding;
    private IngresoSalidaAlmacenPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIngresoSalidaAlmacenBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        this.setupViews();

        // Preferences is re-initialised under the "UserProfile" name only when the activity is
        // recreated from saved state. A fresh launch skips this step.
        if (savedInstanceState != null) {

            Preferences.getInstance().init(
                    this,
                    "UserProfile"
            );

        }

        if (presenter == null) {

            presenter = new IngresoSalidaAlmacenPresenter(this);

        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()){


            case android.R.id.home:

                this.finish();

                overridePendingTransition(
                        R.anim.not_slide,
                        R.anim.slide_exit_out_bottom
                );

                return true;

            default:

                return super.onOptionsItemSelected(item);

        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        overridePendingTransition(
                R.anim.not_slide,
                R.anim.slide_exit_out_bottom
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is non-null here because onCreate always assigns it before the activity
        // can be destroyed.
        presenter.onDestroyActivity();

    }

    @Override
    public void showAlmacenesItems(List<String> items) {

        // Each show method builds a new adapter from the presenter's list. Replacing a spinner's
        // adapter resets its selection, which can fire onItemSelected again and so call the
        // presenter back with position 0.
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(
                this,
                R.layout.spinner_item_text_black,
                items
        );

        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );

        binding.spinnerAlmacenes.setAdapter(spinnerArrayAdapter);

    }

    @Override
    public void showRacksItems(List<String> items) {

        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(
                this,
                R.layout.spinner_item_text_black,
                items
        );

        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );

        binding.spinnerRacks.setAdapter(spinnerArrayAdapter);

    }

    @Override
    public void showFilasItems(List<String> items) {

        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(
                this,
                R.layout.spinner_item_text_black,
                items
        );

        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );

        binding.spinnerFilas.setAdapter(spinnerArrayAdapter);

    }

    @Override
    public void showColumnasItems(List<String> items) {

        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(
                this,
                R.layout.spinner_item_text_black,
                items
        );

        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );

        binding.spinnerColumnas.setAdapter(spinnerArrayAdapter);

    }

    @Override
    public void showTipoOperacionesItems(List<String> items) {

        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(
                this,
                R.layout.spinner_item_text_black,
                items
        );

        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );

        binding.spinnerTipoOperaciones.setAdapter(spinnerArrayAdapter);

    }

    @Override
    public void showMotivosItems(List<String> items) {

        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(
                this,
                R.layout.spinner_item_text_black,
                items
        );

        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );

        binding.spinnerMotivos.setAdapter(spinnerArrayAdapter);

    }

    @Override
    public void clearRacksItems() {

        // A null adapter leaves the spinner with no entries, unlike the setDefaultValues methods,
        // which leave one entry in place.
        binding.spinnerRacks.setAdapter(null);

    }

    @Override
    public void clearFilasItems() {

        binding.spinnerFilas.setAdapter(null);

    }

    @Override
    public void clearColumnasItems() {

        binding.spinnerColumnas.setAdapter(null);

    }

    @Override
    public void clearMotivosItems() {

        binding.spinnerMotivos.setAdapter(null);

    }

    @Override
    public void setDefaultValuesSpinnerRacks(String str) {

        // The single string is copied into an ArrayList because Arrays.asList returns a fixed-size
        // list, and any later add or remove on the adapter would fail on it.
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(
                this,
                R.layout.spinner_item_text_black,
                new ArrayList<>(Arrays.asList(str))
        );

        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );

        binding.spinnerRacks.setAdapter(spinnerArrayAdapter);

    }

    @Override
    public void setDefaultValuesSpinnerMotivos(String str) {

        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(
                this,
                R.layout.spinner_item_text_black,
                new ArrayList<>(Arrays.asList(str))
        );

        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );

        binding.spinnerMotivos.setAdapter(spinnerArrayAdapter);

    }

    @Override
    public void setVisibilityBoxDatosBoveda(int value) {

        // The chevron is chosen from value, down if the box will be hidden and up if it will be
        // visible.
        if (value != View.VISIBLE) {

            binding.btnShowDatosBoveda.setImageResource(R.drawable.ic_chevron_down_blue);

        } else {

            binding.btnShowDatosBoveda.setImageResource(R.drawable.ic_chevron_up_blue);

        }

        binding.boxDatosBoveda.setVisibility(value);

    }

    @Override
    public void setVisibilityBoxRack(int value) {

        binding.boxRack.setVisibility(value);

    }

    @Override
    public void setVisibilityBoxFilaColumna(int value) {

        binding.boxFilaColumna.setVisibility(value);

    }

    @Override
    public void setVisibilityPgTop(int value) {

        binding.containerPgTop.setVisibility(value);

    }

    @Override
    public void setDatosGuia(String shipper, String servicio, String fechaAO, String titular, String nroPieza, String check, String fechaCHK, String ultimoCHK, String totalEscaneados) {

        // The nine strings go into their labels as given, with no formatting, so the argument
        // order must match the parameter order.
        binding.lblShipper.setText(shipper);
        binding.lblServicio.setText(servicio);
        binding.lblFechaAO.setText(fechaAO);
        binding.lblTitular.setText(titular);
        binding.lblNroPieza.setText(nroPieza);
        binding.lblCheck.setText(check);
        binding.lblFechaCHK.setText(fechaCHK);
        binding.lblUltimoCHK.setText(ultimoCHK);
        binding.lblTotalEscaneados.setText(totalEscaneados);

    }

    @Override
    public void showMsgError(String msg) {

        binding.lblMsgError.setText(msg);
        // The box stays visible until some input listener below hides it again.
        binding.boxMsgError.setVisibility(View.VISIBLE);

    }

    /**
     * Lets the presenter look up views of this layout through the view interface.
     */
    @Override
    public View baseFindViewById(int id) {
        return this.findViewById(id);
    }

    @Override
    public Context getContextView() {
        return this;
    }

    /**
     * This is a public entry point that forwards the guide number and comment to the presenter
     * unchanged.
     */
    public void onClickConfirmarPiezas(String nroGuia, String comentario) {

        presenter.onClickConfirmarPiezas(nroGuia, comentario);

    }

    private void setupViews() {

        this.setupToolbar(binding.toolbar);

        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        // Its "module_name" string becomes the screen title.
        this.setScreenTitle(this.getIntent().getExtras().getString("module_name"));

        binding.spinnerAlmacenes.setTitle("Seleccione Almacen");

        binding.spinnerAlmacenes.setPositiveButton("Aceptar");

        binding.spinnerAlmacenes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                binding.boxMsgError.setVisibility(View.GONE);

                // The raw spinner index is passed on, and the presenter maps it back to its own
                // list.
                presenter.onSelectAlmacen(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        binding.spinnerRacks.setTitle("Seleccione Rack");

        binding.spinnerRacks.setPositiveButton("Aceptar");

        binding.spinnerRacks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                binding.boxMsgError.setVisibility(View.GONE);

                presenter.onSelectRack(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        binding.spinnerFilas.setTitle("Seleccione Fila");

        binding.spinnerFilas.setPositiveButton("Aceptar");

        binding.spinnerFilas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                binding.boxMsgError.setVisibility(View.GONE);

                presenter.onSelectFila(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        binding.spinnerColumnas.setTitle("Seleccione Columna");

        binding.spinnerColumnas.setPositiveButton("Aceptar");

        binding.spinnerColumnas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                binding.boxMsgError.setVisibility(View.GONE);

                presenter.onSelectColumna(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerTipoOperaciones.setTitle("Seleccione Tipo Operación");

        binding.spinnerTipoOperaciones.setPositiveButton("Aceptar");

        binding.spinnerTipoOperaciones.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                binding.boxMsgError.setVisibility(View.GONE);

                // Only the third operation type, at position 2, shows the comment box. Every other
                // position hides it.
                binding.boxComentario.setVisibility((position== 2 ? View.VISIBLE : View.GONE));

                presenter.onSelectTipoOperacion(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerMotivos.setTitle("Seleccione Motivo");

        binding.spinnerMotivos.setPositiveButton("Aceptar");

        binding.spinnerMotivos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                binding.boxMsgError.setVisibility(View.GONE);

                presenter.onSelectMotivo(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.rgTipoServicio.setOnCheckedChangeListener((radioGroup, checkedId) -> {

            binding.boxMsgError.setVisibility(View.GONE);

            // Any change of service type resets the warehouse spinner to its first item and clears
            // the comment, so values from the previous mode are not carried over.
            binding.spinnerAlmacenes.setSelection(0);

            binding.txtComentario.setText("");

            // Every RadioButton in the group must have a numeric tag, because the tag is parsed
            // with Integer.parseInt to choose the mode.
            int tag = Integer.parseInt(
                    ((RadioButton) radioGroup.findViewById(checkedId))
                            .getTag()
                            .toString()
            );

            // Tag 1 shows the full location section (warehouse, rack, row and column). Any other
            // tag shows only the warehouse and the comment box.
            if (tag == 1) {

                binding.boxComentario.setVisibility(View.GONE);

                binding.boxAlmacen.setVisibility(View.VISIBLE);

                binding.boxRack.setVisibility(View.VISIBLE);

                binding.boxFilaColumna.setVisibility(View.VISIBLE);

            } else {

                binding.boxComentario.setVisibility(View.VISIBLE);

                binding.boxAlmacen.setVisibility(View.VISIBLE);

                binding.boxRack.setVisibility(View.GONE);

                binding.boxFilaColumna.setVisibility(View.GONE);

            }

            // The same presenter method receives the radio tag here and the spinner position in
            // the operation-type listener.
            this.presenter.onSelectTipoOperacion(tag);

        });

        binding.txtBarra.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                binding.boxMsgError.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.txtBarra.setOnKeyListener((view, keyCode, keyEvent) -> {

            // Enter sends both ACTION_DOWN and ACTION_UP, so checking only ACTION_UP reads the
            // barcode once per press. Returning false lets the field still handle the key itself.
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {

                this.presenter.readBarra(binding.txtBarra.getText().toString());

            }

            return false;

        });

        binding.btnShowDatosBoveda.setOnClickListener(view -> {

            // INVISIBLE counts as hidden here, so a click from that state makes the box VISIBLE.
            if (binding.boxDatosBoveda.getVisibility() == View.VISIBLE) {

                binding.boxDatosBoveda.setVisibility(View.GONE);

                binding.btnShowDatosBoveda.setImageResource(R.drawable.ic_chevron_down_blue);

            } else {

                binding.boxDatosBoveda.setVisibility(View.VISIBLE);

                binding.btnShowDatosBoveda.setImageResource(R.drawable.ic_chevron_up_blue);

            }

        });

        binding.btnScanBarCode.setOnClickListener(view -> {

            binding.boxMsgError.setVisibility(View.GONE);

            Intent intent = new Intent(this, QRScannerActivity.class);

            Bundle bundle = new Bundle();

            // The scanner gets its options as a Bundle nested under "args". It is started with
            // startActivity, so no result comes back to this listener.
            bundle.putInt("typeImpl", 2);

            intent.putExtra("args", bundle);

            startActivity(intent);

            overridePendingTransition(
                    R.anim.slide_enter_from_bottom,
                    R.anim.not_slide
            );

        });

        // The empty listener makes the progress overlay consume taps, so views beneath it cannot
        // be clicked while it is shown.
        binding.containerPgTop.setOnClickListener(view -> {
            //do nothing
        });

    }
}
