/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package jg;

/**
 * Holder of the rating modes; the stand-in shows no rating dialog.
 */
public final class RateHelper {

    private RateHelper() {
    }

    /** What the rating dialog does once the user has rated. */
    public enum RateMode {
        VALIDATE_INTENT
    }
}
