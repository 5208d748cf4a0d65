package de.calrezo.activitylauncher.presentation.shortcuts;

import dagger.internal.Provider;

/**
 * Dagger provider for KeyModule's boolean. get boxes the result of provide, and create hands out
 * one shared instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShortcutsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShortcutsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShortcutsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The instance is built when InstanceHolder is first used, and class initialization ensures
     * only one exists across threads.
     */
    static final ShortcutsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortcutsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
