/*
 * Gives typed access to the views of the activity_ingreso_salida_almacen layout. inflate turns the
 * layout into a view tree, bind looks up each required child by resource ID under the root, and
 * the private constructor stores the results in final fields. The root is a CoordinatorLayout that
 * is also exposed as activityDetalleDespacho. bind checks the children in a fixed order and stops
 * at the first one missing, throwing with that view's resource name, so a binding exists only when
 * every field refers to a view found in the tree.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Instances come only from inflate or bind, since the constructor is private. Every field is
 * final, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityIngresoSalidaAlmacenBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot. It is the same object as activityDetalleDespacho,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not searched for among the children: bind fills it with the root view itself.
   */
  @NonNull
  public final CoordinatorLayout activityDetalleDespacho;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout boxAlmacen;

  @NonNull
  public final LinearLayout boxComentario;

  @NonNull
  public final LinearLayout boxDatosBoveda;

  @NonNull
  public final LinearLayout boxFilaColumna;

  @NonNull
  public final LinearLayout boxMsgError;

  @NonNull
  public final LinearLayout boxRack;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final ImageButton btnShowDatosBoveda;

  @NonNull
  public final LinearLayout containerPgTop;

  @NonNull
  public final TextView lblCheck;

  @NonNull
  public final TextView lblFechaAO;

  @NonNull
  public final TextView lblFechaCHK;

  @NonNull
  public final TextView lblMsgError;

  @NonNull
  public final TextView lblNroPieza;

  @NonNull
  public final TextView lblServicio;

  @NonNull
  public final TextView lblShipper;

  @NonNull
  public final TextView lblTitular;

  @NonNull
  public final TextView lblTotalEscaneados;

  @NonNull
  public final TextView lblUltimoCHK;

  @NonNull
  public final ProgressBar pgTop;

  @NonNull
  public final RadioGroup rgTipoServicio;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchableSpinner spinnerAlmacenes;

  @NonNull
  public final SearchableSpinner spinnerColumnas;

  @NonNull
  public final SearchableSpinner spinnerFilas;

  @NonNull
  public final SearchableSpinner spinnerMotivos;

  @NonNull
  public final SearchableSpinner spinnerRacks;

  @NonNull
  public final SearchableSpinner spinnerTipoOperaciones;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtBarra;

  @NonNull
  public final EditText txtComentario;

  /**
   * Only assigns and does no checks itself, so the non-null guarantee comes from bind having found
   * every view before calling it.
   */
  private ActivityIngresoSalidaAlmacenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityDetalleDespacho, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout boxAlmacen, @NonNull LinearLayout boxComentario,
      @NonNull LinearLayout boxDatosBoveda, @NonNull LinearLayout boxFilaColumna,
      @NonNull LinearLayout boxMsgError, @NonNull LinearLayout boxRack,
      @NonNull ImageButton btnScanBarCode, @NonNull ImageButton btnShowDatosBoveda,
      @NonNull LinearLayout containerPgTop, @NonNull TextView lblCheck, @NonNull TextView lblFechaAO,
      @NonNull TextView lblFechaCHK, @NonNull TextView lblMsgError, @NonNull TextView lblNroPieza,
      @NonNull TextView lblServicio, @NonNull TextView lblShipper, @NonNull TextView lblTitular,
      @NonNull TextView lblTotalEscaneados, @NonNull TextView lblUltimoCHK,
      @NonNull ProgressBar pgTop, @NonNull RadioGroup rgTipoServicio, @NonNull NestedScrollView scroll,
      @NonNull SearchableSpinner spinnerAlmacenes, @NonNull SearchableSpinner spinnerColumnas,
      @NonNull SearchableSpinner spinnerFilas, @NonNull SearchableSpinner spinnerMotivos,
      @NonNull SearchableSpinner spinnerRacks, @NonNull SearchableSpinner spinnerTipoOperaciones,
      @NonNull Toolbar toolbar, @NonNull EditText txtBarra, @NonNull EditText txtComentario) {
    this.rootView = rootView;
    this.activityDetalleDespacho = activityDetalleDespacho;
    this.appBarLayout = appBarLayout;
    this.boxAlmacen = boxAlmacen;
    this.boxComentario = boxComentario;
    this.boxDatosBoveda = boxDatosBoveda;
    this.boxFilaColumna = boxFilaColumna;
    this.boxMsgError = boxMsgError;
    this.boxRack = boxRack;
    this.btnScanBarCode = btnScanBarCode;
    this.btnShowDatosBoveda = btnShowDatosBoveda;
    this.containerPgTop = containerPgTop;
    this.lblCheck = lblCheck;
    this.lblFechaAO = lblFechaAO;
    this.lblFechaCHK = lblFechaCHK;
    this.lblMsgError = lblMsgError;
    this.lblNroPieza = lblNroPieza;
    this.lblServicio = lblServicio;
    this.lblShipper = lblShipper;
    this.lblTitular = lblTitular;
    this.lblTotalEscaneados = lblTotalEscaneados;
    this.lblUltimoCHK = lblUltimoCHK;
    this.pgTop = pgTop;
    this.rgTipoServicio = rgTipoServicio;
    this.scroll = scroll;
    this.spinnerAlmacenes = spinnerAlmacenes;
    this.spinnerColumnas = spinnerColumnas;
    this.spinnerFilas = spinnerFilas;
    this.spinnerMotivos = spinnerMotivos;
    this.spinnerRacks = spinnerRacks;
    this.spinnerTipoOperaciones = spinnerTipoOperaciones;
    this.toolbar = toolbar;
    this.txtBarra = txtBarra;
    this.txtComentario = txtComentario;
  }

  /**
   * Returning CoordinatorLayout rather than View, which the ViewBinding interface allows as a
   * covariant return, spares callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityIngresoSalidaAlmacenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ActivityIngresoSalidaAlmacenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot is always false. That way the call returns the layout's own root rather than
    // the parent, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_ingreso_salida_almacen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required view fails the same way as
    // a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityIngresoSalidaAlmacenBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the ID of the
    // view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, while success
    // returns from inside. The code after the block therefore runs only on a missing view.
    missingId: {
      // The root itself is cast, not searched for. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before any child is looked up.
      CoordinatorLayout activityDetalleDespacho = (CoordinatorLayout) rootView;

      id = R.id.appBarLayout;
      // findChildViewById looks among the root's descendants and returns null when none has this
      // ID. The result is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The checks run in this fixed order, so if several views are missing only the first in the
      // sequence is reported. For example, with boxAlmacen and txtBarra both absent, the message
      // names boxAlmacen.
      id = R.id.boxAlmacen;
      LinearLayout boxAlmacen = ViewBindings.findChildViewById(rootView, id);
      if (boxAlmacen == null) {
        break missingId;
      }

      id = R.id.boxComentario;
      LinearLayout boxComentario = ViewBindings.findChildViewById(rootView, id);
      if (boxComentario == null) {
        break missingId;
      }

      id = R.id.boxDatosBoveda;
      LinearLayout boxDatosBoveda = ViewBindings.findChildViewById(rootView, id);
      if (boxDatosBoveda == null) {
        break missingId;
      }

      id = R.id.boxFilaColumna;
      LinearLayout boxFilaColumna = ViewBindings.findChildViewById(rootView, id);
      if (boxFilaColumna == null) {
        break missingId;
      }

      id = R.id.boxMsgError;
      LinearLayout boxMsgError = ViewBindings.findChildViewById(rootView, id);
      if (boxMsgError == null) {
        break missingId;
      }

      id = R.id.boxRack;
      LinearLayout boxRack = ViewBindings.findChildViewById(rootView, id);
      if (boxRack == null) {
        break missingId;
      }

      id = R.id.btnScanBarCode;
      ImageButton btnScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarCode == null) {
        break missingId;
      }

      id = R.id.btnShowDatosBoveda;
      ImageButton btnShowDatosBoveda = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDatosBoveda == null) {
        break missingId;
      }

      id = R.id.containerPgTop;
      LinearLayout containerPgTop = ViewBindings.findChildViewById(rootView, id);
      if (containerPgTop == null) {
        break missingId;
      }

      id = R.id.lblCheck;
      TextView lblCheck = ViewBindings.findChildViewById(rootView, id);
      if (lblCheck == null) {
        break missingId;
      }

      id = R.id.lblFechaAO;
      TextView lblFechaAO = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaAO == null) {
        break missingId;
      }

      id = R.id.lblFechaCHK;
      TextView lblFechaCHK = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaCHK == null) {
        break missingId;
      }

      id = R.id.lblMsgError;
      TextView lblMsgError = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgError == null) {
        break missingId;
      }

      id = R.id.lblNroPieza;
      TextView lblNroPieza = ViewBindings.findChildViewById(rootView, id);
      if (lblNroPieza == null) {
        break missingId;
      }

      id = R.id.lblServicio;
      TextView lblServicio = ViewBindings.findChildViewById(rootView, id);
      if (lblServicio == null) {
        break missingId;
      }

      id = R.id.lblShipper;
      TextView lblShipper = ViewBindings.findChildViewById(rootView, id);
      if (lblShipper == null) {
        break missingId;
      }

      id = R.id.lblTitular;
      TextView lblTitular = ViewBindings.findChildViewById(rootView, id);
      if (lblTitular == null) {
        break missingId;
      }

      id = R.id.lblTotalEscaneados;
      TextView lblTotalEscaneados = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalEscaneados == null) {
        break missingId;
      }

      id = R.id.lblUltimoCHK;
      TextView lblUltimoCHK = ViewBindings.findChildViewById(rootView, id);
      if (lblUltimoCHK == null) {
        break missingId;
      }

      id = R.id.pgTop;
      ProgressBar pgTop = ViewBindings.findChildViewById(rootView, id);
      if (pgTop == null) {
        break missingId;
      }

      id = R.id.rgTipoServicio;
      RadioGroup rgTipoServicio = ViewBindings.findChildViewById(rootView, id);
      if (rgTipoServicio == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spinnerAlmacenes;
      SearchableSpinner spinnerAlmacenes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlmacenes == null) {
        break missingId;
      }

      id = R.id.spinnerColumnas;
      SearchableSpinner spinnerColumnas = ViewBindings.findChildViewById(rootView, id);
      if (spinnerColumnas == null) {
        break missingId;
      }

      id = R.id.spinnerFilas;
      SearchableSpinner spinnerFilas = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilas == null) {
        break missingId;
      }

      id = R.id.spinnerMotivos;
      SearchableSpinner spinnerMotivos = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMotivos == null) {
        break missingId;
      }

      id = R.id.spinnerRacks;
      SearchableSpinner spinnerRacks = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRacks == null) {
        break missingId;
      }

      id = R.id.spinnerTipoOperaciones;
      SearchableSpinner spinnerTipoOperaciones = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipoOperaciones == null) {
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

      id = R.id.txtComentario;
      EditText txtComentario = ViewBindings.findChildViewById(rootView, id);
      if (txtComentario == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null. The root is
      // passed twice, once as rootView and once as activityDetalleDespacho.
      return new ActivityIngresoSalidaAlmacenBinding((CoordinatorLayout) rootView,
          activityDetalleDespacho, appBarLayout, boxAlmacen, boxComentario, boxDatosBoveda,
          boxFilaColumna, boxMsgError, boxRack, btnScanBarCode, btnShowDatosBoveda, containerPgTop,
          lblCheck, lblFechaAO, lblFechaCHK, lblMsgError, lblNroPieza, lblServicio, lblShipper,
          lblTitular, lblTotalEscaneados, lblUltimoCHK, pgTop, rgTipoServicio, scroll,
          spinnerAlmacenes, spinnerColumnas, spinnerFilas, spinnerMotivos, spinnerRacks,
          spinnerTipoOperaciones, toolbar, txtBarra, txtComentario);
    }
    // Turns the failing numeric ID into its resource name, of the form package:id/entryName; for
    // example it ends in id/txtComentario when only the last check fails. getResourceName itself
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
