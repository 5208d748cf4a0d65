/*
 * Supplies CreateShortcutIntentUseCase objects to Dagger, combining an Android Context and an
 * IntentSigner drawn from two stored providers. create wraps the providers, get resolves them on
 * each request, and newInstance performs the constructor call that get delegates to.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher;

import android.content.Context;

import dagger.internal.Factory;

import de.calrezo.activitylauncher.domain.launcher.IntentSigner;

import javax.inject.Provider;

public final class CreateShortcutIntentUseCase_Factory implements Factory<CreateShortcutIntentUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentSigner> intentSignerProvider;

  private CreateShortcutIntentUseCase_Factory(Provider<Context> contextProvider,
      Provider<IntentSigner> intentSignerProvider) {
    this.contextProvider = contextProvider;
    this.intentSignerProvider = intentSignerProvider;
  }

  @Override
  public CreateShortcutIntentUseCase get() {
    // Queries the Context provider before the IntentSigner provider and returns a new use case on
    // each call.
    return newInstance(contextProvider.get(), intentSignerProvider.get());
  }

  public static CreateShortcutIntentUseCase_Factory create(Provider<Context> contextProvider,
      Provider<IntentSigner> intentSignerProvider) {
    return new CreateShortcutIntentUseCase_Factory(contextProvider, intentSignerProvider);
  }

  public static CreateShortcutIntentUseCase newInstance(Context context,
      IntentSigner intentSigner) {
    return new CreateShortcutIntentUseCase(context, intentSigner);
  }
}
