/*
 * Gives typed access to the four child views of the item_despacho_counter_shipment layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind.
 * Bind finds each child by ID, then either builds the binding or throws an exception naming the
 * first ID it could not find. Each instance only holds final references into one inflated tree.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Instances come only from bind, through the private constructor, and their fields never change
 * afterwards.
 */
public final class ItemDespachoCounterShipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barraText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CheckBox selectCheckBox;

  private ItemDespachoCounterShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barraText, @NonNull LinearLayout contentLayout,
      @NonNull TextView descriptionText, @NonNull CheckBox selectCheckBox) {
    this.rootView = rootView;
    this.barraText = barraText;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.selectCheckBox = selectCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ItemDespachoCounterShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDespachoCounterShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root and not parent.
    // Attaching, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_despacho_counter_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout carrying all four IDs. A missing ID leads to
   * NullPointerException, and a root of the wrong type leads to ClassCastException at the cast
   * below.
   */
  @NonNull
  public static ItemDespachoCounterShipmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so the ID that caused the break is the one reported. For
    // example, with content_layout and select_check_box both absent, content_layout is named.
    missingId: {
      id = R.id.barra_text;
      TextView barraText = ViewBindings.findChildViewById(rootView, id);
      if (barraText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.select_check_box;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // Runs only after barra_text, content_layout, description_text and select_check_box are all
      // found.
      return new ItemDespachoCounterShipmentBinding((ConstraintLayout) rootView, barraText,
          contentLayout, descriptionText, selectCheckBox);
    }
    // The message carries the full resource name from getResourceName rather than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
