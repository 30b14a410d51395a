/*
 * Inflates or wraps the activity_recolecciones_admision_recoleccion layout and keeps typed
 * references to its app bar, recycler view and toolbar. inflate builds the view tree and passes
 * its root to bind, which looks up the three ids in order and calls the private constructor only
 * when all of them are found. A missing view stops binding with an exception instead of leaving a
 * null field.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenverex.pyp.R;

/**
 * ViewBinding que agrupa la vista activity_recolecciones_admision_recoleccion.
 */
public final class ActivityRecoleccionesAdmisionRecoleccionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;
    public final RecyclerView rvRecolecciones;
    public final Toolbar toolbar;

    private ActivityRecoleccionesAdmisionRecoleccionBinding(ConstraintLayout rootView,
        AppBarLayout appBarLayout, RecyclerView rvRecolecciones,
        Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.rvRecolecciones = rvRecolecciones;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRecoleccionesAdmisionRecoleccionBinding inflate(
        LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not turned into container
        // params; callers with a container should pass it.
        return inflate(inflater, null, false);
    }

    public static ActivityRecoleccionesAdmisionRecoleccionBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching, when asked, happens through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_recolecciones_admision_recoleccion, parent,
            false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRecoleccionesAdmisionRecoleccionBinding bind(View rootView) {
        int id;
        // Each failed lookup jumps to the throw below with id set to the missing view, so only the
        // first missing id is reported even if several are absent.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.rvRecolecciones;
            RecyclerView rvRecolecciones = ViewBindings.findChildViewById(rootView, id);
            if (rvRecolecciones == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the bound view is not a
            // ConstraintLayout.
            return new ActivityRecoleccionesAdmisionRecoleccionBinding((ConstraintLayout) rootView,
                appBarLayout, rvRecolecciones, toolbar);
        }
        // getResourceName turns the numeric id into a readable name such as
        // package:id/rvRecolecciones for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
