/*
 * Binds layout_guias_pre_ruta_section_header, whose ConstraintLayout root holds a single TextView.
 * inflate produces the view and calls bind, which finds that TextView by id or throws.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class LayoutGuiasPreRutaSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewSectionHeader;

  /**
   * Private, so instances come only from bind, after the child has been found.
   */
  private LayoutGuiasPreRutaSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewSectionHeader) {
    this.rootView = rootView;
    this.textviewSectionHeader = textviewSectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuiasPreRutaSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuiasPreRutaSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, while parent still sets layout parameters; addView
    // then attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guias_pre_ruta_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuiasPreRutaSectionHeaderBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only hold R.id.textview_section_header when the break leads to
    // the exception.
    int id;
    missingId: {
      id = R.id.textview_section_header;
      TextView textviewSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textviewSectionHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutGuiasPreRutaSectionHeaderBinding((ConstraintLayout) rootView,
          textviewSectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
