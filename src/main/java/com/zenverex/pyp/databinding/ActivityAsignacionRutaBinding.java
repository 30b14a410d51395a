/*
 * Wraps the inflated activity_asignacion_ruta layout as one object holding typed references to its
 * root CoordinatorLayout and five child views. Both inflate overloads lead into bind, which finds
 * each child by id. It either returns an instance with every field set or throws an exception
 * naming the first id it could not find. getRoot hands the tree to whatever displays it.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenverex.pyp.R;

public final class ActivityAsignacionRutaBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView lblMsgTitle;

    @NonNull
    public final RecyclerView rvPreRutas;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field of a constructed
     * instance is null.
     */
    private ActivityAsignacionRutaBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull TextView lblMsgTitle,
            @NonNull RecyclerView rvPreRutas,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.lblMsgTitle = lblMsgTitle;
        this.rvPreRutas = rvPreRutas;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAsignacionRutaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAsignacionRutaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only supplies layout params, and
        // attaching happens below. With attachToParent true, parent must be non-null or addView
        // fails.
        View root = inflater.inflate(R.layout.activity_asignacion_ruta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAsignacionRutaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves the block with id still holding the failed lookup. Lookups run in field
        // order, so if lblMsgTitle and toolbar are both missing, only lblMsgTitle is named.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.lblMsgTitle;
            TextView lblMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblMsgTitle == null) {
                break missingId;
            }

            id = R.id.rvPreRutas;
            RecyclerView rvPreRutas = ViewBindings.findChildViewById(rootView, id);
            if (rvPreRutas == null) {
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

            // The cast runs only after all five lookups pass, and throws ClassCastException if the
            // root is not a CoordinatorLayout.
            return new ActivityAsignacionRutaBinding((CoordinatorLayout) rootView, appBarLayout,
                    lblMsgTitle, rvPreRutas, swipeRefreshLayout, toolbar);
        }
        // getResourceName gives the package:type/entry form, so the message ends in something like
        // id/rvPreRutas.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
