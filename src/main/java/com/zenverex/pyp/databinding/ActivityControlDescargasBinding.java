/*
 * Holds typed references to the views of the activity_control_descargas layout: a ConstraintLayout
 * root with a FrameLayout, a TabLayout, a Toolbar and a ViewPager. The inflate methods build the
 * view tree from that resource and pass it to bind. bind finds each child by id and constructs the
 * holder only after all four are found, so callers get either a fully populated binding or a
 * NullPointerException naming the absent id.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenverex.pyp.R;

/**
 * The type Activity control descargas binding.
 */
public final class ActivityControlDescargasBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerControl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerControlDescarga;

  private ActivityControlDescargasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainerControl, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPagerControlDescarga) {
    this.rootView = rootView;
    this.fragmentContainerControl = fragmentContainerControl;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPagerControlDescarga = viewPagerControlDescarga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlDescargasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlDescargasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so parent only supplies layout parameters. Attaching
    // happens in the explicit addView below, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_control_descargas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlDescargasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block with id still set to the view being
    // sought. For example, if the toolbar is absent, the block exits after the third lookup and
    // the exception reports R.id.toolbar.
    missingId: {
      id = R.id.fragment_container_control;
      FrameLayout fragmentContainerControl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerControl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerControlDescarga;
      ViewPager viewPagerControlDescarga = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerControlDescarga == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityControlDescargasBinding((ConstraintLayout) rootView,
          fragmentContainerControl, tabLayout, toolbar, viewPagerControlDescarga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
