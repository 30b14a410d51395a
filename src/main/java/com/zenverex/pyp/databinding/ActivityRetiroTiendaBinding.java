/*
 * Inflates or wraps the activity_retiro_tienda layout and holds 21 typed view references, from the
 * app bar and scroll container to buttons, labels, a progress bar and an edit field. inflate
 * builds the view tree and hands its root to bind, which is the only caller of the private
 * constructor and reaches it only after all 21 lookups succeed. A layout that lacks one of these
 * ids, or declares one with a different view type, makes binding fail with an exception instead of
 * producing null fields.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * ViewBinding que agrupa la vista activity_retiro_tienda.
 */
public final class ActivityRetiroTiendaBinding implements ViewBinding {
    /**
     * Root of the bound tree, narrowed to CoordinatorLayout by the cast in bind and returned by
     * getRoot.
     */
    private final CoordinatorLayout rootView;

    /**
     * Every public field is set once in the constructor, and bind passes only non-null views, so
     * callers need no null checks on them.
     */
    public final AppBarLayout appBarLayout;
    public final LinearLayout boxMsgError;
    public final ImageButton btnETrackingGuia;
    public final Button btnEntregar;
    public final ImageButton btnScanBarCode;
    public final ImageButton btnShareGuia;
    public final ImageButton btnShowPiezas;
    public final TextView lblCliente;
    public final TextView lblEstado;
    public final TextView lblFechaEstado;
    public final TextView lblGuia;
    public final TextView lblMsgError;
    public final TextView lblPiezas;
    public final TextView lblShipper;
    public final TextView lblUbicacion;
    public final TextView msgPedidoNoDisponibleText;
    public final ProgressBar pgTop;
    public final LinearLayout progressLayout;
    public final NestedScrollView scroll;
    public final Toolbar toolbar;
    public final EditText txtBarra;

    /**
     * Private so that instances come only from bind, which guarantees each argument was found in
     * the layout.
     */
    private ActivityRetiroTiendaBinding(CoordinatorLayout rootView,
        AppBarLayout appBarLayout, LinearLayout boxMsgError,
        ImageButton btnETrackingGuia, Button btnEntregar,
        ImageButton btnScanBarCode, ImageButton btnShareGuia,
        ImageButton btnShowPiezas, TextView lblCliente,
        TextView lblEstado, TextView lblFechaEstado, TextView lblGuia,
        TextView lblMsgError, TextView lblPiezas,
        TextView lblShipper, TextView lblUbicacion,
        TextView msgPedidoNoDisponibleText, ProgressBar pgTop,
        LinearLayout progressLayout, NestedScrollView scroll,
        Toolbar toolbar, EditText txtBarra) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.boxMsgError = boxMsgError;
        this.btnETrackingGuia = btnETrackingGuia;
        this.btnEntregar = btnEntregar;
        this.btnScanBarCode = btnScanBarCode;
        this.btnShareGuia = btnShareGuia;
        this.btnShowPiezas = btnShowPiezas;
        this.lblCliente = lblCliente;
        this.lblEstado = lblEstado;
        this.lblFechaEstado = lblFechaEstado;
        this.lblGuia = lblGuia;
        this.lblMsgError = lblMsgError;
        this.lblPiezas = lblPiezas;
        this.lblShipper = lblShipper;
        this.lblUbicacion = lblUbicacion;
        this.msgPedidoNoDisponibleText = msgPedidoNoDisponibleText;
        this.pgTop = pgTop;
        this.progressLayout = progressLayout;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.txtBarra = txtBarra;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching; the returned root has no
     * parent yet.
     */
    public static ActivityRetiroTiendaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRetiroTiendaBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand gives the same tree as
        // attaching directly, but bind still receives the inflated root rather than the parent;
        // when attachToParent is true the parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_retiro_tienda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRetiroTiendaBinding bind(View rootView) {
        int id;
        // Labeled block: each lookup sets id before searching, so when a view is missing the break
        // leaves id pointing at exactly that view, for example R.id.lblGuia if the first ten are
        // found and lblGuia is not.
        missingId: {
            id = R.id.appBarLayout;
            // The generic lookup result is cast to the declared type on assignment, so a view with
            // this id but another class throws ClassCastException rather than breaking to the
            // missing-id path.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.boxMsgError;
            LinearLayout boxMsgError = ViewBindings.findChildViewById(rootView, id);
            if (boxMsgError == null) {
                break missingId;
            }

            id = R.id.btnETrackingGuia;
            ImageButton btnETrackingGuia = ViewBindings.findChildViewById(rootView, id);
            if (btnETrackingGuia == null) {
                break missingId;
            }

            id = R.id.btnEntregar;
            Button btnEntregar = ViewBindings.findChildViewById(rootView, id);
            if (btnEntregar == null) {
                break missingId;
            }

            id = R.id.btnScanBarCode;
            ImageButton btnScanBarCode = ViewBindings.findChildViewById(rootView, id);
            if (btnScanBarCode == null) {
                break missingId;
            }

            id = R.id.btnShareGuia;
            ImageButton btnShareGuia = ViewBindings.findChildViewById(rootView, id);
            if (btnShareGuia == null) {
                break missingId;
            }

            id = R.id.btnShowPiezas;
            ImageButton btnShowPiezas = ViewBindings.findChildViewById(rootView, id);
            if (btnShowPiezas == null) {
                break missingId;
            }

            id = R.id.lblCliente;
            TextView lblCliente = ViewBindings.findChildViewById(rootView, id);
            if (lblCliente == null) {
                break missingId;
            }

            id = R.id.lblEstado;
            TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
            if (lblEstado == null) {
                break missingId;
            }

            id = R.id.lblFechaEstado;
            TextView lblFechaEstado = ViewBindings.findChildViewById(rootView, id);
            if (lblFechaEstado == null) {
                break missingId;
            }

            id = R.id.lblGuia;
            TextView lblGuia = ViewBindings.findChildViewById(rootView, id);
            if (lblGuia == null) {
                break missingId;
            }

            id = R.id.lblMsgError;
            TextView lblMsgError = ViewBindings.findChildViewById(rootView, id);
            if (lblMsgError == null) {
                break missingId;
            }

            id = R.id.lblPiezas;
            TextView lblPiezas = ViewBindings.findChildViewById(rootView, id);
            if (lblPiezas == null) {
                break missingId;
            }

            id = R.id.lblShipper;
            TextView lblShipper = ViewBindings.findChildViewById(rootView, id);
            if (lblShipper == null) {
                break missingId;
            }

            id = R.id.lblUbicacion;
            TextView lblUbicacion = ViewBindings.findChildViewById(rootView, id);
            if (lblUbicacion == null) {
                break missingId;
            }

            // The XML id uses underscores while the field is camel case, so a search for the field
            // name will not find the id in the layout.
            id = R.id.msg_pedido_no_disponible_text;
            TextView msgPedidoNoDisponibleText = ViewBindings.findChildViewById(rootView, id);
            if (msgPedidoNoDisponibleText == null) {
                break missingId;
            }

            id = R.id.pgTop;
            ProgressBar pgTop = ViewBindings.findChildViewById(rootView, id);
            if (pgTop == null) {
                break missingId;
            }

            // Same naming split here: progress_layout in the layout, progressLayout as the field.
            id = R.id.progress_layout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Last of the 21 lookups; reaching the return means none of the breaks ran.
            id = R.id.txtBarra;
            EditText txtBarra = ViewBindings.findChildViewById(rootView, id);
            if (txtBarra == null) {
                break missingId;
            }

            // The cast of the root throws ClassCastException if the layout root is not a
            // CoordinatorLayout, even when all child views were found.
            return new ActivityRetiroTiendaBinding((CoordinatorLayout) rootView, appBarLayout,
                boxMsgError, btnETrackingGuia, btnEntregar, btnScanBarCode, btnShareGuia,
                btnShowPiezas, lblCliente, lblEstado, lblFechaEstado, lblGuia, lblMsgError,
                lblPiezas, lblShipper, lblUbicacion, msgPedidoNoDisponibleText, pgTop,
                progressLayout, scroll, toolbar, txtBarra);
        }
        // Reached only through a break, so id holds the single missing view; getResourceName
        // yields a name such as package:id/txtBarra, and an id unknown to the resources would make
        // it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
