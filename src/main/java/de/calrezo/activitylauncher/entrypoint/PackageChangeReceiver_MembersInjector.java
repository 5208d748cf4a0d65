/*
 * Sets the packageRepository field of a PackageChangeReceiver. create keeps the provider, and
 * injectMembers takes one PackageRepository from it and assigns it through the static
 * injectPackageRepository, which can also be called directly.
 */
package de.calrezo.activitylauncher.entrypoint;

import de.calrezo.activitylauncher.domain.packages.PackageRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackageChangeReceiver_MembersInjector implements MembersInjector<PackageChangeReceiver> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  private PackageChangeReceiver_MembersInjector(
      Provider<PackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  public static MembersInjector<PackageChangeReceiver> create(
      Provider<PackageRepository> packageRepositoryProvider) {
    return new PackageChangeReceiver_MembersInjector(packageRepositoryProvider);
  }

  @Override
  public void injectMembers(PackageChangeReceiver instance) {
    injectPackageRepository(instance, packageRepositoryProvider.get());
  }

  /**
   * Assigns directly with no null check, so the receiver's field must be reachable from this
   * package and a null argument is stored as given.
   */
  public static void injectPackageRepository(PackageChangeReceiver instance,
      PackageRepository packageRepository) {
    instance.packageRepository = packageRepository;
  }
}
