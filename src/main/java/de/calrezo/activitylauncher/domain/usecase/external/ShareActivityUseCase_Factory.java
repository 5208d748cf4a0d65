/*
 * Supplies ShareActivityUseCase objects to Dagger from two stored providers, one for the
 * ActivitySharer and one for the RecentsRepository. create builds the factory, get resolves both
 * providers on each call, and newInstance performs the single constructor call.
 */
package de.calrezo.activitylauncher.domain.usecase.external;

import dagger.internal.Factory;

import de.calrezo.activitylauncher.domain.external.ActivitySharer;
import de.calrezo.activitylauncher.domain.recents.RecentsRepository;

import javax.inject.Provider;

public final class ShareActivityUseCase_Factory implements Factory<ShareActivityUseCase> {
  private final Provider<ActivitySharer> activitySharerProvider;

  private final Provider<RecentsRepository> recentsRepositoryProvider;

  private ShareActivityUseCase_Factory(Provider<ActivitySharer> activitySharerProvider,
      Provider<RecentsRepository> recentsRepositoryProvider) {
    this.activitySharerProvider = activitySharerProvider;
    this.recentsRepositoryProvider = recentsRepositoryProvider;
  }

  @Override
  public ShareActivityUseCase get() {
    // Java evaluates the arguments left to right, so the sharer provider is queried before the
    // recents provider, and a fresh use case is built on every call.
    return newInstance(activitySharerProvider.get(), recentsRepositoryProvider.get());
  }

  public static ShareActivityUseCase_Factory create(
      Provider<ActivitySharer> activitySharerProvider,
      Provider<RecentsRepository> recentsRepositoryProvider) {
    return new ShareActivityUseCase_Factory(activitySharerProvider, recentsRepositoryProvider);
  }

  public static ShareActivityUseCase newInstance(ActivitySharer activitySharer,
      RecentsRepository recentsRepository) {
    return new ShareActivityUseCase(activitySharer, recentsRepository);
  }
}
