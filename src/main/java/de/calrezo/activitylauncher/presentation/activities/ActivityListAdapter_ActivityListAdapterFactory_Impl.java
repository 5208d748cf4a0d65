package de.calrezo.activitylauncher.presentation.activities;

import unnamed.Factory;
import unnamed.InstanceFactory;
import unnamed.Provider;

public final class ActivityListAdapter_ActivityListAdapterFactory_Impl implements ActivityListAdapter.ActivityListAdapterFactory {
  private final ActivityListAdapter_Factory delegateFactory;

  public ActivityListAdapter_ActivityListAdapterFactory_Impl(
      ActivityListAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActivityListAdapter create(String packageName) {
    // packageName is passed on unchecked, so null or an unknown name reaches ActivityListAdapter
    // as given.
    return delegateFactory.get(packageName);
  }

  /**
   * Both static methods wrap a new Impl on every call. They differ only in their declared return
   * type.
   */
  public static Factory create(
      ActivityListAdapter_Factory delegateFactory) {
    return new InstanceFactory(new ActivityListAdapter_ActivityListAdapterFactory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      ActivityListAdapter_Factory delegateFactory) {
    return new InstanceFactory(new ActivityListAdapter_ActivityListAdapterFactory_Impl(delegateFactory));
  }
}
