/*
 * View contract for a route-validation screen. The caller gets a Context, drives a progress dialog
 * and toasts by string resource id, reports barcode errors, and fills route labels such as driver,
 * zone, plate, start time and totals.
 */
package com.zenverex.pyp.base.manage.despacho;

import android.content.Context;

import androidx.annotation.StringRes;

public interface ValidadorRutaInterface {

    Context getContext();

    // -----------------------------|  MÉTODOS DE INTERFACES COMUNES/UTILITARIOS  |-----------------------------
    void showProgressDialog(@StringRes int idRes);

    void dismissProgressDialog();

    void showToast(@StringRes int idRes);

    // -----------------------------|  MÉTODOS DE INTERFACES VIEW  |-----------------------------
    void setErrorInputBarra(String error);

    void clearTextInputBarra();

    /**
     * Each label setter takes ready-made text, so any formatting is done by the caller.
     */
    void setTextLblRuta(String text);

    void setTextLblHoraInicio(String text);

    void setTextLblChofer(String text);

    void setTextLblZona(String text);

    void setTextLblPlaca(String text);

    void setTextLblCourier(String text);

    void setTextTotalPiezas(String text);

    void setTextTotalGuias(String text);

    void setTextPesoSeco(String text);

    void setTextTotalVolumen(String text);

    void setTextLblTiempoRuta(String text);

}
