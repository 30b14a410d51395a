/*
 * Holds typed references to the views of the activity_escaner_contenedor_plan_viaje layout, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind, which looks up thirteen required child views in a fixed order. Only
 * when all of them are found does bind call the private constructor. A missing view aborts binding
 * with an exception naming the first absent id, so a returned binding never has a null field. The
 * binding shares its view objects with the live hierarchy.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenverex.pyp.R;

public final class ActivityEscanerContenedorPlanViajeBinding implements ViewBinding {
    /**
     * Same object as rootView: bind casts the root once for this field and again for the
     * constructor's first argument, so both names refer to the layout's top-level
     * CoordinatorLayout.
     */
    public final CoordinatorLayout activityDetalleDespacho;
    public final AppBarLayout appBarLayout;
    public final LinearLayout boxMsgError;
    public final ImageButton btnScanBarCode;
    public final LinearLayout containerPgTop;
    public final TextView lblCodigo;
    public final TextView lblDestino;
    public final TextView lblMsgError;
    public final TextView lblOrigen;
    public final TextView lblTotalEscaneados;
    public final ProgressBar pgTop;
    public final NestedScrollView scroll;
    public final Toolbar toolbar;
    public final EditText txtContenedor;
    /**
     * Backing value for getRoot. Because it is typed as CoordinatorLayout, bind and the inflate
     * overloads work only when the layout's top-level element is one.
     */
    private final CoordinatorLayout rootView;

    /**
     * Private, so every instance has passed bind's null checks; the constructor only stores the
     * references it is given and checks nothing itself.
     */
    private ActivityEscanerContenedorPlanViajeBinding(CoordinatorLayout rootView, CoordinatorLayout activityDetalleDespacho, AppBarLayout appBarLayout, LinearLayout boxMsgError, ImageButton btnScanBarCode, LinearLayout containerPgTop, TextView lblCodigo, TextView lblDestino, TextView lblMsgError, TextView lblOrigen, TextView lblTotalEscaneados, ProgressBar pgTop, NestedScrollView scroll, Toolbar toolbar, EditText txtContenedor) {
        this.rootView = rootView;
        this.activityDetalleDespacho = activityDetalleDespacho;
        this.appBarLayout = appBarLayout;
        this.boxMsgError = boxMsgError;
        this.btnScanBarCode = btnScanBarCode;
        this.containerPgTop = containerPgTop;
        this.lblCodigo = lblCodigo;
        this.lblDestino = lblDestino;
        this.lblMsgError = lblMsgError;
        this.lblOrigen = lblOrigen;
        this.lblTotalEscaneados = lblTotalEscaneados;
        this.pgTop = pgTop;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.txtContenedor = txtContenedor;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's own layout attributes are not turned into LayoutParams, and the
     * caller must attach getRoot() itself, for example through setContentView.
     */
    public static ActivityEscanerContenedorPlanViajeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to LayoutInflater with attach set to false, so it only supplies
     * matching LayoutParams. Attaching, when requested, is done separately with addView before
     * binding. A true attachToParent therefore needs a non-null parent, because addView is called
     * on it directly.
     */
    public static ActivityEscanerContenedorPlanViajeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_escaner_contenedor_plan_viaje, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If rootView is not a CoordinatorLayout, this throws ClassCastException at once, before any
     * child lookup. A found view of the wrong widget class also fails with ClassCastException at
     * its cast rather than with the missing-view message.
     */
    public static ActivityEscanerContenedorPlanViajeBinding bind(View rootView) {
        CoordinatorLayout activityDetalleDespacho = (CoordinatorLayout) rootView;
        // id is always set to the id about to be searched, so when a lookup returns null and
        // control drops out of the nested ifs, id still names that view.
        int id = R.id.appBarLayout;
        // findChildViewById searches the descendants of rootView, not rootView itself.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.boxMsgError;
            LinearLayout boxMsgError = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.boxMsgError);
            if (boxMsgError != null) {
                id = R.id.btnScanBarCode;
                ImageButton btnScanBarCode = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnScanBarCode);
                if (btnScanBarCode != null) {
                    id = R.id.containerPgTop;
                    LinearLayout containerPgTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.containerPgTop);
                    if (containerPgTop != null) {
                        id = R.id.lblCodigo;
                        TextView lblCodigo = (TextView) ViewBindings.findChildViewById(rootView, R.id.lblCodigo);
                        if (lblCodigo != null) {
                            id = R.id.lblDestino;
                            TextView lblDestino = (TextView) ViewBindings.findChildViewById(rootView, R.id.lblDestino);
                            if (lblDestino != null) {
                                id = R.id.lblMsgError;
                                TextView lblMsgError = (TextView) ViewBindings.findChildViewById(rootView, R.id.lblMsgError);
                                if (lblMsgError != null) {
                                    id = R.id.lblOrigen;
                                    TextView lblOrigen = (TextView) ViewBindings.findChildViewById(rootView, R.id.lblOrigen);
                                    if (lblOrigen != null) {
                                        id = R.id.lblTotalEscaneados;
                                        TextView lblTotalEscaneados = (TextView) ViewBindings.findChildViewById(rootView, R.id.lblTotalEscaneados);
                                        if (lblTotalEscaneados != null) {
                                            id = R.id.pgTop;
                                            ProgressBar pgTop = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pgTop);
                                            if (pgTop != null) {
                                                id = R.id.scroll;
                                                NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll);
                                                if (scroll != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        id = R.id.txtContenedor;
                                                        EditText txtContenedor = (EditText) ViewBindings.findChildViewById(rootView, R.id.txtContenedor);
                                                        if (txtContenedor != null) {
                                                            return new ActivityEscanerContenedorPlanViajeBinding((CoordinatorLayout) rootView, activityDetalleDespacho, appBarLayout, boxMsgError, btnScanBarCode, containerPgTop, lblCodigo, lblDestino, lblMsgError, lblOrigen, lblTotalEscaneados, pgTop, scroll, toolbar, txtContenedor);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if appBarLayout and boxMsgError exist but btnScanBarCode does not, id was last
        // set to R.id.btnScanBarCode. getResourceName then returns its full
        // package:id/btnScanBarCode form for the message, and the later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
