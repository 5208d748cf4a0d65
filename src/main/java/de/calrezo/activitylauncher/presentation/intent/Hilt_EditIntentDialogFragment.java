package de.calrezo.activitylauncher.presentation.intent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.g;

import dagger.hilt.android.internal.managers.a;

import unnamed.eh0;
import unnamed.fe0;
import unnamed.lo;
import unnamed.mo;
import unnamed.sl;
import unnamed.y60;

public abstract class Hilt_EditIntentDialogFragment extends g implements mo {
    private ContextWrapper componentContext;
    private volatile sl componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_EditIntentDialogFragment() {
    }

    /**
     * Built once; a later host change does not replace the first wrapper.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new a(super.getContext(), this);
            this.disableGetContextFix = eh0.E(super.getContext());
        }
    }

    /**
     * Volatile field plus lock: creation happens at most once even under concurrent calls.
     */
    public final sl componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public sl createComponentManager() {
        return new sl(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless disableGetContextFix was set earlier; then the earlier
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public fe0 getDefaultViewModelProviderFactory() {
        return y60.C(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before injecting, so an exception during injection is not followed by a retry.
        if (!this.injected) {
            this.injected = true;
            ((EditIntentDialogFragment_GeneratedInjector) generatedComponent()).injectEditIntentDialogFragment((EditIntentDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Holds only on first attach or when the stored wrapper's context is this same activity.
        eh0.i(contextWrapper == null || sl.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapper as context instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(new a(onGetLayoutInflater, this));
    }

    public Hilt_EditIntentDialogFragment(int i) {
        super(i);
    }

    public lo componentManager_2() {
        return componentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads build the wrapper, then inject; the injected flag keeps a second
        // call harmless.
        initializeComponentContext();
        inject();
    }
}
