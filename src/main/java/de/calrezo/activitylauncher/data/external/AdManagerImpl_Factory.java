/*
 * Supplies AdManagerImpl objects, which need no dependencies. create hands out one shared factory
 * held by InstanceHolder, and get() builds a fresh AdManagerImpl through newInstance on every
 * call.
 */
package de.calrezo.activitylauncher.data.external;

import javax.inject.Provider;

public final class AdManagerImpl_Factory implements Provider<AdManagerImpl> {
  @Override
  public AdManagerImpl get() {
    return newInstance();
  }

  public static AdManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdManagerImpl newInstance() {
    return new AdManagerImpl();
  }

  public static final class InstanceHolder {
    static final AdManagerImpl_Factory INSTANCE = new AdManagerImpl_Factory();

    private InstanceHolder() {}
  }
}
