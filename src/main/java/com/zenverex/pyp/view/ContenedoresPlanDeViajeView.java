/*
 * BaseView-based contract that shows two lists, PlanListaVueloItem and ContenedorPlanViajeItem,
 * each passed as an ArrayList. It also toggles the refresh indicator.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;

import com.zenverex.pyp.ui.model.ContenedorPlanViajeItem;
import com.zenverex.pyp.ui.model.PlanListaVueloItem;

import java.util.ArrayList;

public  interface ContenedoresPlanDeViajeView extends BaseView {
    void showListaVuelos(@NonNull ArrayList<PlanListaVueloItem> listaVuelos);

    void showContenedores(@NonNull ArrayList<ContenedorPlanViajeItem> contenedores);

    void setVisibilitySwipeRefreshLayout(boolean visibility);
}
