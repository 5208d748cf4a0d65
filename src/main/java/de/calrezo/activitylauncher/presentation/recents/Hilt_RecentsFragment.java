/*
 * Base class that gives RecentsFragment Hilt injection on top of BaseActivityListFragment. On
 * attach it wraps the host context in a component-aware ContextWrapper. It then injects the
 * fragment once through a lazily built FragmentComponentManager. getContext, the inflater and the
 * default ViewModel factory all go through that wrapper or component. The type parameter is only
 * passed on to the parent, and inject requires the concrete subclass to be RecentsFragment.
 */
package de.calrezo.activitylauncher.presentation.recents;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import de.calrezo.activitylauncher.presentation.common.BaseActivityListFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_RecentsFragment<T> extends BaseActivityListFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach and is never replaced afterwards.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Stays false until the first attach, so getContext returns null before then.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RecentsFragment() {
    disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.onAttach always runs before this in both attach overloads, so the host context is
      // available.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null while the fix is enabled; with the fix disabled it keeps
    // returning the earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field builds exactly one manager even if two threads
    // race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the fragment's wrapper, so inflated views can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must come from the same activity as the existing wrapper; otherwise the
    // state check throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The guard makes repeated attach callbacks inject RecentsFragment's members only once.
    if (!injected) {
      injected = true;
      ((RecentsFragment_GeneratedInjector) generatedComponent()).injectRecentsFragment(((RecentsFragment) this));
    }
  }
}
