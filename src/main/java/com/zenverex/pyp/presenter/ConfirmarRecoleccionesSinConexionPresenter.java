/*
 * Lists pickup collections whose barcodes were scanned offline and, when one is confirmed, uploads
 * its pending barcodes to the server in batches of up to 100. Each successful batch marks its
 * barcodes as synced and saves them, and then the next batch is sent from the first unsynced
 * position. After the last batch, the collection's barcodes are deleted locally and the row is
 * removed from the list. Two counters carry the progress across the asynchronous callbacks:
 * dataSyncCounter counts the barcodes already confirmed, and dataGroupCounter is the index of the
 * last barcode in the batch in flight.
 */
package com.zenverex.pyp.presenter;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.entity.BarraEscaneoRecoleccion;
import com.zenverex.pyp.model.interactor.AdmisionRecoleccionInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.adapter.RecoleccionesSinConexionAdapter;
import com.zenverex.pyp.ui.model.RecoleccionSinConexionItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.ConfirmarRecoleccionesSinConexionView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmarRecoleccionesSinConexionPresenter implements RecoleccionesSinConexionAdapter.OnRecoleccionListener {

    private ConfirmarRecoleccionesSinConexionView view;
    private ArrayList<RecoleccionSinConexionItem> recoleccionItems;
    private int positionSelectedRecoleccion = -1;
    /**
     * Barcodes of the collection being confirmed, in the order they are sent. Both counters index
     * into this list.
     */
    private List<BarraEscaneoRecoleccion> barrasEscaneadas;
    /**
     * Index of the last barcode placed in the current batch, counted inclusively.
     */
    private int dataGroupCounter = 0;
    /**
     * Number of barcodes from the start of the list that the server has already accepted. It is
     * also the index where the next batch begins.
     */
    private int dataSyncCounter = 0;

    public ConfirmarRecoleccionesSinConexionPresenter(ConfirmarRecoleccionesSinConexionView view) {
        this.view = view;
        // The list is loaded as soon as the presenter is built, so the view must already be able
        // to show it.
        init();
    }

    @Override
    public void onBtnConfirmarClick(int position) {
        // The counters restart on each confirm, because the barcode list is read again for the
        // chosen row.
        this.dataGroupCounter = 0;
        this.dataSyncCounter = 0;
        this.positionSelectedRecoleccion = position;
        syncRecolecciones();
    }

    @Override
    public void onRecoleccionClick(int position) {
    }

    private void init() {
        loadRecolecciones();
    }

    private void loadRecolecciones() {
        List<BarraEscaneoRecoleccion> recoleccionesPendientes = AdmisionRecoleccionInteractor.findRecoleccionesBarraEscaneo(); //Obteniendo las recolecciones vs barrascaneadas
        recoleccionItems = new ArrayList<>();
        long cantBarscanDB;
        for (BarraEscaneoRecoleccion recolecPend :
                recoleccionesPendientes) {
            // The label shows how many scanned barcodes are stored for the collection, for example
            // "Escaneados: 12".
            cantBarscanDB = AdmisionRecoleccionInteractor.countBarrasEscaneadasByIdRecoleccion(recolecPend.getIdRecoleccion());
            recoleccionItems.add(new RecoleccionSinConexionItem(recolecPend.getIdRecoleccion(), "Escaneados: " + cantBarscanDB));
        }
        if(recoleccionItems.size() > 0){
            view.showRecolecciones(recoleccionItems);
        }else{
            view.showMsgEmptyList();
        }
    }

    private void syncRecolecciones() {
        barrasEscaneadas = AdmisionRecoleccionInteractor.findPendingSyncBarrasEscaneadasByIdRecoleccion(recoleccionItems.get(positionSelectedRecoleccion).getNroRecoleccion()); //Obtenemos las barras admitidas en la recoleccion
        // Without connectivity, nothing is sent and no progress dialog appears.
        if (CommonUtils.validateConnectivity(view.getViewContext())) {
            view.showProgressDialog("Confirmando Recolecciones", view.getViewContext().getString(R.string.text_espere_un_momento));
            executeRequestConfirmarRecolecciones();
        }
    }

    private void executeRequestConfirmarRecolecciones() {
        try {
            JSONArray jsonArrayBarras = new JSONArray();
            JSONObject jsonBarra;
            // Cada envio continua desde la primera barra aun no sincronizada, en grupos de hasta 100
            this.dataGroupCounter = this.dataSyncCounter;
            // Example with 250 barcodes: the first call fills indices 0 to 99 and stops at i = 99,
            // leaving dataGroupCounter at 99. The third call starts at 200 and stops at 249,
            // because 249 + 1 equals the list size.
            for(int i = 0; i < 100; i++){
                jsonBarra = new JSONObject();
                jsonBarra.put("vp_srec_id", barrasEscaneadas.get(this.dataGroupCounter).getIdRecoleccion());
                jsonBarra.put("vp_barra", barrasEscaneadas.get(this.dataGroupCounter).getBarra());
                jsonBarra.put("vp_tipo", barrasEscaneadas.get(this.dataGroupCounter).getTipoEmpaque());
                jsonBarra.put("vp_fecha", barrasEscaneadas.get(this.dataGroupCounter).getFecha());
                jsonBarra.put("vp_hora", barrasEscaneadas.get(this.dataGroupCounter).getHora());
                jsonArrayBarras.put(jsonBarra);
                // Breaking before the increment keeps dataGroupCounter on the last barcode
                // actually added, which the success handler marks inclusively.
                if((this.dataGroupCounter + 1) == barrasEscaneadas.size() || (i + 1) == 100){
                    break;
                }
                this.dataGroupCounter ++;
            }
            Log.d("ACTIVITY", "dataGroupCounter 1: " + this.dataGroupCounter);
            String[] params = new String[2];
            params[0] = jsonArrayBarras.toString();
            // The user id sent with every batch comes from the first barcode of the whole list,
            // not of the current batch.
            params[1] = barrasEscaneadas.get(0).getIdUsuario(); //Obteniendo id usuario de la primera barra
            requestConfirmarRecolecciones(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestConfirmarRecolecciones(String[] params) {
        AdmisionRecoleccionInteractor.confirmarRecoleccionesSinConexion(params, new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {

                        // Marks every barcode from the batch's first index up to dataGroupCounter
                        // inclusive, leaving dataSyncCounter one past the batch. After the first
                        // batch of 250, it is 100.
                        while (dataSyncCounter <= dataGroupCounter){
                            // Marcando barra
                            barrasEscaneadas.get(dataSyncCounter).setDataSync(1);
                            barrasEscaneadas.get(dataSyncCounter).save();
                            dataSyncCounter ++;
                        }

                        Log.d("ACTIVITY", "dataSyncCounter: " + dataSyncCounter);
                        Log.d("ACTIVITY", "dataGroupCounter 2: " + dataGroupCounter);
                        Log.d("ACTIVITY", "barrasEscaneadas: " + barrasEscaneadas.size());

                        // The local records are deleted only once every barcode is synced.
                        // Otherwise the next batch is sent, so batches go out one at a time, each
                        // after the previous reply.
                        if(dataSyncCounter == barrasEscaneadas.size()){
                            AdmisionRecoleccionInteractor.deleteAllBarraEscaneoByIdRecoleccion(recoleccionItems.get(positionSelectedRecoleccion).getNroRecoleccion());
                            view.dismissProgressDialog();
                            BaseModalsView.showAlertDialog(
                                    view.getViewContext(),
                                    "Confirmación Exitosa",
                                    "Las recolecciones fueron confirmadas exitosamente.",
                                    view.getViewContext().getString(R.string.text_aceptar),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        // The row is removed only after the user accepts the
                                        // dialog. The view is notified of the removal at that
                                        // position before the item leaves the list, and an emptied
                                        // list switches to the empty message.
                                        view.notifyItemRemoved(positionSelectedRecoleccion);
                                        recoleccionItems.remove(positionSelectedRecoleccion);
                                        if(recoleccionItems.size() == 0){
                                            view.showMsgEmptyList();
                                        }
                                    }
                            );
                        }else{
                            executeRequestConfirmarRecolecciones();
                        }
                    } else {
                        // A rejected batch ends the chain, and barcodes from earlier batches stay
                        // marked and saved as synced.
                        view.dismissProgressDialog();
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        view.showToast(response.getString("msg_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.dismissProgressDialog();
                    CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                    view.showToast(view.getViewContext().getString(R.string.json_object_exception));
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network failure ends the chain in the same way as a rejected batch.
                error.printStackTrace();
                view.dismissProgressDialog();
                CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                view.showToast(view.getViewContext().getString(R.string.volley_error_message));
            }
        });
    }

}
