/*
 * Binds the fragment_salida_vehicular layout to typed fields: the root, a body layout, six
 * buttons, two labels, a scroll view, a text field and the progress_layout include. inflate
 * creates the tree from the layout resource and passes its root to bind. bind looks up all
 * thirteen required ids in a fixed order and builds the object only if every one is found. Fields
 * are final and assigned once in the private constructor, so the object's references never change
 * after bind returns.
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

public final class FragmentSalidaVehicularBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageButton btnBorrarBarra;

  @NonNull
  public final Button btnLineHaul;

  @NonNull
  public final Button btnRetiroDomicilio;

  @NonNull
  public final Button btnRuta;

  @NonNull
  public final Button btnSalidaTemp;

  @NonNull
  public final ImageButton btnScanBarCode;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView lblDetalleUnidad;

  @NonNull
  public final TextView lblProveedor;

  /**
   * Nested binding for the included progress bar layout, created by ProgressbarLayoutBinding.bind
   * from the include's root view.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText txtPlaca;

  /**
   * Private: bind is the only path to an instance, and it passes only views it has already
   * confirmed non-null.
   */
  private FragmentSalidaVehicularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ImageButton btnBorrarBarra,
      @NonNull Button btnLineHaul, @NonNull Button btnRetiroDomicilio, @NonNull Button btnRuta,
      @NonNull Button btnSalidaTemp, @NonNull ImageButton btnScanBarCode,
      @NonNull LinearLayout buttonContainer, @NonNull TextView lblDetalleUnidad,
      @NonNull TextView lblProveedor, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull NestedScrollView scrollView, @NonNull EditText txtPlaca) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.btnBorrarBarra = btnBorrarBarra;
    this.btnLineHaul = btnLineHaul;
    this.btnRetiroDomicilio = btnRetiroDomicilio;
    this.btnRuta = btnRuta;
    this.btnSalidaTemp = btnSalidaTemp;
    this.btnScanBarCode = btnScanBarCode;
    this.buttonContainer = buttonContainer;
    this.lblDetalleUnidad = lblDetalleUnidad;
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
  public static FragmentSalidaVehicularBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root comes back detached and with no container layout params; the caller
    // attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalidaVehicularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent, when present, supplies layout params,
    // and addView below attaches. With attachToParent true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_salida_vehicular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalidaVehicularBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of the labeled block past the return, leaving id set to the
    // missing view for the exception below. For example, if btnRuta is missing, the first four
    // lookups succeed, id is R.id.btnRuta, and the remaining eight are skipped.
    missingId: {
      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.btnBorrarBarra;
      ImageButton btnBorrarBarra = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrarBarra == null) {
        break missingId;
      }

      id = R.id.btnLineHaul;
      Button btnLineHaul = ViewBindings.findChildViewById(rootView, id);
      if (btnLineHaul == null) {
        break missingId;
      }

      id = R.id.btnRetiroDomicilio;
      Button btnRetiroDomicilio = ViewBindings.findChildViewById(rootView, id);
      if (btnRetiroDomicilio == null) {
        break missingId;
      }

      id = R.id.btnRuta;
      Button btnRuta = ViewBindings.findChildViewById(rootView, id);
      if (btnRuta == null) {
        break missingId;
      }

      id = R.id.btnSalidaTemp;
      Button btnSalidaTemp = ViewBindings.findChildViewById(rootView, id);
      if (btnSalidaTemp == null) {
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

      id = R.id.progress_layout;
      // Located as a plain View so its null check happens before conversion;
      // ProgressbarLayoutBinding.bind then builds the nested binding from it.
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

      id = R.id.txtPlaca;
      EditText txtPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaca == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is anything other than a
      // ConstraintLayout.
      return new FragmentSalidaVehicularBinding((ConstraintLayout) rootView, bodyLayout,
          btnBorrarBarra, btnLineHaul, btnRetiroDomicilio, btnRuta, btnSalidaTemp, btnScanBarCode,
          buttonContainer, lblDetalleUnidad, lblProveedor, binding_progressLayout, scrollView,
          txtPlaca);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
