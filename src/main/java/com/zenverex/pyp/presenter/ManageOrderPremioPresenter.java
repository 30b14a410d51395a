/*
 * Runs the prize-selection step. init takes the prize list from the shared args Bundle under
 * "premios" and shows it, and each tap toggles one item's selected flag. Continuing requires at
 * least one selected prize, then puts the list back under the same key and hands the Bundle to the
 * hosting activity for the next step.
 */
package com.zenverex.pyp.presenter;

import android.os.Bundle;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.ManageOrderActivity;
import com.zenverex.pyp.ui.model.MOPremioItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.ManageOrderPremioView;

import java.util.ArrayList;

public class ManageOrderPremioPresenter {

    private final ManageOrderPremioView view;
    private Bundle args;

    /**
     * The empty list is replaced in init by the one read from args, so clicks are only meaningful
     * after init.
     */
    private ArrayList<MOPremioItem> premioItems = new ArrayList<>();


    public ManageOrderPremioPresenter(ManageOrderPremioView view, Bundle args) {
        this.view = view;
        this.args = args;
    }


    /* Methods */

    public void init() {
        loadDataPremios();
    }


    /* Public Methods */

    public void onPremioClick(int position) {
        // A tap flips the flag, so tapping the same row twice returns it to unselected; any number
        // of prizes may be selected.
        boolean isSelected = !premioItems.get(position).isSelected();
        premioItems.get(position).setSelected(isSelected);
        view.notifyPremioItemChanged(position);
    }

    public void onBtnContinuarClick() {
        if (validateSelectedPremios()) {
            // This is the same list instance read in init, so the stored entries carry the
            // selection flags set by the clicks.
            args.putParcelableArrayList("premios", premioItems);
            ((ManageOrderActivity)view.getViewContext()).showNextStepManageOrder(args);
        }
    }


    /* Private Methods */

    //Configurar y mostrar lista de premios
    private void loadDataPremios() {
        premioItems = args.getParcelableArrayList("premios");
        view.showPremios(premioItems);
    }

    //Validar seleccion de premios
    private boolean validateSelectedPremios() {
        if (!premioItems.stream().anyMatch(MOPremioItem::isSelected)) {
            view.showSnackBar(R.string.msg_debe_seleccionar_premios);
            CommonUtils.vibrateDevice(view.getViewContext(), 100);
            return false;
        }
        return true;
    }

}
