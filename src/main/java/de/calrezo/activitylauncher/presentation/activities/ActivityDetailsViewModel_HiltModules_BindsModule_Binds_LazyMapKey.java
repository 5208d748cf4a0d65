/*
 * Holds the fully qualified name of ActivityDetailsViewModel as a string key, next to a static
 * field typed to that class.
 */
package de.calrezo.activitylauncher.presentation.activities;

public final class ActivityDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ActivityDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.calrezo.activitylauncher.presentation.activities.ActivityDetailsViewModel";
}
