/*
 * Fills the six dependency fields of a ShortcutActivity. create keeps one provider per field.
 * injectMembers takes a value from each provider in the order view-intent parser, launch use case,
 * activity launcher, shortcut creator, create-shortcut use case and resolve use case, and assigns
 * it through the matching static inject method. These methods write the fields directly, so the
 * ShortcutActivity fields must be reachable from this package.
 */
package de.calrezo.activitylauncher.entrypoint;

import de.calrezo.activitylauncher.domain.launcher.ActivityLauncher;
import de.calrezo.activitylauncher.domain.launcher.ShortcutCreator;
import de.calrezo.activitylauncher.domain.launcher.ViewIntentParser;
import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase;
import de.calrezo.activitylauncher.domain.usecase.launcher.ResolveShortcutSourceUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShortcutActivity_MembersInjector implements MembersInjector<ShortcutActivity> {
  /**
   * Only providers are kept, so nothing is obtained until injectMembers runs, and each run asks
   * all six providers again.
   */
  private final Provider<ViewIntentParser> viewIntentParserProvider;

  private final Provider<LaunchActivityUseCase> launchActivityUseCaseProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<ShortcutCreator> shortCutCreatorProvider;

  private final Provider<CreateShortcutUseCase> createShortcutUseCaseProvider;

  private final Provider<ResolveShortcutSourceUseCase> resolveShortcutSourceUseCaseProvider;

  /**
   * Private, so callers go through create.
   */
  private ShortcutActivity_MembersInjector(Provider<ViewIntentParser> viewIntentParserProvider,
      Provider<LaunchActivityUseCase> launchActivityUseCaseProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<ShortcutCreator> shortCutCreatorProvider,
      Provider<CreateShortcutUseCase> createShortcutUseCaseProvider,
      Provider<ResolveShortcutSourceUseCase> resolveShortcutSourceUseCaseProvider) {
    this.viewIntentParserProvider = viewIntentParserProvider;
    this.launchActivityUseCaseProvider = launchActivityUseCaseProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.shortCutCreatorProvider = shortCutCreatorProvider;
    this.createShortcutUseCaseProvider = createShortcutUseCaseProvider;
    this.resolveShortcutSourceUseCaseProvider = resolveShortcutSourceUseCaseProvider;
  }

  /**
   * Each parameter has its own type, so a mis-ordered argument list does not compile; a new
   * dependency must be added here, in the constructor, in the fields and in injectMembers.
   */
  public static MembersInjector<ShortcutActivity> create(
      Provider<ViewIntentParser> viewIntentParserProvider,
      Provider<LaunchActivityUseCase> launchActivityUseCaseProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<ShortcutCreator> shortCutCreatorProvider,
      Provider<CreateShortcutUseCase> createShortcutUseCaseProvider,
      Provider<ResolveShortcutSourceUseCase> resolveShortcutSourceUseCaseProvider) {
    return new ShortcutActivity_MembersInjector(viewIntentParserProvider, launchActivityUseCaseProvider, activityLauncherProvider, shortCutCreatorProvider, createShortcutUseCaseProvider, resolveShortcutSourceUseCaseProvider);
  }

  /**
   * If a provider throws, the fields assigned before it stay set and the remaining ones keep their
   * previous values, since each get happens right before its own write.
   */
  @Override
  public void injectMembers(ShortcutActivity instance) {
    injectViewIntentParser(instance, viewIntentParserProvider.get());
    injectLaunchActivityUseCase(instance, launchActivityUseCaseProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectShortCutCreator(instance, shortCutCreatorProvider.get());
    injectCreateShortcutUseCase(instance, createShortcutUseCaseProvider.get());
    injectResolveShortcutSourceUseCase(instance, resolveShortcutSourceUseCaseProvider.get());
  }

  /**
   * Assigns without a null check, so null clears the field and a repeated call replaces the
   * earlier parser.
   */
  public static void injectViewIntentParser(ShortcutActivity instance,
      ViewIntentParser viewIntentParser) {
    instance.viewIntentParser = viewIntentParser;
  }

  public static void injectLaunchActivityUseCase(ShortcutActivity instance,
      LaunchActivityUseCase launchActivityUseCase) {
    instance.launchActivityUseCase = launchActivityUseCase;
  }

  public static void injectActivityLauncher(ShortcutActivity instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  public static void injectShortCutCreator(ShortcutActivity instance,
      ShortcutCreator shortCutCreator) {
    instance.shortCutCreator = shortCutCreator;
  }

  public static void injectCreateShortcutUseCase(ShortcutActivity instance,
      CreateShortcutUseCase createShortcutUseCase) {
    instance.createShortcutUseCase = createShortcutUseCase;
  }

  /**
   * Runs last in injectMembers, so the resolve use case is set only after all five other fields
   * have been assigned.
   */
  public static void injectResolveShortcutSourceUseCase(ShortcutActivity instance,
      ResolveShortcutSourceUseCase resolveShortcutSourceUseCase) {
    instance.resolveShortcutSourceUseCase = resolveShortcutSourceUseCase;
  }
}
