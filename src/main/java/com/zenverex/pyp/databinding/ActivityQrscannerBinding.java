/*
 * Inflates or wraps the activity_qrscanner layout and holds its scanner view and toolbar as final
 * fields, so callers need no repeated view lookups. Both inflate overloads end in bind, the only
 * place an instance is built, and bind throws a NullPointerException naming the first required
 * view it cannot find.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * ViewBinding que agrupa la vista activity_qrscanner.
 */
public final class ActivityQrscannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ZXingScannerView barcodeScannerView;
    public final Toolbar toolbar;

    private ActivityQrscannerBinding(ConstraintLayout rootView,
        ZXingScannerView barcodeScannerView,
        Toolbar toolbar) {
        this.rootView = rootView;
        this.barcodeScannerView = barcodeScannerView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityQrscannerBinding inflate(LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a container, so use the
        // three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    public static ActivityQrscannerBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and addView below does the attaching; attachToParent true with a null parent
        // throws at parent.addView.
        View root = inflater.inflate(R.layout.activity_qrscanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQrscannerBinding bind(View rootView) {
        int id;
        // Lookups run in fixed order, and the first missing view breaks out of this block with id
        // still holding that view's id.
        missingId: {
            id = R.id.barcode_scanner_view;
            ZXingScannerView barcodeScannerView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeScannerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityQrscannerBinding((ConstraintLayout) rootView, barcodeScannerView,
                toolbar);
        }
        // For example, if barcode_scanner_view is found but toolbar is not, id is R.id.toolbar
        // here and the message ends with its full name in package:id/toolbar form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
