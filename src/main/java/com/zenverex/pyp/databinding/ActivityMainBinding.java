/*
 * Binds the activity_main layout, whose root is a DrawerLayout holding a frame container, a logo
 * image, a navigation view and a toolbar. inflate hands the new root to bind, which finds each
 * child by id in order. The first one missing ends the lookup with a NullPointerException that
 * names it.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.zenverex.pyp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView logoUrbanoImage;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout containerMain,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView logoUrbanoImage,
      @NonNull NavigationView navigationView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerMain = containerMain;
    this.drawerLayout = drawerLayout;
    this.logoUrbanoImage = logoUrbanoImage;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container_main;
      FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      // The drawerLayout id belongs to the root itself, and findChildViewById searches only below
      // the root, so the root is cast instead of looked up. Because this runs after containerMain
      // has been found, a root of the wrong type that also lacks container_main is reported as a
      // missing id, not as a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.logo_urbano_image;
      ImageView logoUrbanoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoUrbanoImage == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and the drawerLayout field return the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, containerMain, drawerLayout,
          logoUrbanoImage, navigationView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
