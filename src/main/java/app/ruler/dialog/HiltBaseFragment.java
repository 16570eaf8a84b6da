/*
 * Connects ActionDialogFragment to Hilt. It lazily builds a FragmentComponentManager and wraps the
 * fragment's context and layout inflater so that views and getContext see the component. Member
 * injection happens once, on attach. Both onAttach overloads create the context wrapper first,
 * then call inject, which casts the generated component to ActionDialogFragmentInjector.
 * componentContext and contextRetained are shared by getContext and ensureComponentContext.
 * ViewModels default to Hilt's fragment factory.
 */
package app.ruler.dialog;

import app.ui.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * volatile so the double-checked lock in getComponentManager publishes a fully built manager
     * to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private android.content.ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper after the base context becomes null.
     */
    private boolean contextRetained;
    private final java.lang.Object componentLock = new java.lang.Object();
    /**
     * Guards inject so repeated onAttach calls inject only once per instance.
     */
    private boolean injected = false;

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextRetained  = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public android.content.Context getContext() {
        // While detached with contextRetained false, this returns null just as a plain Fragment
        // would.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper so views inflated from it can reach the
        // fragment's component.
        return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Fails if the fragment is reattached to a different activity than the one the existing
        // wrapper was built from.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * Injects the Fragment if it has not yet been injected.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // The cast of this fragment to its concrete subclass below is unchecked.
            ActionDialogFragmentInjector injector =
                    ((ActionDialogFragmentInjector) generatedComponent());
            ActionDialogFragmentInjector codeGenerated = injector;
            ActionDialogFragment uncheckedFragment = (ActionDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            codeGenerated.inject(uncheckedFragment);
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
