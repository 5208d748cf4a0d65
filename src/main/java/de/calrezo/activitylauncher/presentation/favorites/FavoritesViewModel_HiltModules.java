/*
 * Holds the two Hilt module shapes for FavoritesViewModel. BindsModule binds the view model as a
 * ViewModel, and KeyModule supplies a constant true keyed to the same class.
 */
package de.calrezo.activitylauncher.presentation.favorites;

import androidx.lifecycle.ViewModel;

public final class FavoritesViewModel_HiltModules {
    private FavoritesViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(FavoritesViewModel favoritesViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
