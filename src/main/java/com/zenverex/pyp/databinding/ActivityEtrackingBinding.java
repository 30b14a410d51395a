/*
 * Binds the activity_etracking layout. inflate creates the tree and hands its root to bind, which
 * finds eight required child views in a fixed order, from appBarLayout through webView. The
 * immutable binding is built only when every one of them is present; otherwise bind throws with
 * the name of the first id not found. The fields are the live view objects, including the WebView
 * and the ProgressBar pgWebView, so code holding the binding acts directly on the displayed
 * hierarchy.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenverex.pyp.R;

public final class ActivityEtrackingBinding implements ViewBinding {
    /**
     * Refers to the same CoordinatorLayout as rootView, because bind casts the one root view for
     * each of them.
     */
    public final CoordinatorLayout activityDetalleDespacho;
    public final AppBarLayout appBarLayout;
    public final LinearLayout containerPgTop;
    public final ProgressBar pgTop;
    public final ProgressBar pgWebView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final EditText txtBarra;
    public final WebView webView;
    private final CoordinatorLayout rootView;

    private ActivityEtrackingBinding(CoordinatorLayout rootView, CoordinatorLayout activityDetalleDespacho, AppBarLayout appBarLayout, LinearLayout containerPgTop, ProgressBar pgTop, ProgressBar pgWebView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, EditText txtBarra, WebView webView) {
        this.rootView = rootView;
        this.activityDetalleDespacho = activityDetalleDespacho;
        this.appBarLayout = appBarLayout;
        this.containerPgTop = containerPgTop;
        this.pgTop = pgTop;
        this.pgWebView = pgWebView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.txtBarra = txtBarra;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityEtrackingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams during inflation. When attachToParent is true, the
     * view is attached afterwards with addView, which requires parent to be non-null.
     */
    public static ActivityEtrackingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_etracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to CoordinatorLayout runs first, so a root of any other class fails with
     * ClassCastException before any lookup begins.
     */
    public static ActivityEtrackingBinding bind(View rootView) {
        CoordinatorLayout activityDetalleDespacho = (CoordinatorLayout) rootView;
        // Each step sets id before its lookup. If pgWebView is missing, for instance, id is
        // R.id.pgWebView when the nested ifs fall through, and swipeRefreshLayout onward are never
        // searched.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.containerPgTop;
            LinearLayout containerPgTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.containerPgTop);
            if (containerPgTop != null) {
                id = R.id.pgTop;
                ProgressBar pgTop = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pgTop);
                if (pgTop != null) {
                    id = R.id.pgWebView;
                    ProgressBar pgWebView = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pgWebView);
                    if (pgWebView != null) {
                        id = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
                        if (swipeRefreshLayout != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.txtBarra;
                                EditText txtBarra = (EditText) ViewBindings.findChildViewById(rootView, R.id.txtBarra);
                                if (txtBarra != null) {
                                    id = R.id.webView;
                                    WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
                                    if (webView != null) {
                                        // Reached only when all eight children were found; this is
                                        // the only path that returns.
                                        return new ActivityEtrackingBinding((CoordinatorLayout) rootView, activityDetalleDespacho, appBarLayout, containerPgTop, pgTop, pgWebView, swipeRefreshLayout, toolbar, txtBarra, webView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:id/name form, so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
