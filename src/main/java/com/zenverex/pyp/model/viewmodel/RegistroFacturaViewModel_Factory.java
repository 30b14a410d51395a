/*
 * Dagger factory for RegistroFacturaViewModel. get builds a fresh view model on every call through
 * newInstance, while create always hands back the one shared factory from the holder class.
 */
package com.zenverex.pyp.model.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistroFacturaViewModel_Factory implements Factory<RegistroFacturaViewModel> {
  @Override
  public RegistroFacturaViewModel get() {
    return newInstance();
  }

  public static RegistroFacturaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistroFacturaViewModel newInstance() {
    return new RegistroFacturaViewModel();
  }

  // The JVM loads this holder the first time create reads INSTANCE, so the factory is built lazily
  // and only once.
  private static final class InstanceHolder {
    private static final RegistroFacturaViewModel_Factory INSTANCE = new RegistroFacturaViewModel_Factory();
  }
}
