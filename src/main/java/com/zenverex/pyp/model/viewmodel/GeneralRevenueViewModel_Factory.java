/*
 * Dagger factory for GeneralRevenueViewModel. get builds a fresh view model on every call through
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
public final class GeneralRevenueViewModel_Factory implements Factory<GeneralRevenueViewModel> {
  @Override
  public GeneralRevenueViewModel get() {
    return newInstance();
  }

  public static GeneralRevenueViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralRevenueViewModel newInstance() {
    return new GeneralRevenueViewModel();
  }

  // The JVM loads this holder the first time create reads INSTANCE, so the factory is built lazily
  // and only once.
  private static final class InstanceHolder {
    private static final GeneralRevenueViewModel_Factory INSTANCE = new GeneralRevenueViewModel_Factory();
  }
}
