/*
 * Provides the Hilt base for SaveMeasurementDialog, built on DialogFragment. getComponentManager
 * lazily creates the FragmentComponentManager under a lock, and ensureComponentContext wraps the
 * base context once. Both onAttach overloads build that wrapper before calling inject, which runs
 * a single time and hands the fragment to the SaveMeasurementDialogInjector taken from the
 * generated component. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory each
 * route through Hilt, so context lookups, inflated views and ViewModels use the fragment's
 * component.
 */
package app.ruler.savemeasurement;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Subclasses must be SaveMeasurementDialog: inject() casts this fragment to it, and casts generatedComponent() to
 * SaveMeasurementDialogInjector.
 */
public abstract class HiltBaseDialogFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private android.content.ContextWrapper componentContext;
    private boolean contextRetained;
    private final java.lang.Object componentLock = new java.lang.Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltBaseDialogFragment() {
        super();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once when the wrapper is built; getContext uses it to decide whether to return
            // the wrapper after the base context becomes null.
            contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override()
    public android.content.Context getContext() {
        // Returns null while detached unless contextRetained was set when the wrapper was created.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override()
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views inflated through it can reach this
        // fragment's component.
        return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override()
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock after the first call, and the
     * inner check stops two threads from each creating a manager.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected so a subclass can supply a different manager; getComponentManager calls it only
     * while holding componentLock.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment if it has not yet been injected.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a second onAttach does not inject again.
            injected = true;
            // The cast of this fragment to its concrete subclass below is unchecked.
            SaveMeasurementDialogInjector injector = ((SaveMeasurementDialogInjector) generatedComponent());
            SaveMeasurementDialogInjector codeGenerated = injector;
            SaveMeasurementDialog uncheckedFragment = (SaveMeasurementDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            codeGenerated.inject(uncheckedFragment);
        }
    }

    @Override()
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Fails if an existing wrapper belongs to a different activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override()
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
