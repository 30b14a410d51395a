package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityRetiroTiendaBinding;
import com.zenverex.pyp.presenter.RetiroTiendaPresenter;
import com.zenverex.pyp.view.RetiroTiendaView;

/**
 * Clase de administra la interacción con la vista del módulo de Retiro en Tiendas
 *
 */
public class RetiroTiendaActivity extends BaseActivity implements RetiroTiendaView {

    private ActivityRetiroTiendaBinding binding;//Vinculador de vista con datos
    /**
     * Created once in onCreate; the lifecycle callbacks and every listener below forward to it.
     */
    private RetiroTiendaPresenter presenter;//Capa P del patrón de diseño MVP

    //****************************Metodos ciclo de vida de Activity********************************//
    /**
     * Metodo que se ejecuta al crear la instancia
     * @param savedInstanceState Estado anterior del Activity guardado
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRetiroTiendaBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        //Inicializar vistas
        setupViews();

        // Created after setupViews. This is safe because the listener lambdas read the presenter
        // field only when fired, and no input can arrive before onCreate returns.
        if(presenter == null)
            presenter = new RetiroTiendaPresenter(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first one right after onCreate.
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded after super.onDestroy(), so the presenter is told only once the activity has
        // finished its own teardown.
        presenter.onDestroy();
    }
    //********************************************************************************************//


    //**************************Metodos y eventos de la Toolbar***************************//
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_retiro_tienda, menu);
        // The menu must contain action_programaciones for the branch in onOptionsItemSelected to
        // ever be reached.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // This screen exits downward, unlike the list screens that slide out to the right; the
            // back button uses the same animation.
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        }else if (item.getItemId() == R.id.action_programaciones) {
            presenter.onMenuProgramacionesClick();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }
    //*************************************************************************************//


    //********************Metodos implementados de la Clase abstracta BaseActivity*************************//
    /**
     * Metodo que retorna el contexto del View
     * @return Retorna el contexto de la Activity
     */
    @Override
    public Context getViewContext() {
        return this;
    }
    //*********************************************************************************************************//


    //***********************************Metodos implementados de RetiroTiendaView******************************//
    /**
     * Metodo que limpia el control del código de barra.
     */
    @Override
    public void clearBarra() {
        binding.txtBarra.setText("");
        // Focus returns to the field so the next code typed or scanned goes straight into it.
        binding.txtBarra.requestFocus();
    }

    /**
     * Metodo para habilitar o deshabilitar el control para confirmar entrega de pedido.
     * @param enabled Nuevo estado del control
     */
    @Override
    public void setEnabledBtnEntregar(boolean enabled) {
        binding.btnEntregar.setEnabled(enabled);
        // The background is swapped together with the enabled state so a disabled button also
        // looks inactive. Both must change together.
        binding.btnEntregar.setBackgroundResource(enabled ? R.drawable.ripple_button_default : R.drawable.bg_button_default_inactive);
    }

    /**
     * Metodo que muestra un mensaje de error en el control del código de barras
     * @param msgError Mensaje de error
     */
    @Override
    public void setErrorTxtBarra(String msgError) {
        binding.txtBarra.setError(msgError);
        // Focusing the field makes the error icon and popup appear where the user is typing.
        binding.txtBarra.requestFocus();
    }

    /**
     * Metodo que muestra el código de la guía en la cabecera del detalle de pedido
     * @param guia Código del pedido
     */
    @Override
    public void setTextLblGuia(String guia) {
        binding.lblGuia.setText(guia);
    }

    /**
     * Metodo que muestra el estado del detalle de pedido
     * @param estado Estado del pedido
     */
    @Override
    public void setTextLblEstado(String estado) {
        binding.lblEstado.setText(estado);
    }

    /**
     * Metodo que muestra la fecha del estado actual del pedido
     * @param fechaEstado Fecha del estado del pedido actual
     */
    @Override
    public void setTextLblFechaEstado(String fechaEstado) {
        binding.lblFechaEstado.setText(fechaEstado);
    }

    /**
     * Metodo que muestra la ubicación del estado actual del pedido
     * @param ubicacion Ubicación del estado actual del pedido.
     */
    @Override
    public void setTextLblUbicacion(String ubicacion) {
        binding.lblUbicacion.setText(ubicacion);
    }

    /**
     * Metodo que muestra el nombre del cliente destinatario del pedido
     * @param cliente Nombre del cliente destinatario.
     */
    @Override
    public void setTextLblCliente(String cliente) {
        binding.lblCliente.setText(cliente);
    }

    /**
     * Metodo que muestra el nombre del cliente remitente del pedido.
     * @param shipper Nombre del cliente remitente.
     */
    @Override
    public void setTextLblShipper(String shipper) {
        binding.lblShipper.setText(shipper);
    }

    /**
     * Metodo que muestra la cantidad de piezas del pedido.
     * @param piezas Cantidad de piezas del pedido.
     */
    @Override
    public void setTextLblPiezas(String piezas) {
        binding.lblPiezas.setText(piezas);
    }

    /**
     * Metodo para mostrar u ocultar el control para compartir la guía.
     * @param isVisible Estado del control
     */
    @Override
    public void setVisibilityBtnShareGuia(boolean isVisible) {
        // GONE rather than INVISIBLE, so hidden buttons free their space in the detail header.
        binding.btnShareGuia.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Metodo para mostrar u ocultar el control para ver el etracking de la guia.
     * @param isVisible Estado del control
     */
    @Override
    public void setVisibilityBtnETrackingGuia(boolean isVisible) {
        binding.btnETrackingGuia.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Metodo para mostrar u ocultar el control para ver las piezas del pedido.
     * @param isVisible Estado del control
     */
    @Override
    public void setVisibilityBtnShowPiezas(boolean isVisible) {
        binding.btnShowPiezas.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Metodo para mostrar u ocultar el control de progreso.
     * @param isVisible Estado del control
     */
    @Override
    public void setVisibilityProgressLayout(boolean isVisible) {
        binding.progressLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Método para mostrar u ocultar el mensaje de aviso de que el pedido no se encuentra disponible.
     * @param isVisible Estado del control.
     */
    @Override
    public void setVisibilityMsgPedidoNoDisponibleLayout(boolean isVisible) {
        binding.msgPedidoNoDisponibleText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Metodo para mostrar mensaje de error.
     * @param msgError Mensaje de error a mostrar.
     */
    @Override
    public void showMsgError(String msgError) {
        binding.lblMsgError.setText(msgError);
        // Stays visible until the barcode text changes; the text watcher in setupViews then hides
        // it again.
        binding.boxMsgError.setVisibility(View.VISIBLE);
    }
    //**********************************************************************************************************//


    //************************************Metodos de Inicialización*******************************//
    /**
     * Metodo que inicializa los componentes de la vista
     */
    private void setupViews(){
        //Configurar Toolbar
        setupToolbar(binding.toolbar);
        // The launching intent must carry extras with "module_name". Without any extras,
        // getExtras() returns null and this line throws.
        setScreenTitle(getIntent().getExtras().getString("module_name"));

        //Colocar listener para cuando se ingrese algún caracter en el campo del código de barra del pedido
        binding.txtBarra.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Any change to the field, whether typed or set by code, hides the error box shown by
            // showMsgError.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Hacer invisible mensaje de error
                binding.boxMsgError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        //Colocar listener para el campo del código de barras del pedido
        binding.txtBarra.setOnKeyListener((v, keyCode, event) -> {

            //Procesar al soltar la tecla Enter
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {

                //Procesar el código de barra ingresado.
                presenter.processBarra(binding.txtBarra.getText().toString().trim());
            }
            // Returning false lets the key event continue to default handling. Acting only on
            // ACTION_UP means each Enter press triggers one call. The text is trimmed first, and
            // an empty string is still passed to the presenter.
            return false;
        });

        //Colocar listener a boton Escanear código de barras.
        binding.btnScanBarCode.setOnClickListener(v -> presenter.onBtnScanBarCodeClick());
        //Colocar listeners a los botones del detalle del pedido
        binding.btnShareGuia.setOnClickListener(v -> presenter.onBtnShareGuiaClick());
        binding.btnETrackingGuia.setOnClickListener(v -> presenter.onBtnETrackingGuiaClick());
        binding.btnShowPiezas.setOnClickListener(v -> presenter.onBtnShowPiezasClick());
        binding.btnEntregar.setOnClickListener(v -> presenter.onBtnEntregarClick());
    }
    //*******************************************************************************************//
}
