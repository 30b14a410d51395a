/*
 * Binds the navigation_header_main layout: a RelativeLayout holding the imgBGHeader and
 * imgPerfilUser images, the nav_header_container LinearLayout and the txtNomApeUsuario and
 * txtTipoUsuario labels. inflate builds the view tree and then calls bind. bind can also wrap a
 * header view created by other means, provided all five ids are present beneath it. bind finds the
 * five children in a fixed order, stops at the first absent one and reports it by resource name,
 * so a binding is never built over a partial header.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class NavigationHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBGHeader;

  @NonNull
  public final ImageView imgPerfilUser;

  /**
   * The field is camel case while the layout id is nav_header_container. bind maps one to the
   * other, so renaming the id in the layout means changing the lookup there as well.
   */
  @NonNull
  public final LinearLayout navHeaderContainer;

  @NonNull
  public final TextView txtNomApeUsuario;

  @NonNull
  public final TextView txtTipoUsuario;

  private NavigationHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBGHeader, @NonNull ImageView imgPerfilUser,
      @NonNull LinearLayout navHeaderContainer, @NonNull TextView txtNomApeUsuario,
      @NonNull TextView txtTipoUsuario) {
    this.rootView = rootView;
    this.imgBGHeader = imgBGHeader;
    this.imgPerfilUser = imgPerfilUser;
    this.navHeaderContainer = navHeaderContainer;
    this.txtNomApeUsuario = txtNomApeUsuario;
    this.txtTipoUsuario = txtTipoUsuario;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBGHeader;
      ImageView imgBGHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgBGHeader == null) {
        break missingId;
      }

      id = R.id.imgPerfilUser;
      ImageView imgPerfilUser = ViewBindings.findChildViewById(rootView, id);
      if (imgPerfilUser == null) {
        break missingId;
      }

      // The nested LinearLayout is found by id like any other child, not by its position under the
      // RelativeLayout root.
      id = R.id.nav_header_container;
      LinearLayout navHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderContainer == null) {
        break missingId;
      }

      id = R.id.txtNomApeUsuario;
      TextView txtNomApeUsuario = ViewBindings.findChildViewById(rootView, id);
      if (txtNomApeUsuario == null) {
        break missingId;
      }

      id = R.id.txtTipoUsuario;
      TextView txtTipoUsuario = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoUsuario == null) {
        break missingId;
      }

      return new NavigationHeaderMainBinding((RelativeLayout) rootView, imgBGHeader, imgPerfilUser,
          navHeaderContainer, txtNomApeUsuario, txtTipoUsuario);
    }
    // If imgBGHeader and txtTipoUsuario were both missing, the message names only imgBGHeader, the
    // first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
