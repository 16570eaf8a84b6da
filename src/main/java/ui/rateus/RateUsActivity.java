/*
 * Drives a rate-us screen through RateUsViewModelImpl, which ViewModelLazy obtains with this
 * activity's own store and default creation extras. onCreate connects the view model's no-ads flow
 * to onNoAdsChanged, registers a consent observer, and calls initialize and then observeEvents.
 * onStart, onResume and onPause forward to start, checkRateUs and setPaused. A consent dialog
 * reports the personalization choice to the view model and starts a payment when dismissed. Shared
 * preferences, a RateUsManager and a BannerManager are each built lazily on first access.
 */
package ui.rateus;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import ads.BannerManager;

import analytics.EventLogger;

import app.billing.PaymentProvider;

import consent.ConsentListener;
import consent.ConsentStatus;

import dialog.ConsentDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logging.Logger;

import observers.FlowObserver;

import presentation.RateUsView;
import presentation.RateUsViewModel;
import presentation.RateUsViewModelImpl;

import app.rateus.RateUsManager;

public abstract class RateUsActivity extends AppCompatActivity implements RateUsView {
    private final Lazy adConfig$delegate;
    private final Lazy bannerManager$delegate;
    private final EventLogger eventLogger;
    private boolean noAdsActive;
    private boolean adsLoaded;
    private final Lazy preferences$delegate;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final Lazy viewModel$delegate;

    public RateUsActivity() {
        super();
        // The view model is created on the first getViewModel call, not here.
        // ViewModelStoreProvider and a CreationExtrasProvider with no producer bind it to this
        // activity's ViewModelStore and default extras.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RateUsViewModelImpl.class), new ViewModelStoreProvider(this), new ViewModelFactoryLambda(), new CreationExtrasProvider(null, this));
        // Each of these lazies runs its lambda on the first getValue rather than in the
        // constructor, before the activity's base context is attached. The result is then cached.
        this.preferences$delegate = LazyKt.lazy(new PreferencesLambda(this));
        this.adConfig$delegate = LazyKt.lazy(new AdConfigLambda(this));
        this.bannerManager$delegate = LazyKt.lazy(new BannerManagerLambda(this));
        this.eventLogger = new EventLogger();
    }

    private static SharedPreferences preferences_delegate$lambda$0(RateUsActivity rateUsActivity) {
        return rateUsActivity.getSharedPreferences(" pl.weldevo.rateus.RateUs", 0);
    }

    private static RateUsManager adConfig_delegate$lambda$1(RateUsActivity rateUsActivity) {
        return new RateUsManager.Builder(rateUsActivity, 0, 2, null).build();
    }

    private static BannerManager bannerManager_delegate$lambda$2(RateUsActivity rateUsActivity) {
        return new BannerManager.Builder(rateUsActivity, 0, 2, null).build();
    }

    /**
     * Committing a dialog fragment after the fragment manager has saved its state throws, so
     * callers check this before showing one.
     */
    public boolean canShowDialog() {
        return !getSupportFragmentManager().isStateSaved();
    }

    public RateUsViewModel getViewModel() {
        return (RateUsViewModel) this.viewModel$delegate.getValue();
    }

    public boolean isAdsLoaded() {
        return this.adsLoaded;
    }

    /**
     * This receives each value from the no-ads flow. The flag is stored first, and the banner
     * changes only while isAdsLoaded is false. For example, with adsLoaded false, a false value
     * hides the banner and asks the view model to check the rate-us prompt again.
     */
    public void onNoAdsChanged(boolean z) {
        Logger.INSTANCE.log("noAdsActive = [" + z + ']');
        this.noAdsActive = z;
        if (!isAdsLoaded()) {
            if (z) {
                showBanner();
            } else {
                hideBanner();
                getViewModel().checkRateUs();
            }
        }
    }

    public void showConsentDialog() {
        Logger.INSTANCE.log("()");
        ConsentDialog newInstance = ConsentDialog.Companion.newInstance();
        // The dialog is shown through a transaction added to the back stack, so Back pops it.
        // Consent info and the listener are attached right after show.
        newInstance.show(getSupportFragmentManager().beginTransaction().addToBackStack(null), null);
        newInstance.setConsentInfo(getViewModel().getConsentInfo());
        newInstance.setListener(new ConsentDialogListener(newInstance));
    }

    /**
     * The listener keeps the exact dialog instance it belongs to so that onDismissed can dismiss
     * that instance.
     */
    public final class ConsentDialogListener implements ConsentListener {

        final ConsentDialog dialog;

        ConsentDialogListener(ConsentDialog consentDialog) {
            this.dialog = consentDialog;
        }

        @Override
        public void onPersonalizedChoice(boolean z) {
            RateUsActivity.this.getViewModel().setPersonalized(z);
            // The choice is stored first, then logged: true maps to PERSONALIZED_SHOWED and false
            // to NON_PERSONALIZED_SHOWED.
            RateUsActivity.this.getViewModel().log(z ? ConsentStatus.PERSONALIZED_SHOWED : ConsentStatus.NON_PERSONALIZED_SHOWED);
        }

        @Override
        public void onDismissed() {
            this.dialog.dismiss();
            // The dialog is dismissed before the payment starts. The $default call with mask 2
            // replaces the null argument with makePayment's default, and this activity is passed
            // as the host.
            PaymentProvider.PaymentProviderDefaults.makePayment$default(RateUsActivity.this.getViewModel(), RateUsActivity.this, null, 2, null);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger.INSTANCE.log("savedInstanceState = [" + bundle + ']');
        // The no-ads flow becomes LiveData with the default context and timeout (mask 3).
        // FlowObserver receives it together with this activity and NoAdsChangedRef, which forwards
        // each value to onNoAdsChanged.
        FlowObserver.observe(FlowLiveDataConversions.asLiveData$default(getViewModel().getNoAdsFlow(), null, 0L, 3, null), this, new NoAdsChangedRef(this));
        getViewModel().initialize();

        // Shows the consent dialog when requested, unless the state is already saved.
        final class ConsentRequestObserver extends Lambda implements Function1 {
            ConsentRequestObserver() {
                super(1);
            }

            public final void onConsentRequested(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A consent request that arrives after state is saved is dropped, not queued.
                if (RateUsActivity.this.canShowDialog()) {
                    RateUsActivity.this.showConsentDialog();
                }
            }

            @Override
            public Object invoke(Object o) {
                onConsentRequested((Unit) o);
                return Unit.INSTANCE;
            }
        }
        FlowObserver.observe(null, this, new ConsentRequestObserver());
        getViewModel().observeEvents();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.INSTANCE.log("()");
        getViewModel().setPaused(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.INSTANCE.log("()");
        // Each return to the foreground runs the rate-us check again.
        getViewModel().checkRateUs();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        Logger.INSTANCE.log("()");
    }

    @Override
    protected void onStart() {
        super.onStart();
        getViewModel().start();
    }

    final class ViewModelFactoryLambda extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryLambda() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            RateUsActivity.this.createViewModelFactory();
            return null;
        }
    }

    /**
     * Each lambda holds the activity explicitly and defers to a static builder method, so
     * LazyKt.lazy can run it once and cache the result.
     */
    static final class PreferencesLambda extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        final RateUsActivity this$0;

        PreferencesLambda(RateUsActivity rateUsActivity) {
            super(0);
            this.this$0 = rateUsActivity;
        }

        @Override
        public final SharedPreferences invoke() {
            return RateUsActivity.preferences_delegate$lambda$0(this.this$0);
        }
    }

    static final class AdConfigLambda extends Lambda<RateUsManager> implements Function0<RateUsManager> {
        final RateUsActivity this$0;

        AdConfigLambda(RateUsActivity rateUsActivity) {
            super(0);
            this.this$0 = rateUsActivity;
        }

        @Override
        public final RateUsManager invoke() {
            return RateUsActivity.adConfig_delegate$lambda$1(this.this$0);
        }
    }

    static final class BannerManagerLambda extends Lambda<BannerManager> implements Function0<BannerManager> {
        final RateUsActivity this$0;

        BannerManagerLambda(RateUsActivity rateUsActivity) {
            super(0);
            this.this$0 = rateUsActivity;
        }

        @Override
        public final BannerManager invoke() {
            return RateUsActivity.bannerManager_delegate$lambda$2(this.this$0);
        }
    }
}
