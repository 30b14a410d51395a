/*
 * Binds the activity_piezas_recolectadas_admision_recoleccion layout: a label, a RecyclerView and
 * a toolbar under a CoordinatorLayout root. inflate hands the new tree to bind, which looks up
 * lblTotalPiezas, rvPiezas and toolbar in that order and builds the binding only when all three
 * exist. The first one missing ends the lookup with an exception naming it.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Holds the views of activity_piezas_recolectadas_admision_recoleccion that have an id. bind either sets every field or throws.
 */
public final class ActivityPiezasRecolectadasAdmisionRecoleccionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView lblTotalPiezas;

  @NonNull
  public final RecyclerView rvPiezas;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPiezasRecolectadasAdmisionRecoleccionBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView lblTotalPiezas, @NonNull RecyclerView rvPiezas, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lblTotalPiezas = lblTotalPiezas;
    this.rvPiezas = rvPiezas;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiezasRecolectadasAdmisionRecoleccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiezasRecolectadasAdmisionRecoleccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the returned view is this layout's root; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_piezas_recolectadas_admision_recoleccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiezasRecolectadasAdmisionRecoleccionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so after a break the code below the block names exactly
    // the view that was not found.
    missingId: {
      // lblTotalPiezas is checked first, so if it and later views are missing only lblTotalPiezas
      // is reported.
      id = R.id.lblTotalPiezas;
      TextView lblTotalPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPiezas == null) {
        break missingId;
      }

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

      // Assumes a CoordinatorLayout root; another root type throws a ClassCastException after the
      // lookups succeed.
      return new ActivityPiezasRecolectadasAdmisionRecoleccionBinding((CoordinatorLayout) rootView, lblTotalPiezas, rvPiezas, toolbar);
    }
    // Gives the failed id's resource name, ending in id/ and the view's name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
