/*
 * Base for FavoritesFragment that ties Hilt into the fragment lifecycle. On either onAttach
 * overload it wraps the host context once and then injects the fragment once through the component
 * of a lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out the
 * wrapped context so that lookups and inflated views see the fragment's component.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's factory. Only the
 * component manager is created under a lock; the wrapper and the injected flag are plain fields
 * set from lifecycle callbacks.
 */
package de.calrezo.activitylauncher.presentation.favorites;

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

public abstract class Hilt_FavoritesFragment<T> extends BaseActivityListFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is built on the first attach or getContext call that
     * reaches initializeComponentContext and is kept afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set from the library flag in the same step that builds the wrapper. Until then it reads
     * false.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject run the injection once, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    /**
     * Does nothing once the wrapper exists, so a later attach keeps the first wrapper and flag.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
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
     * Public and non-final so a subclass can supply its own manager. componentManager calls this
     * at most once per fragment.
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
        // While the fragment is detached, super.getContext is null. Unless the flag disables this
        // check, the method returns null rather than a wrapper left from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to DefaultViewModelFactories.getFragmentFactory rather than returned directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Sets the flag before injecting, so a re-entrant call does nothing, and a failed injection is
     * not retried. The casts only hold when this object is a FavoritesFragment and the component
     * implements its injector interface.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FavoritesFragment_GeneratedInjector) generatedComponent()).injectFavoritesFragment((FavoritesFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must resolve to this same activity. Otherwise
        // checkState throws, because that wrapper would still point at the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context that wraps it, so views inflated for this fragment
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Repeats the init and inject steps without the activity check. When both overloads run,
        // each step still happens only once.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
