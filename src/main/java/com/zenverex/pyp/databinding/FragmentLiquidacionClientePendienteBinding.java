/*
 * Gives typed access to the fragment_liquidacion_cliente_pendiente layout, which holds a
 * RecyclerView and a SwipeRefreshLayout. Both inflate methods end in bind, which looks up the two
 * required children in order and throws, naming the first one that is absent, before it constructs
 * the binding with the root cast to FrameLayout.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentLiquidacionClientePendienteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLiquidacionesPendientes;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLiquidacionClientePendienteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvLiquidacionesPendientes,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvLiquidacionesPendientes = rvLiquidacionesPendientes;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiquidacionClientePendienteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiquidacionClientePendienteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; the parent, if given, only
    // supplies layout params, and attachment happens just below when asked for. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_liquidacion_cliente_pendiente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiquidacionClientePendienteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so the break leaves it on the missing view; the list is
      // checked before the refresh layout, so if both are absent the list's id is the one
      // reported.
      id = R.id.rvLiquidacionesPendientes;
      RecyclerView rvLiquidacionesPendientes = ViewBindings.findChildViewById(rootView, id);
      if (rvLiquidacionesPendientes == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after both lookups succeed.
      return new FragmentLiquidacionClientePendienteBinding((FrameLayout) rootView,
          rvLiquidacionesPendientes, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
