/*
 * Binds the views of the activity_despacho_destino layout to typed final fields, so callers reach
 * them without their own ID lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each required ID under that root, wraps the progress
 * view in a ProgressbarLayoutBinding, and hands every result to the private constructor. If any ID
 * is absent, bind throws a NullPointerException naming it instead of returning, so every binding
 * it returns has all fields set.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * A view binding that uses IDs to bind views.
 */
public final class ActivityDespachoDestinoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the view given to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout boxSubDetalleDatosEnvio;

  @NonNull
  public final ImageButton btnBorrarBarra;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final ImageButton btnShowSubDetalleDatosEnvio;

  @NonNull
  public final RadioButton chkBtnEspecial;

  @NonNull
  public final RadioButton chkBtnEstandar;

  @NonNull
  public final LinearLayout despachoContainerLayout;

  @NonNull
  public final LinearLayout destinoContainerLayout;

  @NonNull
  public final TextView lblCiudad;

  @NonNull
  public final TextView lblDespachados;

  @NonNull
  public final TextView lblDespacho;

  @NonNull
  public final TextView lblDestino;

  @NonNull
  public final TextView lblNroGuia;

  @NonNull
  public final TextView lblPieza;

  @NonNull
  public final TextView lblPiezas;

  @NonNull
  public final TextView lblShipper;

  @NonNull
  public final TextView lblTotalEscaneados;

  /**
   * Holds a nested binding rather than a plain view: bind wraps the view found under
   * progress_layout with ProgressbarLayoutBinding.bind, so callers reach that view's children
   * through this object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RadioGroup rgTipoOperacion;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seleccionarDespachoLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtBarra;

  /**
   * Private, so instances come only from bind; it stores each argument without checks and relies
   * on bind having rejected every null first.
   */
  private ActivityDespachoDestinoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull LinearLayout boxSubDetalleDatosEnvio,
      @NonNull ImageButton btnBorrarBarra, @NonNull ImageButton btnScanBarCode,
      @NonNull ImageButton btnShowSubDetalleDatosEnvio, @NonNull RadioButton chkBtnEspecial,
      @NonNull RadioButton chkBtnEstandar, @NonNull LinearLayout despachoContainerLayout,
      @NonNull LinearLayout destinoContainerLayout, @NonNull TextView lblCiudad,
      @NonNull TextView lblDespachados, @NonNull TextView lblDespacho, @NonNull TextView lblDestino,
      @NonNull TextView lblNroGuia, @NonNull TextView lblPieza, @NonNull TextView lblPiezas,
      @NonNull TextView lblShipper, @NonNull TextView lblTotalEscaneados,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RadioGroup rgTipoOperacion,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout seleccionarDespachoLayout,
      @NonNull Toolbar toolbar, @NonNull EditText txtBarra) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.boxSubDetalleDatosEnvio = boxSubDetalleDatosEnvio;
    this.btnBorrarBarra = btnBorrarBarra;
    this.btnScanBarCode = btnScanBarCode;
    this.btnShowSubDetalleDatosEnvio = btnShowSubDetalleDatosEnvio;
    this.chkBtnEspecial = chkBtnEspecial;
    this.chkBtnEstandar = chkBtnEstandar;
    this.despachoContainerLayout = despachoContainerLayout;
    this.destinoContainerLayout = destinoContainerLayout;
    this.lblCiudad = lblCiudad;
    this.lblDespachados = lblDespachados;
    this.lblDespacho = lblDespacho;
    this.lblDestino = lblDestino;
    this.lblNroGuia = lblNroGuia;
    this.lblPieza = lblPieza;
    this.lblPiezas = lblPiezas;
    this.lblShipper = lblShipper;
    this.lblTotalEscaneados = lblTotalEscaneados;
    this.progressLayout = progressLayout;
    this.rgTipoOperacion = rgTipoOperacion;
    this.scrollView = scrollView;
    this.seleccionarDespachoLayout = seleccionarDespachoLayout;
    this.toolbar = toolbar;
    this.txtBarra = txtBarra;
  }

  /**
   * Returns the view given to bind; for inflate callers this is the freshly inflated root, already
   * inside the parent when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has none to build the root's layout params from, and nothing is
   * attached; the caller must place the root itself.
   */
  @NonNull
  public static ActivityDespachoDestinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDespachoDestinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: passing parent still lets the
    // inflater build layout params for the root. Attaching by hand below keeps the returned view
    // as the layout root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_despacho_destino, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent combined with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout with a missing ID fails with its root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all required IDs, but the root itself must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityDespachoDestinoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Each failed check breaks out of this labeled block to the code after it, skipping the
    // return, while id still holds the ID that was not found.
    missingId: {
      // id is reassigned before each lookup so the error path names the right view. Example: if
      // btnScanBarCode is absent, the three lookups before it succeed, the break leaves id at
      // R.id.btnScanBarCode, and the message names that entry.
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

      id = R.id.btnBorrarBarra;
      ImageButton btnBorrarBarra = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrarBarra == null) {
        break missingId;
      }

      id = R.id.btnScanBarCode;
      ImageButton btnScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarCode == null) {
        break missingId;
      }

      id = R.id.btnShowSubDetalleDatosEnvio;
      ImageButton btnShowSubDetalleDatosEnvio = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSubDetalleDatosEnvio == null) {
        break missingId;
      }

      id = R.id.chkBtnEspecial;
      RadioButton chkBtnEspecial = ViewBindings.findChildViewById(rootView, id);
      if (chkBtnEspecial == null) {
        break missingId;
      }

      id = R.id.chkBtnEstandar;
      RadioButton chkBtnEstandar = ViewBindings.findChildViewById(rootView, id);
      if (chkBtnEstandar == null) {
        break missingId;
      }

      id = R.id.despacho_container_layout;
      LinearLayout despachoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (despachoContainerLayout == null) {
        break missingId;
      }

      id = R.id.destino_container_layout;
      LinearLayout destinoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinoContainerLayout == null) {
        break missingId;
      }

      id = R.id.lblCiudad;
      TextView lblCiudad = ViewBindings.findChildViewById(rootView, id);
      if (lblCiudad == null) {
        break missingId;
      }

      id = R.id.lblDespachados;
      TextView lblDespachados = ViewBindings.findChildViewById(rootView, id);
      if (lblDespachados == null) {
        break missingId;
      }

      id = R.id.lblDespacho;
      TextView lblDespacho = ViewBindings.findChildViewById(rootView, id);
      if (lblDespacho == null) {
        break missingId;
      }

      id = R.id.lblDestino;
      TextView lblDestino = ViewBindings.findChildViewById(rootView, id);
      if (lblDestino == null) {
        break missingId;
      }

      id = R.id.lblNroGuia;
      TextView lblNroGuia = ViewBindings.findChildViewById(rootView, id);
      if (lblNroGuia == null) {
        break missingId;
      }

      id = R.id.lblPieza;
      TextView lblPieza = ViewBindings.findChildViewById(rootView, id);
      if (lblPieza == null) {
        break missingId;
      }

      id = R.id.lblPiezas;
      TextView lblPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblPiezas == null) {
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

      // Looked up as a plain View because this step only checks that it exists; how it is read is
      // left to ProgressbarLayoutBinding.
      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binding is built before rgTipoOperacion through txtBarra are checked, so it is
      // already made even when a later lookup fails.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.rgTipoOperacion;
      RadioGroup rgTipoOperacion = ViewBindings.findChildViewById(rootView, id);
      if (rgTipoOperacion == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seleccionar_despacho_layout;
      LinearLayout seleccionarDespachoLayout = ViewBindings.findChildViewById(rootView, id);
      if (seleccionarDespachoLayout == null) {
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

      // Reached only when all 24 lookups returned non-null; the arguments follow the constructor's
      // order, with the nested progress binding in place of the raw view.
      return new ActivityDespachoDestinoBinding((ConstraintLayout) rootView, bodyLayout,
          boxSubDetalleDatosEnvio, btnBorrarBarra, btnScanBarCode, btnShowSubDetalleDatosEnvio,
          chkBtnEspecial, chkBtnEstandar, despachoContainerLayout, destinoContainerLayout,
          lblCiudad, lblDespachados, lblDespacho, lblDestino, lblNroGuia, lblPieza, lblPiezas,
          lblShipper, lblTotalEscaneados, binding_progressLayout, rgTipoOperacion, scrollView,
          seleccionarDespachoLayout, toolbar, txtBarra);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message names the layout's ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
