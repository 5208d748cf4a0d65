package de.calrezo.activitylauncher.presentation.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.a;

import unnamed.eh0;
import unnamed.fe0;
import unnamed.lo;
import unnamed.mo;
import unnamed.sl;
import unnamed.v00;
import unnamed.y60;

/** Hilt injections for {@link de.calrezo.activitylauncher.presentation.settings.SettingsFragment}. */
public abstract class Hilt_SettingsFragment extends v00 implements mo {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile sl componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  /**
   * Runs its body at most once. Later calls keep the first wrapper and flag, so attaching again
   * does not rebuild them.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new a(super.getContext(), this);
      disableGetContextFix = eh0.E(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless the flag recorded on first initialization is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final sl componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read skip the lock once the
    // manager is set, and the second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden in order to provide a custom
   * component manager implementation.
   */
  public sl createComponentManager() {
    return new sl(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads call inject(), so this flag keeps fields from being written twice.
    // It is set before the injector call, so a throwing injector is not retried.
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
    }
  }

  @Override
  public fe0 getDefaultViewModelProviderFactory() {
    return y60.C(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Hilt fragments must not be reattached to a different activity.
    ContextWrapper wrappedActivity = componentContext;
    // componentContext is read before initializeComponentContext(). Null means this is the first
    // attach; otherwise the activity must match the one already wrapped.
    eh0.i(wrappedActivity == null || sl.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone bound to the new wrapper; the inflater from super is left unchanged.
    return inflater.cloneInContext(new a(inflater, this));
  }

  public lo componentManager_2() {
    return this.componentManager();
  }
}
