/*
 * Keeps RecentsViewModel's class name as a string map key for the binds method.
 */
package de.calrezo.activitylauncher.presentation.recents;

public final class RecentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecentsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.calrezo.activitylauncher.presentation.recents.RecentsViewModel";
}
