/*
 * Sets the injected launchActivityUseCase field on a RecentsFragment. injectMembers fetches the
 * use case from its provider, and the static helper can also be called directly with a ready
 * value.
 */
package de.calrezo.activitylauncher.presentation.recents;

import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecentsFragment_MembersInjector implements MembersInjector<RecentsFragment> {
  private final Provider<LaunchActivityUseCase> launchActivityUseCaseProvider;

  private RecentsFragment_MembersInjector(
      Provider<LaunchActivityUseCase> launchActivityUseCaseProvider) {
    this.launchActivityUseCaseProvider = launchActivityUseCaseProvider;
  }

  @Override
  public void injectMembers(RecentsFragment instance) {
    // The provider is queried on each call, so every injection may receive a different instance.
    injectLaunchActivityUseCase(instance, launchActivityUseCaseProvider.get());
  }

  public static MembersInjector<RecentsFragment> create(
      Provider<LaunchActivityUseCase> launchActivityUseCaseProvider) {
    return new RecentsFragment_MembersInjector(launchActivityUseCaseProvider);
  }

  public static void injectLaunchActivityUseCase(RecentsFragment instance,
      LaunchActivityUseCase launchActivityUseCase) {
    // Direct field write, so the field in RecentsFragment must be visible within this package.
    instance.launchActivityUseCase = launchActivityUseCase;
  }
}
