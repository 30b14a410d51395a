/*
 * Ties the row layout item_recolecciones_admision_recoleccion to typed references for its
 * LinearLayout root and three TextViews. Both inflate overloads create the view and hand it to
 * bind, and bind alone can wrap a view inflated elsewhere. bind looks up every child before it
 * calls the private constructor, so an instance always holds all three labels.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ItemRecoleccionesAdmisionRecoleccionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCentroActividad;

  @NonNull
  public final TextView lblNroRecoleccion;

  @NonNull
  public final TextView lblShipper;

  private ItemRecoleccionesAdmisionRecoleccionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCentroActividad, @NonNull TextView lblNroRecoleccion,
      @NonNull TextView lblShipper) {
    this.rootView = rootView;
    this.lblCentroActividad = lblCentroActividad;
    this.lblNroRecoleccion = lblNroRecoleccion;
    this.lblShipper = lblShipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoleccionesAdmisionRecoleccionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecoleccionesAdmisionRecoleccionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so the parent only supplies layout parameters. The
    // attach happens in the addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_recolecciones_admision_recoleccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoleccionesAdmisionRecoleccionBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this holds the first absent view;
    // with only lblShipper absent, the error names R.id.lblShipper.
    int id;
    missingId: {
      id = R.id.lblCentroActividad;
      TextView lblCentroActividad = ViewBindings.findChildViewById(rootView, id);
      if (lblCentroActividad == null) {
        break missingId;
      }

      id = R.id.lblNroRecoleccion;
      TextView lblNroRecoleccion = ViewBindings.findChildViewById(rootView, id);
      if (lblNroRecoleccion == null) {
        break missingId;
      }

      id = R.id.lblShipper;
      TextView lblShipper = ViewBindings.findChildViewById(rootView, id);
      if (lblShipper == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRecoleccionesAdmisionRecoleccionBinding((LinearLayout) rootView,
          lblCentroActividad, lblNroRecoleccion, lblShipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
