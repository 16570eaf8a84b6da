/*
 * Writes the given SharedPreferences into MainActivity's public preferences field, which
 * getAppPreferences reads.
 */
package pl.weldevo.bestlevel.core;

import android.content.SharedPreferences;

public final class PreferencesInjector {
    public static void injectPreferences(MainActivity app, SharedPreferences preferences) {
        app.preferences = preferences;
    }
}
