/*
 * Binds the modal_descargar_pre_ruta layout: a title TextView, a RecyclerView and a cancel Button.
 * The inflate overloads build the tree and delegate to bind. bind either returns a binding with
 * all three fields set or throws naming the first id it could not find.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Holds the views of modal_descargar_pre_ruta that have an id. bind either sets every field or throws.
 */
public final class ModalDescargarPreRutaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rvPreRutas;

  @NonNull
  public final Button btnCancelar;

  /**
   * Private. bind calls it only after all three lookups returned non-null views.
   */
  private ModalDescargarPreRutaBinding(@NonNull LinearLayout rootView, @NonNull TextView lblTitle, @NonNull RecyclerView rvPreRutas, @NonNull Button btnCancelar) {
    this.rootView = rootView;
    this.lblTitle = lblTitle;
    this.rvPreRutas = rvPreRutas;
    this.btnCancelar = btnCancelar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDescargarPreRutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. With false, parent only supplies layout
   * params and the view is returned unattached.
   */
  @NonNull
  public static ModalDescargarPreRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_descargar_pre_ruta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalDescargarPreRutaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order lblTitle, rvPreRutas, btnCancelar. The first null breaks out of the
    // block, so only that id is reported even if later ones are also missing.
    missingId: {
      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rvPreRutas;
      RecyclerView rvPreRutas = ViewBindings.findChildViewById(rootView, id);
      if (rvPreRutas == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails here
      // rather than at lookup.
      return new ModalDescargarPreRutaBinding((LinearLayout) rootView, lblTitle, rvPreRutas, btnCancelar);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
