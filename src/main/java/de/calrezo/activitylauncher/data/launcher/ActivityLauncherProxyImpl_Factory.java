/*
 * Produces ActivityLauncherProxyImpl objects from an injected Context. create returns a new
 * factory on each call rather than a shared one, because each factory captures a particular
 * Context provider. get() then resolves that provider and constructs a fresh proxy each time.
 */
package de.calrezo.activitylauncher.data.launcher;

import android.content.Context;

import javax.inject.Provider;

public final class ActivityLauncherProxyImpl_Factory implements Provider<ActivityLauncherProxyImpl> {
  private final Provider<Context> contextProvider;

  private ActivityLauncherProxyImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityLauncherProxyImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityLauncherProxyImpl_Factory create(Provider<Context> contextProvider) {
    return new ActivityLauncherProxyImpl_Factory(contextProvider);
  }

  public static ActivityLauncherProxyImpl newInstance(Context context) {
    return new ActivityLauncherProxyImpl(context);
  }
}
