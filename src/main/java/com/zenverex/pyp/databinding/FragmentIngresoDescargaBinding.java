/*
 * Binds the views of the fragment_ingreso_descarga layout to typed, final fields, and wraps one
 * included progress view in a ProgressbarLayoutBinding. The inflate overloads build the tree and
 * pass its root to bind. bind checks fourteen ids in a fixed order, wraps the progress view, and
 * passes everything to the private constructor, and getRoot returns the root ConstraintLayout. The
 * first id that finds no view ends bind with a NullPointerException naming it, and a root that is
 * not a ConstraintLayout fails on the final cast.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentIngresoDescargaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both rootView and bodyLayout are ConstraintLayouts. rootView is the outer one returned by
   * getRoot, and bodyLayout is the one found at body_layout beneath it.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout boxSubDetalleDatosEnvio;

  /**
   * ImageButton extends ImageView, not Button, so btnBorrarBarra, btnScanBarCode and
   * btnShowSubDetalleDatosEnvio are typed apart from btnContinuar. A plain Button at any of their
   * ids fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton btnBorrarBarra;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final ImageButton btnShowSubDetalleDatosEnvio;

  @NonNull
  public final TextView lblApellidos;

  @NonNull
  public final TextView lblDetalleUnidad;

  @NonNull
  public final TextView lblDni;

  @NonNull
  public final TextView lblNombres;

  @NonNull
  public final TextView lblProveedor;

  /**
   * A nested binding built in bind from the view at progress_layout, not a view itself.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * An EditText; this class attaches no listener or input filter, so any handling of its text is
   * left to callers.
   */
  @NonNull
  public final EditText txtPlaca;

  /**
   * Only bind calls this, once all fourteen lookups have succeeded; each reference is stored as
   * given.
   */
  private FragmentIngresoDescargaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull LinearLayout boxSubDetalleDatosEnvio,
      @NonNull ImageButton btnBorrarBarra, @NonNull Button btnContinuar,
      @NonNull ImageButton btnScanBarCode, @NonNull ImageButton btnShowSubDetalleDatosEnvio,
      @NonNull TextView lblApellidos, @NonNull TextView lblDetalleUnidad, @NonNull TextView lblDni,
      @NonNull TextView lblNombres, @NonNull TextView lblProveedor,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull NestedScrollView scrollView,
      @NonNull EditText txtPlaca) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.boxSubDetalleDatosEnvio = boxSubDetalleDatosEnvio;
    this.btnBorrarBarra = btnBorrarBarra;
    this.btnContinuar = btnContinuar;
    this.btnScanBarCode = btnScanBarCode;
    this.btnShowSubDetalleDatosEnvio = btnShowSubDetalleDatosEnvio;
    this.lblApellidos = lblApellidos;
    this.lblDetalleUnidad = lblDetalleUnidad;
    this.lblDni = lblDni;
    this.lblNombres = lblNombres;
    this.lblProveedor = lblProveedor;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.txtPlaca = txtPlaca;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngresoDescargaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngresoDescargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_ingreso_descarga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws with root already inside parent. A
    // null parent with attachToParent true throws a NullPointerException at addView first.
    return bind(root);
  }

  @NonNull
  public static FragmentIngresoDescargaBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Ids mix forms, such as body_layout beside boxSubDetalleDatosEnvio, and each must match the
    // layout exactly. If lblDni is missing, the eight lookups before it pass and the error names
    // lblDni.
    missingId: {
      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.boxSubDetalleDatosEnvio;
      LinearLayout boxSubDetalleDatosEnvio = ViewBindings.findChildViewById(rootView, id);
      if (boxSubDetalleDatosEnvio == null) {
        break missingId;
      }

      id = R.id.btnBorrarBarra;
      ImageButton btnBorrarBarra = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrarBarra == null) {
        break missingId;
      }

      id = R.id.btnContinuar;
      Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btnScanBarCode;
      ImageButton btnScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarCode == null) {
        break missingId;
      }

      id = R.id.btnShowSubDetalleDatosEnvio;
      ImageButton btnShowSubDetalleDatosEnvio = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSubDetalleDatosEnvio == null) {
        break missingId;
      }

      id = R.id.lblApellidos;
      TextView lblApellidos = ViewBindings.findChildViewById(rootView, id);
      if (lblApellidos == null) {
        break missingId;
      }

      id = R.id.lblDetalleUnidad;
      TextView lblDetalleUnidad = ViewBindings.findChildViewById(rootView, id);
      if (lblDetalleUnidad == null) {
        break missingId;
      }

      id = R.id.lblDni;
      TextView lblDni = ViewBindings.findChildViewById(rootView, id);
      if (lblDni == null) {
        break missingId;
      }

      id = R.id.lblNombres;
      TextView lblNombres = ViewBindings.findChildViewById(rootView, id);
      if (lblNombres == null) {
        break missingId;
      }

      id = R.id.lblProveedor;
      TextView lblProveedor = ViewBindings.findChildViewById(rootView, id);
      if (lblProveedor == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Looked up as a plain View first, so a missing include is reported as progress_layout
      // through the shared error path.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Built at once between lookups; if scrollView or txtPlaca is then missing, this binding is
      // dropped with the rest.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtPlaca;
      EditText txtPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaca == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // fourteen lookups pass.
      return new FragmentIngresoDescargaBinding((ConstraintLayout) rootView, bodyLayout,
          boxSubDetalleDatosEnvio, btnBorrarBarra, btnContinuar, btnScanBarCode,
          btnShowSubDetalleDatosEnvio, lblApellidos, lblDetalleUnidad, lblDni, lblNombres,
          lblProveedor, binding_progressLayout, scrollView, txtPlaca);
    }
    // id holds the failed lookup, reported as a name like "com.zenverex.pyp:id/txtPlaca".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
