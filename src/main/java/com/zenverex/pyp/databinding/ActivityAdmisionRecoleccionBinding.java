/*
 * Gives typed, non-null access to the views of the activity_admision_recoleccion layout, so
 * callers can reach them without looking each one up again. A caller gets an instance by inflating
 * the layout with either inflate method, or by passing an already inflated root to bind. Both
 * inflate methods end in bind, which looks up each child by ID in a fixed order and hands them all
 * to the private constructor. If a child is absent, bind stops at the first missing one and throws
 * a NullPointerException naming its resource, so an instance never exists with only some fields
 * filled.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenverex.pyp.R;

/**
 * Every field is final and set once in the constructor, and nothing here reassigns them, so an
 * instance keeps pointing at the same views for as long as it is held.
 */
public final class ActivityAdmisionRecoleccionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with a
   * narrower return type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout boxMsgError;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final ImageButton btnShowDatosRecoleccionContent;

  @NonNull
  public final Button btnValidarPlaca;

  @NonNull
  public final LinearLayout datosRecoleccionContentLayout;

  @NonNull
  public final LinearLayout destinoContainerLayout;

  @NonNull
  public final TextView lblCentroActividad;

  @NonNull
  public final TextView lblCliente;

  @NonNull
  public final TextView lblDestino;

  @NonNull
  public final TextView lblMsgError;

  @NonNull
  public final TextView lblNroGuia;

  @NonNull
  public final TextView lblNroRecoleccion;

  @NonNull
  public final TextView lblShipper;

  @NonNull
  public final TextView lblTotalEscaneados;

  @NonNull
  public final ProgressBar pgTop;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout seleccionarRecoleccionLayout;

  @NonNull
  public final Spinner spinnerTipoEmpaque;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtBarra;

  @NonNull
  public final EditText txtPlaca;

  /**
   * Private, so bind, which checks each argument before the call, is the only way to build an
   * instance.
   */
  private ActivityAdmisionRecoleccionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout boxMsgError,
      @NonNull ImageButton btnScanBarCode, @NonNull ImageButton btnShowDatosRecoleccionContent,
      @NonNull Button btnValidarPlaca, @NonNull LinearLayout datosRecoleccionContentLayout,
      @NonNull LinearLayout destinoContainerLayout, @NonNull TextView lblCentroActividad,
      @NonNull TextView lblCliente, @NonNull TextView lblDestino, @NonNull TextView lblMsgError,
      @NonNull TextView lblNroGuia, @NonNull TextView lblNroRecoleccion,
      @NonNull TextView lblShipper, @NonNull TextView lblTotalEscaneados,
      @NonNull ProgressBar pgTop, @NonNull LinearLayout progressLayout,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout seleccionarRecoleccionLayout,
      @NonNull Spinner spinnerTipoEmpaque, @NonNull Toolbar toolbar, @NonNull EditText txtBarra,
      @NonNull EditText txtPlaca) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.boxMsgError = boxMsgError;
    this.btnScanBarCode = btnScanBarCode;
    this.btnShowDatosRecoleccionContent = btnShowDatosRecoleccionContent;
    this.btnValidarPlaca = btnValidarPlaca;
    this.datosRecoleccionContentLayout = datosRecoleccionContentLayout;
    this.destinoContainerLayout = destinoContainerLayout;
    this.lblCentroActividad = lblCentroActividad;
    this.lblCliente = lblCliente;
    this.lblDestino = lblDestino;
    this.lblMsgError = lblMsgError;
    this.lblNroGuia = lblNroGuia;
    this.lblNroRecoleccion = lblNroRecoleccion;
    this.lblShipper = lblShipper;
    this.lblTotalEscaneados = lblTotalEscaneados;
    this.pgTop = pgTop;
    this.progressLayout = progressLayout;
    this.scroll = scroll;
    this.seleccionarRecoleccionLayout = seleccionarRecoleccionLayout;
    this.spinnerTipoEmpaque = spinnerTipoEmpaque;
    this.toolbar = toolbar;
    this.txtBarra = txtBarra;
    this.txtPlaca = txtPlaca;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, typed as CoordinatorLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityAdmisionRecoleccionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; with a null parent the inflater has no container from
    // which to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmisionRecoleccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching there would make it return parent instead of the layout's own root, and bind needs
    // that root to cast it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_admision_recoleccion, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // @Nullable parent is only meant for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and pre-existing roots are checked the same way.
    return bind(root);
  }

  /**
   * rootView must itself be a CoordinatorLayout; otherwise the cast in the return throws
   * ClassCastException, and it does so only after every ID lookup has succeeded.
   */
  @NonNull
  public static ActivityAdmisionRecoleccionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block ends in a return, so the statements after it run only when a break leaves
    // the block early.
    missingId: {
      id = R.id.appBarLayout;
      // The lookup returns null instead of throwing when the ID is not found, which lets each
      // check below turn a miss into a break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.boxMsgError;
      LinearLayout boxMsgError = ViewBindings.findChildViewById(rootView, id);
      if (boxMsgError == null) {
        break missingId;
      }

      id = R.id.btnScanBarCode;
      ImageButton btnScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarCode == null) {
        break missingId;
      }

      // Resource names here mix snake_case and camelCase; a snake_case ID such as
      // btn_show_datos_recoleccion_content is stored in the camelCase field
      // btnShowDatosRecoleccionContent, so a field can't be found by searching for its ID's
      // spelling.
      id = R.id.btn_show_datos_recoleccion_content;
      ImageButton btnShowDatosRecoleccionContent = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDatosRecoleccionContent == null) {
        break missingId;
      }

      id = R.id.btn_validar_placa;
      Button btnValidarPlaca = ViewBindings.findChildViewById(rootView, id);
      if (btnValidarPlaca == null) {
        break missingId;
      }

      id = R.id.datos_recoleccion_content_layout;
      LinearLayout datosRecoleccionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (datosRecoleccionContentLayout == null) {
        break missingId;
      }

      id = R.id.destino_container_layout;
      LinearLayout destinoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinoContainerLayout == null) {
        break missingId;
      }

      id = R.id.lblCentroActividad;
      TextView lblCentroActividad = ViewBindings.findChildViewById(rootView, id);
      if (lblCentroActividad == null) {
        break missingId;
      }

      id = R.id.lblCliente;
      TextView lblCliente = ViewBindings.findChildViewById(rootView, id);
      if (lblCliente == null) {
        break missingId;
      }

      id = R.id.lblDestino;
      TextView lblDestino = ViewBindings.findChildViewById(rootView, id);
      if (lblDestino == null) {
        break missingId;
      }

      id = R.id.lblMsgError;
      TextView lblMsgError = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgError == null) {
        break missingId;
      }

      id = R.id.lblNroGuia;
      TextView lblNroGuia = ViewBindings.findChildViewById(rootView, id);
      if (lblNroGuia == null) {
        break missingId;
      }

      id = R.id.lblNroRecoleccion;
      TextView lblNroRecoleccion = ViewBindings.findChildViewById(rootView, id);
      if (lblNroRecoleccion == null) {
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

      id = R.id.pgTop;
      ProgressBar pgTop = ViewBindings.findChildViewById(rootView, id);
      if (pgTop == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.seleccionar_recoleccion_layout;
      LinearLayout seleccionarRecoleccionLayout = ViewBindings.findChildViewById(rootView, id);
      if (seleccionarRecoleccionLayout == null) {
        break missingId;
      }

      id = R.id.spinner_tipo_empaque;
      Spinner spinnerTipoEmpaque = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipoEmpaque == null) {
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

      id = R.id.txtPlaca;
      EditText txtPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaca == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter list exactly, since many of
      // them share a type and a swap would still type-check.
      return new ActivityAdmisionRecoleccionBinding((CoordinatorLayout) rootView, appBarLayout,
          boxMsgError, btnScanBarCode, btnShowDatosRecoleccionContent, btnValidarPlaca,
          datosRecoleccionContentLayout, destinoContainerLayout, lblCentroActividad, lblCliente,
          lblDestino, lblMsgError, lblNroGuia, lblNroRecoleccion, lblShipper, lblTotalEscaneados,
          pgTop, progressLayout, scroll, seleccionarRecoleccionLayout, spinnerTipoEmpaque, toolbar,
          txtBarra, txtPlaca);
    }
    // Only reached through a break, so id holds the ID of the missing view. getResourceName gives
    // the full "package:type/entry" form, for example "com.zenverex.pyp:id/txtPlaca".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: if both boxMsgError and txtPlaca
    // were absent, the message would name boxMsgError alone and txtPlaca would never be checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
