/*
 * Gives typed access to the views of the activity_despachos layout: three spinners, filter
 * buttons, a RecyclerView inside a SwipeRefreshLayout, a no-data panel and a progress view. Both
 * inflate overloads build the tree and pass its root to bind. bind finds each of 21 required IDs
 * under that root in a fixed order, swaps the progress view for a ProgressbarLayoutBinding, and
 * feeds the results to the private constructor. A missing ID ends bind with a NullPointerException
 * naming it, so no binding with null fields is ever returned.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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

/**
 * A view binding that uses IDs to bind views.
 */
public final class ActivityDespachosBinding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space boxSpace;

  @NonNull
  public final Button btnAplicarFiltros;

  @NonNull
  public final ImageView btnCloseFilter;

  @NonNull
  public final Button btnRestablecerFiltro;

  @NonNull
  public final FloatingActionButton createButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Spinner destinoSpinner;

  @NonNull
  public final Spinner estadoSpinner;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lblTotalNovedades;

  @NonNull
  public final TextView msgErrorText;

  @NonNull
  public final ConstraintLayout noDataLayout;

  /**
   * A nested binding, not a view: bind wraps the progress_layout view with
   * ProgressbarLayoutBinding.bind, and its inner views are reached through this object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectDateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final Spinner tipoEmpaqueSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalDespachosText;

  /**
   * Reachable only from bind, which checks every view for null before calling; the constructor
   * itself just stores the arguments.
   */
  private ActivityDespachosBinding(@NonNull ConstraintLayout rootView, @NonNull Space boxSpace,
      @NonNull Button btnAplicarFiltros, @NonNull ImageView btnCloseFilter,
      @NonNull Button btnRestablecerFiltro, @NonNull FloatingActionButton createButton,
      @NonNull TextView dateText, @NonNull Spinner destinoSpinner, @NonNull Spinner estadoSpinner,
      @NonNull LinearLayout filterLayout, @NonNull ImageView image,
      @NonNull TextView lblTotalNovedades, @NonNull TextView msgErrorText,
      @NonNull ConstraintLayout noDataLayout, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectDateLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView text,
      @NonNull Spinner tipoEmpaqueSpinner, @NonNull Toolbar toolbar,
      @NonNull TextView totalDespachosText) {
    this.rootView = rootView;
    this.boxSpace = boxSpace;
    this.btnAplicarFiltros = btnAplicarFiltros;
    this.btnCloseFilter = btnCloseFilter;
    this.btnRestablecerFiltro = btnRestablecerFiltro;
    this.createButton = createButton;
    this.dateText = dateText;
    this.destinoSpinner = destinoSpinner;
    this.estadoSpinner = estadoSpinner;
    this.filterLayout = filterLayout;
    this.image = image;
    this.lblTotalNovedades = lblTotalNovedades;
    this.msgErrorText = msgErrorText;
    this.noDataLayout = noDataLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.selectDateLayout = selectDateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text = text;
    this.tipoEmpaqueSpinner = tipoEmpaqueSpinner;
    this.toolbar = toolbar;
    this.totalDespachosText = totalDespachosText;
  }

  /**
   * Same object bind was given; after inflate with attachToParent true it is already a child of
   * that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not built from one and the root is
   * left unattached for the caller to place.
   */
  @NonNull
  public static ActivityDespachosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDespachosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested: the parent still shapes the root's
    // layout params, but the inflater returns the layout root itself rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_despachos, parent, false);
    if (attachToParent) {
      // Only on the attaching path; passing true with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    // Binding follows attaching, so if an ID is missing the exception comes after the root was
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root of any ViewGroup type for the lookups, but the final cast requires a
   * ConstraintLayout and throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityDespachosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A failed check jumps past the return to the error code below, with id left at the last ID
    // tried.
    missingId: {
      id = R.id.boxSpace;
      Space boxSpace = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btnRestablecerFiltro;
      Button btnRestablecerFiltro = ViewBindings.findChildViewById(rootView, id);
      if (btnRestablecerFiltro == null) {
        break missingId;
      }

      // Field names differ from resource names here. Example: if create_button is absent, the four
      // earlier lookups succeed, id stays R.id.create_button, and the message names create_button,
      // not createButton.
      id = R.id.create_button;
      FloatingActionButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.destino_spinner;
      Spinner destinoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (destinoSpinner == null) {
        break missingId;
      }

      id = R.id.estado_spinner;
      Spinner estadoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (estadoSpinner == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lblTotalNovedades;
      TextView lblTotalNovedades = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalNovedades == null) {
        break missingId;
      }

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      ConstraintLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Kept as a plain View; this step only checks for presence before handing it to the nested
      // binding.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Built before recycler_view through total_despachos_text are looked up, so it exists even
      // when a later lookup fails.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      LinearLayout selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tipo_empaque_spinner;
      Spinner tipoEmpaqueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tipoEmpaqueSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_despachos_text;
      TextView totalDespachosText = ViewBindings.findChildViewById(rootView, id);
      if (totalDespachosText == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; argument order must match the constructor's
      // parameter order exactly.
      return new ActivityDespachosBinding((ConstraintLayout) rootView, boxSpace, btnAplicarFiltros,
          btnCloseFilter, btnRestablecerFiltro, createButton, dateText, destinoSpinner,
          estadoSpinner, filterLayout, image, lblTotalNovedades, msgErrorText, noDataLayout,
          binding_progressLayout, recyclerView, selectDateLayout, swipeRefreshLayout, text,
          tipoEmpaqueSpinner, toolbar, totalDespachosText);
    }
    // Resolves the numeric ID to its package:id/entry name so the message points at the exact
    // missing ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives this exception instead of a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
