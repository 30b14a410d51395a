/*
 * Holds typed references to the two ImageViews of the fragment_main_background layout. Inflating,
 * or binding an existing root, checks that both images are present in order and throws with the
 * name of the first absent one; otherwise it wraps the root, cast to FrameLayout, together with
 * both images.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentMainBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBG1;

  @NonNull
  public final ImageView imgBG2;

  private FragmentMainBackgroundBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBG1,
      @NonNull ImageView imgBG2) {
    this.rootView = rootView;
    this.imgBG1 = imgBG1;
    this.imgBG2 = imgBG2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching to the
    // parent is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // imgBG1 is checked first, so if both images are missing the error names imgBG1.
      id = R.id.imgBG1;
      ImageView imgBG1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBG1 == null) {
        break missingId;
      }

      id = R.id.imgBG2;
      ImageView imgBG2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBG2 == null) {
        break missingId;
      }

      return new FragmentMainBackgroundBinding((FrameLayout) rootView, imgBG1, imgBG2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
