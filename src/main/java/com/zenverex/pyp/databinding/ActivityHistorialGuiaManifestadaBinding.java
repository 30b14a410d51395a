/*
 * Gives typed access to the seven required views of the activity_historial_guia_manifestada
 * layout, whose root is a CoordinatorLayout. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks each view up by id in a fixed order, then either returns a new
 * binding or throws an exception naming the first view it could not find. The binding holds
 * nothing but these references.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenverex.pyp.R;
import com.zenverex.pyp.util.components.CustomViewPager;

public final class ActivityHistorialGuiaManifestadaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final FrameLayout btnPrev;

  @NonNull
  public final FloatingActionButton fabEliminarGuia;

  @NonNull
  public final TextView lblTitleViewPager;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A view of any class other than CustomViewPager at this id makes the typed assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field is ever null.
   */
  private ActivityHistorialGuiaManifestadaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout btnNext, @NonNull FrameLayout btnPrev,
      @NonNull FloatingActionButton fabEliminarGuia, @NonNull TextView lblTitleViewPager,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.fabEliminarGuia = fabEliminarGuia;
    this.lblTitleViewPager = lblTitleViewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistorialGuiaManifestadaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorialGuiaManifestadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's root instead of parent, which
    // bind needs, while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_historial_guia_manifestada, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistorialGuiaManifestadaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the throw below with id left at the id that failed; there is no
    // partial binding.
    missingId: {
      id = R.id.btnNext;
      FrameLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      FrameLayout btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.fabEliminarGuia;
      FloatingActionButton fabEliminarGuia = ViewBindings.findChildViewById(rootView, id);
      if (fabEliminarGuia == null) {
        break missingId;
      }

      id = R.id.lblTitleViewPager;
      TextView lblTitleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleViewPager == null) {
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

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, otherwise ClassCastException.
      return new ActivityHistorialGuiaManifestadaBinding((CoordinatorLayout) rootView, btnNext,
          btnPrev, fabEliminarGuia, lblTitleViewPager, swipeRefreshLayout, toolbar, viewPager);
    }
    // For example, a missing toolbar gives "Missing required view with ID:
    // com.zenverex.pyp:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
