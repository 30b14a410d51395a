package com.zenverex.pyp.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.orm.util.NamingHelper;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ModalGenerarPreRutaBinding;
import com.zenverex.pyp.model.entity.ParadaPreRuta;
import com.zenverex.pyp.model.interactor.GestionDespachoInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.PreRutaActivity;
import com.zenverex.pyp.ui.model.ParadaPreRutaItem;
import com.zenverex.pyp.urbanocore.common.AsyncTaskCoroutine;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.MyLocation;
import com.zenverex.pyp.util.Preferences;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase que maneja la vista de seleccion de ciudad.
 */

public class GenerarPreRutaDialog extends BaseDialogFragment {

    // Etiqueta de la clase
    public static final String TAG = "GenerarPreRutaDialog";

    // Objeto ViewBinding que se usa para acceder a las vistas (View) de la interfaz
    private ModalGenerarPreRutaBinding binding;

    // Listas con valores de la clase
    private ArrayList<ParadaPreRutaItem> ciudades;
    /**
     * Position 0 of each spinner holds a placeholder, so spinner position p maps to ciudades.get(p
     * - 1) for cities and to idZonasList.get(p - 1) for zones.
     */
    private ArrayList<String> nombreCiudadesList = new ArrayList<>();
    private ArrayList<String> idZonasList = new ArrayList<>();
    private ArrayList<String> nombreZonasList = new ArrayList<>();

    // Indice en formato entero indicando la seleccion del usuario en los spinners
    private int selectedIndexCiudad = -1;
    /**
     * Both indexes stay -1 until the spinner reports a selection. onClickGenerarPreRuta accepts
     * only values above 0, so -1 and the placeholder at 0 are both rejected.
     */
    private int selectedIndexZona = -1;

    /**
     * Metodo que crea una instancia del modal indicando la lista de Ciudades
     *
     * @param ciudades    -- Lista de Ciudades
     * @param codigosZona -- Lista de Zonas
     * @return -- Referencia a la instancia creada del modal
     */
    public static GenerarPreRutaDialog newInstance(ArrayList<ParadaPreRutaItem> ciudades, ArrayList<ParadaPreRutaItem> codigosZona) {
        GenerarPreRutaDialog generarPreRutaDialog = new GenerarPreRutaDialog();

        Bundle args = new Bundle();
        //PARAMETRO QUE CARGA LA LISTA DE CIUDADES
        args.putSerializable("ciudades", ciudades);
        args.putSerializable("zonas", codigosZona);
        generarPreRutaDialog.setArguments(args);

        return generarPreRutaDialog;
    }

    /**
     * Modifica el titulo del modal y se encarga de hacer la instancia de vinculacion de vistas (XML) o ViewBinding
     *
     * @param inflater           -- El objeto LayoutInflater que se puede usar para poblar las vistas en el fragmento
     * @param container/savedInstanceState -- Si este fragmento se está recreando a partir de un estado guardado anterior, este es el grupo principal
     * @return -- El Objeto View Root
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Evita que se muestre el titulo del dialogo modal
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Funcion que inicializa el ViewBinding. Le estoy indicado al sistema que se desea usar un enlace de vista para el Frament
        binding = ModalGenerarPreRutaBinding.inflate(inflater, container, false);

        // Retorna la vista del Root
        return binding.getRoot();
    }

    /**
     * Se llama inmediatamente después de que se haya regresado el método onCreateView (LayoutInflater, ViewGroup, Bundle).
     * Este método está destinado a ser anulado para realizar cualquier tarea de inicialización
     *
     * @param view/savedInstanceState -- la View devuelta por onCreateView (LayoutInflater, ViewGroup, Bundle). No es nula
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupViews();
    }

    /**
     * Metodo modifica el tamaño del modal antes de desplegar la vista
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            int width = WindowManager.LayoutParams.WRAP_CONTENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(width, height);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Metodo encargado de inicializar los valores y comportamientos de las vistas del layout
     */
    private void setupViews() {
        // Recibo la lista de ciudades
        ciudades = (ArrayList) getArguments().getSerializable("ciudades");

        // Carga listener a los elementos de la IU
        binding.btnCancelar.setOnClickListener(view -> dismiss());

        binding.btnGenerarPreRuta.setOnClickListener(view -> onClickGenerarPreRuta());

        // Each city change clears the error label and reloads the zones. The placeholder position
        // 0 sends no request.
        binding.spinnerCiudades.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedIndexCiudad = position;
                binding.lblMsgError.setVisibility(View.GONE);
                selectZonasRequest();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Nothing to do
            }
        });

        binding.spinnerZonas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedIndexZona = position;
                binding.lblMsgError.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Nothing to do
            }
        });

        showValuesSpinnerCiudades();
        // The route time is computed off the main thread. The label is filled in onPostExecute.
        new CalcularTiempoPreRutaTask().execute();
    }

    /**
     * Metodo encargado de validar que la seleccion del usuario en cuanto a Ciudad y Zona esté correcta para enviar la acción(generar pre-ruta) al activity PreRutaActivity
     */
    private void onClickGenerarPreRuta() {
        // 0 is the "Seleccione" entry and -1 means nothing has been chosen, so only real cities
        // pass. Subtracting 1 removes the placeholder offset.
        if (selectedIndexCiudad > 0) {
            // While zones load, or after a failure, the zone spinner holds a single entry at
            // position 0. Confirming is therefore impossible until real zones arrive.
            if (selectedIndexZona > 0) {
                ((PreRutaActivity) getActivity()).onClickBtnGenerarPreRuta(ciudades.get(selectedIndexCiudad - 1).getIdCiudad(),
                        idZonasList.get(selectedIndexZona - 1));
                // The dialog closes only after the activity has received both ids.
                this.dismiss();
            } else {
                if (getActivity() != null)
                    CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                showToast(R.string.activity_admision_paquete_msg_seleccione_zona_correctamente);
            }
        } else {
            if (getActivity() != null)
                CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

            showToast(R.string.activity_admision_paquete_msg_seleccione_ciudad_correctamente);
        }
    }

    /**
     * Metodo encargado de carga en el spinner de Ciudades el codigo postal
     */
    private void showValuesSpinnerCiudades() {
        // The list is cleared first so that calling this again does not duplicate entries.
        nombreCiudadesList.clear();
        nombreCiudadesList.add("Seleccione");

        for (int i = 0; i < ciudades.size(); i++) {
            // The entry shown for each city is its postal code, not its name.
            nombreCiudadesList.add(ciudades.get(i).getCodigoPostalCiudad());
        }

        // With no attached activity, no adapter is set and the spinner stays empty.
        if (getActivity() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_item_text_black,
                    nombreCiudadesList);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerCiudades.setAdapter(adapter);
        }
    }

    /**
     * Metodo encargado de carga los spinner de Zonas indicando un valor predeterminado
     *
     * @param textValue -- Unico valor que se muestra en el spinner
     */
    private void setDefaultValuesSpinnerZonas(String textValue) {
        // The single entry sits at position 0, which onClickGenerarPreRuta always rejects.
        // idZonasList is left as it is because it is only read at indexes above 0.
        nombreZonasList.clear();
        nombreZonasList.add(textValue);

        if (getActivity() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_item_text_black,
                    nombreZonasList);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerZonas.setAdapter(adapter);
        }
    }

    /**
     * Metodo que selecciona las zonas de una ciudad
     */
    private void selectZonasRequest() {
        // Position 0 is the placeholder, so no zone request is made for it.
        if (selectedIndexCiudad >= 1) {
            if (CommonUtils.validateConnectivity(getActivity())) {
                // "Cargando..." shows while the request is in flight. It cannot be submitted.
                setDefaultValuesSpinnerZonas("Cargando...");

                final int indexCiudadRequest = selectedIndexCiudad;

                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A response for a city that is no longer selected is ignored.
                        if (indexCiudadRequest != selectedIndexCiudad)
                            return;

                        try {

                            if (response.getBoolean("success")) {
                                JSONArray jsonArray = response.getJSONArray("data");

                                // Both lists are rebuilt together, but only the name list gets the
                                // placeholder. nombreZonasList is therefore always one longer than
                                // idZonasList: the name at position i + 1 pairs with the id at i.
                                nombreZonasList.clear();
                                idZonasList.clear();
                                nombreZonasList.add("Seleccione");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    idZonasList.add(jsonArray.getJSONObject(i).getString("zon_id"));
                                    // Names are lower-cased and then capitalized per word, e.g.
                                    // "SAN ISIDRO" becomes "San Isidro".
                                    nombreZonasList.add(WordUtils.capitalize(jsonArray.getJSONObject(i).getString("zona").toLowerCase()));
                                }

                                if (getActivity() != null) {
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                                            R.layout.spinner_item_text_black,
                                            nombreZonasList);

                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    binding.spinnerZonas.setAdapter(adapter);
                                }
                            } else {
                                // When the server reports failure, the zone spinner resets and the
                                // server's "msg_error" text is shown.
                                setDefaultValuesSpinnerZonas("Seleccione");

                                if (getActivity() != null)
                                    CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                                showToast(response.getString("msg_error"));
                            }
                        } catch (JSONException e) {
                            // A missing key or a malformed response ends up in the same
                            // reset-and-alert path as a network error.
                            e.printStackTrace();

                            setDefaultValuesSpinnerZonas("Seleccione");

                            if (getActivity() != null)
                                CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                            showToast(R.string.json_object_exception);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();

                        setDefaultValuesSpinnerZonas("Seleccione");

                        if (getActivity() != null)
                            CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);

                        showToast(R.string.volley_error_message);
                    }
                };

                // The city id uses the same -1 offset as the spinner. The user id falls back to an
                // empty string when none is stored.
                GestionDespachoInteractor.selectZonasAdmision(new String[]{"0",
                        "9", ciudades.get(selectedIndexCiudad - 1).getIdCiudad(), Preferences.getInstance().getString("idUsuario", "")}, requestCallback);
            }
        }
    }

    /**
     * Clase que se encarga de calcular el tiempo de una ruta a lo largo de varias paradas
     */
    private class CalcularTiempoPreRutaTask extends AsyncTaskCoroutine<String, String> {

        /**
         * Written in doInBackground and read in onPostExecute. The task's own result is always
         * null.
         */
        private String msg; // Mensaje del tiempo aproximado de la ruta

        /**
         * Consulta en background las paradas de la ruta
         */
        @Override
        public String doInBackground(String... strings) {
            // Only this user's stops with non-zero coordinates and tipoGuia "3" count toward the
            // estimate.
            String where = NamingHelper.toSQLNameDefault("idUsuario") + " = ? and "
                    + NamingHelper.toSQLNameDefault("gpsLatitude") + " != 0 and "
                    + NamingHelper.toSQLNameDefault("gpsLongitude") + " != 0 and "
                    + NamingHelper.toSQLNameDefault("tipoGuia") + " = ?";

            // Consulta a la BD
            String[] whereArgs = new String[]{
                    Preferences.getInstance().getString("idUsuario", ""),
                    "3"
            };

            // Sorting by contador makes consecutive rows consecutive legs of the route.
            List<ParadaPreRuta> paradas = ParadaPreRuta.find(ParadaPreRuta.class, where, whereArgs, "", NamingHelper.toSQLNameDefault("contador"), "");

            // At least two stops are needed to form one leg. Otherwise the label shows "Tiempo no
            // disponible.".
            if (paradas.size() > 1) {
                double tiempoTotal = 0;

                for (int i = 0; i < paradas.size(); i++) {
                    // The last stop has no following stop, so n stops give n - 1 legs. Each leg is
                    // rounded up to whole minutes and then 5 is added, e.g. 3.2 gives 4 + 5 = 9.
                    if (i != paradas.size() - 1) {
                        // Coordinates are stored as text and must parse as doubles. The != 0
                        // filter only excludes zero values.
                        double currentGpsLatitud = Double.parseDouble(paradas.get(i).getGpsLatitude()); // Latitud actual
                        double currentGpsLongitud = Double.parseDouble(paradas.get(i).getGpsLongitude()); // Longitud actual
                        double nextGpsLatitud = Double.parseDouble(paradas.get(i + 1).getGpsLatitude()); // Latitud siguiente
                        double nextGpsLongitud = Double.parseDouble(paradas.get(i + 1).getGpsLongitude()); // Longitud siguiente

                        // Tiempo de traslado entre paradas mas 5 minutos por parada
                        tiempoTotal += Math.ceil(MyLocation.calculateTimeBetweenTwoLocations(
                                currentGpsLatitud, currentGpsLongitud, nextGpsLatitud, nextGpsLongitud,
                                25)) + 5;
                    }
                }

                // The total is treated as minutes, e.g. 135 gives 2 h 15 min and 120 gives "2
                // hora(s).".
                int hours = (int) (tiempoTotal / 60);
                int minutes = (int) (tiempoTotal % 60);

                if (hours != 0) {
                    if (minutes != 0) {
                        msg = "El tiempo aproximado de la ruta es " + hours + " hora(s) con " + minutes + " minuto(s).";
                    } else {
                        msg = "El tiempo aproximado de la ruta es " + hours + " hora(s).";
                    }
                } else {
                    if (minutes != 0) {
                        msg = "El tiempo aproximado de la ruta es " + minutes + " minuto(s).";
                    } else {
                        msg = "Tiempo no disponible.";
                    }
                }
            } else {
                msg = "Tiempo no disponible.";
            }

            return null;
        }

        /**
         * Muestra el mensaje del tiempo aproximado de la ruta de las paradas
         */
        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);

            // The message comes from the msg field, not from the task's result.
            binding.lblTiempoRuta.setText(msg);
        }
    }
}
