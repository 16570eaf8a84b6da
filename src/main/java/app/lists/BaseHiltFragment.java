/*
 * Serves as a Hilt base for the notes fragment: it wraps the fragment's context and layout
 * inflater so Hilt's fragment component can be reached, and injects the fragment once when it is
 * attached. The component manager is built lazily under a lock, and generatedComponent() hands
 * back its component. Both onAttach overloads run ensureContext() and then injectOnce(), so the
 * context wrapper exists before injection. getContext() returns that wrapper rather than the plain
 * host context.
 */
package app.lists;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import core.BaseFragment;
import core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pl.weldevo.bestlevel.features.notes.presentation.notes.NotesFragment;

import zi.ViewEvent;
import zi.ViewState;

public abstract class BaseHiltFragment<VB extends ViewBinding, STATE extends ViewState, EVENT extends ViewEvent, VM extends BaseViewModel<STATE, EVENT>> extends BaseFragment<VB, STATE, EVENT, VM> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first read in getComponentManager() sees a manager that another
     * thread has fully published.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Recorded together with the wrapper; when the host context is gone and this is false,
     * getContext() returns null instead of the stale wrapper.
     */
    private boolean hasValidBaseContext;
    /**
     * Guards injectOnce(), because both onAttach overloads call it and the fragment must be
     * injected only once.
     */
    private boolean injected = false;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;

    /**
     * Builds the wrapper only on first use, so later calls keep the same wrapper even after the
     * host context changes.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasValidBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a Hilt-wrapped context, so views inflated for this fragment
        // reach the component through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the second null check under componentLock makes concurrent first
     * callers create a single manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Casts itself to NotesFragment for the injector, so injection succeeds only when the runtime
     * instance is a NotesFragment.
     */
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((NotesFragmentInjector) generatedComponent()).inject((NotesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // The check passes on first attach (no wrapper yet) or when the wrapper's activity is this
        // same activity; any other activity fails checkState and throws.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // A detached fragment whose base context is not flagged valid reports no context, even
        // though a wrapper may still be cached.
        if (super.getContext() == null && !this.hasValidBaseContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }
}
