/*
 * Binds the activity_confirmar_recolecciones_sin_conexion layout, with a ConstraintLayout root and
 * four child views, into one object of typed references. inflate builds the view tree and passes
 * it to bind. bind finds each child by id and returns a complete instance, or throws an exception
 * naming the first id it could not find.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenverex.pyp.R;

public final class ActivityConfirmarRecoleccionesSinConexionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Filled from the id msg_empty_list_container_layout; the field name is that id converted to
     * camelCase.
     */
    @NonNull
    public final LinearLayout msgEmptyListContainerLayout;

    @NonNull
    public final RecyclerView rvRecolecciones;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, after all four lookups succeed, so every field is non-null.
     */
    private ActivityConfirmarRecoleccionesSinConexionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout msgEmptyListContainerLayout,
            @NonNull RecyclerView rvRecolecciones,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.msgEmptyListContainerLayout = msgEmptyListContainerLayout;
        this.rvRecolecciones = rvRecolecciones;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfirmarRecoleccionesSinConexionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmarRecoleccionesSinConexionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; parent only shapes layout params. Attaching is done
        // below, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_confirmar_recolecciones_sin_conexion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmarRecoleccionesSinConexionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break exits with id still set to the failed lookup. Order matters: with both
        // rvRecolecciones and toolbar missing, the exception names rvRecolecciones.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.msg_empty_list_container_layout;
            LinearLayout msgEmptyListContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (msgEmptyListContainerLayout == null) {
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

            // The root is cast last, so a non-ConstraintLayout root throws ClassCastException only
            // once all children were found.
            return new ActivityConfirmarRecoleccionesSinConexionBinding((ConstraintLayout) rootView,
                    appBarLayout, msgEmptyListContainerLayout, rvRecolecciones, toolbar);
        }
        // The message ends with the entry name of the missing id, for example id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
