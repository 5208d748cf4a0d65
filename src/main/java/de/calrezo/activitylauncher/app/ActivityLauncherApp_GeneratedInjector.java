/*
 * Lets the singleton component inject fields into an ActivityLauncherApp instance.
 */
package de.calrezo.activitylauncher.app;

public interface ActivityLauncherApp_GeneratedInjector {
  void injectActivityLauncherApp(ActivityLauncherApp activityLauncherApp);
}
