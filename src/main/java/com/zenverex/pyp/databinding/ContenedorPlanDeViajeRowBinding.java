/*
 * Binds the contenedor_plan_de_viaje_row layout: a LinearLayout root with two nested
 * LinearLayouts, an ImageView and the lblContenedor TextView. The two inflate methods create the
 * view tree, and bind resolves the four children once by ID and stores them in final fields. Any
 * child that cannot be found makes bind throw before an object exists. A caller therefore either
 * gets a fully populated binding or an exception naming the first missing ID.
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

public final class ContenedorPlanDeViajeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLinearLayout;

  @NonNull
  public final LinearLayout containerImgIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblContenedor;

  private ContenedorPlanDeViajeRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLinearLayout, @NonNull LinearLayout containerImgIcon,
      @NonNull ImageView imgIcon, @NonNull TextView lblContenedor) {
    this.rootView = rootView;
    this.bgLinearLayout = bgLinearLayout;
    this.containerImgIcon = containerImgIcon;
    this.imgIcon = imgIcon;
    this.lblContenedor = lblContenedor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContenedorPlanDeViajeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so any layout parameters declared on the root are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContenedorPlanDeViajeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the root view. Attaching afterwards
    // with addView keeps bind working on the row rather than on the parent.
    View root = inflater.inflate(R.layout.contenedor_plan_de_viaje_row, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent is used without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContenedorPlanDeViajeRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run bgLinearLayout, containerImgIcon, imgIcon, then lblContenedor. For example, if
    // only lblContenedor is missing, the first three succeed and the message names lblContenedor.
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

      id = R.id.lblContenedor;
      TextView lblContenedor = ViewBindings.findChildViewById(rootView, id);
      if (lblContenedor == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type fails with
      // ClassCastException even when all four children exist.
      return new ContenedorPlanDeViajeRowBinding((LinearLayout) rootView, bgLinearLayout,
          containerImgIcon, imgIcon, lblContenedor);
    }
    // id holds the ID of the failed step, and getResourceName converts it to its package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
