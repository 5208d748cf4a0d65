/*
 * Component entry point that fills the injected fields of a SettingsFragment.
 */
package de.calrezo.activitylauncher.presentation.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
