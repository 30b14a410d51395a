/*
 * Provides typed references for the modal_set_inicio_serie_recoleccion layout: an accept button, a
 * cancel button and the txtInicioSerie input beneath a LinearLayout root. The short inflate
 * overload delegates to the long one with no parent. The long one inflates, optionally attaches,
 * then calls bind, so every path into the class ends in bind's lookups. bind checks the three ids
 * in a fixed order and either returns a complete binding or throws.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ModalSetInicioSerieRecoleccionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final Button btnCancelar;

  /**
   * Holds the EditText found under R.id.txtInicioSerie. The binding never reads its text, so all
   * input handling lives with the caller.
   */
  @NonNull
  public final EditText txtInicioSerie;

  private ModalSetInicioSerieRecoleccionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAceptar, @NonNull Button btnCancelar, @NonNull EditText txtInicioSerie) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.btnCancelar = btnCancelar;
    this.txtInicioSerie = txtInicioSerie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalSetInicioSerieRecoleccionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout parameters and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalSetInicioSerieRecoleccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_set_inicio_serie_recoleccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalSetInicioSerieRecoleccionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.txtInicioSerie;
      EditText txtInicioSerie = ViewBindings.findChildViewById(rootView, id);
      if (txtInicioSerie == null) {
        break missingId;
      }

      return new ModalSetInicioSerieRecoleccionBinding((LinearLayout) rootView, btnAceptar,
          btnCancelar, txtInicioSerie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
