/*
 * Builds FavoritesViewModel instances for Dagger. The factory keeps a provider of
 * FavoritesRepository, and each get pulls a repository from it and passes it to newInstance, which
 * calls the constructor. newInstance can also be called directly with a repository already in
 * hand.
 */
package de.calrezo.activitylauncher.presentation.favorites;

import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository;

import dagger.internal.Provider;

public final class FavoritesViewModel_Factory implements Provider {
    private final Provider favoritesRepositoryProvider;

    private FavoritesViewModel_Factory(Provider favoritesRepositoryProvider) {
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    }

    public static FavoritesViewModel_Factory create(Provider favoritesRepositoryProvider) {
        return new FavoritesViewModel_Factory(favoritesRepositoryProvider);
    }

    public static FavoritesViewModel newInstance(FavoritesRepository favoritesRepository) {
        return new FavoritesViewModel(favoritesRepository);
    }

    @Override
    public FavoritesViewModel get() {
        // Returns a new view model on every call, built from whatever repository the provider
        // yields at that moment.
        return newInstance((FavoritesRepository) this.favoritesRepositoryProvider.get());
    }
}
