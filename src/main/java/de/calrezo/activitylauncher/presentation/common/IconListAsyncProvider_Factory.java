/*
 * Assembles an IconListAsyncProvider from an injected Context and IconListAdapter plus a listener
 * that only the caller can supply. The class does not implement Provider because get needs that
 * listener. IconListAsyncProvider_IconListAsyncProviderFactory_Impl wraps it and forwards its
 * create calls here.
 */
package de.calrezo.activitylauncher.presentation.common;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IconListAsyncProvider_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<IconListAdapter> adapterProvider;

  private IconListAsyncProvider_Factory(Provider<Context> contextProvider,
      Provider<IconListAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  // Reads the Context and adapter providers at call time and pairs their values with the caller's
  // listener.
  public IconListAsyncProvider get(AsyncProvider.Listener<IconListAdapter> listener) {
    return newInstance(contextProvider.get(), adapterProvider.get(), listener);
  }

  public static IconListAsyncProvider_Factory create(Provider<Context> contextProvider,
      Provider<IconListAdapter> adapterProvider) {
    return new IconListAsyncProvider_Factory(contextProvider, adapterProvider);
  }

  // Static path for callers that already hold all three arguments.
  public static IconListAsyncProvider newInstance(Context context, IconListAdapter adapter,
      AsyncProvider.Listener<IconListAdapter> listener) {
    return new IconListAsyncProvider(context, adapter, listener);
  }
}
