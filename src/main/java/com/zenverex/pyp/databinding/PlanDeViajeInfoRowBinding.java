/*
 * Binds plan_de_viaje_info_row, a LinearLayout row holding an edit ImageButton, three images and
 * seven text labels, so callers can fill the row through eleven named fields instead of repeated
 * lookups. inflate creates the row from its layout resource and then calls bind. bind finds the
 * eleven children in a fixed order and either builds the binding with all of them or throws for
 * the first id it cannot find. The instance keeps only these references and its root, so content
 * and click handling are set by whoever holds it.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class PlanDeViajeInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEditar;

  @NonNull
  public final ImageView imgDestino;

  @NonNull
  public final ImageView imgOrigen;

  @NonNull
  public final ImageView imgTipoVia;

  /**
   * lblContenerizados and lblSinContenerizados are separate views, each looked up and required on
   * its own by bind. The binding itself does not choose which one is shown.
   */
  @NonNull
  public final TextView lblContenerizados;

  @NonNull
  public final TextView lblDestino;

  @NonNull
  public final TextView lblFechaSalida;

  @NonNull
  public final TextView lblNombrePlanDeViaje;

  @NonNull
  public final TextView lblOrigen;

  @NonNull
  public final TextView lblPlaca;

  @NonNull
  public final TextView lblSinContenerizados;

  /**
   * Takes the root plus eleven children in the same order bind looks them up. Swapping two
   * parameters of the same type, such as two of the seven TextViews, would still compile but
   * silently swap fields, so the signature and the call in bind must change together.
   */
  private PlanDeViajeInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnEditar, @NonNull ImageView imgDestino, @NonNull ImageView imgOrigen,
      @NonNull ImageView imgTipoVia, @NonNull TextView lblContenerizados,
      @NonNull TextView lblDestino, @NonNull TextView lblFechaSalida,
      @NonNull TextView lblNombrePlanDeViaje, @NonNull TextView lblOrigen,
      @NonNull TextView lblPlaca, @NonNull TextView lblSinContenerizados) {
    this.rootView = rootView;
    this.btnEditar = btnEditar;
    this.imgDestino = imgDestino;
    this.imgOrigen = imgOrigen;
    this.imgTipoVia = imgTipoVia;
    this.lblContenerizados = lblContenerizados;
    this.lblDestino = lblDestino;
    this.lblFechaSalida = lblFechaSalida;
    this.lblNombrePlanDeViaje = lblNombrePlanDeViaje;
    this.lblOrigen = lblOrigen;
    this.lblPlaca = lblPlaca;
    this.lblSinContenerizados = lblSinContenerizados;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDeViajeInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDeViajeInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout parameters keeps root as the row's own LinearLayout, which is
    // the type bind casts it to.
    View root = inflater.inflate(R.layout.plan_de_viaje_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDeViajeInfoRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly the view that
    // returned null. For example, if the first four lookups succeed and lblContenerizados is
    // absent, the exception reports lblContenerizados and the later ids are never checked.
    missingId: {
      id = R.id.btnEditar;
      ImageButton btnEditar = ViewBindings.findChildViewById(rootView, id);
      if (btnEditar == null) {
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

      id = R.id.imgTipoVia;
      ImageView imgTipoVia = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoVia == null) {
        break missingId;
      }

      id = R.id.lblContenerizados;
      TextView lblContenerizados = ViewBindings.findChildViewById(rootView, id);
      if (lblContenerizados == null) {
        break missingId;
      }

      id = R.id.lblDestino;
      TextView lblDestino = ViewBindings.findChildViewById(rootView, id);
      if (lblDestino == null) {
        break missingId;
      }

      id = R.id.lblFechaSalida;
      TextView lblFechaSalida = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaSalida == null) {
        break missingId;
      }

      id = R.id.lblNombrePlanDeViaje;
      TextView lblNombrePlanDeViaje = ViewBindings.findChildViewById(rootView, id);
      if (lblNombrePlanDeViaje == null) {
        break missingId;
      }

      id = R.id.lblOrigen;
      TextView lblOrigen = ViewBindings.findChildViewById(rootView, id);
      if (lblOrigen == null) {
        break missingId;
      }

      id = R.id.lblPlaca;
      TextView lblPlaca = ViewBindings.findChildViewById(rootView, id);
      if (lblPlaca == null) {
        break missingId;
      }

      id = R.id.lblSinContenerizados;
      TextView lblSinContenerizados = ViewBindings.findChildViewById(rootView, id);
      if (lblSinContenerizados == null) {
        break missingId;
      }

      // The cast is checked only at runtime. A root that is not a LinearLayout throws
      // ClassCastException even though every child was found.
      return new PlanDeViajeInfoRowBinding((LinearLayout) rootView, btnEditar, imgDestino,
          imgOrigen, imgTipoVia, lblContenerizados, lblDestino, lblFechaSalida,
          lblNombrePlanDeViaje, lblOrigen, lblPlaca, lblSinContenerizados);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
