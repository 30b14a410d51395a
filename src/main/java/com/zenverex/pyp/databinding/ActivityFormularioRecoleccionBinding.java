/*
 * Binds the activity_formulario_recoleccion layout. inflate builds the tree, and bind resolves
 * fifteen required child views in alphabetical order of their field names, throwing with the first
 * missing id's name; only then does the private constructor store them. Each of the four
 * AdderButton fields (otros, paquetes, sobres, valijas) has a TextView field with the same prefix.
 * The view with id progress_layout is wrapped in its own ProgressbarLayoutBinding rather than kept
 * as a plain view. bodyLayout is a ConstraintLayout distinct from the root, which is also a
 * ConstraintLayout.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.widget.AdderButton;

public final class ActivityFormularioRecoleccionBinding implements ViewBinding {
    /**
     * A child ConstraintLayout found under body_layout. It is not the root, which is held in
     * rootView.
     */
    public final ConstraintLayout bodyLayout;
    public final Button confirmarButton;
    public final TextView msgErrorText;
    public final AdderButton otrosAdderButton;
    public final TextView otrosRecolectadosText;
    public final AdderButton paquetesAdderButton;
    public final TextView paquetesRecolectadosText;
    /**
     * Holds a nested binding rather than a View. bind builds it from the view found under
     * progress_layout, so the included layout's inner views are reached through this field.
     */
    public final ProgressbarLayoutBinding progressLayout;
    public final NestedScrollView scrollView;
    public final AdderButton sobresAdderButton;
    public final TextView sobresRecolectadosText;
    public final TextView title1;
    public final Toolbar toolbar;
    public final AdderButton valijasAdderButton;
    public final TextView valijasRecolectadosText;
    /**
     * Returned by getRoot. bind casts the passed root to ConstraintLayout only when calling the
     * constructor, after every lookup has succeeded, so a wrong root type surfaces last.
     */
    private final ConstraintLayout rootView;

    private ActivityFormularioRecoleccionBinding(ConstraintLayout rootView, ConstraintLayout bodyLayout, Button confirmarButton, TextView msgErrorText, AdderButton otrosAdderButton, TextView otrosRecolectadosText, AdderButton paquetesAdderButton, TextView paquetesRecolectadosText, ProgressbarLayoutBinding progressLayout, NestedScrollView scrollView, AdderButton sobresAdderButton, TextView sobresRecolectadosText, TextView title1, Toolbar toolbar, AdderButton valijasAdderButton, TextView valijasRecolectadosText) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.confirmarButton = confirmarButton;
        this.msgErrorText = msgErrorText;
        this.otrosAdderButton = otrosAdderButton;
        this.otrosRecolectadosText = otrosRecolectadosText;
        this.paquetesAdderButton = paquetesAdderButton;
        this.paquetesRecolectadosText = paquetesRecolectadosText;
        this.progressLayout = progressLayout;
        this.scrollView = scrollView;
        this.sobresAdderButton = sobresAdderButton;
        this.sobresRecolectadosText = sobresRecolectadosText;
        this.title1 = title1;
        this.toolbar = toolbar;
        this.valijasAdderButton = valijasAdderButton;
        this.valijasRecolectadosText = valijasRecolectadosText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFormularioRecoleccionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies LayoutParams only. When attachToParent is true, addView is called on the
     * parent, so it must be non-null in that case.
     */
    public static ActivityFormularioRecoleccionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_formulario_recoleccion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups follow the field order. The first null stops the search, and the ids after it
     * are never examined, even if they are also missing.
     */
    public static ActivityFormularioRecoleccionBinding bind(View rootView) {
        // Starting id at body_layout means that if the very first lookup fails, the message still
        // names a real id.
        int id = R.id.body_layout;
        ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.body_layout);
        if (bodyLayout != null) {
            id = R.id.confirmar_button;
            Button confirmarButton = (Button) ViewBindings.findChildViewById(rootView, R.id.confirmar_button);
            if (confirmarButton != null) {
                id = R.id.msg_error_text;
                TextView msgErrorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.msg_error_text);
                if (msgErrorText != null) {
                    id = R.id.otros_adder_button;
                    AdderButton otrosAdderButton = (AdderButton) ViewBindings.findChildViewById(rootView, R.id.otros_adder_button);
                    if (otrosAdderButton != null) {
                        id = R.id.otros_recolectados_text;
                        TextView otrosRecolectadosText = (TextView) ViewBindings.findChildViewById(rootView, R.id.otros_recolectados_text);
                        if (otrosRecolectadosText != null) {
                            id = R.id.paquetes_adder_button;
                            AdderButton paquetesAdderButton = (AdderButton) ViewBindings.findChildViewById(rootView, R.id.paquetes_adder_button);
                            if (paquetesAdderButton != null) {
                                id = R.id.paquetes_recolectados_text;
                                TextView paquetesRecolectadosText = (TextView) ViewBindings.findChildViewById(rootView, R.id.paquetes_recolectados_text);
                                if (paquetesRecolectadosText != null) {
                                    id = R.id.progress_layout;
                                    // Fetched as a plain View, because it is only passed on to
                                    // ProgressbarLayoutBinding.bind. A null here takes the same
                                    // missing-view path as any other id.
                                    View progressLayout = ViewBindings.findChildViewById(rootView, R.id.progress_layout);
                                    if (progressLayout != null) {
                                        // Runs before scrollView and the later ids are looked up,
                                        // so anything thrown while binding the included layout
                                        // surfaces ahead of a missing-view error for those ids. At
                                        // this point id still equals R.id.progress_layout.
                                        ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);
                                        id = R.id.scrollView;
                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                        if (scrollView != null) {
                                            id = R.id.sobres_adder_button;
                                            AdderButton sobresAdderButton = (AdderButton) ViewBindings.findChildViewById(rootView, R.id.sobres_adder_button);
                                            if (sobresAdderButton != null) {
                                                id = R.id.sobres_recolectados_text;
                                                TextView sobresRecolectadosText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sobres_recolectados_text);
                                                if (sobresRecolectadosText != null) {
                                                    id = R.id.title1;
                                                    TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title1);
                                                    if (title1 != null) {
                                                        id = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            id = R.id.valijas_adder_button;
                                                            AdderButton valijasAdderButton = (AdderButton) ViewBindings.findChildViewById(rootView, R.id.valijas_adder_button);
                                                            if (valijasAdderButton != null) {
                                                                id = R.id.valijas_recolectados_text;
                                                                TextView valijasRecolectadosText = (TextView) ViewBindings.findChildViewById(rootView, R.id.valijas_recolectados_text);
                                                                if (valijasRecolectadosText != null) {
                                                                    // The only returning path. It passes
                                                                    // binding_progressLayout in place of the raw
                                                                    // progress_layout view, and casts rootView for the
                                                                    // root field.
                                                                    return new ActivityFormularioRecoleccionBinding((ConstraintLayout) rootView, bodyLayout, confirmarButton, msgErrorText, otrosAdderButton, otrosRecolectadosText, paquetesAdderButton, paquetesRecolectadosText, binding_progressLayout, scrollView, sobresAdderButton, sobresRecolectadosText, title1, toolbar, valijasAdderButton, valijasRecolectadosText);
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
                }
            }
        }
        // Example: with body_layout through paquetes_recolectados_text present and progress_layout
        // absent, id is R.id.progress_layout here. The nested binding was never built, and the
        // message names progress_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so the caller never holds a binding with unset fields
        // and must ensure the layout declares every one of these ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
