/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package com.telriro.premiumhelper;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import xf.AdsManager;

import zf.Configuration;

/**
 * The one helper instance, reached through {@link #x}. Premium follows the stand-in's paid state
 * in {@link AdsManager}, which is unpaid unless a test sets it.
 */
public final class PremiumHelper {

    public static final a_2 x = new a_2();

    private static final PremiumHelper instance = new PremiumHelper();

    private static int premiumScreenRequests;

    private final Configuration configuration = new Configuration();

    private PremiumHelperConfiguration helperConfiguration;

    private PremiumHelper() {
    }

    /** The remote configuration; in the stand-in every read gets its default. */
    public Configuration D() {
        return configuration;
    }

    /** Whether the user has premium. */
    public boolean Y() {
        return AdsManager.isAdFree();
    }

    /** Records a request for the premium screen; nothing is shown. */
    public void i0(AppCompatActivity activity) {
        premiumScreenRequests++;
    }

    public static int getPremiumScreenRequests() {
        return premiumScreenRequests;
    }

    /** Access to the one instance. */
    public static final class a_2 {

        private a_2() {
        }

        public PremiumHelper a() {
            return instance;
        }

        /** Keeps the configuration the app hands over at startup. */
        public void b(Application application, PremiumHelperConfiguration configuration) {
            instance.helperConfiguration = configuration;
        }
    }
}
