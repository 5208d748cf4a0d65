/*
 * Sets the analyticsLogger field of a QSTileService. create keeps the provider, and injectMembers
 * takes one AnalyticsLogger from it and writes it through the static injectAnalyticsLogger.
 */
package de.calrezo.activitylauncher.entrypoint;

import de.calrezo.activitylauncher.domain.external.AnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QSTileService_MembersInjector implements MembersInjector<QSTileService> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private QSTileService_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<QSTileService> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new QSTileService_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(QSTileService instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Writes the field directly without a null check, so the service's field must be visible to this
   * package and a repeated call replaces the earlier logger.
   */
  public static void injectAnalyticsLogger(QSTileService instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
