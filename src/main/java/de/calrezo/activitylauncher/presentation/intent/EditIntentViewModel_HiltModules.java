/*
 * Holds the two Hilt module shapes for EditIntentViewModel. BindsModule binds the view model as a
 * ViewModel, and KeyModule supplies a constant true keyed to the same class.
 */
package de.calrezo.activitylauncher.presentation.intent;

import androidx.lifecycle.ViewModel;

public final class EditIntentViewModel_HiltModules {
    private EditIntentViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(EditIntentViewModel editIntentViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
