/*
 * Binds a layout with a minus button, a plus button and a value EditText, all held inside a
 * ConstraintLayout root. inflate loads the layout resource and hands the root to bind. bind looks
 * up each child by its ID in a fixed order and fails on the first one it cannot find, so a binding
 * is only ever built with all three views present.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * The three public view fields are final and non-null once construction succeeds. Callers wire up
 * their listeners on them.
 */
public final class ViewAdderButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final EditText valueEditText;

  private ViewAdderButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button minusButton,
      @NonNull Button plusButton, @NonNull EditText valueEditText) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by hand. That means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_adder_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdderButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any missing lookup jump straight to the error path. Because id is
    // reassigned before each lookup, it always holds the ID that failed.
    missingId: {
      id = R.id.minus_button;
      Button minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      Button plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // Example: if plus_button is absent, the code breaks out at the previous check with id still
      // equal to R.id.plus_button. The lookups below never run.
      id = R.id.value_edit_text;
      EditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and this throws if the layout root is some other
      // type.
      return new ViewAdderButtonBinding((ConstraintLayout) rootView, minusButton, plusButton,
          valueEditText);
    }
    // Turns the failing ID into its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
