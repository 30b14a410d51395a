/*
 * Declares what a presenter needs from the dispatch-detail screen. The caller pushes labels,
 * totals, visibility flags and error texts in as display-ready strings and booleans. It reads the
 * height, width, length and scale-weight inputs back as raw strings. Any parsing and validation of
 * those numbers stays with the caller, which reports problems through the setError method that
 * matches each field. Extending BaseV2View adds the shared screen contract on top of these
 * members.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.MedidaPaqueteItem;

import java.util.List;

public interface DetalleDespachoView extends BaseV2View {

    void setTextLblDespacho(String nroDespacho);

    void setTextLblCiudad(String ciudad);

    void setTextLblDestino(String destino);

    void setTextLblShipper(String shipper);

    void setVisibilityBoxDatosSKU(boolean visible);

    void setVisibilityBtnShowSubDetalleDatoEnvio(boolean visible);

    void setTextLblTotalPiezas(String totalPiezas);

    void setTextLblTotalDespachados(String totalDespachados);

    void setTextLblTotalEscaneados(String totalEscaneados);

    void setVisibilityBoxSubDetalleDatoEnvio(boolean visible);

    /**
     * A String parameter means the caller composes the full error text; no error code is passed.
     */
    void setErrorInputBarra(String errorBarra);

    void setEnabledInputBarra(boolean enabled);

    void setVisibilityBtnBorrarBarra(boolean visible);

    void setVisibilityBtnScanBarCode(boolean visible);

    void clearTextInputBarra();

    /**
     * The colour is a plain int, so nothing in this signature says whether it is a resolved colour
     * or a resource id.
     */
    void setBgColorLblDestinoContainer(int color);

    void setVisibilityLblDestinoContainer(boolean visible);

    void setTextLblBarraGuia(String guia);

    void setTextLblBarraPieza(String pieza);

    void setVisibilityBtnConfirmarPieza(boolean visible);

    void setVisibilityBoxControlDePeso(boolean visible);

    void setTextInputPesoBalanza(String peso);

    void setEnabledInputPesoBalanza(boolean enabled);

    void setErrorInputPesoBalanza(String errorPesoBalanza);

    void showMessageNotConnectedToNetwork();

    void setVisibilityInputsMedidaNoEstandarContainer(boolean visible);

    void setVisibilityInputsMedidaEstandarContainer(boolean visible);

    void setTextInputAlto(String alto);

    void setTextInputAncho(String ancho);

    void setTextInputLargo(String largo);

    void setTextInputPesoVolumetrico(String pesoVolumetrico);

    void setErrorInputAlto(String errorAlto);

    void setErrorInputAncho(String errorAncho);

    void setErrorInputLargo(String errorLargo);

    /**
     * Each getter returns unparsed text, so empty or non-numeric input reaches the caller
     * unchanged and must be handled there.
     */
    String getTextAlto();

    String getTextAncho();

    String getTextLargo();

    String getTextPesoBalanza();

    void hideKeyboard();

    /**
     * The whole list is passed in one call, so the caller supplies every measurement entry at once
     * rather than adding them one by one.
     */
    void showMedidas(List<MedidaPaqueteItem> medidas);

    void showGuiaDevolucionShipperDialog(String guiaShipper);
}
