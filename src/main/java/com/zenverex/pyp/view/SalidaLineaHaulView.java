/*
 * Declares a smaller BaseV2View contract: a DniItem list, two field errors, one conductor label,
 * clearing the barra input, enabling a button and closing.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.DniItem;

import java.util.ArrayList;

public interface SalidaLineaHaulView extends BaseV2View {

    void setControlUnidadesItem(ArrayList<DniItem> data);

    void setErrorTxtBarra(String s);

    void setErrorTxtInput(String s);

    void setTextLblConductor(String name);

    void clearTextInputBarra();

    void setEnabledButton();

    void closeOnRegister();
}
