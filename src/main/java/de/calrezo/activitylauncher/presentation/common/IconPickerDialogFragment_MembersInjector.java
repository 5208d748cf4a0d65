/*
 * Gives an IconPickerDialogFragment its iconListAsyncProviderFactory. The fragment receives a
 * factory whose create takes a listener, not a finished IconListAsyncProvider, so the providers
 * themselves are built by the fragment and not here. create wraps the provider of that factory,
 * and injectMembers resolves it and stores it through the static setter.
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
public final class IconPickerDialogFragment_MembersInjector implements MembersInjector<IconPickerDialogFragment> {
  private final Provider<IconListAsyncProvider.IconListAsyncProviderFactory> iconListAsyncProviderFactoryProvider;

  private IconPickerDialogFragment_MembersInjector(
      Provider<IconListAsyncProvider.IconListAsyncProviderFactory> iconListAsyncProviderFactoryProvider) {
    this.iconListAsyncProviderFactoryProvider = iconListAsyncProviderFactoryProvider;
  }

  @Override
  public void injectMembers(IconPickerDialogFragment instance) {
    // The factory is fetched from the provider each time injectMembers runs.
    injectIconListAsyncProviderFactory(instance, iconListAsyncProviderFactoryProvider.get());
  }

  public static MembersInjector<IconPickerDialogFragment> create(
      Provider<IconListAsyncProvider.IconListAsyncProviderFactory> iconListAsyncProviderFactoryProvider) {
    return new IconPickerDialogFragment_MembersInjector(iconListAsyncProviderFactoryProvider);
  }

  public static void injectIconListAsyncProviderFactory(IconPickerDialogFragment instance,
      IconListAsyncProvider.IconListAsyncProviderFactory iconListAsyncProviderFactory) {
    // A plain field write, so the fragment's field must be accessible from this package.
    instance.iconListAsyncProviderFactory = iconListAsyncProviderFactory;
  }
}
