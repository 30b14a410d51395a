/*
 * Binds one navigation_drawer_row layout to its iconMenu image and titleMenu label, one instance
 * per inflated row. Creating a row through inflate builds the views and then runs bind, which
 * checks that both children exist. A caller holding a row inflated earlier can call bind on it
 * directly instead.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class NavigationDrawerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final TextView titleMenu;

  private NavigationDrawerRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconMenu,
      @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.iconMenu = iconMenu;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the row layout parameters suited to that
    // container without adding it. Adding happens only through the flag below or later in the
    // caller.
    View root = inflater.inflate(R.layout.navigation_drawer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconMenu;
      ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      TextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so neither argument is null.
      return new NavigationDrawerRowBinding((LinearLayout) rootView, iconMenu, titleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
