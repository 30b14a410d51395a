/*
 * Typed access to the activity_ingreso_salida_vehicular layout. inflate builds the tree, bind
 * finds four required children under a ConstraintLayout root in a fixed order, and the private
 * constructor keeps them in final fields. The first missing child ends bind with an exception
 * naming its ID, so a returned binding always holds all four views.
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

public final class ActivityIngresoSalidaVehicularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerIngresoSalida;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerIngresoSalida;

  private ActivityIngresoSalidaVehicularBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainerIngresoSalida, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPagerIngresoSalida) {
    this.rootView = rootView;
    this.fragmentContainerIngresoSalida = fragmentContainerIngresoSalida;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPagerIngresoSalida = viewPagerIngresoSalida;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIngresoSalidaVehicularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIngresoSalidaVehicularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. Attaching, when asked for, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ingreso_salida_vehicular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIngresoSalidaVehicularBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after an early break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.fragment_container_ingreso_salida;
      FrameLayout fragmentContainerIngresoSalida = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerIngresoSalida == null) {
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

      id = R.id.viewPagerIngresoSalida;
      ViewPager viewPagerIngresoSalida = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIngresoSalida == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once all four lookups have
      // passed.
      return new ActivityIngresoSalidaVehicularBinding((ConstraintLayout) rootView,
          fragmentContainerIngresoSalida, tabLayout, toolbar, viewPagerIngresoSalida);
    }
    // Maps the failing ID to its resource name, for example one ending in id/tabLayout if the tab
    // strip is absent, and reports it in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
