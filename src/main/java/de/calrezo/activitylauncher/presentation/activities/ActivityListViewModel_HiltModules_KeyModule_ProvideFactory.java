/*
 * Exposes ActivityListViewModel's KeyModule.provide through a Provider. create always returns the
 * one instance held by InstanceHolder, and get boxes the boolean from the static provide, which
 * defers to KeyModule.
 */
package de.calrezo.activitylauncher.presentation.activities;

import javax.inject.Provider;

public final class ActivityListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE only on first access from create.
   */
  public static final class InstanceHolder {
    static final ActivityListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
