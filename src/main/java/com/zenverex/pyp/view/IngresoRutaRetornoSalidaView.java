/*
 * Declares a screen that shows a person's name, surname and brevete data with a list of DniItem
 * entries. It has a barcode input whose error and clearing the caller drives. closeOnRegister lets
 * the caller close the screen once registration is done.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.DniItem;

import java.util.ArrayList;

public interface IngresoRutaRetornoSalidaView extends BaseV2View {

    void setTextLblNombre(String nombre);

    void setTextLblApellido(String apellido);

    void setCheckBoxBrevete(String bre);

    void setTextLblBrevete(String text);

    void setControlUnidadesItem(ArrayList<DniItem> items);

    void clearTextInputBarra();

    void setErrorTxtBarra(String errorTxtBarra);

    void setEnabledButton();

    void closeOnRegister();


}
