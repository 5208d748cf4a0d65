/*
 * Base class that gives PackageListFragment Hilt dependency injection. On attach it wraps the host
 * context in a component-aware ContextWrapper. It then injects the fragment once through a lazily
 * built FragmentComponentManager. getContext, the layout inflater and the default ViewModel
 * factory all go through that wrapper or component. The cast in inject means the concrete subclass
 * must be PackageListFragment.
 */
package de.calrezo.activitylauncher.presentation.packages;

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

public abstract class Hilt_PackageListFragment extends Fragment implements GeneratedComponentManagerHolder {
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

  public Hilt_PackageListFragment() {
    disableGetContextFix = false;
  }

  public Hilt_PackageListFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both attach paths call super.onAttach first, so super.getContext() already holds the host
      // context here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the fix is enabled, this returns null rather than a
    // wrapper. With the fix disabled, a detached fragment still gets the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second test stops two threads from each creating one.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must belong to this same activity, so attaching a retained instance to a
    // new activity fails here.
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
    // Both onAttach overloads end here, so the flag keeps member injection to a single pass per
    // instance.
    if (!injected) {
      injected = true;
      ((PackageListFragment_GeneratedInjector) generatedComponent()).injectPackageListFragment(((PackageListFragment) this));
    }
  }
}
