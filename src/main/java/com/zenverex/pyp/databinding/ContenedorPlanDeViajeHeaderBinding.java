/*
 * Binds the contenedor_plan_de_viaje_header layout, a LinearLayout root containing two nested
 * LinearLayouts, an ImageView and the lblParada TextView. Inflation goes through the inflate
 * overloads into bind, which resolves the four children by ID and only then builds the instance.
 * This makes every public field non-null for the binding's lifetime. The children and order of
 * lookups match the row binding for contenedor_plan_de_viaje_row, except that the label here is
 * lblParada.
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

public final class ContenedorPlanDeViajeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLinearLayout;

  @NonNull
  public final LinearLayout containerImgIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblParada;

  private ContenedorPlanDeViajeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLinearLayout, @NonNull LinearLayout containerImgIcon,
      @NonNull ImageView imgIcon, @NonNull TextView lblParada) {
    this.rootView = rootView;
    this.bgLinearLayout = bgLinearLayout;
    this.containerImgIcon = containerImgIcon;
    this.imgIcon = imgIcon;
    this.lblParada = lblParada;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContenedorPlanDeViajeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the XML root layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContenedorPlanDeViajeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the header root itself; passing attachToParent
    // through would make it return the parent, which bind could not cast to this layout's root.
    View root = inflater.inflate(R.layout.contenedor_plan_de_viaje_header, parent, false);
    // This branch dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContenedorPlanDeViajeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // If the layout is edited so that, say, imgIcon loses its ID, bind stops at that step and the
    // exception names imgIcon. lblParada is never looked up in that case.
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

      id = R.id.lblParada;
      TextView lblParada = ViewBindings.findChildViewById(rootView, id);
      if (lblParada == null) {
        break missingId;
      }

      // This cast assumes the root of the layout is a LinearLayout, the same type that getRoot
      // returns.
      return new ContenedorPlanDeViajeHeaderBinding((LinearLayout) rootView, bgLinearLayout,
          containerImgIcon, imgIcon, lblParada);
    }
    // Only reached through a break, with id set to the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
