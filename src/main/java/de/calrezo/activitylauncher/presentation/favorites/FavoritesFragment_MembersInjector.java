package de.calrezo.activitylauncher.presentation.favorites;

import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase;

import unnamed.cu;
import unnamed.q10;

public final class FavoritesFragment_MembersInjector implements cu {
    private final q10 launchActivityUseCaseProvider;

    private FavoritesFragment_MembersInjector(q10 launchActivityUseCaseProvider) {
        this.launchActivityUseCaseProvider = launchActivityUseCaseProvider;
    }

    public static cu create(q10 launchActivityUseCaseProvider) {
        return new FavoritesFragment_MembersInjector(launchActivityUseCaseProvider);
    }

    /**
     * Writes the field directly, so launchActivityUseCase in FavoritesFragment must stay
     * non-private.
     */
    public static void injectLaunchActivityUseCase(FavoritesFragment favoritesFragment, LaunchActivityUseCase launchActivityUseCase) {
        favoritesFragment.launchActivityUseCase = launchActivityUseCase;
    }

    public void injectMembers(FavoritesFragment favoritesFragment) {
        // The provider is asked on every call, so each injected fragment may get its own use case
        // instance.
        injectLaunchActivityUseCase(favoritesFragment, (LaunchActivityUseCase) this.launchActivityUseCaseProvider.get());
    }

    /**
     * Untyped entry point; any argument that is not a FavoritesFragment throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((FavoritesFragment) instance);
    }
}
