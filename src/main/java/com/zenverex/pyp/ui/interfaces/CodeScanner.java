/*
 * Contract for a scanner that handles type and value results and activity teardown.
 */
package com.zenverex.pyp.ui.interfaces;

public interface CodeScanner {

    void handleResult(String type, String value);

    void onActivityDestroy();
}
