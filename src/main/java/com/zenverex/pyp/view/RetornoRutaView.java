/*
 * Declares the display calls a BaseV2View screen must accept: a list of RetornoRutaItem rows, two
 * field errors, three labels, button changes, and closing itself or either dialog.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.RetornoRutaItem;

import java.util.ArrayList;

public interface RetornoRutaView extends BaseV2View {

    void setControlUnidadesItem(ArrayList<RetornoRutaItem> data);

    void setErrorTxtBarra(String s);

    void setErrorTxtInput(String s);

    void setTextLblAuxiliar(String name);

    void setTextLblConductor(String name);

    void setTextLblTipoRuta(String s);

    void clearTextInputBarra();

    void setVisibilityButton();

    void setEnabledButton();

    void closeOnRegister();

    void closeDialogCond();

    void closeDialogAux();
}
