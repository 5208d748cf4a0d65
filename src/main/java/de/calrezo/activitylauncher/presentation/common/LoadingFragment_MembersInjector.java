/*
 * Hands a LoadingFragment its packageRepository as a Provider instead of a resolved repository. As
 * a result, get is called only on the fragment's side, whenever the fragment asks for a
 * repository. create stores the provider, and injectMembers passes it on unchanged.
 */
package de.calrezo.activitylauncher.presentation.common;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
  // Declared without a type argument, so nothing in this class checks what the provider yields.
  private final Provider packageRepositoryProvider;

  private LoadingFragment_MembersInjector(
      Provider packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  @Override
  public void injectMembers(LoadingFragment instance) {
    // The fragment receives the provider itself, not a resolved instance.
    injectPackageRepository(instance, packageRepositoryProvider);
  }

  public static MembersInjector<LoadingFragment> create(
      Provider packageRepositoryProvider) {
    return new LoadingFragment_MembersInjector(packageRepositoryProvider);
  }

  public static void injectPackageRepository(LoadingFragment instance,
      Provider packageRepository) {
    // Stores the same provider object given to create; no get call happens in this class.
    instance.packageRepository = packageRepository;
  }
}
