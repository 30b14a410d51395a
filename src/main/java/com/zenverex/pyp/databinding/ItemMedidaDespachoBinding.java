/*
 * Provides the two views of the item_medida_despacho layout, a Button and a TextView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which resolves
 * btnConfirmar and then lblMedida and throws if either is absent, so both fields are non-null in
 * any returned instance.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ItemMedidaDespachoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final TextView lblMedida;

  private ItemMedidaDespachoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmar, @NonNull TextView lblMedida) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.lblMedida = lblMedida;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedidaDespachoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedidaDespachoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medida_despacho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedidaDespachoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup so that after a break it still names the view that was
    // not found.
    missingId: {
      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.lblMedida;
      TextView lblMedida = ViewBindings.findChildViewById(rootView, id);
      if (lblMedida == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMedidaDespachoBinding((ConstraintLayout) rootView, btnConfirmar, lblMedida);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
