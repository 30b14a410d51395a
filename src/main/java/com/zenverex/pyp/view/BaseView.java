/*
 * Base contract that exposes view lookup by resource id and the screen's Context.
 */
package com.zenverex.pyp.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;

public interface BaseView {
    View baseFindViewById(@IdRes int id);

    Context getContextView();
}
