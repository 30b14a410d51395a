/*
 * View contract that fills labels for unit detail, provider, DNI and names, flags or clears the
 * barcode input, and drives a progress dialog and toasts.
 */
package com.zenverex.pyp.base.manage.despacho;

import android.content.Context;

public interface ControlDescargasInterface {

    Context getContext();

    void setTextLblDetalleUnidad(String text);

    void setTextLblProveedor(String text);

    void setTextLblDni(String dni);

    void setTextLblNombres(String text);

    void setTextLblApellidos(String text);

    void setErrorInputBarra(String msg);

    void clearTextInputBarra();

    void showProgressDialog(int message);

    void dismissProgressDialog();

    void showToast(int message);


}
