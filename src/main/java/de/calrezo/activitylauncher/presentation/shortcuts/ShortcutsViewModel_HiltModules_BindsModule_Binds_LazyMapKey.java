package de.calrezo.activitylauncher.presentation.shortcuts;

/**
 * Holds ShortcutsViewModel's class name as a string key; keepFieldType only references the type
 * and stays null.
 */
public final class ShortcutsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsViewModel";

  @SuppressWarnings("unused")
  static ShortcutsViewModel keepFieldType = null;
}
