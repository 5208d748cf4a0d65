/*
 * Contract through which Hilt_QSTileService's component fills a QSTileService's fields.
 */
package de.calrezo.activitylauncher.entrypoint;

public interface QSTileService_GeneratedInjector {
  void injectQSTileService(QSTileService qSTileService);
}
