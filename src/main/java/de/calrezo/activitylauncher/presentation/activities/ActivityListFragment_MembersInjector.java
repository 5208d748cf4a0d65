/*
 * Sets four fields on an ActivityListFragment: the adapter factory, the icon use case, the
 * settings repository and the launch use case. injectMembers resolves each provider once per call,
 * in that fixed order, and hands each result to its static setter. The setters assign
 * package-visible fields directly, so each can also be called on its own with a value the caller
 * already has.
 */
package de.calrezo.activitylauncher.presentation.activities;

import de.calrezo.activitylauncher.domain.settings.SettingsRepository;
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  /**
   * Must yield an ActivityListAdapter.ActivityListAdapterFactory, the factory that takes a package
   * name, and not an adapter itself. Otherwise the cast in injectMembers fails.
   */
  private final Provider activityListAdapterFactoryProvider;

  private final Provider getActivityIconUseCaseProvider;

  private final Provider settingsRepositoryProvider;

  private final Provider launchActivityUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private ActivityListFragment_MembersInjector(
      Provider activityListAdapterFactoryProvider,
      Provider getActivityIconUseCaseProvider,
      Provider settingsRepositoryProvider,
      Provider launchActivityUseCaseProvider) {
    this.activityListAdapterFactoryProvider = activityListAdapterFactoryProvider;
    this.getActivityIconUseCaseProvider = getActivityIconUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.launchActivityUseCaseProvider = launchActivityUseCaseProvider;
  }

  /**
   * Runs in full on every call, so injecting the same fragment twice replaces all four fields with
   * whatever the providers return at that moment.
   */
  public void injectMembers(ActivityListFragment instance) {
    injectActivityListAdapterFactory(instance, (ActivityListAdapter.ActivityListAdapterFactory) activityListAdapterFactoryProvider.get());
    injectGetActivityIconUseCase(instance, (GetActivityIconUseCase) getActivityIconUseCaseProvider.get());
    injectSettingsRepository(instance, (SettingsRepository) settingsRepositoryProvider.get());
    injectLaunchActivityUseCase(instance, (LaunchActivityUseCase) launchActivityUseCaseProvider.get());
  }

  /**
   * Returns a raw MembersInjector. The providers are stored here but not called until
   * injectMembers runs.
   */
  public static MembersInjector create(
      Provider activityListAdapterFactoryProvider,
      Provider getActivityIconUseCaseProvider,
      Provider settingsRepositoryProvider,
      Provider launchActivityUseCaseProvider) {
    return new ActivityListFragment_MembersInjector(activityListAdapterFactoryProvider, getActivityIconUseCaseProvider, settingsRepositoryProvider, launchActivityUseCaseProvider);
  }

  public static void injectActivityListAdapterFactory(ActivityListFragment instance,
      ActivityListAdapter.ActivityListAdapterFactory activityListAdapterFactory) {
    // Plain assignment with no null check, so whatever the provider returned is stored as is.
    instance.activityListAdapterFactory = activityListAdapterFactory;
  }

  public static void injectGetActivityIconUseCase(ActivityListFragment instance,
      GetActivityIconUseCase getActivityIconUseCase) {
    // Same direct assignment for the icon use case.
    instance.getActivityIconUseCase = getActivityIconUseCase;
  }

  public static void injectSettingsRepository(ActivityListFragment instance,
      SettingsRepository settingsRepository) {
    // Same direct assignment for the settings repository.
    instance.settingsRepository = settingsRepository;
  }

  public static void injectLaunchActivityUseCase(ActivityListFragment instance,
      LaunchActivityUseCase launchActivityUseCase) {
    // Same direct assignment for the launch use case; it is the last field set by injectMembers.
    instance.launchActivityUseCase = launchActivityUseCase;
  }
}
