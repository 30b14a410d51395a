/*
 * Binds the item_drop_shipment_history_header layout, whose root is itself a single TextView. The
 * binding's text field and its root therefore refer to the same view. Bind does no child lookups,
 * so it has no missing-ID path.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenverex.pyp.R;

public final class ItemDropShipmentHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  /**
   * Both arguments are the same TextView instance, passed in twice by bind.
   */
  private ItemDropShipmentHistoryHeaderBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropShipmentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropShipmentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drop_shipment_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropShipmentHistoryHeaderBinding bind(@NonNull View rootView) {
    // Fails at once with the message rootView when given null, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the text view itself. A root of any other type throws ClassCastException
    // here.
    TextView text = (TextView) rootView;

    return new ItemDropShipmentHistoryHeaderBinding((TextView) rootView, text);
  }
}
