/*
 * Callback that receives the search query text when it changes.
 */
package com.zenverex.pyp.ui.interfaces;

public interface OnSearchViewListener {
    void onTextChanged(String query);
}
