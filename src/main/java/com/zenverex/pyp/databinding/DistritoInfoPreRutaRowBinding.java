/*
 * Wraps the distrito_info_pre_ruta_row layout in an object holding its LinearLayout root and ten
 * required children: a FrameLayout, a CheckBox, seven TextViews and a ProgressBar. Inflation
 * through either inflate overload, or a ready view given to bind, ends in bind. bind looks up the
 * ten ids in a fixed order and builds the object only when all are present. Every field is final
 * and set once in the private constructor. On the first missing id bind throws instead of
 * returning, so callers never receive a partly filled binding.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Each call to inflate creates a fresh view tree and a fresh binding, and a binding never switches
 * to another root.
 */
public final class DistritoInfoPreRutaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout boxHeader;

  @NonNull
  public final CheckBox chkSelect;

  @NonNull
  public final TextView lblDistrito;

  @NonNull
  public final TextView lblTotalGuias;

  @NonNull
  public final TextView lblTotalNoRuteados;

  @NonNull
  public final TextView lblTotalParadas;

  @NonNull
  public final TextView lblTotalPeso;

  @NonNull
  public final TextView lblTotalPiezas;

  @NonNull
  public final TextView lblTotalRuteados;

  /**
   * The lookup result is assigned to a ProgressBar variable, so a view with this id of a different
   * class makes bind fail with ClassCastException.
   */
  @NonNull
  public final ProgressBar pgColorHeader;

  private DistritoInfoPreRutaRowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout boxHeader, @NonNull CheckBox chkSelect, @NonNull TextView lblDistrito,
      @NonNull TextView lblTotalGuias, @NonNull TextView lblTotalNoRuteados,
      @NonNull TextView lblTotalParadas, @NonNull TextView lblTotalPeso,
      @NonNull TextView lblTotalPiezas, @NonNull TextView lblTotalRuteados,
      @NonNull ProgressBar pgColorHeader) {
    this.rootView = rootView;
    this.boxHeader = boxHeader;
    this.chkSelect = chkSelect;
    this.lblDistrito = lblDistrito;
    this.lblTotalGuias = lblTotalGuias;
    this.lblTotalNoRuteados = lblTotalNoRuteados;
    this.lblTotalParadas = lblTotalParadas;
    this.lblTotalPeso = lblTotalPeso;
    this.lblTotalPiezas = lblTotalPiezas;
    this.lblTotalRuteados = lblTotalRuteados;
    this.pgColorHeader = pgColorHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistritoInfoPreRutaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case, then calls addView itself when attachToParent
   * is true; parent must be non-null in that case.
   */
  @NonNull
  public static DistritoInfoPreRutaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.distrito_info_pre_ruta_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistritoInfoPreRutaRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Lookups follow the order boxHeader, chkSelect, the seven labels, then pgColorHeader; for
    // example, with both chkSelect and pgColorHeader absent, id holds R.id.chkSelect at the break
    // and only that one is reported.
    missingId: {
      id = R.id.boxHeader;
      FrameLayout boxHeader = ViewBindings.findChildViewById(rootView, id);
      if (boxHeader == null) {
        break missingId;
      }

      id = R.id.chkSelect;
      CheckBox chkSelect = ViewBindings.findChildViewById(rootView, id);
      if (chkSelect == null) {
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

      id = R.id.lblTotalNoRuteados;
      TextView lblTotalNoRuteados = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalNoRuteados == null) {
        break missingId;
      }

      id = R.id.lblTotalParadas;
      TextView lblTotalParadas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalParadas == null) {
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

      id = R.id.lblTotalRuteados;
      TextView lblTotalRuteados = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalRuteados == null) {
        break missingId;
      }

      id = R.id.pgColorHeader;
      ProgressBar pgColorHeader = ViewBindings.findChildViewById(rootView, id);
      if (pgColorHeader == null) {
        break missingId;
      }

      // All ten lookups succeeded; argument order must match the constructor's parameters, since
      // seven of them share the TextView type and a swap would still compile.
      return new DistritoInfoPreRutaRowBinding((LinearLayout) rootView, boxHeader, chkSelect,
          lblDistrito, lblTotalGuias, lblTotalNoRuteados, lblTotalParadas, lblTotalPeso,
          lblTotalPiezas, lblTotalRuteados, pgColorHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
