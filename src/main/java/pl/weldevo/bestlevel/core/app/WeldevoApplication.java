/*
 * Application that exposes the theme Layout from an externally assigned SettingsRepository. At
 * start it resets PremiumSetup, then initializes it, and then runs AppInitializer.
 */
package pl.weldevo.bestlevel.core.app;

import app.core.BaseApplication;

import app.geo.Layout;

import app.premium.PremiumSetup;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsRepository;

import startup.AppInitializer;

public final class WeldevoApplication extends BaseApplication {
    public SettingsRepository settings;

    public final SettingsRepository getSettings() {
        SettingsRepository settingsRepository = this.settings;
        if (settingsRepository != null) {
            return settingsRepository;
        }
        // Throws until settings is assigned, so getThemeMode, which MainActivity calls in
        // onCreate, needs it set before then.
        Intrinsics.throwUninitializedPropertyAccessException("settings");
        return null;
    }

    public final Layout getThemeMode() {
        return getSettings().getTheme();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PremiumSetup.resetSupport();

        PremiumSetup.initialize(this);

        AppInitializer.initApplication(this);
    }
}
