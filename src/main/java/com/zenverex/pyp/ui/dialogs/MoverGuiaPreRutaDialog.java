package com.zenverex.pyp.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ModalMoverGuiaPreRutaBinding;
import com.zenverex.pyp.ui.PreRutaActivity;
import com.zenverex.pyp.view.BaseModalsView;

/**
 * Clase que maneja la vista del modal de Mover Guia de una ruta
 */
public class MoverGuiaPreRutaDialog extends DialogFragment {

    // Objeto ViewBinding que se usa para acceder a las vistas (View) de la interfaz
    private ModalMoverGuiaPreRutaBinding binding;

    // Variables de la clase que usan el modal
    private int maxPosicion;
    /**
     * Both values come from the arguments in setupViews. Valid targets are 1..maxPosicion
     * inclusive.
     */
    private int actualPosicion;

    /**
     * Metodo que crear una instancia del modal
     *
     * @param maxPosicion    -- Posicion maxima que se permite mover la guia
     * @param actualPosicion -- Posicion actual de la guia
     * @return -- Referencia a la instancia creada del modal
     */
    public static MoverGuiaPreRutaDialog newInstance(int maxPosicion, int actualPosicion) {
        MoverGuiaPreRutaDialog moverGuiaPreRutaDialog = new MoverGuiaPreRutaDialog();

        Bundle args = new Bundle();
        // The ints are boxed as Integer, so getInt reads them back unchanged in setupViews.
        args.putSerializable("maxPosicion", maxPosicion);
        args.putSerializable("actualPosicion", actualPosicion);
        moverGuiaPreRutaDialog.setArguments(args);

        return moverGuiaPreRutaDialog;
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

        // Muestra el teclado al abrir el modal
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Funcion que inicializa el ViewBinding. Le estoy indicado al sistema que se desea usar un enlace de vista para el Frament
        binding = ModalMoverGuiaPreRutaBinding.inflate(inflater, container, false);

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
        super.onViewCreated(view, savedInstanceState);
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
            // Applied after super.onResume. The NullPointerException is caught for a missing
            // dialog or window.
            getDialog().getWindow().setLayout(width, height);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Metodo encargado de inicializar los valores y comportamientos de las vistas del layout
     */
    private void setupViews() {
        //Inicializo las variables con su respectivo valor
        maxPosicion = getArguments().getInt("maxPosicion");
        actualPosicion = getArguments().getInt("actualPosicion");

        // Seteos los componentes del modal con su respectivo valor
        binding.txtPosicion.setText(actualPosicion + "");
        // The whole current value is selected, so typing replaces it instead of appending.
        binding.txtPosicion.setSelection(0, binding.txtPosicion.getText().length());

        // Carga listener a los elementos de la IU
        binding.btnCancelar.setOnClickListener(view -> dismiss());

        binding.btnAceptar.setOnClickListener(view -> {
            // Empty input is rejected first. Non-empty text that does not parse as an int is
            // treated as an invalid position.
            if (!binding.txtPosicion.getText().toString().isEmpty()) {
                // The check is inclusive at both ends, e.g. with maxPosicion 10, the values 0 and
                // 11 are rejected and 10 is accepted.
                if (parsePosicion(binding.txtPosicion.getText().toString()) <= 0 || Integer.parseInt(binding.txtPosicion.getText().toString()) > maxPosicion) {
                    BaseModalsView.showToast(getActivity(), R.string.act_pre_ruta_msg_max_limite_posicion_guia, Toast.LENGTH_SHORT);
                } else if (Integer.parseInt(binding.txtPosicion.getText().toString()) != actualPosicion) {

                    // Only a valid position different from the current one reaches the activity,
                    // as old and new position.
                    dismiss();

                    ((PreRutaActivity) getActivity()).executeMoverGuiaPreRuta(actualPosicion, Integer.parseInt(binding.txtPosicion.getText().toString()));
                } else {
                    // Entering the current position gets its own message instead of a move.
                    BaseModalsView.showToast(getActivity(), R.string.act_pre_ruta_msg_guia_ya_esta_en_la_posicion, Toast.LENGTH_SHORT);
                }
            } else {
                BaseModalsView.showToast(getActivity(), R.string.act_pre_ruta_msg_ingrese_la_posicion_correctamente, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Convierte el texto a entero; devuelve 0 si no es un entero valido
     */
    private int parsePosicion(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException exception) {
            return 0;
        }
    }
}
