package com.zenverex.pyp.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Conversión de medidas de pantalla.
 */
public class MetricsUtils {

    /**
     * Convierte dp a píxeles según la densidad de la pantalla.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
