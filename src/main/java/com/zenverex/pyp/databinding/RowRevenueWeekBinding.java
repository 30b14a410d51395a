/*
 * Binds the row_revenue_week layout, whose root is a CardView, to typed references for an arrow
 * image, a guideline and three text views. The root appears both through getRoot and as the
 * itemParent field. bind checks the children in a fixed order and either returns a complete
 * binding or throws naming the first id it could not find. The inflate overloads only create the
 * view and pass it to bind.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class RowRevenueWeekBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Refers to the root card itself, so listeners or styling set here act on the whole row.
   */
  @NonNull
  public final CardView itemParent;

  /**
   * A Guideline takes part in constraint layout but draws nothing; it is still bound like any
   * other child and must be present, or bind fails.
   */
  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final TextView tvEstado;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvRevenue;

  private RowRevenueWeekBinding(@NonNull CardView rootView, @NonNull ImageView imgArrow,
      @NonNull CardView itemParent, @NonNull Guideline midGuide, @NonNull TextView tvEstado,
      @NonNull TextView tvPeriodName, @NonNull TextView tvRevenue) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemParent = itemParent;
    this.midGuide = midGuide;
    this.tvEstado = tvEstado;
    this.tvPeriodName = tvPeriodName;
    this.tvRevenue = tvRevenue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRevenueWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRevenueWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card itself; addView then attaches it when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_revenue_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRevenueWeekBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // No lookup and no break: the root is the card, so this step fails only with
      // ClassCastException if the root is some other view type.
      CardView itemParent = (CardView) rootView;

      // Resource ids here use underscores (mid_guide, tv_period_name) while the fields use camel
      // case; renaming an id in the layout means changing the R.id reference, not the field.
      id = R.id.mid_guide;
      Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
      if (midGuide == null) {
        break missingId;
      }

      id = R.id.tvEstado;
      TextView tvEstado = ViewBindings.findChildViewById(rootView, id);
      if (tvEstado == null) {
        break missingId;
      }

      id = R.id.tv_period_name;
      TextView tvPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tvRevenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      return new RowRevenueWeekBinding((CardView) rootView, imgArrow, itemParent, midGuide,
          tvEstado, tvPeriodName, tvRevenue);
    }
    // id holds the last id tried, for example R.id.tvEstado when imgArrow and mid_guide were found
    // but tvEstado was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
