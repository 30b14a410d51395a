package com.zenverex.pyp.ui;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivitySelectDespachoBinding;
import com.zenverex.pyp.model.interactor.GestionDespachoInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.model.util.ModelUtils;
import com.zenverex.pyp.presenter.model.AgenciaEntity;
import com.zenverex.pyp.presenter.model.TipoEmpaqueEntity;
import com.zenverex.pyp.ui.adapter.DespachoAdmisionPaqueteAdapter;
import com.zenverex.pyp.ui.dialogs.BuscarDespachoAdmisionPaqueteDialog;
import com.zenverex.pyp.ui.interfaces.OnClickItemWithIconListener;
import com.zenverex.pyp.ui.model.GestionDespachoItem;
import com.zenverex.pyp.util.AnimationUtils;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.SpaceItemDecoration;
import com.zenverex.pyp.util.network.Connection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives list taps through OnClickItemWithIconListener and typed codes from the search dialog
 * through OnBuscarDespachoListener, and both paths end in onDespachoItemSelected.
 */
public class SelectDespachoActivity extends BaseActivity implements OnClickItemWithIconListener,
        BuscarDespachoAdmisionPaqueteDialog.OnBuscarDespachoListener {
    private ActivitySelectDespachoBinding binding;
    /**
     * Dispatches currently shown; it is replaced as a whole on each successful load and indexed by
     * list position when a dispatch is tapped or searched.
     */
    private List<GestionDespachoItem> items = new ArrayList<>();
    private List<AgenciaEntity> agencias = new ArrayList<>();
    /**
     * Same offset as agencias: spinner position p maps to tipoEmpaques.get(p - 1).
     */
    private List<TipoEmpaqueEntity> tipoEmpaques = new ArrayList<>();

    /**
     * Names backing the via spinner; the selection listener reads them by position to derive
     * idTipoViaSeleccionado.
     */
    private ArrayList<String> nombreVias = new ArrayList<String>();

    /**
     * True only from the end of animateIn to the end of animateOut, so Back during the opening
     * animation still leaves the screen.
     */
    private boolean isModalFilterActive = false;
    /**
     * Filter positions last applied; requestGetDespachos reads them to build its parameters, and
     * the success handler reapplies them to the spinners.
     */
    private int positionSelectedAgencia = 0;
    private int positionSelectedTipoEmpaque = 0;
    private int positionSelectedTipoVia = 0;
    private int idTipoViaSeleccionado = 0 ;
    /**
     * Set once when the activity is built; it is the date written to the label at start and on
     * filter reset, and the date picker does not change it.
     */
    private Date fecha = new Date();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectDespachoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
        setupTipoViaSpinner();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_despacho, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
            return true;
        } else if (item.getItemId() == R.id.action_filtrar) {
            animateIn(binding.filterLayout);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open filter panel absorbs Back; the activity finishes only when the panel is closed.
        if (isModalFilterActive)
            animateOut(binding.filterLayout);
        else {
            super.onBackPressed();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
        }
    }

    @Override
    public void onClickItem(View view, int position) {
        onDespachoItemSelected(position);
    }

    @Override
    public void onClickIcon(View view, int position) {

    }

    /**
     * Searches only the items loaded now, so a code left out by the active filters is reported as
     * not found.
     */
    @Override
    public void onBuscarDespacho(String codDespacho) {
        int position = getPositionListDespacho(codDespacho);
        if (position >= 0) {
            onDespachoItemSelected(position);
        } else {
            showToast(R.string.activity_admision_paquete_msg_no_se_encontro_despacho);
        }
    }



    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle(R.string.activity_select_despacho_title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(MetricsUtils.dpToPx(this, 10)));
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        // Pull-to-refresh skips the progress dialog and sends via code 0, while the stored
        // destination and packaging positions are reused.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> requestGetDespachos(false,0));
        // The dialog reports the typed code back through onBuscarDespacho.
        binding.fabBuscarDespacho.setOnClickListener(v -> BuscarDespachoAdmisionPaqueteDialog.newInstance()
                .show(getSupportFragmentManager(), "BuscarDespachoAdmisionPaqueteDialog"));
        binding.btnFecha.setOnClickListener(v -> {
            showDatePickerDialog(binding.lblFecha);
        });
        binding.btnCloseFilter.setOnClickListener(v -> animateOut(binding.filterLayout));
        // getSelectedItemPosition returns -1 when a spinner has no selection, for example with an
        // empty adapter; that case blocks the request and shows a message with a vibration.
        binding.btnAplicarFiltros.setOnClickListener(v -> {
            animateOut(binding.filterLayout);
            positionSelectedAgencia = binding.spinnerDestinos.getSelectedItemPosition();
            positionSelectedTipoEmpaque = binding.spinnerTipoEmpaque.getSelectedItemPosition();
            positionSelectedTipoVia = binding.spinnerTipoVia.getSelectedItemPosition();

            if (positionSelectedAgencia < 0){
                showSnackBar("Seleccione el destino correctamente.");
                CommonUtils.vibrateDevice(getViewContext(), 100L);
            }else if (positionSelectedTipoEmpaque < 0){
                showSnackBar("Seleccione el tipo de empaque correctamente.");
                CommonUtils.vibrateDevice(getViewContext(), 100L);
            }else if (positionSelectedTipoVia < 0){
                showSnackBar("Seleccione el tipo de via correctamente.");
                CommonUtils.vibrateDevice(getViewContext(), 100L);
            } else
                requestGetDespachos(true, idTipoViaSeleccionado);
        });
        binding.btnRestablecerFiltro.setOnClickListener(v -> {
            animateOut(binding.filterLayout);
            positionSelectedAgencia = 0;
            positionSelectedTipoEmpaque = 0;
            positionSelectedTipoVia = 0;
            // yyyy/MM/dd zero-pads the month and day.
            SimpleDateFormat formato = new SimpleDateFormat("yyyy/MM/dd");
            String fechaFormato = formato.format(fecha);
            setFecha(fechaFormato);
            requestGetDespachos(true,0);
        });
        // Consume clicks so they don't reach the views behind the filter
        binding.filterLayout.setOnClickListener(v -> {});

        // Without connectivity nothing is requested, so the list, spinners and date label stay
        // empty until a later request.
        if (!Connection.hasNetworkConnectivity(this)) {
            Connection.showMessageNotConnectedToNetwork(findViewById(android.R.id.content));
        } else {
            // The label is filled before the request because requestGetDespachos reads the date
            // from it.
            SimpleDateFormat formato = new SimpleDateFormat("yyyy/MM/dd");
            String fechaFormato = formato.format(fecha);
            setFecha(fechaFormato);
            requestGetDespachos(true, 0);
        }
    }



    /**
     * Builds the parameter array in this order: province code from Preferences, destination code,
     * packaging id, via code, the label's date text, then the user id. For destination and
     * packaging, position 0 sends "0" and any other position uses the entity at position - 1;
     * destination position 2, for example, sends agencias.get(1).getCodigo(). Every outcome
     * (success, server-reported failure, malformed JSON or network error) dismisses the progress
     * dialog and stops the refresh indicator.
     */
    private void requestGetDespachos(boolean withProgressDialog, int tipoConsultaTipoVia) {
        if (withProgressDialog)
            showProgressDialog(getString(R.string.text_cargando));
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // A false success flag carries the server text in msg_error, which is shown as
                    // a toast with the error sound.
                    if (response.getBoolean("success")) {
                        JSONObject data = response.getJSONObject("data");
                        // Order matters: loadDespachos also rebuilds the via spinner, and the
                        // destination and packaging adapters must be replaced before their
                        // positions are reapplied below.
                        loadDespachos(data.getJSONArray("despachos"));
                        loadDestinos(data.getJSONArray("destinos"));
                        loadTipoEmpaques(data.getJSONArray("tipoEmpaque"));
                        // Restores the filters the user applied, now that the spinners hold fresh
                        // adapters. A stored position that exceeds a shorter new list falls back
                        // to "TODOS"; any exception is swallowed so it cannot abort the success path.
                        if (positionSelectedAgencia > agencias.size())
                            positionSelectedAgencia = 0;
                        if (positionSelectedTipoEmpaque > tipoEmpaques.size())
                            positionSelectedTipoEmpaque = 0;
                        try {
                            binding.spinnerDestinos.setSelection(positionSelectedAgencia);
                            binding.spinnerTipoEmpaque.setSelection(positionSelectedTipoEmpaque);
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        dismissProgressDialog();
                        binding.swipeRefreshLayout.setRefreshing(false);
                    } else {
                        dismissProgressDialog();
                        binding.swipeRefreshLayout.setRefreshing(false);
                        showToast(response.getString("msg_error"));
                        CommonUtils.playAlertErrorScanBarcode(SelectDespachoActivity.this, R.raw.scan_barcode_error);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    dismissProgressDialog();
                    binding.swipeRefreshLayout.setRefreshing(false);
                    CommonUtils.playAlertErrorScanBarcode(SelectDespachoActivity.this, R.raw.scan_barcode_error);
                    showToast(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                dismissProgressDialog();
                binding.swipeRefreshLayout.setRefreshing(false);
                CommonUtils.playAlertErrorScanBarcode(SelectDespachoActivity.this, R.raw.scan_barcode_error);
                showToast(R.string.volley_error_message);
            }
        };
        GestionDespachoInteractor.getDespachoAdmisionPaquete(new String[]{
                Preferences.getInstance().getString("codigoProvincia", ""),
                positionSelectedAgencia == 0 ? "0" : agencias.get(positionSelectedAgencia - 1).getCodigo(),
                positionSelectedTipoEmpaque == 0 ? "0" : tipoEmpaques.get(positionSelectedTipoEmpaque - 1).getIdTipoEmpaque(),
                String.valueOf(tipoConsultaTipoVia),
                binding.lblFecha.getText().toString(),
                Preferences.getInstance().getString("idUsuario","")
        }, requestCallback);
    }

    /**
     * Rebuilds items from the despachos array. tipo_via and id_tipo_contenedor are parsed as
     * integers only to choose the row icons, and the via text is also kept as received.
     */
    private void loadDespachos(JSONArray data) throws JSONException {
        items = new ArrayList<>();
        if (data.length() > 0) {
            for (int i = 0; i < data.length(); i++) {

                JSONObject object = data.getJSONObject(i);
                int idTipoVia = 0;
                int idTipoEmpaque = 0;

                // If tipo_via fails to parse, id_tipo_contenedor is never tried and both icons use
                // code 0; a missing key still throws JSONException from getString.
                try {
                    idTipoVia = Integer.parseInt(object.getString("tipo_via"));
                    idTipoEmpaque = Integer.parseInt(object.getString("id_tipo_contenedor"));
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
                GestionDespachoItem despachoItem = new GestionDespachoItem(
                        object.getString("id_despacho"),
                        object.getString("despacho_id"),
                        object.getString("des_fecha_despacho"),
                        object.getString("tot_guias"),
                        object.getString("tot_piezas"),
                        object.getString("tot_peso"),
                        "0",
                        "0",
                        "0",
                        object.getString("origen"),
                        object.getString("destino"),
                        ModelUtils.getIconTipoVia(idTipoVia),
                        ModelUtils.getIconTipoEmpaque(idTipoEmpaque),
                        object.getString("name_commodity"),
                        object.getString("tipo_via"));

                items.add(despachoItem);
            }

            // The count is rendered in bold, so 12 items read as 12 despachos with the number
            // bold.
            setTextHtmlTotalDespachos("<b>" + items.size() + "</b> despachos");
        } else {
            setTextHtmlTotalDespachos("No hay despachos");
        }
        // The adapter is set even for an empty list, so rows from an earlier load disappear.
        showDespachos(items);
        // Rebuilding the via adapter here reapplies positionSelectedTipoVia after every load.
        showVias();
    }

    private void loadDestinos(JSONArray data) throws JSONException {
        agencias = new ArrayList<>();
        ArrayList<String> destinos = new ArrayList<>();
        destinos.add("TODOS");
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            agencias.add(new AgenciaEntity(object.getString("prov_codigo"),
                    object.getString("prov_nombre"),
                    object.getString("prov_sigla"),
                    object.getString("prov_main"),
                    object.getString("prov_tipo"),
                    object.has("dir_id") ? object.getString("dir_id") : ""));
            destinos.add(agencias.get(i).getNombre());
        }
        showDestinos(destinos);
    }

    private void loadTipoEmpaques(JSONArray data) throws JSONException {
        tipoEmpaques = new ArrayList<>();
        ArrayList<String> empaques = new ArrayList<>();
        empaques.add("TODOS");
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            tipoEmpaques.add(new TipoEmpaqueEntity(object.getString("id_elemento"),
                    object.getString("descripcion"),
                    object.getString("des_corto")));
            empaques.add(tipoEmpaques.get(i).getDespricion());
        }
        showTiposEmpaque(empaques);
    }

    /**
     * Creates a new adapter on each load and shows the search button again.
     */
    public void showDespachos(List<GestionDespachoItem> despachoItems){
        DespachoAdmisionPaqueteAdapter despachoAdmisionPaqueteAdapter = new DespachoAdmisionPaqueteAdapter(this, despachoItems);
        binding.recyclerView.setAdapter(despachoAdmisionPaqueteAdapter);
        binding.fabBuscarDespacho.show();
    }

    public void showDestinos(List<String> despachoItems){
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_text_black, despachoItems);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerDestinos.setAdapter(arrayAdapter);
    }

    public void showTiposEmpaque(List<String> despachoItems){
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_text_black, despachoItems);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTipoEmpaque.setAdapter(arrayAdapter);
    }

    public void showTiposVia(List<String> despachoItems){
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_text_black, despachoItems);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTipoVia.setAdapter(arrayAdapter);
        // The selection listener then recomputes idTipoViaSeleccionado from this position once the
        // spinner reports the selection.
        binding.spinnerTipoVia.setSelection(positionSelectedTipoVia);



    }

    public void setTextHtmlTotalDespachos(String html){
        binding.lblTotal.setText(HtmlCompat.fromHtml(html,0));
    }

    /**
     * Returns the chosen dispatch to the caller: -1 is Activity.RESULT_OK, sent with the
     * idDespacho and codDespacho extras. The position must lie within items.
     */
    private void onDespachoItemSelected(int position) {
        Intent intent = new Intent();
        intent.putExtra("idDespacho", items.get(position).getIdDespacho());
        intent.putExtra("codDespacho", items.get(position).getCodDespacho());
        setResult(-1, intent);
        finish();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    /**
     * Linear search that returns the first item whose code equals codDespacho exactly, or -1 when
     * none does.
     */
    private int getPositionListDespacho(String codDespacho) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCodDespacho().equals(codDespacho))
                return i;
        }
        return -1;
    }

    /**
     * Makes the panel visible, then animates scale and alpha up to 1 from whatever state
     * animateOut left it in (0.85 and transparent after a close).
     */
    private void animateIn(View viewTarget) {
        viewTarget.setVisibility(View.VISIBLE);
        ViewCompat.animate(viewTarget)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The search button is hidden while the panel covers the list.
                        binding.fabBuscarDespacho.hide();
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // The flag turns on only here, and then the backdrop fades from
                        // transparent to the dark colour with duration argument 150.
                        isModalFilterActive = true;
                        AnimationUtils.animationColorMultiple(
                                ContextCompat.getColor(SelectDespachoActivity.this, android.R.color.transparent),
                                ContextCompat.getColor(SelectDespachoActivity.this, R.color.darkPrimaryText), 150, binding.boxSpace).start();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
    }

    /**
     * Shrinks the panel to 0.85 scale and fades it out; the end listener clears the flag and
     * removes the panel from layout.
     */
    private void animateOut(View viewTarget) {
        ViewCompat.animate(viewTarget)
                .scaleX(0.85f)
                .scaleY(0.85f)
                .alpha(0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The dim backdrop is cleared at the start so it does not linger while the
                        // panel fades.
                        binding.boxSpace.setBackgroundColor(ContextCompat.getColor(SelectDespachoActivity.this, android.R.color.transparent));
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        isModalFilterActive = false;
                        // GONE at the end lets the views behind the panel receive touches again.
                        view.setVisibility(View.GONE);
                        binding.fabBuscarDespacho.show();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
    }

    private void showVias(){
        nombreVias = new ArrayList<String>();
        nombreVias.add("TODOS");
        nombreVias.add("TERRESTRE");
        nombreVias.add("AEREO");
        nombreVias.add("PRIME");
        showTiposVia(nombreVias);
    }

    public void setFecha(String date){
        binding.lblFecha.setText(date);
    }




    private void setupTipoViaSpinner(){
        binding.spinnerTipoVia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (nombreVias.get(position)){
                    case "TERRESTRE":
                        idTipoViaSeleccionado = 1;
                        break;
                    case "AEREO":
                        idTipoViaSeleccionado = 2;
                        break;
                    case "PRIME":
                        idTipoViaSeleccionado = 3;
                        break;
                    case "TODOS":
                        idTipoViaSeleccionado = 0;
                        break;
                    default:
                        idTipoViaSeleccionado = 0;
                        break;
                }
                positionSelectedTipoVia = idTipoViaSeleccionado;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Opens at today's date, not the one in the label. The callback's month is zero-based, hence
     * the + 1, and month and day are joined without zero padding, so selectedMonth 2 with
     * selectedDay 5 ends in /3/5.
     */
    private void showDatePickerDialog(TextView lblFecha) {


        // Obtener la fecha actual

        final Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);

        int month = calendar.get(Calendar.MONTH);

        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Crear el DatePickerDialog

        DatePickerDialog datePickerDialog = new DatePickerDialog(

                getViewContext(), R.style.date_picker_theme,

                (view, selectedYear, selectedMonth, selectedDay) -> {

                    // Actualizar el TextView con la fecha seleccionada

                    setFecha(selectedYear + "/" + (selectedMonth + 1) + "/" + selectedDay);

                },

                year, month, day);

        // Personalizar colores usando los recursos de la aplicación

        datePickerDialog.setOnShowListener(dialog -> {

            // The buttons can be fetched only once the dialog is shown, so their colours are set
            // in the show listener.
            Button btnCancel = datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

            Button btnAccept = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);

            btnCancel.setTextColor(getResources().getColor(R.color.red)); // Rojo para cancelar

            btnAccept.setTextColor(getResources().getColor(R.color.black)); // Negro para aceptar

        });

        datePickerDialog.show();

    }
}
