/*
 * Binds the ruta_salida_ruta_row layout, whose root must be a LinearLayout, to typed references
 * for one inner LinearLayout, three image views and nine text views. The inflate overloads produce
 * the root view and pass it to bind. bind looks up all thirteen children in turn and either builds
 * the binding through the private constructor or throws naming the first missing id. Once built,
 * the references are final and point at the same views for the life of the binding, so a caller
 * can keep one binding per row view instead of searching again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class RutaSalidaRutaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container rather than a leaf view; it is found by its own id and is distinct from the root.
   */
  @NonNull
  public final LinearLayout boxBtnGrabarRuta;

  /**
   * An ImageView, not a Button; setting a click listener on it also makes it clickable.
   */
  @NonNull
  public final ImageView btnGrabarRuta;

  @NonNull
  public final ImageView imgTipoEmpaque;

  @NonNull
  public final ImageView imgTipoEnvio;

  @NonNull
  public final TextView lblGuias;

  @NonNull
  public final TextView lblIdRuta;

  @NonNull
  public final TextView lblNombreCourier;

  @NonNull
  public final TextView lblPeso;

  @NonNull
  public final TextView lblPiezas;

  @NonNull
  public final TextView lblPlaca;

  @NonNull
  public final TextView lblTotalEntregas;

  @NonNull
  public final TextView lblTotalPendientes;

  @NonNull
  public final TextView lblTotalVisitas;

  /**
   * Arguments follow the field order; because many share the TextView type, swapping two of them
   * would compile and quietly bind labels to the wrong fields.
   */
  private RutaSalidaRutaRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxBtnGrabarRuta, @NonNull ImageView btnGrabarRuta,
      @NonNull ImageView imgTipoEmpaque, @NonNull ImageView imgTipoEnvio,
      @NonNull TextView lblGuias, @NonNull TextView lblIdRuta, @NonNull TextView lblNombreCourier,
      @NonNull TextView lblPeso, @NonNull TextView lblPiezas, @NonNull TextView lblPlaca,
      @NonNull TextView lblTotalEntregas, @NonNull TextView lblTotalPendientes,
      @NonNull TextView lblTotalVisitas) {
    this.rootView = rootView;
    this.boxBtnGrabarRuta = boxBtnGrabarRuta;
    this.btnGrabarRuta = btnGrabarRuta;
    this.imgTipoEmpaque = imgTipoEmpaque;
    this.imgTipoEnvio = imgTipoEnvio;
    this.lblGuias = lblGuias;
    this.lblIdRuta = lblIdRuta;
    this.lblNombreCourier = lblNombreCourier;
    this.lblPeso = lblPeso;
    this.lblPiezas = lblPiezas;
    this.lblPlaca = lblPlaca;
    this.lblTotalEntregas = lblTotalEntregas;
    this.lblTotalPendientes = lblTotalPendientes;
    this.lblTotalVisitas = lblTotalVisitas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RutaSalidaRutaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RutaSalidaRutaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, reaches bind; attachToParent set to true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.ruta_salida_ruta_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RutaSalidaRutaRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The thirteen checks run in the order the fields are declared; if lblPeso and lblPlaca are
    // both absent, the exception names lblPeso because it is checked first.
    missingId: {
      id = R.id.boxBtnGrabarRuta;
      // A view with this id that is not a LinearLayout fails at this assignment with
      // ClassCastException instead of taking the break.
      LinearLayout boxBtnGrabarRuta = ViewBindings.findChildViewById(rootView, id);
      if (boxBtnGrabarRuta == null) {
        break missingId;
      }

      id = R.id.btnGrabarRuta;
      ImageView btnGrabarRuta = ViewBindings.findChildViewById(rootView, id);
      if (btnGrabarRuta == null) {
        break missingId;
      }

      id = R.id.imgTipoEmpaque;
      ImageView imgTipoEmpaque = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoEmpaque == null) {
        break missingId;
      }

      id = R.id.imgTipoEnvio;
      ImageView imgTipoEnvio = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoEnvio == null) {
        break missingId;
      }

      id = R.id.lblGuias;
      TextView lblGuias = ViewBindings.findChildViewById(rootView, id);
      if (lblGuias == null) {
        break missingId;
      }

      id = R.id.lblIdRuta;
      TextView lblIdRuta = ViewBindings.findChildViewById(rootView, id);
      if (lblIdRuta == null) {
        break missingId;
      }

      id = R.id.lblNombreCourier;
      TextView lblNombreCourier = ViewBindings.findChildViewById(rootView, id);
      if (lblNombreCourier == null) {
        break missingId;
      }

      id = R.id.lblPeso;
      TextView lblPeso = ViewBindings.findChildViewById(rootView, id);
      if (lblPeso == null) {
        break missingId;
      }

      id = R.id.lblPiezas;
      TextView lblPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblPiezas == null) {
        break missingId;
      }

      id = R.id.lblPlaca;
      TextView lblPlaca = ViewBindings.findChildViewById(rootView, id);
      if (lblPlaca == null) {
        break missingId;
      }

      id = R.id.lblTotalEntregas;
      TextView lblTotalEntregas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalEntregas == null) {
        break missingId;
      }

      id = R.id.lblTotalPendientes;
      TextView lblTotalPendientes = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPendientes == null) {
        break missingId;
      }

      id = R.id.lblTotalVisitas;
      TextView lblTotalVisitas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalVisitas == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException even after
      // every child was found.
      return new RutaSalidaRutaRowBinding((LinearLayout) rootView, boxBtnGrabarRuta, btnGrabarRuta,
          imgTipoEmpaque, imgTipoEnvio, lblGuias, lblIdRuta, lblNombreCourier, lblPeso, lblPiezas,
          lblPlaca, lblTotalEntregas, lblTotalPendientes, lblTotalVisitas);
    }
    // Reached only through a break, so id is always one of the thirteen ids above and resolves to
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
