/*
 * Exposes EditIntentViewModel_HiltModules.KeyModule's constant as a Dagger provider. create
 * returns one shared instance from InstanceHolder, and get boxes the result of KeyModule.provide,
 * which is always true.
 */
package de.calrezo.activitylauncher.presentation.intent;

import dagger.internal.Provider;

public final class EditIntentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final EditIntentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditIntentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static EditIntentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Delegates to the module so the value has one source; this factory adds only the provider
     * wrapper.
     */
    public static boolean provide() {
        return EditIntentViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE, so calls allocate nothing.
        return Boolean.valueOf(provide());
    }
}
