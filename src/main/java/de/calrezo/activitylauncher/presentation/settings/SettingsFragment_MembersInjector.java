/*
 * Fills the three repository fields of SettingsFragment from Dagger providers. create stores the
 * settings, package and backup providers. injectMembers pulls one instance from each provider in
 * that order and assigns it through the static inject methods. Those methods write the fragment's
 * fields directly and can also be called on their own.
 */
package de.calrezo.activitylauncher.presentation.settings;

import de.calrezo.activitylauncher.domain.packages.PackageRepository;
import de.calrezo.activitylauncher.domain.settings.BackupRepository;
import de.calrezo.activitylauncher.domain.settings.SettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // The providers are raw types, so each get() result is cast to its repository type in
  // injectMembers.
  private final Provider settingsRepositoryProvider;

  private final Provider packageRepositoryProvider;

  private final Provider backupRepositoryProvider;

  private SettingsFragment_MembersInjector(Provider settingsRepositoryProvider,
      Provider packageRepositoryProvider,
      Provider backupRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
  }

  public void injectMembers(SettingsFragment instance) {
    // Each call asks its provider anew, so whether the same repository comes back depends on that
    // provider's scope.
    injectSettingsRepository(instance, (SettingsRepository) settingsRepositoryProvider.get());
    injectPackageRepository(instance, (PackageRepository) packageRepositoryProvider.get());
    injectBackupRepository(instance, (BackupRepository) backupRepositoryProvider.get());
  }

  public static MembersInjector create(
      Provider settingsRepositoryProvider,
      Provider packageRepositoryProvider,
      Provider backupRepositoryProvider) {
    return new SettingsFragment_MembersInjector(settingsRepositoryProvider, packageRepositoryProvider, backupRepositoryProvider);
  }

  public static void injectSettingsRepository(SettingsFragment instance,
      SettingsRepository settingsRepository) {
    // This writes straight to the field, so the field must be non-private and visible within this
    // package.
    instance.settingsRepository = settingsRepository;
  }

  public static void injectPackageRepository(SettingsFragment instance,
      PackageRepository packageRepository) {
    instance.packageRepository = packageRepository;
  }

  public static void injectBackupRepository(SettingsFragment instance,
      BackupRepository backupRepository) {
    instance.backupRepository = backupRepository;
  }
}
