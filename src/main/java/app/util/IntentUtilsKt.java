/*
 * Opens external links and store listings with ACTION_VIEW intents, calling
 * PremiumSetup.refreshAds() before each launch. openLink falls back to openStoreListing when no
 * app handles the link, and logs any other exception.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.premium.PremiumSetup;
import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class IntentUtilsKt {
    public static final void openLink(FragmentActivity activity, String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
            PremiumSetup.refreshAds();
            // With a null activity nothing is started, but refreshAds() has already run.
            if (activity != null) {
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            if (activity != null) {
                openStoreListing(activity, string);
            }
        } catch (Exception e2) {
            Logger.INSTANCE.error(e2);
        }
    }

    public static final void openStoreListing(Context context, String adId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A null or empty id launches nothing, since the URL would lack a package id.
        if ((adId == null || adId.length() == 0 ? 1 : 0) == 0) {
            try {
                PremiumSetup.refreshAds();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + adId)));
            } catch (ActivityNotFoundException e) {
                PremiumSetup.refreshAds();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + adId)));
            }
        }
    }
}
