/*
 * Holds typed references to the views of one admision_paquete_control_peso_row layout: a
 * background container and five text labels. inflate builds the layout and then calls bind, or
 * bind can be used directly on an inflated row. bind needs all six IDs and throws a
 * NullPointerException that names the first one it cannot find.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Each instance belongs to exactly one inflated row, so separate rows need separate instances.
 */
public final class AdmisionPaqueteControlPesoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgRow;

  @NonNull
  public final TextView lblAlto;

  @NonNull
  public final TextView lblAncho;

  @NonNull
  public final TextView lblLargo;

  @NonNull
  public final TextView lblPesoBalanza;

  @NonNull
  public final TextView lblPesoVolumetrico;

  /**
   * Only bind calls this, and only once every view has been found, so no field is ever null.
   */
  private AdmisionPaqueteControlPesoRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgRow, @NonNull TextView lblAlto, @NonNull TextView lblAncho,
      @NonNull TextView lblLargo, @NonNull TextView lblPesoBalanza,
      @NonNull TextView lblPesoVolumetrico) {
    this.rootView = rootView;
    this.bgRow = bgRow;
    this.lblAlto = lblAlto;
    this.lblAncho = lblAncho;
    this.lblLargo = lblLargo;
    this.lblPesoBalanza = lblPesoBalanza;
    this.lblPesoVolumetrico = lblPesoVolumetrico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmisionPaqueteControlPesoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmisionPaqueteControlPesoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so that it returns the row's own root; attaching is then
    // done only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.admision_paquete_control_peso_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmisionPaqueteControlPesoRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first missing view; id keeps that view's ID so the code after this
    // block can name it in the error.
    missingId: {
      id = R.id.bgRow;
      LinearLayout bgRow = ViewBindings.findChildViewById(rootView, id);
      if (bgRow == null) {
        break missingId;
      }

      id = R.id.lblAlto;
      TextView lblAlto = ViewBindings.findChildViewById(rootView, id);
      if (lblAlto == null) {
        break missingId;
      }

      id = R.id.lblAncho;
      TextView lblAncho = ViewBindings.findChildViewById(rootView, id);
      if (lblAncho == null) {
        break missingId;
      }

      id = R.id.lblLargo;
      TextView lblLargo = ViewBindings.findChildViewById(rootView, id);
      if (lblLargo == null) {
        break missingId;
      }

      id = R.id.lblPesoBalanza;
      TextView lblPesoBalanza = ViewBindings.findChildViewById(rootView, id);
      if (lblPesoBalanza == null) {
        break missingId;
      }

      id = R.id.lblPesoVolumetrico;
      TextView lblPesoVolumetrico = ViewBindings.findChildViewById(rootView, id);
      if (lblPesoVolumetrico == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all six
      // views were found.
      return new AdmisionPaqueteControlPesoRowBinding((LinearLayout) rootView, bgRow, lblAlto,
          lblAncho, lblLargo, lblPesoBalanza, lblPesoVolumetrico);
    }
    // For example, if lblAncho is missing, id still holds R.id.lblAncho, and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
