/*
 * Gives typed access to the eight text views of the item_guia_asignar_pre_ruta layout, whose root
 * is a LinearLayout. The inflate overloads inflate the layout and pass the root to bind. Bind
 * looks up each label once by ID, then either builds the binding or throws an exception naming the
 * first ID it could not find. An instance keeps only these final view references, all pointing
 * into the same inflated tree, and getRoot returns the top LinearLayout.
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

/**
 * Fields never change after construction, so reusing the object for another inflated copy of the
 * layout means calling bind again.
 */
public final class ItemGuiaAsignarPreRutaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCliente;

  @NonNull
  public final TextView lblCodSeguimiento;

  @NonNull
  public final TextView lblGuia;

  @NonNull
  public final TextView lblNumLote;

  @NonNull
  public final TextView lblNumRuta;

  @NonNull
  public final TextView lblPieza;

  @NonNull
  public final TextView lblShipper;

  @NonNull
  public final TextView lblTotalPiezas;

  /**
   * Private, so every instance passes through bind's checks first. The parameter order matches
   * bind's lookup order.
   */
  private ItemGuiaAsignarPreRutaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCliente, @NonNull TextView lblCodSeguimiento, @NonNull TextView lblGuia,
      @NonNull TextView lblNumLote, @NonNull TextView lblNumRuta, @NonNull TextView lblPieza,
      @NonNull TextView lblShipper, @NonNull TextView lblTotalPiezas) {
    this.rootView = rootView;
    this.lblCliente = lblCliente;
    this.lblCodSeguimiento = lblCodSeguimiento;
    this.lblGuia = lblGuia;
    this.lblNumLote = lblNumLote;
    this.lblNumRuta = lblNumRuta;
    this.lblPieza = lblPieza;
    this.lblShipper = lblShipper;
    this.lblTotalPiezas = lblTotalPiezas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params. The
   * three-argument form avoids this when the parent is known.
   */
  @NonNull
  public static ItemGuiaAsignarPreRutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuiaAsignarPreRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. Parent
    // still supplies layout params. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_guia_asignar_pre_ruta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the labels in alphabetical field order, from lblCliente to lblTotalPiezas. The root
   * must be a LinearLayout, or the cast at the end throws ClassCastException even when all eight
   * labels exist.
   */
  @NonNull
  public static ItemGuiaAsignarPreRutaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup jumps out of this labeled block with id still holding its ID. Example: if
    // lblGuia and lblShipper are both missing, lblGuia is reached first and is the one reported,
    // and lblShipper is never looked up.
    missingId: {
      id = R.id.lblCliente;
      TextView lblCliente = ViewBindings.findChildViewById(rootView, id);
      if (lblCliente == null) {
        break missingId;
      }

      id = R.id.lblCodSeguimiento;
      TextView lblCodSeguimiento = ViewBindings.findChildViewById(rootView, id);
      if (lblCodSeguimiento == null) {
        break missingId;
      }

      id = R.id.lblGuia;
      TextView lblGuia = ViewBindings.findChildViewById(rootView, id);
      if (lblGuia == null) {
        break missingId;
      }

      id = R.id.lblNumLote;
      TextView lblNumLote = ViewBindings.findChildViewById(rootView, id);
      if (lblNumLote == null) {
        break missingId;
      }

      id = R.id.lblNumRuta;
      TextView lblNumRuta = ViewBindings.findChildViewById(rootView, id);
      if (lblNumRuta == null) {
        break missingId;
      }

      id = R.id.lblPieza;
      TextView lblPieza = ViewBindings.findChildViewById(rootView, id);
      if (lblPieza == null) {
        break missingId;
      }

      id = R.id.lblShipper;
      TextView lblShipper = ViewBindings.findChildViewById(rootView, id);
      if (lblShipper == null) {
        break missingId;
      }

      id = R.id.lblTotalPiezas;
      TextView lblTotalPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPiezas == null) {
        break missingId;
      }

      // Reached only after all eight lookups return a view.
      return new ItemGuiaAsignarPreRutaBinding((LinearLayout) rootView, lblCliente,
          lblCodSeguimiento, lblGuia, lblNumLote, lblNumRuta, lblPieza, lblShipper, lblTotalPiezas);
    }
    // getResourceName turns the integer ID into its full resource name, so the message says which
    // label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
