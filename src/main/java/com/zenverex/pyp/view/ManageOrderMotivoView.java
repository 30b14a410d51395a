/*
 * Declares a list of order reasons with whole-list and per-position change notifications.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.MOMotivoItem;

import java.util.List;

public interface ManageOrderMotivoView extends BaseV2View {

    void showMotivos(List<MOMotivoItem> items);

    void notifyMotivosAllItemChanged();

    void notifyMotivoItemChanged(int position);
}
