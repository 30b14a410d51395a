/*
 * Binds the fragment_manage_order_datos_entrega layout: three EditText fields, three LinearLayout
 * containers plus a footer, two TextViews, a NestedScrollView and a Button. Both inflate overloads
 * lead into bind, which resolves every required child by id in a fixed order and builds the
 * binding only if all eleven are found. The first missing child ends the search and is reported by
 * resource name in an exception. The root is cast to ConstraintLayout only after that, and all
 * fields are final references fixed for the life of the binding.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentManageOrderDatosEntregaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final LinearLayout comentariosContainerLayout;

  @NonNull
  public final LinearLayout docIdentidadContainerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView lblContadorComentario;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout recibidoPorContainerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText txtComentarios;

  @NonNull
  public final EditText txtDocIdentificacion;

  @NonNull
  public final EditText txtNombre;

  /**
   * Private so the only way to obtain an instance is through bind, after every argument has been
   * found.
   */
  private FragmentManageOrderDatosEntregaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuar, @NonNull LinearLayout comentariosContainerLayout,
      @NonNull LinearLayout docIdentidadContainerLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView lblContadorComentario, @NonNull TextView lblTitle,
      @NonNull LinearLayout recibidoPorContainerLayout, @NonNull NestedScrollView scrollView,
      @NonNull EditText txtComentarios, @NonNull EditText txtDocIdentificacion,
      @NonNull EditText txtNombre) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.comentariosContainerLayout = comentariosContainerLayout;
    this.docIdentidadContainerLayout = docIdentidadContainerLayout;
    this.footerLayout = footerLayout;
    this.lblContadorComentario = lblContadorComentario;
    this.lblTitle = lblTitle;
    this.recibidoPorContainerLayout = recibidoPorContainerLayout;
    this.scrollView = scrollView;
    this.txtComentarios = txtComentarios;
    this.txtDocIdentificacion = txtDocIdentificacion;
    this.txtNombre = txtNombre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageOrderDatosEntregaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageOrderDatosEntregaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root instead of the parent; the parent, when
    // given, still shapes the root's layout params, and attachment is done just below.
    View root = inflater.inflate(R.layout.fragment_manage_order_datos_entrega, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageOrderDatosEntregaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means the break leaves it on the view that failed; the
      // checks run in this order, so with both lblTitle and txtNombre missing the message names
      // lblTitle.
      id = R.id.btnContinuar;
      Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.comentarios_container_layout;
      LinearLayout comentariosContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (comentariosContainerLayout == null) {
        break missingId;
      }

      id = R.id.doc_identidad_container_layout;
      LinearLayout docIdentidadContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (docIdentidadContainerLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.lblContadorComentario;
      TextView lblContadorComentario = ViewBindings.findChildViewById(rootView, id);
      if (lblContadorComentario == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.recibido_por_container_layout;
      LinearLayout recibidoPorContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recibidoPorContainerLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtComentarios;
      EditText txtComentarios = ViewBindings.findChildViewById(rootView, id);
      if (txtComentarios == null) {
        break missingId;
      }

      id = R.id.txtDocIdentificacion;
      EditText txtDocIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (txtDocIdentificacion == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      EditText txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      // All eleven lookups succeeded here; the root cast still fails if the layout's root is not a
      // ConstraintLayout.
      return new FragmentManageOrderDatosEntregaBinding((ConstraintLayout) rootView, btnContinuar,
          comentariosContainerLayout, docIdentidadContainerLayout, footerLayout,
          lblContadorComentario, lblTitle, recibidoPorContainerLayout, scrollView, txtComentarios,
          txtDocIdentificacion, txtNombre);
    }
    // Turns the integer id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
