package com.zenverex.pyp.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ModalGuiasPreRutaBinding;
import com.zenverex.pyp.model.entity.GuiaPreRuta;
import com.zenverex.pyp.model.interactor.PreRutaInteractor;
import com.zenverex.pyp.ui.adapter.GuiasPreRutaAdapter;
import com.zenverex.pyp.ui.model.GuiaPreRutaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase que muestra el detalle de las guias de una parada de una ruta
 */
public class GuiasPreRutaDialog extends DialogFragment {

    // Objeto ViewBinding que se usa para acceder a las vistas (View) de la interfaz
    private ModalGuiasPreRutaBinding binding;

    // Listas con valores de la clase
    private ArrayList<GuiaPreRutaItem> guias;

    /**
     * Metodo que crear una instancia del modal indicado el id de parada
     *
     * @param idParada -- Id de parada
     * @return -- Referencia a la instancia creada del modal
     */
    public static GuiasPreRutaDialog newInstance(String idParada) {
        // Se crear la instancia del dialog
        GuiasPreRutaDialog dialog = new GuiasPreRutaDialog();

        // Creo el object Bundle necesario para setear los argumentos
        Bundle args = new Bundle();
        // Read back in initUI to query the guias of this stop.
        args.putString("idParada", idParada);

        //Seteo los argumentos
        dialog.setArguments(args);

        return dialog;
    }

    // Funcion para crear inicializar la vista
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        binding = ModalGuiasPreRutaBinding.inflate(getLayoutInflater());

        // Inicializo los componentes de la vista
        initUI();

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
    }

    /**
     * Metodo modifica el tamaño del modal antes de desplegar la vista
     */
    @Override
    public void onResume() {
        try {
            // The window attributes are changed in place and then written back. Both dimensions
            // wrap the content.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            getDialog().getWindow().setAttributes(params);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        super.onResume();
    }

    /**
     * Metodo que inicializa los componentes de la interfaz grafica con sus respectivos valores
     */
    private void initUI() {
        // Runs from onCreateView, so the guias are queried again each time the view is recreated.
        List<GuiaPreRuta> guiaPreRutaList = PreRutaInteractor.selectGuiasByParada(getArguments().getString("idParada"));

        guias = new ArrayList<>();

        for(GuiaPreRuta guiaPreRuta: guiaPreRutaList){
            // Each item keeps only the guia, secuencia and piezas of the record.
            guias.add(new GuiaPreRutaItem(guiaPreRuta.getGuia(), guiaPreRuta.getSecuencia(), guiaPreRuta.getPiezas()));
        }

        // Inicializo el objeto DividerItemDecoration para agregar un borde entre las cartas de la vista
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // getActivity() must be attached here, because the divider drawable is resolved from it.
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_vertical_recyclerview_1dp));

        // Inicializo el adaptador del RecyclerView de las guias de la parada
        GuiasPreRutaAdapter adapter = new GuiasPreRutaAdapter(guias);

        // Cargo la informacion a la grilla
        binding.rvGuias.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The item list is built once before the adapter is set and is not changed afterwards.
        binding.rvGuias.setHasFixedSize(true);
        binding.rvGuias.addItemDecoration(divider);
        binding.rvGuias.setAdapter(adapter);

        // An empty result leaves the list empty and the title reads "Total guías: 0".
        binding.lblTitle.setText("Total guías: " + guias.size());
    }
}
