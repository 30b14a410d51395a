/*
 * Binds the fragment_navigation_drawer layout, whose root is a LinearLayout. It exposes the
 * drawer's RecyclerView, a profile image, a header container and two text views as final fields.
 * Both inflate overloads delegate to bind. bind resolves each child below the root in a fixed
 * order and either builds the binding with all five or throws for the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, because bind casts the passed root to that class when building the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView drawerList;

  @NonNull
  public final ImageView imgPerfilUser;

  @NonNull
  public final LinearLayout navHeaderContainer;

  @NonNull
  public final TextView txtNomApeUsuario;

  @NonNull
  public final TextView txtTipoUsuario;

  /**
   * Private, so only bind constructs instances, and only with every view found non-null.
   */
  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView drawerList, @NonNull ImageView imgPerfilUser,
      @NonNull LinearLayout navHeaderContainer, @NonNull TextView txtNomApeUsuario,
      @NonNull TextView txtTipoUsuario) {
    this.rootView = rootView;
    this.drawerList = drawerList;
    this.imgPerfilUser = imgPerfilUser;
    this.navHeaderContainer = navHeaderContainer;
    this.txtNomApeUsuario = txtNomApeUsuario;
    this.txtTipoUsuario = txtTipoUsuario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's root, which
    // bind expects, and not the parent.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    // A null parent with attachToParent true fails here on addView, so callers asking for
    // attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    missingId: {
      id = R.id.drawerList;
      RecyclerView drawerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerList == null) {
        break missingId;
      }

      id = R.id.imgPerfilUser;
      ImageView imgPerfilUser = ViewBindings.findChildViewById(rootView, id);
      if (imgPerfilUser == null) {
        break missingId;
      }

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

      // Only reached when all five ids resolved, and the cast requires the root passed in to be a
      // LinearLayout.
      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, drawerList, imgPerfilUser,
          navHeaderContainer, txtNomApeUsuario, txtTipoUsuario);
    }
    // id holds the id that failed. For example, if drawerList and imgPerfilUser exist but
    // nav_header_container does not, the message names nav_header_container, and the earlier views
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
