/*
 * Wraps the fragment_update_contenedores layout in typed view references. Either inflate variant
 * creates the view tree and hands it to bind, which looks up each required child by id, wraps the
 * progress_layout include in its own binding, and only then calls the private constructor. Lookups
 * run in a fixed order and stop at the first absent view, which is reported by resource name in a
 * NullPointerException. Once built, the instance holds only final references, so it stays tied to
 * the tree it was bound to and never queries it again.
 */
package com.zenverex.pyp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentUpdateContenedoresBinding implements ViewBinding {
    /**
     * Kept private and typed ConstraintLayout because bind casts the passed root to that class;
     * callers reach it through getRoot.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.Button btnGuardar;

    @androidx.annotation.NonNull
    public final android.view.View divider1;

    @androidx.annotation.NonNull
    public final android.view.View divider2;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView galleryRecyclerView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layout1;

    @androidx.annotation.NonNull
    public final android.widget.TextView msgErrorText;

    /**
     * Holds a nested binding rather than a View, so the included progress layout's own children
     * are reached through this object.
     */
    @androidx.annotation.NonNull
    public final com.zenverex.pyp.databinding.ProgressbarLayoutBinding progressLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @androidx.annotation.NonNull
    public final android.widget.EditText txtBultosArribados;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so the NonNull
     * markers on the fields hold for every instance.
     */
    private FragmentUpdateContenedoresBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                              @androidx.annotation.NonNull android.widget.Button btnGuardar,
                                              @androidx.annotation.NonNull android.view.View divider1,
                                              @androidx.annotation.NonNull android.view.View divider2,
                                              @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView galleryRecyclerView,
                                              @androidx.annotation.NonNull android.widget.LinearLayout layout1,
                                              @androidx.annotation.NonNull android.widget.TextView msgErrorText,
                                              @androidx.annotation.NonNull com.zenverex.pyp.databinding.ProgressbarLayoutBinding progressLayout,
                                              @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
                                              @androidx.annotation.NonNull android.widget.EditText txtBultosArribados) {
        this.rootView = rootView;
        this.btnGuardar = btnGuardar;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.galleryRecyclerView = galleryRecyclerView;
        this.layout1 = layout1;
        this.msgErrorText = msgErrorText;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
        this.txtBultosArribados = txtBultosArribados;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentUpdateContenedoresBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes in the XML are not turned into
        // LayoutParams; the view gets default params if it is later added to a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentUpdateContenedoresBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                            @androidx.annotation.Nullable android.view.ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflating against parent with attach set to false builds the root's LayoutParams from
        // parent but still returns the inflated root; attaching would make the inflater return
        // parent instead. When attachToParent is true, parent must be non-null, since addView is
        // called on it.
        android.view.View root = inflater.inflate(R.layout.fragment_update_contenedores, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentUpdateContenedoresBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Reassigned before each lookup, so when the chain falls through it names the first view
        // that came back null.
        int id;
        id = R.id.btnGuardar;
        // findChildViewById searches the subtrees of the root's children, not the root itself. Its
        // generic result is cast to the declared local type, so a view of the wrong class fails
        // here with ClassCastException rather than returning null.
        android.widget.Button btnGuardar = ViewBindings.findChildViewById(rootView, id);
        if (btnGuardar != null) {
            id = R.id.divider1;
            android.view.View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 != null) {
                id = R.id.divider2;
                android.view.View divider2 = ViewBindings.findChildViewById(rootView, id);
                if (divider2 != null) {
                    id = R.id.gallery_recycler_view;
                    androidx.recyclerview.widget.RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (galleryRecyclerView != null) {
                        id = R.id.layout1;
                        android.widget.LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
                        if (layout1 != null) {
                            id = R.id.msg_error_text;
                            android.widget.TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
                            if (msgErrorText != null) {
                                id = R.id.progress_layout;
                                View progressLayout = ViewBindings.findChildViewById(rootView, id);
                                if (progressLayout != null) {
                                    // Delegates to ProgressbarLayoutBinding.bind with the found
                                    // view as its root, so that class's own checks run before
                                    // toolbar is looked up.
                                    com.zenverex.pyp.databinding.ProgressbarLayoutBinding binding_progressLayout = com.zenverex.pyp.databinding.ProgressbarLayoutBinding.bind(progressLayout);
                                    id = R.id.toolbar;
                                    androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.txtBultosArribados;
                                        android.widget.EditText txtBultosArribados = ViewBindings.findChildViewById(rootView, id);
                                        if (txtBultosArribados != null) {
                                            // A root that is not a ConstraintLayout passes every
                                            // lookup but fails at this cast.
                                            return new FragmentUpdateContenedoresBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnGuardar, divider1, divider2, galleryRecyclerView, layout1, msgErrorText, binding_progressLayout, toolbar, txtBultosArribados);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnGuardar and divider1 are found but divider2 is absent, id equals
        // R.id.divider2 and the message ends with its resource name in package:type/entry form,
        // id/divider2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
