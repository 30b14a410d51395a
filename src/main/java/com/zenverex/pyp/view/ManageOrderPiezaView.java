/*
 * Declares a list of order pieces with change notifications and a toggle for a partial-delivery
 * message.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.MOPiezaItem;

import java.util.List;

public interface ManageOrderPiezaView extends BaseV2View {

    void setVisibilityMsgEntregaParcialLayout(boolean visible);

    void showPiezas(List<MOPiezaItem> items);

    void notifyPiezasAllItemChanged();

    void notifyPiezaItemChanged(int position);
}
