/*
 * Supplies ActivitySharerImpl objects through the javax.inject Provider contract. create wraps a
 * Context provider, and each get() call asks that provider for a Context and passes it to
 * newInstance, which calls the constructor.
 */
package de.calrezo.activitylauncher.data.external;

import android.content.Context;

import javax.inject.Provider;

public final class ActivitySharerImpl_Factory implements Provider<ActivitySharerImpl> {
  private final Provider<Context> contextProvider;

  private ActivitySharerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivitySharerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ActivitySharerImpl_Factory create(Provider<Context> contextProvider) {
    return new ActivitySharerImpl_Factory(contextProvider);
  }

  public static ActivitySharerImpl newInstance(Context context) {
    return new ActivitySharerImpl(context);
  }
}
