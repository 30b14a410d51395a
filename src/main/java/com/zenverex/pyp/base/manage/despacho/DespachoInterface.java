/*
 * View contract that the dispatch services drive. Through it they read the context, set input
 * errors, fill the barcode labels, colour the destination container, show progress, toasts and
 * three kinds of message, and play error sounds. Methods with default bodies do nothing unless a
 * view overrides them, so a screen without the pesaje or measure form needs to implement only the
 * abstract ones.
 */
package com.zenverex.pyp.base.manage.despacho;

import android.content.Context;

import com.zenverex.pyp.ui.model.MedidaPaqueteItem;

import java.util.List;

public interface DespachoInterface {

    Context getContext();

    void setErrorInputDespacho(String message);

    void setErrorInputBarra(String message);

    void clearTextInputBarra();

    /**
     * Receives the colour that ManageHelper.getBgColorDestinoDD picks for the scanned destination.
     */
    void setBgColorLblDestinoContainer(int color);

    void setTextLblDestino(String text);

    void setTextLblTotalEscaneados(String text);

    void setTextLblBarraPieza(String text);

    void setTextLblBarraGuia(String text);

    void setTextLblTotalPiezas(String text);

    void setTextLblTotalDespachados(String text);

    void setTextLblShipper(String text);

    void setTextLblCiudad(String text);

    /**
     * No-op by default; only views that show the selected dispatch need to override it.
     */
    default void setTextLblDespacho(String text) {};

    void showProgressDialog(int message);

    void dismissProgressDialog();

    void showToast(int message);

    /**
     * This String overload is a no-op by default, unlike the resource-id version, which every view
     * must implement.
     */
    default void showToast(String message) {}

    void showMessageWarning(String msgResponse);

    void showMessageValidationError(String msgResponse);

    void showMessageSystemError(String msgResponse, String codeResponse);

    /**
     * resId is a raw sound resource, such as scan_barcode_error or scan_barcode_error_2 as passed
     * by AbstractDespachoImpl.
     */
    void playAlertErrorScanBarcode(int resId);

    void showGuiaDevolucionShipperDialog(String msgInfo);

    default void setVisibilityInputsMedidaEstandarContainer(boolean visibility) {}

    // Solo para pesaje

    default void setVisibilityControlPesajeContainer(boolean visibility) {}

    /**
     * Every method from here on is a no-op default, so a view that leaves them alone simply
     * ignores these calls.
     */
    default void setVisibilityInputsMedidaNoEstandarContainer(boolean visibility) {}

    default void setVisibilityDetalleBarraContainer(boolean visibility) {}

    default void setVisibilityBtnScanBarCode(boolean visibility) {}

    default void setVisibilityBtnBorrarBarra(boolean visibility) {}

    default void setEnabledInputBarra(boolean enabled) {}

    default void setVisibilityBtnConfirmarPieza(boolean visibility) {}

    default void setErrorInputPesoBalanza(String message) {}

    default void setTextInputPesoBalanza(String message) {}

    default void setEnabledInputPesoBalanza(boolean enabled) {}

    default void setTextInputPesoVolumetrico(String pesoVolumetrico) {}

    default void setTextInputAlto(String alto) {}

    default void setTextInputAncho(String ancho) {}

    default void setTextInputLargo(String largo) {}

    default void setErrorInputAlto(String message) {}

    default void setErrorInputAncho(String message) {}

    default void setErrorInputLargo(String message) {}

    default void setErrorInputMedida(String message) {}

    default void showMedidas(List<MedidaPaqueteItem> items) {}
}
