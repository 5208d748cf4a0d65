/*
 * Supplies GetIsFavoriteUseCase objects to Dagger, each built around the FavoritesRepository that
 * the stored provider returns at request time. create is the sole way to make the factory, since
 * its constructor is private.
 */
package de.calrezo.activitylauncher.domain.usecase.favorites;

import dagger.internal.Factory;

import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository;

import javax.inject.Provider;

public final class GetIsFavoriteUseCase_Factory implements Factory<GetIsFavoriteUseCase> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private GetIsFavoriteUseCase_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public GetIsFavoriteUseCase get() {
    // Nothing is cached: every call queries the provider again and constructs a new use case.
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static GetIsFavoriteUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new GetIsFavoriteUseCase_Factory(favoritesRepositoryProvider);
  }

  public static GetIsFavoriteUseCase newInstance(FavoritesRepository favoritesRepository) {
    return new GetIsFavoriteUseCase(favoritesRepository);
  }
}
