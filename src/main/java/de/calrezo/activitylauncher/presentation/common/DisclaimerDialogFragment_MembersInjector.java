/*
 * Sets the settingsRepository field of a DisclaimerDialogFragment. create wraps a
 * SettingsRepository provider, and each injectMembers call takes one repository from that provider
 * and passes it to the static setter, which does the write.
 */
package de.calrezo.activitylauncher.presentation.common;

import de.calrezo.activitylauncher.domain.settings.SettingsRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DisclaimerDialogFragment_MembersInjector implements MembersInjector<DisclaimerDialogFragment> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private DisclaimerDialogFragment_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public void injectMembers(DisclaimerDialogFragment instance) {
    // The repository is taken from the provider when injection runs, not when the injector is
    // built.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static MembersInjector<DisclaimerDialogFragment> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DisclaimerDialogFragment_MembersInjector(settingsRepositoryProvider);
  }

  public static void injectSettingsRepository(DisclaimerDialogFragment instance,
      SettingsRepository settingsRepository) {
    // A direct field write, so settingsRepository must be accessible from this package and cannot
    // be private.
    instance.settingsRepository = settingsRepository;
  }
}
