/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package qf;

/**
 * Why no ad could be loaded or shown.
 */
public final class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
