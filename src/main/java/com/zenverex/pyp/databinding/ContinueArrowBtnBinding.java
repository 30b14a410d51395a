/*
 * Binds the continue_arrow_btn layout, whose root is a LinearLayoutCompat holding an ImageView and
 * a TextView. The inflate overloads inflate that layout and hand the root to bind. bind finds both
 * children by ID and fails with a NullPointerException naming the first one missing. The resource
 * IDs are snake_case (img_arow, tv_text) while the fields use camelCase (imgArow, tvText); bind
 * makes that mapping.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ContinueArrowBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgArow;

  @NonNull
  public final TextView tvText;

  private ContinueArrowBtnBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgArow,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgArow = imgArow;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueArrowBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueArrowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so it returns the root view that bind expects;
    // attaching is done separately when requested.
    View root = inflater.inflate(R.layout.continue_arrow_btn, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueArrowBtnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // img_arow is checked before tv_text, so when both are missing the message names img_arow.
    missingId: {
      id = R.id.img_arow;
      ImageView imgArow = ViewBindings.findChildViewById(rootView, id);
      if (imgArow == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ContinueArrowBtnBinding((LinearLayoutCompat) rootView, imgArow, tvText);
    }
    // id holds whichever of the two IDs failed, converted to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
