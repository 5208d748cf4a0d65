/*
 * Holds the two Hilt modules for ActivityDetailsViewModel. KeyModule.provide returns true as the
 * value registered under this view model's key, and the abstract binds method maps
 * ActivityDetailsViewModel to ViewModel.
 */
package de.calrezo.activitylauncher.presentation.activities;

import androidx.lifecycle.ViewModel;

public final class ActivityDetailsViewModel_HiltModules {
    private ActivityDetailsViewModel_HiltModules() {}

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(ActivityDetailsViewModel vm);
    }
}
