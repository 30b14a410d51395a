/*
 * Holds the three EditText fields of the activity_data_os layout, whose root is a LinearLayout.
 * inflate builds the view tree, and bind resolves the fields by id in order, returning a binding
 * only when all three are found.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * The type Activity data os binding.
 */
public final class ActivityDataOsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText numBultosTextField;

  @NonNull
  public final EditText osTextField;

  @NonNull
  public final EditText pesoTextField;

  private ActivityDataOsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText numBultosTextField, @NonNull EditText osTextField,
      @NonNull EditText pesoTextField) {
    this.rootView = rootView;
    this.numBultosTextField = numBultosTextField;
    this.osTextField = osTextField;
    this.pesoTextField = pesoTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataOsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true requires a non-null parent
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_data_os, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataOsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set, so the message names the first missing field.
    // For example, with os_textField absent, the lookup stops at the second step and
    // peso_textField is never checked.
    missingId: {
      id = R.id.num_bultos_textField;
      EditText numBultosTextField = ViewBindings.findChildViewById(rootView, id);
      if (numBultosTextField == null) {
        break missingId;
      }

      id = R.id.os_textField;
      EditText osTextField = ViewBindings.findChildViewById(rootView, id);
      if (osTextField == null) {
        break missingId;
      }

      id = R.id.peso_textField;
      EditText pesoTextField = ViewBindings.findChildViewById(rootView, id);
      if (pesoTextField == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type raises ClassCastException here.
      return new ActivityDataOsBinding((LinearLayout) rootView, numBultosTextField, osTextField,
          pesoTextField);
    }
    // getResourceName turns the recorded id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
