/*
 * Manages selection of pending bag items on a settlement screen. It fills an in-memory list on a
 * background thread and lets the user toggle items by tapping, by select-all or by scanning a
 * code. A second list tracks the selected items and is kept in step with each item's selected
 * flag. Scan results arrive as a local broadcast that stays registered until the activity is
 * destroyed. After every change the whole list is redrawn, and the action mode is shown with the
 * selected count, or hidden when nothing is selected.
 */
package com.zenverex.pyp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.model.ValijaItem;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.LiquidacionCLientePendienteView;

import java.util.ArrayList;

public class LiquidacionClientePendientePresenter {

    private LiquidacionCLientePendienteView view;
    private AppCompatActivity activity;
    /**
     * Every item shown in the list; filled by loadValijasPendientes.
     */
    private ArrayList<ValijaItem> valijaItems = new ArrayList<>();
    /**
     * The selected subset; each entry is also an element of valijaItems whose selected flag is
     * set.
     */
    private ArrayList<ValijaItem> valijasSeleccionadas = new ArrayList<>();
    private BroadcastReceiver resultScannReceiver;

    public LiquidacionClientePendientePresenter(LiquidacionCLientePendienteView view) {
        // The receiver touches activity only when a broadcast arrives, which is after the
        // constructor has assigned it below.
        this.resultScannReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // The "value" extra must be a decimal integer; a non-numeric or missing value
                    // throws NumberFormatException, which is caught here and reported with a
                    // toast.
                    int idValija = Integer.parseInt(intent.getStringExtra("value"));
                    selectItem(idValija);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                    BaseModalsView.showToast(activity, "El tipo de formato es incorrecto.", Toast.LENGTH_SHORT);
                }
            }
        };
        this.view = view;
        this.activity = (AppCompatActivity)this.view.getContextView();
        init();
    }

    private void init() {
        //Cargar valijas
        loadValijasPendientes();
        LocalBroadcastManager.getInstance(activity).registerReceiver(this.resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Unregistering on destroy stops the local broadcast manager from holding this
                // receiver after the activity is gone.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(resultScannReceiver);
                }
            }
        });
    }

    public void onActionSelectAllItems() {
        // Equal counts mean everything is selected, so the action clears the selection; any
        // partial selection selects the rest. With an empty list both counts are 0, so the
        // deselect path runs and does nothing.
        if (valijasSeleccionadas.size() == valijaItems.size()) {
            //DESELECCIONARLOS
            selectAllItems(false);
        } else {
            //SELECCIONAR TODOS
            selectAllItems(true);
        }
    }

    public void onActionLeerCodigoBarra() {
        Intent intent = new Intent(activity, QRScannerActivity.class);
        Bundle bundle = new Bundle();
        // The scanner reads its mode from the "args" bundle; its result comes back through the
        // broadcast registered in init, not through an activity result.
        bundle.putInt("typeImpl", 2);
        intent.putExtra("args", bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
    }

    private void loadValijasPendientes() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Builds 50 unselected entries with ids 345435, 345445 up to 345925 in steps of
                // 10. The list is filled off the UI thread and handed to the view only through
                // runOnUiThread.
                for (int idValija = 345435; idValija < 345935; idValija+=10) {
                    valijaItems.add(new ValijaItem("" + idValija, "Lima", "Comercial Ejemplo S.A.", "12:22", Color.parseColor("#00FFFFFF"), false));
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.showValijasPendientes(valijaItems);
                    }
                });
            }
        });
        thread.start();
    }

    public void selectItem(int idValija) {
        // -1 means no item has that id: a scan of 345445 finds position 1, while a scan of 345440
        // shows the not-found toast.
        int position = getPositionValijaByID(idValija);
        if (position >= 0) {
            if (valijaItems.get(position).isSelected()) {
                //EVALUAR SI ESTA SELECCIONADO PARA DESMARCARLO
                updateStateSelectedItem(position, false);
            } else {
                //SI NO ESTA SELECCIONADO SE MARCA COMO SELECCIONADO
                updateStateSelectedItem(position, true);
            }
            view.notifyAllItemChanged();
            if (valijasSeleccionadas.size() > 0) view.showActionMode();
            else view.hideActionMode();
            view.setTitleActionMode(valijasSeleccionadas.size() + "");
        } else {
            BaseModalsView.showToast(activity, "Lo sentimos, no se encontró la valija.", Toast.LENGTH_SHORT);
        }
    }

    public void selectAllItems(boolean select) {
        for (int i = 0; i < valijaItems.size(); i++) {
            if (select) {
                // Skipping items that are already selected keeps valijasSeleccionadas free of
                // duplicates.
                if (!valijaItems.get(i).isSelected()) {
                    //evaluar si se encuentra seleccionado
                    updateStateSelectedItem(i, select);
                }
            } else {
                // Deselecting every item is harmless for unselected ones, because
                // removeItemSelected finds no match for them.
                updateStateSelectedItem(i, select);
            }
        }
        view.notifyAllItemChanged();
        if (valijasSeleccionadas.size() > 0) view.showActionMode();
        else view.hideActionMode();
        view.setTitleActionMode(valijasSeleccionadas.size() + "");
    }

    private void updateStateSelectedItem(int position, boolean select) {
        if (select) {
            valijaItems.get(position).setBackgroundColor(Color.parseColor("#CCCCCC"));
            valijaItems.get(position).setSelected(true);
            // Adding here keeps the selected count, used for the action mode title, in step with
            // the flags.
            valijasSeleccionadas.add(valijaItems.get(position));
        } else {
            valijaItems.get(position).setBackgroundColor(Color.parseColor("#00FFFFFF"));
            valijaItems.get(position).setSelected(false);
            removeItemSelected(position);
        }
    }

    private void removeItemSelected(int position) {
        for (int i = 0; i < valijasSeleccionadas.size(); i++) {
            // Matches by id string rather than by reference, and removes only the first match.
            if (valijasSeleccionadas.get(i).getIdLiquidacion().equals(valijaItems.get(position).getIdLiquidacion())) {
                valijasSeleccionadas.remove(i);
                break;
            }
        }
    }

    private int getPositionValijaByID(int idValija) {
        int position = -1;
        for (int i = 0; i < valijaItems.size(); i++) {
            // Each stored id must parse as an int; the first item with a matching id wins.
            if (Integer.parseInt(valijaItems.get(i).getIdLiquidacion()) == idValija) {
                position = i;
                break;
            }
        }
        return position;
    }
}
