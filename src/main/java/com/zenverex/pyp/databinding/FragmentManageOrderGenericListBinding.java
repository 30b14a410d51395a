/*
 * Binds the fragment_manage_order_generic_list layout: a Button, footer and header containers, two
 * TextViews, a RecyclerView, and an included progress layout wrapped in its own
 * ProgressbarLayoutBinding. Both inflate overloads end in bind, which resolves each child by id in
 * a fixed order and throws, naming the first absent one, instead of returning a partial binding.
 * The root is cast to ConstraintLayout only after every lookup succeeds.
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

public final class FragmentManageOrderGenericListBinding implements ViewBinding {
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
  public final TextView msgErrorText;

  /**
   * A nested binding rather than a view, so the included layout's inner views are reached through
   * this field.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvItems;

  private FragmentManageOrderGenericListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuar, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout headerLayout, @NonNull TextView lblTitle, @NonNull TextView msgErrorText,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.lblTitle = lblTitle;
    this.msgErrorText = msgErrorText;
    this.progressLayout = progressLayout;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageOrderGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageOrderGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; when attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_manage_order_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageOrderGenericListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the break carries the failing one; with footer_layout
      // and rvItems both missing, footer_layout is reported because it is checked first.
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

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Found as a plain View because the included layout's root is handled by its own binding
      // class.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required children against this view, not
      // against the outer root.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new FragmentManageOrderGenericListBinding((ConstraintLayout) rootView, btnContinuar,
          footerLayout, headerLayout, lblTitle, msgErrorText, binding_progressLayout, rvItems);
    }
    // Converts the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
