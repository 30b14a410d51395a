/*
 * Holds typed references to the views of the item_guia_pre_ruta layout: a LinearLayout root with
 * one inner LinearLayout and three TextViews. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up each child by id and fails fast if any is absent, so a caller that
 * gets an instance back can use every public field without null checks.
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

public final class ItemGuiaPreRutaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView lblGuia;

  @NonNull
  public final TextView lblPiezas;

  @NonNull
  public final TextView lblSecuencia;

  private ItemGuiaPreRutaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView lblGuia, @NonNull TextView lblPiezas,
      @NonNull TextView lblSecuencia) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.lblGuia = lblGuia;
    this.lblPiezas = lblPiezas;
    this.lblSecuencia = lblSecuencia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuiaPreRutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuiaPreRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // and still return the new root; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_guia_pre_ruta, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuiaPreRutaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The checks run in a fixed order, so when several views are missing only the first one's id
    // is reported.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.lblGuia;
      TextView lblGuia = ViewBindings.findChildViewById(rootView, id);
      if (lblGuia == null) {
        break missingId;
      }

      id = R.id.lblPiezas;
      TextView lblPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblPiezas == null) {
        break missingId;
      }

      id = R.id.lblSecuencia;
      TextView lblSecuencia = ViewBindings.findChildViewById(rootView, id);
      if (lblSecuencia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is called on a view from another layout.
      return new ItemGuiaPreRutaBinding((LinearLayout) rootView, contentLayout, lblGuia, lblPiezas,
          lblSecuencia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
