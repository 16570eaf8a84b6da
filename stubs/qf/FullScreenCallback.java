/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package qf;

/**
 * Told when a full-screen ad is closed. Subclasses override what they need.
 */
public abstract class FullScreenCallback {

    public void onDismissed() {
    }
}
