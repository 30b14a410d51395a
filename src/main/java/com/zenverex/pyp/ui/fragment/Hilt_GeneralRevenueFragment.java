/*
 * Provides the dependency setup that GeneralRevenueFragment relies on. Its fields are injected
 * during onAttach, before its onCreateView runs, and its by viewModels() lookups go through the
 * factory below.
 */
package com.zenverex.pyp.ui.fragment;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.Object;
import java.lang.Override;

/**
 * Base of the @AndroidEntryPoint fragment GeneralRevenueFragment: its FragmentC component (a child of the
 * host activity's), the injection on the first onAttach and Hilt's view model factory as the
 * default factory.
 */
public abstract class Hilt_GeneralRevenueFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager() with double-checked locking: volatile makes a finished
   * manager visible to other threads, and the lock lets only one of them create it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injection happen once, even if onAttach runs again after the fragment is detached and
   * attached again.
   */
  private boolean injected = false;

  Hilt_GeneralRevenueFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GeneralRevenueFragment_GeneratedInjector) this.generatedComponent()).injectGeneralRevenueFragment(UnsafeCasts.<GeneralRevenueFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the one from super and still uses it for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
