/*
 * Constructs ActivityDetailsViewModel from ten dependencies, each held as a raw javax.inject
 * Provider. create stores the providers without calling any of them. Only get resolves them, in
 * constructor order, casting each result to its expected type before handing all ten to
 * newInstance, which calls the constructor. Every get therefore builds a new view model and asks
 * every provider again. Whether dependencies are shared between view models depends on the
 * providers' own scoping, not on this class.
 */
package de.calrezo.activitylauncher.presentation.activities;

import de.calrezo.activitylauncher.domain.launcher.IconLoader;
import de.calrezo.activitylauncher.domain.packages.PackageRepository;
import de.calrezo.activitylauncher.domain.settings.SettingsRepository;
import de.calrezo.activitylauncher.domain.usecase.external.ShareActivityUseCase;
import de.calrezo.activitylauncher.domain.usecase.favorites.GetIsFavoriteUseCase;
import de.calrezo.activitylauncher.domain.usecase.favorites.ToggleFavoriteUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

public final class ActivityDetailsViewModel_Factory implements Provider {
  /**
   * Source of the PackageRepository. Like every provider field here it is raw-typed, so a provider
   * of the wrong type shows up only as a ClassCastException inside get.
   */
  private final Provider packageRepositoryProvider;

  private final Provider toggleFavoriteUseCaseProvider;

  private final Provider getIsFavoriteUseCaseProvider;

  private final Provider launchActivityUseCaseProvider;

  private final Provider createShortcutUseCaseProvider;

  private final Provider shareActivityUseCaseProvider;

  private final Provider getActivityIconUseCaseProvider;

  /**
   * Supplies the IconLoader, which is passed separately from the icon use case above.
   */
  private final Provider iconLoaderProvider;

  private final Provider settingsRepositoryProvider;

  /**
   * Supplies the SavedStateHandle, read last in get and passed as the final constructor argument.
   */
  private final Provider savedStateHandleProvider;

  /**
   * Private, so instances come only from create.
   */
  private ActivityDetailsViewModel_Factory(
      Provider packageRepositoryProvider,
      Provider toggleFavoriteUseCaseProvider,
      Provider getIsFavoriteUseCaseProvider,
      Provider launchActivityUseCaseProvider,
      Provider createShortcutUseCaseProvider,
      Provider shareActivityUseCaseProvider,
      Provider getActivityIconUseCaseProvider,
      Provider iconLoaderProvider,
      Provider settingsRepositoryProvider,
      Provider savedStateHandleProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
    this.getIsFavoriteUseCaseProvider = getIsFavoriteUseCaseProvider;
    this.launchActivityUseCaseProvider = launchActivityUseCaseProvider;
    this.createShortcutUseCaseProvider = createShortcutUseCaseProvider;
    this.shareActivityUseCaseProvider = shareActivityUseCaseProvider;
    this.getActivityIconUseCaseProvider = getActivityIconUseCaseProvider;
    this.iconLoaderProvider = iconLoaderProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ActivityDetailsViewModel get() {
    // The argument order must match newInstance's parameter list exactly. Because the providers
    // are raw-typed, swapping two of them would fail at run time as a ClassCastException, not at
    // compile time.
    return newInstance((PackageRepository) packageRepositoryProvider.get(), (ToggleFavoriteUseCase) toggleFavoriteUseCaseProvider.get(), (GetIsFavoriteUseCase) getIsFavoriteUseCaseProvider.get(), (LaunchActivityUseCase) launchActivityUseCaseProvider.get(), (CreateShortcutUseCase) createShortcutUseCaseProvider.get(), (ShareActivityUseCase) shareActivityUseCaseProvider.get(), (GetActivityIconUseCase) getActivityIconUseCaseProvider.get(), (IconLoader) iconLoaderProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Wraps the providers without calling them, so building the factory creates no dependencies yet.
   */
  public static ActivityDetailsViewModel_Factory create(
      Provider packageRepositoryProvider,
      Provider toggleFavoriteUseCaseProvider,
      Provider getIsFavoriteUseCaseProvider,
      Provider launchActivityUseCaseProvider,
      Provider createShortcutUseCaseProvider,
      Provider shareActivityUseCaseProvider,
      Provider getActivityIconUseCaseProvider,
      Provider iconLoaderProvider,
      Provider settingsRepositoryProvider,
      Provider savedStateHandleProvider) {
    return new ActivityDetailsViewModel_Factory(packageRepositoryProvider, toggleFavoriteUseCaseProvider, getIsFavoriteUseCaseProvider, launchActivityUseCaseProvider, createShortcutUseCaseProvider, shareActivityUseCaseProvider, getActivityIconUseCaseProvider, iconLoaderProvider, settingsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds all ten dependencies build the view model without going
   * through providers.
   */
  public static ActivityDetailsViewModel newInstance(PackageRepository packageRepository,
      ToggleFavoriteUseCase toggleFavoriteUseCase, GetIsFavoriteUseCase getIsFavoriteUseCase,
      LaunchActivityUseCase launchActivityUseCase, CreateShortcutUseCase createShortcutUseCase,
      ShareActivityUseCase shareActivityUseCase, GetActivityIconUseCase getActivityIconUseCase,
      IconLoader iconLoader, SettingsRepository settingsRepository,
      SavedStateHandle savedStateHandle) {
    return new ActivityDetailsViewModel(packageRepository, toggleFavoriteUseCase, getIsFavoriteUseCase, launchActivityUseCase, createShortcutUseCase, shareActivityUseCase, getActivityIconUseCase, iconLoader, settingsRepository, savedStateHandle);
  }
}
