/*
 * Supplies ToggleFavoriteUseCase objects to Dagger, handing each one the FavoritesRepository that
 * the stored provider yields when get runs. newInstance lets callers that already hold a
 * repository build the use case without a provider.
 */
package de.calrezo.activitylauncher.domain.usecase.favorites;

import dagger.internal.Factory;

import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository;

import javax.inject.Provider;

public final class ToggleFavoriteUseCase_Factory implements Factory<ToggleFavoriteUseCase> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private ToggleFavoriteUseCase_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public ToggleFavoriteUseCase get() {
    // Queries the provider on every call, so each request gets its own use case object.
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static ToggleFavoriteUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new ToggleFavoriteUseCase_Factory(favoritesRepositoryProvider);
  }

  public static ToggleFavoriteUseCase newInstance(FavoritesRepository favoritesRepository) {
    return new ToggleFavoriteUseCase(favoritesRepository);
  }
}
