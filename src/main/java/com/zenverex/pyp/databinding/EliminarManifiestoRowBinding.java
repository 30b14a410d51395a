/*
 * Gives typed access to the eliminar_manifiesto_row layout: a LinearLayout root with two
 * ImageViews and one TextView, found by bind and stored in final fields.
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

public final class EliminarManifiestoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLinea;

  @NonNull
  public final TextView lblManifiesto;

  private EliminarManifiestoRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgLinea, @NonNull TextView lblManifiesto) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgLinea = imgLinea;
    this.lblManifiesto = lblManifiesto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false.
   */
  @NonNull
  public static EliminarManifiestoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EliminarManifiestoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only supplies layout params; the row joins parent
    // later through addView, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.eliminar_manifiesto_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EliminarManifiestoRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Three lookups run in the order imgDelete, imgLinea, lblManifiesto, and the first absent one
    // ends the block with id still holding its value.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgLinea;
      ImageView imgLinea = ViewBindings.findChildViewById(rootView, id);
      if (imgLinea == null) {
        break missingId;
      }

      id = R.id.lblManifiesto;
      TextView lblManifiesto = ViewBindings.findChildViewById(rootView, id);
      if (lblManifiesto == null) {
        break missingId;
      }

      // rootView must also be a LinearLayout, or the cast here throws.
      return new EliminarManifiestoRowBinding((LinearLayout) rootView, imgDelete, imgLinea,
          lblManifiesto);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
