package com.zenverex.pyp.util.navigation;

import android.view.View;

import com.zenverex.pyp.view.BaseView;

import java.util.List;

/**
 * Title: NavigationDrawerView <el />
 * Description: View o Vista para el mostrador del menú Navigation Drawer <el />
 */
public interface NavigationDrawerView extends BaseView {

    /**
     * Método llamado por el criterio para cambiar el icon de la opción seleccionada.
     *
     */
    void changeIconItemMenu(View viewToModify, int newIcon);

    /**
     * Método llamado por el criterio despues de obtener los datos del usuario, para
     * mostrar su respectivo perfil.
     *
     */
    void loadUserProfile(String tipoUsuario, String nombreApeUsuario);

    /**
     * Método llamado por el criterio para asignar los ítems de la lista del menú.
     *
     */
    void loadItemsNavigationDrawer(List<NavigationDrawerItem> items);
}
