/*
 * Builds and wires the app's object graph for Hilt: one singleton component made from an
 * ApplicationContextModule, plus child components for retained activity state, activities,
 * fragments, views, view models and services. Each child is made by a builder its parent hands
 * out, and it keeps references to its ancestors so it can reach their providers. Repositories, the
 * database and the launcher services are cached through DoubleCheck-wrapped providers and shared
 * everywhere, while use cases and adapters are built anew on every request. Per-component
 * SwitchingProvider classes pick what to construct by an integer id, and they look up other
 * providers only when get() runs, so all provider fields must be assigned in the constructor
 * before anything is fetched.
 */
package de.calrezo.activitylauncher.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.calrezo.activitylauncher.app.di.DatabaseModule_ProvideDatabaseFactory;
import de.calrezo.activitylauncher.app.di.DatabaseModule_ProvideFavoriteDaoFactory;
import de.calrezo.activitylauncher.app.di.DatabaseModule_ProvidePackageDaoFactory;
import de.calrezo.activitylauncher.app.di.DatabaseModule_ProvideRecentDaoFactory;
import de.calrezo.activitylauncher.app.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import de.calrezo.activitylauncher.app.di.DispatchersModule_ProvideIoDispatcherFactory;
import de.calrezo.activitylauncher.data.database.AppDatabase;
import de.calrezo.activitylauncher.data.database.FavoriteDao;
import de.calrezo.activitylauncher.data.database.PackageDao;
import de.calrezo.activitylauncher.data.database.RecentDao;
import de.calrezo.activitylauncher.data.external.ActivitySharerImpl;
import de.calrezo.activitylauncher.data.external.AdManagerImpl;
import de.calrezo.activitylauncher.data.external.AnalyticsLoggerImpl;
import de.calrezo.activitylauncher.data.external.ReviewRequesterImplStub;
import de.calrezo.activitylauncher.data.external.SupportReminderImpl;
import de.calrezo.activitylauncher.data.favorites.FavoritesRepositoryImpl;
import de.calrezo.activitylauncher.data.launcher.ActivityLauncherImpl;
import de.calrezo.activitylauncher.data.launcher.ActivityLauncherProxyImpl;
import de.calrezo.activitylauncher.data.launcher.IconLoaderImpl;
import de.calrezo.activitylauncher.data.launcher.IntentSignerImpl;
import de.calrezo.activitylauncher.data.launcher.ShortcutCreatorImpl;
import de.calrezo.activitylauncher.data.launcher.ShortcutCreatorProxyImpl;
import de.calrezo.activitylauncher.data.launcher.ViewIntentParserImpl;
import de.calrezo.activitylauncher.data.packages.PackageDataSource;
import de.calrezo.activitylauncher.data.packages.PackageRepositoryImpl;
import de.calrezo.activitylauncher.data.packages.SystemPackageRepositoryImpl;
import de.calrezo.activitylauncher.data.recents.RecentsRepositoryImpl;
import de.calrezo.activitylauncher.data.settings.BackupRepositoryImpl;
import de.calrezo.activitylauncher.data.settings.SettingsRepositoryImpl;
import de.calrezo.activitylauncher.data.shortcuts.ShortcutsRepositoryImpl;
import de.calrezo.activitylauncher.domain.external.ActivitySharer;
import de.calrezo.activitylauncher.domain.external.AdManager;
import de.calrezo.activitylauncher.domain.external.AnalyticsLogger;
import de.calrezo.activitylauncher.domain.external.ReviewRequester;
import de.calrezo.activitylauncher.domain.external.SupportReminder;
import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository;
import de.calrezo.activitylauncher.domain.launcher.ActivityLauncher;
import de.calrezo.activitylauncher.domain.launcher.ActivityLauncherProxy;
import de.calrezo.activitylauncher.domain.launcher.IconLoader;
import de.calrezo.activitylauncher.domain.launcher.IntentSigner;
import de.calrezo.activitylauncher.domain.launcher.ShortcutCreator;
import de.calrezo.activitylauncher.domain.launcher.ShortcutCreatorProxy;
import de.calrezo.activitylauncher.domain.launcher.ShortcutUpdateConfirmation;
import de.calrezo.activitylauncher.domain.launcher.ViewIntentParser;
import de.calrezo.activitylauncher.domain.packages.PackageRepository;
import de.calrezo.activitylauncher.domain.packages.SystemPackageRepository;
import de.calrezo.activitylauncher.domain.recents.RecentsRepository;
import de.calrezo.activitylauncher.domain.settings.BackupRepository;
import de.calrezo.activitylauncher.domain.settings.SettingsRepository;
import de.calrezo.activitylauncher.domain.shortcuts.ShortcutsRepository;
import de.calrezo.activitylauncher.domain.usecase.external.CalculateSupportReminderUseCase;
import de.calrezo.activitylauncher.domain.usecase.external.ShareActivityUseCase;
import de.calrezo.activitylauncher.domain.usecase.favorites.GetIsFavoriteUseCase;
import de.calrezo.activitylauncher.domain.usecase.favorites.ToggleFavoriteUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutIntentUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.ResolveShortcutSourceUseCase;
import de.calrezo.activitylauncher.domain.usecase.packages.GetPackageIconUseCase;
import de.calrezo.activitylauncher.entrypoint.MainActivity;
import de.calrezo.activitylauncher.entrypoint.MainActivity_MembersInjector;
import de.calrezo.activitylauncher.entrypoint.PackageChangeReceiver;
import de.calrezo.activitylauncher.entrypoint.PackageChangeReceiver_MembersInjector;
import de.calrezo.activitylauncher.entrypoint.QSTileNavHostActivity;
import de.calrezo.activitylauncher.entrypoint.QSTileService;
import de.calrezo.activitylauncher.entrypoint.QSTileService_MembersInjector;
import de.calrezo.activitylauncher.entrypoint.SettingsActivity;
import de.calrezo.activitylauncher.entrypoint.ShortcutActivity;
import de.calrezo.activitylauncher.entrypoint.ShortcutActivity_MembersInjector;
import de.calrezo.activitylauncher.entrypoint.ShortcutUpdateConfirmationImpl;
import de.calrezo.activitylauncher.presentation.activities.ActivityDetailsFragment;
import de.calrezo.activitylauncher.presentation.activities.ActivityDetailsFragment_MembersInjector;
import de.calrezo.activitylauncher.presentation.activities.ActivityDetailsViewModel;
import de.calrezo.activitylauncher.presentation.activities.ActivityDetailsViewModel_HiltModules;
import de.calrezo.activitylauncher.presentation.activities.ActivityDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.presentation.activities.ActivityDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.calrezo.activitylauncher.presentation.activities.ActivityListAdapter;
import de.calrezo.activitylauncher.presentation.activities.ActivityListFragment;
import de.calrezo.activitylauncher.presentation.activities.ActivityListFragment_MembersInjector;
import de.calrezo.activitylauncher.presentation.activities.ActivityListViewModel;
import de.calrezo.activitylauncher.presentation.activities.ActivityListViewModel_HiltModules;
import de.calrezo.activitylauncher.presentation.activities.ActivityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.presentation.activities.ActivityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.calrezo.activitylauncher.presentation.common.AsyncProvider;
import de.calrezo.activitylauncher.presentation.common.DisclaimerDialogFragment;
import de.calrezo.activitylauncher.presentation.common.DisclaimerDialogFragment_MembersInjector;
import de.calrezo.activitylauncher.presentation.common.IconListAdapter;
import de.calrezo.activitylauncher.presentation.common.IconListAsyncProvider;
import de.calrezo.activitylauncher.presentation.common.IconPickerDialogFragment;
import de.calrezo.activitylauncher.presentation.common.IconPickerDialogFragment_MembersInjector;
import de.calrezo.activitylauncher.presentation.common.LoadingFragment;
import de.calrezo.activitylauncher.presentation.common.LoadingFragment_MembersInjector;
import de.calrezo.activitylauncher.presentation.common.PaidDialogFragment;
import de.calrezo.activitylauncher.presentation.common.PaidDialogFragment_MembersInjector;
import de.calrezo.activitylauncher.presentation.common.PluginChooserViewModel;
import de.calrezo.activitylauncher.presentation.common.PluginChooserViewModel_HiltModules;
import de.calrezo.activitylauncher.presentation.common.PluginChooserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.presentation.common.PluginChooserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.calrezo.activitylauncher.presentation.favorites.FavoritesFragment;
import de.calrezo.activitylauncher.presentation.favorites.FavoritesFragment_MembersInjector;
import de.calrezo.activitylauncher.presentation.favorites.FavoritesViewModel;
import de.calrezo.activitylauncher.presentation.favorites.FavoritesViewModel_HiltModules;
import de.calrezo.activitylauncher.presentation.favorites.FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.presentation.favorites.FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.calrezo.activitylauncher.presentation.intent.EditIntentDialogFragment;
import de.calrezo.activitylauncher.presentation.intent.EditIntentViewModel;
import de.calrezo.activitylauncher.presentation.intent.EditIntentViewModel_HiltModules;
import de.calrezo.activitylauncher.presentation.intent.EditIntentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.presentation.intent.EditIntentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.calrezo.activitylauncher.presentation.packages.PackageListAdapter;
import de.calrezo.activitylauncher.presentation.packages.PackageListFragment;
import de.calrezo.activitylauncher.presentation.packages.PackageListFragment_MembersInjector;
import de.calrezo.activitylauncher.presentation.packages.PackageListViewModel;
import de.calrezo.activitylauncher.presentation.packages.PackageListViewModel_HiltModules;
import de.calrezo.activitylauncher.presentation.packages.PackageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.presentation.packages.PackageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.calrezo.activitylauncher.presentation.recents.RecentsFragment;
import de.calrezo.activitylauncher.presentation.recents.RecentsFragment_MembersInjector;
import de.calrezo.activitylauncher.presentation.recents.RecentsViewModel;
import de.calrezo.activitylauncher.presentation.recents.RecentsViewModel_HiltModules;
import de.calrezo.activitylauncher.presentation.recents.RecentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.presentation.recents.RecentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.calrezo.activitylauncher.presentation.settings.SettingsFragment;
import de.calrezo.activitylauncher.presentation.settings.SettingsFragment_MembersInjector;
import de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsFragment;
import de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsFragment_MembersInjector;
import de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsViewModel;
import de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsViewModel_HiltModules;
import de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.SingleCheck;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.LazyClassKeyMap;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerActivityLauncherApp_HiltComponents_SingletonC {
  // The constructor is private, so no instance of the outer class ever exists. The only entry
  // point is the static builder() below, and every component type is a nested class.
  private DaggerActivityLauncherApp_HiltComponents_SingletonC() {
  }

  // Each call returns a new Builder. Nothing stops a caller from building several SingletonCImpl
  // objects, but each one has its own provider fields and so its own cached repositories and
  // database.
  public static Builder builder() {
    return new Builder();
  }

  // One-shot builder for the singleton component. The ApplicationContextModule is required and must be non-null.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. It is the only input the singleton
     * component takes, and every Context used anywhere in the graph is derived from it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Objects.requireNonNull throws NullPointerException on a null argument, so the field is
     * either unset or non-null. Calling the setter again replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * build() does not clear the field, so calling it twice on one Builder yields two independent
     * SingletonCImpl objects that share the module but cache nothing in common.
     */
    public ActivityLauncherApp_HiltComponents.SingletonC build() {
      // build() reads the field whether or not the setter ran. A builder whose setter was never
      // called passes null to Preconditions.checkBuilderRequirement.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The SingletonCImpl constructor only assigns provider fields. No repository, database or
      // other service object is built until something first calls get() on one of those providers.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates an ActivityRetainedCImpl below the given singleton component. The SavedStateHandleHolder is
  // required, and the other child builders follow the same set-then-build pattern.
  public static final class ActivityRetainedCBuilder implements ActivityLauncherApp_HiltComponents.ActivityRetainedC.Builder {
    /**
     * The parent singleton is fixed when SingletonCImpl.retainedComponentBuilder creates this
     * builder, which it does with a new instance on each call, so no builder is reused between
     * retained components.
     */
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException at once. This keeps null out of the field, so
      // only a builder whose setter was never called reaches build() without a holder.
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The holder is passed only to the new component's initialize method. The new component
      // keeps singletonCImpl as its parent, and its activityComponentBuilder hands that parent on
      // to every ActivityCImpl made below it.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Made by ActivityRetainedCImpl.activityComponentBuilder. It carries both ancestors into the new
  // ActivityCImpl, which then passes them on to fragment, view and view-model builders.
  public static final class ActivityCBuilder implements ActivityLauncherApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The Activity given here becomes ActivityCImpl.activity, which FragmentCImpl's factory for
      // IconListAsyncProvider later reads. A null argument throws NullPointerException before it
      // can be stored.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ActivityC build() {
      // If activity(...) was never called, checkBuilderRequirement throws here and no
      // ActivityCImpl is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Made fresh by ActivityCImpl.fragmentComponentBuilder for each request. It needs all three
  // ancestors because the FragmentCImpl it builds pulls singletons, activity-level use cases and
  // the Activity itself.
  public static final class FragmentCBuilder implements ActivityLauncherApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // The Fragment is required so that build() can check it, and FragmentCImpl receives it as
      // the argument to its initialize method.
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each FragmentCImpl built here gets its own SingleCheck-wrapped factory providers, so
      // adapter factories are cached per fragment component, not across fragments.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Made by FragmentCImpl.viewWithFragmentComponentBuilder. It has the full chain of four
  // ancestors, so a view attached inside a fragment can reach every level of the graph above it.
  public static final class ViewWithFragmentCBuilder implements ActivityLauncherApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // The view must be non-null. requireNonNull throws here at once on null, and build() throws
      // later if the setter was never called.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Like ViewWithFragmentCBuilder but with no fragment level. ActivityCImpl.viewComponentBuilder
  // creates it, so the resulting ViewCImpl is tied to an activity only.
  public static final class ViewCBuilder implements ActivityLauncherApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Required input. A null throws NullPointerException here, and leaving it unset makes
      // build() throw.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // ActivityCImpl creates a new one of these in both getHiltInternalFactoryFactory and
  // getViewModelComponentBuilder. It has no activity or fragment ancestor, so view models built
  // below it can reach only singleton and retained-level objects.
  public static final class ViewModelCBuilder implements ActivityLauncherApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // This handle is the one every view model built by the resulting ViewModelCImpl receives,
      // for the cases whose constructor takes a SavedStateHandle.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle is required by build() and passed into ViewModelCImpl's initialize method.
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ViewModelC build() {
      // Both the handle and the lifecycle are required. Each is passed to Preconditions.checkBuilderRequirement, in that order,
      // before the component is made.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Made by SingletonCImpl.serviceCBuilder. It has no retained or activity level, so a
  // ServiceCImpl can reach only singleton-scoped objects.
  public static final class ServiceCBuilder implements ActivityLauncherApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here. Leaving it unset makes build() throw in
      // checkBuilderRequirement.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The Service is passed to the ServiceCImpl constructor, and ServiceCImpl keeps only the
      // singleton component as a field.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its four ancestors and nothing else. It defines no providers and no inject methods, so
  // nothing is injected at this level.
  public static final class ViewWithFragmentCImpl extends ActivityLauncherApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Serves the fragment level. Each inject method copies into the fragment the singletons,
  // per-call use cases from the activity component and per-call adapters, and two adapter
  // factories are cached for the life of this component.
  public static final class FragmentCImpl extends ActivityLauncherApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Raw Provider fields, assigned in initialize. Callers cast the result of get() to the factory
     * type that the matching SwitchingProvider case returns.
     */
    Provider activityListAdapterFactoryProvider;

    Provider iconListAsyncProviderFactoryProvider;

    /**
     * The three ancestor fields are assigned before initialize runs because the SwitchingProvider
     * constructors copy them. Calling initialize first would capture nulls, and the factories
     * would fail on their first create call.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      initialize(fragmentParam);

    }

    /**
     * Only these two providers exist at fragment level, and each FragmentCImpl makes its own pair,
     * so two fragments never share a factory instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Ids 0 and 1 select the two factory cases in SwitchingProvider below. Each is wrapped with
      // SingleCheck before being stored.
      this.activityListAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.iconListAsyncProviderFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
    }

    @Override
    @SuppressWarnings("unchecked")
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, which builds a new factory on every call from its
      // view-model key map and a new ViewModelCBuilder. A fragment and its host activity therefore
      // get factories built the same way.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on every call, carrying this fragment component as the nearest ancestor of
      // the view component it will build.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectShortcutsFragment(ShortcutsFragment shortcutsFragment) {
      // Each public inject method forwards to a private *2 helper that sets the members and
      // returns the same instance. The returned value is not used here.
      injectShortcutsFragment2(shortcutsFragment);
    }

    @Override
    public void injectActivityListFragment(ActivityListFragment activityListFragment) {
      injectActivityListFragment2(activityListFragment);
    }

    @Override
    public void injectActivityDetailsFragment(ActivityDetailsFragment activityDetailsFragment) {
      injectActivityDetailsFragment2(activityDetailsFragment);
    }

    /**
     * The body is empty, so no members are set on an EditIntentDialogFragment by this component.
     */
    @Override
    public void injectEditIntentDialogFragment(EditIntentDialogFragment editIntentDialogFragment) {
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void injectPackageListFragment(PackageListFragment packageListFragment) {
      injectPackageListFragment2(packageListFragment);
    }

    @Override
    public void injectRecentsFragment(RecentsFragment recentsFragment) {
      injectRecentsFragment2(recentsFragment);
    }

    @Override
    public void injectLoadingFragment(LoadingFragment loadingFragment) {
      injectLoadingFragment2(loadingFragment);
    }

    @Override
    public void injectIconPickerDialogFragment(IconPickerDialogFragment iconPickerDialogFragment) {
      injectIconPickerDialogFragment2(iconPickerDialogFragment);
    }

    @Override
    public void injectDisclaimerDialogFragment(DisclaimerDialogFragment disclaimerDialogFragment) {
      injectDisclaimerDialogFragment2(disclaimerDialogFragment);
    }

    @Override
    public void injectPaidDialogFragment(PaidDialogFragment paidDialogFragment) {
      injectPaidDialogFragment2(paidDialogFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    private ShortcutsFragment injectShortcutsFragment2(ShortcutsFragment instance) {
      // activityCImpl.createShortcutUseCase() builds a new use case on every injection. Its
      // repositories and creators come from the singleton's cached providers, so only the use-case
      // wrapper objects differ.
      ShortcutsFragment_MembersInjector.injectCreateShortcutUseCase(instance, activityCImpl.createShortcutUseCase());
      return instance;
    }

    /**
     * Four members are set in this order. Each reads a provider or builds a new use case, so by
     * the time the helper returns every one is set.
     */
    private ActivityListFragment injectActivityListFragment2(ActivityListFragment instance) {
      // The factory, not an adapter, is injected, because each adapter needs a package name known
      // only when the fragment calls create.
      ActivityListFragment_MembersInjector.injectActivityListAdapterFactory(instance, (ActivityListAdapter.ActivityListAdapterFactory) activityListAdapterFactoryProvider.get());
      // A new GetActivityIconUseCase is made per injection. It wraps the one cached IconLoader,
      // because bindIconLoaderProvider is a DoubleCheck provider.
      ActivityListFragment_MembersInjector.injectGetActivityIconUseCase(instance, singletonCImpl.getActivityIconUseCase());
      ActivityListFragment_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) singletonCImpl.bindSettingsRepositoryProvider.get());
      // Each call to activityCImpl.launchActivityUseCase builds a fresh LaunchActivityUseCase,
      // which itself builds a further GetActivityIconUseCase inside.
      ActivityListFragment_MembersInjector.injectLaunchActivityUseCase(instance, activityCImpl.launchActivityUseCase());
      return instance;
    }

    private ActivityDetailsFragment injectActivityDetailsFragment2(ActivityDetailsFragment instance) {
      // Reads the DoubleCheck-wrapped binding, so every ActivityDetailsFragment gets the same
      // ReviewRequesterImplStub instance that the provider created first.
      ActivityDetailsFragment_MembersInjector.injectReviewRequester(instance, (ReviewRequester) singletonCImpl.bindReviewRequesterProvider.get());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectLaunchActivityUseCase(instance, activityCImpl.launchActivityUseCase());
      return instance;
    }

    private PackageListFragment injectPackageListFragment2(PackageListFragment instance) {
      // packageListAdapter() builds a new adapter each time, so each PackageListFragment injection
      // receives its own adapter over the shared PackageRepository.
      PackageListFragment_MembersInjector.injectPackageListAdapter(instance, packageListAdapter());
      return instance;
    }

    private RecentsFragment injectRecentsFragment2(RecentsFragment instance) {
      RecentsFragment_MembersInjector.injectLaunchActivityUseCase(instance, activityCImpl.launchActivityUseCase());
      return instance;
    }

    private LoadingFragment injectLoadingFragment2(LoadingFragment instance) {
      // Passes the provider itself, not an instance, so the repository is built or taken from the
      // cache only when the fragment calls get(). Because the provider is DoubleCheck-wrapped,
      // that later get returns the same PackageRepositoryImpl the rest of the app sees.
      LoadingFragment_MembersInjector.injectPackageRepository(instance, singletonCImpl.packageRepositoryImplProvider);
      return instance;
    }

    private IconPickerDialogFragment injectIconPickerDialogFragment2(
        IconPickerDialogFragment instance) {
      // The first get() on the SingleCheck provider builds the anonymous factory of case 1. Later
      // injections into fragments of this component reuse it.
      IconPickerDialogFragment_MembersInjector.injectIconListAsyncProviderFactory(instance, (IconListAsyncProvider.IconListAsyncProviderFactory) iconListAsyncProviderFactoryProvider.get());
      return instance;
    }

    private DisclaimerDialogFragment injectDisclaimerDialogFragment2(
        DisclaimerDialogFragment instance) {
      // DisclaimerDialogFragment, SettingsFragment, ActivityListFragment and MainActivity all read
      // bindSettingsRepositoryProvider, so they share one SettingsRepositoryImpl.
      DisclaimerDialogFragment_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) singletonCImpl.bindSettingsRepositoryProvider.get());
      return instance;
    }

    private PaidDialogFragment injectPaidDialogFragment2(PaidDialogFragment instance) {
      // Same cached AnalyticsLoggerImpl that MainActivity and QSTileService receive, because
      // analyticsLoggerImplProvider is DoubleCheck-wrapped.
      PaidDialogFragment_MembersInjector.injectAnalyticsLogger(instance, (AnalyticsLogger) singletonCImpl.analyticsLoggerImplProvider.get());
      return instance;
    }

    /**
     * Three singleton repositories are set. BackupRepositoryImpl, built on first use by singleton
     * case 20, itself pulls in the database and the settings repository.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) singletonCImpl.bindSettingsRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectPackageRepository(instance, (PackageRepository) singletonCImpl.packageRepositoryImplProvider.get());
      SettingsFragment_MembersInjector.injectBackupRepository(instance, (BackupRepository) singletonCImpl.bindBackupRepositoryProvider.get());
      return instance;
    }

    /**
     * The repository is cached, but the adapter and its GetPackageIconUseCase are new on every
     * call.
     */
    public PackageListAdapter packageListAdapter() {
      return new PackageListAdapter((PackageRepository) singletonCImpl.packageRepositoryImplProvider.get(), getPackageIconUseCase());
    }

    /**
     * Wraps the one cached IconLoader. IconListAdapter below uses that same IconLoader instance
     * directly.
     */
    public GetPackageIconUseCase getPackageIconUseCase() {
      return new GetPackageIconUseCase((IconLoader) singletonCImpl.bindIconLoaderProvider.get());
    }

    /**
     * Called once per IconListAsyncProvider that the factory of case 1 creates, so each icon
     * picker gets its own adapter.
     */
    public IconListAdapter iconListAdapter() {
      return new IconListAdapter((IconLoader) singletonCImpl.bindIconLoaderProvider.get());
    }

    /**
     * Dispatches on id to one of two factory objects. It keeps all four component references so
     * the factories can reach singleton providers, the Activity and this fragment component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id was fixed when initialize built this provider: 0 for
        // activityListAdapterFactoryProvider, 1 for iconListAsyncProviderFactoryProvider.
        switch (id) {
          case 0: // ActivityListAdapter.ActivityListAdapterFactory
          // Each create(packageName) builds a separate adapter bound to that package. The package
          // repository is read from the singleton component's provider on each call, and the icon
          // use case is new per adapter.
          return (T) new ActivityListAdapter.ActivityListAdapterFactory() {
            @Override
            public ActivityListAdapter create(String packageName) {
              return new ActivityListAdapter((PackageRepository) singletonCImpl.packageRepositoryImplProvider.get(), singletonCImpl.getActivityIconUseCase(), packageName);
            }
          };

          case 1: // IconListAsyncProvider.IconListAsyncProviderFactory
          // The factory's create builds a new IconListAsyncProvider each time, pairing the
          // caller's listener with a new IconListAdapter from fragmentCImpl.
          return (T) new IconListAsyncProvider.IconListAsyncProviderFactory() {
            @Override
            public IconListAsyncProvider create(AsyncProvider.Listener<IconListAdapter> listener) {
              // activityCImpl.activity is a private field of a sibling nested class. It is
              // readable here because both classes sit inside the same top-level class.
              return new IconListAsyncProvider(activityCImpl.activity, fragmentCImpl.iconListAdapter(), listener);
            }
          };

          // No provider in initialize is made with an id other than 0 or 1. Adding a provider with
          // a new id without adding a matching case would throw AssertionError on its first get.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // A view-level component with no bindings or inject methods of its own. It only keeps its three
  // ancestors.
  public static final class ViewCImpl extends ActivityLauncherApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Serves the activity level. It builds per-call use cases from the singleton's providers,
  // injects the activities that take members, and hands out fragment, view and view-model
  // builders.
  public static final class ActivityCImpl extends ActivityLauncherApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Set from the builder and never reassigned. FragmentCImpl's SwitchingProvider case 1 reads it
     * to give IconListAsyncProvider the hosting Activity.
     */
    private final Activity activity;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new factory is made on every call, from a new key map and a new ViewModelCBuilder.
      // Nothing at this level caches it.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The builder map is keyed by class-name strings, and LazyClassKeyMap.of presents it as a
      // map keyed by Class.
      return LazyClassKeyMap.of(keySetMapOfClassOfAndBooleanBuilder());
    }

    /**
     * Eight entries, one per view model that has a KeyModule. Each value is whatever that
     * KeyModule.provide() returns, and LinkedHashMap keeps the order of the puts.
     */
    public Map keySetMapOfClassOfAndBooleanBuilder() {
      Map map = new LinkedHashMap<>(11);
      map.put(ActivityDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ActivityDetailsViewModel_HiltModules.KeyModule.provide());
      map.put(ActivityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ActivityListViewModel_HiltModules.KeyModule.provide());
      map.put(EditIntentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditIntentViewModel_HiltModules.KeyModule.provide());
      map.put(FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoritesViewModel_HiltModules.KeyModule.provide());
      map.put(PackageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PackageListViewModel_HiltModules.KeyModule.provide());
      map.put(PluginChooserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PluginChooserViewModel_HiltModules.KeyModule.provide());
      map.put(RecentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecentsViewModel_HiltModules.KeyModule.provide());
      map.put(ShortcutsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShortcutsViewModel_HiltModules.KeyModule.provide());
      if (map.isEmpty()) {
        return Collections.emptyMap();
      }
      // The unmodifiable wrapper makes any put on the returned map throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(map);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder that shares this activity's retained parent, so view models made
      // through it get the same singleton and retained-level objects.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component as the fragment component's activity ancestor. FragmentCImpl later
      // reads its activity field and its use-case methods through that reference.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * No members are set on SettingsActivity or, just below, on QSTileNavHostActivity. Both
     * methods have empty bodies.
     */
    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectQSTileNavHostActivity(QSTileNavHostActivity qsTileNavHostActivity) {
    }

    @Override
    public void injectShortcutActivity(ShortcutActivity shortcutActivity) {
      injectShortcutActivity2(shortcutActivity);
    }

    /**
     * The injected ShortcutCreator and the one inside createShortcutUseCase() both come from
     * shortcutCreatorImplProvider, which is DoubleCheck-wrapped, so they are the same object.
     */
    private ShortcutActivity injectShortcutActivity2(ShortcutActivity instance) {
      ShortcutActivity_MembersInjector.injectViewIntentParser(instance, (ViewIntentParser) singletonCImpl.bindViewIntentParserProvider.get());
      ShortcutActivity_MembersInjector.injectLaunchActivityUseCase(instance, launchActivityUseCase());
      ShortcutActivity_MembersInjector.injectActivityLauncher(instance, (ActivityLauncher) singletonCImpl.bindActivityLauncherProvider.get());
      ShortcutActivity_MembersInjector.injectShortCutCreator(instance, (ShortcutCreator) singletonCImpl.shortcutCreatorImplProvider.get());
      ShortcutActivity_MembersInjector.injectCreateShortcutUseCase(instance, createShortcutUseCase());
      ShortcutActivity_MembersInjector.injectResolveShortcutSourceUseCase(instance, resolveShortcutSourceUseCase());
      return instance;
    }

    /**
     * Nine members are set. Seven come from cached singleton providers; GetActivityIconUseCase and
     * CalculateSupportReminderUseCase are built new for this injection.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) singletonCImpl.bindSettingsRepositoryProvider.get());
      MainActivity_MembersInjector.injectFavoritesRepository(instance, (FavoritesRepository) singletonCImpl.favoritesRepositoryImplProvider.get());
      MainActivity_MembersInjector.injectRecentsRepository(instance, (RecentsRepository) singletonCImpl.recentsRepositoryImplProvider.get());
      MainActivity_MembersInjector.injectViewIntentParser(instance, (ViewIntentParser) singletonCImpl.bindViewIntentParserProvider.get());
      MainActivity_MembersInjector.injectPackageRepository(instance, (PackageRepository) singletonCImpl.packageRepositoryImplProvider.get());
      MainActivity_MembersInjector.injectAdManager(instance, (AdManager) singletonCImpl.adManagerImplProvider.get());
      MainActivity_MembersInjector.injectAnalyticsLogger(instance, (AnalyticsLogger) singletonCImpl.analyticsLoggerImplProvider.get());
      MainActivity_MembersInjector.injectGetActivityIconUseCase(instance, singletonCImpl.getActivityIconUseCase());
      MainActivity_MembersInjector.injectCalculateSupportReminderUseCase(instance, calculateSupportReminderUseCase());
      return instance;
    }

    /**
     * Five arguments: four cached singletons and a new GetActivityIconUseCase. Calling this twice
     * gives two use cases that share the same ActivityLauncher, proxy and repositories.
     */
    public LaunchActivityUseCase launchActivityUseCase() {
      return new LaunchActivityUseCase((ActivityLauncher) singletonCImpl.bindActivityLauncherProvider.get(), (ActivityLauncherProxy) singletonCImpl.bindActivityLauncherProxyProvider.get(), (RecentsRepository) singletonCImpl.recentsRepositoryImplProvider.get(), (PackageRepository) singletonCImpl.packageRepositoryImplProvider.get(), singletonCImpl.getActivityIconUseCase());
    }

    public CreateShortcutUseCase createShortcutUseCase() {
      // Besides four cached singletons, this calls createShortcutIntentUseCase(), so each
      // CreateShortcutUseCase owns a separate CreateShortcutIntentUseCase built over the shared
      // IntentSigner.
      return new CreateShortcutUseCase((ShortcutCreator) singletonCImpl.shortcutCreatorImplProvider.get(), (ShortcutCreatorProxy) singletonCImpl.bindShortcutCreatorProxyProvider.get(), (RecentsRepository) singletonCImpl.recentsRepositoryImplProvider.get(), (ShortcutsRepository) singletonCImpl.shortcutsRepositoryImplProvider.get(), createShortcutIntentUseCase());
    }

    public ResolveShortcutSourceUseCase resolveShortcutSourceUseCase() {
      // Uses the shortcuts repository, the IntentSigner, the package repository and a new icon use
      // case. All but the last are shared instances.
      return new ResolveShortcutSourceUseCase((ShortcutsRepository) singletonCImpl.shortcutsRepositoryImplProvider.get(), (IntentSigner) singletonCImpl.bindIntentSignerProvider.get(), (PackageRepository) singletonCImpl.packageRepositoryImplProvider.get(), singletonCImpl.getActivityIconUseCase());
    }

    public CalculateSupportReminderUseCase calculateSupportReminderUseCase() {
      // SupportReminderImpl is cached by supportReminderImplProvider, so every
      // CalculateSupportReminderUseCase reads the same reminder object.
      return new CalculateSupportReminderUseCase((SupportReminder) singletonCImpl.supportReminderImplProvider.get());
    }

    public CreateShortcutIntentUseCase createShortcutIntentUseCase() {
      // The Context comes from the singleton component's applicationContextModule, not from the
      // activity this component holds.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      // checkNotNullFromProvides throws if provideContext returned null, so
      // CreateShortcutIntentUseCase is never constructed with a null Context.
      Preconditions.checkNotNullFromProvides(context);
      return new CreateShortcutIntentUseCase(context, (IntentSigner) singletonCImpl.bindIntentSignerProvider.get());
    }
  }

  // Serves the view-model level. It exposes a map from view-model class to a provider that builds
  // a new instance on each get, from singleton services and the SavedStateHandle given to this
  // component.
  public static final class ViewModelCImpl extends ActivityLauncherApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Read by SwitchingProvider cases 0, 1 and 5. All view models that this component builds share
     * this one handle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * These eight providers are not wrapped in DoubleCheck or SingleCheck, so each get() on them
     * constructs a new view model.
     */
    Provider activityDetailsViewModelProvider;

    Provider activityListViewModelProvider;

    Provider editIntentViewModelProvider;

    Provider favoritesViewModelProvider;

    Provider packageListViewModelProvider;

    Provider pluginChooserViewModelProvider;

    Provider recentsViewModelProvider;

    Provider shortcutsViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // The singleton and retained fields and the handle are assigned before initialize, because
      // initialize hands viewModelCImpl to the SwitchingProviders and case code reads
      // savedStateHandle through it.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The ids 0 to 7 here must match the switch cases in SwitchingProvider.get, and they follow
      // the same order as the key map in ActivityCImpl.
      this.activityDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activityListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.editIntentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.packageListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.pluginChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.recentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.shortcutsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Always empty, so no view model here is registered as needing assisted construction.
      return Collections.<Class<?>, Object>emptyMap();
    }

    @SuppressWarnings("generic-cast")
    public Map hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder() {
      Map map = new LinkedHashMap<>(11);
      map.put(ActivityDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, activityDetailsViewModelProvider);
      map.put(ActivityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, activityListViewModelProvider);
      map.put(EditIntentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editIntentViewModelProvider);
      map.put(FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, favoritesViewModelProvider);
      map.put(PackageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, packageListViewModelProvider);
      map.put(PluginChooserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pluginChooserViewModelProvider);
      map.put(RecentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, recentsViewModelProvider);
      map.put(ShortcutsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shortcutsViewModelProvider);
      if (map.isEmpty()) {
        return Collections.emptyMap();
      }
      return Collections.unmodifiableMap(map);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // Wrapped like the key map, so lookups are by Class. Looking one up and calling get() builds
      // a new view model through the matching case.
      return LazyClassKeyMap.of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    public LaunchActivityUseCase launchActivityUseCase() {
      // Built the same way as ActivityCImpl.launchActivityUseCase: four shared singletons plus a
      // new GetActivityIconUseCase per call.
      return new LaunchActivityUseCase((ActivityLauncher) singletonCImpl.bindActivityLauncherProvider.get(), (ActivityLauncherProxy) singletonCImpl.bindActivityLauncherProxyProvider.get(), (RecentsRepository) singletonCImpl.recentsRepositoryImplProvider.get(), (PackageRepository) singletonCImpl.packageRepositoryImplProvider.get(), singletonCImpl.getActivityIconUseCase());
    }

    public CreateShortcutUseCase createShortcutUseCase() {
      // Builds its own CreateShortcutIntentUseCase through this component's method below, not the
      // one on ActivityCImpl.
      return new CreateShortcutUseCase((ShortcutCreator) singletonCImpl.shortcutCreatorImplProvider.get(), (ShortcutCreatorProxy) singletonCImpl.bindShortcutCreatorProxyProvider.get(), (RecentsRepository) singletonCImpl.recentsRepositoryImplProvider.get(), (ShortcutsRepository) singletonCImpl.shortcutsRepositoryImplProvider.get(), createShortcutIntentUseCase());
    }

    public ShareActivityUseCase shareActivityUseCase() {
      // Pairs the cached ActivitySharerImpl with the cached RecentsRepositoryImpl. Only the use
      // case object is new.
      return new ShareActivityUseCase((ActivitySharer) singletonCImpl.bindActivitySharerProvider.get(), (RecentsRepository) singletonCImpl.recentsRepositoryImplProvider.get());
    }

    /**
     * Duplicates ActivityCImpl.createShortcutIntentUseCase, including the Context step through
     * Preconditions.checkNotNullFromProvides. Keep both copies in step.
     */
    public CreateShortcutIntentUseCase createShortcutIntentUseCase() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new CreateShortcutIntentUseCase(context, (IntentSigner) singletonCImpl.bindIntentSignerProvider.get());
    }

    public GetIsFavoriteUseCase getIsFavoriteUseCase() {
      // Both this and toggleFavoriteUseCase wrap the one FavoritesRepositoryImpl that
      // favoritesRepositoryImplProvider caches.
      return new GetIsFavoriteUseCase((FavoritesRepository) singletonCImpl.favoritesRepositoryImplProvider.get());
    }

    public ToggleFavoriteUseCase toggleFavoriteUseCase() {
      return new ToggleFavoriteUseCase((FavoritesRepository) singletonCImpl.favoritesRepositoryImplProvider.get());
    }

    /**
     * Dispatches on id to construct one of the eight view models. It keeps the singleton and this
     * view-model component so cases can reach cached services, per-call use cases and the handle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ActivityDetailsViewModel
          // One get() here builds eight use-case objects: Toggle, GetIsFavorite, Launch with its
          // inner GetActivityIcon, CreateShortcut with its inner CreateShortcutIntent, Share, and
          // one more GetActivityIcon. All of them wrap shared singletons.
          return (T) new ActivityDetailsViewModel((PackageRepository) singletonCImpl.packageRepositoryImplProvider.get(), viewModelCImpl.toggleFavoriteUseCase(), viewModelCImpl.getIsFavoriteUseCase(), viewModelCImpl.launchActivityUseCase(), viewModelCImpl.createShortcutUseCase(), viewModelCImpl.shareActivityUseCase(), singletonCImpl.getActivityIconUseCase(), (IconLoader) singletonCImpl.bindIconLoaderProvider.get(), (SettingsRepository) singletonCImpl.bindSettingsRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 1: // ActivityListViewModel
          return (T) new ActivityListViewModel((PackageRepository) singletonCImpl.packageRepositoryImplProvider.get(), viewModelCImpl.savedStateHandle);

          case 2: // EditIntentViewModel
          // Takes no arguments, so nothing from the graph reaches it.
          return (T) new EditIntentViewModel();

          case 3: // FavoritesViewModel
          return (T) new FavoritesViewModel((FavoritesRepository) singletonCImpl.favoritesRepositoryImplProvider.get());

          case 4: // PackageListViewModel
          // The default dispatcher is fetched from DispatchersModule each time this case runs; it
          // is not held in a provider field.
          return (T) new PackageListViewModel((PackageRepository) singletonCImpl.packageRepositoryImplProvider.get(), DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());

          case 5: // PluginChooserViewModel
          // Receives only the shared handle and nothing from the singleton component.
          return (T) new PluginChooserViewModel(viewModelCImpl.savedStateHandle);

          case 6: // RecentsViewModel
          return (T) new RecentsViewModel((RecentsRepository) singletonCImpl.recentsRepositoryImplProvider.get());

          case 7: // ShortcutsViewModel
          return (T) new ShortcutsViewModel((ShortcutsRepository) singletonCImpl.shortcutsRepositoryImplProvider.get());

          // Only ids 0 to 7 are made in initialize. Any other id throws AssertionError on get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the singleton and the activity components. It owns only a retained lifecycle
  // object and hands out activity builders that carry both levels.
  public static final class ActivityRetainedCImpl extends ActivityLauncherApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so one RetainedLifecycleImpl exists per
     * ActivityRetainedCImpl.
     */
    Provider provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      // singletonCImpl is assigned before initialize because the SwitchingProvider made there
      // copies it.
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The RetainedLifecycleImpl made by case 0 is what getActivityRetainedLifecycle returns after the cast to ActivityRetainedLifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder each time. All activities built through it share this retained
      // component and therefore its lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the RetainedLifecycleImpl of case 0, and every later call returns
      // that same object.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists at this level, and initialize creates no provider with another id.
        switch (id) {
          case 0: // retained lifecycle of the activity
          // Takes no arguments, so it depends on nothing else in the graph.
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The service-level component. Only QSTileService takes members, and it receives a cached
  // singleton.
  public static final class ServiceCImpl extends ActivityLauncherApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectQSTileService(QSTileService qsTileService) {
      injectQSTileService2(qsTileService);
    }

    private QSTileService injectQSTileService2(QSTileService instance) {
      // Same AnalyticsLoggerImpl instance that MainActivity and PaidDialogFragment receive.
      QSTileService_MembersInjector.injectAnalyticsLogger(instance, (AnalyticsLogger) singletonCImpl.analyticsLoggerImplProvider.get());
      return instance;
    }
  }

  // The root component. Its provider fields hold every shared service, and the SwitchingProvider
  // at the end builds each on first request. Child components reach these fields directly through
  // their singletonCImpl reference.
  public static final class SingletonCImpl extends ActivityLauncherApp_HiltComponents.SingletonC {
    /**
     * Every SwitchingProvider case that needs a Context reads this field, and so do the
     * createShortcutIntentUseCase methods of ActivityCImpl and ViewModelCImpl.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Raw Provider fields. Where a *ImplProvider is a plain SwitchingProvider, the matching
     * bind*Provider wraps it in DoubleCheck. Only the bind field yields one shared instance, and a
     * direct get() on the plain one would construct a new object each time.
     */
    Provider analyticsLoggerImplProvider;

    Provider settingsRepositoryImplProvider;

    Provider activityLauncherImplProvider;

    Provider activityLauncherProxyImplProvider;

    Provider activitySharerImplProvider;

    Provider bindSettingsRepositoryProvider;

    Provider provideDatabaseProvider;

    Provider systemPackageRepositoryImplProvider;

    Provider packageDataSourceProvider;

    Provider packageRepositoryImplProvider;

    Provider iconLoaderImplProvider;

    Provider bindIconLoaderProvider;

    Provider favoritesRepositoryImplProvider;

    Provider recentsRepositoryImplProvider;

    Provider viewIntentParserImplProvider;

    Provider bindViewIntentParserProvider;

    Provider shortcutCreatorImplProvider;

    Provider shortcutUpdateConfirmationImplProvider;

    Provider shortcutCreatorProxyImplProvider;

    Provider bindShortcutCreatorProxyProvider;

    Provider shortcutsRepositoryImplProvider;

    Provider intentSignerImplProvider;

    Provider bindIntentSignerProvider;

    Provider adManagerImplProvider;

    Provider supportReminderImplProvider;

    Provider reviewRequesterImplStubProvider;

    Provider backupRepositoryImplProvider;

    Provider bindActivityLauncherProvider;

    Provider bindActivityLauncherProxyProvider;

    Provider bindReviewRequesterProvider;

    Provider bindBackupRepositoryProvider;

    Provider bindActivitySharerProvider;

    /**
     * initialize must run before initialize2, because initialize2 wraps intentSignerImplProvider,
     * which only initialize assigns. Reversing them would hand DoubleCheck.provider a null.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    public PackageDao packageDao() {
      // The first call to any of the three DAO methods builds AppDatabase through case 3. Later
      // calls reuse that database because provideDatabaseProvider is DoubleCheck-wrapped.
      return DatabaseModule_ProvidePackageDaoFactory.providePackageDao((AppDatabase) provideDatabaseProvider.get());
    }

    public FavoriteDao favoriteDao() {
      return DatabaseModule_ProvideFavoriteDaoFactory.provideFavoriteDao((AppDatabase) provideDatabaseProvider.get());
    }

    public GetActivityIconUseCase getActivityIconUseCase() {
      // New on each call; several cases and child components call it, so there are many
      // GetActivityIconUseCase objects but one IconLoader.
      return new GetActivityIconUseCase((IconLoader) bindIconLoaderProvider.get());
    }

    public RecentDao recentDao() {
      return DatabaseModule_ProvideRecentDaoFactory.provideRecentDao((AppDatabase) provideDatabaseProvider.get());
    }

    /**
     * Fields are assigned in an order that does not follow their ids. Order here is safe only
     * because cases look up other providers at get() time, after the whole constructor has
     * finished.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The plain provider builds a new SettingsRepositoryImpl on each get;
      // bindSettingsRepositoryProvider on the next line is the cached one every consumer reads.
      this.settingsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.bindSettingsRepositoryProvider = DoubleCheck.provider(settingsRepositoryImplProvider);
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.systemPackageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.packageDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      // PackageRepositoryImpl is id 1 but depends on ids 2 and 0. For example, the first get runs
      // case 1, which calls get on packageDataSourceProvider (case 2), which in turn fetches the
      // database (3), the system repository (4) and the settings repository (0).
      this.packageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.iconLoaderImplProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.bindIconLoaderProvider = DoubleCheck.provider(iconLoaderImplProvider);
      this.favoritesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.recentsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.viewIntentParserImplProvider = new SwitchingProvider<>(singletonCImpl, 8);
      this.bindViewIntentParserProvider = DoubleCheck.provider(viewIntentParserImplProvider);
      this.adManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.analyticsLoggerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.supportReminderImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.activityLauncherImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.bindActivityLauncherProvider = DoubleCheck.provider(activityLauncherImplProvider);
      this.activityLauncherProxyImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.bindActivityLauncherProxyProvider = DoubleCheck.provider(activityLauncherProxyImplProvider);
      this.shortcutUpdateConfirmationImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      // shortcutUpdateConfirmationImplProvider is assigned first, but either order would work,
      // since case 14 only calls its get() when a ShortcutCreatorImpl is first built.
      this.shortcutCreatorImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.shortcutCreatorProxyImplProvider = new SwitchingProvider<>(singletonCImpl, 16);
      this.bindShortcutCreatorProxyProvider = DoubleCheck.provider(shortcutCreatorProxyImplProvider);
      this.shortcutsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      // Not wrapped here. initialize2 wraps it as bindIntentSignerProvider, which is the field all
      // consumers read.
      this.intentSignerImplProvider = new SwitchingProvider<>(singletonCImpl, 18);
    }

    /**
     * Continues the assignments of initialize and wraps the last four services in DoubleCheck.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.bindIntentSignerProvider = DoubleCheck.provider(intentSignerImplProvider);
      this.reviewRequesterImplStubProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.bindReviewRequesterProvider = DoubleCheck.provider(reviewRequesterImplStubProvider);
      this.backupRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.bindBackupRepositoryProvider = DoubleCheck.provider(backupRepositoryImplProvider);
      this.activitySharerImplProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.bindActivitySharerProvider = DoubleCheck.provider(activitySharerImplProvider);
    }

    @Override
    public void injectActivityLauncherApp(ActivityLauncherApp activityLauncherApp) {
      // The application object receives only the cached settings repository.
      injectActivityLauncherApp2(activityLauncherApp);
    }

    @Override
    public void injectPackageChangeReceiver(PackageChangeReceiver packageChangeReceiver) {
      // The receiver gets the cached PackageRepositoryImpl, the same instance the activities and
      // fragments hold.
      injectPackageChangeReceiver2(packageChangeReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always an empty set; nothing in this graph contributes an element to it.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder, so each retained component gets its own lifecycle provider
      // while sharing this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private ActivityLauncherApp injectActivityLauncherApp2(ActivityLauncherApp instance) {
      ActivityLauncherApp_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) bindSettingsRepositoryProvider.get());
      return instance;
    }

    private PackageChangeReceiver injectPackageChangeReceiver2(PackageChangeReceiver instance) {
      PackageChangeReceiver_MembersInjector.injectPackageRepository(instance, (PackageRepository) packageRepositoryImplProvider.get());
      return instance;
    }

    /**
     * Dispatches on id 0 to 21 to construct each singleton-level service. Each instance is cached
     * by the DoubleCheck provider that wraps this object, never by this class.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // A case that needs another service calls get() on the wrapped field for it, so a
        // dependency is built at most once however many cases ask for it.
        switch (id) {
          case 0: { // SettingsRepositoryImpl
            // Each case that needs a Context takes it from ApplicationContextModule_ProvideContextFactory and passes
            // it to checkNotNullFromProvides before constructing. There is no other Context source in this component.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new SettingsRepositoryImpl(context);
          }

          case 1: { // PackageRepositoryImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The package data source is fetched before the settings repository. Trace, on first
            // use: case 1 → case 2 → DAO via case 3 → case 4 → case 0, with case 0 reused for this
            // call's settings argument.
            return (T) new PackageRepositoryImpl(context, (PackageDataSource) singletonCImpl.packageDataSourceProvider.get(), (SettingsRepository) singletonCImpl.bindSettingsRepositoryProvider.get());
          }

          case 2: // PackageDataSource
          // packageDao() goes through the cached database, while the system package and settings
          // repositories come from their DoubleCheck-wrapped fields.
          return (T) new PackageDataSource(singletonCImpl.packageDao(), (SystemPackageRepository) singletonCImpl.systemPackageRepositoryImplProvider.get(), (SettingsRepository) singletonCImpl.bindSettingsRepositoryProvider.get());

          case 3: { // AppDatabase
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Built by DatabaseModule with the application Context. provideDatabaseProvider caches
            // the result, so the three DAO methods, ShortcutsRepositoryImpl and
            // BackupRepositoryImpl all share one AppDatabase.
            return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(context);
          }

          case 4: { // SystemPackageRepositoryImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new SystemPackageRepositoryImpl(context, (SettingsRepository) singletonCImpl.bindSettingsRepositoryProvider.get());
          }

          case 5: { // FavoritesRepositoryImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // First use builds FavoriteDao, which may create the database, then
            // PackageRepositoryImpl's chain, then a GetActivityIconUseCase, which builds
            // IconLoaderImpl via case 6. The IO dispatcher is fetched fresh from
            // DispatchersModule.
            return (T) new FavoritesRepositoryImpl(context, singletonCImpl.favoriteDao(), (PackageRepository) singletonCImpl.packageRepositoryImplProvider.get(), singletonCImpl.getActivityIconUseCase(), DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          }

          case 6: { // IconLoaderImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Depends on the package repository, so asking for an icon use case before anything
            // else also triggers the whole package-repository chain.
            return (T) new IconLoaderImpl(context, (PackageRepository) singletonCImpl.packageRepositoryImplProvider.get(), (SettingsRepository) singletonCImpl.bindSettingsRepositoryProvider.get());
          }

          case 7: { // RecentsRepositoryImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Mirrors case 5 with RecentDao in place of FavoriteDao. The two repositories share
            // the database, package repository and IconLoader.
            return (T) new RecentsRepositoryImpl(context, singletonCImpl.recentDao(), (PackageRepository) singletonCImpl.packageRepositoryImplProvider.get(), singletonCImpl.getActivityIconUseCase(), DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          }

          case 8: // ViewIntentParserImpl
          // Cases 8 to 11 take no arguments, so building them triggers no other provider.
          return (T) new ViewIntentParserImpl();

          case 9: // AdManagerImpl
          return (T) new AdManagerImpl();

          case 10: // AnalyticsLoggerImpl
          return (T) new AnalyticsLoggerImpl();

          case 11: // SupportReminderImpl
          return (T) new SupportReminderImpl();

          case 12: { // ActivityLauncherImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Gets the application Context, not an Activity Context, since this component has no
            // activity of its own.
            return (T) new ActivityLauncherImpl(context);
          }

          case 13: { // ActivityLauncherProxyImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new ActivityLauncherProxyImpl(context);
          }

          case 14: { // ShortcutCreatorImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The confirmation object comes from its own cached provider, so ShortcutCreatorImpl
            // and any other reader of case 15 share it.
            return (T) new ShortcutCreatorImpl(context, (ShortcutUpdateConfirmation) singletonCImpl.shortcutUpdateConfirmationImplProvider.get());
          }

          case 15: { // ShortcutUpdateConfirmationImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new ShortcutUpdateConfirmationImpl(context);
          }

          case 16: { // ShortcutCreatorProxyImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new ShortcutCreatorProxyImpl(context);
          }

          case 17: // ShortcutsRepositoryImpl
          // Takes the whole AppDatabase, not a DAO method of this component.
          return (T) new ShortcutsRepositoryImpl((AppDatabase) singletonCImpl.provideDatabaseProvider.get());

          case 18: { // IntentSignerImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new IntentSignerImpl(context);
          }

          case 19: // ReviewRequesterImplStub
          // No arguments; bindReviewRequesterProvider caches this one instance for
          // ActivityDetailsFragment.
          return (T) new ReviewRequesterImplStub();

          case 20: { // BackupRepositoryImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Needs the Context, the shared database and the shared settings repository. Asking
            // for backups first therefore builds the database and settings repository if they do
            // not exist yet.
            return (T) new BackupRepositoryImpl(context, (AppDatabase) singletonCImpl.provideDatabaseProvider.get(), (SettingsRepository) singletonCImpl.bindSettingsRepositoryProvider.get());
          }

          case 21: { // ActivitySharerImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Cached through bindActivitySharerProvider, which ShareActivityUseCase reads in the
            // view-model component.
            return (T) new ActivitySharerImpl(context);
          }

          // Only ids 0 to 21 are created in initialize and initialize2. A new id must get a case
          // here, or its first get() throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
