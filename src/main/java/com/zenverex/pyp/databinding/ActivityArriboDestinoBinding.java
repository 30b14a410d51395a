/*
 * Holds typed references to the views of the activity_arribo_destino layout. Both inflate
 * overloads create the view tree and pass its root to bind. bind checks thirteen child ids in
 * constructor-argument order and builds the holder only if every lookup returns a view. Otherwise
 * it throws a NullPointerException naming the first id that was missing. The private constructor
 * makes bind the single entry point.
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

public final class ActivityArriboDestinoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and cast from the view given to bind.
   */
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
  public final FloatingActionButton fabAdmitirSinDespacho;

  @NonNull
  public final FloatingActionButton fabBuscarDespacho;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView lblTotalNovedades;

  @NonNull
  public final RecyclerView lvDespachos;

  @NonNull
  public final Spinner spinnerOrigen;

  @NonNull
  public final Spinner spinnerTipoEmpaque;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references only; lookups and their null checks are all done in bind beforehand.
   */
  private ActivityArriboDestinoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxFilter, @NonNull LinearLayout boxSpace,
      @NonNull Button btnAplicarFiltros, @NonNull Button btnRestablecerFiltro,
      @NonNull FloatingActionButton fabAdmitirSinDespacho,
      @NonNull FloatingActionButton fabBuscarDespacho, @NonNull ImageView imgClose,
      @NonNull TextView lblTotalNovedades, @NonNull RecyclerView lvDespachos,
      @NonNull Spinner spinnerOrigen, @NonNull Spinner spinnerTipoEmpaque,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.boxFilter = boxFilter;
    this.boxSpace = boxSpace;
    this.btnAplicarFiltros = btnAplicarFiltros;
    this.btnRestablecerFiltro = btnRestablecerFiltro;
    this.fabAdmitirSinDespacho = fabAdmitirSinDespacho;
    this.fabBuscarDespacho = fabBuscarDespacho;
    this.imgClose = imgClose;
    this.lblTotalNovedades = lblTotalNovedades;
    this.lvDespachos = lvDespachos;
    this.spinnerOrigen = spinnerOrigen;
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
  public static ActivityArriboDestinoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArriboDestinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root itself; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.activity_arribo_destino, parent, false);
    // Requires a non-null parent when true, because parent.addView is invoked directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArriboDestinoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Single exit path for missing views: a break leaves id set to the failing lookup and skips
    // the return.
    missingId: {
      id = R.id.boxFilter;
      // findChildViewById searches below rootView and yields null rather than throwing, so each
      // result is tested before use.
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

      id = R.id.fabAdmitirSinDespacho;
      FloatingActionButton fabAdmitirSinDespacho = ViewBindings.findChildViewById(rootView, id);
      if (fabAdmitirSinDespacho == null) {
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

      id = R.id.lvDespachos;
      RecyclerView lvDespachos = ViewBindings.findChildViewById(rootView, id);
      if (lvDespachos == null) {
        break missingId;
      }

      id = R.id.spinnerOrigen;
      Spinner spinnerOrigen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrigen == null) {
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

      // Runs only when all thirteen lookups succeed. The cast of the root to CoordinatorLayout
      // happens only at this point, after the children were found.
      return new ActivityArriboDestinoBinding((CoordinatorLayout) rootView, boxFilter, boxSpace,
          btnAplicarFiltros, btnRestablecerFiltro, fabAdmitirSinDespacho, fabBuscarDespacho,
          imgClose, lblTotalNovedades, lvDespachos, spinnerOrigen, spinnerTipoEmpaque,
          swipeRefreshLayout, toolbar);
    }
    // Example: with boxFilter present and boxSpace absent, the second lookup breaks out with id
    // equal to R.id.boxSpace, so the message names boxSpace and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
