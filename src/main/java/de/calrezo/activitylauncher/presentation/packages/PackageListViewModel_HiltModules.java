/*
 * Module pair that registers PackageListViewModel: KeyModule supplies a constant true, and
 * BindsModule maps the concrete view model to the ViewModel type.
 */
package de.calrezo.activitylauncher.presentation.packages;

import androidx.lifecycle.ViewModel;

public final class PackageListViewModel_HiltModules {
  private PackageListViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PackageListViewModel vm);
  }
}
