/*
 * BaseView-based contract that shows tipo de empaque entries as Strings and toggles the piezas
 * recolectadas menu item. It also hands out the screen's view binding for direct access.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;

import com.zenverex.pyp.databinding.ActivityAdmisionRecoleccionBinding;

import java.util.List;

public interface AdmisionRecoleccionView extends BaseView {
    void showTipoEmpaque(@NonNull List<String> gallery);

    void setVisibilityMenuPiezasRecolectadas(boolean visibility);

    ActivityAdmisionRecoleccionBinding getBinding();
}
