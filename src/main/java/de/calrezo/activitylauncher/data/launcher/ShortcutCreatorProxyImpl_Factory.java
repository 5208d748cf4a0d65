/*
 * Supplies ShortcutCreatorProxyImpl objects that need only a Context. Each create call returns a
 * distinct factory wrapping the given provider, and each get() asks that provider for a Context
 * before constructing a new proxy via newInstance.
 */
package de.calrezo.activitylauncher.data.launcher;

import android.content.Context;

import javax.inject.Provider;

public final class ShortcutCreatorProxyImpl_Factory implements Provider<ShortcutCreatorProxyImpl> {
  private final Provider<Context> contextProvider;

  private ShortcutCreatorProxyImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutCreatorProxyImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ShortcutCreatorProxyImpl_Factory create(Provider<Context> contextProvider) {
    return new ShortcutCreatorProxyImpl_Factory(contextProvider);
  }

  public static ShortcutCreatorProxyImpl newInstance(Context context) {
    return new ShortcutCreatorProxyImpl(context);
  }
}
