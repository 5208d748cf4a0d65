/*
 * Holds the EditIntentViewModel class name as a string key, next to a static field of type
 * EditIntentViewModel for the KeyModule entry.
 */
package de.calrezo.activitylauncher.presentation.intent;

public final class EditIntentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static EditIntentViewModel keepFieldType;
    public static String lazyClassKeyName = "de.calrezo.activitylauncher.presentation.intent.EditIntentViewModel";
}
