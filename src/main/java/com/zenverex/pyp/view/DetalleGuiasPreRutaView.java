/*
 * Declares a screen whose only own duty is displaying a list of pre-route guide items.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.DetalleGuiaPreRutaItem;

import java.util.ArrayList;

public interface DetalleGuiasPreRutaView extends BaseView {

    void showGuias(ArrayList<DetalleGuiaPreRutaItem> items);
}
