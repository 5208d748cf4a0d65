package de.calrezo.activitylauncher.presentation.favorites;

import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository;

import unnamed.q10;

/**
 * Nothing is cached: every get() builds a new FavoritesViewModel.
 */
public final class FavoritesViewModel_Factory implements q10 {
    private final q10 favoritesRepositoryProvider;

    private FavoritesViewModel_Factory(q10 favoritesRepositoryProvider) {
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    }

    public static FavoritesViewModel_Factory create(q10 favoritesRepositoryProvider) {
        return new FavoritesViewModel_Factory(favoritesRepositoryProvider);
    }

    public static FavoritesViewModel newInstance(FavoritesRepository favoritesRepository) {
        return new FavoritesViewModel(favoritesRepository);
    }

    @Override
    public FavoritesViewModel get() {
        // The repository is looked up when the view model is built, not when the factory is
        // created.
        return newInstance((FavoritesRepository) this.favoritesRepositoryProvider.get());
    }
}
