/*
 * Provides the Hilt base for YoutubeFragment on a plain androidx Fragment. It lazily creates a
 * FragmentComponentManager, wraps the context and layout inflater with it, and injects members
 * once during attach. Both onAttach overloads create the context wrapper before inject runs.
 * inject casts the generated component to YoutubeFragmentInjector and this fragment to
 * YoutubeFragment, so any subclass must be a YoutubeFragment. getContext returns the shared
 * wrapper, or null when detached and contextRetained is false.
 */
package app.youtube2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pl.weldevo.bestlevel.features.youtube.presentation.youtubelist.YoutubeFragment;

public abstract class YoutubeBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * volatile so the double-checked lock in getComponentManager publishes a fully built manager
     * across threads.
     */
    private volatile FragmentComponentManager componentManager;
    private android.content.ContextWrapper componentContext;
    private boolean contextRetained;
    private final java.lang.Object componentLock = new java.lang.Object();
    /**
     * Guards inject so both onAttach paths together inject only once per instance.
     */
    private boolean injected = false;
    
    public YoutubeBaseFragment() {
        super();
    }
    
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only alongside the first wrapper creation; getContext consults it when the
            // base context is null.
            contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @java.lang.Override()
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects a reattach to a different activity than the one the existing wrapper came from.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
    
    @java.lang.Override()
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt wrapper, so views inflated through it can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    /**
     * The flag is set before the call, so a later attach skips it; the cast to YoutubeFragment
     * throws if this instance is not one.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((YoutubeFragmentInjector) generatedComponent()).inject((YoutubeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    
    @java.lang.Override()
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
    
    @java.lang.Override()
    public android.content.Context getContext() {
        // Detached with contextRetained false gives null, as a plain Fragment would.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
    
    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so ViewModels requested without an explicit
        // factory go through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
