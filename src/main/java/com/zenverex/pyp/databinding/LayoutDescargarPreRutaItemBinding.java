/*
 * Binds the layout layout_descargar_pre_ruta_item, exposing its ConstraintLayout root, two
 * container layouts and six TextViews. inflate creates the view tree and delegates to bind. bind
 * searches for eight children by id and throws at the first one not found; otherwise it passes
 * them, with the root, to the private constructor. The root is exposed twice, through getRoot and
 * through the public viewItem field.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class LayoutDescargarPreRutaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxContador;

  @NonNull
  public final FrameLayout boxOrden;

  @NonNull
  public final TextView lblContador;

  @NonNull
  public final TextView lblDistrito;

  @NonNull
  public final TextView lblTotalGuias;

  @NonNull
  public final TextView lblTotalPeso;

  @NonNull
  public final TextView lblTotalPiezas;

  @NonNull
  public final TextView lblZona;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a search, so it can
   * never be the reason bind fails.
   */
  @NonNull
  public final ConstraintLayout viewItem;

  private LayoutDescargarPreRutaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boxContador, @NonNull FrameLayout boxOrden,
      @NonNull TextView lblContador, @NonNull TextView lblDistrito, @NonNull TextView lblTotalGuias,
      @NonNull TextView lblTotalPeso, @NonNull TextView lblTotalPiezas, @NonNull TextView lblZona,
      @NonNull ConstraintLayout viewItem) {
    this.rootView = rootView;
    this.boxContador = boxContador;
    this.boxOrden = boxOrden;
    this.lblContador = lblContador;
    this.lblDistrito = lblDistrito;
    this.lblTotalGuias = lblTotalGuias;
    this.lblTotalPeso = lblTotalPeso;
    this.lblTotalPiezas = lblTotalPiezas;
    this.lblZona = lblZona;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDescargarPreRutaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDescargarPreRutaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflating with false lets parent provide layout parameters,
    // and the later addView does the attach, so parent must be non-null if the flag is true.
    View root = inflater.inflate(R.layout.layout_descargar_pre_ruta_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDescargarPreRutaItemBinding bind(@NonNull View rootView) {
    // The id of each search is stored before the search, so a break leaves id holding the first
    // absent child. Searches run from boxContador through lblZona; if lblTotalPeso and lblZona are
    // both absent, the message names only lblTotalPeso.
    int id;
    missingId: {
      id = R.id.boxContador;
      LinearLayout boxContador = ViewBindings.findChildViewById(rootView, id);
      if (boxContador == null) {
        break missingId;
      }

      id = R.id.boxOrden;
      FrameLayout boxOrden = ViewBindings.findChildViewById(rootView, id);
      if (boxOrden == null) {
        break missingId;
      }

      id = R.id.lblContador;
      TextView lblContador = ViewBindings.findChildViewById(rootView, id);
      if (lblContador == null) {
        break missingId;
      }

      id = R.id.lblDistrito;
      TextView lblDistrito = ViewBindings.findChildViewById(rootView, id);
      if (lblDistrito == null) {
        break missingId;
      }

      id = R.id.lblTotalGuias;
      TextView lblTotalGuias = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalGuias == null) {
        break missingId;
      }

      id = R.id.lblTotalPeso;
      TextView lblTotalPeso = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPeso == null) {
        break missingId;
      }

      id = R.id.lblTotalPiezas;
      TextView lblTotalPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPiezas == null) {
        break missingId;
      }

      id = R.id.lblZona;
      TextView lblZona = ViewBindings.findChildViewById(rootView, id);
      if (lblZona == null) {
        break missingId;
      }

      // The root itself serves as viewItem; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the constructor runs.
      ConstraintLayout viewItem = (ConstraintLayout) rootView;

      return new LayoutDescargarPreRutaItemBinding((ConstraintLayout) rootView, boxContador,
          boxOrden, lblContador, lblDistrito, lblTotalGuias, lblTotalPeso, lblTotalPiezas, lblZona,
          viewItem);
    }
    // Reached only through a break; getResourceName gives the readable resource name of id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
