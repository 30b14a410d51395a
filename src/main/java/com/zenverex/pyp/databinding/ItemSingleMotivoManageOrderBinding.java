/*
 * Wraps the layout item_single_motivo_manage_order, giving typed access to its ConstraintLayout
 * root, a description TextView, a RadioButton and a view typed only as View. inflate builds the
 * view and defers to bind, and bind resolves every child by id before constructing, so a returned
 * binding never carries a null field.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class ItemSingleMotivoManageOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final RadioButton rBtnChecked;

  /**
   * Typed as plain View, so the lookup accepts any widget class found under R.id.space_sub_item.
   */
  @NonNull
  public final View spaceSubItem;

  private ItemSingleMotivoManageOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblDescripcion, @NonNull RadioButton rBtnChecked,
      @NonNull View spaceSubItem) {
    this.rootView = rootView;
    this.lblDescripcion = lblDescripcion;
    this.rBtnChecked = rBtnChecked;
    this.spaceSubItem = spaceSubItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleMotivoManageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleMotivoManageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet the parent still shapes the layout
    // parameters. Attaching is left to addView, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_motivo_manage_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleMotivoManageOrderBinding bind(@NonNull View rootView) {
    // id is reassigned right before each search, so the value left when a search yields null is
    // the one reported. Lookups run in field order: if both rBtnChecked and space_sub_item are
    // absent, only rBtnChecked is named.
    int id;
    missingId: {
      id = R.id.lblDescripcion;
      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      id = R.id.rBtnChecked;
      RadioButton rBtnChecked = ViewBindings.findChildViewById(rootView, id);
      if (rBtnChecked == null) {
        break missingId;
      }

      id = R.id.space_sub_item;
      View spaceSubItem = ViewBindings.findChildViewById(rootView, id);
      if (spaceSubItem == null) {
        break missingId;
      }

      return new ItemSingleMotivoManageOrderBinding((ConstraintLayout) rootView, lblDescripcion,
          rBtnChecked, spaceSubItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
