/*
 * Holds typed references to the views of the activity_splash_login layout: a FrameLayout root, a
 * button, two images, the form container, the toolbar and the user name and password fields. Both
 * inflate methods finish in bind, which finds each child by id and builds the binding only when
 * all seven are present. Otherwise it throws with the name of the first missing id.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ActivitySplashLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEntrar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgLogoUrbano;

  @NonNull
  public final LinearLayout layoutFormLogin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUserName;

  /**
   * Private, so only bind creates instances, and only after each of the seven views has been
   * found.
   */
  private ActivitySplashLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnEntrar,
      @NonNull ImageView imageView, @NonNull ImageView imgLogoUrbano,
      @NonNull LinearLayout layoutFormLogin, @NonNull Toolbar toolbar,
      @NonNull EditText txtPassword, @NonNull EditText txtUserName) {
    this.rootView = rootView;
    this.btnEntrar = btnEntrar;
    this.imageView = imageView;
    this.imgLogoUrbano = imgLogoUrbano;
    this.layoutFormLogin = layoutFormLogin;
    this.toolbar = toolbar;
    this.txtPassword = txtPassword;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the root itself; a non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.activity_splash_login, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent to call addView
    // on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If txtPassword is missing, id is left at R.id.txtPassword when the break fires, so the
    // message names that id even though txtUserName was never looked up.
    missingId: {
      id = R.id.btnEntrar;
      Button btnEntrar = ViewBindings.findChildViewById(rootView, id);
      if (btnEntrar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgLogoUrbano;
      ImageView imgLogoUrbano = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoUrbano == null) {
        break missingId;
      }

      id = R.id.layoutFormLogin;
      LinearLayout layoutFormLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      EditText txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivitySplashLoginBinding((FrameLayout) rootView, btnEntrar, imageView,
          imgLogoUrbano, layoutFormLogin, toolbar, txtPassword, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
