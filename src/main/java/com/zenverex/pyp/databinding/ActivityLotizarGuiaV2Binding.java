/*
 * Binds the activity_lotizar_guia_v2 layout, giving each required view a final field filled in by
 * bind after a checked lookup. It has the same screen structure as the pre-route binding, but with
 * four spinners (district, planet, distribution type, zones) instead of five. Both inflate methods
 * end by calling bind on the inflated root. bind walks the ids in a fixed order, and the first
 * missing id ends the walk with a NullPointerException that names it.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Only bind creates instances, so a caller holding one can use every view field without null
 * checks.
 */
public final class ActivityLotizarGuiaV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view given to bind, which must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final ImageButton btnShowDatosRecoleccionContent;

  @NonNull
  public final LinearLayout datosLotizadoContentLayout;

  @NonNull
  public final TextView lblGuia;

  @NonNull
  public final TextView lblMsgError;

  @NonNull
  public final TextView lblSecuencia;

  @NonNull
  public final TextView lblTotalEscaneados;

  @NonNull
  public final TextView lblTotalParadas;

  @NonNull
  public final TextView lblTotalPiezas;

  @NonNull
  public final TextView lblTotalPiezasLotizadas;

  @NonNull
  public final LinearLayout msgErrorContainerLayout;

  @NonNull
  public final ProgressBar pgTop;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * The spinner fields are looked up in the same order they are declared, after the scroll view
   * and before the toolbar, so a missing spinnerDistrito is reported ahead of a missing
   * spinnerZonas.
   */
  @NonNull
  public final Spinner spinnerDistrito;

  @NonNull
  public final Spinner spinnerPlaneta;

  @NonNull
  public final Spinner spinnerTipoDistribucion;

  @NonNull
  public final Spinner spinnerZonas;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtBarra;

  /**
   * Stores the references as given; all validation happens in bind before this runs.
   */
  private ActivityLotizarGuiaV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnScanBarCode,
      @NonNull ImageButton btnShowDatosRecoleccionContent,
      @NonNull LinearLayout datosLotizadoContentLayout, @NonNull TextView lblGuia,
      @NonNull TextView lblMsgError, @NonNull TextView lblSecuencia,
      @NonNull TextView lblTotalEscaneados, @NonNull TextView lblTotalParadas,
      @NonNull TextView lblTotalPiezas, @NonNull TextView lblTotalPiezasLotizadas,
      @NonNull LinearLayout msgErrorContainerLayout, @NonNull ProgressBar pgTop,
      @NonNull LinearLayout progressLayout, @NonNull NestedScrollView scroll,
      @NonNull Spinner spinnerDistrito, @NonNull Spinner spinnerPlaneta,
      @NonNull Spinner spinnerTipoDistribucion, @NonNull Spinner spinnerZonas,
      @NonNull Toolbar toolbar, @NonNull EditText txtBarra) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnScanBarCode = btnScanBarCode;
    this.btnShowDatosRecoleccionContent = btnShowDatosRecoleccionContent;
    this.datosLotizadoContentLayout = datosLotizadoContentLayout;
    this.lblGuia = lblGuia;
    this.lblMsgError = lblMsgError;
    this.lblSecuencia = lblSecuencia;
    this.lblTotalEscaneados = lblTotalEscaneados;
    this.lblTotalParadas = lblTotalParadas;
    this.lblTotalPiezas = lblTotalPiezas;
    this.lblTotalPiezasLotizadas = lblTotalPiezasLotizadas;
    this.msgErrorContainerLayout = msgErrorContainerLayout;
    this.pgTop = pgTop;
    this.progressLayout = progressLayout;
    this.scroll = scroll;
    this.spinnerDistrito = spinnerDistrito;
    this.spinnerPlaneta = spinnerPlaneta;
    this.spinnerTipoDistribucion = spinnerTipoDistribucion;
    this.spinnerZonas = spinnerZonas;
    this.toolbar = toolbar;
    this.txtBarra = txtBarra;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotizarGuiaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotizarGuiaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root itself, which bind needs, while the
    // parent still sets layout params. Attachment, when requested, is done separately on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_lotizar_guia_v2, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotizarGuiaV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Leaving the block early skips the constructor call, and the code after the block reads id to
    // report whichever lookup failed first.
    missingId: {
      // Each lookup covers only the descendants of rootView. A view of the wrong type under this
      // id fails with ClassCastException when it is assigned, not with the missing-view message.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnScanBarCode;
      ImageButton btnScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarCode == null) {
        break missingId;
      }

      id = R.id.btn_show_datos_recoleccion_content;
      ImageButton btnShowDatosRecoleccionContent = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDatosRecoleccionContent == null) {
        break missingId;
      }

      id = R.id.datos_lotizado_content_layout;
      LinearLayout datosLotizadoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (datosLotizadoContentLayout == null) {
        break missingId;
      }

      id = R.id.lblGuia;
      TextView lblGuia = ViewBindings.findChildViewById(rootView, id);
      if (lblGuia == null) {
        break missingId;
      }

      id = R.id.lblMsgError;
      TextView lblMsgError = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgError == null) {
        break missingId;
      }

      id = R.id.lblSecuencia;
      TextView lblSecuencia = ViewBindings.findChildViewById(rootView, id);
      if (lblSecuencia == null) {
        break missingId;
      }

      id = R.id.lblTotalEscaneados;
      TextView lblTotalEscaneados = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalEscaneados == null) {
        break missingId;
      }

      id = R.id.lblTotalParadas;
      TextView lblTotalParadas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalParadas == null) {
        break missingId;
      }

      id = R.id.lblTotalPiezas;
      TextView lblTotalPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPiezas == null) {
        break missingId;
      }

      id = R.id.lblTotalPiezasLotizadas;
      TextView lblTotalPiezasLotizadas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPiezasLotizadas == null) {
        break missingId;
      }

      id = R.id.msg_error_container_layout;
      LinearLayout msgErrorContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorContainerLayout == null) {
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

      id = R.id.spinnerDistrito;
      Spinner spinnerDistrito = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrito == null) {
        break missingId;
      }

      id = R.id.spinnerPlaneta;
      Spinner spinnerPlaneta = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlaneta == null) {
        break missingId;
      }

      id = R.id.spinnerTipoDistribucion;
      Spinner spinnerTipoDistribucion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipoDistribucion == null) {
        break missingId;
      }

      id = R.id.spinnerZonas;
      Spinner spinnerZonas = ViewBindings.findChildViewById(rootView, id);
      if (spinnerZonas == null) {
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

      // The cast to CoordinatorLayout happens only after all the lookups, so a root of the wrong
      // type that also lacks a child still gets the missing-view message.
      return new ActivityLotizarGuiaV2Binding((CoordinatorLayout) rootView, appBarLayout,
          btnScanBarCode, btnShowDatosRecoleccionContent, datosLotizadoContentLayout, lblGuia,
          lblMsgError, lblSecuencia, lblTotalEscaneados, lblTotalParadas, lblTotalPiezas,
          lblTotalPiezasLotizadas, msgErrorContainerLayout, pgTop, progressLayout, scroll,
          spinnerDistrito, spinnerPlaneta, spinnerTipoDistribucion, spinnerZonas, toolbar, txtBarra);
    }
    // getResourceName gives the full package, type and entry name of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked exception, so bind and inflate carry no throws clause for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
