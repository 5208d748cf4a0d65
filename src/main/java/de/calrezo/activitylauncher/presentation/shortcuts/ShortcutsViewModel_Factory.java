package de.calrezo.activitylauncher.presentation.shortcuts;

import de.calrezo.activitylauncher.domain.shortcuts.ShortcutsRepository;

import unnamed.q10;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShortcutsViewModel_Factory implements q10 {
  private final q10 shortcutsRepositoryProvider;

  private ShortcutsViewModel_Factory(q10 shortcutsRepositoryProvider) {
    this.shortcutsRepositoryProvider = shortcutsRepositoryProvider;
  }

  @Override
  public ShortcutsViewModel get() {
    // Builds a new ShortcutsViewModel on each call and fetches the repository anew each time, with
    // no caching.
    return newInstance((ShortcutsRepository) shortcutsRepositoryProvider.get());
  }

  public static ShortcutsViewModel_Factory create(
      q10 shortcutsRepositoryProvider) {
    return new ShortcutsViewModel_Factory(shortcutsRepositoryProvider);
  }

  // Constructs directly, for callers that already hold a repository.
  public static ShortcutsViewModel newInstance(ShortcutsRepository shortcutsRepository) {
    return new ShortcutsViewModel(shortcutsRepository);
  }
}
