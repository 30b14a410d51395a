/*
 * Turns each barcode scan into a two-step pairing: every scan must be confirmed from an indefinite
 * Snackbar before the next scan is accepted, and each confirmed code fills the first slot and then
 * the second. Once both slots are filled, a dialog opens with the two codes and the counter starts
 * over. The Context passed in must be an AppCompatActivity, because it is cast to one to reach the
 * toolbar view and the fragment manager.
 */
package com.zenverex.pyp.presenter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.dialogs.BuscarDespachoAdmisionPaqueteDialog;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.ui.interfaces.CodeScanner;
import com.zenverex.pyp.util.CommonUtils;

public class CodeScannerGestionDespachoImpl implements CodeScanner {

    private Context context;
    private String FIRST_SCAN_CODE = "";
    private String SECOND_SCAN_CODE = "";
    /**
     * Position of the next code to fill: 1 for the first slot and 2 for the second. A value of 3
     * means both slots are filled and the dialog is due.
     */
    private int SCAN_COUNT = 1;
    /**
     * True while a Snackbar waits for confirmation, and new scans are blocked until its confirm
     * action clears it.
     */
    private boolean confirmScanCode = false;
    private Snackbar snackbarConfirmScanCode;

    public CodeScannerGestionDespachoImpl(Context context) {
        this.context = context;
    }

    @Override
    public void handleResult(final String code, String codeEmpaque) {
        synchronized (this){

            try {
                // A NullPointerException from vibrating is caught, so the scan is still handled.
                CommonUtils.vibrateDevice(context, 100L);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (confirmScanCode) {
                ModalHelper.showToast(context, "Debes confirmar el codigo escaneado antes de continuar", Toast.LENGTH_LONG);
            }else{
                confirmScanCode = true;
                snackbarConfirmScanCode = Snackbar.make(((AppCompatActivity) context).getWindow().getDecorView().getRootView().findViewById(R.id.toolbar), "Codigo Escaneado: " + code, Snackbar.LENGTH_INDEFINITE);
                snackbarConfirmScanCode.setAction(R.string.text_confirmar, (View v) ->
                {
                    // The slot is filled first because that raises SCAN_COUNT, which the dialog
                    // check reads. For example, the second confirm sets SECOND_SCAN_CODE and moves
                    // the count from 2 to 3, so the dialog opens.
                    asignarCodigo(code);
                    showDialogAsignarDespacho();
                    confirmScanCode = false;
                    snackbarConfirmScanCode.dismiss();
                });

                snackbarConfirmScanCode.setActionTextColor(ContextCompat.getColor(context, R.color.red_3));
                snackbarConfirmScanCode.show();
            }

        }
    }

    private void asignarCodigo(String code) {

        switch (SCAN_COUNT) {
            case 1:
                FIRST_SCAN_CODE = code;
                break;
            case 2:
                SECOND_SCAN_CODE = code;
                break;
        }

        SCAN_COUNT = SCAN_COUNT + 1;
    }

    private void showDialogAsignarDespacho() {
        if (SCAN_COUNT == 3) {
            BuscarDespachoAdmisionPaqueteDialog.newInstance(FIRST_SCAN_CODE, SECOND_SCAN_CODE).show(((AppCompatActivity) context).getSupportFragmentManager(), "BuscarDespachoAdmisionPaqueteDialog");
            // Resetting to 1 makes the next confirmed scan overwrite the first slot.
            SCAN_COUNT = 1;
        }

    }

    @Override
    public void onActivityDestroy() {

    }

}
