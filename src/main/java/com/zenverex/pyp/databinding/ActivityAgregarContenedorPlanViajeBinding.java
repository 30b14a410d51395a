/*
 * Holds typed references to the views of the activity_agregar_contenedor_plan_viaje layout, so
 * callers do not repeat id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required id in a fixed order and creates the holder only once all
 * fifteen child views are found. A missing view ends the lookup with a NullPointerException naming
 * that resource, so an instance never holds a null field. The constructor is private, so every
 * instance comes from bind.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;

public final class ActivityAgregarContenedorPlanViajeBinding implements ViewBinding {
  /**
   * The layout root, kept privately for getRoot; the same object is also exposed publicly as
   * activityDetalleDespacho.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind does not look this up among the children; it casts the root view itself into this field,
   * so the field is always the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout activityDetalleDespacho;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout boxNoHayContenedores;

  @NonNull
  public final CheckBox chkSelectAllContenedores;

  @NonNull
  public final LinearLayout column4;

  @NonNull
  public final LinearLayout containerPgTop;

  @NonNull
  public final FloatingActionButton fabGuardar;

  @NonNull
  public final TextView lblBultosLatam;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblCommodity;

  @NonNull
  public final TextView lblOs;

  @NonNull
  public final TextView lblTipoPaquete;

  @NonNull
  public final ProgressBar pgTop;

  @NonNull
  public final RecyclerView rvContenedores;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the references it is given; bind finishes every lookup and null check before
   * calling this.
   */
  private ActivityAgregarContenedorPlanViajeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityDetalleDespacho, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout boxNoHayContenedores, @NonNull CheckBox chkSelectAllContenedores,
      @NonNull LinearLayout column4, @NonNull LinearLayout containerPgTop,
      @NonNull FloatingActionButton fabGuardar, @NonNull TextView lblBultosLatam,
      @NonNull TextView lblCodigo, @NonNull TextView lblCommodity, @NonNull TextView lblOs,
      @NonNull TextView lblTipoPaquete, @NonNull ProgressBar pgTop,
      @NonNull RecyclerView rvContenedores, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityDetalleDespacho = activityDetalleDespacho;
    this.appBarLayout = appBarLayout;
    this.boxNoHayContenedores = boxNoHayContenedores;
    this.chkSelectAllContenedores = chkSelectAllContenedores;
    this.column4 = column4;
    this.containerPgTop = containerPgTop;
    this.fabGuardar = fabGuardar;
    this.lblBultosLatam = lblBultosLatam;
    this.lblCodigo = lblCodigo;
    this.lblCommodity = lblCommodity;
    this.lblOs = lblOs;
    this.lblTipoPaquete = lblTipoPaquete;
    this.pgTop = pgTop;
    this.rvContenedores = rvContenedores;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgregarContenedorPlanViajeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container, so the root receives no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgregarContenedorPlanViajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params.
    // Attaching by hand below keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_agregar_contenedor_plan_viaje, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgregarContenedorPlanViajeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Labelled block used as a single error exit. Each failed lookup breaks out here and skips the
    // constructor call, and the code after the block turns the current id into an exception
    // message.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than with the missing-view message.
      CoordinatorLayout activityDetalleDespacho = (CoordinatorLayout) rootView;

      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and returns null when the id is absent, which is
      // why each result is checked rather than caught.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.boxNoHayContenedores;
      LinearLayout boxNoHayContenedores = ViewBindings.findChildViewById(rootView, id);
      if (boxNoHayContenedores == null) {
        break missingId;
      }

      id = R.id.chkSelectAllContenedores;
      CheckBox chkSelectAllContenedores = ViewBindings.findChildViewById(rootView, id);
      if (chkSelectAllContenedores == null) {
        break missingId;
      }

      id = R.id.column4;
      LinearLayout column4 = ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
        break missingId;
      }

      id = R.id.containerPgTop;
      LinearLayout containerPgTop = ViewBindings.findChildViewById(rootView, id);
      if (containerPgTop == null) {
        break missingId;
      }

      id = R.id.fabGuardar;
      FloatingActionButton fabGuardar = ViewBindings.findChildViewById(rootView, id);
      if (fabGuardar == null) {
        break missingId;
      }

      id = R.id.lblBultosLatam;
      TextView lblBultosLatam = ViewBindings.findChildViewById(rootView, id);
      if (lblBultosLatam == null) {
        break missingId;
      }

      id = R.id.lblCodigo;
      TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigo == null) {
        break missingId;
      }

      id = R.id.lblCommodity;
      TextView lblCommodity = ViewBindings.findChildViewById(rootView, id);
      if (lblCommodity == null) {
        break missingId;
      }

      id = R.id.lblOs;
      TextView lblOs = ViewBindings.findChildViewById(rootView, id);
      if (lblOs == null) {
        break missingId;
      }

      id = R.id.lblTipoPaquete;
      TextView lblTipoPaquete = ViewBindings.findChildViewById(rootView, id);
      if (lblTipoPaquete == null) {
        break missingId;
      }

      id = R.id.pgTop;
      ProgressBar pgTop = ViewBindings.findChildViewById(rootView, id);
      if (pgTop == null) {
        break missingId;
      }

      id = R.id.rvContenedores;
      RecyclerView rvContenedores = ViewBindings.findChildViewById(rootView, id);
      if (rvContenedores == null) {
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

      // Reached only when all fifteen lookups succeed; the root is passed twice, once as the
      // private root and once as activityDetalleDespacho.
      return new ActivityAgregarContenedorPlanViajeBinding((CoordinatorLayout) rootView,
          activityDetalleDespacho, appBarLayout, boxNoHayContenedores, chkSelectAllContenedores,
          column4, containerPgTop, fabGuardar, lblBultosLatam, lblCodigo, lblCommodity, lblOs,
          lblTipoPaquete, pgTop, rvContenedores, swipeRefreshLayout, toolbar);
    }
    // Example: if appBarLayout is found but boxNoHayContenedores is not, id still holds
    // R.id.boxNoHayContenedores, and getResourceName turns it into the package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
