/*
 * Binds the item_manage_order_premio layout, a ConstraintLayout root with a CheckBox, two
 * TextViews and a LinearLayout, to final public fields. Both inflate overloads end in bind, which
 * finds the four children by id and throws NullPointerException naming the first missing one. Only
 * a fully resolved tree yields an instance.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ItemManageOrderPremioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkPieza;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final TextView lblPiezas;

  @NonNull
  public final LinearLayout piezaLayout;

  private ItemManageOrderPremioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkPieza, @NonNull TextView lblDescripcion, @NonNull TextView lblPiezas,
      @NonNull LinearLayout piezaLayout) {
    this.rootView = rootView;
    this.chkPieza = chkPieza;
    this.lblDescripcion = lblDescripcion;
    this.lblPiezas = lblPiezas;
    this.piezaLayout = piezaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageOrderPremioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageOrderPremioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.item_manage_order_premio, parent, false);
    if (attachToParent) {
      // The manual attach happens before bind; a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageOrderPremioBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The four lookups run chkPieza, lblDescripcion, lblPiezas, pieza_layout; the first null ends
    // the block with id set for the message.
    missingId: {
      id = R.id.chkPieza;
      CheckBox chkPieza = ViewBindings.findChildViewById(rootView, id);
      if (chkPieza == null) {
        break missingId;
      }

      id = R.id.lblDescripcion;
      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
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

      // The root cast fails with ClassCastException if the view passed in is not a
      // ConstraintLayout.
      return new ItemManageOrderPremioBinding((ConstraintLayout) rootView, chkPieza, lblDescripcion,
          lblPiezas, piezaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
