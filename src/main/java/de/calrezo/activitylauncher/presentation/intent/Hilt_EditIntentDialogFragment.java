/*
 * Base for EditIntentDialogFragment that ties Hilt into the dialog fragment's lifecycle. Either
 * onAttach overload wraps the host context once and then injects the fragment once, using the
 * component from a FragmentComponentManager built on first request under a lock. getContext and
 * onGetLayoutInflater expose the wrapped context so lookups and inflated dialog views reach the
 * fragment's component. View model creation goes through Hilt's factory, which wraps the
 * superclass default.
 */
package de.calrezo.activitylauncher.presentation.intent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EditIntentDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is created on first need and reused for the fragment's
     * lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so a thread that skips the lock in componentManager still sees a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read by getContext. It is assigned alongside the wrapper and stays false before that.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, since both onAttach overloads call it on the same attach.
     */
    private boolean injected = false;

    /**
     * The no-argument constructor lets the platform recreate the dialog fragment.
     */
    public Hilt_EditIntentDialogFragment() {
    }

    /**
     * Builds the wrapper only on the first call. Later calls keep the original wrapper and flag.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Checks without the lock first, then again inside it, so only one manager is ever assigned.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook that supplies the manager. componentManager invokes it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag disables this check, so callers cannot get a
        // wrapper from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory so view models requested by this fragment can be
        // built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Marks the fragment injected before the call, so repeat or re-entrant calls are skipped and a
     * throwing injection is not retried. The cast to EditIntentDialogFragment requires that
     * subclass.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EditIntentDialogFragment_GeneratedInjector) generatedComponent()).injectEditIntentDialogFragment((EditIntentDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must resolve to the activity now attaching. A fragment kept across a
        // new host makes checkState throw.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapping context, so the dialog's views inflate against the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Passes the layout id to DialogFragment's constructor. Hilt setup still happens on attach.
     */
    public Hilt_EditIntentDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        // Same setup as the Activity overload but without the activity check. Each step runs only
        // once, so calling both overloads is harmless.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
