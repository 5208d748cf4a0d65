/*
 * Builds a GetPackageIconUseCase on demand: create keeps the IconLoader provider, and each get
 * call asks that provider for an IconLoader and passes it to newInstance, so every call returns a
 * new use case.
 */
package de.calrezo.activitylauncher.domain.usecase.packages;

import de.calrezo.activitylauncher.domain.launcher.IconLoader;

import javax.inject.Provider;

/**
 * Factory that creates {@link GetPackageIconUseCase} instances from an {@link IconLoader} provider.
 */
public final class GetPackageIconUseCase_Factory implements Provider<GetPackageIconUseCase> {
  private final Provider<IconLoader> iconLoaderProvider;

  private GetPackageIconUseCase_Factory(Provider<IconLoader> iconLoaderProvider) {
    this.iconLoaderProvider = iconLoaderProvider;
  }

  public static GetPackageIconUseCase_Factory create(Provider<IconLoader> iconLoaderProvider) {
    return new GetPackageIconUseCase_Factory(iconLoaderProvider);
  }

  /**
   * Lets callers that already hold an IconLoader build the use case without a provider; get also
   * builds through this method.
   */
  public static GetPackageIconUseCase newInstance(IconLoader iconLoader) {
    return new GetPackageIconUseCase(iconLoader);
  }

  @Override
  public GetPackageIconUseCase get() {
    return newInstance(iconLoaderProvider.get());
  }
}
