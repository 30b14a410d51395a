/*
 * Maps the activity_detalle_despacho_arribo_destino layout onto typed fields, so callers can use
 * its toolbar, scroll container, barcode input, scan button and eight labels without looking each
 * one up. Both inflate overloads build the view tree and pass it to bind. bind finds each required
 * child by id in a fixed order and creates the object through the private constructor. If any
 * child is missing, bind throws instead of returning a partly filled binding, and because every
 * field is final each instance keeps the views it was built with.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ActivityDetalleDespachoArriboDestinoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout, so callers get that type
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblGrupoDistribucion;

  @NonNull
  public final TextView lblLocalidad;

  @NonNull
  public final TextView lblNroGuia;

  @NonNull
  public final TextView lblServicio;

  @NonNull
  public final TextView lblShipper;

  @NonNull
  public final TextView lblTotalEscaneados;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtBarra;

  /**
   * Private, so bind is the only caller and every instance has passed all twelve null checks;
   * arguments are stored exactly as received.
   */
  private ActivityDetalleDespachoArriboDestinoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnScanBarCode, @NonNull TextView lblEstado, @NonNull TextView lblFecha,
      @NonNull TextView lblGrupoDistribucion, @NonNull TextView lblLocalidad,
      @NonNull TextView lblNroGuia, @NonNull TextView lblServicio, @NonNull TextView lblShipper,
      @NonNull TextView lblTotalEscaneados, @NonNull NestedScrollView scroll,
      @NonNull Toolbar toolbar, @NonNull EditText txtBarra) {
    this.rootView = rootView;
    this.btnScanBarCode = btnScanBarCode;
    this.lblEstado = lblEstado;
    this.lblFecha = lblFecha;
    this.lblGrupoDistribucion = lblGrupoDistribucion;
    this.lblLocalidad = lblLocalidad;
    this.lblNroGuia = lblNroGuia;
    this.lblServicio = lblServicio;
    this.lblShipper = lblShipper;
    this.lblTotalEscaneados = lblTotalEscaneados;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.txtBarra = txtBarra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalleDespachoArriboDestinoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleDespachoArriboDestinoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even with attach set to false so the inflater can build the root's
    // layout params from it; attaching happens separately below because inflating with attach set
    // to true would return the parent, not the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_detalle_despacho_arribo_destino, parent, false);
    // A true attachToParent needs a non-null parent, since a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleDespachoArriboDestinoBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before checking for null, so after a break id names the first missing
    // view in this order. For example, if lblFecha and txtBarra are both absent, btnScanBarCode
    // and lblEstado are found, lblFecha breaks out, txtBarra is never checked, and the error names
    // only lblFecha.
    missingId: {
      id = R.id.btnScanBarCode;
      ImageButton btnScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarCode == null) {
        break missingId;
      }

      id = R.id.lblEstado;
      TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
      if (lblEstado == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblGrupoDistribucion;
      TextView lblGrupoDistribucion = ViewBindings.findChildViewById(rootView, id);
      if (lblGrupoDistribucion == null) {
        break missingId;
      }

      id = R.id.lblLocalidad;
      TextView lblLocalidad = ViewBindings.findChildViewById(rootView, id);
      if (lblLocalidad == null) {
        break missingId;
      }

      id = R.id.lblNroGuia;
      TextView lblNroGuia = ViewBindings.findChildViewById(rootView, id);
      if (lblNroGuia == null) {
        break missingId;
      }

      id = R.id.lblServicio;
      TextView lblServicio = ViewBindings.findChildViewById(rootView, id);
      if (lblServicio == null) {
        break missingId;
      }

      id = R.id.lblShipper;
      TextView lblShipper = ViewBindings.findChildViewById(rootView, id);
      if (lblShipper == null) {
        break missingId;
      }

      id = R.id.lblTotalEscaneados;
      TextView lblTotalEscaneados = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalEscaneados == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBarra;
      EditText txtBarra = ViewBindings.findChildViewById(rootView, id);
      if (txtBarra == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast requires the layout's root to
      // be a LinearLayout and otherwise throws ClassCastException.
      return new ActivityDetalleDespachoArriboDestinoBinding((LinearLayout) rootView, btnScanBarCode,
          lblEstado, lblFecha, lblGrupoDistribucion, lblLocalidad, lblNroGuia, lblServicio, lblShipper,
          lblTotalEscaneados, scroll, toolbar, txtBarra);
    }
    // getResourceName turns the int id into the package:type/entry form, for example
    // com.zenverex.pyp:id/lblFecha, so the message shows which view was missing rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
