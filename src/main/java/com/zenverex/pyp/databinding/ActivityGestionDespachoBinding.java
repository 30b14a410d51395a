/*
 * Maps the activity_gestion_despacho layout onto typed, final view fields. Callers get an instance
 * from inflate, which inflates the layout and hands its root to bind, or from bind directly on an
 * existing tree. bind looks up twelve required views in a fixed order and passes them to the
 * private constructor. Lookup stops at the first absent id and bind throws NullPointerException
 * naming it, so a binding is never built with only some of its views. The root must be a
 * CoordinatorLayout, which the constructor call checks by cast.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;

public final class ActivityGestionDespachoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout boxFilter;

  @NonNull
  public final LinearLayout boxSpace;

  @NonNull
  public final Button btnAplicarFiltros;

  @NonNull
  public final Button btnRestablecerFiltro;

  @NonNull
  public final FloatingActionButton fabBuscarDespacho;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView lblTotalNovedades;

  @NonNull
  public final RecyclerView lvDespachos;

  @NonNull
  public final Spinner spinnerDestinos;

  @NonNull
  public final Spinner spinnerTipoEmpaque;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only source of instances; it assigns the references and does no
   * checking.
   */
  private ActivityGestionDespachoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxFilter, @NonNull LinearLayout boxSpace,
      @NonNull Button btnAplicarFiltros, @NonNull Button btnRestablecerFiltro,
      @NonNull FloatingActionButton fabBuscarDespacho, @NonNull ImageView imgClose,
      @NonNull TextView lblTotalNovedades, @NonNull RecyclerView lvDespachos,
      @NonNull Spinner spinnerDestinos, @NonNull Spinner spinnerTipoEmpaque,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.boxFilter = boxFilter;
    this.boxSpace = boxSpace;
    this.btnAplicarFiltros = btnAplicarFiltros;
    this.btnRestablecerFiltro = btnRestablecerFiltro;
    this.fabBuscarDespacho = fabBuscarDespacho;
    this.imgClose = imgClose;
    this.lblTotalNovedades = lblTotalNovedades;
    this.lvDespachos = lvDespachos;
    this.spinnerDestinos = spinnerDestinos;
    this.spinnerTipoEmpaque = spinnerTipoEmpaque;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestionDespachoBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestionDespachoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since inflating with true would return parent rather than the
    // layout root that bind must receive. Passing parent still lets the inflater build fitting
    // layout params.
    View root = inflater.inflate(R.layout.activity_gestion_despacho, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here. A later failure
      // in bind leaves the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestionDespachoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so a break always leaves it on the id that failed.
      id = R.id.boxFilter;
      // The lookup's generic return is cast to LinearLayout on assignment; a view with this id but
      // another type throws ClassCastException instead of breaking out.
      LinearLayout boxFilter = ViewBindings.findChildViewById(rootView, id);
      if (boxFilter == null) {
        break missingId;
      }

      id = R.id.boxSpace;
      LinearLayout boxSpace = ViewBindings.findChildViewById(rootView, id);
      if (boxSpace == null) {
        break missingId;
      }

      id = R.id.btnAplicarFiltros;
      Button btnAplicarFiltros = ViewBindings.findChildViewById(rootView, id);
      if (btnAplicarFiltros == null) {
        break missingId;
      }

      id = R.id.btnRestablecerFiltro;
      Button btnRestablecerFiltro = ViewBindings.findChildViewById(rootView, id);
      if (btnRestablecerFiltro == null) {
        break missingId;
      }

      id = R.id.fabBuscarDespacho;
      FloatingActionButton fabBuscarDespacho = ViewBindings.findChildViewById(rootView, id);
      if (fabBuscarDespacho == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lblTotalNovedades;
      TextView lblTotalNovedades = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalNovedades == null) {
        break missingId;
      }

      // If both lvDespachos and spinnerDestinos are missing, the break happens here and only
      // lvDespachos appears in the message.
      id = R.id.lvDespachos;
      RecyclerView lvDespachos = ViewBindings.findChildViewById(rootView, id);
      if (lvDespachos == null) {
        break missingId;
      }

      id = R.id.spinnerDestinos;
      Spinner spinnerDestinos = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDestinos == null) {
        break missingId;
      }

      id = R.id.spinnerTipoEmpaque;
      Spinner spinnerTipoEmpaque = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipoEmpaque == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all twelve lookups; a root of another type
      // then throws ClassCastException.
      return new ActivityGestionDespachoBinding((CoordinatorLayout) rootView, boxFilter, boxSpace,
          btnAplicarFiltros, btnRestablecerFiltro, fabBuscarDespacho, imgClose, lblTotalNovedades,
          lvDespachos, spinnerDestinos, spinnerTipoEmpaque, swipeRefreshLayout, toolbar);
    }
    // The resource name comes as package:type/entry, e.g. "com.zenverex.pyp:id/lvDespachos".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id is the required id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
