/*
 * Wraps the activity_select_despacho layout and exposes its toolbar, filter controls, spinners,
 * labels, list and refresh container as typed fields. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing root view to bind. Both paths end in bind,
 * which looks up each required child by id and is the only caller of the private constructor. A
 * binding therefore exists only once every view has been found, and a missing view aborts with an
 * exception that names its resource id.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;

public final class ActivitySelectDespachoBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the view given to bind, and the value getRoot returns; the
   * cast means the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxSpace;

  @NonNull
  public final Button btnAplicarFiltros;

  @NonNull
  public final ImageView btnCloseFilter;

  @NonNull
  public final FrameLayout btnFecha;

  @NonNull
  public final Button btnRestablecerFiltro;

  @NonNull
  public final FloatingActionButton fabBuscarDespacho;

  /**
   * Looked up by R.id.filter_layout rather than an id spelled like this field, so the lookup in
   * bind is the link between the two names.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblTotalNovedades;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerDestinos;

  @NonNull
  public final Spinner spinnerTipoEmpaque;

  @NonNull
  public final Spinner spinnerTipoVia;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * every public field therefore holds a view that was found.
   */
  private ActivitySelectDespachoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boxSpace, @NonNull Button btnAplicarFiltros,
      @NonNull ImageView btnCloseFilter, @NonNull FrameLayout btnFecha,
      @NonNull Button btnRestablecerFiltro, @NonNull FloatingActionButton fabBuscarDespacho,
      @NonNull LinearLayout filterLayout, @NonNull TextView lblFecha, @NonNull TextView lblTotal,
      @NonNull TextView lblTotalNovedades, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinnerDestinos, @NonNull Spinner spinnerTipoEmpaque,
      @NonNull Spinner spinnerTipoVia, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.boxSpace = boxSpace;
    this.btnAplicarFiltros = btnAplicarFiltros;
    this.btnCloseFilter = btnCloseFilter;
    this.btnFecha = btnFecha;
    this.btnRestablecerFiltro = btnRestablecerFiltro;
    this.fabBuscarDespacho = fabBuscarDespacho;
    this.filterLayout = filterLayout;
    this.lblFecha = lblFecha;
    this.lblTotal = lblTotal;
    this.lblTotalNovedades = lblTotalNovedades;
    this.recyclerView = recyclerView;
    this.spinnerDestinos = spinnerDestinos;
    this.spinnerTipoEmpaque = spinnerTipoEmpaque;
    this.spinnerTipoVia = spinnerTipoVia;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySelectDespachoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDespachoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so it returns the layout root itself
    // rather than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_select_despacho, parent, false);
    // Attaching is done by hand afterwards, so passing true requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDespachoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it, skips the return and lands on the throw
    // below with id still set to the lookup that failed. Lookups run in field order, so only the
    // first missing view is reported, even if later ones are also absent.
    missingId: {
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

      id = R.id.btnCloseFilter;
      ImageView btnCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFilter == null) {
        break missingId;
      }

      id = R.id.btnFecha;
      FrameLayout btnFecha = ViewBindings.findChildViewById(rootView, id);
      if (btnFecha == null) {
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

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.lblTotalNovedades;
      TextView lblTotalNovedades = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalNovedades == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.spinnerTipoVia;
      Spinner spinnerTipoVia = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipoVia == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivitySelectDespachoBinding((ConstraintLayout) rootView, boxSpace,
          btnAplicarFiltros, btnCloseFilter, btnFecha, btnRestablecerFiltro, fabBuscarDespacho,
          filterLayout, lblFecha, lblTotal, lblTotalNovedades, recyclerView, spinnerDestinos,
          spinnerTipoEmpaque, spinnerTipoVia, swipeRefreshLayout, toolbar);
    }
    // getResourceName gives the full package:type/entry form, so a missing btnFecha produces a
    // message ending in the app package followed by :id/btnFecha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
