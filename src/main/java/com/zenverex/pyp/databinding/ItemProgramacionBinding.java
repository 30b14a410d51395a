/*
 * Gives typed handles to the item_programacion layout: a ConstraintLayout root with two
 * LinearLayouts, an ImageView and three TextViews. The inflate overloads build the tree from the
 * layout resource and hand it to bind, which resolves all six children by id and throws on the
 * first that is absent. The fields are final and assigned once by the private constructor, so a
 * returned binding keeps referring to the same views for its whole life.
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

public final class ItemProgramacionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView iconNotAvailablePck;

  @NonNull
  public final TextView lblBarra;

  @NonNull
  public final TextView lblDestinatario;

  @NonNull
  public final TextView lblPiezas;

  @NonNull
  public final LinearLayout piezaLayout;

  private ItemProgramacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull ImageView iconNotAvailablePck,
      @NonNull TextView lblBarra, @NonNull TextView lblDestinatario, @NonNull TextView lblPiezas,
      @NonNull LinearLayout piezaLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.iconNotAvailablePck = iconNotAvailablePck;
    this.lblBarra = lblBarra;
    this.lblDestinatario = lblDestinatario;
    this.lblPiezas = lblPiezas;
    this.piezaLayout = piezaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the layout are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root instead of parent; with true,
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_programacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramacionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run body_layout, icon_not_available_pck, lblBarra, lblDestinatario, lblPiezas,
    // pieza_layout; when several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.icon_not_available_pck;
      ImageView iconNotAvailablePck = ViewBindings.findChildViewById(rootView, id);
      if (iconNotAvailablePck == null) {
        break missingId;
      }

      id = R.id.lblBarra;
      TextView lblBarra = ViewBindings.findChildViewById(rootView, id);
      if (lblBarra == null) {
        break missingId;
      }

      id = R.id.lblDestinatario;
      TextView lblDestinatario = ViewBindings.findChildViewById(rootView, id);
      if (lblDestinatario == null) {
        break missingId;
      }

      id = R.id.lblPiezas;
      TextView lblPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblPiezas == null) {
        break missingId;
      }

      id = R.id.pieza_layout;
      LinearLayout piezaLayout = ViewBindings.findChildViewById(rootView, id);
      if (piezaLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemProgramacionBinding((ConstraintLayout) rootView, bodyLayout,
          iconNotAvailablePck, lblBarra, lblDestinatario, lblPiezas, piezaLayout);
    }
    // getResourceName maps the failing id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
