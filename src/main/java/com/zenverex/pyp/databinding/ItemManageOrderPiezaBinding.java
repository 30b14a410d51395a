/*
 * Gives typed access to the item_manage_order_pieza layout: a ConstraintLayout root holding a
 * CheckBox, a LinearLayout, an ImageView and three TextViews. inflate builds the tree from the
 * layout resource and delegates to bind, which resolves the six children by id in a fixed order
 * and throws on the first one it cannot find. The fields are final and set once in the private
 * constructor, so bind and inflate are the only ways to obtain an instance.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ItemManageOrderPiezaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkPieza;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconNotAvailablePck;

  @NonNull
  public final TextView lblBarra;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblFecha;

  private ItemManageOrderPiezaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkPieza, @NonNull LinearLayout contentLayout,
      @NonNull ImageView iconNotAvailablePck, @NonNull TextView lblBarra, @NonNull TextView lblEstado,
      @NonNull TextView lblFecha) {
    this.rootView = rootView;
    this.chkPieza = chkPieza;
    this.contentLayout = contentLayout;
    this.iconNotAvailablePck = iconNotAvailablePck;
    this.lblBarra = lblBarra;
    this.lblEstado = lblEstado;
    this.lblFecha = lblFecha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageOrderPiezaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so this suits a
    // view that will be attached somewhere else later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageOrderPiezaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, because with attachToRoot true it would return the parent
    // instead of the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_manage_order_pieza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageOrderPiezaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Any null lookup breaks to the throw below, with id still holding the id that failed; for
    // example, if chkPieza is present but content_layout is not, the message names content_layout.
    missingId: {
      id = R.id.chkPieza;
      CheckBox chkPieza = ViewBindings.findChildViewById(rootView, id);
      if (chkPieza == null) {
        break missingId;
      }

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

      id = R.id.lblEstado;
      TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
      if (lblEstado == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      return new ItemManageOrderPiezaBinding((ConstraintLayout) rootView, chkPieza, contentLayout,
          iconNotAvailablePck, lblBarra, lblEstado, lblFecha);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
