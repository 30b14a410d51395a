/*
 * Collects the views of the activity_lotizar_guia_pre_ruta layout into one object, with a final
 * field for each required view, so screen code can reach them without repeated lookups. A caller
 * either inflates the layout through one of the inflate methods, which then hands the new root to
 * bind, or calls bind on a tree that is already inflated. bind looks up each id under the root in
 * a fixed order and stops at the first one it cannot find. It then throws a NullPointerException
 * naming that id, so a binding object never holds a null view.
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
 * The constructor is private, so instances come only from bind, after every lookup has already
 * succeeded.
 */
public final class ActivityLotizarGuiaPreRutaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding contract requires; it is the same
   * object that was passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field takes its name from the layout id in camel case; for example,
   * btn_show_datos_recoleccion_content becomes btnShowDatosRecoleccionContent, and lblGuia stays
   * as it is.
   */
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

  @NonNull
  public final Spinner spinnerAreaDistribucion;

  @NonNull
  public final Spinner spinnerCiudades;

  @NonNull
  public final Spinner spinnerGrupoDistribucion;

  @NonNull
  public final Spinner spinnerTipoDistribucion;

  @NonNull
  public final Spinner spinnerZonas;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtBarra;

  /**
   * Only stores references and does no checks of its own, because bind has already rejected any
   * missing view before calling it.
   */
  private ActivityLotizarGuiaPreRutaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnScanBarCode,
      @NonNull ImageButton btnShowDatosRecoleccionContent,
      @NonNull LinearLayout datosLotizadoContentLayout, @NonNull TextView lblGuia,
      @NonNull TextView lblMsgError, @NonNull TextView lblSecuencia,
      @NonNull TextView lblTotalEscaneados, @NonNull TextView lblTotalParadas,
      @NonNull TextView lblTotalPiezas, @NonNull TextView lblTotalPiezasLotizadas,
      @NonNull LinearLayout msgErrorContainerLayout, @NonNull ProgressBar pgTop,
      @NonNull LinearLayout progressLayout, @NonNull NestedScrollView scroll,
      @NonNull Spinner spinnerAreaDistribucion, @NonNull Spinner spinnerCiudades,
      @NonNull Spinner spinnerGrupoDistribucion, @NonNull Spinner spinnerTipoDistribucion,
      @NonNull Spinner spinnerZonas, @NonNull Toolbar toolbar, @NonNull EditText txtBarra) {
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
    this.spinnerAreaDistribucion = spinnerAreaDistribucion;
    this.spinnerCiudades = spinnerCiudades;
    this.spinnerGrupoDistribucion = spinnerGrupoDistribucion;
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
  public static ActivityLotizarGuiaPreRutaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is not placed in any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotizarGuiaPreRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand does two things. A given
    // parent can still supply layout params. bind also always receives the inflated root, whereas
    // attaching during inflation would return the parent instead.
    View root = inflater.inflate(R.layout.activity_lotizar_guia_pre_ruta, parent, false);
    // If attachToParent is true but parent is null, addView throws, so a caller that asks for
    // attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotizarGuiaPreRutaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first one in
    // this order is reported; if both lblGuia and txtBarra are missing, the message names lblGuia.
    missingId: {
      // The lookup searches the views below rootView, not rootView itself. Assigning the result to
      // a typed local inserts a cast, so a view of the wrong class with this id throws
      // ClassCastException instead of breaking out.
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

      id = R.id.spinnerAreaDistribucion;
      Spinner spinnerAreaDistribucion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAreaDistribucion == null) {
        break missingId;
      }

      id = R.id.spinnerCiudades;
      Spinner spinnerCiudades = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCiudades == null) {
        break missingId;
      }

      id = R.id.spinnerGrupoDistribucion;
      Spinner spinnerGrupoDistribucion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrupoDistribucion == null) {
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

      // The cast requires the layout root to be a CoordinatorLayout, and it is checked only after
      // every child lookup has succeeded.
      return new ActivityLotizarGuiaPreRutaBinding((CoordinatorLayout) rootView, appBarLayout,
          btnScanBarCode, btnShowDatosRecoleccionContent, datosLotizadoContentLayout, lblGuia,
          lblMsgError, lblSecuencia, lblTotalEscaneados, lblTotalParadas, lblTotalPiezas,
          lblTotalPiezasLotizadas, msgErrorContainerLayout, pgTop, progressLayout, scroll,
          spinnerAreaDistribucion, spinnerCiudades, spinnerGrupoDistribucion,
          spinnerTipoDistribucion, spinnerZonas, toolbar, txtBarra);
    }
    // Turns the numeric id left by the break into its full resource name, so the message shows a
    // name ending in, for example, id/txtBarra.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so neither bind nor inflate declares it, and a caller that does
    // not catch it stops at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
