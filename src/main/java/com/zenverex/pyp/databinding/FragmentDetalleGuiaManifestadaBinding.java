/*
 * Binds the fragment_detalle_guia_manifestada layout, a LinearLayout root with six required
 * TextViews, into one object with a field per label. inflate builds the tree and passes its root
 * to bind. bind fetches each label by id in a fixed order and either builds the binding or stops
 * at the first absent id. In that case it throws NullPointerException carrying the id's resource
 * name.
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

public final class FragmentDetalleGuiaManifestadaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCodSeguimiento;

  @NonNull
  public final TextView lblDireccion;

  @NonNull
  public final TextView lblLocalidad;

  @NonNull
  public final TextView lblManifiesto;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final TextView lblNroGuia;

  /**
   * Only bind calls this, and only after all six lookups returned a view. The six TextView
   * parameters share one type, so their order must match bind's call exactly or labels end up in
   * the wrong fields without any compile error.
   */
  private FragmentDetalleGuiaManifestadaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCodSeguimiento, @NonNull TextView lblDireccion,
      @NonNull TextView lblLocalidad, @NonNull TextView lblManifiesto, @NonNull TextView lblNombre,
      @NonNull TextView lblNroGuia) {
    this.rootView = rootView;
    this.lblCodSeguimiento = lblCodSeguimiento;
    this.lblDireccion = lblDireccion;
    this.lblLocalidad = lblLocalidad;
    this.lblManifiesto = lblManifiesto;
    this.lblNombre = lblNombre;
    this.lblNroGuia = lblNroGuia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetalleGuiaManifestadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalleGuiaManifestadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent only on request. If
    // attachToParent is true, parent has to be non-null, or addView throws NullPointerException
    // before bind runs.
    View root = inflater.inflate(R.layout.fragment_detalle_guia_manifestada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalleGuiaManifestadaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lblCodSeguimiento;
      TextView lblCodSeguimiento = ViewBindings.findChildViewById(rootView, id);
      if (lblCodSeguimiento == null) {
        break missingId;
      }

      id = R.id.lblDireccion;
      TextView lblDireccion = ViewBindings.findChildViewById(rootView, id);
      if (lblDireccion == null) {
        break missingId;
      }

      id = R.id.lblLocalidad;
      TextView lblLocalidad = ViewBindings.findChildViewById(rootView, id);
      if (lblLocalidad == null) {
        break missingId;
      }

      id = R.id.lblManifiesto;
      TextView lblManifiesto = ViewBindings.findChildViewById(rootView, id);
      if (lblManifiesto == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.lblNroGuia;
      TextView lblNroGuia = ViewBindings.findChildViewById(rootView, id);
      if (lblNroGuia == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // class, even when all six labels were found beneath it.
      return new FragmentDetalleGuiaManifestadaBinding((LinearLayout) rootView, lblCodSeguimiento,
          lblDireccion, lblLocalidad, lblManifiesto, lblNombre, lblNroGuia);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // lblNombre gives a message ending in id/lblNombre. The name comes from the resources of the
    // same root that was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
