/*
 * Drives a dialog that assigns the pre-route given in its arguments (idPreRuta, idZona) to a
 * courier, together with a unit and a driver. On creation it loads couriers and units from the
 * server. Picking a courier then asks the server for that courier's routes. If a route exists, the
 * route, unit and driver spinners are filled from it and locked. Otherwise the user picks a unit,
 * and the driver choices are rebuilt from that unit's type. Pressing assign checks the selections
 * and uploads a positional parameter array. The shared state is the model lists, the
 * hasRutaCourier flag and the selected spinner positions, where a prompt row at position 0 shifts
 * each model index by one.
 */
package com.zenverex.pyp.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ModalAsignarPreRutaBinding;
import com.zenverex.pyp.model.interactor.AsignacionRutaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each spinner is backed by a display list of strings. For couriers and units, a parallel model
 * list is kept offset by one so that position 0 can hold a prompt text.
 */
public class AsignarPreRutaDialog extends BaseDialogFragment {

    public static final String TAG = "AsignarPreRutaDialog";

    private ModalAsignarPreRutaBinding binding;

    /**
     * Filled only by a successful initial load; couriers.get(i) is the entry shown at courier
     * spinner position i + 1. It also backs the driver spinner, because drivers are chosen from
     * the courier list.
     */
    private ArrayList<Courier> couriers;
    /**
     * Holds at most one entry, the first route the server returns for the selected courier; it is
     * read only while hasRutaCourier is true.
     */
    private ArrayList<RutaCourier> rutas;
    /**
     * Filled together with couriers by the initial load; unidades.get(i) matches unit spinner
     * position i + 1 whenever the unit spinner shows the full unit list.
     */
    private ArrayList<Unidad> unidades;

    /**
     * Display lists wrapped by the spinner adapters. Each one is cleared and refilled in place,
     * and then a new adapter is built so the spinner shows the new content.
     */
    private ArrayList<String> nombreCouriersList = new ArrayList<>();
    private ArrayList<String> nombreRutasList = new ArrayList<>();
    private ArrayList<String> nombreUnidadesList = new ArrayList<>();
    private ArrayList<String> nombreChoferesList = new ArrayList<>();
    private ArrayList<String> nombreZonasList = new ArrayList<>();

    /**
     * -1 means nothing has been selected yet and 0 is the prompt row. Any value k > 0 maps to
     * model index k - 1 when a request or the upload is built.
     */
    private int selectedIndexCourier = -1;
    private int selectedIndexUnidad = -1;
    private int selectedIndexChofer = -1;
    /**
     * True only while the selected courier already has a route. It then switches the upload to the
     * route's own unit, driver and route ids and skips the unit check.
     */
    private boolean hasRutaCourier = false;

    /**
     * Copied from the fragment arguments in setupViews and sent unchanged in the upload
     * parameters.
     */
    private String idPreRuta = "";
    private String idZona = "";

    /**
     * Puts both ids into the arguments bundle instead of fields, because the framework restores
     * fragment arguments when it recreates the dialog. setupViews reads them back.
     */
    public static AsignarPreRutaDialog newInstance(String idPreRuta, String idZona) {
        AsignarPreRutaDialog asignarPreRutaDialog = new AsignarPreRutaDialog();
        Bundle bundle = new Bundle();
        bundle.putString("idPreRuta", idPreRuta);
        bundle.putString("idZona", idZona);
        asignarPreRutaDialog.setArguments(bundle);

        return asignarPreRutaDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window feature has to be requested before the content view is attached, which is why
        // it happens here rather than after inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        binding = ModalAsignarPreRutaBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sizing the window in onResume makes the dialog wrap its content once the window exists.
        // If the dialog or its window is null, the NullPointerException is only logged.
        try {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the arguments, wires the two buttons and the four spinner listeners, and starts the
     * initial load last. The listeners are in place before any adapter is filled from server data.
     */
    private void setupViews() {
        idPreRuta = getArguments().getString("idPreRuta");
        idZona = getArguments().getString("idZona");

        binding.btnCancelar.setOnClickListener(v -> dismiss());

        binding.btnAsignar.setOnClickListener(v -> onClickAsignarPreRuta());

        /**
         * Courier
         */
        binding.spinnerCouriers.setTitle("Seleccione courier");
        binding.spinnerCouriers.setPositiveButton("Aceptar");
        // Every courier selection, the prompt included, is recorded. getRutasByCourierRequest
        // ignores positions below 1, so choosing the prompt leaves the other spinners unchanged.
        binding.spinnerCouriers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                selectedIndexCourier = position;

                binding.lblMsgError.setVisibility(View.GONE);

                getRutasByCourierRequest();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /**
         * Ruta
         */
        binding.spinnerRutas.setTitle("Seleccione ruta");
        binding.spinnerRutas.setPositiveButton("Aceptar");
        // A route selection is not stored, because the upload only ever uses rutas.get(0) or an
        // empty id.
        binding.spinnerRutas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                binding.lblMsgError.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /**
         * Unidad
         */
        binding.spinnerUnidades.setTitle("Seleccione unidad");
        binding.spinnerUnidades.setPositiveButton("Aceptar");
        // Rebuilds the driver list from the chosen unit's type. Position 0 is the prompt, so
        // unidades.get(position - 1) is the unit. When a route is locked in, the unit spinner
        // holds a single entry at position 0, so the > 0 guard keeps that route's driver text from
        // being overwritten.
        binding.spinnerUnidades.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                selectedIndexUnidad = position;

                binding.lblMsgError.setVisibility(View.GONE);

                if (selectedIndexUnidad > 0) {
                    boolean hasSneManager;

                    // For every type branch that lists courier names, the first row is a
                    // type-specific text and courier i follows at position i + 1. For example, for
                    // tipo "1" with couriers A and B the list is the same-courier text, then A,
                    // then B, and choosing B gives selectedIndexChofer 2, which maps to
                    // couriers.get(1) in the upload.
                    nombreChoferesList.clear();

                    // A non-empty sne_manager value is what separates the two tipo "2" cases: it
                    // picks the "includes driver" text instead of the "SELECCIONE" prompt.
                    hasSneManager = !(unidades.get(selectedIndexUnidad - 1).getSneManager().isEmpty());

                    if (unidades.get(selectedIndexUnidad - 1).getTipo().equals("1")) {
                        nombreChoferesList.add("CHOFER ES EL MISMO COURIER");
                        for (int i = 0; i < couriers.size(); i++) {
                            nombreChoferesList.add(couriers.get(i).getNombre());
                        }
                    } else if (unidades.get(selectedIndexUnidad - 1).getTipo().equals("2") && !hasSneManager) {
                        nombreChoferesList.add("SELECCIONE");
                        for (int i = 0; i < couriers.size(); i++) {
                            nombreChoferesList.add(couriers.get(i).getNombre());
                        }
                    } else if (unidades.get(selectedIndexUnidad - 1).getTipo().equals("2") && hasSneManager) {
                        nombreChoferesList.add("INCLUYE CHOFER EN LA UNIDAD");
                        for (int i = 0; i < couriers.size(); i++) {
                            nombreChoferesList.add(couriers.get(i).getNombre());
                        }
                    } else if (unidades.get(selectedIndexUnidad - 1).getTipo().equals("3") || unidades.get(selectedIndexUnidad - 1).getTipo().equals("4") || unidades.get(selectedIndexUnidad - 1).getTipo().equals("5")) {
                        nombreChoferesList.add("SIN DATOS");
                    } else if (unidades.get(selectedIndexUnidad - 1).getTipo().equals("6") || unidades.get(selectedIndexUnidad - 1).getTipo().equals("7")) {
                        nombreChoferesList.add("SIN CHOFER");
                        for (int i = 0; i < couriers.size(); i++) {
                            nombreChoferesList.add(couriers.get(i).getNombre());
                        }
                    }

                    // Called once for every unit position above 0, after whichever branch ran. The
                    // new adapter replaces the previous driver choices.
                    showValuesSpinnerChoferes();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /**
         * Chofer
         */
        binding.spinnerChoferes.setTitle("Seleccione chofer");
        binding.spinnerChoferes.setPositiveButton("Aceptar");
        // Only the position is stored. uploadAsignarPreRutaRequest turns a value k > 0 into
        // couriers.get(k - 1).getPerId() and sends an empty id for 0.
        binding.spinnerChoferes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                selectedIndexChofer = position;

                binding.lblMsgError.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Starts the load that fills couriers and unidades. Until it succeeds, the courier spinner
        // has only one row, so no courier can be selected.
        selectDataAsignarPreRutaRequest();
    }

    /**
     * A courier is always required. When the courier already has a route, the route supplies the
     * unit and the driver, so only the no-route case also needs a unit position above 0. The
     * driver is never checked here: position 0 simply uploads an empty driver id.
     */
    private void onClickAsignarPreRuta() {
        if (selectedIndexCourier > 0) {
            if (hasRutaCourier) {
                uploadAsignarPreRutaRequest();
            } else if (selectedIndexUnidad > 0) {
                uploadAsignarPreRutaRequest();
            } else {
                CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                ModalHelper.showToast(getActivity(), getString(R.string.act_asig_ruta_msg_seleccione_unidad_correctamente), Toast.LENGTH_LONG);

                showToast(R.string.act_asig_ruta_msg_seleccione_unidad_correctamente);
            }
        } else {
            CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

            showToast(R.string.act_asig_ruta_msg_seleccione_courier_correctamente);
        }
    }

    /**
     * Shows a single text row in the courier spinner, used for the "CARGANDO..." state and as the
     * "SELECCIONE" fallback after a failed load. With one row, the only possible position is 0,
     * and that never triggers a route request.
     */
    private void setDefaultValuesSpinnerCouriers(String text) {
        nombreCouriersList.clear();
        nombreCouriersList.add(text);

        ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_text_black, nombreCouriersList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCouriers.setAdapter(spinnerAdapter);
    }

    /**
     * Wraps the current nombreRutasList in a new adapter. Callers mutate the list first and then
     * call this so the spinner shows the change.
     */
    private void showValuesSpinnerRutas() {
        ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_text_black, nombreRutasList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerRutas.setAdapter(spinnerAdapter);
    }

    /**
     * Same pattern for the unit spinner. Both the route-locked single entry and the full placa
     * list go through here.
     */
    private void showValuesSpinnerUnidades() {
        ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_text_black, nombreUnidadesList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerUnidades.setAdapter(spinnerAdapter);
    }

    /**
     * Same pattern for the driver spinner. It is called by the unit listener and by both route
     * outcomes.
     */
    private void showValuesSpinnerChoferes() {
        ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_text_black, nombreChoferesList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerChoferes.setAdapter(spinnerAdapter);
    }

    private void setDefaultValuesSpinnerZonas(String text) {
        nombreZonasList.clear();
        nombreZonasList.add(text);

        ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_text_black, nombreZonasList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerRutas.setAdapter(spinnerAdapter);
    }

    /**
     * Does nothing when validateConnectivity fails. Otherwise it shows a loading row, then
     * requests couriers and units for the stored province code and user id.
     */
    private void selectDataAsignarPreRutaRequest() {
        if (CommonUtils.validateConnectivity(getActivity())) {
            setDefaultValuesSpinnerCouriers("CARGANDO...");

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // The expected success shape is data.couriers and data.unidades. On
                        // failure, the server's msg_error text is shown.
                        if (response.getBoolean("success")) {
                            JSONArray jsonArrayCourier = response.getJSONObject("data").getJSONArray("couriers");
                            JSONArray jsonArrayUnidades = response.getJSONObject("data").getJSONArray("unidades");

                            // The display list and the model list are built side by side with a
                            // prompt first. For example, couriers A and B give ["SELECCIONE", "A",
                            // "B"], and position 2 maps to couriers.get(1).
                            couriers = new ArrayList<>();
                            nombreCouriersList.clear();
                            nombreCouriersList.add("SELECCIONE");
                            for (int i = 0; i < jsonArrayCourier.length(); i++) {
                                nombreCouriersList.add(jsonArrayCourier.getJSONObject(i).getString("nombre"));

                                couriers.add(new Courier(jsonArrayCourier.getJSONObject(i).getString("nombre"),
                                        jsonArrayCourier.getJSONObject(i).getString("per_id"),
                                        jsonArrayCourier.getJSONObject(i).getString("per_codigo"),
                                        jsonArrayCourier.getJSONObject(i).getString("prov_codigo")));
                            }

                            // The unit names are stored here but not shown yet. The unit spinner
                            // gets a full list only when the selected courier turns out to have no
                            // route, and that path rebuilds the list from unidades.
                            unidades = new ArrayList<>();
                            nombreUnidadesList.clear();
                            nombreUnidadesList.add("SELECCIONE");
                            for (int i = 0; i < jsonArrayUnidades.length(); i++) {
                                nombreUnidadesList.add(jsonArrayUnidades.getJSONObject(i).getString("und_placa"));

                                unidades.add(new Unidad(jsonArrayUnidades.getJSONObject(i).getString("und_id"),
                                        jsonArrayUnidades.getJSONObject(i).getString("tipo_und"),
                                        jsonArrayUnidades.getJSONObject(i).getString("und_placa"),
                                        jsonArrayUnidades.getJSONObject(i).getString("sne_manager")));
                            }

                            // The callback can arrive after the dialog has lost its activity, and
                            // an ArrayAdapter needs a context, so the adapter is only built while
                            // one exists.
                            if (getActivity() != null) {
                                ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_text_black, nombreCouriersList);
                                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spinnerCouriers.setAdapter(spinnerAdapter);
                            }
                        } else {
                            setDefaultValuesSpinnerCouriers("SELECCIONE");

                            CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                            showToast(response.getString("msg_error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        setDefaultValuesSpinnerCouriers("SELECCIONE");

                        CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                        showToast(R.string.json_object_exception);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();

                    setDefaultValuesSpinnerCouriers("SELECCIONE");

                    CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                    showToast(R.string.volley_error_message);
                }
            };

            // The two parameters are the province code and the user id, both taken from
            // Preferences with an empty string when unset.
            String[] params = new String[]{Preferences.getInstance().getString("codigoProvincia", ""), Preferences.getInstance().getString("idUsuario", "")};
            AsignacionRutaInteractor.getDataAsignarPreRuta(params, requestCallback);
        }
    }

    /**
     * Only real courier positions trigger the request. hasRutaCourier is cleared before anything
     * else, so a true value left over from the previous courier cannot steer an upload while the
     * new answer is pending.
     */
    private void getRutasByCourierRequest() {
        if (selectedIndexCourier >= 1) {
            hasRutaCourier = false;

            if (CommonUtils.validateConnectivity(getActivity())) {
                nombreRutasList.clear();
                nombreRutasList.add("CARGANDO...");
                showValuesSpinnerRutas();

                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.getBoolean("success")) {
                                // Only the first element of data is used. Any further routes for
                                // the courier are ignored.
                                JSONArray jsonArrayRutas = response.getJSONArray("data");

                                if (jsonArrayRutas.length() > 0) {
                                    // Route mode. From here on, the upload takes the route, unit
                                    // and driver ids from rutas.get(0) instead of the spinners.
                                    hasRutaCourier = true;

                                    rutas = new ArrayList<>();
                                    rutas.add(new RutaCourier(jsonArrayRutas.getJSONObject(0).getString("id_ruta"),
                                            jsonArrayRutas.getJSONObject(0).getString("zon_id"),
                                            jsonArrayRutas.getJSONObject(0).getString("und_id"),
                                            jsonArrayRutas.getJSONObject(0).getString("id_chofer"),
                                            jsonArrayRutas.getJSONObject(0).getString("tipo_ruta"),
                                            jsonArrayRutas.getJSONObject(0).getString("tip_manifiesto"),
                                            jsonArrayRutas.getJSONObject(0).getString("tipo_und"),
                                            jsonArrayRutas.getJSONObject(0).getString("nombre_ruta"),
                                            jsonArrayRutas.getJSONObject(0).getString("rou_estado"),
                                            jsonArrayRutas.getJSONObject(0).getString("nom_chofer"),
                                            jsonArrayRutas.getJSONObject(0).getString("nom_unidad"),
                                            jsonArrayRutas.getJSONObject(0).getString("sne_manager")));

                                    nombreRutasList.clear();
                                    nombreRutasList.add(jsonArrayRutas.getJSONObject(0).getString("nombre_ruta"));
                                    showValuesSpinnerRutas();

                                    // The unit spinner gets the route's unit name as its only row,
                                    // at position 0. This keeps selectedIndexUnidad at 0, so the
                                    // unit listener does not rebuild the driver list.
                                    nombreUnidadesList.clear();
                                    nombreUnidadesList.add(jsonArrayRutas.getJSONObject(0).getString("nom_unidad"));
                                    showValuesSpinnerUnidades();

                                    nombreChoferesList.clear();
                                    // The route's driver name is shown when the server sends one.
                                    // Otherwise a text is derived from the route's unit type,
                                    // using the same type mapping as the unit listener but with no
                                    // courier names, and with "NO DEFINIDO" for tipo "2" without a
                                    // manager.
                                    if (!jsonArrayRutas.getJSONObject(0).getString("nom_chofer").isEmpty()) {
                                        nombreChoferesList.add(jsonArrayRutas.getJSONObject(0).getString("nom_chofer"));
                                    } else {
                                        boolean hasSneManager;

                                        hasSneManager = !(rutas.get(0).getSneManager().isEmpty());

                                        if (rutas.get(0).getTipoUnidad().equals("1")) {
                                            nombreChoferesList.add("CHOFER ES EL MISMO COURIER");
                                        } else if (rutas.get(0).getTipoUnidad().equals("2") && !hasSneManager) {
                                            nombreChoferesList.add("NO DEFINIDO");
                                        } else if (rutas.get(0).getTipoUnidad().equals("2") && hasSneManager) {
                                            nombreChoferesList.add("INCLUYE CHOFER EN LA UNIDAD");
                                        } else if (rutas.get(0).getTipoUnidad().equals("3") || rutas.get(0).getTipoUnidad().equals("4") || rutas.get(0).getTipoUnidad().equals("5")) {
                                            nombreChoferesList.add("SIN DATOS");
                                        } else if (rutas.get(0).getTipoUnidad().equals("6") || rutas.get(0).getTipoUnidad().equals("7")) {
                                            nombreChoferesList.add("SIN CHOFER");
                                        }
                                    }
                                    showValuesSpinnerChoferes();

                                    // Locking the spinners keeps the displayed values matched to
                                    // the ids taken from rutas.get(0). The no-route branch turns
                                    // them back on.
                                    binding.spinnerRutas.setEnabled(false);
                                    binding.spinnerUnidades.setEnabled(false);
                                    binding.spinnerChoferes.setEnabled(false);
                                } else {
                                    hasRutaCourier = false;

                                    nombreRutasList.clear();
                                    nombreRutasList.add("NUEVA RUTA");
                                    showValuesSpinnerRutas();

                                    nombreUnidadesList.clear();
                                    nombreUnidadesList.add("SELECCIONE");
                                    for (int i = 0; i < unidades.size(); i++) {
                                        nombreUnidadesList.add(unidades.get(i).getPlaca());
                                    }
                                    showValuesSpinnerUnidades();

                                    // Driver choices stay empty until a unit is picked, because
                                    // the unit listener is what fills them.
                                    nombreChoferesList.clear();
                                    showValuesSpinnerChoferes();

                                    binding.spinnerRutas.setEnabled(true);
                                    binding.spinnerUnidades.setEnabled(true);
                                    binding.spinnerChoferes.setEnabled(true);
                                }
                            } else {
                                // A failed answer leaves hasRutaCourier false, so pressing assign
                                // then requires a unit to be picked.
                                nombreRutasList.clear();
                                nombreRutasList.add("SELECCIONE");
                                showValuesSpinnerRutas();

                                CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                                showToast(response.getString("msg_error"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            nombreRutasList.clear();
                            nombreRutasList.add("SELECCIONE");
                            showValuesSpinnerRutas();

                            CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                            showToast(R.string.json_object_exception);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        nombreRutasList.clear();
                        nombreRutasList.add("SELECCIONE");
                        showValuesSpinnerRutas();

                        CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                        showToast(R.string.volley_error_message);
                    }
                };

                // The selected courier's perId is sent with the user id. selectedIndexCourier is
                // at least 1 here, so the index is never negative.
                String[] params = new String[]{couriers.get(selectedIndexCourier - 1).getPerId(), Preferences.getInstance().getString("idUsuario", "")};
                AsignacionRutaInteractor.getRutasByCourierAsignarPreRuta(params, requestCallback);
            }
        }
    }

    /**
     * Shows a progress dialog. Every callback path dismisses it before reacting to the result.
     */
    private void uploadAsignarPreRutaRequest() {
        if (CommonUtils.validateConnectivity(getActivity())) {
            showProgressDialog(R.string.text_cargando);

            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        dismissProgressDialog();

                        // On success, this dialog closes and a confirmation alert is shown on the
                        // activity.
                        if (response.getBoolean("success")) {
                            dismiss();

                            ModalHelper.getBuilderAlertDialog(getActivity())
                                    .setTitle("Asignar pre ruta")
                                    .setMessage("Se asignó exitosamente la pre ruta.")
                                    .setPositiveButton(R.string.text_aceptar, null)
                                    .show();
                        } else {
                            CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                            // A code_error of "-1" shows msg_error alone. Any other code is
                            // appended, for example msg "X" with code "5" gives "Error: X (5)".
                            // The label stays visible until any spinner selection hides it again.
                            if (response.getString("code_error").equals("-1")) {
                                binding.lblMsgError.setText(response.getString("msg_error"));
                            } else {
                                binding.lblMsgError.setText("Error: " + response.getString("msg_error") + " (" + response.getString("code_error") + ")");
                            }

                            binding.lblMsgError.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissProgressDialog();

                        CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                        showToast(R.string.json_object_exception);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();

                    dismissProgressDialog();

                    CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                    showToast(R.string.volley_error_message);
                }
            };

            // In route mode all three ids come from rutas.get(0) and the route id is sent. Without
            // a route, the route id is empty and the unit comes from the spinner;
            // onClickAsignarPreRuta has already ensured that selectedIndexUnidad is above 0.
            String idRuta = hasRutaCourier ? rutas.get(0).getIdRuta() : "";
            String idUnidad = hasRutaCourier ? rutas.get(0).getIdUnidad() : unidades.get(selectedIndexUnidad - 1).getIdUnidad();
            // Uses the current date in dd/MM/yyyy form with the default locale.
            String fecha = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            // Without a route, a driver position k > 0 becomes couriers.get(k - 1).getPerId(). For
            // example, position 3 gives couriers.get(2). Position 0, the type text row, sends an
            // empty id.
            String idChofer = hasRutaCourier ? rutas.get(0).getIdChofer() : selectedIndexChofer > 0 ? couriers.get(selectedIndexChofer - 1).getPerId() : "";

            // The interactor receives a plain array, so the position of each value is the
            // contract. Reordering these entries changes what the server gets for each field.
            String[] params = new String[]{
                    idPreRuta,
                    "9",
                    couriers.get(selectedIndexCourier - 1).getPerId(),
                    idChofer,
                    idRuta,
                    idUnidad,
                    idZona,
                    fecha,
                    "2",
                    Preferences.getInstance().getString("idUsuario", "")
            };
            AsignacionRutaInteractor.uploadAsignarPreRuta(params, requestCallback);
        }
    }

    /**
     * One entry of data.couriers. perId is the value sent both as the assigned courier and,
     * through the driver spinner, as the driver id.
     */
    private class Courier {
        private String nombre;
        private String perId;
        private String perCodigo;
        private String provCodigo;

        public Courier(String nombre, String perId, String perCodigo, String provCodigo) {
            this.nombre = nombre;
            this.perId = perId;
            this.perCodigo = perCodigo;
            this.provCodigo = provCodigo;
        }

        public String getNombre() {
            return nombre;
        }

        public void setNombre(String nombre) {
            this.nombre = nombre;
        }

        public String getPerId() {
            return perId;
        }

        public void setPerId(String perId) {
            this.perId = perId;
        }

        public String getPerCodigo() {
            return perCodigo;
        }

        public void setPerCodigo(String perCodigo) {
            this.perCodigo = perCodigo;
        }

        public String getProvCodigo() {
            return provCodigo;
        }

        public void setProvCodigo(String provCodigo) {
            this.provCodigo = provCodigo;
        }
    }

    /**
     * The first route returned for the selected courier. The constructor call site maps each JSON
     * key in order, and tipoUnidad with sneManager decides the driver text when the route has no
     * driver name.
     */
    private class RutaCourier {
        private String idRuta;
        private String idZona;
        private String idUnidad;
        private String idChofer;
        private String tipoRuta;
        private String tipoManifiesto;
        private String tipoUnidad;
        private String nombreRuta;
        private String estadoRuta;
        private String nombreChofer;
        private String nombreUnidad;
        private String sneManager;

        /**
         * The last argument carries the route's sne_manager value. An empty string there, together
         * with tipo "2", produces the "NO DEFINIDO" driver text.
         */
        public RutaCourier(String idRuta, String idZona, String idUnidad, String idChofer, String tipoRuta, String tipoManifiesto, String tipoUnidad, String nombreRuta, String estadoRuta, String nombreChofer, String nombreUnidad, String manager) {
            this.idRuta = idRuta;
            this.idZona = idZona;
            this.idUnidad = idUnidad;
            this.idChofer = idChofer;
            this.tipoRuta = tipoRuta;
            this.tipoManifiesto = tipoManifiesto;
            this.tipoUnidad = tipoUnidad;
            this.nombreRuta = nombreRuta;
            this.estadoRuta = estadoRuta;
            this.nombreChofer = nombreChofer;
            this.nombreUnidad = nombreUnidad;
            this.sneManager = manager;
        }

        public String getIdRuta() {
            return idRuta;
        }

        public void setIdRuta(String idRuta) {
            this.idRuta = idRuta;
        }

        public String getIdZona() {
            return idZona;
        }

        public void setIdZona(String idZona) {
            this.idZona = idZona;
        }

        public String getIdUnidad() {
            return idUnidad;
        }

        public void setIdUnidad(String idUnidad) {
            this.idUnidad = idUnidad;
        }

        public String getIdChofer() {
            return idChofer;
        }

        public void setIdChofer(String idChofer) {
            this.idChofer = idChofer;
        }

        public String getTipoRuta() {
            return tipoRuta;
        }

        public void setTipoRuta(String tipoRuta) {
            this.tipoRuta = tipoRuta;
        }

        public String getTipoManifiesto() {
            return tipoManifiesto;
        }

        public void setTipoManifiesto(String tipoManifiesto) {
            this.tipoManifiesto = tipoManifiesto;
        }

        public String getTipoUnidad() {
            return tipoUnidad;
        }

        public void setTipoUnidad(String tipoUnidad) {
            this.tipoUnidad = tipoUnidad;
        }

        public String getNombreRuta() {
            return nombreRuta;
        }

        public void setNombreRuta(String nombreRuta) {
            this.nombreRuta = nombreRuta;
        }

        public String getEstadoRuta() {
            return estadoRuta;
        }

        public void setEstadoRuta(String estadoRuta) {
            this.estadoRuta = estadoRuta;
        }

        public String getNombreChofer() {
            return nombreChofer;
        }

        public void setNombreChofer(String nombreChofer) {
            this.nombreChofer = nombreChofer;
        }

        public String getNombreUnidad() {
            return nombreUnidad;
        }

        public void setNombreUnidad(String nombreUnidad) {
            this.nombreUnidad = nombreUnidad;
        }

        public String getSneManager() {
            return sneManager;
        }

        public void setSneManager(String sneManager) {
            this.sneManager = sneManager;
        }
    }

    /**
     * One entry of data.unidades. placa is the text shown in the unit spinner, tipo and sneManager
     * choose the driver list, and idUnidad is uploaded when no route exists.
     */
    private class Unidad {
        private String idUnidad;
        private String tipo;
        private String placa;
        private String sneManager;

        public Unidad(String idUnidad, String tipo, String placa, String sneManager) {
            this.idUnidad = idUnidad;
            this.tipo = tipo;
            this.placa = placa;
            this.sneManager = sneManager;
        }

        public String getIdUnidad() {
            return idUnidad;
        }

        public void setIdUnidad(String idUnidad) {
            this.idUnidad = idUnidad;
        }

        public String getTipo() {
            return tipo;
        }

        public void setTipo(String tipo) {
            this.tipo = tipo;
        }

        public String getPlaca() {
            return placa;
        }

        public void setPlaca(String placa) {
            this.placa = placa;
        }

        public String getSneManager() {
            return sneManager;
        }

        public void setSneManager(String sneManager) {
            this.sneManager = sneManager;
        }
    }
}
