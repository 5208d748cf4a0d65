/*
 * Sets a FavoritesFragment's LaunchActivityUseCase field from a Dagger provider. create wraps the
 * provider, and injectMembers asks it for an instance and passes that instance to
 * injectLaunchActivityUseCase, which writes the field.
 */
package de.calrezo.activitylauncher.presentation.favorites;

import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
    private final Provider launchActivityUseCaseProvider;

    private FavoritesFragment_MembersInjector(Provider launchActivityUseCaseProvider) {
        this.launchActivityUseCaseProvider = launchActivityUseCaseProvider;
    }

    public static MembersInjector create(Provider launchActivityUseCaseProvider) {
        return new FavoritesFragment_MembersInjector(launchActivityUseCaseProvider);
    }

    /**
     * Assigns the fragment's field directly, so the fragment needs no setter and this works
     * without an injector instance.
     */
    public static void injectLaunchActivityUseCase(FavoritesFragment favoritesFragment, LaunchActivityUseCase launchActivityUseCase) {
        favoritesFragment.launchActivityUseCase = launchActivityUseCase;
    }

    /**
     * Calls get on every injection, so whether fragments share one use case depends on the
     * provider's scope, not on this class.
     */
    public void injectMembers(FavoritesFragment favoritesFragment) {
        injectLaunchActivityUseCase(favoritesFragment, (LaunchActivityUseCase) this.launchActivityUseCaseProvider.get());
    }
}
