/*
 * Loads the pieces collected for one collection id from the server, shows them with a count, and
 * deletes a single piece after the user confirms. The constructor starts the load straight away,
 * and the results go into piezaItems. The confirm dialog, the delete request and the view's list
 * positions all index into that same list. Every server call shows a progress dialog and hides it
 * again in both callbacks. Failures show a toast and play the barcode-error sound.
 */
package com.zenverex.pyp.presenter;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.AdmisionRecoleccionInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.PiezaRecolectadaARItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.PiezasRecolectadasARView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PiezasRecolectadasARPresenter {

    private PiezasRecolectadasARView view;
    private String idRecoleccion;

    /**
     * Holds the loaded pieces in server order, so a list position from the view is an index here.
     * Loading appends to it and a confirmed delete removes from it.
     */
    private List<PiezaRecolectadaARItem> piezaItems = new ArrayList<>();

    /**
     * The view must already be able to return a context here, because init shows a progress dialog
     * before the constructor returns.
     */
    public PiezasRecolectadasARPresenter(PiezasRecolectadasARView view, String idRecoleccion) {
        this.view = view;
        this.idRecoleccion = idRecoleccion;
        init();
    }

    private void init() {
        requestGetPiezasRecolectadas();
    }

    /**
     * The confirm text reads the barcode at position when the user clicks. Only the delete button
     * starts the request, and cancel has no listener, so it just closes the dialog.
     */
    public void onBtnEliminarPiezaClick(int position) {
        BaseModalsView.showAlertDialog(view.getContextView(), "Eliminar pieza recolectada", "¿Estas seguro de eliminar la pieza " + piezaItems.get(position).getBarra() + "?", R.string.text_eliminar, (dialog, button) -> {
            requestDeletePiezaRecolectada(position);
        }, R.string.text_cancelar, null);
    }

    private void requestGetPiezasRecolectadas() {
        BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_cargando);
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                BaseModalsView.hideProgressDialog();
                try {
                    // When success is false, the server's msg_error is shown and the error sound
                    // plays. The list and the count text stay as they were.
                    if (result.getBoolean("success")) {
                        // Empty data only sets the "no pieces" text; showPiezas is not called
                        // then.
                        if(result.getJSONArray("data").length() > 0) {
                            JSONArray arrayPiezas = result.getJSONArray("data");
                            for (int i = 0; i < arrayPiezas.length(); i++) {
                                // Each element must have string fields id_rec_gui and pieza. A
                                // missing one throws JSONException, handled below, and any pieces
                                // added before it stay in piezaItems.
                                piezaItems.add(new PiezaRecolectadaARItem(arrayPiezas.getJSONObject(i).getString("id_rec_gui"), arrayPiezas.getJSONObject(i).getString("pieza")));
                            }
                            // The count comes from the whole list, so 3 loaded pieces give
                            // "<b>3</b> piezas recolectadas".
                            view.setTextHtmlTotalPiezas("<b>"+piezaItems.size()+"</b> piezas recolectadas");
                            view.showPiezas(piezaItems);
                        }else{
                            view.setTextHtmlTotalPiezas("No hay piezas recolectadas");
                        }
                    } else {
                        BaseModalsView.showToast(view.getContextView() ,result.getString("msg_error"), Toast.LENGTH_LONG);
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    BaseModalsView.showToast(view.getContextView(),R.string.json_object_exception, Toast.LENGTH_LONG);
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                BaseModalsView.hideProgressDialog();
                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                BaseModalsView.showToast(view.getContextView() ,R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };

        // The parameter order is collection id, then the stored user id, which is an empty string
        // if none was saved.
        String parameters[] = {idRecoleccion, Preferences.getInstance().getString("idUsuario", "")};
        AdmisionRecoleccionInteractor.getPiezasRecolectadas(parameters, requestCallback);
    }

    private void requestDeletePiezaRecolectada(int positionSelectedPieza) {
        BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_cargando);
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                BaseModalsView.hideProgressDialog();
                try {
                    if (result.getBoolean("success")) {
                        // The piece is removed locally only after the server confirms, and before
                        // the view is notified, so the view's positions stay in line with
                        // piezaItems.
                        piezaItems.remove(positionSelectedPieza);
                        view.notifyPiezaItemRemoved(positionSelectedPieza);
                        // After the removal the count is recomputed. For example, deleting one of
                        // 3 pieces shows "<b>2</b> piezas recolectadas", and deleting the last one
                        // shows the empty text.
                        if(piezaItems.size() > 0) {
                            view.setTextHtmlTotalPiezas("<b>"+piezaItems.size()+"</b> piezas recolectadas");
                        }else{
                            view.setTextHtmlTotalPiezas("No hay piezas recolectadas");
                        }
                        BaseModalsView.showToast(view.getContextView() ,"La pieza recolectada se eliminó exitósamente.", Toast.LENGTH_SHORT);
                    } else {
                        BaseModalsView.showToast(view.getContextView() ,result.getString("msg_error"), Toast.LENGTH_LONG);
                        CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    BaseModalsView.showToast(view.getContextView(),R.string.json_object_exception, Toast.LENGTH_LONG);
                    CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                BaseModalsView.hideProgressDialog();
                CommonUtils.playAlertErrorScanBarcode(view.getContextView(), R.raw.scan_barcode_error);
                BaseModalsView.showToast(view.getContextView() ,R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };

        // The piece id is read when the request is built, and the callback removes the same
        // captured position.
        String parameters[] = {piezaItems.get(positionSelectedPieza).getIdPieza(), Preferences.getInstance().getString("idUsuario", "")};
        AdmisionRecoleccionInteractor.deletePiezaRecolectada(parameters, requestCallback);
    }

}
