package com.zenverex.pyp.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityProgramacionRetiroTiendaBinding;
import com.zenverex.pyp.presenter.ProgramacionRetiroTiendaPresenter;
import com.zenverex.pyp.ui.adapter.ProgramacionesAdapter;
import com.zenverex.pyp.ui.model.ProgramacionWrapperItem;
import com.zenverex.pyp.view.ProgramacionRetiroTiendaView;

import java.util.List;

/**
 * Clase que muestra las programaciones de retiro en tienda
 *
 */
public class ProgramacionRetiroTiendaActivity extends BaseActivity implements ProgramacionRetiroTiendaView, ProgramacionesAdapter.OnProgramacionListener {

    /**
     * Created once per activity instance and kept here; it receives every row click from the
     * adapter.
     */
    private ActivityProgramacionRetiroTiendaBinding binding;//Vinculador de vista con datos
    private ProgramacionRetiroTiendaPresenter presenter;//Capa P del patrón de diseño MVP


    //****************************Metodos ciclo de vida de Activity********************************//
    /**
     * Metodo que se ejecuta al crear la instancia
     * @param savedInstanceState Estado anterior del Activity guardado
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProgramacionRetiroTiendaBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        setupViews();

        // Created after setupViews, so anything the presenter sends to the view finds the
        // RecyclerView already configured with its layout manager and divider.
        if(presenter == null)
            presenter = new ProgramacionRetiroTiendaPresenter(this);

    }
    //********************************************************************************************//


    //**************************Metodos y eventos de la Toolbar***************************//
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            // Called right after finish() so this exit animation replaces the default one. The
            // back button uses the same pair of animations.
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
    //*************************************************************************************//



    //**********************Metodos implementados de la Clase abstracta BaseActivity*********************//
    /**
     * Metodo que retorna el contexto del View
     * @return Retorna el contexto de la Activity
     */
    @Override
    public Context getViewContext() {
        return this;
    }
    //**************************************************************************//


    //****************************************Metodos implementados de ProgramacionRetiroTiendaView****************************************//
    /**
     * Metodo que hace visible el layout que muestra el mensaje de que no hay ninguna programacion
     */
    @Override
    public void showMsgNoHayProgramacionesLayout() {
        // Only ever made visible; nothing in this class hides it again, so a later call to
        // showProgramaciones leaves the message on screen.
        binding.msgNoItemsContainerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Metodo que muestra las programaciones en un RecyclerView
     * @param items Lista de Programaciones a mostrar
     */
    @Override
    public void showProgramaciones(List<ProgramacionWrapperItem> items) {
        // A new adapter is built on every call, replacing the whole list rather than updating the
        // current one.
        ProgramacionesAdapter adapter = new ProgramacionesAdapter(items, this);
        binding.rvProgramaciones.setAdapter(adapter);
    }
    //*********************************************************************************************************************************//


    //********************************Clases implementadas de ProgramacionesAdapter.OnProgramacionListener**********************************//
    /**
     * Metodo que ejecuta el presenter al seleccionar una programacion
     * @param position Posicion de la programacion seleccionada
     */
    @Override
    public void onProgramacionClick(int position) {
        // The adapter position is passed on unchanged. The presenter must read it against the same
        // list it last sent to showProgramaciones.
        presenter.onProgramacionClick(position);
    }
    //************************************************************************************************************************************//


    //************************************Metodos de Inicialización*******************************//
    /**
     * Metodo que prepara los componentes de la vista
     */
    private void setupViews(){

        //Configurar Toolbar
        setupToolbar(binding.toolbar);
        setScreenTitle("Programaciones en tienda");

        //Crear drawable para DividerItemDecoration
        DividerItemDecoration dividerItemDecorationVertical = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        // This drawable replaces the default divider of DividerItemDecoration, so every row is
        // separated by this line.
        Drawable dividerDrawableVertical = ContextCompat.getDrawable(this, R.drawable.divider_vertical_recyclerview_1dp);
        dividerItemDecorationVertical.setDrawable(dividerDrawableVertical);

        //Configurar RecyclerView
        binding.rvProgramaciones.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size means changes in item count do not make the RecyclerView lay itself out
        // again, which relies on its size coming from the layout and not from its content.
        binding.rvProgramaciones.setHasFixedSize(true);
        binding.rvProgramaciones.addItemDecoration(dividerItemDecorationVertical);
    }
    //*******************************************************************************************//
}
