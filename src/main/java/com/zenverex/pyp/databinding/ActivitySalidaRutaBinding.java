/*
 * Inflates or wraps the activity_salida_ruta layout and holds 14 typed view references, among them
 * filter containers and buttons, a date label, a recycler view, a SearchableSpinner, a
 * swipe-refresh container, a floating action button and a text field. inflate creates the tree and
 * passes its root to bind, the only caller of the private constructor, which it reaches after all
 * 14 ids resolve in declaration order. The first id that is missing ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;
import com.zenverex.pyp.util.components.searchablespinner.SearchableSpinner;

/**
 * ViewBinding que agrupa la vista activity_salida_ruta.
 */
public final class ActivitySalidaRutaBinding implements ViewBinding {
    /**
     * Typed root from the cast in bind, returned unchanged by getRoot.
     */
    private final CoordinatorLayout rootView;

    public final LinearLayout boxFilter;
    public final LinearLayout boxSpace;
    public final Button btnAplicarFiltros;
    /**
     * Declared as FrameLayout although named like a button, so click handling is attached to the
     * container view; changing its XML type requires changing this field and the lookup in bind
     * together.
     */
    public final FrameLayout btnFecha;
    public final Button btnRestablecerFiltro;
    public final FloatingActionButton fabGenerarManifiesto;
    public final ImageView imgClose;
    public final TextView lblFecha;
    public final TextView lblTotalNovedades;
    public final RecyclerView rvCouriers;
    /**
     * App-specific component; its class must match the XML element exactly or the lookup
     * assignment in bind throws ClassCastException.
     */
    public final SearchableSpinner spinnerCourier;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final EditText txtPlaca;

    /**
     * Private so every instance comes from bind with all 14 views already checked non-null.
     */
    private ActivitySalidaRutaBinding(CoordinatorLayout rootView,
        LinearLayout boxFilter, LinearLayout boxSpace,
        Button btnAplicarFiltros, FrameLayout btnFecha,
        Button btnRestablecerFiltro,
        FloatingActionButton fabGenerarManifiesto, ImageView imgClose,
        TextView lblFecha, TextView lblTotalNovedades,
        RecyclerView rvCouriers, SearchableSpinner spinnerCourier,
        SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
        EditText txtPlaca) {
        this.rootView = rootView;
        this.boxFilter = boxFilter;
        this.boxSpace = boxSpace;
        this.btnAplicarFiltros = btnAplicarFiltros;
        this.btnFecha = btnFecha;
        this.btnRestablecerFiltro = btnRestablecerFiltro;
        this.fabGenerarManifiesto = fabGenerarManifiesto;
        this.imgClose = imgClose;
        this.lblFecha = lblFecha;
        this.lblTotalNovedades = lblTotalNovedades;
        this.rvCouriers = rvCouriers;
        this.spinnerCourier = spinnerCourier;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.txtPlaca = txtPlaca;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivitySalidaRutaBinding inflate(LayoutInflater inflater) {
        // Shortcut with a null parent and no attaching, so the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActivitySalidaRutaBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView rather than by the inflater, so bind always receives the
        // inflated root; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_salida_ruta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySalidaRutaBinding bind(View rootView) {
        int id;
        // Each step sets id, then searches; a null result breaks out of this block with id left on
        // that view. For example, with boxFilter and boxSpace present but btnAplicarFiltros
        // absent, id is R.id.btnAplicarFiltros when the throw below runs.
        missingId: {
            id = R.id.boxFilter;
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

            id = R.id.fabGenerarManifiesto;
            FloatingActionButton fabGenerarManifiesto = ViewBindings.findChildViewById(rootView, id);
            if (fabGenerarManifiesto == null) {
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

            id = R.id.rvCouriers;
            RecyclerView rvCouriers = ViewBindings.findChildViewById(rootView, id);
            if (rvCouriers == null) {
                break missingId;
            }

            id = R.id.spinnerCourier;
            // The generic lookup casts to SearchableSpinner on assignment, so a plain Spinner with
            // this id would throw ClassCastException instead of reaching the missing-id message.
            SearchableSpinner spinnerCourier = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCourier == null) {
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

            id = R.id.txtPlaca;
            EditText txtPlaca = ViewBindings.findChildViewById(rootView, id);
            if (txtPlaca == null) {
                break missingId;
            }

            // Reached only when all 14 lookups returned views; the root cast still throws if the
            // layout root is not a CoordinatorLayout.
            return new ActivitySalidaRutaBinding((CoordinatorLayout) rootView, boxFilter, boxSpace,
                btnAplicarFiltros, btnFecha, btnRestablecerFiltro, fabGenerarManifiesto, imgClose,
                lblFecha, lblTotalNovedades, rvCouriers, spinnerCourier, swipeRefreshLayout,
                toolbar, txtPlaca);
        }
        // Converts the numeric id left by the break into its resource name, such as
        // package:id/txtPlaca, so the exception names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
