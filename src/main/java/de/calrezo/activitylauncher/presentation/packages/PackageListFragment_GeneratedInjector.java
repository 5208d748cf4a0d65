/*
 * Contract the fragment's component implements so Hilt_PackageListFragment.inject can fill the
 * fragment's fields.
 */
package de.calrezo.activitylauncher.presentation.packages;

public interface PackageListFragment_GeneratedInjector {
  void injectPackageListFragment(PackageListFragment packageListFragment);
}
