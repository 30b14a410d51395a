/*
 * Holds direct references to the widgets of the activity_validador_ruta layout, so callers can use
 * each one through a typed final field instead of searching by ID. A caller either calls inflate,
 * which builds the layout and passes the new tree to bind, or calls bind on a tree that is already
 * inflated. bind looks up every required ID in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that resource. The progress_layout view is
 * wrapped in its own ProgressbarLayoutBinding instead of being stored as a plain view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ActivityValidadorRutaBinding implements ViewBinding {
  /**
   * The exact view that was passed to bind, cast to ConstraintLayout; it is private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout boxSubDetalleDatosCarga;

  @NonNull
  public final LinearLayout boxSubDetalleDatosCargaFisica;

  @NonNull
  public final LinearLayout boxSubDetalleDatosCourier;

  @NonNull
  public final ImageButton btnBorrarBarra;

  @NonNull
  public final Button btnRegistrar;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final ImageButton btnShowSubDetalleDatosEnvio;

  @NonNull
  public final LinearLayout despachoContainerLayout;

  @NonNull
  public final LinearLayout layoutCargaFisica;

  @NonNull
  public final TextView lblChofer;

  @NonNull
  public final TextView lblCourier;

  @NonNull
  public final TextView lblDespacho;

  @NonNull
  public final TextView lblHoraInicio;

  @NonNull
  public final TextView lblPesoSeco;

  @NonNull
  public final TextView lblPlaca;

  @NonNull
  public final TextView lblRuta;

  @NonNull
  public final TextView lblTiempoRuta;

  @NonNull
  public final TextView lblTotalGuias;

  @NonNull
  public final TextView lblTotalPiezas;

  @NonNull
  public final TextView lblTotalVolumen;

  @NonNull
  public final TextView lblZona;

  /**
   * A nested binding for the view with ID progress_layout, so the children of that included layout
   * are reached through this object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seleccionarDespachoLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtBarra;

  @NonNull
  public final EditText txtPiezasFisico;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded; every field is therefore non-null.
   */
  private ActivityValidadorRutaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull LinearLayout boxSubDetalleDatosCarga,
      @NonNull LinearLayout boxSubDetalleDatosCargaFisica,
      @NonNull LinearLayout boxSubDetalleDatosCourier, @NonNull ImageButton btnBorrarBarra,
      @NonNull Button btnRegistrar, @NonNull ImageButton btnScanBarCode,
      @NonNull ImageButton btnShowSubDetalleDatosEnvio,
      @NonNull LinearLayout despachoContainerLayout, @NonNull LinearLayout layoutCargaFisica,
      @NonNull TextView lblChofer, @NonNull TextView lblCourier, @NonNull TextView lblDespacho,
      @NonNull TextView lblHoraInicio, @NonNull TextView lblPesoSeco, @NonNull TextView lblPlaca,
      @NonNull TextView lblRuta, @NonNull TextView lblTiempoRuta, @NonNull TextView lblTotalGuias,
      @NonNull TextView lblTotalPiezas, @NonNull TextView lblTotalVolumen, @NonNull TextView lblZona,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout seleccionarDespachoLayout, @NonNull Toolbar toolbar,
      @NonNull EditText txtBarra, @NonNull EditText txtPiezasFisico) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.boxSubDetalleDatosCarga = boxSubDetalleDatosCarga;
    this.boxSubDetalleDatosCargaFisica = boxSubDetalleDatosCargaFisica;
    this.boxSubDetalleDatosCourier = boxSubDetalleDatosCourier;
    this.btnBorrarBarra = btnBorrarBarra;
    this.btnRegistrar = btnRegistrar;
    this.btnScanBarCode = btnScanBarCode;
    this.btnShowSubDetalleDatosEnvio = btnShowSubDetalleDatosEnvio;
    this.despachoContainerLayout = despachoContainerLayout;
    this.layoutCargaFisica = layoutCargaFisica;
    this.lblChofer = lblChofer;
    this.lblCourier = lblCourier;
    this.lblDespacho = lblDespacho;
    this.lblHoraInicio = lblHoraInicio;
    this.lblPesoSeco = lblPesoSeco;
    this.lblPlaca = lblPlaca;
    this.lblRuta = lblRuta;
    this.lblTiempoRuta = lblTiempoRuta;
    this.lblTotalGuias = lblTotalGuias;
    this.lblTotalPiezas = lblTotalPiezas;
    this.lblTotalVolumen = lblTotalVolumen;
    this.lblZona = lblZona;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.seleccionarDespachoLayout = seleccionarDespachoLayout;
    this.toolbar = toolbar;
    this.txtBarra = txtBarra;
    this.txtPiezasFisico = txtPiezasFisico;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree, which is the view to attach as content; every other field
    // is a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityValidadorRutaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidadorRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false here and the view is attached by hand below. With
    // true, LayoutInflater.inflate returns the parent instead of the layout's root, and bind would
    // then receive the wrong view. Passing parent still lets the inflater build layout params that
    // match it.
    View root = inflater.inflate(R.layout.activity_validador_ruta, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidadorRutaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // ID that was not found. The code after the block reports it. Getting to the end of the block
    // means every view was found, and the method returns there.
    missingId: {
      id = R.id.body_layout;
      // findChildViewById searches the descendants of rootView. Its return type is taken from this
      // assignment, so a view that has this ID but a different class raises ClassCastException
      // instead of the missing-ID error.
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.boxSubDetalleDatosCarga;
      LinearLayout boxSubDetalleDatosCarga = ViewBindings.findChildViewById(rootView, id);
      if (boxSubDetalleDatosCarga == null) {
        break missingId;
      }

      id = R.id.boxSubDetalleDatosCargaFisica;
      LinearLayout boxSubDetalleDatosCargaFisica = ViewBindings.findChildViewById(rootView, id);
      if (boxSubDetalleDatosCargaFisica == null) {
        break missingId;
      }

      id = R.id.boxSubDetalleDatosCourier;
      LinearLayout boxSubDetalleDatosCourier = ViewBindings.findChildViewById(rootView, id);
      if (boxSubDetalleDatosCourier == null) {
        break missingId;
      }

      id = R.id.btnBorrarBarra;
      ImageButton btnBorrarBarra = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrarBarra == null) {
        break missingId;
      }

      id = R.id.btnRegistrar;
      Button btnRegistrar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrar == null) {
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

      id = R.id.despacho_container_layout;
      LinearLayout despachoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (despachoContainerLayout == null) {
        break missingId;
      }

      id = R.id.layoutCargaFisica;
      LinearLayout layoutCargaFisica = ViewBindings.findChildViewById(rootView, id);
      if (layoutCargaFisica == null) {
        break missingId;
      }

      id = R.id.lblChofer;
      TextView lblChofer = ViewBindings.findChildViewById(rootView, id);
      if (lblChofer == null) {
        break missingId;
      }

      id = R.id.lblCourier;
      TextView lblCourier = ViewBindings.findChildViewById(rootView, id);
      if (lblCourier == null) {
        break missingId;
      }

      id = R.id.lblDespacho;
      TextView lblDespacho = ViewBindings.findChildViewById(rootView, id);
      if (lblDespacho == null) {
        break missingId;
      }

      id = R.id.lblHoraInicio;
      TextView lblHoraInicio = ViewBindings.findChildViewById(rootView, id);
      if (lblHoraInicio == null) {
        break missingId;
      }

      id = R.id.lblPesoSeco;
      TextView lblPesoSeco = ViewBindings.findChildViewById(rootView, id);
      if (lblPesoSeco == null) {
        break missingId;
      }

      id = R.id.lblPlaca;
      TextView lblPlaca = ViewBindings.findChildViewById(rootView, id);
      if (lblPlaca == null) {
        break missingId;
      }

      id = R.id.lblRuta;
      TextView lblRuta = ViewBindings.findChildViewById(rootView, id);
      if (lblRuta == null) {
        break missingId;
      }

      id = R.id.lblTiempoRuta;
      TextView lblTiempoRuta = ViewBindings.findChildViewById(rootView, id);
      if (lblTiempoRuta == null) {
        break missingId;
      }

      id = R.id.lblTotalGuias;
      TextView lblTotalGuias = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalGuias == null) {
        break missingId;
      }

      id = R.id.lblTotalPiezas;
      TextView lblTotalPiezas = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPiezas == null) {
        break missingId;
      }

      id = R.id.lblTotalVolumen;
      TextView lblTotalVolumen = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalVolumen == null) {
        break missingId;
      }

      id = R.id.lblZona;
      TextView lblZona = ViewBindings.findChildViewById(rootView, id);
      if (lblZona == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Found as a plain View and then handed to ProgressbarLayoutBinding.bind, which binds the
      // contents of that included layout.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seleccionar_despacho_layout;
      LinearLayout seleccionarDespachoLayout = ViewBindings.findChildViewById(rootView, id);
      if (seleccionarDespachoLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBarra;
      EditText txtBarra = ViewBindings.findChildViewById(rootView, id);
      if (txtBarra == null) {
        break missingId;
      }

      id = R.id.txtPiezasFisico;
      EditText txtPiezasFisico = ViewBindings.findChildViewById(rootView, id);
      if (txtPiezasFisico == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout; any other root type
      // throws ClassCastException even though every ID was found.
      return new ActivityValidadorRutaBinding((ConstraintLayout) rootView, bodyLayout,
          boxSubDetalleDatosCarga, boxSubDetalleDatosCargaFisica, boxSubDetalleDatosCourier,
          btnBorrarBarra, btnRegistrar, btnScanBarCode, btnShowSubDetalleDatosEnvio,
          despachoContainerLayout, layoutCargaFisica, lblChofer, lblCourier, lblDespacho,
          lblHoraInicio, lblPesoSeco, lblPlaca, lblRuta, lblTiempoRuta, lblTotalGuias,
          lblTotalPiezas, lblTotalVolumen, lblZona, binding_progressLayout, scrollView,
          seleccionarDespachoLayout, toolbar, txtBarra, txtPiezasFisico);
    }
    // Only reached after a break. For example, if txtBarra is absent, id is still R.id.txtBarra
    // and getResourceName turns it into that resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
