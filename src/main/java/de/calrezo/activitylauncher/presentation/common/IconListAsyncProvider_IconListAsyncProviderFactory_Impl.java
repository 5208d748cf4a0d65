/*
 * Implements IconListAsyncProviderFactory by forwarding each create call to an
 * IconListAsyncProvider_Factory, so callers pass only the listener while the Context and adapter
 * come from injection. Each static method wraps one new _Impl in an InstanceFactory, so every
 * lookup through the returned factory gives back that same object.
 */
package de.calrezo.activitylauncher.presentation.common;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IconListAsyncProvider_IconListAsyncProviderFactory_Impl implements IconListAsyncProvider.IconListAsyncProviderFactory {
  private final IconListAsyncProvider_Factory delegateFactory;

  public IconListAsyncProvider_IconListAsyncProviderFactory_Impl(
      IconListAsyncProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IconListAsyncProvider create(AsyncProvider.Listener<IconListAdapter> listener) {
    // The listener goes straight through; the delegate supplies the other two arguments.
    return delegateFactory.get(listener);
  }

  public static Factory<IconListAsyncProvider.IconListAsyncProviderFactory> create(
      IconListAsyncProvider_Factory delegateFactory) {
    return InstanceFactory.create(new IconListAsyncProvider_IconListAsyncProviderFactory_Impl(delegateFactory));
  }

  // Builds the same wrapper as create, returned as a javax Provider instead of a Factory.
  public static Provider<IconListAsyncProvider.IconListAsyncProviderFactory> createFactoryProvider(
      IconListAsyncProvider_Factory delegateFactory) {
    return InstanceFactory.create(new IconListAsyncProvider_IconListAsyncProviderFactory_Impl(delegateFactory));
  }
}
