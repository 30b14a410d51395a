/*
 * Binds the activity_firmar layout, whose root is a LinearLayout, to four required child views,
 * one of them the custom TouchDrawCanvas. inflate builds the tree and calls bind. bind checks
 * appBarLayout, container_main, toolbar and touchDrawCanvas in that order, and throws naming the
 * first one missing.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenverex.pyp.R;
import com.zenverex.pyp.util.components.TouchDrawCanvas;

public final class ActivityFirmarBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * Looked up by the id container_main, so the resource id and the field name differ.
     */
    public final FrameLayout containerMain;
    public final Toolbar toolbar;
    public final TouchDrawCanvas touchDrawCanvas;
    private final LinearLayout rootView;

    private ActivityFirmarBinding(LinearLayout rootView, AppBarLayout appBarLayout, FrameLayout containerMain, Toolbar toolbar, TouchDrawCanvas touchDrawCanvas) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.containerMain = containerMain;
        this.toolbar = toolbar;
        this.touchDrawCanvas = touchDrawCanvas;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFirmarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for LayoutParams; a true attachToParent requires a non-null
     * parent for addView.
     */
    public static ActivityFirmarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_firmar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout only in the return statement. A root of another class
     * therefore passes all four lookups before failing with ClassCastException.
     */
    public static ActivityFirmarBinding bind(View rootView) {
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.container_main;
            FrameLayout containerMain = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container_main);
            if (containerMain != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.touchDrawCanvas;
                    TouchDrawCanvas touchDrawCanvas = (TouchDrawCanvas) ViewBindings.findChildViewById(rootView, R.id.touchDrawCanvas);
                    if (touchDrawCanvas != null) {
                        return new ActivityFirmarBinding((LinearLayout) rootView, appBarLayout, containerMain, toolbar, touchDrawCanvas);
                    }
                }
            }
        }
        // id holds the last lookup attempted, which is the one that returned null. If only
        // touchDrawCanvas is absent, the message names touchDrawCanvas.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
