/*
 * Binds the despacho_admision_paquete_row layout, a LinearLayout root holding four ImageViews and
 * nine TextViews, and exposes them as final fields. Both inflate methods end in bind, which
 * resolves all thirteen children in a fixed order before calling the private constructor. As a
 * result, every field is non-null once an instance exists. lblCommodity and txtCommodity are two
 * separate TextViews with their own IDs, and both must be present.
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

public final class DespachoAdmisionPaqueteRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView lblCommodity;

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

  /**
   * A separate view from lblCommodity, with its own ID. It is looked up last, so removing its ID
   * from the layout makes bind fail only after the other twelve children are found.
   */
  @NonNull
  public final TextView txtCommodity;

  private DespachoAdmisionPaqueteRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDestino, @NonNull ImageView imgOrigen, @NonNull ImageView imgTipoEmpaque,
      @NonNull ImageView imgTipoEnvio, @NonNull TextView lblCodDespacho,
      @NonNull TextView lblCommodity, @NonNull TextView lblDestino,
      @NonNull TextView lblFechaDespacho, @NonNull TextView lblGuias, @NonNull TextView lblOrigen,
      @NonNull TextView lblPeso, @NonNull TextView lblPiezas, @NonNull TextView txtCommodity) {
    this.rootView = rootView;
    this.imgDestino = imgDestino;
    this.imgOrigen = imgOrigen;
    this.imgTipoEmpaque = imgTipoEmpaque;
    this.imgTipoEnvio = imgTipoEnvio;
    this.lblCodDespacho = lblCodDespacho;
    this.lblCommodity = lblCommodity;
    this.lblDestino = lblDestino;
    this.lblFechaDespacho = lblFechaDespacho;
    this.lblGuias = lblGuias;
    this.lblOrigen = lblOrigen;
    this.lblPeso = lblPeso;
    this.lblPiezas = lblPiezas;
    this.txtCommodity = txtCommodity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DespachoAdmisionPaqueteRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DespachoAdmisionPaqueteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is disabled so it returns the row root, which bind casts. The
    // parent still provides layout parameters during inflation.
    View root = inflater.inflate(R.layout.despacho_admision_paquete_row, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DespachoAdmisionPaqueteRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The four images are checked first, then the TextViews. For example, if imgTipoEnvio and
    // lblPeso are both missing, the break happens at imgTipoEnvio and only that ID is reported.
    missingId: {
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

      id = R.id.lblCommodity;
      TextView lblCommodity = ViewBindings.findChildViewById(rootView, id);
      if (lblCommodity == null) {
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

      id = R.id.txtCommodity;
      TextView txtCommodity = ViewBindings.findChildViewById(rootView, id);
      if (txtCommodity == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must also be a LinearLayout for
      // this cast.
      return new DespachoAdmisionPaqueteRowBinding((LinearLayout) rootView, imgDestino, imgOrigen,
          imgTipoEmpaque, imgTipoEnvio, lblCodDespacho, lblCommodity, lblDestino,
          lblFechaDespacho, lblGuias, lblOrigen, lblPeso, lblPiezas, txtCommodity);
    }
    // id still holds the ID of the failing step, because each step sets id before its lookup.
    // getResourceName turns that ID into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
