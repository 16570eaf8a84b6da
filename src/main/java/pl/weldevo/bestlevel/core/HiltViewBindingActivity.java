/*
 * Creates the activity's component manager lazily and injects the activity as a MainActivity from
 * the context-available callback. It does this by casting the generated component to
 * ActivityInjector. The default ViewModel factory is wrapped through DefaultViewModelFactories
 * with this activity.
 */
package pl.weldevo.bestlevel.core;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import core.BaseBindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of {@link MainActivity} that holds its component manager and injects
 * the activity once, as soon as a context is available.
 */
public abstract class HiltViewBindingActivity<VB extends ViewBinding>
        extends BaseBindingActivity<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock;

    /**
     * Set before the injector runs, so a repeated context-available callback does not inject a
     * second time.
     */
    private boolean injected;

    /**
     * Registering the listener in the constructor ties injection to the first moment the activity
     * has a context.
     */
    HiltViewBindingActivity() {
        lock = new Object();
        injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the usual path reads the volatile field without a lock, and the
     * second check under the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent())
                    .injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
