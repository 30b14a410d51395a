/*
 * Binds the views of the fragment_ingreso_vehicular layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and wraps the included progress layout in its own
 * nested binding before it builds the instance. The first absent view stops the lookups with an
 * exception that names it. Every field is final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class FragmentIngresoVehicularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout boxSubDetalleDatosEnvio;

  @NonNull
  public final ImageButton btnBorrarBarra;

  @NonNull
  public final Button btnIngresoRuta;

  @NonNull
  public final Button btnRetornoRuta;

  @NonNull
  public final Button btnRetornoSalida;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CheckBox chbRevision;

  @NonNull
  public final CheckBox chbSoat;

  @NonNull
  public final CheckBox chbTarjetaPropiedad;

  @NonNull
  public final TextView lblDetalleUnidad;

  @NonNull
  public final TextView lblProveedor;

  @NonNull
  public final TextView lblRevision;

  @NonNull
  public final TextView lblSoat;

  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText txtPlaca;

  /**
   * Private so instances come only from bind, which has found every argument in the layout before
   * construction.
   */
  private FragmentIngresoVehicularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull LinearLayout boxSubDetalleDatosEnvio,
      @NonNull ImageButton btnBorrarBarra, @NonNull Button btnIngresoRuta,
      @NonNull Button btnRetornoRuta, @NonNull Button btnRetornoSalida,
      @NonNull ImageButton btnScanBarCode, @NonNull LinearLayout buttonContainer,
      @NonNull CheckBox chbRevision, @NonNull CheckBox chbSoat,
      @NonNull CheckBox chbTarjetaPropiedad, @NonNull TextView lblDetalleUnidad,
      @NonNull TextView lblProveedor, @NonNull TextView lblRevision, @NonNull TextView lblSoat,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull NestedScrollView scrollView,
      @NonNull EditText txtPlaca) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.boxSubDetalleDatosEnvio = boxSubDetalleDatosEnvio;
    this.btnBorrarBarra = btnBorrarBarra;
    this.btnIngresoRuta = btnIngresoRuta;
    this.btnRetornoRuta = btnRetornoRuta;
    this.btnRetornoSalida = btnRetornoSalida;
    this.btnScanBarCode = btnScanBarCode;
    this.buttonContainer = buttonContainer;
    this.chbRevision = chbRevision;
    this.chbSoat = chbSoat;
    this.chbTarjetaPropiedad = chbTarjetaPropiedad;
    this.lblDetalleUnidad = lblDetalleUnidad;
    this.lblProveedor = lblProveedor;
    this.lblRevision = lblRevision;
    this.lblSoat = lblSoat;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.txtPlaca = txtPlaca;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; after inflate this is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static FragmentIngresoVehicularBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngresoVehicularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so inflate returns the layout root itself and not the
    // parent; the parent, when given, still supplies layout params, and attaching is done by hand
    // below. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ingreso_vehicular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout missing a required id fails here whether or not the
    // view was already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIngresoVehicularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that was not found;
      // the order of these checks decides which name is reported when several views are absent,
      // e.g. with btnRetornoRuta and txtPlaca both gone the message names btnRetornoRuta.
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

      id = R.id.btnIngresoRuta;
      Button btnIngresoRuta = ViewBindings.findChildViewById(rootView, id);
      if (btnIngresoRuta == null) {
        break missingId;
      }

      id = R.id.btnRetornoRuta;
      Button btnRetornoRuta = ViewBindings.findChildViewById(rootView, id);
      if (btnRetornoRuta == null) {
        break missingId;
      }

      id = R.id.btnRetornoSalida;
      Button btnRetornoSalida = ViewBindings.findChildViewById(rootView, id);
      if (btnRetornoSalida == null) {
        break missingId;
      }

      id = R.id.btnScanBarCode;
      ImageButton btnScanBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarCode == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.chbRevision;
      CheckBox chbRevision = ViewBindings.findChildViewById(rootView, id);
      if (chbRevision == null) {
        break missingId;
      }

      id = R.id.chbSoat;
      CheckBox chbSoat = ViewBindings.findChildViewById(rootView, id);
      if (chbSoat == null) {
        break missingId;
      }

      id = R.id.chbTarjetaPropiedad;
      CheckBox chbTarjetaPropiedad = ViewBindings.findChildViewById(rootView, id);
      if (chbTarjetaPropiedad == null) {
        break missingId;
      }

      id = R.id.lblDetalleUnidad;
      TextView lblDetalleUnidad = ViewBindings.findChildViewById(rootView, id);
      if (lblDetalleUnidad == null) {
        break missingId;
      }

      id = R.id.lblProveedor;
      TextView lblProveedor = ViewBindings.findChildViewById(rootView, id);
      if (lblProveedor == null) {
        break missingId;
      }

      id = R.id.lblRevision;
      TextView lblRevision = ViewBindings.findChildViewById(rootView, id);
      if (lblRevision == null) {
        break missingId;
      }

      id = R.id.lblSoat;
      TextView lblSoat = ViewBindings.findChildViewById(rootView, id);
      if (lblSoat == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Looked up as a plain View because it is the root of an included layout, which has its own
      // binding class.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, so the included layout's own children are checked
      // against this view and not against the outer root.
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

      // Reached only when all lookups returned non-null; the returned binding holds exactly the
      // views found above.
      return new FragmentIngresoVehicularBinding((ConstraintLayout) rootView, bodyLayout,
          boxSubDetalleDatosEnvio, btnBorrarBarra, btnIngresoRuta, btnRetornoRuta, btnRetornoSalida,
          btnScanBarCode, buttonContainer, chbRevision, chbSoat, chbTarjetaPropiedad,
          lblDetalleUnidad, lblProveedor, lblRevision, lblSoat, binding_progressLayout, scrollView,
          txtPlaca);
    }
    // Converts the numeric id into its full resource name (package, type and entry) so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception and never a partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
