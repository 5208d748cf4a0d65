/*
 * Builds PackageListAdapter instances from two injected dependency providers. get resolves a
 * PackageRepository and a GetPackageIconUseCase, then hands them to newInstance, which calls the
 * adapter constructor. Instances of the factory come only from create, because the constructor is
 * private.
 */
package de.calrezo.activitylauncher.presentation.packages;

import de.calrezo.activitylauncher.domain.packages.PackageRepository;
import de.calrezo.activitylauncher.domain.usecase.packages.GetPackageIconUseCase;

import javax.inject.Provider;

public final class PackageListAdapter_Factory implements Provider<PackageListAdapter> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<GetPackageIconUseCase> getPackageIconUseCaseProvider;

  private PackageListAdapter_Factory(Provider<PackageRepository> packageRepositoryProvider,
      Provider<GetPackageIconUseCase> getPackageIconUseCaseProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.getPackageIconUseCaseProvider = getPackageIconUseCaseProvider;
  }

  @Override
  public PackageListAdapter get() {
    // Every call asks both providers again and builds a new adapter, so the adapter is never
    // cached here.
    return newInstance(packageRepositoryProvider.get(), getPackageIconUseCaseProvider.get());
  }

  public static PackageListAdapter_Factory create(
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<GetPackageIconUseCase> getPackageIconUseCaseProvider) {
    return new PackageListAdapter_Factory(packageRepositoryProvider, getPackageIconUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, skipping the providers.
   */
  public static PackageListAdapter newInstance(PackageRepository packageRepository,
      GetPackageIconUseCase getPackageIconUseCase) {
    return new PackageListAdapter(packageRepository, getPackageIconUseCase);
  }
}
