/*
 * Holds the EditIntentViewModel class name as a string key, next to a static field of type
 * EditIntentViewModel that keeps that type referenced.
 */
package de.calrezo.activitylauncher.presentation.intent;

public final class EditIntentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static EditIntentViewModel keepFieldType;
    public static String lazyClassKeyName = "de.calrezo.activitylauncher.presentation.intent.EditIntentViewModel";
}
