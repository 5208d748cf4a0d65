/*
 * Declares the nested dependency-injection components and how each is reached from its parent.
 * SingletonC is the root and hands out ActivityRetainedC and ServiceC builders. ActivityRetainedC
 * hands out ActivityC builders. ActivityC hands out FragmentC and ViewC builders, and FragmentC
 * hands out ViewWithFragmentC builders. Each component extends the injector interfaces of the
 * classes it fills, so a class is injected by the component matching its lifetime. The
 * BuilderModule interfaces bind each concrete Builder to its library builder type so the parent
 * can return it.
 */
package de.calrezo.activitylauncher.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.calrezo.activitylauncher.entrypoint.MainActivity_GeneratedInjector;
import de.calrezo.activitylauncher.entrypoint.PackageChangeReceiver_GeneratedInjector;
import de.calrezo.activitylauncher.entrypoint.QSTileNavHostActivity_GeneratedInjector;
import de.calrezo.activitylauncher.entrypoint.QSTileService_GeneratedInjector;
import de.calrezo.activitylauncher.entrypoint.SettingsActivity_GeneratedInjector;
import de.calrezo.activitylauncher.entrypoint.ShortcutActivity_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.activities.ActivityDetailsFragment_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.activities.ActivityListFragment_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.common.DisclaimerDialogFragment_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.common.IconPickerDialogFragment_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.common.LoadingFragment_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.common.PaidDialogFragment_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.favorites.FavoritesFragment_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.intent.EditIntentDialogFragment_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.packages.PackageListFragment_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.recents.RecentsFragment_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.settings.SettingsFragment_GeneratedInjector;
import de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsFragment_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public final class ActivityLauncherApp_HiltComponents {
  /**
   * Private so this holder of nested types is never instantiated.
   */
  private ActivityLauncherApp_HiltComponents() {
  }

  
  /**
   * Component for views created inside a fragment, built from
   * FragmentC.viewWithFragmentComponentBuilder(); it extends no injector interfaces, so no listed
   * class is filled from it.
   */
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public interface Builder extends ViewWithFragmentComponentBuilder {
      // Binds the View this component serves; set it before build() so the View is available to
      // bindings in this scope.
      ViewWithFragmentComponentBuilder view(View view);

      ViewWithFragmentComponent build();
    }
  }

  
  /**
   * Fragment-scoped component; each fragment whose injector interface is listed here is filled by
   * it, so a new injected fragment needs its injector added to this list or it cannot be injected.
   */
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, ActivityDetailsFragment_GeneratedInjector, ActivityListFragment_GeneratedInjector, DisclaimerDialogFragment_GeneratedInjector, IconPickerDialogFragment_GeneratedInjector, LoadingFragment_GeneratedInjector, PaidDialogFragment_GeneratedInjector, FavoritesFragment_GeneratedInjector, EditIntentDialogFragment_GeneratedInjector, PackageListFragment_GeneratedInjector, RecentsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, ShortcutsFragment_GeneratedInjector {
    // Source of the default view-model factory for fragments, reached through
    // DefaultViewModelFactories.FragmentEntryPoint.
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    // Child builder for views inside a fragment, the only link from FragmentC to
    // ViewWithFragmentC.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public interface Builder extends FragmentComponentBuilder {
      // Binds the Fragment instance so fragment-scoped bindings can depend on it; supply it before
      // build().
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);

      @Override
      FragmentComponent build();
    }
  }

  
  /**
   * Component for views attached directly to an activity, built from
   * ActivityC.viewComponentBuilder(); like ViewWithFragmentC it lists no injectors.
   */
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public interface Builder extends ViewComponentBuilder {
      // Binds the View before build() so view-scoped bindings can use it.
      ViewComponentBuilder view(View view);

      ViewComponent build();
    }
  }

  
  /**
   * Component created per view model; through ViewModelFactoriesEntryPoint it exposes the maps a
   * view-model factory looks up. The maps are raw types, hence the unchecked and rawtypes
   * suppression.
   */
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class ViewModelC implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Map for view models created with assisted injection, kept apart from the plain map below.
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    // Map for view models whose dependencies come wholly from the graph.
    @Override
    public abstract Map getHiltViewModelMap();

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public interface Builder extends ViewModelComponentBuilder {
      // Binds the SavedStateHandle so view models built in this component can receive it.
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      // Binds the lifecycle tied to the view model, letting scoped objects react when it is
      // cleared.
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);

      @Override
      ViewModelComponent build();
    }
  }

  
  /**
   * Activity-scoped component that injects MainActivity, QSTileNavHostActivity, SettingsActivity
   * and ShortcutActivity. FragmentComponentBuilderEntryPoint lets a fragment obtain its FragmentC
   * from its host activity's component.
   */
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, QSTileNavHostActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, ShortcutActivity_GeneratedInjector {
    // Only path from an activity component to a fragment component.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Source of the default view-model factory for activities.
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builder for ViewC, used for views whose context is this activity.
    public abstract ViewComponentBuilder viewComponentBuilder();

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public interface Builder extends ActivityComponentBuilder {
      // Binds the Activity instance before build().
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  
  /**
   * Component that sits between the singleton and activity components and is created with a
   * SavedStateHandleHolder; every ActivityC is built through its activityComponentBuilder().
   */
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Exposes the retained lifecycle so its owner can end it once the retained scope is gone.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public interface Builder extends ActivityRetainedComponentBuilder {
      // Must be set before build() so the retained scope can supply saved state to view models.
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);

      @Override
      ActivityRetainedComponent build();
    }
  }

  
  /**
   * Service-scoped component; its only injector is QSTileService's.
   */
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, QSTileService_GeneratedInjector {
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public interface Builder extends ServiceComponentBuilder {
      // Binds the Service instance before build().
      @Override
      ServiceComponentBuilder service(Service service);

      @Override
      ServiceComponent build();
    }
  }

  
  /**
   * Root component that injects the application and PackageChangeReceiver and is the source of the
   * retained and service builders. It also serves FragmentGetContextFix through
   * FragmentGetContextFixEntryPoint.
   */
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class SingletonC implements SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent, ActivityLauncherApp_GeneratedInjector, PackageChangeReceiver_GeneratedInjector {
    // Reached through the retained-builder entry point to start each ActivityRetainedC.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Reached through ServiceComponentBuilderEntryPoint to build a ServiceC for each injected
    // service.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    // Raw Set read by FragmentGetContextFix to decide whether its fragment context handling is
    // turned off.
    @Override
    public abstract Set getDisableFragmentGetContextFix();
  }

  
  /**
   * Each BuilderModule below has one bind method mapping a concrete Builder to its library builder
   * type, which is what the parent's builder accessor returns.
   */
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
