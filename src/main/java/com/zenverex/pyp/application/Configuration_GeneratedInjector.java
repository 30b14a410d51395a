/*
 * Declares the method the singleton component uses to inject members into Configuration.
 */
package com.zenverex.pyp.application;

public interface Configuration_GeneratedInjector {
  void injectConfiguration(Configuration configuration);
}
