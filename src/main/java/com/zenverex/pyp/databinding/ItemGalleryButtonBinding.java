/*
 * Gives typed access to the single ImageButton of the item_gallery_button layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind, which
 * finds btnCamera by ID. Bind throws an exception naming that ID when it is absent.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Holds only final references set once through the private constructor.
 */
public final class ItemGalleryButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCamera;

  private ItemGalleryButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCamera) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ItemGalleryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. Attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gallery_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only ID this method can report as missing is btnCamera. The root
   * must also be a ConstraintLayout for the cast.
   */
  @NonNull
  public static ItemGalleryButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaks to the error path when btnCamera is absent, with id still set to its ID.
    missingId: {
      id = R.id.btnCamera;
      ImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      // Reached only when btnCamera was found.
      return new ItemGalleryButtonBinding((ConstraintLayout) rootView, btnCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
