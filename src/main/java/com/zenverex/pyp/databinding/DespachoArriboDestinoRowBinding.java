/*
 * Turns the despacho_arribo_destino_row layout into an object with typed references to its fifteen
 * required children and its LinearLayout root. Either inflate overload, or a ready view passed in
 * directly, ends in bind. bind finds each child once and hands all of them to the private
 * constructor. Callers then read the public final fields instead of searching the tree again.
 * Because bind throws on any absent child, a returned instance has every field set.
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

public final class DespachoArriboDestinoRowBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This ImageView and the fourteen other child fields below are final and set once by the
   * constructor.
   */
  @NonNull
  public final ImageView iconArribados;

  @NonNull
  public final ImageView imgDestino;

  @NonNull
  public final ImageView imgOrigen;

  @NonNull
  public final ImageView imgTipoEmpaque;

  @NonNull
  public final ImageView imgTipoEnvio;

  @NonNull
  public final TextView lblCodDespacho;

  @NonNull
  public final TextView lblDestino;

  @NonNull
  public final TextView lblFechaDespacho;

  @NonNull
  public final TextView lblGuias;

  @NonNull
  public final TextView lblOrigen;

  @NonNull
  public final TextView lblPeso;

  @NonNull
  public final TextView lblPiezas;

  @NonNull
  public final TextView lblTotalGuiasArribadas;

  @NonNull
  public final TextView lblTotalPesoArribadas;

  @NonNull
  public final TextView lblTotalPiezasArribadas;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DespachoArriboDestinoRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconArribados, @NonNull ImageView imgDestino, @NonNull ImageView imgOrigen,
      @NonNull ImageView imgTipoEmpaque, @NonNull ImageView imgTipoEnvio,
      @NonNull TextView lblCodDespacho, @NonNull TextView lblDestino,
      @NonNull TextView lblFechaDespacho, @NonNull TextView lblGuias, @NonNull TextView lblOrigen,
      @NonNull TextView lblPeso, @NonNull TextView lblPiezas,
      @NonNull TextView lblTotalGuiasArribadas, @NonNull TextView lblTotalPesoArribadas,
      @NonNull TextView lblTotalPiezasArribadas) {
    this.rootView = rootView;
    this.iconArribados = iconArribados;
    this.imgDestino = imgDestino;
    this.imgOrigen = imgOrigen;
    this.imgTipoEmpaque = imgTipoEmpaque;
    this.imgTipoEnvio = imgTipoEnvio;
    this.lblCodDespacho = lblCodDespacho;
    this.lblDestino = lblDestino;
    this.lblFechaDespacho = lblFechaDespacho;
    this.lblGuias = lblGuias;
    this.lblOrigen = lblOrigen;
    this.lblPeso = lblPeso;
    this.lblPiezas = lblPiezas;
    this.lblTotalGuiasArribadas = lblTotalGuiasArribadas;
    this.lblTotalPesoArribadas = lblTotalPesoArribadas;
    this.lblTotalPiezasArribadas = lblTotalPiezasArribadas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static DespachoArriboDestinoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to build layout params for the root, and attachToRoot is
   * always false; if attachToParent is true, parent must be non-null because addView is then
   * called on it.
   */
  @NonNull
  public static DespachoArriboDestinoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not parent, and that
    // root is the view bind must receive.
    View root = inflater.inflate(R.layout.despacho_arribo_destino_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view given here must itself be a LinearLayout, or the cast in the return statement throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static DespachoArriboDestinoRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Every failed lookup jumps past the rest with break to the error code below, while a full
    // success returns from inside the block and never reaches it.
    missingId: {
      // id is overwritten before each lookup, so at a break it holds exactly the id that was not
      // found; for example, if imgOrigen is absent, id equals R.id.imgOrigen and the later lookups
      // never run.
      id = R.id.iconArribados;
      ImageView iconArribados = ViewBindings.findChildViewById(rootView, id);
      if (iconArribados == null) {
        break missingId;
      }

      id = R.id.imgDestino;
      ImageView imgDestino = ViewBindings.findChildViewById(rootView, id);
      if (imgDestino == null) {
        break missingId;
      }

      id = R.id.imgOrigen;
      ImageView imgOrigen = ViewBindings.findChildViewById(rootView, id);
      if (imgOrigen == null) {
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

      id = R.id.lblCodDespacho;
      TextView lblCodDespacho = ViewBindings.findChildViewById(rootView, id);
      if (lblCodDespacho == null) {
        break missingId;
      }

      id = R.id.lblDestino;
      TextView lblDestino = ViewBindings.findChildViewById(rootView, id);
      if (lblDestino == null) {
        break missingId;
      }

      id = R.id.lblFechaDespacho;
      TextView lblFechaDespacho = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaDespacho == null) {
        break missingId;
      }

      id = R.id.lblGuias;
      TextView lblGuias = ViewBindings.findChildViewById(rootView, id);
      if (lblGuias == null) {
        break missingId;
      }

      id = R.id.lblOrigen;
      TextView lblOrigen = ViewBindings.findChildViewById(rootView, id);
      if (lblOrigen == null) {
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

      id = R.id.lblTotalGuiasArribadas;
      TextView lblTotalGuiasArribadas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalGuiasArribadas == null) {
        break missingId;
      }

      id = R.id.lblTotalPesoArribadas;
      TextView lblTotalPesoArribadas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPesoArribadas == null) {
        break missingId;
      }

      id = R.id.lblTotalPiezasArribadas;
      TextView lblTotalPiezasArribadas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPiezasArribadas == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; most of them share the TextView
      // type, so a swap would still compile.
      return new DespachoArriboDestinoRowBinding((LinearLayout) rootView, iconArribados, imgDestino,
          imgOrigen, imgTipoEmpaque, imgTipoEnvio, lblCodDespacho, lblDestino, lblFechaDespacho,
          lblGuias, lblOrigen, lblPeso, lblPiezas, lblTotalGuiasArribadas, lblTotalPesoArribadas,
          lblTotalPiezasArribadas);
    }
    // getResourceName yields a package:type/entry string, so a missing lblPeso appears in the
    // message ending in id/lblPeso instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
