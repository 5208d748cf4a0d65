/*
 * Constructs ActivityListViewModel from a PackageRepository and a SavedStateHandle. create keeps
 * both providers without calling them. Each get resolves them in that order and passes them to
 * newInstance, so every call yields a new view model.
 */
package de.calrezo.activitylauncher.presentation.activities;

import de.calrezo.activitylauncher.domain.packages.PackageRepository;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

public final class ActivityListViewModel_Factory implements Provider {
  private final Provider packageRepositoryProvider;

  private final Provider savedStateHandleProvider;

  private ActivityListViewModel_Factory(
      Provider packageRepositoryProvider,
      Provider savedStateHandleProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ActivityListViewModel get() {
    // These casts are unchecked at compile time because the fields are raw Provider types, so a
    // provider of the wrong type throws ClassCastException here.
    return newInstance((PackageRepository) packageRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static ActivityListViewModel_Factory create(
      Provider packageRepositoryProvider,
      Provider savedStateHandleProvider) {
    return new ActivityListViewModel_Factory(packageRepositoryProvider, savedStateHandleProvider);
  }

  public static ActivityListViewModel newInstance(PackageRepository packageRepository,
      SavedStateHandle savedStateHandle) {
    return new ActivityListViewModel(packageRepository, savedStateHandle);
  }
}
