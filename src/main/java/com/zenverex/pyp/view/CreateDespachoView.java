/*
 * Contract for the form that creates a despacho. For commodity, tipo de empaque and tipo de via,
 * the implementer fills an option list, selects an option by its String value and shows a field
 * error. Destinos have options and an error but no selection setter, and a separate list holds the
 * destinos aereo. A general error message and a success modal with title and message complete it.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;

import java.util.List;

public interface CreateDespachoView extends BaseV2View {

    void setCommodity(@NonNull List<String> commodity);

    void setSelectionCommodity(@NonNull String selectionCommodity);

    void setErrorCommodity(@NonNull String errorCommodity);

    void setDestinos(@NonNull List<String> destinos);

    void setErrorDestino(@NonNull String errorDestino);

    void setDestinosAereo(@NonNull List<String> destinosAereo);

    void setTipoEmpaques(@NonNull List<String> tipoEmpaques);

    void setSelectionTipoEmpaque(@NonNull String selectionTipoEmpaque);

    void setErrorTipoEmpaque(@NonNull String errorTipoEmpaque);

    void setTipoVias(@NonNull List<String> tipoVias);

    void setSelectionTipoVia(@NonNull String selectionTipoVia);

    void setErrorTipoVia(@NonNull String errorTipoVia);

    void showMsgError(@NonNull String messageError);

    void showModalMsgCreateDispatchSuccess(@NonNull String title, @NonNull String message);
}
