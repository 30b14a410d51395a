/*
 * Wraps the activity_programacion_retiro_tienda layout, whose root is a ConstraintLayout, giving
 * typed access to four child views: an AppBarLayout, a LinearLayout, a RecyclerView and a Toolbar.
 * The inflate overloads inflate the layout and delegate to bind. bind checks each id in order and
 * throws a NullPointerException naming the first one absent, or builds the binding once all four
 * are found.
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

/**
 * All four view fields are set once by bind after their null checks and cannot change afterwards.
 */
public final class ActivityProgramacionRetiroTiendaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This field is filled from the id msg_no_items_container_layout; the field name is the
     * camel-case form of that id, so searches for the id text will not match this field.
     */
    @NonNull
    public final LinearLayout msgNoItemsContainerLayout;

    @NonNull
    public final RecyclerView rvProgramaciones;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the already-checked views; bind is its only caller.
     */
    private ActivityProgramacionRetiroTiendaBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull AppBarLayout appBarLayout,
                                                    @NonNull LinearLayout msgNoItemsContainerLayout,
                                                    @NonNull RecyclerView rvProgramaciones,
                                                    @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.msgNoItemsContainerLayout = msgNoItemsContainerLayout;
        this.rvProgramaciones = rvProgramaciones;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgramacionRetiroTiendaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it before
     * bind runs.
     */
    @NonNull
    public static ActivityProgramacionRetiroTiendaBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params; attaching is
        // left to the addView call so that bind sees the layout's own root.
        View root = inflater.inflate(R.layout.activity_programacion_retiro_tienda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Besides the four ids, rootView must be a ConstraintLayout, or the cast on return throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityProgramacionRetiroTiendaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block with id naming it; success returns from inside,
        // so code after the block runs only on failure.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The lookups run in this order, so with both this view and toolbar missing, the
            // message names msg_no_items_container_layout.
            id = R.id.msg_no_items_container_layout;
            LinearLayout msgNoItemsContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (msgNoItemsContainerLayout == null) {
                break missingId;
            }

            id = R.id.rvProgramaciones;
            RecyclerView rvProgramaciones = ViewBindings.findChildViewById(rootView, id);
            if (rvProgramaciones == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only reached once all four lookups returned a view.
            return new ActivityProgramacionRetiroTiendaBinding((ConstraintLayout) rootView, appBarLayout,
                    msgNoItemsContainerLayout, rvProgramaciones, toolbar);
        }
        // Converts the failing id into its package:type/entry resource name for the message, for
        // example ending in id/rvProgramaciones.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
