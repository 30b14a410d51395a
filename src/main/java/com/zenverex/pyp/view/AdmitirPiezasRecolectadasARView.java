/*
 * Contract for a list screen where recollected pieces are admitted. A progress bar shows the
 * admitidos count against the recolectados count, and a list of AdmitirPiezaRecolectadaARItem rows
 * is updated by position. Confirmation, deletion and guia-detail modals, a refresh indicator,
 * messages, barra errors and navigation to an add-piece screen complete the set.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverex.pyp.ui.model.AdmitirPiezaRecolectadaARItem;
import com.zenverex.pyp.ui.model.DetailsItem;

import java.util.ArrayList;
import java.util.List;

public interface AdmitirPiezasRecolectadasARView extends BaseV2View {

    /**
     * Works with setProgressProgressBar to set the fill: a maximum of 10 recolectados and a
     * progress of 4 admitidos shows 4 of 10.
     */
    void setMaxProgressBar(int cantidadPaquetesRecolectados);

    void setTextTotalPiezasRecolectadas(@NonNull String totalPiezasRecolectadas);

    void setTextTotalPiezasAdmitidas(@NonNull String totalPiezasAdmitidas);

    void setProgressProgressBar(int cantidadPaquetesAdmitidos);

    void setVisibilityButtonAgregarPieza(boolean visibility);

    void setPiezas(@NonNull List<AdmitirPiezaRecolectadaARItem> piezas);

    /**
     * The position indexes the list last passed to setPiezas, so change and removal notifications
     * must refer to that same list.
     */
    void notifyPiezasItemChanged(int position);

    void notifyPiezasItemRemoved(int position);

    /**
     * Both confirmation modals receive the row position along with the piece data or its shipper
     * and guia.
     */
    void showModalConfirmarPiezasAdmitidas(@NonNull AdmitirPiezaRecolectadaARItem pieza, int position);

    void showModalConfirmarEliminacionPieza(@NonNull String shipper, @NonNull String guia, int position);

    void showModalDetalleRecoleccionGuia(@NonNull String guia, @NonNull String rutaCourier,
                                         @NonNull ArrayList<DetailsItem> details);

    void setVisibilitySwipeRefreshLayout(boolean visibility);

    void showMsgSuccess(@NonNull String message);

    void showMsgError(@NonNull String message);

    void setErrorBarra(@Nullable String errorMessage);

    void clearBarra();

    void navigateToAgregarPiezaActivity(@NonNull String guia);
}
