/*
 * Binds the six views of the fragment_general_revenue layout to typed, final fields. The inflate
 * overloads create the tree and pass its root to bind. bind looks up each id in order and hands
 * the views to the private constructor, and getRoot returns the root ConstraintLayout. A missing
 * id stops bind with a NullPointerException naming it.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

public final class FragmentGeneralRevenueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegistrarFac;

  @NonNull
  public final CardView cardWeeksTitle;

  @NonNull
  public final ImageView imgHandMoney;

  /**
   * Only the RecyclerView itself is held here; this class sets no adapter or layout manager, so
   * callers must supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView rvWeeks;

  @NonNull
  public final TextView tvWeekRevenue;

  @NonNull
  public final TextView tvWeekSub;

  /**
   * Reached only from bind, after all six views are found; stores the references unchanged.
   */
  private FragmentGeneralRevenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegistrarFac, @NonNull CardView cardWeeksTitle,
      @NonNull ImageView imgHandMoney, @NonNull RecyclerView rvWeeks,
      @NonNull TextView tvWeekRevenue, @NonNull TextView tvWeekSub) {
    this.rootView = rootView;
    this.btnRegistrarFac = btnRegistrarFac;
    this.cardWeeksTitle = cardWeeksTitle;
    this.imgHandMoney = imgHandMoney;
    this.rvWeeks = rvWeeks;
    this.tvWeekRevenue = tvWeekRevenue;
    this.tvWeekSub = tvWeekSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does. attachToParent true with a null parent
    // therefore throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_general_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralRevenueBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Field names follow the ids in camel case: btn_registrar_fac gives btnRegistrarFac, while
    // cardWeeksTitle and tvWeekRevenue keep their ids unchanged.
    missingId: {
      id = R.id.btn_registrar_fac;
      Button btnRegistrarFac = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrarFac == null) {
        break missingId;
      }

      id = R.id.cardWeeksTitle;
      CardView cardWeeksTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardWeeksTitle == null) {
        break missingId;
      }

      id = R.id.img_hand_money;
      ImageView imgHandMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgHandMoney == null) {
        break missingId;
      }

      id = R.id.rv_weeks;
      RecyclerView rvWeeks = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeks == null) {
        break missingId;
      }

      id = R.id.tvWeekRevenue;
      TextView tvWeekRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRevenue == null) {
        break missingId;
      }

      id = R.id.tvWeekSub;
      TextView tvWeekSub = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSub == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws a ClassCastException after
      // every lookup has passed.
      return new FragmentGeneralRevenueBinding((ConstraintLayout) rootView, btnRegistrarFac,
          cardWeeksTitle, imgHandMoney, rvWeeks, tvWeekRevenue, tvWeekSub);
    }
    // id holds the failed lookup, for example "com.zenverex.pyp:id/rv_weeks".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
