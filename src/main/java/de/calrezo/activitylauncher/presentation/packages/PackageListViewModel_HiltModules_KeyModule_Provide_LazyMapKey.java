/*
 * Keeps the PackageListViewModel class name as a string map key for the provide method.
 */
package de.calrezo.activitylauncher.presentation.packages;

public final class PackageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PackageListViewModel keepFieldType;

  public static String lazyClassKeyName = "de.calrezo.activitylauncher.presentation.packages.PackageListViewModel";
}
