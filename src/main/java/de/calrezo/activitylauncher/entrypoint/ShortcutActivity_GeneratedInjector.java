/*
 * Contract through which Hilt_ShortcutActivity's component fills a ShortcutActivity's fields.
 */
package de.calrezo.activitylauncher.entrypoint;

public interface ShortcutActivity_GeneratedInjector {
  void injectShortcutActivity(ShortcutActivity shortcutActivity);
}
