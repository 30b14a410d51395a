/*
 * Wraps the activity_plan_de_viaje layout so callers reach its views through typed fields instead
 * of repeated id lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind finds sixteen child views by id and stops at the first one that is absent. Only when all
 * are present does it call the private constructor with them. A missing view ends in a
 * NullPointerException that names the resource, so a layout that drops or renames one of these ids
 * fails when the binding is built, not at first use of the view.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;

/**
 * Holds one public final reference per required view. The constructor is private and reached only
 * from bind after every null check, so each field is non-null for the life of the object.
 */
public final class ActivityPlanDeViajeBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, exposed only through getRoot, which narrows the ViewBinding
     * return type to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each view field below matches the layout view whose id has the same name. Its declared type
     * must fit that widget, because bind assigns the found view straight into a variable of this
     * type, and a mismatch throws ClassCastException there.
     */
    @NonNull
    public final LinearLayout boxFilter;

    @NonNull
    public final LinearLayout boxSpace;

    @NonNull
    public final Button btnAplicarFiltros;

    @NonNull
    public final FrameLayout btnFecha;

    @NonNull
    public final Button btnRestablecerFiltro;

    @NonNull
    public final FloatingActionButton fabShowMap;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView lblFecha;

    @NonNull
    public final TextView lblTotalNovedades;

    @NonNull
    public final RecyclerView lvPlanesDeViaje;

    @NonNull
    public final Spinner spinnerDestino;

    @NonNull
    public final Spinner spinnerOrigen;

    @NonNull
    public final Spinner spinnerTipoEmpaque;

    @NonNull
    public final Spinner spinnerVia;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only stores references; all lookup and validation happens in bind, its sole caller.
     */
    private ActivityPlanDeViajeBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout boxFilter,
                                       @NonNull LinearLayout boxSpace, @NonNull Button btnAplicarFiltros,
                                       @NonNull FrameLayout btnFecha, @NonNull Button btnRestablecerFiltro,
                                       @NonNull FloatingActionButton fabShowMap, @NonNull ImageView imgClose,
                                       @NonNull TextView lblFecha, @NonNull TextView lblTotalNovedades,
                                       @NonNull RecyclerView lvPlanesDeViaje, @NonNull Spinner spinnerDestino,
                                       @NonNull Spinner spinnerOrigen, @NonNull Spinner spinnerTipoEmpaque,
                                       @NonNull Spinner spinnerVia, @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                       @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.boxFilter = boxFilter;
        this.boxSpace = boxSpace;
        this.btnAplicarFiltros = btnAplicarFiltros;
        this.btnFecha = btnFecha;
        this.btnRestablecerFiltro = btnRestablecerFiltro;
        this.fabShowMap = fabShowMap;
        this.imgClose = imgClose;
        this.lblFecha = lblFecha;
        this.lblTotalNovedades = lblTotalNovedades;
        this.lvPlanesDeViaje = lvPlanesDeViaje;
        this.spinnerDestino = spinnerDestino;
        this.spinnerOrigen = spinnerOrigen;
        this.spinnerTipoEmpaque = spinnerTipoEmpaque;
        this.spinnerVia = spinnerVia;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes get no container to build params
     * from and nothing is attached; the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityPlanDeViajeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added with
     * parent.addView.
     */
    @NonNull
    public static ActivityPlanDeViajeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for parent
        // from the root's attributes without attaching it. The attach is done by hand below so
        // that the view handed to bind is always the layout's own root, not the parent that an
        // attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_plan_de_viaje, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view still throws even though the root may
        // already sit inside parent.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the sixteen ids, not only one produced by inflate.
     * rootView itself must be a CoordinatorLayout, or the cast on return throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityPlanDeViajeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each failed check breaks out of this labeled block with id still holding the failing
        // lookup. Normal flow never passes the block's end, because its last statement returns.
        missingId: {
            id = R.id.boxFilter;
            // findChildViewById searches the root's descendants, and the checks run in a fixed
            // order, so only the first absent id is reported. For example, if boxSpace and toolbar
            // are both missing, the message names boxSpace.
            LinearLayout boxFilter = ViewBindings.findChildViewById(rootView, id);
            if (boxFilter == null) {
                break missingId;
            }

            id = R.id.boxSpace;
            LinearLayout boxSpace = ViewBindings.findChildViewById(rootView, id);
            if (boxSpace == null) {
                break missingId;
            }

            id = R.id.btnAplicarFiltros;
            Button btnAplicarFiltros = ViewBindings.findChildViewById(rootView, id);
            if (btnAplicarFiltros == null) {
                break missingId;
            }

            id = R.id.btnFecha;
            FrameLayout btnFecha = ViewBindings.findChildViewById(rootView, id);
            if (btnFecha == null) {
                break missingId;
            }

            id = R.id.btnRestablecerFiltro;
            Button btnRestablecerFiltro = ViewBindings.findChildViewById(rootView, id);
            if (btnRestablecerFiltro == null) {
                break missingId;
            }

            id = R.id.fabShowMap;
            FloatingActionButton fabShowMap = ViewBindings.findChildViewById(rootView, id);
            if (fabShowMap == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.lblFecha;
            TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
            if (lblFecha == null) {
                break missingId;
            }

            id = R.id.lblTotalNovedades;
            TextView lblTotalNovedades = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalNovedades == null) {
                break missingId;
            }

            id = R.id.lvPlanesDeViaje;
            RecyclerView lvPlanesDeViaje = ViewBindings.findChildViewById(rootView, id);
            if (lvPlanesDeViaje == null) {
                break missingId;
            }

            id = R.id.spinnerDestino;
            Spinner spinnerDestino = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDestino == null) {
                break missingId;
            }

            id = R.id.spinnerOrigen;
            Spinner spinnerOrigen = ViewBindings.findChildViewById(rootView, id);
            if (spinnerOrigen == null) {
                break missingId;
            }

            id = R.id.spinnerTipoEmpaque;
            Spinner spinnerTipoEmpaque = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTipoEmpaque == null) {
                break missingId;
            }

            id = R.id.spinnerVia;
            Spinner spinnerVia = ViewBindings.findChildViewById(rootView, id);
            if (spinnerVia == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned a view.
            return new ActivityPlanDeViajeBinding((CoordinatorLayout) rootView, boxFilter, boxSpace,
                    btnAplicarFiltros, btnFecha, btnRestablecerFiltro, fabShowMap, imgClose, lblFecha,
                    lblTotalNovedades, lvPlanesDeViaje, spinnerDestino, spinnerOrigen, spinnerTipoEmpaque,
                    spinnerVia, swipeRefreshLayout, toolbar);
        }
        // getResourceName turns the int id into its full package:type/entry name; if the first
        // lookup failed, the name ends in id/boxFilter.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so neither bind nor inflate declares it and callers are not
        // forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
