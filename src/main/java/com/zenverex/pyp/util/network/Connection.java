package com.zenverex.pyp.util.network;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Comprobación de red para las pantallas, con el aviso al usuario cuando no hay conexión
 */
public class Connection {

    /**
     * Misma comprobación que Connectivity.isConnected
     */
    public static boolean hasNetworkConnectivity(Context context) {
        return Connectivity.isConnected(context);
    }

    public static void showMessageNotConnectedToNetwork(View view) {
        Snackbar.make(view, "No hay conexión a Internet. Verifique su conexión e intente nuevamente.", Snackbar.LENGTH_LONG).show();
    }
}
