/*
 * Fills the nine dependency fields of a MainActivity. create stores one provider per dependency.
 * injectMembers asks each provider for a value and writes it through the matching static inject
 * method, in the order settings, favorites, recents, view-intent parser, packages, ad manager,
 * analytics, activity icon and support reminder. The static methods assign the fields directly, so
 * those MainActivity fields must be visible to this package; each method can also be called on its
 * own to set a single field.
 */
package de.calrezo.activitylauncher.entrypoint;

import de.calrezo.activitylauncher.domain.external.AdManager;
import de.calrezo.activitylauncher.domain.external.AnalyticsLogger;
import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository;
import de.calrezo.activitylauncher.domain.launcher.ViewIntentParser;
import de.calrezo.activitylauncher.domain.packages.PackageRepository;
import de.calrezo.activitylauncher.domain.recents.RecentsRepository;
import de.calrezo.activitylauncher.domain.settings.SettingsRepository;
import de.calrezo.activitylauncher.domain.usecase.external.CalculateSupportReminderUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held rather than values, so no dependency is obtained until injectMembers runs,
   * and each run asks every provider again.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<RecentsRepository> recentsRepositoryProvider;

  private final Provider<ViewIntentParser> viewIntentParserProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider;

  private final Provider<CalculateSupportReminderUseCase> calculateSupportReminderUseCaseProvider;

  /**
   * Private, so instances are made only through create.
   */
  private MainActivity_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<RecentsRepository> recentsRepositoryProvider,
      Provider<ViewIntentParser> viewIntentParserProvider,
      Provider<PackageRepository> packageRepositoryProvider, Provider<AdManager> adManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider,
      Provider<CalculateSupportReminderUseCase> calculateSupportReminderUseCaseProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.recentsRepositoryProvider = recentsRepositoryProvider;
    this.viewIntentParserProvider = viewIntentParserProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.adManagerProvider = adManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.getActivityIconUseCaseProvider = getActivityIconUseCaseProvider;
    this.calculateSupportReminderUseCaseProvider = calculateSupportReminderUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Every parameter has a distinct
   * type, so arguments passed in the wrong order fail to compile; adding a dependency means
   * changing the fields, this method, the constructor and injectMembers together.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<RecentsRepository> recentsRepositoryProvider,
      Provider<ViewIntentParser> viewIntentParserProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<AdManager> adManagerProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider,
      Provider<CalculateSupportReminderUseCase> calculateSupportReminderUseCaseProvider) {
    return new MainActivity_MembersInjector(settingsRepositoryProvider, favoritesRepositoryProvider, recentsRepositoryProvider, viewIntentParserProvider, packageRepositoryProvider, adManagerProvider, analyticsLoggerProvider, getActivityIconUseCaseProvider, calculateSupportReminderUseCaseProvider);
  }

  /**
   * Each provider is read just before its own assignment, so if one get call throws, the fields
   * before it are already set and the ones after it keep their old values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectRecentsRepository(instance, recentsRepositoryProvider.get());
    injectViewIntentParser(instance, viewIntentParserProvider.get());
    injectPackageRepository(instance, packageRepositoryProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectGetActivityIconUseCase(instance, getActivityIconUseCaseProvider.get());
    injectCalculateSupportReminderUseCase(instance, calculateSupportReminderUseCaseProvider.get());
  }

  /**
   * Overwrites whatever the field holds, with no null check: passing null clears the repository,
   * and a second injectMembers replaces it.
   */
  public static void injectSettingsRepository(MainActivity instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectFavoritesRepository(MainActivity instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  public static void injectRecentsRepository(MainActivity instance,
      RecentsRepository recentsRepository) {
    instance.recentsRepository = recentsRepository;
  }

  public static void injectViewIntentParser(MainActivity instance,
      ViewIntentParser viewIntentParser) {
    instance.viewIntentParser = viewIntentParser;
  }

  public static void injectPackageRepository(MainActivity instance,
      PackageRepository packageRepository) {
    instance.packageRepository = packageRepository;
  }

  /**
   * The same direct write as the other setters; during injectMembers the ad manager is set after
   * the package repository and before the analytics logger.
   */
  public static void injectAdManager(MainActivity instance, AdManager adManager) {
    instance.adManager = adManager;
  }

  public static void injectAnalyticsLogger(MainActivity instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Stores the use case it is given; whether that instance is shared with other holders depends
   * only on what its provider returns.
   */
  public static void injectGetActivityIconUseCase(MainActivity instance,
      GetActivityIconUseCase getActivityIconUseCase) {
    instance.getActivityIconUseCase = getActivityIconUseCase;
  }

  public static void injectCalculateSupportReminderUseCase(MainActivity instance,
      CalculateSupportReminderUseCase calculateSupportReminderUseCase) {
    instance.calculateSupportReminderUseCase = calculateSupportReminderUseCase;
  }
}
