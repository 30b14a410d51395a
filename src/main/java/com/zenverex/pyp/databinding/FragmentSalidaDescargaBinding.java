/*
 * Binds the fragment_salida_descarga layout, whose root is a ConstraintLayout, to thirteen typed
 * view fields plus one nested binding for an included progress layout. inflate always delegates to
 * bind, and the private constructor stores only what bind resolved. bind looks the children up in
 * a fixed order. For progress_layout it finds a plain view and hands it to
 * ProgressbarLayoutBinding.bind, whose result is stored in place of a view. Any child absent from
 * the tree makes bind throw, naming that child's id, so an instance never holds a null view.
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

public final class FragmentSalidaDescargaBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout here, so the id body_layout must name a view of that class in this layout,
   * or the cast in its lookup throws.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout boxSubDetalleDatosEnvio;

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
   * Holds a binding object, not a View. It is built by ProgressbarLayoutBinding.bind from the view
   * with id progress_layout.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText txtPlaca;

  /**
   * Private, so only bind creates instances, after every argument has been checked or built.
   */
  private FragmentSalidaDescargaBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSalidaDescargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalidaDescargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's root rather than the parent. A
    // non-null parent still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_salida_descarga, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalidaDescargaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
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
      // Fetched as a plain View because the included layout is only checked for presence here. Its
      // own children are handled by the nested bind on the next line.
      View progress_layout = ViewBindings.findChildViewById(rootView, id);
      if (progress_layout == null) {
        break missingId;
      }
      // Runs before scrollView and txtPlaca are looked up, so whatever the nested bind does with
      // this view happens before those two checks.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progress_layout);

      // The id here is scrollView, spelled differently from body_layout and progress_layout, and
      // lookups must use it exactly as declared.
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

      // Reached only when every lookup succeeded and the nested binding was built. The root must
      // also be a ConstraintLayout, or this cast throws.
      return new FragmentSalidaDescargaBinding((ConstraintLayout) rootView, bodyLayout,
          boxSubDetalleDatosEnvio, btnBorrarBarra, btnContinuar, btnScanBarCode,
          btnShowSubDetalleDatosEnvio, lblApellidos, lblDetalleUnidad, lblDni, lblNombres,
          lblProveedor, binding_progressLayout, scrollView, txtPlaca);
    }
    // id names the lookup that failed. If every child through scrollView is found but txtPlaca is
    // missing, the message names txtPlaca, and the views and nested binding already obtained are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
