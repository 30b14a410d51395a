/*
 * Binds the form_field_view layout to an object exposing a plain View, a Material
 * TextInputEditText and TextInputLayout, and the ConstraintLayout root twice, once through getRoot
 * and once as layParent. bind looks up the three child ids in order and throws on the first one
 * missing, so a returned object has every field set.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenverex.pyp.R;

public final class FormFieldViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View clickField;

  @NonNull
  public final TextInputEditText etField;

  /**
   * Same object as rootView, so changes made through layParent and through getRoot affect one and
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layParent;

  @NonNull
  public final TextInputLayout tfContainer;

  private FormFieldViewBinding(@NonNull ConstraintLayout rootView, @NonNull View clickField,
      @NonNull TextInputEditText etField, @NonNull ConstraintLayout layParent,
      @NonNull TextInputLayout tfContainer) {
    this.rootView = rootView;
    this.clickField = clickField;
    this.etField = etField;
    this.layParent = layParent;
    this.tfContainer = tfContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Resource ids here are snake_case, so a missing view is reported under click_field,
      // et_field or tf_container rather than under the field names.
      id = R.id.click_field;
      View clickField = ViewBindings.findChildViewById(rootView, id);
      if (clickField == null) {
        break missingId;
      }

      id = R.id.et_field;
      TextInputEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      // The parent layout is not looked up, because findChildViewById searches only below the root
      // and would not find the root itself; the root is reused instead and needs no null check.
      ConstraintLayout layParent = (ConstraintLayout) rootView;

      id = R.id.tf_container;
      TextInputLayout tfContainer = ViewBindings.findChildViewById(rootView, id);
      if (tfContainer == null) {
        break missingId;
      }

      return new FormFieldViewBinding((ConstraintLayout) rootView, clickField, etField, layParent,
          tfContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
