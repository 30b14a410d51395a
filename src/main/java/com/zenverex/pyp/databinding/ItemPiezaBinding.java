/*
 * Exposes the item_pieza layout as typed fields: a ConstraintLayout root with a LinearLayout, an
 * ImageView and two TextViews. bind looks up the four children by id in declaration order and
 * throws NullPointerException with the resource name of the first missing one. inflate builds the
 * tree from the layout and routes it through bind.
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

public final class ItemPiezaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconNotAvailablePck;

  @NonNull
  public final TextView lblBarra;

  @NonNull
  public final TextView lblDescripcion;

  private ItemPiezaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconNotAvailablePck,
      @NonNull TextView lblBarra, @NonNull TextView lblDescripcion) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconNotAvailablePck = iconNotAvailablePck;
    this.lblBarra = lblBarra;
    this.lblDescripcion = lblDescripcion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPiezaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPiezaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root and uses parent only for layout
    // params; attaching inside inflate would return parent and break bind.
    View root = inflater.inflate(R.layout.item_pieza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPiezaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup skip the constructor and land on the throw,
    // carrying the failing id.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.lblDescripcion;
      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      // All four children were found here; the root cast still throws ClassCastException for a
      // view that is not a ConstraintLayout.
      return new ItemPiezaBinding((ConstraintLayout) rootView, contentLayout, iconNotAvailablePck,
          lblBarra, lblDescripcion);
    }
    // Turns the int id into a resource name so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
