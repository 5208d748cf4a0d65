/*
 * Builds ActivityListAdapter objects that need a package name known only at call time, along with
 * two injected dependencies. Because get takes that argument, this class does not implement
 * Provider. create stores the repository and icon use case providers, and each get resolves both
 * again before calling newInstance with the given name.
 */
package de.calrezo.activitylauncher.presentation.activities;

import de.calrezo.activitylauncher.domain.packages.PackageRepository;
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase;

import javax.inject.Provider;

public final class ActivityListAdapter_Factory {
  private final Provider packageRepositoryProvider;

  private final Provider getActivityIconUseCaseProvider;

  private ActivityListAdapter_Factory(Provider packageRepositoryProvider,
      Provider getActivityIconUseCaseProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.getActivityIconUseCaseProvider = getActivityIconUseCaseProvider;
  }

  public ActivityListAdapter get(String packageName) {
    // packageName is passed through unchanged, and nothing here checks it for null or empty.
    return newInstance((PackageRepository) packageRepositoryProvider.get(), (GetActivityIconUseCase) getActivityIconUseCaseProvider.get(), packageName);
  }

  public static ActivityListAdapter_Factory create(
      Provider packageRepositoryProvider,
      Provider getActivityIconUseCaseProvider) {
    return new ActivityListAdapter_Factory(packageRepositoryProvider, getActivityIconUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and the name.
   */
  public static ActivityListAdapter newInstance(PackageRepository packageRepository,
      GetActivityIconUseCase getActivityIconUseCase, String packageName) {
    return new ActivityListAdapter(packageRepository, getActivityIconUseCase, packageName);
  }
}
