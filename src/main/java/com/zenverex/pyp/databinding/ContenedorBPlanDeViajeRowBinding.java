/*
 * Binds the contenedor_b_plan_de_viaje_row layout: a LinearLayout root with an edit ImageButton, a
 * CheckBox, four LinearLayouts and six TextViews, exposed as public final fields. The inflate
 * overloads create the root and pass it to bind. bind resolves all twelve children by ID, in a
 * fixed order, before it calls the private constructor. A missing child aborts the bind with a
 * NullPointerException naming that ID, so no partially filled binding can exist.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ContenedorBPlanDeViajeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEditar;

  @NonNull
  public final CheckBox chbxRecibido;

  /**
   * column1, column4, column5 and column6 are bound only because the layout gives them IDs. Any
   * column without an ID has no field and must be reached through its parent.
   */
  @NonNull
  public final LinearLayout column1;

  @NonNull
  public final LinearLayout column4;

  @NonNull
  public final LinearLayout column5;

  @NonNull
  public final LinearLayout column6;

  @NonNull
  public final TextView lblBultosArribados;

  @NonNull
  public final TextView lblBultosLatam;

  @NonNull
  public final TextView lblCommodity;

  @NonNull
  public final TextView lblContador;

  @NonNull
  public final TextView lblOs;

  @NonNull
  public final TextView lblTipoPaquete;

  private ContenedorBPlanDeViajeRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnEditar, @NonNull CheckBox chbxRecibido,
      @NonNull LinearLayout column1, @NonNull LinearLayout column4, @NonNull LinearLayout column5,
      @NonNull LinearLayout column6, @NonNull TextView lblBultosArribados,
      @NonNull TextView lblBultosLatam, @NonNull TextView lblCommodity,
      @NonNull TextView lblContador, @NonNull TextView lblOs, @NonNull TextView lblTipoPaquete) {
    this.rootView = rootView;
    this.btnEditar = btnEditar;
    this.chbxRecibido = chbxRecibido;
    this.column1 = column1;
    this.column4 = column4;
    this.column5 = column5;
    this.column6 = column6;
    this.lblBultosArribados = lblBultosArribados;
    this.lblBultosLatam = lblBultosLatam;
    this.lblCommodity = lblCommodity;
    this.lblContador = lblContador;
    this.lblOs = lblOs;
    this.lblTipoPaquete = lblTipoPaquete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContenedorBPlanDeViajeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied to any container,
    // and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContenedorBPlanDeViajeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so it returns the row root and not the parent;
    // attaching, if requested, is done below with addView.
    View root = inflater.inflate(R.layout.contenedor_b_plan_de_viaje_row, parent, false);
    // A null parent combined with attachToParent true would fail at addView, so callers asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContenedorBPlanDeViajeRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The lookup order decides which ID is reported. For example, if btnEditar is found but both
    // chbxRecibido and lblOs are missing, the break happens at chbxRecibido and only that name
    // appears in the message.
    missingId: {
      id = R.id.btnEditar;
      ImageButton btnEditar = ViewBindings.findChildViewById(rootView, id);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.chbxRecibido;
      CheckBox chbxRecibido = ViewBindings.findChildViewById(rootView, id);
      if (chbxRecibido == null) {
        break missingId;
      }

      id = R.id.column1;
      LinearLayout column1 = ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.column4;
      LinearLayout column4 = ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
        break missingId;
      }

      id = R.id.column5;
      LinearLayout column5 = ViewBindings.findChildViewById(rootView, id);
      if (column5 == null) {
        break missingId;
      }

      id = R.id.column6;
      LinearLayout column6 = ViewBindings.findChildViewById(rootView, id);
      if (column6 == null) {
        break missingId;
      }

      id = R.id.lblBultosArribados;
      TextView lblBultosArribados = ViewBindings.findChildViewById(rootView, id);
      if (lblBultosArribados == null) {
        break missingId;
      }

      id = R.id.lblBultosLatam;
      TextView lblBultosLatam = ViewBindings.findChildViewById(rootView, id);
      if (lblBultosLatam == null) {
        break missingId;
      }

      id = R.id.lblCommodity;
      TextView lblCommodity = ViewBindings.findChildViewById(rootView, id);
      if (lblCommodity == null) {
        break missingId;
      }

      id = R.id.lblContador;
      TextView lblContador = ViewBindings.findChildViewById(rootView, id);
      if (lblContador == null) {
        break missingId;
      }

      id = R.id.lblOs;
      TextView lblOs = ViewBindings.findChildViewById(rootView, id);
      if (lblOs == null) {
        break missingId;
      }

      id = R.id.lblTipoPaquete;
      TextView lblTipoPaquete = ViewBindings.findChildViewById(rootView, id);
      if (lblTipoPaquete == null) {
        break missingId;
      }

      // All twelve lookups succeeded at this point. The cast then requires the inflated root to be
      // a LinearLayout, otherwise ClassCastException is thrown instead of the missing-view error.
      return new ContenedorBPlanDeViajeRowBinding((LinearLayout) rootView, btnEditar, chbxRecibido,
          column1, column4, column5, column6, lblBultosArribados, lblBultosLatam, lblCommodity,
          lblContador, lblOs, lblTipoPaquete);
    }
    // id keeps the value from the failed step, because each step assigns id before its lookup;
    // getResourceName renders it as a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
