/*
 * A second Hilt base layer, used by the ruler screen. It switches the injection target to
 * RulerFragment, forwards the view-model and event calls, and splits view setup into two hooks.
 * setupViews runs the subclass's setup first and then reports the current ad-free state.
 */
package base;

import androidx.viewbinding.ViewBinding;

import app.premium.PremiumSetup;

import core.BaseViewModel;

import dagger.hilt.internal.UnsafeCasts;

import pl.weldevo.bestlevel.features.ruler.presentation.normal.RulerFragment;
import pl.weldevo.bestlevel.features.ruler.presentation.normal.RulerFragmentInjector;

import zi.ViewEvent;
import zi.ViewState;

/**
 * Hilt base of the ruler fragment: the Hilt wiring of BaseBindingFragment, injecting the ruler,
 * and core.BaseFragment's members under the names the ruler calls them.
 */
public abstract class BaseFragment<VB extends ViewBinding, STATE extends ViewState, EVENT extends ViewEvent, VM extends BaseViewModel<STATE, EVENT>> extends BaseBindingFragment<VB, STATE, EVENT, VM> {
    /**
     * This flag is separate from the parent's private one, and the override never calls super, so
     * the parent's BubbleLevelFragment injection never runs for these fragments.
     */
    private boolean injected = false;

    @Override
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((RulerFragmentInjector) generatedComponent()).injectRulerFragment((RulerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    protected abstract VM createViewModel();

    /**
     * Returns whatever createViewModel gives on each call, so any caching of the ViewModel belongs
     * in the subclass.
     */
    @Override
    protected VM getViewModel() {
        return createViewModel();
    }

    /**
     * A public, final entry for the ruler's views; it forwards the action to sendEvent unchanged.
     */
    public final void sendAction(EVENT action) {
        sendEvent(action);
    }

    /** Sets up the views once they exist, before the first state is rendered. */
    public abstract void onViewCreatedSetup();

    /** Tells the screen whether the user has turned the ads off. */
    public void onAdsStateChanged(boolean isActive) {
    }

    /**
     * The views must exist before onAdsStateChanged can adjust them, so setup runs first.
     */
    @Override
    public void setupViews() {
        onViewCreatedSetup();
        onAdsStateChanged(PremiumSetup.isAdFree());
    }

    /**
     * Ignores loading changes, so this screen shows no loading indicator.
     */
    @Override
    public void setLoading(boolean loading) {
    }
}
