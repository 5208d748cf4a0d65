/*
 * Creates RecentsViewModel from a RecentsRepository provider. get resolves the repository and
 * passes it to newInstance, and create is the only way to build the factory.
 */
package de.calrezo.activitylauncher.presentation.recents;

import de.calrezo.activitylauncher.domain.recents.RecentsRepository;

import javax.inject.Provider;

public final class RecentsViewModel_Factory implements Provider<RecentsViewModel> {
  private final Provider<RecentsRepository> recentsRepositoryProvider;

  private RecentsViewModel_Factory(Provider<RecentsRepository> recentsRepositoryProvider) {
    this.recentsRepositoryProvider = recentsRepositoryProvider;
  }

  @Override
  public RecentsViewModel get() {
    // Returns a new view model on every call; nothing is cached here.
    return newInstance(recentsRepositoryProvider.get());
  }

  public static RecentsViewModel_Factory create(
      Provider<RecentsRepository> recentsRepositoryProvider) {
    return new RecentsViewModel_Factory(recentsRepositoryProvider);
  }

  public static RecentsViewModel newInstance(RecentsRepository recentsRepository) {
    return new RecentsViewModel(recentsRepository);
  }
}
