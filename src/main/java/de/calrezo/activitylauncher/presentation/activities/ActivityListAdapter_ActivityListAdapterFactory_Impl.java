/*
 * Adapts ActivityListAdapter_Factory to the ActivityListAdapterFactory interface. The caller
 * supplies the package name at call time, and the wrapped factory's providers supply the other
 * dependencies. Each static method wraps one new adapter factory in InstanceFactory, so every
 * lookup through it returns that same object.
 */
package de.calrezo.activitylauncher.presentation.activities;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ActivityListAdapter_ActivityListAdapterFactory_Impl implements ActivityListAdapter.ActivityListAdapterFactory {
  private final ActivityListAdapter_Factory delegateFactory;

  public ActivityListAdapter_ActivityListAdapterFactory_Impl(
      ActivityListAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActivityListAdapter create(String packageName) {
    // Each call builds a new adapter for the given package name.
    return delegateFactory.get(packageName);
  }

  public static Factory create(
      ActivityListAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new ActivityListAdapter_ActivityListAdapterFactory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      ActivityListAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new ActivityListAdapter_ActivityListAdapterFactory_Impl(delegateFactory));
  }
}
