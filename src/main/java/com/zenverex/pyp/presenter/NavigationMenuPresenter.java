/*
 * Fills the drawer menu from the server's module list and opens the chosen module's first screen.
 * The constructor shows the stored user type and name, then asks NavigationDrawerInteractor for
 * the menu, which answers through onGetMenuSucess or onGetMenuError. A successful reply rebuilds
 * the menu and the parallel lists codigos and nombres together, so a menu item's id is its index
 * into both. OnNavigationItemSelectedListener uses that index to map the module code to an
 * activity name through getScreen and start it.
 */
package com.zenverex.pyp.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.urbanocore.common.Menu;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.util.navigation.NavigationDrawerCallback;
import com.zenverex.pyp.util.navigation.NavigationDrawerInteractor;
import com.zenverex.pyp.view.NavigationMenuView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Carga en el NavigationView el menú de módulos que el servidor concede al usuario y abre la
 * primera pantalla del módulo elegido. El id de cada opción es su posición en la lista.
 */
public class NavigationMenuPresenter implements NavigationDrawerCallback {

    private final NavigationMenuView view;
    private final NavigationDrawerInteractor interactor;

    /**
     * Parallel to the menu items: index i holds the code and name of the item whose id is i,
     * refilled on each successful reply.
     */
    private final List<String> codigos = new ArrayList<>();
    private final List<String> nombres = new ArrayList<>();

    public NavigationMenuPresenter(NavigationMenuView view) {
        this.view = view;
        this.interactor = new NavigationDrawerInteractor(view.getContextView());

        // Empty strings are shown when nothing was saved under tipoUsuario or nombre.
        view.loadUserProfile(Preferences.getInstance().getString("tipoUsuario", ""),
                Preferences.getInstance().getString("nombre", ""));
        interactor.getMenu(this);
    }

    @Override
    public void onGetMenuSucess(JSONObject response) {
        try {
            // A reply with success false shows msg_error and keeps the current menu and lists
            // untouched.
            if (!response.getBoolean("success")) {
                showMessage(response.getString("msg_error"));
                return;
            }
            JSONArray data = response.getJSONArray("data");
            // Menu and both lists are cleared together so a repeated reply does not append
            // duplicates and item ids stay equal to list positions.
            view.getNavigationView().getMenu().clear();
            codigos.clear();
            nombres.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject opcion = data.getJSONObject(i);
                codigos.add(opcion.getString("codigo"));
                nombres.add(opcion.getString("nombre"));
                // Group 0, item id i and order i: with three options the items get ids 0, 1 and 2
                // in the server's order, matching codigos and nombres.
                view.getNavigationView().getMenu()
                        .add(0, i, i, opcion.getString("nombre"))
                        .setIcon(R.drawable.ic_package_blue)
                        .setCheckable(true);
            }
        } catch (JSONException e) {
            // A missing key or wrong type in the reply shows the generic server error toast.
            showMessage(view.getContextView().getString(R.string.fragment_login_error_servidor));
        }
    }

    @Override
    public void onGetMenuError(VolleyError error) {
        // A request failure shows the same generic server error as a malformed reply.
        showMessage(view.getContextView().getString(R.string.fragment_login_error_servidor));
    }

    /**
     * Abre la pantalla del módulo en la posición elegida del menú, con su nombre en "module_name".
     */
    public void OnNavigationItemSelectedListener(int position) {
        String screen = getScreen(codigos.get(position));
        if (screen == null) {
            return;
        }
        Context context = view.getContextView();
        Intent intent = new Intent();
        // The activity is found by class name: with package name com.zenverex.pyp and code
        // E_TRACKING_MOVIL this starts com.zenverex.pyp.ui.ETrackingActivity, so that class must
        // exist under .ui.
        intent.setClassName(context, context.getPackageName() + ".ui." + screen);
        intent.putExtra("module_name", nombres.get(position));
        context.startActivity(intent);
    }

    /**
     * Primera pantalla de cada código de módulo de urbanocore.common.Menu.
     */
    private String getScreen(String codigo) {
        // Codes not listed return null, so such an option appears in the menu but selecting it
        // opens nothing.
        switch (codigo) {
            case Menu.E_TRACKING_MOVIL: return "ETrackingActivity";
            case Menu.RETIRO_EN_TIENDA: return "RetiroTiendaActivity";
            case Menu.ADMISION_DE_PAQUETES: return "GestionDespachoActivity";
            case Menu.DEVOLUCION_COUNTER: return "DevolucionCounterActivity";
            case Menu.ADMISION_DE_ENVIOS: return "DropShipmentCounterActivity";
            case Menu.ADMISION_DE_LA_RECOLECCION: return "AdmisionRecoleccionV2Activity";
            case Menu.RECOLECCION_ESCANEO: return "AdmisionRecoleccionActivity";
            case Menu.CONTROL_DE_DESCARGA: return "ControlDescargaActivity";
            case Menu.LOTIZADO_PRE_RUTA: return "LotizarGuiasV2Activity";
            case Menu.DESPACHO_ARRIBOS: return "DespachoCounterActivity";
            case Menu.VALIDACION_DE_RUTA: return "ValidadorRutaActivity";
            case Menu.ASIGANACION_DE_RUTAS: return "AsignacionRutaActivity";
            case Menu.INGRESO_SALIDA_ALMACEN: return "IngresoSalidaAlmacenActivity";
            case Menu.GENERAR_RUTA_DEL_DIA_TMS: return "GenerarRutaDelDiaActivity";
            case Menu.SALIDA_A_RUTA: return "SalidaRutaActivity";
            case Menu.ARRIBO_A_DESTINO: return "ArriboDestinoActivity";
            case Menu.DESPACHOS_A_DESTINO: return "DespachoDestinoActivity";
            case Menu.INGRESO_SALIDA_VEHICULAR: return "ControlUnidadesActivity";
            case Menu.MIS_GANANCIAS: return "MisGananciasActivity";
            case Menu.MONITOR_PLAN_DE_VIAJE: return "PlanDeViajeActivity";
            default: return null;
        }
    }

    private void showMessage(String message) {
        ModalHelper.showToast(view.getContextView(), message, Toast.LENGTH_LONG);
    }
}
