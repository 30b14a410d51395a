/*
 * Shows the pieces passed in the launching intent and lets the user edit or delete the one chosen
 * by long press, reporting each change to other components through local broadcasts.
 * positionSelectedPiezas is the shared state: onLongClickItem sets it, and the edit, delete and
 * broadcast methods all index piezas with it. init must run first because loadPiezas fills piezas.
 * A piece with id 0 is removed locally, any other piece is removed only after the server confirms
 * the delete.
 */
package com.zenverex.pyp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.GestionDespachoInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.dialogs.EditarPiezaBottomSheet;
import com.zenverex.pyp.ui.model.ControlPesoPiezaItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.PiezaAdmisionPaqueteView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PiezaAdmisionPaquetePresenter {

    private PiezaAdmisionPaqueteView view;
    private AppCompatActivity activity;
    private ArrayList<ControlPesoPiezaItem> piezas;
    /**
     * Stays -1 until a long press, so the edit and delete actions need one first.
     */
    private int positionSelectedPiezas = -1;

    public PiezaAdmisionPaquetePresenter(PiezaAdmisionPaqueteView view) {
        this.view = view;
        // The view must itself be an AppCompatActivity, or this cast throws.
        this.activity = (AppCompatActivity) view;
    }

    public void init() {
        loadPiezas();
        // With three pieces, for example, the title reads "3 Pieza(s)".
        view.setScreenTitle(piezas.size() + " Pieza(s)");
    }

    public void onLongClickItem(int position) {
        this.positionSelectedPiezas = position;
        Log.d("PiezaPresenter", "position: "+positionSelectedPiezas);
    }

    public void onActionEditar() {
        // Hands the selected piece to the bottom sheet; its edits come back through
        // sendResultEditPieza.
        EditarPiezaBottomSheet.newInstance(piezas.get(positionSelectedPiezas)).show(activity.getSupportFragmentManager(), "EditarPiezaBottomSheet");
    }

    public void onActionEliminar() {
        // The last remaining piece can never be deleted. An id of "0" skips the server call;
        // parseInt throws on a non-numeric id.
        if(piezas.size() > 1) {
            if(Integer.parseInt(piezas.get(positionSelectedPiezas).getIdPieza()) == 0) {
                eliminarPieza();
            } else {
                sendDeletePieza(piezas.get(positionSelectedPiezas).getIdPieza());
            }
        } else {
            BaseModalsView.showToast(activity, R.string.activity_pieza_admision_paquete_msg_no_puede_eliminar_pieza, Toast.LENGTH_LONG);
        }
    }

    private void sendDeletePieza(String idPieza) {
        // Without connectivity the delete is dropped without any message.
        if(CommonUtils.validateConnectivity(activity)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseModalsView.showProgressDialog(view.getContextView(), R.string.activity_pieza_admision_paquete_msg_eliminando_pieza);
                }
            });

            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    BaseModalsView.hideProgressDialog();
                    try {
                        if(object.getBoolean("success")) {
                            // The local list changes only after the server reports success.
                            eliminarPieza();
                        } else {
                            BaseModalsView.showToast(activity, object.getString("msg_error"), Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        BaseModalsView.hideProgressDialog();
                        BaseModalsView.showToast(activity, R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    BaseModalsView.hideProgressDialog();
                    BaseModalsView.showToast(activity, R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };

            // Parameter order is piece id, then the stored user id, or "" when none is stored.
            GestionDespachoInteractor.detelePieza(new String[]{idPieza, Preferences.getInstance().getString("idUsuario", "")}, callback);
        }
    }

    private void eliminarPieza() {
        // The broadcast that follows sends this same index, so receivers can remove the matching
        // position in their own lists.
        piezas.remove(positionSelectedPiezas);
        view.notifyAllItemChanged();
        sendResultDeletePieza();
        BaseModalsView.showToast(activity, R.string.activity_pieza_admision_paquete_msg_pieza_eliminada_correctamente, Toast.LENGTH_SHORT);
    }

    /**
     * Sends the selected piece and its index under the edit action, to be picked up by local
     * receivers in the same process.
     */
    public void sendResultEditPieza() {
        Intent intent = new Intent("com.zenverex.pyp.bcsender.action.RESULT_EDIT_PIEZA");
        Bundle args = new Bundle();
        args.putSerializable("pieza", piezas.get(positionSelectedPiezas));
        args.putInt("position", positionSelectedPiezas);
        intent.putExtra("args", args);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    /**
     * Carries only the index, which still points at the removed position because
     * positionSelectedPiezas is not reset.
     */
    public void sendResultDeletePieza() {
        Intent intent = new Intent("com.zenverex.pyp.bcsender.action.RESULT_DELETE_PIEZA");
        Bundle args = new Bundle();
        args.putInt("position", positionSelectedPiezas);
        intent.putExtra("args", args);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    private void loadPiezas() {
        // The launching intent must carry a Bundle "args" holding a serializable ArrayList under
        // "piezas"; missing extras throw a NullPointerException.
        Bundle bPiezas = activity.getIntent().getExtras().getBundle("args");
        piezas = (ArrayList<ControlPesoPiezaItem>) bPiezas.getSerializable("piezas");
        // The same list is given to the view, and eliminarPieza later changes it in place before
        // notifying the view.
        view.showPiezas(piezas);
    }

}
