/*
 * Declares a screen that lists pieces for weight control, with a title and a callback after a
 * piece is edited.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.ControlPesoPiezaItem;

import java.util.ArrayList;

public interface PiezaAdmisionPaqueteView extends BaseView {

    void setScreenTitle(String title);

    void showPiezas(ArrayList<ControlPesoPiezaItem> items);

    void notifyAllItemChanged();

    void onResultEditPieza();
}
