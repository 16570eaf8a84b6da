/*
 * Maps the stored theme color to and from Layout and exposes two boolean switches from a
 * SharedPreferences as flows. Each flow emits the current value and then every later change to its
 * key.
 */
package app.level

import android.content.SharedPreferences
import app.geo.Layout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.level.prefs.SharedPrefsRepository
import app.level.prefs.SharedPrefsRepository.ThemeColor
import settings.SettingsRepository

class SettingsRepositoryImpl(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val preferencesSharedPrefs: SharedPreferences,
) : SettingsRepository {

    /**
     * BLUE and YELLOW map to LayoutLeft and LayoutRight, the inverse of setTheme, so
     * setTheme(LayoutRight) then getTheme() gives LayoutRight.
     */
    override fun getTheme(): Layout {
        return when (sharedPrefsRepository.getThemeColor()) {
            ThemeColor.BLUE -> Layout.LayoutLeft
            ThemeColor.YELLOW -> Layout.LayoutRight
        }
    }

    override fun setTheme(theme: Layout) {
        val color = when (theme) {
            Layout.LayoutRight -> ThemeColor.YELLOW
            Layout.LayoutLeft -> ThemeColor.BLUE
        }
        sharedPrefsRepository.setThemeColor(color)
    }

    /**
     * Each collector gets its own listener; other keys are ignored and a missing key reads as
     * false.
     */
    override fun observeKeepScreenOnEnabled(): Flow<Boolean> = callbackFlow {
        val listener: SharedPreferences.OnSharedPreferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences: SharedPreferences, key: String? ->
                if (key == "keep_screen_on") trySend(
                    preferencesSharedPrefs.getBoolean(
                        "keep_screen_on",
                        false
                    )
                )
            }
        preferencesSharedPrefs.registerOnSharedPreferenceChangeListener(listener)
        // The value is read after registering, so a write between the two steps is still
        // delivered.
        trySend(preferencesSharedPrefs.getBoolean("keep_screen_on", false))
        // Suspends until the collector cancels, then unregisters the listener.
        awaitClose {
            preferencesSharedPrefs.unregisterOnSharedPreferenceChangeListener(
                listener
            )
        }
    }

    /**
     * Same pattern for the leveling_alert key, defaulting to false.
     */
    override fun observeLevelingAlertEnabled(): Flow<Boolean> = callbackFlow {
        val listener: SharedPreferences.OnSharedPreferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences: SharedPreferences, key: String? ->
                if (key == "leveling_alert") trySend(
                    preferencesSharedPrefs.getBoolean(
                        "leveling_alert",
                        false
                    )
                )
            }
        preferencesSharedPrefs.registerOnSharedPreferenceChangeListener(listener)
        trySend(preferencesSharedPrefs.getBoolean("leveling_alert", false))
        awaitClose {
            preferencesSharedPrefs.unregisterOnSharedPreferenceChangeListener(
                listener
            )
        }
    }
}
