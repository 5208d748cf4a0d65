/*
 * Supplies LaunchActivityUseCase objects to Dagger from five stored providers: an
 * ActivityLauncher, an ActivityLauncherProxy, the recents and package repositories, and a
 * GetActivityIconUseCase. Because the last is a use case, each request here also resolves that
 * icon use case through its provider. create stores the providers, get resolves them on each
 * request, and newInstance holds the single constructor call in the order the constructor expects.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher;

import dagger.internal.Factory;

import de.calrezo.activitylauncher.domain.launcher.ActivityLauncher;
import de.calrezo.activitylauncher.domain.launcher.ActivityLauncherProxy;
import de.calrezo.activitylauncher.domain.packages.PackageRepository;
import de.calrezo.activitylauncher.domain.recents.RecentsRepository;

import javax.inject.Provider;

public final class LaunchActivityUseCase_Factory implements Factory<LaunchActivityUseCase> {
  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<ActivityLauncherProxy> activityLauncherProxyProvider;

  private final Provider<RecentsRepository> recentsRepositoryProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider;

  /**
   * Private, so create is the only entry; the fields keep providers rather than values, deferring
   * every lookup until get runs.
   */
  private LaunchActivityUseCase_Factory(Provider<ActivityLauncher> activityLauncherProvider,
      Provider<ActivityLauncherProxy> activityLauncherProxyProvider,
      Provider<RecentsRepository> recentsRepositoryProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider) {
    this.activityLauncherProvider = activityLauncherProvider;
    this.activityLauncherProxyProvider = activityLauncherProxyProvider;
    this.recentsRepositoryProvider = recentsRepositoryProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.getActivityIconUseCaseProvider = getActivityIconUseCaseProvider;
  }

  @Override
  public LaunchActivityUseCase get() {
    // Queries the five providers left to right, launcher first and icon use case last, and returns
    // a fresh use case on each call.
    return newInstance(activityLauncherProvider.get(), activityLauncherProxyProvider.get(), recentsRepositoryProvider.get(), packageRepositoryProvider.get(), getActivityIconUseCaseProvider.get());
  }

  public static LaunchActivityUseCase_Factory create(
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<ActivityLauncherProxy> activityLauncherProxyProvider,
      Provider<RecentsRepository> recentsRepositoryProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider) {
    return new LaunchActivityUseCase_Factory(activityLauncherProvider, activityLauncherProxyProvider, recentsRepositoryProvider, packageRepositoryProvider, getActivityIconUseCaseProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the use case without providers; the
   * argument order mirrors the constructor.
   */
  public static LaunchActivityUseCase newInstance(ActivityLauncher activityLauncher,
      ActivityLauncherProxy activityLauncherProxy, RecentsRepository recentsRepository,
      PackageRepository packageRepository, GetActivityIconUseCase getActivityIconUseCase) {
    return new LaunchActivityUseCase(activityLauncher, activityLauncherProxy, recentsRepository, packageRepository, getActivityIconUseCase);
  }
}
