/*
 * Binds the fragment_drop_shipment_foto_paquete layout: two dividers, a gallery list, an error
 * text, a title, a register button and the progress layout. inflate builds the tree, and bind
 * checks the seven required ids under its root in field-name order before the private constructor
 * stores them. The first absent id ends bind with a NullPointerException naming it.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * All fields are final and set once, so the binding keeps pointing at the views of the tree passed
 * to bind.
 */
public final class FragmentDropShipmentFotoPaqueteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final TextView msgErrorText;

  /**
   * A nested binding built from the progress_layout view rather than the view itself.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView titleText;

  private FragmentDropShipmentFotoPaqueteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull RecyclerView galleryRecyclerView,
      @NonNull TextView msgErrorText, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull Button registerButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.galleryRecyclerView = galleryRecyclerView;
    this.msgErrorText = msgErrorText;
    this.progressLayout = progressLayout;
    this.registerButton = registerButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropShipmentFotoPaqueteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropShipmentFotoPaqueteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of parent. Attaching
    // is then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drop_shipment_foto_paquete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropShipmentFotoPaqueteBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      // Every lookup first records its id, so with divider1 present and divider2 absent, the block
      // is left with id equal to R.id.divider2.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.gallery_recycler_view;
      RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Created before register_button and title_text are checked, so if one of those is missing
      // the exception is still thrown after this nested binding was built.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast with a
      // ClassCastException.
      return new FragmentDropShipmentFotoPaqueteBinding((ConstraintLayout) rootView, divider1,
          divider2, galleryRecyclerView, msgErrorText, binding_progressLayout, registerButton,
          titleText);
    }
    // The id left from the failed lookup is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
