/*
 * Declares a list of order prizes with whole-list and per-position change notifications.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.MOPremioItem;

import java.util.List;

public interface ManageOrderPremioView extends BaseV2View {

    void showPremios(List<MOPremioItem> items);

    void notifyPremiosAllItemChanged();

    void notifyPremioItemChanged(int position);
}
