/*
 * Maps each step of the delivery flow to the fragment that shows it, created from the caller's
 * bundle. The fragment comes paired with a tag string naming that fragment class, so the caller
 * can add or find it by tag. The three string constants are shared codes for use elsewhere.
 */
package com.zenverex.pyp.presenter.helpers;

import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.zenverex.pyp.ui.fragment.MODatosEntregaFragment;
import com.zenverex.pyp.ui.fragment.MOFotoFragment;
import com.zenverex.pyp.ui.fragment.MOMotivoFragment;
import com.zenverex.pyp.ui.fragment.MOPiezaFragment;
import com.zenverex.pyp.ui.fragment.MOPremioFragment;

public class ManageOrderHelper {


    public final static String CHK_EN_RUTA = "6";
    public final static String CHK_ENTREGA = "9";
    public final static String CHK_ENTREGA_DEVOLUCION = "10";

    public static Pair<Fragment, String> getNextStepFragment(StepsGestionEntrega step, Bundle bundle) {
        switch (step) {
            case PIEZAS:
                return new Pair(MOPiezaFragment.newInstance(bundle), "MOPiezaFragment");
            case PREMIOS:
                return new Pair(MOPremioFragment.newInstance(bundle), "MOPremioFragment");
            case TIPO_ENTREGA:
                return new Pair(MOMotivoFragment.newInstance(bundle), "MOMotivoFragment");
            // Both product photos and customer signature use the photo fragment. Only the bundle
            // passed in can tell the two steps apart.
            case FOTOS_PRODUCTO:
            case FIRMA_CLIENTE:
                return new Pair(MOFotoFragment.newInstance(bundle), "MOFotoFragment");
            case DATOS_ENTREGA:
                return new Pair(MODatosEntregaFragment.newInstance(bundle), "MODatosEntregaFragment");
            // All six enum values have a case, so this null is only reached if a value is added
            // without a matching case here. A null step throws before the switch runs.
            default:
                return null;
        }
    }


    public enum StepsGestionEntrega {
        PIEZAS,
        PREMIOS,
        TIPO_ENTREGA,
        FOTOS_PRODUCTO,
        DATOS_ENTREGA,
        FIRMA_CLIENTE
    }
}
