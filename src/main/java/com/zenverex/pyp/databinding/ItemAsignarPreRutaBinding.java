/*
 * Binds an item_asignar_pre_ruta layout, rooted in a ConstraintLayout, to typed references for
 * three image buttons, eight labels and a top LinearLayout, plus viewItem, which is the root
 * itself. inflate creates the tree and calls bind. bind looks up each child by id in a fixed
 * order, takes viewItem from the root by cast instead of by lookup, and constructs the holder only
 * when nothing is missing. The first absent id is reported by resource name in a
 * NullPointerException.
 */
package com.zenverex.pyp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ItemAsignarPreRutaBinding implements ViewBinding {
    /**
     * Same object as viewItem once bound; kept private and returned by getRoot.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton imgBtnAsignarRuta;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton imgBtnGuias;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton imgBtnMapa;

    /**
     * The label fields are TextViews; bind only checks that they exist and never reads or writes
     * their text.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView lblContador;

    @androidx.annotation.NonNull
    public final android.widget.TextView lblDistrito;

    @androidx.annotation.NonNull
    public final android.widget.TextView lblTotalGuias;

    @androidx.annotation.NonNull
    public final android.widget.TextView lblTotalParadas;

    @androidx.annotation.NonNull
    public final android.widget.TextView lblTotalPeso;

    @androidx.annotation.NonNull
    public final android.widget.TextView lblTotalPiezas;

    @androidx.annotation.NonNull
    public final android.widget.TextView lblVolumen;

    @androidx.annotation.NonNull
    public final android.widget.TextView lblZona;

    /**
     * Refers to the same ConstraintLayout as rootView, so anything set through viewItem, such as a
     * click listener or background, applies to the whole item.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewItem;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout viewTop;

    /**
     * Receives rootView and viewItem as two arguments that bind fills with the same object; the
     * constructor keeps both.
     */
    private ItemAsignarPreRutaBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                      @androidx.annotation.NonNull android.widget.ImageButton imgBtnAsignarRuta,
                                      @androidx.annotation.NonNull android.widget.ImageButton imgBtnGuias,
                                      @androidx.annotation.NonNull android.widget.ImageButton imgBtnMapa,
                                      @androidx.annotation.NonNull android.widget.TextView lblContador,
                                      @androidx.annotation.NonNull android.widget.TextView lblDistrito,
                                      @androidx.annotation.NonNull android.widget.TextView lblTotalGuias,
                                      @androidx.annotation.NonNull android.widget.TextView lblTotalParadas,
                                      @androidx.annotation.NonNull android.widget.TextView lblTotalPeso,
                                      @androidx.annotation.NonNull android.widget.TextView lblTotalPiezas,
                                      @androidx.annotation.NonNull android.widget.TextView lblVolumen,
                                      @androidx.annotation.NonNull android.widget.TextView lblZona,
                                      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout viewItem,
                                      @androidx.annotation.NonNull android.widget.LinearLayout viewTop) {
        this.rootView = rootView;
        this.imgBtnAsignarRuta = imgBtnAsignarRuta;
        this.imgBtnGuias = imgBtnGuias;
        this.imgBtnMapa = imgBtnMapa;
        this.lblContador = lblContador;
        this.lblDistrito = lblDistrito;
        this.lblTotalGuias = lblTotalGuias;
        this.lblTotalParadas = lblTotalParadas;
        this.lblTotalPeso = lblTotalPeso;
        this.lblTotalPiezas = lblTotalPiezas;
        this.lblVolumen = lblVolumen;
        this.lblZona = lblZona;
        this.viewItem = viewItem;
        this.viewTop = viewTop;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemAsignarPreRutaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until the
        // view is placed in a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemAsignarPreRutaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                    @androidx.annotation.Nullable android.view.ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating against parent without attaching yields LayoutParams from parent while still
        // returning the item root; attaching afterwards requires parent to be non-null when
        // attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.item_asignar_pre_ruta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, bind runs with the root already added, so a missing child
        // throws while the root stays in parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemAsignarPreRutaBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Always names the most recent lookup target, which is what the exception reports when the
        // chain falls through.
        int id;
        id = R.id.imgBtnAsignarRuta;
        // ViewBindings.findChildViewById searches only the subtrees of the root's children, never
        // the root itself; a wrong element type here surfaces as ClassCastException at the
        // assignment.
        android.widget.ImageButton imgBtnAsignarRuta = ViewBindings.findChildViewById(rootView, id);
        if (imgBtnAsignarRuta != null) {
            id = R.id.imgBtnGuias;
            android.widget.ImageButton imgBtnGuias = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnGuias != null) {
                id = R.id.imgBtnMapa;
                android.widget.ImageButton imgBtnMapa = ViewBindings.findChildViewById(rootView, id);
                if (imgBtnMapa != null) {
                    id = R.id.lblContador;
                    android.widget.TextView lblContador = ViewBindings.findChildViewById(rootView, id);
                    if (lblContador != null) {
                        id = R.id.lblDistrito;
                        android.widget.TextView lblDistrito = ViewBindings.findChildViewById(rootView, id);
                        if (lblDistrito != null) {
                            id = R.id.lblTotalGuias;
                            android.widget.TextView lblTotalGuias = ViewBindings.findChildViewById(rootView, id);
                            if (lblTotalGuias != null) {
                                id = R.id.lblTotalParadas;
                                android.widget.TextView lblTotalParadas = ViewBindings.findChildViewById(rootView, id);
                                if (lblTotalParadas != null) {
                                    id = R.id.lblTotalPeso;
                                    android.widget.TextView lblTotalPeso = ViewBindings.findChildViewById(rootView, id);
                                    if (lblTotalPeso != null) {
                                        id = R.id.lblTotalPiezas;
                                        android.widget.TextView lblTotalPiezas = ViewBindings.findChildViewById(rootView, id);
                                        if (lblTotalPiezas != null) {
                                            id = R.id.lblVolumen;
                                            android.widget.TextView lblVolumen = ViewBindings.findChildViewById(rootView, id);
                                            if (lblVolumen != null) {
                                                id = R.id.lblZona;
                                                android.widget.TextView lblZona = ViewBindings.findChildViewById(rootView, id);
                                                // Once lblZona is found, the root is cast for
                                                // viewItem before viewTop is searched. A root of
                                                // another class therefore fails with
                                                // ClassCastException at that cast, not with the
                                                // missing-view exception.
                                                if (lblZona != null) {
                                                    // The root view itself is the viewItem container.
                                                    androidx.constraintlayout.widget.ConstraintLayout viewItem = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

                                                    // viewItem is taken from the root rather than looked
                                                    // up, since findChildViewById never matches the root
                                                    // itself; viewTop is thus the last view whose
                                                    // absence can be reported.
                                                    id = R.id.viewTop;
                                                    android.widget.LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewTop != null) {
                                                        // rootView is cast a second time for the
                                                        // constructor; both casts yield the same
                                                        // ConstraintLayout, so the rootView and viewItem
                                                        // fields end up identical.
                                                        return new ItemAsignarPreRutaBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imgBtnAsignarRuta, imgBtnGuias, imgBtnMapa, lblContador, lblDistrito, lblTotalGuias, lblTotalParadas, lblTotalPeso, lblTotalPiezas, lblVolumen, lblZona, viewItem, viewTop);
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
        // Example: if every button and label is found but viewTop is absent, id is still
        // R.id.viewTop from its assignment and the message ends in id/viewTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
