/*
 * Contract for choosing contenedores to add to a plan de viaje. The implementer lists them,
 * toggles the refresh and save controls, and exposes its select-all CheckBox plus a call that
 * redraws every row. The no-contenedores box takes an int rather than a boolean.
 */
package com.zenverex.pyp.view;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.zenverex.pyp.ui.model.ContenedorPlanViajeItem;

import java.util.List;

public interface AgregarContenedorPlanViajeView extends BaseView {

    void showContenedores(@NonNull List<ContenedorPlanViajeItem> contenedores);

    void setVisibilitySwipeRefreshLayout(boolean visibility);

    void setVisibilityFabGuardar(boolean visibility);

    void setVisibilityBoxNoHayContenedores(int visibility);

    CheckBox getChkSelectAllContenedor();

    void notifyContenedoresAllItemChanged();
}
