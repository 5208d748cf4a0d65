/*
 * Groups two module classes that cannot be instantiated. One binds PluginChooserViewModel as a
 * ViewModel, and the other supplies a key flag that is always true.
 */
package de.calrezo.activitylauncher.presentation.common;

import androidx.lifecycle.ViewModel;

public final class PluginChooserViewModel_HiltModules {
  private PluginChooserViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PluginChooserViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
