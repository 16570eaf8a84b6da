/*
 * Splash screen that decides, before moving on to MainActivity, whether the terms dialog must be
 * shown. On the first run, both dialog callbacks turn off the terms prompt and store the location
 * choice, but only the first one enables LocationHelper. On later runs, a stored share-location
 * choice enables LocationHelper again. Both paths end in startNextActivity.
 */
package pl.weldevo.bestlevel;

import android.content.Intent;
import android.os.Bundle;

import io.paperdb.Paper;

import pl.weldevo.bestlevel.ads.LoadFirebase;
import pl.weldevo.core.SplashAdsActivity;

public class SplashActivity extends SplashAdsActivity {

    @Override
    public boolean isSplashEnabled() {
        return true;
    }

    @Override
    public Intent getNextActivityIntent() {
        return new Intent(this, MainActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public String getBannerAdId() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }

    @Override
    public String getInterstitialAdId() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoadFirebase loadFirebase = new LoadFirebase(this, getPackageName());
        loadFirebase.loadMoreApps();

        // Paper is initialised before SettingsStore is read below.
        Paper.init(this);

        // Both callbacks call setAskForTerms(false), so the dialog is shown only until the user
        // picks either button once.
        if (SettingsStore.getInstance().isAskForTerms()) {
            TermsDialog.show(this, view -> {
                SettingsStore.getInstance().setAskForTerms(false);
                SettingsStore.getInstance().setShareLocation(true);
                LocationHelper.enable(this);

                startNextActivity();
            }, view -> {
                SettingsStore.getInstance().setAskForTerms(false);
                SettingsStore.getInstance().setShareLocation(false);

                startNextActivity();
            }, getString(R.string.terms_conditions_title), getString(R.string.terms_conditions_text));
        } else {
            if (SettingsStore.getInstance().isShareLocation()) {
                LocationHelper.enable(this);
            }

            startNextActivity();
        }
    }

    @Override
    public String getAppId() {
        return "YOUR_ADMOB_APP_ID";
    }
}
