/*
 * Holds PluginChooserViewModel's fully qualified class name as a string key, beside a field typed
 * as that class.
 */
package de.calrezo.activitylauncher.presentation.common;

public final class PluginChooserViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PluginChooserViewModel keepFieldType;

  public static String lazyClassKeyName = "de.calrezo.activitylauncher.presentation.common.PluginChooserViewModel";
}
