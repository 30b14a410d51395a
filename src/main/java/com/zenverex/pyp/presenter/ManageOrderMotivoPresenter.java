/*
 * Runs the single-choice reason step of the order flow. init reads the reason list from the shared
 * args Bundle under "motivos" and shows it. Each click records one selected position. Continuing
 * writes the chosen item back into that same Bundle as "motivo" and hands the Bundle to the
 * hosting activity for the next step.
 */
package com.zenverex.pyp.presenter;

import android.os.Bundle;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.ManageOrderActivity;
import com.zenverex.pyp.ui.model.MOMotivoItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.ManageOrderMotivoView;

import java.util.ArrayList;

public class ManageOrderMotivoPresenter {

    private final ManageOrderMotivoView view;
    private Bundle args;

    private ArrayList<MOMotivoItem> motivoItems;
    /**
     * -1 means nothing has been chosen yet, and validateSelectedMotivo blocks continuing while it
     * stays negative.
     */
    private int selectedItemPosition = -1;


    public ManageOrderMotivoPresenter(ManageOrderMotivoView view, Bundle args) {
        this.view = view;
        this.args = args;
    }


    /* Methods */

    public void init() {
        loadDataMotivos();
    }


    /* Public Methods */

    public void onMotivoClick(int position) {
        // Only the previously chosen row is cleared and redrawn here; this method does not set the
        // new row's flag. For example, choosing 2 and then 5 clears item 2, notifies row 2 and
        // stores 5, while tapping the same row again changes nothing.
        if (selectedItemPosition >= 0 && selectedItemPosition != position) {
            motivoItems.get(selectedItemPosition).setSelected(false);
            view.notifyMotivoItemChanged(selectedItemPosition);
        }
        selectedItemPosition = position;
    }

    public void onBtnContinuarClick() {
        if (validateSelectedMotivo()) {
            // "motivos" is removed once a single reason is stored, so the next step receives only
            // the chosen item in the shared Bundle.
            args.putParcelable("motivo", motivoItems.get(selectedItemPosition));
            args.remove("motivos");
            ((ManageOrderActivity)view.getViewContext()).showNextStepManageOrder(args);
        }
    }


    /* Private Methods */

    //Configurar y mostrar lista de motivos
    private void loadDataMotivos() {
        motivoItems = args.getParcelableArrayList("motivos");
        view.showMotivos(motivoItems);
    }

    //Validar seleccion de motivo
    private boolean validateSelectedMotivo() {
        if (selectedItemPosition < 0) {
            view.showSnackBar(R.string.msg_debe_seleccionar_motivo);
            CommonUtils.vibrateDevice(view.getViewContext(), 100);
            return false;
        }
        return true;
    }

}
