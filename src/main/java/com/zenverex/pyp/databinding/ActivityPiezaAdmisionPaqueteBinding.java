/*
 * Binds the activity_pieza_admision_paquete layout, holding its RecyclerView and toolbar beside
 * the LinearLayout root. Both inflate overloads pass the new root to bind, which checks rvPiezas
 * before the toolbar and calls the private constructor only when both are found, otherwise
 * throwing with the first missing id.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Holds the views of activity_pieza_admision_paquete that have an id. bind either sets every field or throws.
 */
public final class ActivityPiezaAdmisionPaqueteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPiezas;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPiezaAdmisionPaqueteBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPiezas, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvPiezas = rvPiezas;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiezaAdmisionPaqueteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiezaAdmisionPaqueteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; attaching by hand
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pieza_admision_paquete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiezaAdmisionPaqueteBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to it, skipping the return so the
    // exception below is thrown.
    missingId: {
      id = R.id.rvPiezas;
      RecyclerView rvPiezas = ViewBindings.findChildViewById(rootView, id);
      if (rvPiezas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws a ClassCastException.
      return new ActivityPiezaAdmisionPaqueteBinding((LinearLayout) rootView, rvPiezas, toolbar);
    }
    // The failed id is turned into its resource name, ending in id/rvPiezas or id/toolbar, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
