/*
 * Binds the views of the activity_generar_manifiesto layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up twenty-two required views by id in a fixed order and hands them, with the
 * root, to the private constructor. Every field is final and set once, and an instance exists only
 * after every lookup has succeeded. A layout lacking any required id makes bind throw instead of
 * returning a partial binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenverex.pyp.R;
import com.zenverex.pyp.util.components.searchablespinner.SearchableSpinner;

public final class ActivityGenerarManifiestoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityDetalleDespacho;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout boxDatosGenerales;

  @NonNull
  public final LinearLayout boxMsgError;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblDireccion;

  @NonNull
  public final TextView lblLocalidad;

  @NonNull
  public final TextView lblManifiesto;

  @NonNull
  public final TextView lblMsgError;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final TextView lblNroGuia;

  @NonNull
  public final TextView lblTotalEscaneados;

  @NonNull
  public final RadioButton rbGestor;

  @NonNull
  public final RadioButton rbVirtual;

  @NonNull
  public final RadioGroup rgManifiesto;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchableSpinner spinnerArea;

  @NonNull
  public final SearchableSpinner spinnerCouriers;

  @NonNull
  public final SearchableSpinner spinnerUnidades;

  @NonNull
  public final SearchableSpinner spinnerZonas;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtBarra;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references it is given
   * and performs no lookups or checks of its own.
   */
  private ActivityGenerarManifiestoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityDetalleDespacho, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout boxDatosGenerales, @NonNull LinearLayout boxMsgError,
      @NonNull ImageButton btnScanBarCode, @NonNull TextView lblCodigo,
      @NonNull TextView lblDireccion, @NonNull TextView lblLocalidad, @NonNull TextView lblManifiesto,
      @NonNull TextView lblMsgError, @NonNull TextView lblNombre, @NonNull TextView lblNroGuia,
      @NonNull TextView lblTotalEscaneados, @NonNull RadioButton rbGestor,
      @NonNull RadioButton rbVirtual, @NonNull RadioGroup rgManifiesto,
      @NonNull NestedScrollView scroll, @NonNull SearchableSpinner spinnerArea,
      @NonNull SearchableSpinner spinnerCouriers, @NonNull SearchableSpinner spinnerUnidades,
      @NonNull SearchableSpinner spinnerZonas, @NonNull Toolbar toolbar,
      @NonNull EditText txtBarra) {
    this.rootView = rootView;
    this.activityDetalleDespacho = activityDetalleDespacho;
    this.appBarLayout = appBarLayout;
    this.boxDatosGenerales = boxDatosGenerales;
    this.boxMsgError = boxMsgError;
    this.btnScanBarCode = btnScanBarCode;
    this.lblCodigo = lblCodigo;
    this.lblDireccion = lblDireccion;
    this.lblLocalidad = lblLocalidad;
    this.lblManifiesto = lblManifiesto;
    this.lblMsgError = lblMsgError;
    this.lblNombre = lblNombre;
    this.lblNroGuia = lblNroGuia;
    this.lblTotalEscaneados = lblTotalEscaneados;
    this.rbGestor = rbGestor;
    this.rbVirtual = rbVirtual;
    this.rgManifiesto = rgManifiesto;
    this.scroll = scroll;
    this.spinnerArea = spinnerArea;
    this.spinnerCouriers = spinnerCouriers;
    this.spinnerUnidades = spinnerUnidades;
    this.spinnerZonas = spinnerZonas;
    this.toolbar = toolbar;
    this.txtBarra = txtBarra;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // For a binding made by inflate, this is the view the inflater produced, whether or not it was
    // added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityGenerarManifiestoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerarManifiestoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with false lets the inflater build layout params
    // suited to parent without attaching. Attaching, when asked, happens separately below, because
    // inflating with true would return parent instead of the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.activity_generar_manifiesto, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: attachToParent true with a null parent throws
      // NullPointerException here, after inflation has already run.
      parent.addView(root);
    }
    // If bind throws for a missing view, the root has already been added to parent whenever
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityGenerarManifiestoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than with the missing-view exception.
      CoordinatorLayout activityDetalleDespacho = (CoordinatorLayout) rootView;

      // The id is stored before each lookup rather than after, so at any break it still names the
      // view that was just not found.
      id = R.id.appBarLayout;
      // findChildViewById is generic over the view type, so its result is cast to AppBarLayout on
      // assignment. A view with this id but another type throws ClassCastException instead of
      // reaching the null check, and the same holds for every lookup below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.boxDatosGenerales;
      LinearLayout boxDatosGenerales = ViewBindings.findChildViewById(rootView, id);
      if (boxDatosGenerales == null) {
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

      id = R.id.lblCodigo;
      TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigo == null) {
        break missingId;
      }

      id = R.id.lblDireccion;
      TextView lblDireccion = ViewBindings.findChildViewById(rootView, id);
      if (lblDireccion == null) {
        break missingId;
      }

      id = R.id.lblLocalidad;
      TextView lblLocalidad = ViewBindings.findChildViewById(rootView, id);
      if (lblLocalidad == null) {
        break missingId;
      }

      id = R.id.lblManifiesto;
      TextView lblManifiesto = ViewBindings.findChildViewById(rootView, id);
      if (lblManifiesto == null) {
        break missingId;
      }

      id = R.id.lblMsgError;
      TextView lblMsgError = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgError == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.lblNroGuia;
      TextView lblNroGuia = ViewBindings.findChildViewById(rootView, id);
      if (lblNroGuia == null) {
        break missingId;
      }

      id = R.id.lblTotalEscaneados;
      TextView lblTotalEscaneados = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalEscaneados == null) {
        break missingId;
      }

      // Only the first missing id in this order is reported: with both rbGestor and txtBarra
      // absent, the break happens here and the message names rbGestor.
      id = R.id.rbGestor;
      RadioButton rbGestor = ViewBindings.findChildViewById(rootView, id);
      if (rbGestor == null) {
        break missingId;
      }

      id = R.id.rbVirtual;
      RadioButton rbVirtual = ViewBindings.findChildViewById(rootView, id);
      if (rbVirtual == null) {
        break missingId;
      }

      id = R.id.rgManifiesto;
      RadioGroup rgManifiesto = ViewBindings.findChildViewById(rootView, id);
      if (rgManifiesto == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spinnerArea;
      SearchableSpinner spinnerArea = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArea == null) {
        break missingId;
      }

      id = R.id.spinnerCouriers;
      SearchableSpinner spinnerCouriers = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCouriers == null) {
        break missingId;
      }

      id = R.id.spinnerUnidades;
      SearchableSpinner spinnerUnidades = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnidades == null) {
        break missingId;
      }

      id = R.id.spinnerZonas;
      SearchableSpinner spinnerZonas = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast again and passed twice, filling both rootView and activityDetalleDespacho
      // with the same object.
      return new ActivityGenerarManifiestoBinding((CoordinatorLayout) rootView,
          activityDetalleDespacho, appBarLayout, boxDatosGenerales, boxMsgError, btnScanBarCode,
          lblCodigo, lblDireccion, lblLocalidad, lblManifiesto, lblMsgError, lblNombre, lblNroGuia,
          lblTotalEscaneados, rbGestor, rbVirtual, rgManifiesto, scroll, spinnerArea,
          spinnerCouriers, spinnerUnidades, spinnerZonas, toolbar, txtBarra);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // "com.zenverex.pyp:id/txtBarra" when txtBarra is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a required view for which findChildViewById
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
