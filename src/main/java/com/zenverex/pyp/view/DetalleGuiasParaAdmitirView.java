/*
 * Declares a screen that lists admission errors for guides, with a refresh indicator and the
 * removal of single rows by position.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.ui.model.ErrorGuiaParaAdmitirItem;

import java.util.ArrayList;

public interface DetalleGuiasParaAdmitirView extends BaseView {

    void setVisibilitySwipeRefreshLayout(boolean visible);

    void showErrores(ArrayList<ErrorGuiaParaAdmitirItem> items);

    void notifyItemRemoved(int position);
}
