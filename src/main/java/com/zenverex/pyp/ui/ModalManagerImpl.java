/*
 * Concrete ModalManager; the context-only constructor passes a null view, so its snackbar calls do
 * nothing.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.view.View;

public class ModalManagerImpl extends ModalManager {

    public ModalManagerImpl(Context context) {
        super(context, null);
    }

    public ModalManagerImpl(Context context, View view) {
        super(context, view);
    }
}
