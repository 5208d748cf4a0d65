/*
 * Contract through which Hilt_SettingsActivity's component fills a SettingsActivity's fields.
 */
package de.calrezo.activitylauncher.entrypoint;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
