package app.level.prefs

import android.content.SharedPreferences

/**
 * App state kept in SharedPreferences beside the user's settings: the theme colour and the time
 * until which the laser level stays unlocked.
 */
class SharedPrefsRepository(private val sharedPreferences: SharedPreferences) {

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

    private companion object {
        const val THEME_COLOR = "theme_color"
        const val LASER_UNLOCKED_UNTIL = "laser_level_timeout"
    }
}
