package de.calrezo.activitylauncher.presentation.shortcuts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.a;

import de.calrezo.activitylauncher.presentation.common.BaseActivityListFragment;

import unnamed.eh0;
import unnamed.fe0;
import unnamed.lo;
import unnamed.mo;
import unnamed.sl;
import unnamed.y60;

/** Hilt injections for {@link ShortcutsFragment}. */
public abstract class Hilt_ShortcutsFragment<T> extends BaseActivityListFragment<T> implements mo {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile sl componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  /**
   * The body runs only while componentContext is null, so the first context seen is kept for the
   * fragment's life.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new a(super.getContext(), this);
      disableGetContextFix = eh0.E(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the flag from initialization is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final sl componentManager() {
    // The volatile read avoids locking once the manager is set. Rechecking under the lock makes
    // createComponentManager() run once, even with concurrent callers.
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
    // Both onAttach overloads call this, but fields are written once per instance. The flag is set
    // first, so an injector that throws is not run again.
    if (!injected) {
      injected = true;
      ((ShortcutsFragment_GeneratedInjector) generatedComponent()).injectShortcutsFragment((ShortcutsFragment) this);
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
    // The old wrapper is read before initializing. Null means first attach; otherwise the activity
    // must be the same one.
    eh0.i(wrappedActivity == null || sl.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives back a clone tied to the new wrapper; the inflater from super is not modified.
    return inflater.cloneInContext(new a(inflater, this));
  }

  public lo componentManager_2() {
    return this.componentManager();
  }
}
