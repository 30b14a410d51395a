/*
 * Wraps an inflated codigo_barra_row layout, whose LinearLayout root holds two nested
 * LinearLayouts, an icon and a text label, in an object that exposes those children as fields.
 * Both inflate overloads end in bind, which looks up every child once by ID and throws if one is
 * absent. As a result, each constructed binding holds four non-null children. Callers then reach
 * the row through getRoot and the public fields without any further lookups.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and every field is
 * assigned exactly once there.
 */
public final class CodigoBarraRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLinearLayout;

  @NonNull
  public final LinearLayout containerImgIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblCodigoBarra;

  private CodigoBarraRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLinearLayout,
      @NonNull LinearLayout containerImgIcon, @NonNull ImageView imgIcon,
      @NonNull TextView lblCodigoBarra) {
    this.rootView = rootView;
    this.bgLinearLayout = bgLinearLayout;
    this.containerImgIcon = containerImgIcon;
    this.imgIcon = imgIcon;
    this.lblCodigoBarra = lblCodigoBarra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodigoBarraRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML layout parameters of the root are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodigoBarraRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so it returns the new root rather
    // than the parent; bind must receive the root. The parent still supplies layout parameters,
    // and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.codigo_barra_row, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodigoBarraRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.bgLinearLayout;
      LinearLayout bgLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLinearLayout == null) {
        break missingId;
      }

      id = R.id.containerImgIcon;
      LinearLayout containerImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (containerImgIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblCodigoBarra;
      TextView lblCodigoBarra = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigoBarra == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; a different view type
      // containing the same IDs would fail here with ClassCastException.
      return new CodigoBarraRowBinding((LinearLayout) rootView, bgLinearLayout, containerImgIcon,
          imgIcon, lblCodigoBarra);
    }
    // Reached only through a break. id still holds the ID that failed, and getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
