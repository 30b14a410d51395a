/*
 * Binds the activity_contenedores_plan_de_viaje layout, with a CoordinatorLayout root, into one
 * object of typed references. bind first keeps the root itself as an extra public field, then
 * finds eighteen child views by id in a fixed order. It constructs the instance only if all
 * eighteen are found; otherwise it throws an exception naming the first missing id. Both inflate
 * overloads build the tree and delegate to bind, and getRoot returns the root for display.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;

public final class ActivityContenedoresPlanDeViajeBinding implements ViewBinding {
    /**
     * Private and reachable through getRoot; the same object is also exposed publicly as
     * activityDetalleDespacho.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Set from the root view itself rather than found by a lookup, so it always refers to the same
     * object that getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout activityDetalleDespacho;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout boxNoHayContenedores;

    @NonNull
    public final LinearLayout column4;

    @NonNull
    public final LinearLayout column5;

    @NonNull
    public final LinearLayout column6;

    /**
     * containerPgTop and pgTop are looked up independently, so each is a separate reference even
     * if one contains the other in the layout.
     */
    @NonNull
    public final LinearLayout containerPgTop;

    /**
     * Typed as FloatingActionButton, so its show and hide methods can be called without a cast.
     */
    @NonNull
    public final FloatingActionButton fabAgregarContenedores;

    @NonNull
    public final TextView lblCodigo;

    @NonNull
    public final TextView lblEditar;

    @NonNull
    public final ProgressBar pgTop;

    @NonNull
    public final RecyclerView rvContenedores;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtBultosArribados;

    @NonNull
    public final TextView txtBultosLatam;

    @NonNull
    public final TextView txtCommodity;

    @NonNull
    public final TextView txtOS;

    @NonNull
    public final TextView txtTipoPaquete;

    /**
     * Nineteen view parameters plus the root, in field order. Only bind calls this, after every
     * lookup succeeded, so no field is null.
     */
    private ActivityContenedoresPlanDeViajeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout activityDetalleDespacho,
            @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout boxNoHayContenedores,
            @NonNull LinearLayout column4,
            @NonNull LinearLayout column5,
            @NonNull LinearLayout column6,
            @NonNull LinearLayout containerPgTop,
            @NonNull FloatingActionButton fabAgregarContenedores,
            @NonNull TextView lblCodigo,
            @NonNull TextView lblEditar,
            @NonNull ProgressBar pgTop,
            @NonNull RecyclerView rvContenedores,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView txtBultosArribados,
            @NonNull TextView txtBultosLatam,
            @NonNull TextView txtCommodity,
            @NonNull TextView txtOS,
            @NonNull TextView txtTipoPaquete) {
        this.rootView = rootView;
        this.activityDetalleDespacho = activityDetalleDespacho;
        this.appBarLayout = appBarLayout;
        this.boxNoHayContenedores = boxNoHayContenedores;
        this.column4 = column4;
        this.column5 = column5;
        this.column6 = column6;
        this.containerPgTop = containerPgTop;
        this.fabAgregarContenedores = fabAgregarContenedores;
        this.lblCodigo = lblCodigo;
        this.lblEditar = lblEditar;
        this.pgTop = pgTop;
        this.rvContenedores = rvContenedores;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.txtBultosArribados = txtBultosArribados;
        this.txtBultosLatam = txtBultosLatam;
        this.txtCommodity = txtCommodity;
        this.txtOS = txtOS;
        this.txtTipoPaquete = txtTipoPaquete;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContenedoresPlanDeViajeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContenedoresPlanDeViajeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; parent only supplies layout params. When
        // attachToParent is true, parent must be non-null, because addView is called on it below.
        View root = inflater.inflate(R.layout.activity_contenedores_plan_de_viaje, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContenedoresPlanDeViajeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves the block with id naming the failed lookup, and the code after the block
        // reports it. The return inside the block is reached only when nothing broke out.
        missingId: {
            // Unlike the child views, the root is cast before any lookup. A root that is not a
            // CoordinatorLayout therefore throws ClassCastException at once, before any
            // missing-view check runs.
            CoordinatorLayout activityDetalleDespacho = (CoordinatorLayout) rootView;

            // Lookups stop at the first failure. If both column5 and txtOS are missing, only
            // column5 is named.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.boxNoHayContenedores;
            LinearLayout boxNoHayContenedores = ViewBindings.findChildViewById(rootView, id);
            if (boxNoHayContenedores == null) {
                break missingId;
            }

            id = R.id.column4;
            LinearLayout column4 = ViewBindings.findChildViewById(rootView, id);
            if (column4 == null) {
                break missingId;
            }

            id = R.id.column5;
            LinearLayout column5 = ViewBindings.findChildViewById(rootView, id);
            if (column5 == null) {
                break missingId;
            }

            id = R.id.column6;
            LinearLayout column6 = ViewBindings.findChildViewById(rootView, id);
            if (column6 == null) {
                break missingId;
            }

            id = R.id.containerPgTop;
            LinearLayout containerPgTop = ViewBindings.findChildViewById(rootView, id);
            if (containerPgTop == null) {
                break missingId;
            }

            id = R.id.fabAgregarContenedores;
            FloatingActionButton fabAgregarContenedores = ViewBindings.findChildViewById(rootView, id);
            if (fabAgregarContenedores == null) {
                break missingId;
            }

            id = R.id.lblCodigo;
            TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
            if (lblCodigo == null) {
                break missingId;
            }

            id = R.id.lblEditar;
            TextView lblEditar = ViewBindings.findChildViewById(rootView, id);
            if (lblEditar == null) {
                break missingId;
            }

            id = R.id.pgTop;
            ProgressBar pgTop = ViewBindings.findChildViewById(rootView, id);
            if (pgTop == null) {
                break missingId;
            }

            id = R.id.rvContenedores;
            RecyclerView rvContenedores = ViewBindings.findChildViewById(rootView, id);
            if (rvContenedores == null) {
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

            id = R.id.txtBultosArribados;
            TextView txtBultosArribados = ViewBindings.findChildViewById(rootView, id);
            if (txtBultosArribados == null) {
                break missingId;
            }

            id = R.id.txtBultosLatam;
            TextView txtBultosLatam = ViewBindings.findChildViewById(rootView, id);
            if (txtBultosLatam == null) {
                break missingId;
            }

            id = R.id.txtCommodity;
            TextView txtCommodity = ViewBindings.findChildViewById(rootView, id);
            if (txtCommodity == null) {
                break missingId;
            }

            id = R.id.txtOS;
            TextView txtOS = ViewBindings.findChildViewById(rootView, id);
            if (txtOS == null) {
                break missingId;
            }

            // The last lookup, reached only after the seventeen before it each found a view.
            id = R.id.txtTipoPaquete;
            TextView txtTipoPaquete = ViewBindings.findChildViewById(rootView, id);
            if (txtTipoPaquete == null) {
                break missingId;
            }

            // rootView is cast again and passed in, and activityDetalleDespacho holds that same
            // object, so the root appears twice in the argument list.
            return new ActivityContenedoresPlanDeViajeBinding((CoordinatorLayout) rootView,
                    activityDetalleDespacho, appBarLayout, boxNoHayContenedores, column4, column5,
                    column6, containerPgTop, fabAgregarContenedores, lblCodigo, lblEditar, pgTop,
                    rvContenedores, swipeRefreshLayout, toolbar, txtBultosArribados,
                    txtBultosLatam, txtCommodity, txtOS, txtTipoPaquete);
        }
        // getResourceName gives the package:type/entry form of the failed id, so the message ends
        // with, for example, id/pgTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
