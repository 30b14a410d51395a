/*
 * Binds the fragment_drop_shipment_escanear_codigo_barra layout: the barcode text input, the scan
 * and liberate buttons, a details list with its container, an error text and the progress layout.
 * inflate builds the view tree, and bind resolves ten required ids under its root before the
 * private constructor stores them. The first absent id makes bind throw a NullPointerException
 * with that id's resource name, so no binding is returned with a null field.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Fields are filled once by bind and are final, so a binding always refers to the tree it was
 * created from.
 */
public final class FragmentDropShipmentEscanearCodigoBarraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText barraEditText;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final Button liberateButton;

  @NonNull
  public final TextView msgErrorText;

  @NonNull
  public final Button nextButton;

  /**
   * Holds the nested binding made from the progress_layout view, not the view itself.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final ImageButton scanBarcodeButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this, passing views it has already confirmed exist.
   */
  private FragmentDropShipmentEscanearCodigoBarraBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText barraEditText, @NonNull LinearLayout detailsContainer,
      @NonNull RecyclerView detailsRecyclerView, @NonNull View divider,
      @NonNull Button liberateButton, @NonNull TextView msgErrorText, @NonNull Button nextButton,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull ImageButton scanBarcodeButton,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.barraEditText = barraEditText;
    this.detailsContainer = detailsContainer;
    this.detailsRecyclerView = detailsRecyclerView;
    this.divider = divider;
    this.liberateButton = liberateButton;
    this.msgErrorText = msgErrorText;
    this.nextButton = nextButton;
    this.progressLayout = progressLayout;
    this.scanBarcodeButton = scanBarcodeButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropShipmentEscanearCodigoBarraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropShipmentEscanearCodigoBarraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind must receive. When
    // attachToParent is true, the next lines add the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_drop_shipment_escanear_codigo_barra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropShipmentEscanearCodigoBarraBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it identifies the view that
      // was not found; for example, with barra_edit_text absent, the block is left at this first
      // check and the message names barra_edit_text.
      id = R.id.barra_edit_text;
      EditText barraEditText = ViewBindings.findChildViewById(rootView, id);
      if (barraEditText == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.details_recycler_view;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView detailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.liberate_button;
      Button liberateButton = ViewBindings.findChildViewById(rootView, id);
      if (liberateButton == null) {
        break missingId;
      }

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binding is built between lookups, so a missing scan_barcode_button or
      // scroll_view still discards it when the exception is thrown.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.scan_barcode_button;
      ImageButton scanBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcodeButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root element has another type throws
      // ClassCastException here even after every child was found.
      return new FragmentDropShipmentEscanearCodigoBarraBinding((ConstraintLayout) rootView,
          barraEditText, detailsContainer, detailsRecyclerView, divider, liberateButton,
          msgErrorText, nextButton, binding_progressLayout, scanBarcodeButton, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
