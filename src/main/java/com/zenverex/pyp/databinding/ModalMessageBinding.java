/*
 * Wraps the modal_message layout, whose root is a RelativeLayout, and exposes btnDonde, lblTitle
 * and tvMessage for callers to fill in and wire up. inflate creates the view tree and defers to
 * bind, the one place that checks every expected child exists before building the immutable
 * binding. The object keeps no state beyond these references.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ModalMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDonde;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ModalMessageBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnDonde,
      @NonNull TextView lblTitle, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnDonde = btnDonde;
    this.lblTitle = lblTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false and the root is added afterwards. This keeps the
    // returned object bound to the layout's own root rather than to parent, which LayoutInflater
    // returns when asked to attach.
    View root = inflater.inflate(R.layout.modal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_donde;
      // Lookups run in the order btn_donde, lblTitle, tv_message. If both of the first two are
      // absent, the exception names btn_donde, because the search stops at the first miss.
      AppCompatButton btnDonde = ViewBindings.findChildViewById(rootView, id);
      if (btnDonde == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ModalMessageBinding((RelativeLayout) rootView, btnDonde, lblTitle, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
