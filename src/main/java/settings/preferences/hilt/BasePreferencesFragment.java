/*
 * Base preference fragment that plugs into Hilt: it wraps the fragment's context in a
 * component-aware ContextWrapper, builds one FragmentComponentManager lazily, and injects
 * dependencies once on attach. It does the injection by casting the generated component to
 * PreferencesInjector. getContext returns the wrapper, and the inflater is cloned into a wrapper
 * context so that inflated views resolve through it. View models come from Hilt's fragment
 * factory, which wraps the default factory from the superclass.
 */
package settings.preferences.hilt;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import pl.weldevo.bestlevel.features.settings.presentation.preferences.PreferencesFragment;

public abstract class BasePreferencesFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;
    private boolean componentAvailable;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the flag result that getContext consults when the fragment has no base
            // context.
            componentAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures that only one manager is created.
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

    // Injects the fragment's dependencies only once.
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so that a second onAttach call, which can happen because both
            // overloads may run, does not inject again.
            injected = true;
            ((PreferencesInjector) generatedComponent()).inject((PreferencesFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if the fragment is attached again to a different activity than the one its
        // existing wrapper wraps.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise
        // initContext builds the wrapper lazily.
        if (super.getContext() == null && !componentAvailable) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
}
