/*
 * Provides ShortcutCreatorImpl objects built from a Context and a ShortcutUpdateConfirmation.
 * create captures both providers, and each get() resolves them and passes them through newInstance
 * to the constructor, yielding a new creator per call.
 */
package de.calrezo.activitylauncher.data.launcher;

import android.content.Context;

import de.calrezo.activitylauncher.domain.launcher.ShortcutUpdateConfirmation;

import javax.inject.Provider;

public final class ShortcutCreatorImpl_Factory implements Provider<ShortcutCreatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ShortcutUpdateConfirmation> shortcutUpdateConfirmationProvider;

  private ShortcutCreatorImpl_Factory(Provider<Context> contextProvider,
      Provider<ShortcutUpdateConfirmation> shortcutUpdateConfirmationProvider) {
    this.contextProvider = contextProvider;
    this.shortcutUpdateConfirmationProvider = shortcutUpdateConfirmationProvider;
  }

  @Override
  public ShortcutCreatorImpl get() {
    // The Context is requested before the confirmation, matching the constructor's parameter
    // order. Any exception a provider throws propagates out of get() without a creator being
    // built.
    return newInstance(contextProvider.get(), shortcutUpdateConfirmationProvider.get());
  }

  public static ShortcutCreatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<ShortcutUpdateConfirmation> shortcutUpdateConfirmationProvider) {
    return new ShortcutCreatorImpl_Factory(contextProvider, shortcutUpdateConfirmationProvider);
  }

  public static ShortcutCreatorImpl newInstance(Context context,
      ShortcutUpdateConfirmation shortcutUpdateConfirmation) {
    return new ShortcutCreatorImpl(context, shortcutUpdateConfirmation);
  }
}
