/*
 * Module pair that registers RecentsViewModel: KeyModule returns a constant true, and BindsModule
 * maps the view model to ViewModel.
 */
package de.calrezo.activitylauncher.presentation.recents;

import androidx.lifecycle.ViewModel;

public final class RecentsViewModel_HiltModules {
  private RecentsViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RecentsViewModel vm);
  }
}
