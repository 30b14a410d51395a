/*
 * Wraps the view tree of the activity_admitir_piezas_recolectadas_a_r layout in an object that
 * holds the root CoordinatorLayout and typed, non-null references to 15 named children. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by ID
 * in a fixed order, throws at the first one missing, and otherwise hands every reference to the
 * private constructor. The included progress layout is exposed as a nested
 * ProgressbarLayoutBinding, while the separate progressBar field is a LinearProgressIndicator
 * found directly under its own ID.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenverex.pyp.R;

public final class ActivityAdmitirPiezasRecolectadasARBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts its argument to CoordinatorLayout, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout barcodeReaderContainer;

  @NonNull
  public final EditText barraEditText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView msgErrorText;

  @NonNull
  public final TextView msgSuccessText;

  @NonNull
  public final RecyclerView piezasRecyclerView;

  /**
   * A separate view from progressLayout: this is a Material LinearProgressIndicator found under
   * R.id.progress_bar, not part of the nested binding.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final ImageButton scanBarcodeButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPiezasAdmitidasText;

  @NonNull
  public final TextView totalPiezasRecolectadasText;

  /**
   * Reached only from bind, after each argument has passed its null check; several parameters
   * share a type, so the order here must match the call in bind.
   */
  private ActivityAdmitirPiezasRecolectadasARBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout barcodeReaderContainer,
      @NonNull EditText barraEditText, @NonNull View divider, @NonNull TextView label,
      @NonNull TextView msgErrorText, @NonNull TextView msgSuccessText,
      @NonNull RecyclerView piezasRecyclerView, @NonNull LinearProgressIndicator progressBar,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull ImageButton scanBarcodeButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView totalPiezasAdmitidasText, @NonNull TextView totalPiezasRecolectadasText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barcodeReaderContainer = barcodeReaderContainer;
    this.barraEditText = barraEditText;
    this.divider = divider;
    this.label = label;
    this.msgErrorText = msgErrorText;
    this.msgSuccessText = msgSuccessText;
    this.piezasRecyclerView = piezasRecyclerView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.scanBarcodeButton = scanBarcodeButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.totalPiezasAdmitidasText = totalPiezasAdmitidasText;
    this.totalPiezasRecolectadasText = totalPiezasRecolectadasText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityAdmitirPiezasRecolectadasARBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ActivityAdmitirPiezasRecolectadasARBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the returned view is the layout's own root,
    // which bind needs; when attaching is requested, it follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_admitir_piezas_recolectadas_a_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when all 15 IDs resolve among the descendants of rootView, and the
   * first absent one ends the search with NullPointerException. A view of an unexpected class
   * under a known ID fails with ClassCastException where the generic lookup result is assigned.
   */
  @NonNull
  public static ActivityAdmitirPiezasRecolectadasARBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this labeled block early keeps the failed ID in id. Example: with appBarLayout and
    // barcode_reader_container present but barra_edit_text absent, the third check breaks out and
    // the message names barra_edit_text.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barcode_reader_container;
      LinearLayout barcodeReaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeReaderContainer == null) {
        break missingId;
      }

      id = R.id.barra_edit_text;
      EditText barraEditText = ViewBindings.findChildViewById(rootView, id);
      if (barraEditText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.msg_error_text;
      TextView msgErrorText = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorText == null) {
        break missingId;
      }

      id = R.id.msg_success_text;
      TextView msgSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (msgSuccessText == null) {
        break missingId;
      }

      id = R.id.piezas_recycler_view;
      RecyclerView piezasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (piezasRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs the nested bind on the included view right after its null check, before
      // scan_barcode_button and the later IDs are looked up.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.scan_barcode_button;
      ImageButton scanBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcodeButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_piezas_admitidas_text;
      TextView totalPiezasAdmitidasText = ViewBindings.findChildViewById(rootView, id);
      if (totalPiezasAdmitidasText == null) {
        break missingId;
      }

      id = R.id.total_piezas_recolectadas_text;
      TextView totalPiezasRecolectadasText = ViewBindings.findChildViewById(rootView, id);
      if (totalPiezasRecolectadasText == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a root of another class throws
      // ClassCastException at this point.
      return new ActivityAdmitirPiezasRecolectadasARBinding((CoordinatorLayout) rootView,
          appBarLayout, barcodeReaderContainer, barraEditText, divider, label, msgErrorText,
          msgSuccessText, piezasRecyclerView, progressBar, binding_progressLayout, scanBarcodeButton,
          swipeRefreshLayout, toolbar, totalPiezasAdmitidasText, totalPiezasRecolectadasText);
    }
    // Resolves the numeric ID into its resource name so the exception text is readable; if the
    // resources do not know the ID, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
