/*
 * Callback DragListener uses to report the moved item, its stop id and its index.
 */
package com.zenverex.pyp.ui.interfaces;

import com.zenverex.pyp.ui.model.ParadaPreRutaItem;

public interface OnDragGuiaLoteListener {
    void onDragGuiaLoteEnded(ParadaPreRutaItem item, String idParadaPre, int positionTarget);
}
