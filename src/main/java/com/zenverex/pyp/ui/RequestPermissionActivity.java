package com.zenverex.pyp.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityInitBinding;
import com.zenverex.pyp.ui.fragment.RequestPermissionFragment;

/**
 * Clase que muestra el fragmento {@link RequestPermissionFragment} que contiene los permisos a pedir al usuario
 */
public class RequestPermissionActivity extends AppCompatActivity {

    private ActivityInitBinding binding;//Vinculador de vista con datos
    //Manejador de los fragmentos que se muestran
    private FragmentManager fragmentManager;


    //****************************Metodos ciclo de vida de Activity********************************//
    /**
     * Metodo que se ejecuta al crear la instancia
     * @param savedInstanceState Estado anterior del Activity guardado
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On recreation, super.onCreate restores the fragments saved earlier. The replace below
        // then swaps them for a fresh RequestPermissionFragment, so the container never holds two.
        // Back presses are ignored, so leaving this screen is left to the fragment.
        super.onCreate(savedInstanceState);
        binding = ActivityInitBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        // The content view must be set before the transaction, because it targets
        // fragment_container_view inside this layout.
        setContentView(rootView);

        //Inicializar componentes
        fragmentManager = getSupportFragmentManager();

        //Instanciar fragmento RequestPermissionFragment
        RequestPermissionFragment requestPermissionFragment = RequestPermissionFragment.newInstance();
        //Colocar el RequestPermissionFragment en el FragmentContainerView indicado en el XML de la Activity
        fragmentManager.beginTransaction().replace(R.id.fragment_container_view, requestPermissionFragment).commit();

    }
    //********************************************************************************************//


    //****************************************************Eventos**********************************************************//
    /**
     * Evento que se ejecuta cuando se presiona el botón "Atras" fisico del equipo.
     * <p>
     *     El evento se encuentra deshabilitado.
     * </p>
     */
    @Override
    public void onBackPressed() {
    }
    //**********************************************************************************************************************//


}
