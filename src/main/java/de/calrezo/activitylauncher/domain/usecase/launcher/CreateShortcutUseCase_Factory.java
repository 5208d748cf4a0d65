/*
 * Supplies CreateShortcutUseCase objects to Dagger from five stored providers: a ShortcutCreator,
 * a ShortcutCreatorProxy, the recents and shortcuts repositories, and a
 * CreateShortcutIntentUseCase. The last is itself a use case, so each request here also pulls that
 * use case through its own provider. create stores the providers, get resolves all five on each
 * request, and newInstance makes the single constructor call in a fixed argument order.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher;

import dagger.internal.Factory;

import de.calrezo.activitylauncher.domain.launcher.ShortcutCreator;
import de.calrezo.activitylauncher.domain.launcher.ShortcutCreatorProxy;
import de.calrezo.activitylauncher.domain.recents.RecentsRepository;
import de.calrezo.activitylauncher.domain.shortcuts.ShortcutsRepository;

import javax.inject.Provider;

public final class CreateShortcutUseCase_Factory implements Factory<CreateShortcutUseCase> {
  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  private final Provider<ShortcutCreatorProxy> shortcutCreatorProxyProvider;

  private final Provider<RecentsRepository> recentsRepositoryProvider;

  private final Provider<ShortcutsRepository> shortcutsRepositoryProvider;

  private final Provider<CreateShortcutIntentUseCase> createShortcutIntentUseCaseProvider;

  /**
   * Private, so create is the only way to build the factory; the fields keep providers rather than
   * resolved values, so nothing is fetched until get runs.
   */
  private CreateShortcutUseCase_Factory(Provider<ShortcutCreator> shortcutCreatorProvider,
      Provider<ShortcutCreatorProxy> shortcutCreatorProxyProvider,
      Provider<RecentsRepository> recentsRepositoryProvider,
      Provider<ShortcutsRepository> shortcutsRepositoryProvider,
      Provider<CreateShortcutIntentUseCase> createShortcutIntentUseCaseProvider) {
    this.shortcutCreatorProvider = shortcutCreatorProvider;
    this.shortcutCreatorProxyProvider = shortcutCreatorProxyProvider;
    this.recentsRepositoryProvider = recentsRepositoryProvider;
    this.shortcutsRepositoryProvider = shortcutsRepositoryProvider;
    this.createShortcutIntentUseCaseProvider = createShortcutIntentUseCaseProvider;
  }

  @Override
  public CreateShortcutUseCase get() {
    // Resolves the five providers left to right in constructor order and builds a new use case on
    // each call.
    return newInstance(shortcutCreatorProvider.get(), shortcutCreatorProxyProvider.get(), recentsRepositoryProvider.get(), shortcutsRepositoryProvider.get(), createShortcutIntentUseCaseProvider.get());
  }

  public static CreateShortcutUseCase_Factory create(
      Provider<ShortcutCreator> shortcutCreatorProvider,
      Provider<ShortcutCreatorProxy> shortcutCreatorProxyProvider,
      Provider<RecentsRepository> recentsRepositoryProvider,
      Provider<ShortcutsRepository> shortcutsRepositoryProvider,
      Provider<CreateShortcutIntentUseCase> createShortcutIntentUseCaseProvider) {
    return new CreateShortcutUseCase_Factory(shortcutCreatorProvider, shortcutCreatorProxyProvider, recentsRepositoryProvider, shortcutsRepositoryProvider, createShortcutIntentUseCaseProvider);
  }

  /**
   * The parameter order here must match the CreateShortcutUseCase constructor; ShortcutCreator and
   * ShortcutCreatorProxy are distinct types, so each value reaches its own slot.
   */
  public static CreateShortcutUseCase newInstance(ShortcutCreator shortcutCreator,
      ShortcutCreatorProxy shortcutCreatorProxy, RecentsRepository recentsRepository,
      ShortcutsRepository shortcutsRepository,
      CreateShortcutIntentUseCase createShortcutIntentUseCase) {
    return new CreateShortcutUseCase(shortcutCreator, shortcutCreatorProxy, recentsRepository, shortcutsRepository, createShortcutIntentUseCase);
  }
}
