/*
 * Maps the dialog_search_conductor layout onto a LinearLayout root plus an ImageButton and an
 * EditText, located by bind and kept in final fields so callers skip repeated findViewById calls.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class DialogSearchConductorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBuscarConductor;

  @NonNull
  public final EditText txtDniConductor;

  private DialogSearchConductorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBuscarConductor, @NonNull EditText txtDniConductor) {
    this.rootView = rootView;
    this.btnBuscarConductor = btnBuscarConductor;
    this.txtDniConductor = txtDniConductor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root then has no layout params
   * from any container.
   */
  @NonNull
  public static DialogSearchConductorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchConductorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself and not
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_search_conductor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchConductorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // A failed lookup leaves the block through break with id naming the absent view, while a
    // successful pass returns from inside and skips the throw.
    missingId: {
      id = R.id.btnBuscarConductor;
      ImageButton btnBuscarConductor = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscarConductor == null) {
        break missingId;
      }

      id = R.id.txtDniConductor;
      EditText txtDniConductor = ViewBindings.findChildViewById(rootView, id);
      if (txtDniConductor == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new DialogSearchConductorBinding((LinearLayout) rootView, btnBuscarConductor,
          txtDniConductor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
