package com.zenverex.pyp.util.navigation;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Title: NavigationDrawerCallback <el />
 * Description: Callback para el mostrador del menú Navigation Drawer <el />
 */
public interface NavigationDrawerCallback {

    /**
     * Callback cuando sea exitoso devuelve el menu del usuario loggeado
     *
     */
    void onGetMenuSucess(JSONObject response);

    /**
     * Callback cuando ocurra un error al devolver el menu del usuario
     *
     */
    void onGetMenuError(VolleyError error);
}
