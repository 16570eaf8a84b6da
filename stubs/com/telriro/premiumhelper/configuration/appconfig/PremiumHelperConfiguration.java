/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package com.telriro.premiumhelper.configuration.appconfig;

import android.app.Activity;

import com.telriro.ads.config.AdManagerConfiguration;

import jg.RateDialogConfiguration;

/**
 * Everything the app hands to the helper at startup. The stand-in only keeps it; values whose
 * meaning the app's calls do not show are kept under the letter of their setter.
 */
public final class PremiumHelperConfiguration {

    private boolean initialFlag;
    private Class<? extends Activity> mainActivityClass;
    private String mainSku;
    private int premiumLayout;
    private int startLayout;
    private int relaunchLayout;
    private RateDialogConfiguration rateDialogConfiguration;
    private AdManagerConfiguration adManagerConfiguration;
    private boolean g;
    private boolean q;
    private boolean t;
    private long p;
    private long n;
    private String termsLink;
    private String privacyPolicyLink;

    private PremiumHelperConfiguration() {
    }

    /** The builder; each setter returns it, {@link #d()} returns the configuration. */
    public static final class a_2 {

        private final PremiumHelperConfiguration configuration = new PremiumHelperConfiguration();

        public a_2(boolean flag) {
            configuration.initialFlag = flag;
        }

        /**
         * Kotlin default-argument form of a setter taking a long and a second value: the app
         * defaults the second (mask 2), so only the long is kept.
         */
        public static a_2 p(a_2 builder, long value, Object second, int defaults, Object marker) {
            builder.configuration.p = value;
            return builder;
        }

        /** Same form as {@link #p}. */
        public static a_2 n(a_2 builder, long value, Object second, int defaults, Object marker) {
            builder.configuration.n = value;
            return builder;
        }

        /** The app's main activity. */
        public a_2 f(Class<? extends Activity> activityClass) {
            configuration.mainActivityClass = activityClass;
            return this;
        }

        /** The product id of the premium purchase. */
        public a_2 e(String sku) {
            configuration.mainSku = sku;
            return this;
        }

        /** Layout of the premium screen. */
        public a_2 r(int layout) {
            configuration.premiumLayout = layout;
            return this;
        }

        /** Layout of the start screen. */
        public a_2 k(int layout) {
            configuration.startLayout = layout;
            return this;
        }

        /** Layout of the relaunch screen. */
        public a_2 j(int layout) {
            configuration.relaunchLayout = layout;
            return this;
        }

        public a_2 i(RateDialogConfiguration rateDialogConfiguration) {
            configuration.rateDialogConfiguration = rateDialogConfiguration;
            return this;
        }

        /** The ad configuration; the app passes null as the second value, which is not kept. */
        public a_2 a(AdManagerConfiguration adManagerConfiguration, Object second) {
            configuration.adManagerConfiguration = adManagerConfiguration;
            return this;
        }

        public a_2 g(boolean value) {
            configuration.g = value;
            return this;
        }

        public a_2 q(boolean value) {
            configuration.q = value;
            return this;
        }

        public a_2 t(boolean value) {
            configuration.t = value;
            return this;
        }

        public a_2 s(String termsLink) {
            configuration.termsLink = termsLink;
            return this;
        }

        public a_2 h(String privacyPolicyLink) {
            configuration.privacyPolicyLink = privacyPolicyLink;
            return this;
        }

        public PremiumHelperConfiguration d() {
            return configuration;
        }
    }
}
