/*
 * Connects layout_error_guias_para_admitir_item to typed fields: a Button, two TextViews and the
 * LinearLayout root, which is exposed both through getRoot and as viewItem. inflate creates the
 * views and calls bind, which resolves the three children by id and throws on the first one
 * absent.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class LayoutErrorGuiasParaAdmitirItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdmitir;

  @NonNull
  public final TextView lblDescripcionError;

  @NonNull
  public final TextView lblTotalErrores;

  /**
   * Refers to the same LinearLayout as rootView, assigned in bind from a cast of the root.
   */
  @NonNull
  public final LinearLayout viewItem;

  private LayoutErrorGuiasParaAdmitirItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdmitir, @NonNull TextView lblDescripcionError,
      @NonNull TextView lblTotalErrores, @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.btnAdmitir = btnAdmitir;
    this.lblDescripcionError = lblDescripcionError;
    this.lblTotalErrores = lblTotalErrores;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorGuiasParaAdmitirItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorGuiasParaAdmitirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it only informs layout parameters; addView then
    // attaches, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_guias_para_admitir_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorGuiasParaAdmitirItemBinding bind(@NonNull View rootView) {
    // Holds the id under search. When a search comes back null, the break leaves it naming that
    // view, for example R.id.lblTotalErrores if only that label is absent.
    int id;
    missingId: {
      id = R.id.btnAdmitir;
      Button btnAdmitir = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmitir == null) {
        break missingId;
      }

      id = R.id.lblDescripcionError;
      TextView lblDescripcionError = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcionError == null) {
        break missingId;
      }

      id = R.id.lblTotalErrores;
      TextView lblTotalErrores = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalErrores == null) {
        break missingId;
      }

      // viewItem needs no search because it is the root; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout viewItem = (LinearLayout) rootView;

      return new LayoutErrorGuiasParaAdmitirItemBinding((LinearLayout) rootView, btnAdmitir,
          lblDescripcionError, lblTotalErrores, viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
