/*
 * Contract for the country selection screen. The implementer shows PaisItem rows and applies
 * positional insert, change and remove notifications or a full refresh. It also confirms the
 * chosen country and navigates to login or to the permission request.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;

import com.zenverex.pyp.ui.model.PaisItem;

import java.util.List;

public interface ConfigPaisView extends BaseV2View {

    void showPaises(@NonNull List<PaisItem> paises);

    void notifyItemInsert(int position);

    void notifyItemChanged(int position);

    void notifyItemRemove(int position);

    void notifyAllItemChanged();

    void showConfirmCountrySelectedDialog();

    void navigateToLogInFragment();

    void navigateToRequestPermissionFragment();
}
