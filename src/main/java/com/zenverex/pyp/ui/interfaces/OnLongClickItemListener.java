/*
 * Callback for a long press on a list item at a position.
 */
package com.zenverex.pyp.ui.interfaces;

import android.view.View;

public interface OnLongClickItemListener {
    void onLongClickItem(View view, int position);
}
