/*
 * Binds main_pg_top, a layout whose FrameLayout root wraps a ProgressBar. inflate builds the view
 * and calls bind, which finds the bar by id or throws.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class MainPgTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout containerPgTop;

  @NonNull
  public final ProgressBar pgTop;

  private MainPgTopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerPgTop,
      @NonNull ProgressBar pgTop) {
    this.rootView = rootView;
    this.containerPgTop = containerPgTop;
    this.pgTop = pgTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPgTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_pg_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPgTopBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when pgTop is present.
    FrameLayout containerPgTop = (FrameLayout) rootView;

    // Only R.id.pgTop is searched, so it is the id named whenever the exception is thrown.
    int id;
    missingId: {
      id = R.id.pgTop;
      ProgressBar pgTop = ViewBindings.findChildViewById(rootView, id);
      if (pgTop == null) {
        break missingId;
      }

      return new MainPgTopBinding((FrameLayout) rootView, containerPgTop, pgTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
