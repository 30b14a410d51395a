/*
 * Supplies the navigation drawer's data: getItemsNavigationDrawer builds menu items locally from
 * two parallel string-array resources, and getMenu asks the server for the logged-in user's menu.
 * getMenu sets up parameters on the shared ApiRequest instance, adds the stored user id, and hands
 * the JSON reply or Volley error to the given callback.
 */
package com.zenverex.pyp.util.navigation;

import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.data.rest.ApiRequest;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.util.Preferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Title: NavigationDrawerInteractor <el />
 * Description: Proveedor de información para el Interactor del Navigation Drawer <el />
 */
public class NavigationDrawerInteractor {

    private Context context;

    private String TAG = "NavigationDrawerInteractor";

    public NavigationDrawerInteractor(Context context) {

        this.context = context;

    }

    public List<NavigationDrawerItem> getItemsNavigationDrawer(Context context) {
        String[] arrayMenuNombres = context.getResources().getStringArray(R.array.navigation_drawer_menus);
        String[] arrayMenuTipos = context.getResources().getStringArray(R.array.navigation_drawer_menus_types);

        List<NavigationDrawerItem> listItemsMenu = new ArrayList<>();

        // The loop is bounded by the names array, so the types array needs at least as many
        // entries or indexing throws; each item gets the icon pair for its type plus false, null
        // and 0.
        for (int i=0 ; i<arrayMenuNombres.length ; i++){
            NavigationDrawerItem currentMenu = new NavigationDrawerItem(
                    arrayMenuNombres[i],
                    IconMenu.getIcon(arrayMenuTipos[i]),
                    false,
                    null,
                    0
            );

            listItemsMenu.add(currentMenu);
        }
        return listItemsMenu;
    }

    public void getMenu(NavigationDrawerCallback callback) {
        // newParams, putParams and request are called on the same singleton in this order, so the
        // user id is in place when request runs.
        ApiRequest.getInstance().newParams();

        Log.i(TAG, "getMenu: "+ Preferences.getInstance().getString("idUsuario", ""));

        // A missing idUsuario preference is sent as an empty string rather than left out.
        ApiRequest.getInstance().putParams("id_user", Preferences.getInstance().getString("idUsuario", ""));

        ApiRequest.getInstance().request(ApiRest.Api.GET_MENU_USUARIO, 0, new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i(TAG, "onResponse: " + response.toString());
                callback.onGetMenuSucess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onGetMenuError(error);
            }
        });

    }

}
