/*
 * Creates PackageListViewModel from a PackageRepository provider and a CoroutineDispatcher
 * provider. get pulls both values and passes them to newInstance, which calls the constructor. The
 * private constructor leaves create as the only way to make a factory.
 */
package de.calrezo.activitylauncher.presentation.packages;

import de.calrezo.activitylauncher.domain.packages.PackageRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class PackageListViewModel_Factory implements Provider<PackageListViewModel> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private PackageListViewModel_Factory(Provider<PackageRepository> packageRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public PackageListViewModel get() {
    // Each call resolves both dependencies and returns a new view model. Keeping one instance per
    // screen is left to the ViewModel store.
    return newInstance(packageRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static PackageListViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new PackageListViewModel_Factory(packageRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * Argument order matches the PackageListViewModel constructor: repository first, then
   * dispatcher.
   */
  public static PackageListViewModel newInstance(PackageRepository packageRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new PackageListViewModel(packageRepository, defaultDispatcher);
  }
}
