/*
 * Generic base for the shortcuts list, a BaseActivityListFragment, that ties Hilt injection to the
 * fragment lifecycle. On either onAttach overload it wraps the host context once, creates a single
 * FragmentComponentManager on demand, and injects the ShortcutsFragment subclass through its
 * injector interface. getContext and the layout inflater both hand out that wrapped context.
 */
package de.calrezo.activitylauncher.presentation.shortcuts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import de.calrezo.activitylauncher.presentation.common.BaseActivityListFragment;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt injections for {@link ShortcutsFragment}. */
public abstract class Hilt_ShortcutsFragment<T> extends BaseActivityListFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * The wrapper is created on first attach and never reset, so it keeps referring to the first
   * host activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * The field is read outside the lock in componentManager, so it is volatile to publish a
   * completely built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context the fragment reports null and hides the cached wrapper, unless the fix
    // flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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
    // The flag makes injection run once even though both attach callbacks call inject.
    if (!injected) {
      injected = true;
      ((ShortcutsFragment_GeneratedInjector) generatedComponent()).injectShortcutsFragment((ShortcutsFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models come from this factory; other types go to the factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Hilt fragments must not be reattached to a different activity.
    ContextWrapper wrappedContext = componentContext;
    // Reattaching to another activity would reuse a component tied to the old one, so checkState
    // fails unless the first wrapper's activity is this one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper so that inflated views resolve dependencies from this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
