/*
 * Supplies new EditIntentViewModel instances, which take no dependencies. The factory is a single
 * shared object that InstanceHolder keeps and create returns.
 */
package de.calrezo.activitylauncher.presentation.intent;

import dagger.internal.Provider;

public final class EditIntentViewModel_Factory implements Provider {

    /**
     * The nested holder defers building INSTANCE until create first touches it, and class
     * initialization makes that happen once.
     */
    public static final class InstanceHolder {
        static final EditIntentViewModel_Factory INSTANCE = new EditIntentViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static EditIntentViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EditIntentViewModel newInstance() {
        return new EditIntentViewModel();
    }

    @Override
    public EditIntentViewModel get() {
        return newInstance();
    }
}
