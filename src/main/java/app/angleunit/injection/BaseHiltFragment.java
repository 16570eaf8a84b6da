/*
 * Base fragment that ties an AngleUnitFragment into Hilt: on attach it wraps the host context,
 * builds a FragmentComponentManager lazily and injects the fragment once through
 * AngleUnitFragmentInjector. getContext and onGetLayoutInflater hand out the wrapped context, so
 * views and lookups see the fragment's component. The default view-model factory is routed through
 * Hilt. The context wrapper must exist before the component is used, so both onAttach overloads
 * create it before calling injectOnce.
 */
package app.angleunit.injection;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import core.BaseFragment;
import core.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import zi.ViewEvent;
import zi.ViewState;

import pl.weldevo.bestlevel.features.level.presentation.angleunit.AngleUnitFragment;

public abstract class BaseHiltFragment<VB extends ViewBinding, STATE extends ViewState, EVENT extends ViewEvent, VM extends BaseViewModel<STATE, EVENT>> extends BaseFragment<VB, STATE, EVENT, VM> implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private ContextWrapper contextWrapper;
    /**
     * Holds the flag read from the host context; when it is true, getContext still returns a
     * wrapper after the superclass context has gone null.
     */
    private boolean hasHiltParent;
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectOnce() {
        // The flag is set before injecting, and both onAttach overloads call this method, so the
        // fragment is injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((AngleUnitFragmentInjector) generatedComponent()).injectFragment((AngleUnitFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper gives views inflated by this fragment a context that exposes
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasHiltParent) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, which
        // happens when the same fragment instance is reattached to a new host.
        Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }
}
