/*
 * Registers RegistroFacturaViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into the view model map of the ViewModelComponent, keyed by its full class name. KeyModule adds
 * that same string to the key set in the SingletonComponent. Both strings must match exactly, or
 * the view model cannot be found.
 */
package com.zenverex.pyp.model.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistroFacturaViewModel_HiltModules {
  /**
   * The private constructors of the outer class and both modules keep anyone from creating them;
   * Dagger uses their static and abstract members only.
   */
  private RegistroFacturaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zenverex.pyp.model.viewmodel.RegistroFacturaViewModel")
    public abstract ViewModel binds(RegistroFacturaViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay equal to the StringKey on binds above.
      return "com.zenverex.pyp.model.viewmodel.RegistroFacturaViewModel";
    }
  }
}
