/*
 * Supplies ResolveShortcutSourceUseCase objects to Dagger from four stored providers: the
 * shortcuts repository, an IntentSigner, the package repository and a GetActivityIconUseCase. It
 * shares the IntentSigner and GetActivityIconUseCase input types with other factories in this
 * package. create stores the providers, get resolves all four on each request, and newInstance
 * makes the constructor call.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher;

import dagger.internal.Factory;

import de.calrezo.activitylauncher.domain.launcher.IntentSigner;
import de.calrezo.activitylauncher.domain.packages.PackageRepository;
import de.calrezo.activitylauncher.domain.shortcuts.ShortcutsRepository;

import javax.inject.Provider;

public final class ResolveShortcutSourceUseCase_Factory implements Factory<ResolveShortcutSourceUseCase> {
  private final Provider<ShortcutsRepository> shortcutsRepositoryProvider;

  private final Provider<IntentSigner> intentSignerProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider;

  /**
   * Only create can call this constructor; it stores the providers unresolved, so no dependency is
   * fetched before get.
   */
  private ResolveShortcutSourceUseCase_Factory(
      Provider<ShortcutsRepository> shortcutsRepositoryProvider,
      Provider<IntentSigner> intentSignerProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider) {
    this.shortcutsRepositoryProvider = shortcutsRepositoryProvider;
    this.intentSignerProvider = intentSignerProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.getActivityIconUseCaseProvider = getActivityIconUseCaseProvider;
  }

  @Override
  public ResolveShortcutSourceUseCase get() {
    // Resolves the providers left to right, shortcuts repository first, and builds a new use case
    // on each call.
    return newInstance(shortcutsRepositoryProvider.get(), intentSignerProvider.get(), packageRepositoryProvider.get(), getActivityIconUseCaseProvider.get());
  }

  public static ResolveShortcutSourceUseCase_Factory create(
      Provider<ShortcutsRepository> shortcutsRepositoryProvider,
      Provider<IntentSigner> intentSignerProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider) {
    return new ResolveShortcutSourceUseCase_Factory(shortcutsRepositoryProvider, intentSignerProvider, packageRepositoryProvider, getActivityIconUseCaseProvider);
  }

  /**
   * The argument order mirrors the constructor: shortcuts repository, signer, package repository,
   * then icon use case.
   */
  public static ResolveShortcutSourceUseCase newInstance(ShortcutsRepository shortcutsRepository,
      IntentSigner intentSigner, PackageRepository packageRepository,
      GetActivityIconUseCase getActivityIconUseCase) {
    return new ResolveShortcutSourceUseCase(shortcutsRepository, intentSigner, packageRepository, getActivityIconUseCase);
  }
}
