/*
 * Puts the premium and ads libraries behind one set of static entry points for the app. initialize
 * runs with the Application: it builds the library configuration from string and layout resources,
 * including the ad settings from buildAdConfig and the rate-dialog settings from
 * buildSupportConfig, and hands the result to PremiumHelper.x. Most other methods check their
 * arguments and forward to AdsManager or to PremiumHelper.x.a(). The two ad methods first skip all
 * work when isAdFree is true. The rewarded flow goes through RewardedAdCallback, which decides
 * when the caller's callback runs, and the only mutable field is the cached storage base URL.
 */
package app.premium;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telriro.ads.config.AdManagerConfiguration;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import kotlin.Unit;

import jg.RateDialogConfiguration;
import jg.RateHelper;

import logging.Logger;

import app.util.IntentUtilsKt;

import kotlin.jvm.functions.Function0;

import pl.weldevo.bestlevel.core.MainActivity;

import qf.AdCallback;
import qf.AdError;
import qf.FullScreenCallback;
import qf.RewardListener;

import kotlin.jvm.internal.Intrinsics;

import pl.weldevo.bestlevel.R;

import xf.AdsManager;

import zf.Configuration;

public final class PremiumSetup {
   public static final int MAX_CACHE_SIZE = 8;
   /**
    * Null until the first getStorageBaseUrl call; nothing in this class clears it afterwards, so
    * the first value read stays for as long as the class is loaded.
    */
   private static String cachedStorageBaseUrl;
   public static final PremiumSetup INSTANCE = new PremiumSetup();

   private PremiumSetup() {
   }

   /**
    * Collects six ad unit IDs from string resources into one builder chain, in the order banner,
    * interstitial, rewarded, native, exit banner and exit native; only initialize uses the result.
    */
   private final AdManagerConfiguration buildAdConfig(Context context) {
      AdManagerConfiguration.Builder initial = new AdManagerConfiguration.Builder(null, null, null, null, null, null, null, null, 255, null);
      String adId = context.getString(R.string.ph_banner_ad_id);
      Intrinsics.checkNotNullExpressionValue(adId, "context.getString(R.string.ph_banner_ad_id)");
      AdManagerConfiguration.Builder builder = initial.bannerAd(adId);
      adId = context.getString(R.string.ph_interstitial_ad_id);
      Intrinsics.checkNotNullExpressionValue(adId, "context.getString(R.string.ph_interstitial_ad_id)");
      builder = builder.interstitialAd(adId);
      adId = context.getString(R.string.ph_rewarded_ad_id);
      Intrinsics.checkNotNullExpressionValue(adId, "context.getString(R.string.ph_rewarded_ad_id)");
      builder = builder.rewardedAd(adId);
      adId = context.getString(R.string.ph_native_ad_id);
      Intrinsics.checkNotNullExpressionValue(adId, "context.getString(R.string.ph_native_ad_id)");
      builder = builder.nativeAd(adId);
      adId = context.getString(R.string.ph_exit_banner_ad_id);
      Intrinsics.checkNotNullExpressionValue(adId, "context.getString(R.string.ph_exit_banner_ad_id)");
      builder = builder.exitBannerAd(adId);
      adId = context.getString(R.string.ph_exit_native_ad_id);
      Intrinsics.checkNotNullExpressionValue(adId, "context.getString(R.string.ph_exit_native_ad_id)");
      return builder.exitNativeAd(adId).build();
   }

   /**
    * getStorageBaseUrl reads its remote key from the object returned here.
    */
   public static final Configuration getConfiguration() {
      return PremiumHelper.x.a().D();
   }

   /**
    * Sets up a star-rated rate dialog in VALIDATE_INTENT mode, takes the button colour from
    * rate_dialog_button_color and sets rateSessionStart to 3, then adds the regular and the VIP
    * support addresses from resources.
    */
   private final RateDialogConfiguration buildSupportConfig(Context context) {
      RateDialogConfiguration.Builder builder = new RateDialogConfiguration.Builder(null, null, null, null, null, null, null, 127, null).dialogType(Configuration.RateDialogType.STARS)
            .dialogMode(RateHelper.RateMode.VALIDATE_INTENT)
            .dialogStyle(new RateDialogConfiguration.Style.Builder(null, null, null, null, null, null, 63, null).buttonColor(R.color.rate_dialog_button_color).build()).rateSessionStart(3);
      String email = context.getString(R.string.ph_support_email);
      Intrinsics.checkNotNullExpressionValue(email, "context.getString(R.string.ph_support_email)");
      builder = builder.supportEmail(email);
      email = context.getString(R.string.ph_support_email_vip);
      Intrinsics.checkNotNullExpressionValue(email, "context.getString(R.string.ph_support_email_vip)");
      return builder.supportEmailVip(email).build();
   }

   // Read once from the remote configuration, then served from the cache.
   public static final String getStorageBaseUrl() {
      String cached = cachedStorageBaseUrl;
      // On the first call the key is read with a fallback default and then stored. Later calls
      // return the stored value without reading the configuration again, so a changed remote value
      // is not picked up until the process restarts.
      if (cached == null) {
         String url = getConfiguration().getString("storage_base_url", "https://storage.example/");
         cachedStorageBaseUrl = url;
         Intrinsics.checkNotNull(url);
         return url;
      }

      Intrinsics.checkNotNull(cached);
      return cached;
   }

   public static final boolean isAdFree() {
      return AdsManager.isAdFree();
   }

   public static final void refreshAds() {
      AdsManager.refreshAds();
   }

   /**
    * initialize reads the same terms, privacy and support resources that showTerms,
    * showPrivacyPolicy and sendSupportEmail read later, so changing one of those resources changes
    * what both the library and those screens use.
    */
   public static final void initialize(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      PremiumHelper.a_2 helper = PremiumHelper.x;
      PremiumHelperConfiguration.a_2 builder = new PremiumHelperConfiguration.a_2(false).f(MainActivity.class);
      String value = application.getString(R.string.ph_main_sku);
      Intrinsics.checkNotNullExpressionValue(value, "application.getString(R.string.ph_main_sku)");
      builder = builder.e(value).r(R.layout.premium_layout).k(R.layout.start_layout).j(R.layout.relaunch_layout);
      PremiumSetup setup = INSTANCE;
      // buildSupportConfig and buildAdConfig each run once per initialize call, and both read
      // their resources from the given application.
      builder = PremiumHelperConfiguration.a_2.n(PremiumHelperConfiguration.a_2.p(builder.i(setup.buildSupportConfig(application))
            .a(setup.buildAdConfig(application), null).g(true).q(false), 20L, null, 2, null).t(false), 120L, null, 2, null);
      value = application.getString(R.string.ph_terms_link);
      Intrinsics.checkNotNullExpressionValue(value, "application.getString(R.string.ph_terms_link)");
      builder = builder.s(value);
      value = application.getString(R.string.ph_privacy_policy_link);
      Intrinsics.checkNotNullExpressionValue(value, "application.getString(R.\u2026g.ph_privacy_policy_link)");
      // The finished configuration is built with d() and registered together with the application
      // through helper.b.
      helper.b(application, builder.h(value).d());
   }

   public static final boolean isPremium() {
      return PremiumHelper.x.a().Y();
   }

   /**
    * Loads a rewarded ad and lets RewardedAdCallback show it and decide when rewardedAdCallback
    * runs. When isAdFree is true nothing is loaded and rewardedAdCallback is not invoked, so a
    * caller gets no callback in that case.
    */
   public final void showRewardedAd(Activity activity, Function0<Unit> rewardedAdCallback) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(rewardedAdCallback, "rewardedAdCallback");
      Logger.INSTANCE.debug("InterstitialAd: showRewardedAd(): Activity=%s", activity.getClass().getSimpleName());
      if (!isAdFree()) {
         AdsManager.Ads.loadRewardedAd(activity, new PremiumSetup.RewardedAdCallback(rewardedAdCallback, activity));
      }

   }

   /**
    * launchMode is the only value the caller chooses; the other arguments are fixed here.
    */
   public static final void showSupportDialog(AppCompatActivity appCompatActivity, int launchMode) {
      Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
      AdsManager.showSupportDialog(appCompatActivity, -1, launchMode, null, 8, null);
   }

   public static final boolean isRatingShown(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      return AdsManager.isRatingShown(activity);
   }

   public static final void openPremiumScreen(Activity activity, String source) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(source, "source");
      AdsManager.openPremiumScreen(activity, source, 0, 4, null);
   }

   public static final void openRateScreen(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      AdsManager.openRateScreen(activity);
   }

   /**
    * The regular address is null-checked before use, while the VIP address from getString is
    * passed on as it is.
    */
   public static final void sendSupportEmail(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      String email = activity.getString(R.string.ph_support_email);
      Intrinsics.checkNotNullExpressionValue(email, "activity.getString(R.string.ph_support_email)");
      AdsManager.Support.sendEmail(activity, email, activity.getString(R.string.ph_support_email_vip));
   }

   public static final void resetSupport() {
      AdsManager.Support.reset();
   }

   public static final void showFragmentDialog(FragmentManager fm) {
      Intrinsics.checkNotNullParameter(fm, "fm");
      AdsManager.showFragmentDialog(fm, 0, null, null, 14, null);
   }

   /**
    * Opens the premium screen through the library instance rather than through AdsManager as
    * openPremiumScreen does, and it takes no source string.
    */
   public static final void showPremiumScreen(AppCompatActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      PremiumHelper.x.a().i0(activity);
   }

   public static final void showPremiumStatus(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      AdsManager.showPremiumStatus(activity);
   }

   public static final void showSupportContact(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      AdsManager.Support.showContact(activity);
   }

   /** Offers the app's store page to other apps through the system's share sheet. */
   public static final void shareApp(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Builds a plain-text ACTION_SEND intent whose text is the store-page URL ending in
      // activity.getPackageName(), so the shared link follows the package of whichever build is
      // running.
      Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
      // Wrapping the intent in a chooser shows the system share sheet every time, instead of a
      // remembered default app. The null title leaves the sheet's default heading.
      activity.startActivity(Intent.createChooser(intent, null));
   }

   public static final void showPrivacyPolicy(FragmentActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Opens the same privacy-policy link resource that initialize passes to the library.
      IntentUtilsKt.openLink(activity, activity.getString(R.string.ph_privacy_policy_link));
   }

   public static final void showTerms(FragmentActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Opens the same terms link resource that initialize passes to the library.
      IntentUtilsKt.openLink(activity, activity.getString(R.string.ph_terms_link));
   }

   /** The ads SDK's consent form, where the user chooses whether ads are personalised. */
   public static final void showPersonalizedAd(AppCompatActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      AdsManager.showConsentForm(activity);
   }

   /**
    * When isAdFree is true nothing is shown. Otherwise the request is passed with a null callback,
    * so the caller is not told when the ad closes.
    */
   public static final void showInterstitialAd(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Logger.INSTANCE.debug("InterstitialAd: showInterstitialAd(): Activity=%s", activity.getClass().getSimpleName());
      if (!isAdFree()) {
         AdsManager.Ads.showInterstitialAd(activity, null);
      }

   }

   // Runs the callback when the rewarded ad fails, or when it is dismissed after a reward was earned.
   public static final class RewardedAdCallback extends AdCallback {
      final Function0<Unit> callback;
      final Activity activity;
      /**
       * Set by the reward listener and cleared just before the callback runs on dismissal, so one
       * earned reward makes the callback run at most once from the dismiss path.
       */
      private boolean rewardEarned;

      RewardedAdCallback(Function0<Unit> callback, Activity activity) {
         this.callback = callback;
         this.activity = activity;
      }

      @Override
      public void onError(AdError error) {
         // A failed load still runs the callback, so the caller carries on without a reward;
         // rewardEarned is left untouched here.
         Intrinsics.checkNotNullParameter(error, "error");
         this.callback.invoke();
      }

      @Override
      public void showAd() {
         // Shows the loaded ad with two listeners that share this object's rewardEarned flag: the
         // reward listener only records the reward, and the dismiss callback acts on it.
         AdsManager.Ads.showRewardedAd(this.activity, new RewardListener() {
            @Override
            public void onRewarded(int amount) {
               PremiumSetup.RewardedAdCallback.this.setRewardEarned(true);
            }
         }, new FullScreenCallback() {
            @Override
            public void onDismissed() {
               super.onDismissed();
               // A dismissal that comes while the flag is false skips the callback entirely.
               if (PremiumSetup.RewardedAdCallback.this.isRewardEarned()) {
                  PremiumSetup.RewardedAdCallback.this.setRewardEarned(false);
                  callback.invoke();
               }

            }
         });
      }

      /**
       * These accessors are used by the anonymous listeners in showAd to share the flag.
       */
      public final boolean isRewardEarned() {
         return this.rewardEarned;
      }

      public final void setRewardEarned(boolean rewardEarned) {
         this.rewardEarned = rewardEarned;
      }
   }
}
