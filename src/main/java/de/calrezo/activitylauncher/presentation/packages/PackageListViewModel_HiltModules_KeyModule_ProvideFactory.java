/*
 * Provider of the constant true from KeyModule. create always returns the one shared instance held
 * by InstanceHolder.
 */
package de.calrezo.activitylauncher.presentation.packages;

import javax.inject.Provider;

public final class PackageListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PackageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, which creates the single instance lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PackageListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PackageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
