/*
 * Exposes KeyModule.provide as a Provider of Boolean. get boxes the result of the static provide,
 * which delegates to the module, so every call yields true.
 */
package de.calrezo.activitylauncher.presentation.common;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PluginChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PluginChooserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, which the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PluginChooserViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PluginChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PluginChooserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
