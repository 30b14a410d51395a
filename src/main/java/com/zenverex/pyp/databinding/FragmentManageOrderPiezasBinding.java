/*
 * Gives typed, final access to the seven required children of the fragment_manage_order_piezas
 * layout, so callers need not look each one up themselves. Both inflate overloads end in bind,
 * which finds every child below the given root. The private constructor only stores what bind
 * found. A binding therefore exists only when every child was present, and its fields keep the
 * same views for the binding's lifetime.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentManageOrderPiezasBinding implements ViewBinding {
  /**
   * Returned through getRoot, but typed by the cast in bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout msgEntregaParcialContainerLayout;

  @NonNull
  public final RecyclerView rvPiezas;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentManageOrderPiezasBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull Button btnContinuar,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout headerLayout,
      @NonNull TextView lblTitle, @NonNull LinearLayout msgEntregaParcialContainerLayout,
      @NonNull RecyclerView rvPiezas) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.btnContinuar = btnContinuar;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.lblTitle = lblTitle;
    this.msgEntregaParcialContainerLayout = msgEntregaParcialContainerLayout;
    this.rvPiezas = rvPiezas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageOrderPiezasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageOrderPiezasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterward. A non-null parent still
    // supplies LayoutParams, and the call returns the inflated root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_manage_order_piezas, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageOrderPiezasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    missingId: {
      id = R.id.body_layout;
      // The result is cast to the declared type, so a view with this id but of another class fails
      // with ClassCastException rather than breaking out.
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.btnContinuar;
      Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.msg_entrega_parcial_container_layout;
      LinearLayout msgEntregaParcialContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgEntregaParcialContainerLayout == null) {
        break missingId;
      }

      id = R.id.rvPiezas;
      RecyclerView rvPiezas = ViewBindings.findChildViewById(rootView, id);
      if (rvPiezas == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so the cast to ConstraintLayout is the last
      // way bind can fail.
      return new FragmentManageOrderPiezasBinding((ConstraintLayout) rootView, bodyLayout,
          btnContinuar, footerLayout, headerLayout, lblTitle, msgEntregaParcialContainerLayout,
          rvPiezas);
    }
    // id still holds the identifier whose lookup failed. If body_layout and btnContinuar are found
    // but footer_layout is not, the message names footer_layout in package:id/footer_layout form,
    // and the two views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
