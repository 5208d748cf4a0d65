/*
 * Builds IconListAdapter instances for injection. Each get asks the held IconLoader provider for a
 * loader and passes it to the adapter's constructor, and newInstance lets callers pass a loader
 * directly.
 */
package de.calrezo.activitylauncher.presentation.common;

import de.calrezo.activitylauncher.domain.launcher.IconLoader;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IconListAdapter_Factory implements Provider<IconListAdapter> {
  private final Provider<IconLoader> iconLoaderProvider;

  private IconListAdapter_Factory(Provider<IconLoader> iconLoaderProvider) {
    this.iconLoaderProvider = iconLoaderProvider;
  }

  @Override
  public IconListAdapter get() {
    // Builds a new adapter on every call; this class stores none.
    return newInstance(iconLoaderProvider.get());
  }

  public static IconListAdapter_Factory create(Provider<IconLoader> iconLoaderProvider) {
    return new IconListAdapter_Factory(iconLoaderProvider);
  }

  public static IconListAdapter newInstance(IconLoader iconLoader) {
    return new IconListAdapter(iconLoader);
  }
}
