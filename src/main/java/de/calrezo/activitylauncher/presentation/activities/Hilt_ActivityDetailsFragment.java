/*
 * Base class that connects ActivityDetailsFragment to Hilt. When the fragment attaches, it wraps
 * the host context in a component-aware ContextWrapper, then injects fields through the fragment
 * component taken from a lazily built FragmentComponentManager. getContext and onGetLayoutInflater
 * hand out that wrapper so that lookups and inflated views reach the component.
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's factories. The
 * injected flag limits injection to once per instance, even across repeated attaches.
 */
package de.calrezo.activitylauncher.presentation.activities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ActivityDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext that has a host context, and kept afterwards. Nothing
   * here resets it on detach.
   */
  private ContextWrapper componentContext;

  /**
   * Becomes true only inside initializeComponentContext, after the wrapper exists. While it is
   * false, getContext returns null whenever the fragment has no host context.
   */
  private boolean disableGetContextFix = false;

  public Hilt_ActivityDetailsFragment() {}

  public Hilt_ActivityDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Lazily created with double-checked locking.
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
   * Overridable hook. componentManager calls it at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both the wrapper and the flag come from the same host context, and the null check fixes
      // both values at the first successful call.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null like a detached Fragment. If the flag is set it falls through instead, and
    // since the flag can only be true once the wrapper exists, the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper from an earlier attach must belong to this same activity. Reattaching to a
    // different one fails the state check, because the cached wrapper and the injected fields
    // would still refer to the old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Repeat attaches reach this call, but the injected flag makes them no-ops.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Same order as the Activity overload (wrapper first, then injection), but without the
    // same-activity check.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper so views this fragment inflates see the
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // The flag is set before the component call, so a nested call to inject during injection does
    // not inject twice.
    if (!injected) {
      injected = true;
      ((ActivityDetailsFragment_GeneratedInjector) generatedComponent()).injectActivityDetailsFragment((ActivityDetailsFragment) this);
    }
  }

  /**
   * Marked volatile so that the unlocked first read in componentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Dedicated lock for building the component manager, separate from the fragment's own monitor.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment's default factory into Hilt's fragment view model factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
