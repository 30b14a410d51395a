/*
 * Contract that lists RecoleccionSinConexionItem entries for confirmation. Rows are removed by
 * position, and a separate call shows the message for an empty list.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;

import com.zenverex.pyp.ui.model.RecoleccionSinConexionItem;

import java.util.List;

public interface ConfirmarRecoleccionesSinConexionView extends BaseV2View {

    void showRecolecciones(@NonNull List<RecoleccionSinConexionItem> recolecciones);

    void notifyItemRemoved(int position);

    void showMsgEmptyList();
}
