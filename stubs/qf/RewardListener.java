/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package qf;

/**
 * Told when the user has earned the reward of a rewarded ad.
 */
public interface RewardListener {

    void onRewarded(int amount);
}
