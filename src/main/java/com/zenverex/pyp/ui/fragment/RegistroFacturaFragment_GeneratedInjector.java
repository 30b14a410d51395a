package com.zenverex.pyp.ui.fragment;

/**
 * Declares the single member-injection method for RegistroFacturaFragment instances.
 */
public interface RegistroFacturaFragment_GeneratedInjector {
  /**
   * Inject members into the Fragment.
   *
   * @param registroFacturaFragment the instance into which to inject members.
   */
  void injectRegistroFacturaFragment(RegistroFacturaFragment registroFacturaFragment);
}
