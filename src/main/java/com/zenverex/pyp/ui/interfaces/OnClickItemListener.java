/*
 * Callback for a click on a list item at a position.
 */
package com.zenverex.pyp.ui.interfaces;

import android.view.View;

public interface OnClickItemListener {
    void onClickItem(View view, int position);
}
