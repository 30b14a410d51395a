/*
 * Callback that receives a scan result as a type and a value.
 */
package com.zenverex.pyp.ui.interfaces;

public interface OnResultScannListener {
    void onResult(String type, String value);
}
