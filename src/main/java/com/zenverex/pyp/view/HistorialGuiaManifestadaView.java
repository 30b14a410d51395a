/*
 * Declares a history list of manifested guides, with a refresh indicator and a floating action
 * button whose visibility the caller controls.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.presenter.model.GuiaManifestadaEntity;

import java.util.List;

public interface HistorialGuiaManifestadaView extends BaseView {

    void setVisibilitySwipeRefreshLayout(boolean visible);

    void showGuiasManifestasdas(List<GuiaManifestadaEntity> guiaManifestadas);

    void setVisibilityFab(boolean visible);
}
