package de.calrezo.activitylauncher.presentation.shortcuts;

/**
 * Holds the same class-name key for the KeyModule binding; keepFieldType is a null field that only
 * references ShortcutsViewModel.
 */
public final class ShortcutsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsViewModel";

  @SuppressWarnings("unused")
  static ShortcutsViewModel keepFieldType = null;
}
