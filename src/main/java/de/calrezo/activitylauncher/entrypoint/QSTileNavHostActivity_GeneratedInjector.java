/*
 * Contract through which Hilt_QSTileNavHostActivity's component fills a QSTileNavHostActivity's
 * fields.
 */
package de.calrezo.activitylauncher.entrypoint;

public interface QSTileNavHostActivity_GeneratedInjector {
  void injectQSTileNavHostActivity(QSTileNavHostActivity qSTileNavHostActivity);
}
