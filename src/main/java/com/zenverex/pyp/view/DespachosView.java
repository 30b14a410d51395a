/*
 * Contract for the despachos list screen. The implementer toggles the refresh and no-data layouts
 * and shows the total. It fills the tipo de empaque, destino and estado filters, sets the date
 * filter text and opens a date picker. It also lists DespachoItem rows and shows close, reopen and
 * success modals.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;

import com.zenverex.pyp.ui.model.DespachoItem;

import java.util.List;

public interface DespachosView extends BaseV2View {

    void setVisibilitySwipeRefreshLayout(boolean visibility);

    void setVisibilityNoDataLayout(boolean visibility);

    void setTextTotalDespachos(@NonNull String text);

    void setTipoEmpaques(@NonNull List<String> vehiculos);

    void setDestinos(@NonNull List<String> destinos);

    void setEstados(@NonNull List<String> estados);

    void setTextFilterDate(@NonNull String text);

    void openDatePickerDialog(final int day, final int month, final int year);

    void setDespachos(@NonNull List<DespachoItem> despachos);

    void notifyDespachosItemChanged(int position);

    /**
     * The three selection setters take list positions, so each position must index the list given
     * to the matching setter.
     */
    void setSelectionTipoEmpaque(int position);

    void setSelectionEstado(int position);

    void setSelectionDestino(int position);

    void showMsgError(@NonNull String message);

    /**
     * The close and reopen modals receive the row position together with the despacho's number or
     * its title and fecha.
     */
    void showModalConfirmCloseDispatch(int position, @NonNull String dispatchNumber);

    void showModalReopeningDispatch(final int position, @NonNull final String title, @NonNull final String fecha);

    void showModalMsgCloseDispatchSuccess(@NonNull String title, @NonNull String message);
}
