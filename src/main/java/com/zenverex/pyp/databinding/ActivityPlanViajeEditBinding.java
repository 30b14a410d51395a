/*
 * Wraps the activity_plan_viaje_edit layout, whose root is a LinearLayout and which exposes no
 * child views, so the binding holds only that root. Both inflate overloads end in bind, which
 * checks for null and casts.
 */
package com.zenverex.pyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenverex.pyp.R;

public final class ActivityPlanViajeEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityPlanViajeEditBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlanViajeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlanViajeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // parent, if given, only supplies layout params here. attachToParent true needs a non-null
        // parent because of the addView call below.
        View root = inflater.inflate(R.layout.activity_plan_viaje_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlanViajeEditBinding bind(@NonNull View rootView) {
        // With no child lookups, the only checks are this null test and the cast below. The cast
        // throws ClassCastException if the root is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityPlanViajeEditBinding((LinearLayout) rootView);
    }
}
