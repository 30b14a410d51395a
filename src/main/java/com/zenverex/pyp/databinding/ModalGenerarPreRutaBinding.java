/*
 * Binds the modal_generar_pre_ruta layout: two plain Spinners, two TextViews and two Buttons. The
 * inflate overloads create the tree and pass it to bind. bind resolves every id in order and
 * returns a fully populated binding, or throws naming the first id not found.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Holds the views of modal_generar_pre_ruta that have an id. bind either sets every field or throws.
 */
public final class ModalGenerarPreRutaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain android.widget.Spinner fields, unlike the SearchableSpinner fields in the assign modal,
   * so adapter and selection handling follow the standard Spinner API.
   */
  @NonNull
  public final Spinner spinnerCiudades;

  @NonNull
  public final Spinner spinnerZonas;

  @NonNull
  public final TextView lblTiempoRuta;

  @NonNull
  public final TextView lblMsgError;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnGenerarPreRuta;

  /**
   * Private; bind guarantees all six view arguments are non-null before calling it.
   */
  private ModalGenerarPreRutaBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinnerCiudades, @NonNull Spinner spinnerZonas, @NonNull TextView lblTiempoRuta, @NonNull TextView lblMsgError, @NonNull Button btnCancelar, @NonNull Button btnGenerarPreRuta) {
    this.rootView = rootView;
    this.spinnerCiudades = spinnerCiudades;
    this.spinnerZonas = spinnerZonas;
    this.lblTiempoRuta = lblTiempoRuta;
    this.lblMsgError = lblMsgError;
    this.btnCancelar = btnCancelar;
    this.btnGenerarPreRuta = btnGenerarPreRuta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalGenerarPreRutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload delegates here with a null parent and false. Passing true requires a
   * real parent, because addView is called on it directly.
   */
  @NonNull
  public static ModalGenerarPreRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching, when
    // requested, is done by the caller-controlled branch below.
    View root = inflater.inflate(R.layout.modal_generar_pre_ruta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalGenerarPreRutaBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block with id set to the failed lookup, skipping the constructor call
    // and reaching the throw.
    missingId: {
      id = R.id.spinnerCiudades;
      Spinner spinnerCiudades = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCiudades == null) {
        break missingId;
      }

      id = R.id.spinnerZonas;
      Spinner spinnerZonas = ViewBindings.findChildViewById(rootView, id);
      if (spinnerZonas == null) {
        break missingId;
      }

      id = R.id.lblTiempoRuta;
      TextView lblTiempoRuta = ViewBindings.findChildViewById(rootView, id);
      if (lblTiempoRuta == null) {
        break missingId;
      }

      id = R.id.lblMsgError;
      TextView lblMsgError = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgError == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnGenerarPreRuta;
      Button btnGenerarPreRuta = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerarPreRuta == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ModalGenerarPreRutaBinding((LinearLayout) rootView, spinnerCiudades, spinnerZonas, lblTiempoRuta, lblMsgError, btnCancelar, btnGenerarPreRuta);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
