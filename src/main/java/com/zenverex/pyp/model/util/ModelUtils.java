/*
 * Maps the numeric package and route codes to the drawable ids of their icons. Both methods return
 * 0 for any code they don't list, so callers must treat 0 as "no icon".
 */
package com.zenverex.pyp.model.util;

import com.zenverex.pyp.R;

public class ModelUtils {

    public static int getIconTipoEmpaque(int tipoEmpaque) {
        // Codes 1, 8 and 9 share one icon; codes 4, 6 and 7 are not listed and fall through to 0.
        switch (tipoEmpaque) {
            case 1:
            case 9:
            case 8:
                return R.drawable.ic_package_blue;
            case 2:
                return R.drawable.ic_email_blue;
            case 3:
                return R.drawable.ic_valija_blue;
            case 5:
                return R.drawable.ic_money_dolar_blue;
            default:
                return 0;
        }
    }

    public static int getIconTipoVia(int tipoVia) {
        // Only codes 1 to 3 have an icon; any other value, negative ones included, returns 0.
        switch (tipoVia) {
            case 1:
                return R.drawable.ic_truck_blue;
            case 2:
                return R.drawable.ic_airplane_blue_act;
            case 3:
                return R.drawable.ic_airplane_blue_prime;
            default:
                return 0;
        }
    }
}
