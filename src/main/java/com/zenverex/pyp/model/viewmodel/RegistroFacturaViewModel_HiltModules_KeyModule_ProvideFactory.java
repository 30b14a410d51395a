/*
 * Dagger factory for the view model key string from
 * RegistroFacturaViewModel_HiltModules.KeyModule. get and provide both return that string, checked
 * for null. create always returns the single shared instance.
 */
package com.zenverex.pyp.model.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistroFacturaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegistroFacturaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null, instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(RegistroFacturaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegistroFacturaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistroFacturaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
