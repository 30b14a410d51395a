/*
 * BaseView-based contract for the asignacion ruta screen. It shows AsignacionPreRutaItem entries,
 * toggles its refresh indicator and sets a title message.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;

import com.zenverex.pyp.ui.model.AsignacionPreRutaItem;

import java.util.ArrayList;

public interface AsignacionRutaView extends BaseView {
    void showPreRutas(@NonNull ArrayList<AsignacionPreRutaItem> preRutas);

    void setVisibilitySwipeRefreshLayout(boolean visibility);

    void setLblMsgTitle(@NonNull String msgTitle);
}
