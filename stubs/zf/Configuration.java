/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package zf;

/**
 * The remote configuration. The stand-in has no remote values: a key takes the value of this
 * machine's setting of the same name, the system property (storage_base_url) or else the
 * environment variable in capitals (STORAGE_BASE_URL), and every unset key gets its default.
 */
public final class Configuration {

    public String getString(String key, String defaultValue) {
        String value = System.getProperty(key, System.getenv(key.toUpperCase(java.util.Locale.ROOT)));
        return value != null ? value : defaultValue;
    }

    /** How the rating dialog asks for a rating. */
    public enum RateDialogType {
        STARS
    }
}
