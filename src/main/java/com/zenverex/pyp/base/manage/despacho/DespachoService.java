/*
 * Contract for a dispatch scan screen: every implementation reads barcodes, while saving a
 * weighing check and clearing its form default to doing nothing.
 */
package com.zenverex.pyp.base.manage.despacho;

import androidx.annotation.NonNull;

import com.zenverex.pyp.base.manage.despacho.model.RequestBarcodeParams;
import com.zenverex.pyp.base.manage.despacho.model.RequestControlPesoParams;

public interface DespachoService {

    void readBarra(@NonNull RequestBarcodeParams params);

    default void saveControlPesaje(@NonNull RequestControlPesoParams params) {
    }

    default void clearFormControlPeso() {
    }

}
