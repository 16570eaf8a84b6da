/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package zf;

/**
 * The remote configuration. The stand-in has no remote values, so every read gets its default.
 */
public final class Configuration {

    public String getString(String key, String defaultValue) {
        return defaultValue;
    }

    /** How the rating dialog asks for a rating. */
    public enum RateDialogType {
        STARS
    }
}
