/*
 * Keeps the PackageListViewModel class name as a string map key for the binds method.
 */
package de.calrezo.activitylauncher.presentation.packages;

public final class PackageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PackageListViewModel keepFieldType;

  public static String lazyClassKeyName = "de.calrezo.activitylauncher.presentation.packages.PackageListViewModel";
}
