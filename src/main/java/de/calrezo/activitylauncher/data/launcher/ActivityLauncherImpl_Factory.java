/*
 * Creates ActivityLauncherImpl instances around a Context. The factory keeps only the Context
 * provider, and every get() call pulls a Context from it and constructs a new launcher.
 * newInstance offers the same construction for a Context already in hand.
 */
package de.calrezo.activitylauncher.data.launcher;

import android.content.Context;

import javax.inject.Provider;

public final class ActivityLauncherImpl_Factory implements Provider<ActivityLauncherImpl> {
  private final Provider<Context> contextProvider;

  private ActivityLauncherImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityLauncherImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityLauncherImpl_Factory create(Provider<Context> contextProvider) {
    return new ActivityLauncherImpl_Factory(contextProvider);
  }

  public static ActivityLauncherImpl newInstance(Context context) {
    return new ActivityLauncherImpl(context);
  }
}
