/*
 * A dispatch helper variant that adds no state of its own. It hands the view to the base
 * constructor and relies on the base class for the dimension, weight and volumetric fields.
 */
package com.zenverex.pyp.presenter.helpers;

import com.zenverex.pyp.view.DetalleDespachoView;

public class DespachoSKUHelper extends DespachoHelper {
    public DespachoSKUHelper(DetalleDespachoView view) {
        super(view);
    }

    @Override
    public void addPieza() {
    }

    @Override
    public void onDestroyActivity() {
    }

    @Override
    public void onMedidaItemSelected(int index) {
    }

    @Override
    public void readBarra(String codigoBarra) {

    }

    @Override
    public void saveControlPeso() {

    }

    @Override
    public void showPiezas() {

    }
}
