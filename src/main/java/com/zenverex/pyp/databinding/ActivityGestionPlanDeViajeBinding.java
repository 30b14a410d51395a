/*
 * Binds the views of the activity_gestion_plan_de_viaje layout to typed final fields so callers
 * reach them without repeated lookups. A caller gets an instance in one of two ways: inflating the
 * layout through either inflate overload, or passing an already inflated root to bind. Both
 * inflate paths end in bind, which looks up each required view by id in a fixed order and then
 * either builds the instance or throws. The instance keeps no state beyond these references, and
 * getRoot returns the CoordinatorLayout at the top of the layout.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;
import com.zenverex.pyp.util.components.CustomViewPager;

/**
 * Holds one reference for each of the twenty ids the layout must contain, plus the root.
 */
public final class ActivityGestionPlanDeViajeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the CoordinatorLayout that bind casts
   * the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FrameLayout boxFechaFinal;

  @NonNull
  public final FrameLayout boxFechaInicio;

  @NonNull
  public final LinearLayout boxFilter;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View boxSpace;

  @NonNull
  public final Button btnAplicarFiltros;

  @NonNull
  public final FrameLayout btnFecha;

  @NonNull
  public final Button btnRestablecerFiltro;

  @NonNull
  public final FloatingActionButton fabBuscarPlacas;

  /**
   * Filled from R.id.fab_space, the one id in this class whose name differs from its field name.
   */
  @NonNull
  public final Space fabSpace;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblTotalNovedades;

  @NonNull
  public final RadioButton rBtnLLegada;

  @NonNull
  public final RadioButton rBtnSalida;

  @NonNull
  public final Spinner spinnerOrigen;

  @NonNull
  public final Spinner spinnerRutas;

  @NonNull
  public final Spinner spinnerVia;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The layout must declare the app's CustomViewPager at this id; a view of another class makes
   * the typed assignment in bind throw ClassCastException before the null check is reached.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private ActivityGestionPlanDeViajeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull FrameLayout boxFechaFinal,
      @NonNull FrameLayout boxFechaInicio, @NonNull LinearLayout boxFilter,
      @NonNull View boxSpace, @NonNull Button btnAplicarFiltros, @NonNull FrameLayout btnFecha,
      @NonNull Button btnRestablecerFiltro, @NonNull FloatingActionButton fabBuscarPlacas,
      @NonNull Space fabSpace, @NonNull ImageView imgClose, @NonNull TextView lblFecha,
      @NonNull TextView lblTotalNovedades, @NonNull RadioButton rBtnLLegada,
      @NonNull RadioButton rBtnSalida, @NonNull Spinner spinnerOrigen,
      @NonNull Spinner spinnerRutas, @NonNull Spinner spinnerVia, @NonNull Toolbar toolbar,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.boxFechaFinal = boxFechaFinal;
    this.boxFechaInicio = boxFechaInicio;
    this.boxFilter = boxFilter;
    this.boxSpace = boxSpace;
    this.btnAplicarFiltros = btnAplicarFiltros;
    this.btnFecha = btnFecha;
    this.btnRestablecerFiltro = btnRestablecerFiltro;
    this.fabBuscarPlacas = fabBuscarPlacas;
    this.fabSpace = fabSpace;
    this.imgClose = imgClose;
    this.lblFecha = lblFecha;
    this.lblTotalNovedades = lblTotalNovedades;
    this.rBtnLLegada = rBtnLLegada;
    this.rBtnSalida = rBtnSalida;
    this.spinnerOrigen = spinnerOrigen;
    this.spinnerRutas = spinnerRutas;
    this.spinnerVia = spinnerVia;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no parent to
   * build LayoutParams from, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityGestionPlanDeViajeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestionPlanDeViajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build LayoutParams from the root's layout_
    // attributes, while inflate still returns the layout's own root rather than parent; bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_gestion_plan_de_viaje, parent, false);
    // Attaching happens here instead; with attachToParent true and a null parent, parent.addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestionPlanDeViajeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that finds nothing breaks out past the return to the throw below. Because id
    // still holds the id just tried, the message names the first missing view in lookup order,
    // even if later ones are missing too.
    missingId: {
      id = R.id.bottomSheet;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.boxFechaFinal;
      FrameLayout boxFechaFinal = ViewBindings.findChildViewById(rootView, id);
      if (boxFechaFinal == null) {
        break missingId;
      }

      id = R.id.boxFechaInicio;
      FrameLayout boxFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (boxFechaInicio == null) {
        break missingId;
      }

      id = R.id.boxFilter;
      LinearLayout boxFilter = ViewBindings.findChildViewById(rootView, id);
      if (boxFilter == null) {
        break missingId;
      }

      id = R.id.boxSpace;
      View boxSpace = ViewBindings.findChildViewById(rootView, id);
      if (boxSpace == null) {
        break missingId;
      }

      id = R.id.btnAplicarFiltros;
      Button btnAplicarFiltros = ViewBindings.findChildViewById(rootView, id);
      if (btnAplicarFiltros == null) {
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

      id = R.id.fabBuscarPlacas;
      FloatingActionButton fabBuscarPlacas = ViewBindings.findChildViewById(rootView, id);
      if (fabBuscarPlacas == null) {
        break missingId;
      }

      id = R.id.fab_space;
      Space fabSpace = ViewBindings.findChildViewById(rootView, id);
      if (fabSpace == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblTotalNovedades;
      TextView lblTotalNovedades = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalNovedades == null) {
        break missingId;
      }

      id = R.id.rBtnLLegada;
      RadioButton rBtnLLegada = ViewBindings.findChildViewById(rootView, id);
      if (rBtnLLegada == null) {
        break missingId;
      }

      id = R.id.rBtnSalida;
      RadioButton rBtnSalida = ViewBindings.findChildViewById(rootView, id);
      if (rBtnSalida == null) {
        break missingId;
      }

      id = R.id.spinnerOrigen;
      Spinner spinnerOrigen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrigen == null) {
        break missingId;
      }

      id = R.id.spinnerRutas;
      Spinner spinnerRutas = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRutas == null) {
        break missingId;
      }

      id = R.id.spinnerVia;
      Spinner spinnerVia = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVia == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the layout's root is a
      // CoordinatorLayout and throws ClassCastException for any other root class.
      return new ActivityGestionPlanDeViajeBinding((CoordinatorLayout) rootView, bottomSheet,
          boxFechaFinal, boxFechaInicio, boxFilter, boxSpace, btnAplicarFiltros, btnFecha,
          btnRestablecerFiltro, fabBuscarPlacas, fabSpace, imgClose, lblFecha, lblTotalNovedades,
          rBtnLLegada, rBtnSalida, spinnerOrigen, spinnerRutas, spinnerVia, toolbar, viewPager);
    }
    // Turns the id into its full resource name, such as "com.zenverex.pyp:id/toolbar", so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as NullPointerException even though nothing null was dereferenced, so code
    // that guards binding must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
