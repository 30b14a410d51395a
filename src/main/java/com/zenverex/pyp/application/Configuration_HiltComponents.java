/*
 * Declares the Dagger component tree behind the app's dependency injection. The tree has a
 * singleton root with activity-retained and service children. Under the retained component sit
 * activity and view-model components, under the activity sit fragment and view components, and
 * under the fragment sit view-with-fragment components. Each nested module names one child
 * subcomponent and binds that child's builder to the matching Hilt builder interface, so a parent
 * can hand out builders for its children. The injector interfaces a component implements decide
 * what it can inject: the root injects Configuration, the activity component injects
 * MisGananciasActivity, and the fragment component injects GeneralRevenueFragment and
 * RegistroFacturaFragment.
 */
package com.zenverex.pyp.application;

import com.zenverex.pyp.model.viewmodel.GeneralRevenueViewModel_HiltModules;
import com.zenverex.pyp.model.viewmodel.RegistroFacturaViewModel_HiltModules;
import com.zenverex.pyp.ui.MisGananciasActivity_GeneratedInjector;
import com.zenverex.pyp.ui.fragment.GeneralRevenueFragment_GeneratedInjector;
import com.zenverex.pyp.ui.fragment.RegistroFacturaFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a holder: the private constructor keeps it from being instantiated, and all content
 * lives in the nested types.
 */
public final class Configuration_HiltComponents {
  private Configuration_HiltComponents() {
  }

  /**
   * Installed in the root component, so the singleton component can build ActivityRetainedC
   * instances.
   */
  @Module(
      subcomponents = Configuration_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Code that asks for an ActivityRetainedComponentBuilder gets the ActivityRetainedC builder
     * without knowing the concrete type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        Configuration_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in the root, so services get their component from the singleton component.
   */
  @Module(
      subcomponents = Configuration_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(Configuration_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes view-model components children of the retained
   * component, able to see its bindings.
   */
  @Module(
      subcomponents = Configuration_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(Configuration_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so activity components share the retained component, which
   * outlives configuration changes.
   */
  @Module(
      subcomponents = Configuration_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(Configuration_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes view-with-fragment components children of a fragment
   * component.
   */
  @Module(
      subcomponents = Configuration_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        Configuration_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component hangs under its host activity's component.
   */
  @Module(
      subcomponents = Configuration_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(Configuration_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, giving plain views an activity-level parent.
   */
  @Module(
      subcomponents = Configuration_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(Configuration_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installs the view-model factory module plus the binds modules of GeneralRevenueViewModel and
   * RegistroFacturaViewModel. The matching key modules are installed in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          GeneralRevenueViewModel_HiltModules.BindsModule.class,
          RegistroFacturaViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The @Binds method in ViewModelCBuilderModule returns ViewModelComponentBuilder. That method
    // only compiles because this builder extends that interface, and the same holds for every
    // Builder below.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so services see only bindings inherited from the singleton
   * component.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installs the default view-model factory module and the builder modules for fragment and view
   * children. Implementing MisGananciasActivity_GeneratedInjector is what lets this component
   * inject that activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MisGananciasActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ActivityRetainedScoped bindings live once per instance of this component. It also installs the
   * view-model key modules and the builder modules for its activity and view-model children.
   */
  @Subcomponent(
      modules = {
          GeneralRevenueViewModel_HiltModules.KeyModule.class,
          RegistroFacturaViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects both fragments named in its interfaces and installs only the builder for
   * view-with-fragment children.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements GeneralRevenueFragment_GeneratedInjector,
      RegistroFacturaFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component with no modules, so views get only inherited bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Leaf component with no modules, relying on bindings inherited through its fragment parent.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Configuration_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
