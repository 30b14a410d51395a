/*
 * Common base for the V2 screen contracts: ModalInterface operations plus access to the screen's
 * Context.
 */
package com.zenverex.pyp.view;

import android.content.Context;

import com.zenverex.pyp.ui.helpers.ModalInterface;

public interface BaseV2View extends ModalInterface {
    Context getViewContext();
}
