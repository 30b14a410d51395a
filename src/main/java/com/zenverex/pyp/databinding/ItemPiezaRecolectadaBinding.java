/*
 * Maps the item_pieza_recolectada layout, a ConstraintLayout root with a LinearLayout, an
 * ImageView and a TextView, onto final fields. inflate creates the views and hands them to bind,
 * which checks eliminar_pieza_layout, icon and lblBarra in that order and throws on the first that
 * is missing. Because the constructor is private, every instance comes from bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ItemPiezaRecolectadaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout eliminarPiezaLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lblBarra;

  private ItemPiezaRecolectadaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout eliminarPiezaLayout, @NonNull ImageView icon,
      @NonNull TextView lblBarra) {
    this.rootView = rootView;
    this.eliminarPiezaLayout = eliminarPiezaLayout;
    this.icon = icon;
    this.lblBarra = lblBarra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPiezaRecolectadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPiezaRecolectadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the inflater returns this layout's own root, which bind
    // needs for its lookups and cast.
    View root = inflater.inflate(R.layout.item_pieza_recolectada, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPiezaRecolectadaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // If icon is missing, for instance, the break leaves id equal to R.id.icon and the message
    // names that view.
    missingId: {
      id = R.id.eliminar_pieza_layout;
      LinearLayout eliminarPiezaLayout = ViewBindings.findChildViewById(rootView, id);
      if (eliminarPiezaLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lblBarra;
      TextView lblBarra = ViewBindings.findChildViewById(rootView, id);
      if (lblBarra == null) {
        break missingId;
      }

      return new ItemPiezaRecolectadaBinding((ConstraintLayout) rootView, eliminarPiezaLayout,
          icon, lblBarra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
