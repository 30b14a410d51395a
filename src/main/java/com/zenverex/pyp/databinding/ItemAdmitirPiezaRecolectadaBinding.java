/*
 * Binds one item_admitir_pieza_recolectada layout, whose root is a LinearLayout, to typed fields
 * for an icon, two texts, an inner ConstraintLayout and an action button. inflate builds the view
 * and calls bind. bind requires all five children in a fixed order and throws a
 * NullPointerException naming the first one missing; the constructor runs only after every lookup
 * succeeds.
 */
package com.zenverex.pyp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ItemAdmitirPiezaRecolectadaBinding implements ViewBinding {
    /**
     * Typed LinearLayout to match the cast in bind, and exposed through getRoot with that same
     * narrower type.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView admissionIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView barraText;

    /**
     * A ConstraintLayout nested below the LinearLayout root; it is a distinct view from rootView.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView descriptionText;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton moreActionsButton;

    private ItemAdmitirPiezaRecolectadaBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                                               @androidx.annotation.NonNull android.widget.ImageView admissionIcon,
                                               @androidx.annotation.NonNull android.widget.TextView barraText,
                                               @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                               @androidx.annotation.NonNull android.widget.TextView descriptionText,
                                               @androidx.annotation.NonNull android.widget.ImageButton moreActionsButton) {
        this.rootView = rootView;
        this.admissionIcon = admissionIcon;
        this.barraText = barraText;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.moreActionsButton = moreActionsButton;
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemAdmitirPiezaRecolectadaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not converted into LayoutParams
        // until a container supplies its own.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemAdmitirPiezaRecolectadaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                             @androidx.annotation.Nullable android.view.ViewGroup parent,
                                                             boolean attachToParent) {
        // parent is used only to build LayoutParams; attaching is done by addView so the returned
        // root stays the LinearLayout. A null parent with attachToParent true fails at addView.
        android.view.View root = inflater.inflate(R.layout.item_admitir_pieza_recolectada, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemAdmitirPiezaRecolectadaBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the id being checked; if the chain ends without returning, it names the first
        // absent view.
        int id;
        id = R.id.admission_icon;
        android.widget.ImageView admissionIcon = ViewBindings.findChildViewById(rootView, id);
        if (admissionIcon != null) {
            id = R.id.barra_text;
            android.widget.TextView barraText = ViewBindings.findChildViewById(rootView, id);
            if (barraText != null) {
                id = R.id.content_layout;
                androidx.constraintlayout.widget.ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = R.id.description_text;
                    android.widget.TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                    if (descriptionText != null) {
                        id = R.id.more_actions_button;
                        android.widget.ImageButton moreActionsButton = ViewBindings.findChildViewById(rootView, id);
                        if (moreActionsButton != null) {
                            // The root is cast only after all children are found, so a root of
                            // another class throws ClassCastException here instead of the
                            // missing-view exception.
                            return new ItemAdmitirPiezaRecolectadaBinding((android.widget.LinearLayout) rootView, admissionIcon, barraText, contentLayout, descriptionText, moreActionsButton);
                        }
                    }
                }
            }
        }
        // Example: with admission_icon and barra_text present but content_layout absent, id is
        // R.id.content_layout and the message ends in id/content_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
