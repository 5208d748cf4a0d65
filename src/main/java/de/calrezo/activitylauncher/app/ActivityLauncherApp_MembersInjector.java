/*
 * Fills the settingsRepository field of ActivityLauncherApp. create wraps a Provider, and each
 * injectMembers call takes one SettingsRepository from it and assigns it through the static
 * injectSettingsRepository.
 */
package de.calrezo.activitylauncher.app;

import de.calrezo.activitylauncher.domain.settings.SettingsRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityLauncherApp_MembersInjector implements MembersInjector<ActivityLauncherApp> {
  private final Provider settingsRepositoryProvider;

  private ActivityLauncherApp_MembersInjector(
      Provider settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector create(
      Provider settingsRepositoryProvider) {
    return new ActivityLauncherApp_MembersInjector(settingsRepositoryProvider);
  }

  public void injectMembers(ActivityLauncherApp instance) {
    // The cast is needed because the Provider is a raw type.
    injectSettingsRepository(instance, (SettingsRepository) settingsRepositoryProvider.get());
  }

  public static void injectSettingsRepository(ActivityLauncherApp instance,
      SettingsRepository settingsRepository) {
    // Writes the field directly, so it must stay visible to this package and not be private.
    instance.settingsRepository = settingsRepository;
  }
}
