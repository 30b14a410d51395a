/*
 * Binds the activity_mapa_guias_pre_ruta layout, whose only view with an id is the toolbar. Either
 * inflate overload passes the new root to bind, which finds the toolbar and wraps it with the
 * LinearLayout root, or throws naming the missing id.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Holds the views of activity_mapa_guias_pre_ruta that have an id. bind either sets every field or throws.
 */
public final class ActivityMapaGuiasPreRutaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMapaGuiasPreRutaBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapaGuiasPreRutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapaGuiasPreRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater so it returns this layout's root; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mapa_guias_pre_ruta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapaGuiasPreRutaBinding bind(@NonNull View rootView) {
    int id;
    // If the toolbar is absent the break skips the return and id still names it for the message
    // below.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise a ClassCastException is thrown.
      return new ActivityMapaGuiasPreRutaBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
