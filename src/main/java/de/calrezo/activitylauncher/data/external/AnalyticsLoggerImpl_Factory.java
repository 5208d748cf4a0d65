/*
 * Builds AnalyticsLoggerImpl objects that need no inputs. create returns the single factory kept
 * in InstanceHolder, which the JVM initializes on first use, while get() and newInstance construct
 * a new logger per call.
 */
package de.calrezo.activitylauncher.data.external;

import javax.inject.Provider;

public final class AnalyticsLoggerImpl_Factory implements Provider<AnalyticsLoggerImpl> {
  @Override
  public AnalyticsLoggerImpl get() {
    return newInstance();
  }

  public static AnalyticsLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsLoggerImpl newInstance() {
    return new AnalyticsLoggerImpl();
  }

  public static final class InstanceHolder {
    static final AnalyticsLoggerImpl_Factory INSTANCE = new AnalyticsLoggerImpl_Factory();

    private InstanceHolder() {}
  }
}
