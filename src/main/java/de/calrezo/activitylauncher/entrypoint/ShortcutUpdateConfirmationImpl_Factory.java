/*
 * Builds ShortcutUpdateConfirmationImpl objects for the injection graph. create only wraps a
 * Context provider. Each get call asks that provider for a Context and passes it to newInstance,
 * so every call yields a new instance and nothing is cached here.
 */
package de.calrezo.activitylauncher.entrypoint;

import android.content.Context;

import javax.inject.Provider;

public final class ShortcutUpdateConfirmationImpl_Factory implements Provider {
  private final Provider contextProvider;

  private ShortcutUpdateConfirmationImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutUpdateConfirmationImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ShortcutUpdateConfirmationImpl_Factory create(Provider contextProvider) {
    return new ShortcutUpdateConfirmationImpl_Factory(contextProvider);
  }

  public static ShortcutUpdateConfirmationImpl newInstance(Context context) {
    return new ShortcutUpdateConfirmationImpl(context);
  }
}
