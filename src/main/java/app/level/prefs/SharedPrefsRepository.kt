/*
 * Reads and writes a few app values in one SharedPreferences instance, each under its own key from
 * the companion object. Getters fall back to a default when their key is absent. Setters go
 * through apply, which updates the in-memory values at once and writes to disk in the background,
 * so a get right after a set already sees the new value. Each offset getter reads the key that the
 * matching calibration setter writes.
 */
package app.level.prefs

import android.content.SharedPreferences
import dimens.Dimens

/**
 * App state kept in SharedPreferences beside the user's settings: the theme colour and the time
 * until which the laser level stays unlocked.
 */
class SharedPrefsRepository(private val sharedPreferences: SharedPreferences) {

    /**
     * The stored text is the constant's name, so renaming a constant makes valueOf throw
     * IllegalArgumentException for values saved under the old name.
     */
    enum class ThemeColor {
        BLUE,
        YELLOW
    }

    /** The classic (blue) theme until another is chosen. */
    fun getThemeColor(): ThemeColor =
        ThemeColor.valueOf(sharedPreferences.getString(THEME_COLOR, null) ?: ThemeColor.BLUE.name)

    fun setThemeColor(color: ThemeColor) {
        sharedPreferences.edit().putString(THEME_COLOR, color.name).apply()
    }

    /** Epoch milliseconds until which the laser level is unlocked; 0 when it never was. */
    fun getTimestamp(): Long = sharedPreferences.getLong(LASER_UNLOCKED_UNTIL, 0L)

    fun setTimestamp(timestamp: Long) {
        sharedPreferences.edit().putLong(LASER_UNLOCKED_UNTIL, timestamp).apply()
    }

    /**
     * The ruler's scale: pixels per millimetre, and per eighth of an inch; the display's own until
     * calibrated.
     */
    fun getMetricOffset(): Float = sharedPreferences.getFloat(METRIC_SCALE, Dimens.VALUES.metric)

    fun setMetricScaleCalibration(scale: Float) {
        sharedPreferences.edit().putFloat(METRIC_SCALE, scale).apply()
    }

    fun getImperialOffset(): Float = sharedPreferences.getFloat(IMPERIAL_SCALE, Dimens.VALUES.imperial)

    fun setImperialScaleCalibration(scale: Float) {
        sharedPreferences.edit().putFloat(IMPERIAL_SCALE, scale).apply()
    }

    private companion object {
        const val THEME_COLOR = "theme_color"
        const val LASER_UNLOCKED_UNTIL = "laser_level_timeout"
        const val METRIC_SCALE = "metric_scale_calibration"
        const val IMPERIAL_SCALE = "imperial_scale_calibration"
    }
}
