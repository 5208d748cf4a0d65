/*
 * Holds ActivityListViewModel's fully qualified name as a string key, next to a static field typed
 * to that class.
 */
package de.calrezo.activitylauncher.presentation.activities;

public final class ActivityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ActivityListViewModel keepFieldType;

  public static String lazyClassKeyName = "de.calrezo.activitylauncher.presentation.activities.ActivityListViewModel";
}
