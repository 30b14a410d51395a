/*
 * Callbacks that tell a click on an item from a click on its icon.
 */
package com.zenverex.pyp.ui.interfaces;

import android.view.View;

public interface OnClickItemWithIconListener {
    void onClickItem(View view, int position);
    void onClickIcon(View view, int position);
}
