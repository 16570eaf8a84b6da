/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package com.telriro.ads.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The ad unit ids, as the app builds them. The stand-in loads no ads, so it only keeps them.
 */
public final class AdManagerConfiguration {

    private final String bannerAd;
    private final String interstitialAd;
    private final String rewardedAd;
    private final String nativeAd;
    private final String exitBannerAd;
    private final String exitNativeAd;

    private AdManagerConfiguration(Builder builder) {
        this.bannerAd = builder.bannerAd;
        this.interstitialAd = builder.interstitialAd;
        this.rewardedAd = builder.rewardedAd;
        this.nativeAd = builder.nativeAd;
        this.exitBannerAd = builder.exitBannerAd;
        this.exitNativeAd = builder.exitNativeAd;
    }

    public static final class Builder {

        private String bannerAd;
        private String interstitialAd;
        private String rewardedAd;
        private String nativeAd;
        private String exitBannerAd;
        private String exitNativeAd;

        /**
         * Kotlin default-argument form: eight values, the mask of those left to their defaults and
         * a marker. The app defaults all eight (mask 255) and sets the ids afterwards, so the
         * stand-in starts empty.
         */
        public Builder(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6,
                Object arg7, Object arg8, int defaults, DefaultConstructorMarker marker) {
        }

        public Builder bannerAd(String id) {
            this.bannerAd = id;
            return this;
        }

        public Builder interstitialAd(String id) {
            this.interstitialAd = id;
            return this;
        }

        public Builder rewardedAd(String id) {
            this.rewardedAd = id;
            return this;
        }

        public Builder nativeAd(String id) {
            this.nativeAd = id;
            return this;
        }

        public Builder exitBannerAd(String id) {
            this.exitBannerAd = id;
            return this;
        }

        public Builder exitNativeAd(String id) {
            this.exitNativeAd = id;
            return this;
        }

        public AdManagerConfiguration build() {
            return new AdManagerConfiguration(this);
        }
    }
}
