/*
 * Makes IntentSignerImpl objects that depend on a Context. create records the Context provider,
 * get() fetches a Context from it per call and builds a new signer, and newInstance performs the
 * bare constructor call.
 */
package de.calrezo.activitylauncher.data.launcher;

import android.content.Context;

import javax.inject.Provider;

public final class IntentSignerImpl_Factory implements Provider<IntentSignerImpl> {
  private final Provider<Context> contextProvider;

  private IntentSignerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentSignerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static IntentSignerImpl_Factory create(Provider<Context> contextProvider) {
    return new IntentSignerImpl_Factory(contextProvider);
  }

  public static IntentSignerImpl newInstance(Context context) {
    return new IntentSignerImpl(context);
  }
}
