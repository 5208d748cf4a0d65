/*
 * Supplies GetActivityIconUseCase objects to Dagger, each wrapping the IconLoader that the stored
 * provider returns at request time. The launch and shortcut-source factories in this package
 * accept this use case through their own providers.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher;

import dagger.internal.Factory;

import de.calrezo.activitylauncher.domain.launcher.IconLoader;

import javax.inject.Provider;

public final class GetActivityIconUseCase_Factory implements Factory<GetActivityIconUseCase> {
  private final Provider<IconLoader> iconLoaderProvider;

  private GetActivityIconUseCase_Factory(Provider<IconLoader> iconLoaderProvider) {
    this.iconLoaderProvider = iconLoaderProvider;
  }

  @Override
  public GetActivityIconUseCase get() {
    // Builds a new use case on every call.
    return newInstance(iconLoaderProvider.get());
  }

  public static GetActivityIconUseCase_Factory create(Provider<IconLoader> iconLoaderProvider) {
    return new GetActivityIconUseCase_Factory(iconLoaderProvider);
  }

  public static GetActivityIconUseCase newInstance(IconLoader iconLoader) {
    return new GetActivityIconUseCase(iconLoader);
  }
}
