/*
 * Sets the CreateShortcutUseCase field of ShortcutsFragment from a Dagger provider. injectMembers
 * fetches one value and writes it through the static injectCreateShortcutUseCase.
 */
package de.calrezo.activitylauncher.presentation.shortcuts;

import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShortcutsFragment_MembersInjector implements MembersInjector<ShortcutsFragment> {
  private final Provider createShortcutUseCaseProvider;

  private ShortcutsFragment_MembersInjector(
      Provider createShortcutUseCaseProvider) {
    this.createShortcutUseCaseProvider = createShortcutUseCaseProvider;
  }

  public void injectMembers(ShortcutsFragment instance) {
    // This runs once per fragment; the raw provider's value is cast to CreateShortcutUseCase
    // before it is assigned.
    injectCreateShortcutUseCase(instance, (CreateShortcutUseCase) createShortcutUseCaseProvider.get());
  }

  public static MembersInjector create(
      Provider createShortcutUseCaseProvider) {
    return new ShortcutsFragment_MembersInjector(createShortcutUseCaseProvider);
  }

  public static void injectCreateShortcutUseCase(ShortcutsFragment instance,
      CreateShortcutUseCase createShortcutUseCase) {
    // This is a direct field write, which needs the field to be visible within this package.
    instance.createShortcutUseCase = createShortcutUseCase;
  }
}
