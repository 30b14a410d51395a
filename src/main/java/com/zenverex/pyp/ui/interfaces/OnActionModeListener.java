/*
 * Callbacks for showing and closing an action mode.
 */
package com.zenverex.pyp.ui.interfaces;

public interface OnActionModeListener {
    void onShowActionMode();
    void onCloseActionMode();
}
