/*
 * Builds IconLoaderImpl from a Context, a PackageRepository and a SettingsRepository. create
 * captures the three providers once and holds them in final fields. Each get() call resolves all
 * three and hands them to newInstance, which invokes the constructor.
 */
package de.calrezo.activitylauncher.data.launcher;

import android.content.Context;

import de.calrezo.activitylauncher.domain.packages.PackageRepository;
import de.calrezo.activitylauncher.domain.settings.SettingsRepository;

import javax.inject.Provider;

public final class IconLoaderImpl_Factory implements Provider<IconLoaderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private IconLoaderImpl_Factory(Provider<Context> contextProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IconLoaderImpl get() {
    // The providers are queried on every call and nothing is stored. Two get() calls therefore
    // yield two distinct IconLoaderImpl objects, each receiving whatever instances the providers
    // return at that moment.
    return newInstance(contextProvider.get(), packageRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static IconLoaderImpl_Factory create(Provider<Context> contextProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new IconLoaderImpl_Factory(contextProvider, packageRepositoryProvider, settingsRepositoryProvider);
  }

  public static IconLoaderImpl newInstance(Context context,
      PackageRepository packageRepository, SettingsRepository settingsRepository) {
    return new IconLoaderImpl(context, packageRepository, settingsRepository);
  }
}
