/*
 * Fills four dependency fields of a BaseActivityListFragment by assigning them directly from
 * providers. create stores the four providers. Each injectMembers call asks every provider for a
 * value and passes it to the matching static setter, in this order: launch use case, package
 * repository, icon loader, icon use case. The static setters can also be called alone to set a
 * single field. Because the fields are assigned directly, the fragment must keep them non-private
 * and visible from this package.
 */
package de.calrezo.activitylauncher.presentation.common;

import de.calrezo.activitylauncher.domain.launcher.IconLoader;
import de.calrezo.activitylauncher.domain.packages.PackageRepository;
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityListFragment_MembersInjector implements MembersInjector<BaseActivityListFragment> {
  private final Provider<LaunchActivityUseCase> launchActivityUseCaseProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<IconLoader> iconLoaderProvider;

  private final Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private BaseActivityListFragment_MembersInjector(
      Provider<LaunchActivityUseCase> launchActivityUseCaseProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<IconLoader> iconLoaderProvider,
      Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider) {
    this.launchActivityUseCaseProvider = launchActivityUseCaseProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.iconLoaderProvider = iconLoaderProvider;
    this.getActivityIconUseCaseProvider = getActivityIconUseCaseProvider;
  }

  public static MembersInjector<BaseActivityListFragment> create(
      Provider<LaunchActivityUseCase> launchActivityUseCaseProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<IconLoader> iconLoaderProvider,
      Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider) {
    return new BaseActivityListFragment_MembersInjector(launchActivityUseCaseProvider, packageRepositoryProvider, iconLoaderProvider, getActivityIconUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseActivityListFragment instance) {
    // Every provider is queried again on each call. Whether two fragments share an object or get
    // fresh ones is therefore decided by the provider, not here. No value is checked for null
    // before assignment.
    injectLaunchActivityUseCase(instance, launchActivityUseCaseProvider.get());
    injectPackageRepository(instance, packageRepositoryProvider.get());
    injectIconLoader(instance, iconLoaderProvider.get());
    injectGetActivityIconUseCase(instance, getActivityIconUseCaseProvider.get());
  }

  /**
   * Each setter just overwrites its field, so a second call replaces the earlier value.
   */
  public static void injectLaunchActivityUseCase(
      BaseActivityListFragment instance, LaunchActivityUseCase launchActivityUseCase) {
    instance.launchActivityUseCase = launchActivityUseCase;
  }

  public static void injectPackageRepository(BaseActivityListFragment instance,
      PackageRepository packageRepository) {
    instance.packageRepository = packageRepository;
  }

  public static void injectIconLoader(BaseActivityListFragment instance, IconLoader iconLoader) {
    instance.iconLoader = iconLoader;
  }

  public static void injectGetActivityIconUseCase(BaseActivityListFragment instance,
      GetActivityIconUseCase getActivityIconUseCase) {
    instance.getActivityIconUseCase = getActivityIconUseCase;
  }
}
