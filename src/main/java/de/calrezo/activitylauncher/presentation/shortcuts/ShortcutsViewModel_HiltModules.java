/*
 * Holds two module classes for ShortcutsViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule.provide always returns true.
 */
package de.calrezo.activitylauncher.presentation.shortcuts;

import androidx.lifecycle.ViewModel;

public final class ShortcutsViewModel_HiltModules {
  private ShortcutsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShortcutsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
