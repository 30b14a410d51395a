/*
 * Maps the activity_detalle_guias_para_admitir layout onto typed fields: an app bar, a toolbar,
 * two floating action buttons, a RecyclerView and a SwipeRefreshLayout, all under a
 * CoordinatorLayout root. The inflate overloads build the view tree and pass it to bind. bind
 * finds the six children by id in a fixed order and builds the object through the private
 * constructor, or throws on the first id it cannot find.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityDetalleGuiasParaAdmitirBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout so callers need no cast; it is not one of the six
   * views looked up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabBuscarDespacho;

  @NonNull
  public final FloatingActionButton fabEscanearGESinContenedor;

  @NonNull
  public final RecyclerView rvErrores;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private ActivityDetalleGuiasParaAdmitirBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabBuscarDespacho,
      @NonNull FloatingActionButton fabEscanearGESinContenedor, @NonNull RecyclerView rvErrores,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabBuscarDespacho = fabBuscarDespacho;
    this.fabEscanearGESinContenedor = fabEscanearGESinContenedor;
    this.rvErrores = rvErrores;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalleGuiasParaAdmitirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleGuiasParaAdmitirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching is done by hand below, because
    // inflating with attach set to true would return the parent instead of the root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_detalle_guias_para_admitir, parent, false);
    // A true attachToParent needs a non-null parent, since a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleGuiasParaAdmitirBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // id is set before each null check, so a break reports the first missing view in this order.
    // For example, if rvErrores is absent, appBarLayout and both buttons are found, the break
    // happens with id set to R.id.rvErrores, and swipeRefreshLayout and toolbar are not checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fabBuscarDespacho;
      FloatingActionButton fabBuscarDespacho = ViewBindings.findChildViewById(rootView, id);
      if (fabBuscarDespacho == null) {
        break missingId;
      }

      id = R.id.fabEscanearGESinContenedor;
      FloatingActionButton fabEscanearGESinContenedor = ViewBindings.findChildViewById(rootView, id);
      if (fabEscanearGESinContenedor == null) {
        break missingId;
      }

      id = R.id.rvErrores;
      RecyclerView rvErrores = ViewBindings.findChildViewById(rootView, id);
      if (rvErrores == null) {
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

      // Reached only when all six views were found; the cast needs the root to be a
      // CoordinatorLayout and otherwise throws ClassCastException.
      return new ActivityDetalleGuiasParaAdmitirBinding((CoordinatorLayout) rootView, appBarLayout,
          fabBuscarDespacho, fabEscanearGESinContenedor, rvErrores, swipeRefreshLayout, toolbar);
    }
    // getResourceName gives the package:type/entry name for the id, for example
    // com.zenverex.pyp:id/rvErrores, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
