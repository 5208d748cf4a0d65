/*
 * Builds ShortcutsViewModel instances for Dagger. get pulls a ShortcutsRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package de.calrezo.activitylauncher.presentation.shortcuts;

import de.calrezo.activitylauncher.domain.shortcuts.ShortcutsRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShortcutsViewModel_Factory implements Provider {
  private final Provider shortcutsRepositoryProvider;

  private ShortcutsViewModel_Factory(Provider shortcutsRepositoryProvider) {
    this.shortcutsRepositoryProvider = shortcutsRepositoryProvider;
  }

  @Override
  public ShortcutsViewModel get() {
    // Nothing is cached here: each get() constructs a new view model with a freshly requested
    // repository.
    return newInstance((ShortcutsRepository) shortcutsRepositoryProvider.get());
  }

  public static ShortcutsViewModel_Factory create(
      Provider shortcutsRepositoryProvider) {
    return new ShortcutsViewModel_Factory(shortcutsRepositoryProvider);
  }

  public static ShortcutsViewModel newInstance(ShortcutsRepository shortcutsRepository) {
    return new ShortcutsViewModel(shortcutsRepository);
  }
}
