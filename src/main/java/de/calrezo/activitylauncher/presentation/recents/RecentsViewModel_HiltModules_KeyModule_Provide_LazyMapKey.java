/*
 * Keeps RecentsViewModel's class name as a string map key for the provide method.
 */
package de.calrezo.activitylauncher.presentation.recents;

public final class RecentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RecentsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.calrezo.activitylauncher.presentation.recents.RecentsViewModel";
}
