/*
 * Drives the multi-step order delivery flow. Construction immediately requests the guide's data,
 * and a successful response becomes piece, prize and two reason lists stored in the shared args
 * Bundle. From the counts it builds the ordered step list and shows the first step's fragment,
 * skipping the pieces step unless the guide has more than one piece and the prizes step when there
 * are none. Each step presenter then calls showNextStepManageOrder with the Bundle, which advances
 * one position and swaps in the next fragment, while the title shows the current position out of
 * the total.
 */
package com.zenverex.pyp.presenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.RetiroTiendaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.helpers.ManageOrderHelper;
import com.zenverex.pyp.presenter.helpers.ManageOrderHelper.StepsGestionEntrega;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.model.MOMotivoItem;
import com.zenverex.pyp.ui.model.MOPiezaItem;
import com.zenverex.pyp.ui.model.MOPremioItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.ManageOrderView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageOrderPresenter {

    private final ManageOrderView view;
    private Bundle args;

    /**
     * This is null until a successful response runs configStepsGestion, so step navigation and
     * setTitle depend on that load.
     */
    private ArrayList<StepsGestionEntrega> steps;
    private int currentStepPosition = 0;
    /**
     * These are set while parsing the response, and they decide both which steps exist and whether
     * the reason list is fixed here or in the pieces step.
     */
    private int totalPiezas, totalPremios;


    public ManageOrderPresenter(ManageOrderView view, Bundle args) {
        this.view = view;
        this.args = args;
        init();
    }


    /* Methods */

    private void init() {
        requestGetDataGestionGuia();
    }


    /* Public Methods */

    public void showNextStepManageOrder(Bundle data) {
        // The position is advanced before the lookup, so each call moves exactly one step forward.
        // It may only be called after steps exists and while a further step remains.
        currentStepPosition ++;
        Pair<Fragment, String> pair = ManageOrderHelper.getNextStepFragment(steps.get(currentStepPosition), data);
        if (pair != null) {
            view.replaceFragment(pair.first, pair.second);
            setTitle();
        }
    }

    public void onMenuScanBarcodeClick() {
        Intent intent = new Intent(view.getViewContext(), QRScannerActivity.class);

        // This local Bundle hides the field, so the scanner activity receives only typeImpl and
        // not the order data.
        Bundle args = new Bundle();
        args.putInt("typeImpl", 3);

        intent.putExtra("args", args);
        view.getViewContext().startActivity(intent);
        ((AppCompatActivity)view.getViewContext()).overridePendingTransition(
                R.anim.slide_enter_from_bottom, R.anim.not_slide);
    }


    /* Private Methods */

    private void requestGetDataGestionGuia() {
        view.showProgressDialog(R.string.msg_cargando_datos_gestion);

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    // When success is false, the server's msg_error text is shown and no lists or
                    // steps are built, so the flow stays without a fragment.
                    if (response.getBoolean("success")) {
                        JSONObject jsonObjectData = response.getJSONObject("data");
                        loadDataPiezas(jsonObjectData.getJSONArray("pck"));
                        loadDataPremios(jsonObjectData.getJSONArray("sku"));
                        loadDataMotivos(jsonObjectData.getJSONArray("motivos_entrega"),
                                "motivosEntrega");
                        loadDataMotivos(jsonObjectData.getJSONArray("motivos_entrega_parcial"),
                                "motivosEntregaParcial");
                        configDataMotivos();
                        configStepsGestion();
                        setTitle();
                    }
                    else {
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        view.showToast(response.getString("msg_error"));
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    view.dismissProgressDialog();
                    CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                    view.showToast(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.dismissProgressDialog();
                CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                view.showToast(R.string.volley_error_message);
            }
        };

        String idGuia = args.getString("guia");
        // An empty id is sent when no user id is stored in preferences; the interactor receives
        // the guide id first and the user id second.
        String idUser = Preferences.getInstance().getString("idUsuario", "");
        RetiroTiendaInteractor.getDataGestionGuia(new String[]{idGuia, idUser}, requestCallback);
    }

    //Configurar y listar las piezas
    private void loadDataPiezas(JSONArray jsonArray) throws JSONException {
        ArrayList<MOPiezaItem> piezaItems = new ArrayList<>();
        // This flag is stored on every piece item, so a single-piece guide is marked the same way
        // in each of its entries.
        boolean onlyOnePieza = jsonArray.length() == 1; //Validar si la guia consta de una sola pieza

        for (int i=0; i<jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            //Validar que la pieza no este marcado con el estado 9="#EMPRESA" y 10="DEVOLUCIÓN"
            boolean isSelectable = !jsonObject.getString("pck_chk_id").equals("9");
            // Either status excludes the piece. For example, status "10" passes the first check
            // but fails the second, which leaves isSelectable false.
            if (isSelectable)
                isSelectable = !jsonObject.getString("pck_chk_id").equals("10");

            MOPiezaItem piezaItem = new MOPiezaItem(
                    jsonObject.getString("pck_numero"),
                    jsonObject.getString("pck_barra"),
                    jsonObject.getString("pck_chk_id"),
                    jsonObject.getString("pck_estado").toLowerCase(),
                    jsonObject.getString("pck_fecha"), true, onlyOnePieza, isSelectable);
            piezaItems.add(piezaItem);
        }

        //Guardar el total de piezas de la guia
        totalPiezas = piezaItems.size();

        args.putParcelableArrayList("piezas", piezaItems);
    }

    //Configurar y listar los premios
    private void loadDataPremios(JSONArray jsonArray) throws JSONException {
        ArrayList<MOPremioItem> premioItems = new ArrayList<>();

        for (int i=0; i<jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            MOPremioItem premioItem = new MOPremioItem(
                    jsonObject.getString("sku_id"),
                    jsonObject.getString("sku_descri"),
                    jsonObject.getString("tot_pieza"), false);
            premioItems.add(premioItem);
        }

        //Guardar el total de premios de la guia
        totalPremios = premioItems.size();

        args.putParcelableArrayList("premios", premioItems);
    }

    //Configurar y listar los motivos bajo la clave indicada
    private void loadDataMotivos(JSONArray jsonArray, String key) throws JSONException {
        ArrayList<MOMotivoItem> motivoItems = new ArrayList<>();

        for (int i=0; i<jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            MOMotivoItem motivoItem = new MOMotivoItem(
                    Integer.parseInt(jsonObject.getString("mot_id")),
                    jsonObject.getString("codigo"),
                    jsonObject.getString("descri"), false, false);
            motivoItems.add(motivoItem);
        }

        // The response is parsed twice with different keys, giving the two lists that
        // ManageOrderPiezasPresenter later chooses between.
        args.putParcelableArrayList(key, motivoItems);
    }

    //Configurar lista de steps de fragments a cargar
    private void configStepsGestion() {
        steps = new ArrayList<>();

        // A guide with one piece skips the pieces step. With three pieces and two prizes there are
        // five steps; with one piece and no prizes there are three.
        if (totalPiezas > 1) steps.add(StepsGestionEntrega.PIEZAS); //Si la guia consta de un pieza, no se muestra Fragment "Piezas"
        if (totalPremios > 0) steps.add(StepsGestionEntrega.PREMIOS);
        steps.add(StepsGestionEntrega.TIPO_ENTREGA);
        steps.add(StepsGestionEntrega.FOTOS_PRODUCTO);
        steps.add(StepsGestionEntrega.DATOS_ENTREGA);

        // Only the first step is added here; later steps are swapped in through
        // showNextStepManageOrder.
        Pair<Fragment, String> pair = ManageOrderHelper.getNextStepFragment(steps.get(0), args);
        if (pair != null)
            view.addFragment(pair.first, pair.second);
    }

    //Configurar motivos "TIPO ENTREGA"
    private void configDataMotivos() {
        // With more than one piece the choice is left to the pieces step, which looks at the
        // unselected pieces. This method must run after loadDataPiezas sets totalPiezas and before
        // configStepsGestion builds the first fragment from args.
        if (totalPiezas > 1) return;

        args.putParcelableArrayList("motivos", args.getParcelableArrayList("motivosEntrega"));

        args.remove("motivosEntrega");
        args.remove("motivosEntregaParcial");
    }

    //Mostrar titulo con total pasos
    private void setTitle() {
        // The position is zero-based, so the first step shows as "1 de N", for example "1 de 5".
        int currentStep = currentStepPosition + 1;
        int totalSteps = steps.size();
        view.setTitle(currentStep + " de " + totalSteps);
    }

}
