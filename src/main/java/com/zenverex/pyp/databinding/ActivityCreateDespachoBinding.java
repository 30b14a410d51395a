/*
 * Binds the activity_create_despacho layout, whose ConstraintLayout root holds a Toolbar, a
 * NestedScrollView, five TextInputLayout fields each paired with an AutoCompleteTextView, an error
 * TextView, a create Button, a divider and an included progress layout. inflate builds the view
 * tree from the resource and passes it to bind. bind looks up all sixteen children in a fixed
 * order and builds the holder only when every one is present. The included progress layout is kept
 * as its own ProgressbarLayoutBinding rather than a raw View, so callers reach that layout through
 * the nested binding object. A missing child stops binding with a NullPointerException naming that
 * id.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenverex.pyp.R;

/**
 * The type Activity create despacho binding.
 */
public final class ActivityCreateDespachoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The AutoCompleteTextView and the TextInputLayout for each of the five inputs are separate
   * fields with separate ids. bind therefore checks each one on its own, and either can be the
   * reported missing view.
   */
  @NonNull
  public final AutoCompleteTextView commodityAutoCompleteTextView;

  @NonNull
  public final TextInputLayout commodityTextField;

  @NonNull
  public final Button createButton;

  @NonNull
  public final AutoCompleteTextView destinoAereoAutoCompleteTextView;

  @NonNull
  public final TextInputLayout destinoAereoTextField;

  @NonNull
  public final AutoCompleteTextView destinoAutoCompleteTextView;

  @NonNull
  public final TextInputLayout destinoTextField;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView msgErrorText;

  /**
   * Holds the nested binding of the included progress layout, not its root View; bind creates it
   * from the view found under R.id.progress_layout.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AutoCompleteTextView tipoEmpaqueAutoCompleteTextView;

  @NonNull
  public final TextInputLayout tipoEmpaqueTextField;

  @NonNull
  public final AutoCompleteTextView tipoViaAutoCompleteTextView;

  @NonNull
  public final TextInputLayout tipoViaTextField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, reached only from bind after every argument has passed its null check. Several
   * parameters share a type, so the argument order at the call in bind must match this list, or
   * views would be swapped without a compile error.
   */
  private ActivityCreateDespachoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView commodityAutoCompleteTextView,
      @NonNull TextInputLayout commodityTextField, @NonNull Button createButton,
      @NonNull AutoCompleteTextView destinoAereoAutoCompleteTextView,
      @NonNull TextInputLayout destinoAereoTextField,
      @NonNull AutoCompleteTextView destinoAutoCompleteTextView,
      @NonNull TextInputLayout destinoTextField, @NonNull View divider2,
      @NonNull TextView msgErrorText, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull AutoCompleteTextView tipoEmpaqueAutoCompleteTextView,
      @NonNull TextInputLayout tipoEmpaqueTextField,
      @NonNull AutoCompleteTextView tipoViaAutoCompleteTextView,
      @NonNull TextInputLayout tipoViaTextField, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.commodityAutoCompleteTextView = commodityAutoCompleteTextView;
    this.commodityTextField = commodityTextField;
    this.createButton = createButton;
    this.destinoAereoAutoCompleteTextView = destinoAereoAutoCompleteTextView;
    this.destinoAereoTextField = destinoAereoTextField;
    this.destinoAutoCompleteTextView = destinoAutoCompleteTextView;
    this.destinoTextField = destinoTextField;
    this.divider2 = divider2;
    this.msgErrorText = msgErrorText;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.tipoEmpaqueAutoCompleteTextView = tipoEmpaqueAutoCompleteTextView;
    this.tipoEmpaqueTextField = tipoEmpaqueTextField;
    this.tipoViaAutoCompleteTextView = tipoViaAutoCompleteTextView;
    this.tipoViaTextField = tipoViaTextField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDespachoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is supplied and nothing is attached, so placing getRoot() on
    // screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDespachoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so parent only supplies layout parameters.
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_despacho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDespachoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, and the first null one breaks out with id still holding its
    // value. For example, if commodity_text_field is absent, the block exits at the second lookup,
    // none of the later views are checked, and the exception names that id.
    missingId: {
      id = R.id.commodity_auto_complete_text_view;
      AutoCompleteTextView commodityAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (commodityAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.commodity_text_field;
      TextInputLayout commodityTextField = ViewBindings.findChildViewById(rootView, id);
      if (commodityTextField == null) {
        break missingId;
      }

      id = R.id.create_button;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.destino_aereo_auto_complete_text_view;
      AutoCompleteTextView destinoAereoAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinoAereoAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.destino_aereo_text_field;
      TextInputLayout destinoAereoTextField = ViewBindings.findChildViewById(rootView, id);
      if (destinoAereoTextField == null) {
        break missingId;
      }

      id = R.id.destino_auto_complete_text_view;
      AutoCompleteTextView destinoAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinoAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.destino_text_field;
      TextInputLayout destinoTextField = ViewBindings.findChildViewById(rootView, id);
      if (destinoTextField == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Found as a plain View because this id belongs to the root of an included layout; the null
      // check comes before wrapping it.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Any exception thrown inside ProgressbarLayoutBinding.bind propagates directly out of this
      // method, so the later lookups are skipped and the missing-id report below is not used.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tipo_empaque_auto_complete_text_view;
      AutoCompleteTextView tipoEmpaqueAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipoEmpaqueAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.tipo_empaque_text_field;
      TextInputLayout tipoEmpaqueTextField = ViewBindings.findChildViewById(rootView, id);
      if (tipoEmpaqueTextField == null) {
        break missingId;
      }

      id = R.id.tipo_via_auto_complete_text_view;
      AutoCompleteTextView tipoViaAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipoViaAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.tipo_via_text_field;
      TextInputLayout tipoViaTextField = ViewBindings.findChildViewById(rootView, id);
      if (tipoViaTextField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityCreateDespachoBinding((ConstraintLayout) rootView,
          commodityAutoCompleteTextView, commodityTextField, createButton,
          destinoAereoAutoCompleteTextView, destinoAereoTextField, destinoAutoCompleteTextView,
          destinoTextField, divider2, msgErrorText, binding_progressLayout, scrollView,
          tipoEmpaqueAutoCompleteTextView, tipoEmpaqueTextField, tipoViaAutoCompleteTextView,
          tipoViaTextField, toolbar);
    }
    // Reached only through a break; getResourceName turns the recorded id into a
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
