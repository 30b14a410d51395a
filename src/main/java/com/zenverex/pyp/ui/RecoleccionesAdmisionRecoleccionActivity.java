package com.zenverex.pyp.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityRecoleccionesAdmisionRecoleccionBinding;
import com.zenverex.pyp.model.entity.GuiaRecoleccion;
import com.zenverex.pyp.model.interactor.AdmisionRecoleccionInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.adapter.RecoleccionesAdapter;
import com.zenverex.pyp.ui.model.RecoleccionItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase que muestra las recolecciones a seleccionar y el modo en que se realizará la recolección.
 */
public class RecoleccionesAdmisionRecoleccionActivity extends BaseActivity implements RecoleccionesAdapter.OnRecoleccionListener{

    private ActivityRecoleccionesAdmisionRecoleccionBinding binding;//Vinculador de vista con datos
    /**
     * Read from the launching intent. Adapter positions, the stored selected position, and the
     * position sent in the broadcast all index into this list, so its order must not change while
     * the screen is open. The selected position starts at -1 until a row is tapped.
     */
    private ArrayList<RecoleccionItem> recoleccionItems;
    //Variable que almacena la posicion seleccionada
    private int positionSelectedRecoleccion = -1;


    //****************************Metodos ciclo de vida de Activity********************************//
    /**
     * Metodo que se ejecuta al crear la instancia
     * @param savedInstanceState Estado anterior del Activity guardado
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecoleccionesAdmisionRecoleccionBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        setupViews();

    }
    //********************************************************************************************//


    //**************************Metodos y eventos de la Toolbar***************************//
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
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


    //*******************************Metodo implementado de RecoleccionesAdapter.OnRecoleccionListener*****************************//
    /**
     * Metodo que muestra un AlertDialog para seleccionar el modo en que se va a trabajar las recolecciones
     * @param position Posicion de la recoleccion seleccionada
     */
    @Override
    public void onRecoleccionClick(int position) {
        // Stored before the dialog is shown because both the button callbacks and the later
        // download callback read it. A tap on another row overwrites it.
        this.positionSelectedRecoleccion = position;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("¿En que modo vas a realizar la recolección?");
        //1: en linea, 2: sin conexion
        builder.setPositiveButton("En linea", (DialogInterface.OnClickListener) (dialog, which) -> onRecoleccionSelected(1));
        builder.setNegativeButton("Sin conexión", (DialogInterface.OnClickListener) (dialog, which) -> onRecoleccionSelected(2));
        // Cancel only dismisses the dialog: no broadcast is sent and the activity stays open,
        // although the selected position remains set.
        builder.setNeutralButton(R.string.text_cancelar, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    //*********************************************************************************************************************************//


    //********************************************************Metodos Privados*********************************************************//
    /**
     * Metodo que prepara los componentes de la vista
     */
    private void setupViews(){
        //Configurar Toolbar
        setupToolbar(binding.toolbar);
        setScreenTitle("Seleccionar Recolección");

        //Obtener parametros enviados desde la Activity que inicio la instancia de esta clase
        Bundle args = getIntent().getExtras().getBundle("args");
        //Obtener lista de recolecciones pendientes
        recoleccionItems = (ArrayList<RecoleccionItem>) args.getSerializable("items");

        //Adapter del RecyclerView
        RecoleccionesAdapter adapter = new RecoleccionesAdapter(recoleccionItems, this);

        //DivisionItemDecoration del RecyclerView
        DividerItemDecoration dividerItemDecorationVertical = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawableVertical = ContextCompat.getDrawable(this, R.drawable.divider_vertical_recyclerview_1dp);
        dividerItemDecorationVertical.setDrawable(dividerDrawableVertical);

        //Configurar RecyclerView para que no se anime al actualizar los items
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.rvRecolecciones.getItemAnimator();
        // The cast relies on the default item animator being a SimpleItemAnimator. Turning off
        // change animations keeps rows from flashing when the adapter updates them.
        animator.setSupportsChangeAnimations(false);

        //Configurar RecyclerView
        binding.rvRecolecciones.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecolecciones.setHasFixedSize(true);
        binding.rvRecolecciones.addItemDecoration(dividerItemDecorationVertical);
        binding.rvRecolecciones.setAdapter(adapter);
    }

    /**
     * Metodo que ejecuta la tarea dependiendo del modo seleccionado
     * @param modeSelected Modo en que se trabajará la recoleccion
     */
    private void onRecoleccionSelected(int modeSelected){

        // Online mode needs no local data, so it broadcasts and closes at once. Any other value
        // downloads the guides first and sends mode 2 only after a successful save.
        if( modeSelected == 1 ){

            sendBroadcastRecoleccionSelected(modeSelected);
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);

        }else{

            //Obtener guias de la recoleccion seleccionada
            requestGetGuiasOffline();

        }

    }

    /**
     * Metodo que envia el broadcast local que contiene los datos
     * de la recoleccion seleccionada.
     * @param modeSelected Modo en que se trabajará la recoleccion
     */
    private void sendBroadcastRecoleccionSelected(int modeSelected){
        // Local broadcasts stay within this app process, and receivers match on this exact action
        // string.
        Intent intent = new Intent("com.zenverex.pyp.bcsender.action.RECOLECCION_SELECCIONADO");
        // Only the index travels, not the item, so the receiver must resolve it against a list in
        // the same order as the one passed in "items".
        intent.putExtra("position", positionSelectedRecoleccion);
        intent.putExtra("modo", modeSelected);

        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.sendBroadcast(intent);
    }

    /**
     * Metodo que descarga y almacena las guias a recolectar para la recoleccion seleccionada
     */
    private void requestGetGuiasOffline() {
        // Every path of the callback below dismisses this dialog, on success, on a server-reported
        // failure, on a JSON error and on a network error.
        showProgressDialog("Descargando Guías", getString(R.string.text_espere_un_momento));

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // A false flag leaves stored data untouched and keeps the activity open, so
                    // the user can try again or pick another mode.
                    if (response.getBoolean("success")) {

                        //Eliminar guias pendientes de la recoleccion seleccionada
                        AdmisionRecoleccionInteractor.deleteAllGuiaRecoleccionByIdRecoleccion(recoleccionItems.get(positionSelectedRecoleccion).getNroRecoleccion());

                        // Runs after the delete above, so guides stored by an earlier download for
                        // this recoleccion are replaced rather than added to. An empty "data"
                        // array still deletes, broadcasts and closes.
                        saveGuias(response.getJSONArray("data"));
                        dismissProgressDialog();
                        //Enviar Broadcast
                        sendBroadcastRecoleccionSelected(2);
                        //Cerrar Activity
                        finish();
                        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);

                    } else {
                        dismissProgressDialog();
                        showToast(response.getString("msg_error"));
                        CommonUtils.playAlertErrorScanBarcode(RecoleccionesAdmisionRecoleccionActivity.this, R.raw.scan_barcode_error);
                    }

                } catch (JSONException e) {
                    // If saveGuias throws partway, the old guides are already deleted and only the
                    // guides before the bad entry are saved. No broadcast is sent and the activity
                    // stays open.
                    e.printStackTrace();
                    dismissProgressDialog();
                    CommonUtils.playAlertErrorScanBarcode(RecoleccionesAdmisionRecoleccionActivity.this, R.raw.scan_barcode_error);
                    showToast(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError error) {
                // On a network error nothing has been deleted or saved yet.
                error.printStackTrace();
                dismissProgressDialog();
                CommonUtils.playAlertErrorScanBarcode(RecoleccionesAdmisionRecoleccionActivity.this, R.raw.scan_barcode_error);
                showToast(R.string.volley_error_message);

            }
        };

        // Order matters: recoleccion number first, then user id. The user id falls back to an
        // empty string when it has never been stored.
        String[] params = new String[]{
                recoleccionItems.get(positionSelectedRecoleccion).getNroRecoleccion(),
                Preferences.getInstance().getString("idUsuario", "")
        };

        AdmisionRecoleccionInteractor.getGuiasOffline(params, requestCallback);
    }

    /**
     * Metodo que guarda las guias de recoleccion de la recoleccion seleccionada
     * @param array Items a guardar
     * @throws JSONException Excepcion que se arroja en caso de no poder leer un objeto del arreglo
     */
    private void saveGuias(JSONArray array) throws JSONException {
        // getString throws when a key is missing, which stops the loop at that entry and leaves
        // the earlier entries saved.
        for (int i = 0; i < array.length(); i++) {
            JSONObject guiaJson = array.getJSONObject(i);
            // Each guide is stored with the current user id and the selected recoleccion number.
            // That is the same number used by the delete step, so a later download can find and
            // replace these rows.
            GuiaRecoleccion guia = new GuiaRecoleccion(
                    Preferences.getInstance().getString("idUsuario", ""),
                    recoleccionItems.get(positionSelectedRecoleccion).getNroRecoleccion(),
                    guiaJson.getString("guia_barra"),
                    guiaJson.getString("pieza_barra"),
                    guiaJson.getString("piezas")
            );
            guia.save();
        }
    }
    //**********************************************************************************************************************************//
}
