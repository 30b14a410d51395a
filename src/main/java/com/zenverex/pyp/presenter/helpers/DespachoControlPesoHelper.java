/*
 * Holds the extra state for a dispatch screen that checks package weight: the piece id, a list of
 * measure items, two rule flags, a city id and the chosen measure index. Of its overrides, only
 * onMedidaItemSelected stores anything; the others leave the base class state as it is.
 */
package com.zenverex.pyp.presenter.helpers;

import com.zenverex.pyp.ui.model.MedidaPaqueteItem;
import com.zenverex.pyp.view.DetalleDespachoView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DespachoControlPesoHelper extends DespachoHelper {
    private String idPieza = "";
    private List<MedidaPaqueteItem> medidaItems;
    private boolean reglaPeso = false, reglaMedida = false;
    private String idCiudad = "";
    /**
     * The value -1 means no measure item is chosen yet. onMedidaItemSelected replaces it with
     * whatever index the view passes and does not check it against medidaItems.
     */
    private int selectedIndexMedida = -1;


    public DespachoControlPesoHelper(DetalleDespachoView view) {
        super(view);
    }

    @Override
    public void onMedidaItemSelected(int index) {
        selectedIndexMedida = index;
    }

    @Override
    public void addPieza() {
    }

    @Override
    public void saveControlPeso() {
    }

    @Override
    public void showPiezas() {
    }

    private void loadPiezasControlPeso(JSONObject msData) throws JSONException {
    }

    @Override
    public void readBarra(String codigoBarra) {
    }

    @Override
    public void onDestroyActivity() {
    }
}
