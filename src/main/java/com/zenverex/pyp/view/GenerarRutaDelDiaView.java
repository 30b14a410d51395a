/*
 * Declares the daily-route screen, which lists districts and has a selection action mode. The
 * caller opens and closes that mode, sets its title and can ask whether it is active. The group
 * and area spinners each get their items and a default entry through separate calls.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.DistritoInfoPreRutaItem;

import java.util.ArrayList;

public interface GenerarRutaDelDiaView extends BaseView {

    void setVisibilitySwipeRefreshLayout(boolean visible);

    void showDistritos(ArrayList<DistritoInfoPreRutaItem> items);

    void showActionMode();

    void hideActionMode();

    void setTitleActionMode(String title);

    /**
     * Lets the caller check the mode state before deciding whether to show it, hide it or retitle
     * it.
     */
    boolean isActiveActionMode();

    void notifyAllItemChanged();

    void showItemsSpinnerGrupoDistribucion(ArrayList<String> grupos);

    void showItemsSpinnerAreaDistribucion(ArrayList<String> areas);

    void setDefaultItemSpinnerGrupoDistribucion(String title);

    void setDefaultItemSpinnerAreaDistribucion(String title);
}
