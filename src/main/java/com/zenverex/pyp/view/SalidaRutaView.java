/*
 * Extends BaseView rather than BaseV2View; callers push a fecha, courier names, RutaSalidaRutaItem
 * rows, refresh visibility and per-position updates.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.RutaSalidaRutaItem;

import java.util.List;

public interface SalidaRutaView extends BaseView {
    void setFecha(String fecha);

    void showCouriers(List<String> items);

    void showRutas(List<RutaSalidaRutaItem> items);

    void setVisibilitySwipeRefreshLayout(boolean b);

    void notifyItemChanged(int position);

    void selectItemCourier(int position);
}
