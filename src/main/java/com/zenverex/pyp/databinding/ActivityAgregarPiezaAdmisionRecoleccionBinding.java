/*
 * Holds typed references to the views of the activity_agregar_pieza_admision_recoleccion layout.
 * Both inflate overloads inflate the layout and hand its root to bind. bind resolves seventeen ids
 * in a fixed order and builds the holder only when every one is present. One of them,
 * progress_layout, is an included layout: bind wraps it in its own ProgressbarLayoutBinding
 * instead of keeping the raw view. The first missing id aborts the process with a
 * NullPointerException naming that resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ActivityAgregarPiezaAdmisionRecoleccionBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts to ConstraintLayout only after all lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText barraEditText;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout boxSubDetalleDatosEnvio;

  @NonNull
  public final ImageButton btnShowSecondaryDetails;

  @NonNull
  public final TextView destinoText;

  /**
   * Typed as plain View because the lookup needs nothing beyond the base class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView estadoText;

  @NonNull
  public final TextView guiaText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView msgErrorText;

  @NonNull
  public final TextView piezaText;

  /**
   * Nested holder for the included progress layout, not a view, so its own child views are reached
   * through this object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final ImageButton scanBarcodeButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shipperText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalEscaneadosText;

  /**
   * Pure assignment; every argument has already been null-checked by bind.
   */
  private ActivityAgregarPiezaAdmisionRecoleccionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText barraEditText, @NonNull ConstraintLayout bodyLayout,
      @NonNull LinearLayout boxSubDetalleDatosEnvio, @NonNull ImageButton btnShowSecondaryDetails,
      @NonNull TextView destinoText, @NonNull View divider, @NonNull TextView estadoText,
      @NonNull TextView guiaText, @NonNull TextView label, @NonNull TextView msgErrorText,
      @NonNull TextView piezaText, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull ImageButton scanBarcodeButton, @NonNull NestedScrollView scrollView,
      @NonNull TextView shipperText, @NonNull Toolbar toolbar,
      @NonNull TextView totalEscaneadosText) {
    this.rootView = rootView;
    this.barraEditText = barraEditText;
    this.bodyLayout = bodyLayout;
    this.boxSubDetalleDatosEnvio = boxSubDetalleDatosEnvio;
    this.btnShowSecondaryDetails = btnShowSecondaryDetails;
    this.destinoText = destinoText;
    this.divider = divider;
    this.estadoText = estadoText;
    this.guiaText = guiaText;
    this.label = label;
    this.msgErrorText = msgErrorText;
    this.piezaText = piezaText;
    this.progressLayout = progressLayout;
    this.scanBarcodeButton = scanBarcodeButton;
    this.scrollView = scrollView;
    this.shipperText = shipperText;
    this.toolbar = toolbar;
    this.totalEscaneadosText = totalEscaneadosText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgregarPiezaAdmisionRecoleccionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgregarPiezaAdmisionRecoleccionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The parent, when given, only shapes
    // the root's layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_agregar_pieza_admision_recoleccion, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgregarPiezaAdmisionRecoleccionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Any null lookup breaks out of this block, so the constructor call at its end runs only when
    // nothing is missing.
    missingId: {
      id = R.id.barra_edit_text;
      // The view at id barra_edit_text becomes the barraEditText field. Each id is resolved and
      // null-checked in the order the constructor receives its arguments.
      EditText barraEditText = ViewBindings.findChildViewById(rootView, id);
      if (barraEditText == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.boxSubDetalleDatosEnvio;
      LinearLayout boxSubDetalleDatosEnvio = ViewBindings.findChildViewById(rootView, id);
      if (boxSubDetalleDatosEnvio == null) {
        break missingId;
      }

      id = R.id.btnShowSecondaryDetails;
      ImageButton btnShowSecondaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSecondaryDetails == null) {
        break missingId;
      }

      id = R.id.destino_text;
      TextView destinoText = ViewBindings.findChildViewById(rootView, id);
      if (destinoText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.estado_text;
      TextView estadoText = ViewBindings.findChildViewById(rootView, id);
      if (estadoText == null) {
        break missingId;
      }

      id = R.id.guia_text;
      TextView guiaText = ViewBindings.findChildViewById(rootView, id);
      if (guiaText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.pieza_text;
      TextView piezaText = ViewBindings.findChildViewById(rootView, id);
      if (piezaText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // The included layout's root is found first as a plain View, so a missing include is
      // reported through the same message as any other view.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Converts the raw include into its holder. Any failure inside that bind propagates from
      // here, before the remaining ids are checked.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.scan_barcode_button;
      ImageButton scanBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcodeButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shipper_text;
      TextView shipperText = ViewBindings.findChildViewById(rootView, id);
      if (shipperText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_escaneados_text;
      TextView totalEscaneadosText = ViewBindings.findChildViewById(rootView, id);
      if (totalEscaneadosText == null) {
        break missingId;
      }

      // The root cast happens only here, after all seventeen lookups. A root of another type
      // therefore fails with ClassCastException only when every child was found.
      return new ActivityAgregarPiezaAdmisionRecoleccionBinding((ConstraintLayout) rootView,
          barraEditText, bodyLayout, boxSubDetalleDatosEnvio, btnShowSecondaryDetails,
          destinoText, divider, estadoText, guiaText, label, msgErrorText, piezaText,
          binding_progressLayout, scanBarcodeButton, scrollView, shipperText, toolbar,
          totalEscaneadosText);
    }
    // Example: if every view up to pieza_text exists but progress_layout does not, id holds
    // R.id.progress_layout, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
