/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package xf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import qf.AdCallback;
import qf.FullScreenCallback;
import qf.RewardListener;

/**
 * Ads, rating, support and premium screens. The stand-in is unpaid and shows nothing: each call
 * is recorded in a static field with a getter, so tests can see that the app's calls reached it.
 * Only tests change its answers, through {@link #setAdFree} and {@link #setRatingShown}.
 */
public final class AdsManager {

    private static boolean adFree;
    private static boolean ratingShown = true;

    private static int refreshRequests;
    private static int supportDialogRequests;
    private static int rateScreenRequests;
    private static int fragmentDialogRequests;
    private static int premiumStatusRequests;
    private static int premiumScreenRequests;
    private static int consentFormRequests;
    private static String lastPremiumSource;

    private AdsManager() {
    }

    /** False unless a test has called {@link #setAdFree(boolean)}. */
    public static boolean isAdFree() {
        return adFree;
    }

    /** For tests only: the paid state, also read as premium by the helper. */
    public static void setAdFree(boolean value) {
        adFree = value;
    }

    /**
     * The rating gate on leaving the app: true (no rating dialog in the way) unless a test has
     * called {@link #setRatingShown(boolean)}.
     */
    public static boolean isRatingShown(Activity activity) {
        return ratingShown;
    }

    /** For tests only. */
    public static void setRatingShown(boolean value) {
        ratingShown = value;
    }

    public static void refreshAds() {
        refreshRequests++;
    }

    /** Kotlin default-argument form; the app defaults the fourth value (mask 8). */
    public static void showSupportDialog(AppCompatActivity activity, int requestCode, int launchMode,
            Object fourth, int defaults, Object marker) {
        supportDialogRequests++;
    }

    /** Kotlin default-argument form; the app defaults the third value (mask 4). */
    public static void openPremiumScreen(Activity activity, String source, int third, int defaults,
            Object marker) {
        premiumScreenRequests++;
        lastPremiumSource = source;
    }

    public static void openRateScreen(Activity activity) {
        rateScreenRequests++;
    }

    /** Kotlin default-argument form; the app defaults the last three values (mask 14). */
    public static void showFragmentDialog(FragmentManager fragmentManager, int second, Object third,
            Object fourth, int defaults, Object marker) {
        fragmentDialogRequests++;
    }

    public static void showPremiumStatus(Activity activity) {
        premiumStatusRequests++;
    }

    /** The consent form for personalised ads: recorded, not shown. */
    public static void showConsentForm(AppCompatActivity activity) {
        consentFormRequests++;
    }

    public static int getRefreshRequests() {
        return refreshRequests;
    }

    public static int getSupportDialogRequests() {
        return supportDialogRequests;
    }

    public static int getRateScreenRequests() {
        return rateScreenRequests;
    }

    public static int getFragmentDialogRequests() {
        return fragmentDialogRequests;
    }

    public static int getPremiumStatusRequests() {
        return premiumStatusRequests;
    }

    public static int getPremiumScreenRequests() {
        return premiumScreenRequests;
    }

    public static String getLastPremiumSource() {
        return lastPremiumSource;
    }

    public static int getConsentFormRequests() {
        return consentFormRequests;
    }

    /** Interstitial and rewarded ads: there are none to show. */
    public static final class Ads {

        private static int interstitialRequests;
        private static int rewardedRequests;
        private static int grantedRewards;

        private Ads() {
        }

        /** Records the request and shows nothing. */
        public static void showInterstitialAd(Activity activity, FullScreenCallback callback) {
            interstitialRequests++;
        }

        /**
         * Records the request. An ad loads only while a test has granted rewards; otherwise the
         * request stays unanswered, so no reward (and no error, which the app also rewards) comes.
         */
        public static void loadRewardedAd(Activity activity, AdCallback callback) {
            rewardedRequests++;
            if (grantedRewards > 0) {
                grantedRewards--;
                callback.showAd();
            }
        }

        /** Shows nothing: the user earns the reward and closes the ad at once. */
        public static void showRewardedAd(Activity activity, RewardListener rewardListener,
                FullScreenCallback callback) {
            rewardListener.onRewarded(1);
            callback.onDismissed();
        }

        /** For tests only: how many of the next rewarded-ad requests load an ad and reward. */
        public static void grantRewards(int count) {
            grantedRewards = count;
        }

        public static int getInterstitialRequests() {
            return interstitialRequests;
        }

        public static int getRewardedRequests() {
            return rewardedRequests;
        }
    }

    /** Support e-mail and contact. */
    public static final class Support {

        private static int emailRequests;
        private static int resets;
        private static int contactRequests;
        private static String lastEmail;

        private Support() {
        }

        /** Records the request; no e-mail is sent. */
        public static void sendEmail(Activity activity, String email, String vipEmail) {
            emailRequests++;
            lastEmail = email;
        }

        public static void reset() {
            resets++;
        }

        public static void showContact(Activity activity) {
            contactRequests++;
        }

        public static int getEmailRequests() {
            return emailRequests;
        }

        public static int getResets() {
            return resets;
        }

        public static int getContactRequests() {
            return contactRequests;
        }

        public static String getLastEmail() {
            return lastEmail;
        }
    }
}
