/*
 * Binds the views of the activity_generar_ruta_del_dia layout, whose root is a CoordinatorLayout,
 * to typed fields. inflate builds the tree and passes its root to bind. bind finds twelve required
 * views by id in a fixed order and gives them to the private constructor. The first id not found
 * stops the search and makes bind throw NullPointerException naming that id. All fields are final
 * and set once, so a returned binding always holds every view.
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

public final class ActivityGenerarRutaDelDiaBinding implements ViewBinding {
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
  public final FloatingActionButton fabEscanearGESinContenedor;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView lblTotalNovedades;

  @NonNull
  public final RecyclerView rvDistritos;

  @NonNull
  public final Spinner spinnerAreaDistribucion;

  @NonNull
  public final Spinner spinnerGrupoDistribucion;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind; it stores the given references and checks nothing.
   */
  private ActivityGenerarRutaDelDiaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout boxFilter, @NonNull LinearLayout boxSpace,
      @NonNull Button btnAplicarFiltros, @NonNull Button btnRestablecerFiltro,
      @NonNull FloatingActionButton fabEscanearGESinContenedor, @NonNull ImageView imgClose,
      @NonNull TextView lblTotalNovedades, @NonNull RecyclerView rvDistritos,
      @NonNull Spinner spinnerAreaDistribucion, @NonNull Spinner spinnerGrupoDistribucion,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.boxFilter = boxFilter;
    this.boxSpace = boxSpace;
    this.btnAplicarFiltros = btnAplicarFiltros;
    this.btnRestablecerFiltro = btnRestablecerFiltro;
    this.fabEscanearGESinContenedor = fabEscanearGESinContenedor;
    this.imgClose = imgClose;
    this.lblTotalNovedades = lblTotalNovedades;
    this.rvDistritos = rvDistritos;
    this.spinnerAreaDistribucion = spinnerAreaDistribucion;
    this.spinnerGrupoDistribucion = spinnerGrupoDistribucion;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerarRutaDelDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerarRutaDelDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which with true would return parent instead of the
    // layout root. The manual addView below keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.activity_generar_ruta_del_dia, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here; if bind then
      // fails, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerarRutaDelDiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rootView is not cast until the constructor call in the return. A root that is not a
      // CoordinatorLayout is therefore detected, as ClassCastException, only after all twelve
      // lookups succeed.
      id = R.id.boxFilter;
      // The generic lookup casts its result to the declared type on assignment, so a view with
      // this id but another type throws ClassCastException rather than breaking out.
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

      id = R.id.fabEscanearGESinContenedor;
      FloatingActionButton fabEscanearGESinContenedor = ViewBindings.findChildViewById(rootView, id);
      if (fabEscanearGESinContenedor == null) {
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

      id = R.id.rvDistritos;
      RecyclerView rvDistritos = ViewBindings.findChildViewById(rootView, id);
      if (rvDistritos == null) {
        break missingId;
      }

      id = R.id.spinnerAreaDistribucion;
      Spinner spinnerAreaDistribucion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAreaDistribucion == null) {
        break missingId;
      }

      id = R.id.spinnerGrupoDistribucion;
      Spinner spinnerGrupoDistribucion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrupoDistribucion == null) {
        break missingId;
      }

      // With swipeRefreshLayout and toolbar both missing, the break happens here and only
      // swipeRefreshLayout is named.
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

      return new ActivityGenerarRutaDelDiaBinding((CoordinatorLayout) rootView, boxFilter, boxSpace,
          btnAplicarFiltros, btnRestablecerFiltro, fabEscanearGESinContenedor, imgClose,
          lblTotalNovedades, rvDistritos, spinnerAreaDistribucion, spinnerGrupoDistribucion,
          swipeRefreshLayout, toolbar);
    }
    // For example "com.zenverex.pyp:id/toolbar" if toolbar is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the last id assigned, the one whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
