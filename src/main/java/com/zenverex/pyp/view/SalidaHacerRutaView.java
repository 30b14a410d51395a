/*
 * Declares the display calls a BaseV2View screen must accept: a list of SalidaHacerRutaItem rows,
 * barra and input errors, auxiliar, conductor, placa, total piezas and tipo ruta labels, and
 * closing itself or either dialog.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.SalidaHacerRutaItem;

import java.util.ArrayList;

public interface SalidaHacerRutaView extends BaseV2View {

    void setControlUnidadesItem(ArrayList<SalidaHacerRutaItem> data);

    void setErrorTxtBarra(String s);

    void setErrorTxtInput(String s);

    void setTextLblAuxiliar(String name);

    void setTextLblConductor(String name);

    void setTextLblPlaca(String s);

    void setTextLblTotalPiezas(String s);

    void setTextLblTipoRuta(String s);

    void clearTextInputBarra();

    void setVisibilityButton();

    void setEnabledButton();

    void closeOnRegister();

    void closeDialogCond();

    void closeDialogAux();
}
