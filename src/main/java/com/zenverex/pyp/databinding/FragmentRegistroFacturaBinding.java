/*
 * Binds the fragment_registro_factura layout, whose root is a FrameLayout. It exposes eight
 * required children: an image used as an add-file control, a register button, three FormFieldView
 * fields, a NestedScrollView and two text views. inflate always funnels into bind. bind resolves
 * each child below the root in a fixed order and constructs the binding only if none is missing,
 * so a built instance never holds null views.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;
import com.zenverex.pyp.ui.widget.FormFieldView;

public final class FragmentRegistroFacturaBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast bind applies to the root it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAddFile;

  @NonNull
  public final Button btnRegistrar;

  /**
   * FormFieldView is an app widget. The lookup in bind casts to it, so a plain view with this id
   * in the layout would fail with ClassCastException.
   */
  @NonNull
  public final FormFieldView fieldFechaFactura;

  @NonNull
  public final FormFieldView fieldMontoFactura;

  @NonNull
  public final FormFieldView fieldNumeroFactura;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSubFile;

  /**
   * Private, leaving bind as the sole factory and so the only place the non-null guarantee is
   * checked.
   */
  private FragmentRegistroFacturaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnAddFile, @NonNull Button btnRegistrar,
      @NonNull FormFieldView fieldFechaFactura, @NonNull FormFieldView fieldMontoFactura,
      @NonNull FormFieldView fieldNumeroFactura, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvFileName, @NonNull TextView tvSubFile) {
    this.rootView = rootView;
    this.btnAddFile = btnAddFile;
    this.btnRegistrar = btnRegistrar;
    this.fieldFechaFactura = fieldFechaFactura;
    this.fieldMontoFactura = fieldMontoFactura;
    this.fieldNumeroFactura = fieldNumeroFactura;
    this.scrollView = scrollView;
    this.tvFileName = tvFileName;
    this.tvSubFile = tvSubFile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistroFacturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistroFacturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the inflated root, not the parent. When parent is
    // non-null it still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_registro_factura, parent, false);
    // Attachment is done by hand and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistroFacturaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_add_file;
      ImageView btnAddFile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.btn_registrar;
      Button btnRegistrar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrar == null) {
        break missingId;
      }

      id = R.id.field_fecha_factura;
      // Like every lookup here, the generic result is cast to the local's type, so a view with
      // this id but a different class throws instead of breaking out.
      FormFieldView fieldFechaFactura = ViewBindings.findChildViewById(rootView, id);
      if (fieldFechaFactura == null) {
        break missingId;
      }

      id = R.id.field_monto_factura;
      FormFieldView fieldMontoFactura = ViewBindings.findChildViewById(rootView, id);
      if (fieldMontoFactura == null) {
        break missingId;
      }

      id = R.id.field_numero_factura;
      FormFieldView fieldNumeroFactura = ViewBindings.findChildViewById(rootView, id);
      if (fieldNumeroFactura == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_sub_file;
      TextView tvSubFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFile == null) {
        break missingId;
      }

      // Runs only once all eight children were found. The root must be a FrameLayout, or the cast
      // throws.
      return new FragmentRegistroFacturaBinding((FrameLayout) rootView, btnAddFile, btnRegistrar,
          fieldFechaFactura, fieldMontoFactura, fieldNumeroFactura, scrollView, tvFileName,
          tvSubFile);
    }
    // id keeps the identifier whose lookup returned null. For instance, if btn_add_file,
    // btn_registrar and field_fecha_factura resolve but field_monto_factura does not, the
    // exception names field_monto_factura in package:id/field_monto_factura form, and the three
    // earlier views are thrown away.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
