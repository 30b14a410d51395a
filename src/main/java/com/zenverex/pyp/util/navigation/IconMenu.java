/*
 * Maps a menu type key, as read from resources, to a pair of drawable resource ids, the grey
 * variant first and the black one second.
 */
package com.zenverex.pyp.util.navigation;

import com.zenverex.pyp.R;

public class IconMenu {
    public static int[] getIcon(String menus) {
        // Any key not matched below falls through to this pair of zeros, so callers get resource
        // id 0 for both icons.
        int[] icons = {0, 0};

        // menus must be non-null because equals is called on it; the keys are compared exactly, so
        // case or spacing differences fall back to the zero pair.
        if (menus.equals("mapa_de_ruta")) {
            icons = new int[]{R.drawable.ic_google_maps_grey, R.drawable.ic_google_maps_black};

        } else if  (menus.equals("cargar_manifesto")) {
            // Three different keys share the same autorenew icon pair.
            icons = new int[]{R.drawable.ic_autorenew_grey, R.drawable.ic_autorenew_black};
        } else if  (menus.equals("mas_de_dos_entregas")) {
            icons = new int[]{R.drawable.ic_autorenew_grey, R.drawable.ic_autorenew_black};
        } else if  (menus.equals("resumen_ruta")) {
            icons = new int[]{R.drawable.ic_autorenew_grey, R.drawable.ic_autorenew_black};

        } else if (menus.equals("enviar_pendientes")) {
            icons = new int[]{R.drawable.ic_folder_upload_grey, R.drawable.ic_folder_upload_black};

        } else if (menus.equals("descargar_imagenes")) {
            icons = new int[]{R.drawable.ic_image_multiple_grey, R.drawable.ic_image_multiple_black};

        } else if (menus.equals("rendicion_de_entrega")) {
            icons = new int[]{R.drawable.ic_file_check_grey, R.drawable.ic_file_check_black};

        } else if (menus.equals("rendicion_de_devoluciones")) {
            icons = new int[]{R.drawable.ic_file_send_grey, R.drawable.ic_file_send_black};

        }

        return icons;
    }
}
