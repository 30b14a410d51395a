/*
 * Gives typed access to the five required children of the fragment_manage_order_premio layout: a
 * button, a footer, a header, a title and a RecyclerView. Inflation is routed through bind, which
 * resolves each child below the root and builds the binding only when none is missing. Otherwise
 * it throws, naming the absent id. The fields are final and set once by the private constructor.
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

public final class FragmentManageOrderPremioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rvPremios;

  /**
   * Private, so every instance comes out of bind with all five views already checked non-null.
   */
  private FragmentManageOrderPremioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuar, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout headerLayout, @NonNull TextView lblTitle,
      @NonNull RecyclerView rvPremios) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.lblTitle = lblTitle;
    this.rvPremios = rvPremios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageOrderPremioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageOrderPremioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the call returns the inflated root itself instead of the parent.
    // Attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_manage_order_premio, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageOrderPremioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    missingId: {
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

      id = R.id.rvPremios;
      RecyclerView rvPremios = ViewBindings.findChildViewById(rootView, id);
      if (rvPremios == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other type fails
      // here, after every child was found.
      return new FragmentManageOrderPremioBinding((ConstraintLayout) rootView, btnContinuar,
          footerLayout, headerLayout, lblTitle, rvPremios);
    }
    // id is the last identifier tried. If btnContinuar is found but footer_layout is not, the
    // exception text ends with the full resource name of footer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
