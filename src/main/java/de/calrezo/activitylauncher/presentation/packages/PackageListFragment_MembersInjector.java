/*
 * Sets the injected packageListAdapter field on a PackageListFragment. injectMembers pulls an
 * adapter from the provider, and the static helper can also be called directly with a ready
 * adapter.
 */
package de.calrezo.activitylauncher.presentation.packages;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackageListFragment_MembersInjector implements MembersInjector<PackageListFragment> {
  private final Provider<PackageListAdapter> packageListAdapterProvider;

  private PackageListFragment_MembersInjector(
      Provider<PackageListAdapter> packageListAdapterProvider) {
    this.packageListAdapterProvider = packageListAdapterProvider;
  }

  @Override
  public void injectMembers(PackageListFragment instance) {
    // The adapter is taken fresh from the provider on each call, so injecting twice assigns a new
    // adapter.
    injectPackageListAdapter(instance, packageListAdapterProvider.get());
  }

  public static MembersInjector<PackageListFragment> create(
      Provider<PackageListAdapter> packageListAdapterProvider) {
    return new PackageListFragment_MembersInjector(packageListAdapterProvider);
  }

  public static void injectPackageListAdapter(PackageListFragment instance,
      PackageListAdapter packageListAdapter) {
    // Writes the field directly, so PackageListFragment must not make packageListAdapter private.
    instance.packageListAdapter = packageListAdapter;
  }
}
