/*
 * Declares a store-pickup schedule list that can instead show a message when there are no
 * schedules.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.ProgramacionWrapperItem;

import java.util.List;

public interface ProgramacionRetiroTiendaView extends BaseV2View {

    void showMsgNoHayProgramacionesLayout();

    void showProgramaciones(List<ProgramacionWrapperItem> items);
}
