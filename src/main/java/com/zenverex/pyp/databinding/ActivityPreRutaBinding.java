/*
 * Wraps the activity_pre_ruta layout so callers get typed access to twenty-two of its views: seven
 * ImageButtons, four FloatingActionButtons, two RecyclerViews, two TextViews, four LinearLayouts,
 * a FrameLayout, an AppBarLayout and a Toolbar. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each view by id in a fixed order, leaves at the first miss, and
 * otherwise builds the binding through the private constructor. A miss raises a
 * NullPointerException naming the id, so the layout and these fields must stay in step.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;

/**
 * Every public field is final and filled only by bind after a successful lookup, so a constructed
 * binding never holds a null view.
 */
public final class ActivityPreRutaBinding implements ViewBinding {
    /**
     * Root of the layout as a CoordinatorLayout; reached through getRoot, which the ViewBinding
     * interface requires.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each view field below takes the name of the layout id it was looked up by; renaming the id
     * in the layout without renaming R.id usage here stops bind from compiling.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout boxAddUbicacion;

    @NonNull
    public final LinearLayout boxBtnsMap;

    @NonNull
    public final LinearLayout boxListaGuias;

    /**
     * The seven ImageButton fields are declared with that type, so the views with these ids must
     * be ImageButtons or subclasses, or bind throws ClassCastException on assignment.
     */
    @NonNull
    public final ImageButton btnCalcularTiempoPreRuta;

    @NonNull
    public final ImageButton btnCenterMarkers;

    @NonNull
    public final ImageButton btnDescargarPreRuta;

    @NonNull
    public final ImageButton btnEliminarPreRuta;

    @NonNull
    public final ImageButton btnGuardarPreRuta;

    @NonNull
    public final ImageButton btnOrdernarGuiasLotizadas;

    @NonNull
    public final ImageButton btnReloadMarkers;

    @NonNull
    public final FrameLayout containerPanelGuias;

    @NonNull
    public final LinearLayout containerPgPanelGuias;

    /**
     * The four FloatingActionButton fields come from the Material components library, so the
     * layout must declare these ids with that widget or a subclass of it.
     */
    @NonNull
    public final FloatingActionButton fabAddUbicacion;

    @NonNull
    public final FloatingActionButton fabCancelarBoxAddUbicacion;

    @NonNull
    public final FloatingActionButton fabGuardarPreRuta;

    @NonNull
    public final FloatingActionButton fabRutearSeleccionandoMarker;

    @NonNull
    public final TextView lblTotalParadasLotizadas;

    @NonNull
    public final TextView lblTotalParadasRuteadas;

    /**
     * The two RecyclerView fields are returned bare. Adapters and layout managers are not set by
     * this binding and must be attached by whoever uses it.
     */
    @NonNull
    public final RecyclerView rvGuiasLote;

    @NonNull
    public final RecyclerView rvGuiasPreRuta;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only assigns; the parameter order matches the argument order in bind's final return, which
     * must change together with it.
     */
    private ActivityPreRutaBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
                                   @NonNull LinearLayout boxAddUbicacion, @NonNull LinearLayout boxBtnsMap,
                                   @NonNull LinearLayout boxListaGuias, @NonNull ImageButton btnCalcularTiempoPreRuta,
                                   @NonNull ImageButton btnCenterMarkers, @NonNull ImageButton btnDescargarPreRuta,
                                   @NonNull ImageButton btnEliminarPreRuta, @NonNull ImageButton btnGuardarPreRuta,
                                   @NonNull ImageButton btnOrdernarGuiasLotizadas,
                                   @NonNull ImageButton btnReloadMarkers, @NonNull FrameLayout containerPanelGuias,
                                   @NonNull LinearLayout containerPgPanelGuias,
                                   @NonNull FloatingActionButton fabAddUbicacion,
                                   @NonNull FloatingActionButton fabCancelarBoxAddUbicacion,
                                   @NonNull FloatingActionButton fabGuardarPreRuta,
                                   @NonNull FloatingActionButton fabRutearSeleccionandoMarker,
                                   @NonNull TextView lblTotalParadasLotizadas,
                                   @NonNull TextView lblTotalParadasRuteadas, @NonNull RecyclerView rvGuiasLote,
                                   @NonNull RecyclerView rvGuiasPreRuta, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.boxAddUbicacion = boxAddUbicacion;
        this.boxBtnsMap = boxBtnsMap;
        this.boxListaGuias = boxListaGuias;
        this.btnCalcularTiempoPreRuta = btnCalcularTiempoPreRuta;
        this.btnCenterMarkers = btnCenterMarkers;
        this.btnDescargarPreRuta = btnDescargarPreRuta;
        this.btnEliminarPreRuta = btnEliminarPreRuta;
        this.btnGuardarPreRuta = btnGuardarPreRuta;
        this.btnOrdernarGuiasLotizadas = btnOrdernarGuiasLotizadas;
        this.btnReloadMarkers = btnReloadMarkers;
        this.containerPanelGuias = containerPanelGuias;
        this.containerPgPanelGuias = containerPgPanelGuias;
        this.fabAddUbicacion = fabAddUbicacion;
        this.fabCancelarBoxAddUbicacion = fabCancelarBoxAddUbicacion;
        this.fabGuardarPreRuta = fabGuardarPreRuta;
        this.fabRutearSeleccionandoMarker = fabRutearSeleccionandoMarker;
        this.lblTotalParadasLotizadas = lblTotalParadasLotizadas;
        this.lblTotalParadasRuteadas = lblTotalParadasRuteadas;
        this.rvGuiasLote = rvGuiasLote;
        this.rvGuiasPreRuta = rvGuiasPreRuta;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same CoordinatorLayout that bind received, not a copy or wrapper.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes have no container to produce params for, and
     * the root is left detached for the caller to place.
     */
    @NonNull
    public static ActivityPreRutaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws NullPointerException at the addView call,
     * before bind runs.
     */
    @NonNull
    public static ActivityPreRutaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent. parent still lets the inflater create matching layout params.
        View root = inflater.inflate(R.layout.activity_pre_ruta, parent, false);
        // Attaching before bind means a failed lookup leaves the root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All inflate paths converge here, so the lookup and error rules in bind apply to every
        // binding built from this class.
        return bind(root);
    }

    /**
     * Can also bind a root inflated elsewhere, provided it is a CoordinatorLayout, as the final
     * cast requires, and its descendants contain all twenty-two ids.
     */
    @NonNull
    public static ActivityPreRutaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The break target for every failed lookup. Falling out of this block is possible only
        // through a break, since its last statement returns.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches below rootView. The order of these lookups decides which
            // missing id is reported: if appBarLayout and rvGuiasLote were both absent, only
            // appBarLayout would be named.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.boxAddUbicacion;
            LinearLayout boxAddUbicacion = ViewBindings.findChildViewById(rootView, id);
            if (boxAddUbicacion == null) {
                break missingId;
            }

            id = R.id.boxBtnsMap;
            LinearLayout boxBtnsMap = ViewBindings.findChildViewById(rootView, id);
            if (boxBtnsMap == null) {
                break missingId;
            }

            id = R.id.boxListaGuias;
            LinearLayout boxListaGuias = ViewBindings.findChildViewById(rootView, id);
            if (boxListaGuias == null) {
                break missingId;
            }

            id = R.id.btnCalcularTiempoPreRuta;
            // From here through btnReloadMarkers the views are ImageButtons, and the assignment
            // type checks each against the class declared in the layout.
            ImageButton btnCalcularTiempoPreRuta = ViewBindings.findChildViewById(rootView, id);
            if (btnCalcularTiempoPreRuta == null) {
                break missingId;
            }

            id = R.id.btnCenterMarkers;
            ImageButton btnCenterMarkers = ViewBindings.findChildViewById(rootView, id);
            if (btnCenterMarkers == null) {
                break missingId;
            }

            id = R.id.btnDescargarPreRuta;
            ImageButton btnDescargarPreRuta = ViewBindings.findChildViewById(rootView, id);
            if (btnDescargarPreRuta == null) {
                break missingId;
            }

            id = R.id.btnEliminarPreRuta;
            ImageButton btnEliminarPreRuta = ViewBindings.findChildViewById(rootView, id);
            if (btnEliminarPreRuta == null) {
                break missingId;
            }

            id = R.id.btnGuardarPreRuta;
            ImageButton btnGuardarPreRuta = ViewBindings.findChildViewById(rootView, id);
            if (btnGuardarPreRuta == null) {
                break missingId;
            }

            id = R.id.btnOrdernarGuiasLotizadas;
            ImageButton btnOrdernarGuiasLotizadas = ViewBindings.findChildViewById(rootView, id);
            if (btnOrdernarGuiasLotizadas == null) {
                break missingId;
            }

            id = R.id.btnReloadMarkers;
            ImageButton btnReloadMarkers = ViewBindings.findChildViewById(rootView, id);
            if (btnReloadMarkers == null) {
                break missingId;
            }

            id = R.id.containerPanelGuias;
            FrameLayout containerPanelGuias = ViewBindings.findChildViewById(rootView, id);
            if (containerPanelGuias == null) {
                break missingId;
            }

            id = R.id.containerPgPanelGuias;
            LinearLayout containerPgPanelGuias = ViewBindings.findChildViewById(rootView, id);
            if (containerPgPanelGuias == null) {
                break missingId;
            }

            id = R.id.fabAddUbicacion;
            // The four FloatingActionButton lookups follow. Any of them absent stops the binding,
            // just like the plain views before it.
            FloatingActionButton fabAddUbicacion = ViewBindings.findChildViewById(rootView, id);
            if (fabAddUbicacion == null) {
                break missingId;
            }

            id = R.id.fabCancelarBoxAddUbicacion;
            FloatingActionButton fabCancelarBoxAddUbicacion = ViewBindings.findChildViewById(rootView, id);
            if (fabCancelarBoxAddUbicacion == null) {
                break missingId;
            }

            id = R.id.fabGuardarPreRuta;
            FloatingActionButton fabGuardarPreRuta = ViewBindings.findChildViewById(rootView, id);
            if (fabGuardarPreRuta == null) {
                break missingId;
            }

            id = R.id.fabRutearSeleccionandoMarker;
            FloatingActionButton fabRutearSeleccionandoMarker = ViewBindings.findChildViewById(rootView, id);
            if (fabRutearSeleccionandoMarker == null) {
                break missingId;
            }

            id = R.id.lblTotalParadasLotizadas;
            TextView lblTotalParadasLotizadas = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalParadasLotizadas == null) {
                break missingId;
            }

            id = R.id.lblTotalParadasRuteadas;
            TextView lblTotalParadasRuteadas = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalParadasRuteadas == null) {
                break missingId;
            }

            id = R.id.rvGuiasLote;
            // Both RecyclerViews are looked up separately. Each needs its own id in the layout,
            // and neither is optional.
            RecyclerView rvGuiasLote = ViewBindings.findChildViewById(rootView, id);
            if (rvGuiasLote == null) {
                break missingId;
            }

            id = R.id.rvGuiasPreRuta;
            RecyclerView rvGuiasPreRuta = ViewBindings.findChildViewById(rootView, id);
            if (rvGuiasPreRuta == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed, which is what makes every field
            // non-null.
            return new ActivityPreRutaBinding((CoordinatorLayout) rootView, appBarLayout, boxAddUbicacion, boxBtnsMap,
                    boxListaGuias, btnCalcularTiempoPreRuta, btnCenterMarkers, btnDescargarPreRuta, btnEliminarPreRuta,
                    btnGuardarPreRuta, btnOrdernarGuiasLotizadas, btnReloadMarkers, containerPanelGuias,
                    containerPgPanelGuias, fabAddUbicacion, fabCancelarBoxAddUbicacion, fabGuardarPreRuta,
                    fabRutearSeleccionandoMarker, lblTotalParadasLotizadas, lblTotalParadasRuteadas, rvGuiasLote,
                    rvGuiasPreRuta, toolbar);
        }
        // id still holds the id of the lookup that broke out, and getResourceName renders it in
        // package:type/entry form, for example ending in id/toolbar when only the toolbar is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so the signature of bind and both inflate overloads declare nothing, and a
        // mismatched layout surfaces as a crash at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
