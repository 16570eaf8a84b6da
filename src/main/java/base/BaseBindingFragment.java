/*
 * Hilt plumbing for a fragment base class. It lazily creates the fragment's dependency component,
 * wraps the host context so views and lookups resolve through that component, and injects the
 * fragment on its first attach. The order comes from attach: onAttach builds the wrapper in
 * ensureContext, then injectOnce asks generatedComponent for the component. From then on
 * getContext returns the wrapper instead of the raw host. This class's injector cast expects the
 * object to be a BubbleLevelFragment at runtime.
 */
package base;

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

import home.HomeFragmentInjector;

import pl.weldevo.bestlevel.features.level.presentation.bubblelevel.BubbleLevelFragment;

import zi.ViewEvent;
import zi.ViewState;

/**
 * Hilt base of the bubble level fragment: supplies its component, wraps its context and injects
 * it on attach, like the other screens' Hilt bases.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding, STATE extends ViewState, EVENT extends ViewEvent, VM extends BaseViewModel<STATE, EVENT>> extends BaseFragment<VB, STATE, EVENT, VM> implements GeneratedComponentManager {
    /**
     * volatile, together with componentLock, makes the check in generatedComponent create only one
     * manager even if two threads ask at once.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper after the host context is gone. When
     * false, it returns null while detached.
     */
    private boolean hasValidBaseContext;
    /**
     * Set before injecting, so a second attach never injects again.
     */
    private boolean injected = false;
    private final Object componentLock = new Object();
    /**
     * Created on the first attach and kept afterwards. onAttach checks that a later attach belongs
     * to the same activity.
     */
    private ContextWrapper componentContext;

    private void ensureContext() {
        if (this.componentContext == null) {
            // Only the first call builds the wrapper; later calls reuse it even if the host
            // changed. onAttach(Activity) therefore checks the activity before calling this.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasValidBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Views inflated for this fragment get a context wrapped by the component manager, so
     * view-level lookups can find this fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the manager under componentLock on first use; the manager then supplies the
     * component.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * unsafeCast skips the type check here, so a subclass that is not a BubbleLevelFragment must
     * override this method, as BaseFragment does.
     */
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectBubbleLevelFragment((BubbleLevelFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Wraps the default factory, so ViewModels that Hilt knows are created by Hilt and all others
     * fall through to the wrapped factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // componentContext is null on the first attach. On a later attach it must wrap the same
        // activity, or the check throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    /**
     * The platform's onAttach(Context) also calls onAttach(Activity), so both overloads can run in
     * one attach. ensureContext and the injected flag make the repeat a no-op.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless hasValidBaseContext keeps the wrapper available.
        if (super.getContext() == null && !this.hasValidBaseContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }
}
