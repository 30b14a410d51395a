/*
 * Declares the dispatch-management screen. Destination and packaging-type lists feed the selectors
 * and dispatch items fill the main list. The caller can preselect an entry by index and close the
 * search dialog.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.GestionDespachoItem;

import java.util.List;

public interface GestionDespachoView extends BaseView {

    void setVisibilitySwipeRefreshLayout(boolean visible);

    void showTiposEmpaque(List<String> tiposEmpaque);

    void showDestinos(List<String> destinos);

    void showDespachos(List<GestionDespachoItem> despachos);

    void closeDialogBuscarDespacho();

    /**
     * The position is an index into the destination list given to showDestinos.
     */
    void selectItemDestino(int position);

    void selectItemTipoEmpaque(int position);
}
