/*
 * Provides SupportReminderImpl objects without dependencies. Every create call yields the same
 * factory from InstanceHolder, yet each get() still returns a newly constructed
 * SupportReminderImpl rather than a cached one.
 */
package de.calrezo.activitylauncher.data.external;

import javax.inject.Provider;

public final class SupportReminderImpl_Factory implements Provider<SupportReminderImpl> {
  @Override
  public SupportReminderImpl get() {
    return newInstance();
  }

  public static SupportReminderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportReminderImpl newInstance() {
    return new SupportReminderImpl();
  }

  public static final class InstanceHolder {
    static final SupportReminderImpl_Factory INSTANCE = new SupportReminderImpl_Factory();

    private InstanceHolder() {}
  }
}
