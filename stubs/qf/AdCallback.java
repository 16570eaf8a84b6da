/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package qf;

/**
 * Told how loading a rewarded ad went: {@link #showAd()} when one is ready (in the stand-in,
 * only while a test grants rewards), {@link #onError(AdError)} when none is.
 */
public abstract class AdCallback {

    public abstract void onError(AdError error);

    public abstract void showAd();
}
