/*
 * Runs the piece-selection step. It reads the pieces from the shared args Bundle, lets the user
 * toggle selectable pieces by tapping, and selects pieces from barcode values that arrive as local
 * broadcasts. A partial-delivery message is kept in step with the selection. Scanned selections
 * are redrawn only on the next onResume, through a flag the receiver sets. On continue, at least
 * one piece must be selected, and the unselected pieces decide which reason list becomes "motivos"
 * before the Bundle moves on. init registers the receiver and onDestroy unregisters it.
 */
package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.ManageOrderActivity;
import com.zenverex.pyp.ui.model.MOPiezaItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.ManageOrderPiezaView;

import java.util.ArrayList;

public class ManageOrderPiezasPresenter {

    private final ManageOrderPiezaView view;
    private Bundle args;

    private ArrayList<MOPiezaItem> piezaItems;
    /**
     * Set by the scan receiver, which changes items without notifying the view; onResume uses it
     * to redraw all rows once.
     */
    private boolean pckReadFromScanner = false;

    //Constantes de estado de piezas
    private final String CHK_ENTREGA = "9";
    /**
     * These are the status values that ManageOrderPresenter.loadDataPiezas marks as not
     * selectable; unselected pieces in either status do not count against a full delivery.
     */
    private final String CHK_ENTREGA_DEVOLUCION = "10";


    public ManageOrderPiezasPresenter(ManageOrderPiezaView view, Bundle args) {
        this.view = view;
        this.args = args;
    }


    /* Methods */

    public void init() {
        //Iniciar receptor de lector de codigo de barras
        LocalBroadcastManager.getInstance(view.getViewContext())
                .registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));

        loadDataPiezas();
    }

    /**
     * Reads the scanned value, selects the first piece whose barra equals it, plays a hit or error
     * sound and then asks for the next continuous scan. A null value makes equals throw, which the
     * NullPointerException catch absorbs, and in that case no next-scan broadcast is sent.
     */
    private final BroadcastReceiver resultScannReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context p1, Intent p2) {
            Log.d("ACTIVITY", "BARRA: "+p2.getStringExtra("value"));
            try{
                String scannValue = p2.getStringExtra("value");
                boolean isExistBarcodeInList = false;
                for (int i=0; i<piezaItems.size(); i++) {
                    // Only the first piece with this barra is selected. An item whose barra is
                    // null never matches.
                    if (scannValue.equals(piezaItems.get(i).getBarra())) {
                        isExistBarcodeInList = true;
                        pckReadFromScanner = true;
                        piezaItems.get(i).setSelected(true);
                        CommonUtils.playSoundOnScanBarcode(view.getViewContext(), R.raw.scan_barcode_add_pck);
                        break;
                    }
                }//end for

                if (isExistBarcodeInList)
                    setVisibilityContainerMsgEntregaParcial();
                else
                    CommonUtils.playSoundOnScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);

                //Se envia el siguiente escaneo
                LocalBroadcastManager.getInstance(view.getViewContext())
                        .sendBroadcast(new Intent("com.zenverex.pyp.bcsender.action.NEXT_BARCODE_SCAN_CONTINUOS"));
            }catch(NullPointerException e){
                e.printStackTrace();
            }
        }
    };


    /* Public Methods */

    public void onPiezaClick(int position) {
        // Pieces loaded with status 9 or 10 are not selectable, so a tap on them only gives the
        // snackbar and vibration feedback.
        if (piezaItems.get(position).isSelectable()) {
            boolean isSelected = !piezaItems.get(position).isSelected();
            piezaItems.get(position).setSelected(isSelected);
            view.notifyPiezaItemChanged(position);
            setVisibilityContainerMsgEntregaParcial();
        }
        else {
            view.showSnackBar(R.string.msg_no_puedes_seleccionar_producto);
            CommonUtils.vibrateDevice(view.getViewContext(), 100);
        }
    }

    public void onBtnContinuarClick() {
        if (validateSelectedPiezas()) {
            configDataMotivos();
            // piezaItems is the same list instance read from args, so this carries the current
            // selection flags forward to the next step.
            args.putParcelableArrayList("piezas", piezaItems);
            ((ManageOrderActivity)view.getViewContext()).showNextStepManageOrder(args);
        }
    }

    /**
     * Redraws everything rather than single rows because the receiver does not record which
     * positions it changed.
     */
    public void onResume() {
        if (pckReadFromScanner) {
            pckReadFromScanner = false;
            view.notifyPiezasAllItemChanged();
        }
    }

    public void onDestroy() {
        // This uses the same context-bound LocalBroadcastManager as init, so it must run after
        // init.
        LocalBroadcastManager.getInstance(view.getViewContext()).unregisterReceiver(resultScannReceiver);
    }


    /* Private Methods */

    //Configurar y listar las piezas
    private void loadDataPiezas() {
        piezaItems = args.getParcelableArrayList("piezas");
        view.showPiezas(piezaItems);
    }

    //Mostrar contenedor de mensaje de "ENTREGA PARCIAL"
    private void setVisibilityContainerMsgEntregaParcial() {
        // The message is shown only when at least one piece is selected and some unselected piece
        // has a status other than 9 or 10. Example: with statuses 1, 1 and 9 and only the first
        // selected, the second piece (status 1) is unselected, so the message shows; selecting
        // both status-1 pieces leaves only the 9, so it hides.
        boolean isVisible;

        //Validar si se selecciono alguna pieza
        if (!piezaItems.stream().anyMatch(MOPiezaItem::isSelected))
            isVisible = false;
        //Validar si todas las piezas no seleccionadas estan siendo # EMPRESA o DEVOLUCIÓN
        else {
            isVisible = !piezaItems.stream().filter(x -> !x.isSelected()).noneMatch(x -> {
                        return !x.getChk().equals(CHK_ENTREGA) &&
                                !x.getChk().equals(CHK_ENTREGA_DEVOLUCION);
                    });
        }

        view.setVisibilityMsgEntregaParcialLayout(isVisible);
    }

    //Validar si se selecciono alguna pieza
    private boolean validateSelectedPiezas() {
        // This is the same any-selected test that setVisibilityContainerMsgEntregaParcial uses to
        // decide whether its message can show.
        if (!piezaItems.stream().anyMatch(MOPiezaItem::isSelected)) {
            view.showSnackBar(R.string.msg_debe_seleccionar_piezas);
            CommonUtils.vibrateDevice(view.getViewContext(), 100);
            return false;
        }
        return true;
    }

    //Configurar y mostrar motivo de "ENTREGA" o "ENTREGA PARCIAL"
    private void configDataMotivos() {
        //Validar que todas las piezas no seleccionadas esten siendo # EMPRESA o DEVOLUCIÓN
        boolean isEntregaParcial = piezaItems.stream()
                .filter(x -> !x.isSelected())
                .noneMatch(x -> {
                    // The result is true when every unselected piece has status 9 or 10, or when
                    // all pieces are selected. That is exactly the case where the partial-delivery
                    // message is hidden, since validation has already ensured a selection.
                    return !x.getChk().equals(CHK_ENTREGA) &&
                            !x.getChk().equals(CHK_ENTREGA_DEVOLUCION);
                });

        // A true result sends the full-delivery reasons "motivosEntrega" on as "motivos";
        // otherwise the partial-delivery reasons are used.
        if (isEntregaParcial)
            args.putParcelableArrayList("motivos", args.getParcelableArrayList("motivosEntrega"));
        else {
            args.putParcelableArrayList("motivos", args.getParcelableArrayList("motivosEntregaParcial"));
        }

        // Both source lists are dropped so the later steps see only the chosen "motivos".
        args.remove("motivosEntrega");
        args.remove("motivosEntregaParcial");
    }

}
