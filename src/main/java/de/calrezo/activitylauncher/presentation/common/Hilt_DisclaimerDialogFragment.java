package de.calrezo.activitylauncher.presentation.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A base fragment that injects the Hilt dependency injected fields when it is attached.
 *
 * Calls to {@link #getContext()} should always return the {@link Context} that Hilt creates
 * unless the underlying Fragment returns null.
 *
 * This fragment also implements the default view model provider factory
 * that is provided by the HiltViewModelFactory.
 */
public abstract class Hilt_DisclaimerDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Built lazily on first attach or getContext and never replaced afterwards, which the re-attach
   * check relies on.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set once, together with componentContext. When true, getContext() keeps returning the wrapper
   * even after super.getContext() turns null.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Lets both onAttach overloads call inject() while fields are set at most once.
   */
  private boolean injected = false;

  public Hilt_DisclaimerDialogFragment() {
    super();
  }

  public Hilt_DisclaimerDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so that super.getContext() is non-null when the wrapper is built.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The fragment must not be attached again to a different activity.
    ContextWrapper wrappedContext = componentContext;
    // A wrapper built for one activity must not serve another; re-attaching to the same activity
    // passes.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();

    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context bound to this fragment instead of the
    // bare host context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @SuppressWarnings("RestrictTo")
  @Override
  public Context getContext() {
    // Returns null like a plain detached Fragment, unless the fix was disabled for this context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Judged only from the host context present at the first initialization.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested without an explicit factory go through HiltViewModelFactory, which
    // wraps the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Get the manager for the Fragment.
   */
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
   * {@link FragmentComponentManager}. The default implementation returns a
   * {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fields of the fragment once, through the generated component.
   */
  public void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((DisclaimerDialogFragment_GeneratedInjector) generatedComponent()).injectDisclaimerDialogFragment((DisclaimerDialogFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
