/*
 * Declares one method that takes a MisGananciasActivity to inject into.
 */
package com.zenverex.pyp.ui;

public interface MisGananciasActivity_GeneratedInjector {
  void injectMisGananciasActivity(MisGananciasActivity activity);
}
