/*
 * Binds the dialog_search_auxiliar layout to an object exposing its LinearLayout root, one
 * ImageButton and one EditText, each found once by bind and then read as final fields.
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

public final class DialogSearchAuxiliarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBuscarAuxiliar;

  @NonNull
  public final EditText txtDniAuxiliar;

  /**
   * Only bind calls this, after both children were found, so neither field is ever null.
   */
  private DialogSearchAuxiliarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBuscarAuxiliar, @NonNull EditText txtDniAuxiliar) {
    this.rootView = rootView;
    this.btnBuscarAuxiliar = btnBuscarAuxiliar;
    this.txtDniAuxiliar = txtDniAuxiliar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchAuxiliarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; with false, parent
   * only informs the root's layout params.
   */
  @NonNull
  public static DialogSearchAuxiliarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_auxiliar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchAuxiliarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // If both children are missing, only btnBuscarAuxiliar is reported, because its lookup runs
    // first and breaks out at once.
    missingId: {
      id = R.id.btnBuscarAuxiliar;
      ImageButton btnBuscarAuxiliar = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscarAuxiliar == null) {
        break missingId;
      }

      id = R.id.txtDniAuxiliar;
      EditText txtDniAuxiliar = ViewBindings.findChildViewById(rootView, id);
      if (txtDniAuxiliar == null) {
        break missingId;
      }

      return new DialogSearchAuxiliarBinding((LinearLayout) rootView, btnBuscarAuxiliar,
          txtDniAuxiliar);
    }
    // The reported name comes from id, which still holds the last id tried when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
