/*
 * Binds the fragment_request_permission layout, whose root is a ConstraintLayout. It exposes a
 * grant button, a Guideline, a header image and two text views as final fields. The inflate
 * overloads hand the inflated root to bind. bind looks each child up in a fixed order and either
 * returns a complete binding or throws naming the first absent id.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button grantAccessButton;

  /**
   * Guideline is a view in the tree like the others, so it is required too, and a layout without
   * it makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so construction goes through bind, where each argument has been checked non-null.
   */
  private FragmentRequestPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button grantAccessButton, @NonNull Guideline guideline,
      @NonNull ImageView headerImage, @NonNull TextView infoText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.grantAccessButton = grantAccessButton;
    this.guideline = guideline;
    this.headerImage = headerImage;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root view itself, which bind needs. A non-null parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_request_permission, parent, false);
    // When this branch runs, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    missingId: {
      id = R.id.grant_access_button;
      Button grantAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new FragmentRequestPermissionBinding((ConstraintLayout) rootView, grantAccessButton,
          guideline, headerImage, infoText, titleText);
    }
    // id is whatever was assigned before the failing lookup. If grant_access_button is found and
    // guideline is not, the message ends with the full resource name of guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
