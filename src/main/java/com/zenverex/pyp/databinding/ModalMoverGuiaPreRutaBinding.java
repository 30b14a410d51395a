/*
 * Gives typed access to the modal_mover_guia_pre_ruta layout: the boxPorRuta container, the
 * btnAceptar and btnCancelar buttons and the txtPosicion input. Callers get an instance only
 * through inflate or bind. inflate builds the view tree from the layout resource and passes its
 * root to bind, which finds the four children in order and throws on the first one that is absent.
 * Fields are final and set once in the private constructor, so a binding never switches to a
 * different view tree after creation.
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

public final class ModalMoverGuiaPreRutaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxPorRuta;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final EditText txtPosicion;

  /**
   * Private so that every instance comes from bind, which has already checked that no child
   * argument is null.
   */
  private ModalMoverGuiaPreRutaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxPorRuta, @NonNull Button btnAceptar, @NonNull Button btnCancelar,
      @NonNull EditText txtPosicion) {
    this.rootView = rootView;
    this.boxPorRuta = boxPorRuta;
    this.btnAceptar = btnAceptar;
    this.btnCancelar = btnCancelar;
    this.txtPosicion = txtPosicion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalMoverGuiaPreRutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMoverGuiaPreRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_mover_guia_pre_ruta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalMoverGuiaPreRutaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With four lookups, id ends on the first one that fails. For example, if txtPosicion is
    // missing but the rest exist, three lookups succeed and the message names txtPosicion.
    missingId: {
      id = R.id.boxPorRuta;
      LinearLayout boxPorRuta = ViewBindings.findChildViewById(rootView, id);
      if (boxPorRuta == null) {
        break missingId;
      }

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

      id = R.id.txtPosicion;
      EditText txtPosicion = ViewBindings.findChildViewById(rootView, id);
      if (txtPosicion == null) {
        break missingId;
      }

      return new ModalMoverGuiaPreRutaBinding((LinearLayout) rootView, boxPorRuta, btnAceptar,
          btnCancelar, txtPosicion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
