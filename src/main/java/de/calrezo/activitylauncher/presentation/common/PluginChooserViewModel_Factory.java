/*
 * Creates PluginChooserViewModel objects from a SavedStateHandle. get reads the handle from the
 * held provider and passes it to newInstance, which calls the constructor. As a plain Provider, it
 * returns a new view model on every get.
 */
package de.calrezo.activitylauncher.presentation.common;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PluginChooserViewModel_Factory implements Provider<PluginChooserViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PluginChooserViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PluginChooserViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static PluginChooserViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PluginChooserViewModel_Factory(savedStateHandleProvider);
  }

  // Static path for callers that already hold a SavedStateHandle.
  public static PluginChooserViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PluginChooserViewModel(savedStateHandle);
  }
}
