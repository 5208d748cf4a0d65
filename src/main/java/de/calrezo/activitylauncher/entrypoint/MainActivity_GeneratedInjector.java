/*
 * Contract through which Hilt_MainActivity's component fills a MainActivity's fields.
 */
package de.calrezo.activitylauncher.entrypoint;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
