/*
 * Binds the activity_manage_order layout: inflate creates the view tree, bind looks up the toolbar
 * and then the fragment container, and the private constructor stores them with the
 * CoordinatorLayout root. A missing view ends in an exception naming the first id not found, so a
 * returned binding always has both fields set.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Holds the views of activity_manage_order that have an id. bind either sets every field or throws.
 */
public final class ActivityManageOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityManageOrderBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attaching, when asked, is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks out; the code after the block turns that
    // id into the error message.
    missingId: {
      // The toolbar is checked before the fragment container, so if both are missing the toolbar's
      // id is reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Assumes the root is a CoordinatorLayout; another root type throws a ClassCastException.
      return new ActivityManageOrderBinding((CoordinatorLayout) rootView, toolbar, fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
