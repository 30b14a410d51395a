/*
 * Declares a list of pending valijas with a selection action mode. Position-based notify calls
 * report single inserts, removals and changes, and notifyAllItemChanged reports changes to the
 * whole list.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.ValijaItem;

import java.util.List;

public interface LiquidacionCLientePendienteView extends BaseView {

    void showActionMode();

    void showValijasPendientes(List<ValijaItem> valijas);

    void setTitleActionMode(String title);

    void hideActionMode();

    void notifyItemInsert(int position);

    void notifyItemRemove(int position);

    void notifyItemChanged(int position);

    void notifyAllItemChanged();
}
